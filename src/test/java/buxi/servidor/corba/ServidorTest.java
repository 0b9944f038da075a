/*
 * Runs the server as a separate process and exercises it through the CORBA calls the clients use:
 * accounts, login, maps, games, chat, mural, the socket console and persistence across a restart.
 * Class setup wipes servidor-teste, starts the server on PORTA and the ORB, and shares the ORB and
 * POA through static fields. Each Usuario activates itself on that POA in its constructor, so it
 * can be built only after setup. A second test starts its own server on PORTA + 10, sends it
 * commands through its standard input, and checks that after "reinicia" only the new instance
 * answers.
 */
package buxi.servidor.corba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import buxi.ServidorDeTeste;
import buxi.cliente.corba.ComGuiCorba;
import buxi.cliente.corba.UsuarioImpl;
import buxi.orb.CoGerenciadorDeJogos;
import buxi.orb.CoGerenciadorDeLogin;
import buxi.orb.CoGerenciadorDeLoginHelper;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoJogoInfoParaGdJ;
import buxi.orb.CoMensagemMural;
import buxi.orb.CoPartida;
import buxi.orb.CoUsuarioInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * O servidor num processo à parte, e clientes CORBA como os do Login, pelo loopback.
 */
public class ServidorTest
{
	static final int PORTA = 31500;
	static File _dir = new File("servidor-teste");
	static Process _servidor;
	static ORB _orb;
	static POA _poa;

	/** Usuário do cliente que guarda os eventos recebidos. */
	static class Usuario extends UsuarioImpl
	{
		/**
		 * A Vector, so ORB threads can add events while the test thread checks them.
		 */
		List<String> eventos = new Vector<String>();

		Usuario(String id) throws Exception
		{
			id(id);
			// Activation in the constructor makes _this() usable at once.
			_poa.activate_object(this);
		}

		public void eventoChat(CoUsuarioInfo u, String frase) { eventos.add("chat " + u.id + ": " + frase); }
		public void eventoJogoCriado(CoJogoInfo jogo) { eventos.add("criado " + jogo.nome); }
		public void eventoMensagemMural(CoMensagemMural msg) { eventos.add("mural " + msg.quem + ": " + msg.mensagem); }
		public void eventoUsuarioDeslogou(CoUsuarioInfo u) { eventos.add("saiu " + u.id); }
		public void eventoMensagemPrivada(CoUsuarioInfo u, String[] dest, String frase) { eventos.add("priv " + u.id + ": " + frase); }
	}

	@BeforeClass
	public static void inicia() throws Exception
	{
		ServidorDeTeste.apaga(_dir);
		_servidor = ServidorDeTeste.inicia(_dir, PORTA);
		ServidorDeTeste.iniciaOrb();
		_orb = ServidorDeTeste.orb;
		_poa = ServidorDeTeste.poa;
		ComGuiCorba._orb = _orb;
	}

	@AfterClass
	public static void termina() throws Exception
	{
		ServidorDeTeste.para(_servidor);
	}

	/** Lê a IOR da porta do servidor, como o Login. */
	static CoGerenciadorDeLogin gerenciador() throws Exception
	{
		return gerenciador(PORTA);
	}

	static CoGerenciadorDeLogin gerenciador(int porta) throws Exception
	{
		Socket s = new Socket("127.0.0.1", porta);
		String ref = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
		s.close();
		CoGerenciadorDeLogin g = CoGerenciadorDeLoginHelper.narrow(_orb.string_to_object(ref));
		// The ping confirms the narrowed reference answers before it is returned.
		g.ping();
		return g;
	}

	static void espera(final List<String> eventos, final String evento) throws Exception
	{
		assertTrue(eventos + " sem " + evento, ServidorDeTeste.espera(() -> eventos.contains(evento)));
	}

	@Test
	public void contasJogosMensagensEReinicio() throws Exception
	{
		CoGerenciadorDeLogin login = gerenciador();
		assertTrue(login.criaUsuario("ana", "s1"));
		// A repeated name is refused even with a different password.
		assertFalse(login.criaUsuario("ana", "outra"));
		assertTrue(login.criaUsuario("beto", "s2"));

		Usuario ana = new Usuario("ana"), beto = new Usuario("beto");
		StringHolder erro = new StringHolder();
		// The same holder gets the outcome text on failure and on success.
		assertNull(login.login(ana._this(), "errada", erro));
		assertEquals("Usuário ou senha inválidos.", erro.value);
		CoGerenciadorDeJogos ga = login.login(ana._this(), "s1", erro);
		assertNotNull(ga);
		assertEquals("Logou.", erro.value);
		CoGerenciadorDeJogos gb = login.login(beto._this(), "s2", erro);
		// senha errada com o nome de quem está logado não derruba a sessão dele
		assertNull(login.login(new Usuario("ana")._this(), "errada", erro));
		// The failed attempt under ana's name must leave two users logged in.
		assertEquals(2, ga.usuarios().length);

		String[] mapas = ga.listaMapas();
		Arrays.sort(mapas);
		// Sorted, so the check does not depend on listing order; exactly Africa and War must be
		// offered.
		assertEquals("[Africa, War]", Arrays.toString(mapas));
		// An unknown map is refused, and so is a second game named p1 on another map, which leaves
		// one game listed.
		assertFalse(ga.criaJogo("Lua", "p0", "", true, false, false, false, false));
		assertTrue(ga.criaJogo("War", "p1", "", true, false, false, false, false));
		espera(beto.eventos, "criado p1");
		assertFalse(gb.criaJogo("Africa", "p1", "", true, false, false, false, false));
		CoJogoInfoParaGdJ[] jogos = gb.listaJogos();
		assertEquals(1, jogos.length);
		int id = jogos[0].jogo.id;

		ComGuiCorba jogadorAna = new ComGuiCorba();
		_poa.activate_object(jogadorAna);
		jogadorAna.nome("ana");
		jogadorAna.criaGui();
		// The player object is activated, named and given its GUI before entering; a second entry
		// by the same player must return null with a message.
		CoPartida p = ga.entraJogo(jogadorAna._this(), id, "", erro);
		assertNotNull(p);
		assertEquals("Entrou!", erro.value);
		jogadorAna.conecta(p);
		assertEquals("p1", p.nomeDaPartida());
		assertNull(ga.entraJogo(jogadorAna._this(), id, "", erro));
		assertEquals("Jogador já está na partida.", erro.value);
		assertEquals(1, gb.jogadoresDoJogo(id).length);

		ComGuiCorba espectador = new ComGuiCorba();
		_poa.activate_object(espectador);
		espectador.nome("beto");
		espectador.criaGui();
		// beto only watches, so the game's player count stays 1.
		assertNotNull(gb.assisteJogo(espectador._this(), id, erro));

		ga.enviaMsg("olá, beto");
		espera(beto.eventos, "chat ana: olá, beto");
		ga.enviaMsgPrivada(new String[] { "beto" }, "segredo");
		espera(beto.eventos, "priv ana: segredo");
		gb.enviaMsgMural("vendo bicicleta");
		espera(ana.eventos, "mural beto: vendo bicicleta");
		assertEquals("vendo bicicleta", ga.mural()[0].mensagem);

		// o console do servidor, pela porta+2
		Socket console = new Socket("127.0.0.1", PORTA + 2);
		java.io.PrintStream cmd = new java.io.PrintStream(console.getOutputStream(), true);
		cmd.println("CONSOLE_PASSWORD");
		cmd.println("u");
		cmd.println("j");
		cmd.println("m manutenção às 10h");
		cmd.println("xyz");
		cmd.println("bye");
		StringBuffer sb = new StringBuffer();
		BufferedReader br = new BufferedReader(new InputStreamReader(console.getInputStream(), "UTF-8"));
		for(String l = br.readLine(); l != null; l = br.readLine())
			sb.append(l + "\n");
		console.close();
		// The output must report the two logged users, the one game and the invalid command.
		assertTrue(sb.toString(), sb.indexOf("Usuários logados: 2") >= 0);
		assertTrue(sb.indexOf("Jogos: 1") >= 0);
		assertTrue(sb.indexOf("comando inválido: xyz") >= 0);

		// mudaSenha needs the current password; the wrong one changes nothing.
		assertFalse(gb.mudaSenha("errada", "s3"));
		assertTrue(gb.mudaSenha("s2", "s3"));
		gb.logout();
		espera(ana.eventos, "saiu beto");
		assertEquals(1, ga.usuarios().length);

		String contas = new String(java.nio.file.Files.readAllBytes(new File(_dir, "dados-serv/usuarios.txt").toPath()), "UTF-8");
		// The accounts file must name beto but contain neither s1 nor s3.
		assertTrue(contas, contas.contains("beto") && !contas.contains("s1") && !contas.contains("s3"));
		assertTrue(new File(_dir, "dados-serv/mural.txt").length() > 0);

		// reiniciado, o servidor lê as contas e o mural
		ServidorDeTeste.para(_servidor);
		_servidor = ServidorDeTeste.inicia(_dir, PORTA);
		login = gerenciador();
		Usuario beto2 = new Usuario("beto");
		assertNull(login.login(beto2._this(), "s2", erro));
		CoGerenciadorDeJogos g2 = login.login(beto2._this(), "s3", erro);
		assertNotNull(g2);
		assertEquals("vendo bicicleta", g2.mural()[0].mensagem);
		assertFalse(login.criaUsuario("ana", "s9"));
		// o último id de jogo também volta (jogos/info.txt)
		assertTrue(g2.criaJogo("Africa", "p2", "", true, false, false, false, false));
		// The new game's id must be one more than the id from before the restart.
		assertEquals(id + 1, g2.listaJogos()[0].jogo.id);
	}

	/** Com o console de texto, depois do "reinicia" os comandos vão só ao servidor reiniciado. */
	@Test
	public void consoleDeTextoSegueNoReinicio() throws Exception
	{
		File dir = new File("console-teste");
		ServidorDeTeste.apaga(dir);
		Process serv = ServidorDeTeste.inicia(dir, PORTA + 10, "t");
		try {
			assertTrue(gerenciador(PORTA + 10).criaUsuario("ana", "s1"));
			assertNotNull(gerenciador(PORTA + 10).login(new Usuario("ana")._this(), "s1", new StringHolder()));
			java.io.PrintStream cmd = new java.io.PrintStream(serv.getOutputStream(), true);
			final File saida = new File(dir, "saida.txt");
			cmd.println("reinicia");
			// Waits until saida.txt holds at least two "Ok." marks, which the test takes as the
			// restart being done.
			assertTrue(ServidorDeTeste.espera(() -> new String(java.nio.file.Files.readAllBytes(saida.toPath()), "UTF-8").split("Ok\\.").length > 2));
			// Four "u" commands, 300 ms apart.
			for(int i = 0; i < 4; i++) {
				cmd.println("u");
				Thread.sleep(300);
			}
			String s = new String(java.nio.file.Files.readAllBytes(saida.toPath()), "UTF-8");
			// Only output after "Reiniciando!" is counted: exactly four "logados: 0" answers, one
			// per command and none from the old instance, with no users logged in.
			s = s.substring(s.indexOf("Reiniciando!"));
			assertEquals(s, 4, s.split("logados: 0").length - 1);
		}
		finally {
			ServidorDeTeste.para(serv);
		}
	}
}
