/*
 * Drives the real Login and lobby windows against a server process on loopback, while the other
 * users are plain CORBA clients whose callbacks record events as strings. Class setup clears the
 * working directory, starts the server on PORTA, starts the shared ORB and hands it to Login and
 * ComGuiCorba before any Login is built. UI actions run on the Swing thread through naTela, and
 * effects that cross processes are checked by polling with ServidorDeTeste.espera. The single test
 * walks one session: account errors, login, chat commands, user-list selection, game creation,
 * logout and a fresh Login reading the remembered address.
 */
package buxi.cliente.corba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import buxi.ServidorDeTeste;
import buxi.cliente.ChatPane;
import buxi.orb.CoGerenciadorDeJogos;
import buxi.orb.CoGerenciadorDeLogin;
import buxi.orb.CoGerenciadorDeLoginHelper;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoUsuarioInfo;

import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.StringHolder;

/**
 * O cliente (Login e saguão) contra um servidor no loopback; o outro usuário é um
 * cliente CORBA que guarda os eventos recebidos.
 */
public class ClienteTest
{
	/**
	 * Distinct from 31500 and 31800, the ports of the other server tests.
	 */
	static final int PORTA = 31700;
	static File _dir = new File("cliente-teste");
	static Process _servidor;

	/**
	 * Each callback appends one line such as "chat ana: oi, beto"; a Vector is synchronized, which
	 * matters because ORB threads add while the test thread reads.
	 */
	static class Usuario extends UsuarioImpl
	{
		List<String> eventos = new Vector<String>();

		public void eventoChat(CoUsuarioInfo u, String frase) { eventos.add("chat " + u.id + ": " + frase); }
		public void eventoMensagemPrivada(CoUsuarioInfo u, String[] dest, String frase) { eventos.add("priv " + u.id + ": " + frase); }
		public void eventoDigitou(CoUsuarioInfo u) { eventos.add("digitou " + u.id); }
		public void eventoJogoCriado(CoJogoInfo jogo) { eventos.add("criado " + jogo.nome); }
		public void eventoUsuarioEntrou(CoUsuarioInfo u, int jogo) { eventos.add("entrou " + u.id); }
		public void eventoUsuarioDeslogou(CoUsuarioInfo u) { eventos.add("saiu " + u.id); }
	}

	@BeforeClass
	public static void inicia() throws Exception
	{
		ServidorDeTeste.apaga(_dir);
		_servidor = ServidorDeTeste.inicia(_dir, PORTA);
		ServidorDeTeste.iniciaOrb();
		Login._orb = ServidorDeTeste.orb;
		ComGuiCorba._orb = ServidorDeTeste.orb;
	}

	@AfterClass
	public static void termina() throws Exception
	{
		ServidorDeTeste.para(_servidor);
	}

	/** Como o usuário: na thread da interface. */
	static void naTela(Runnable r) throws Exception
	{
		// invokeAndWait blocks until the runnable has finished, so values read afterwards reflect
		// every click made inside it.
		SwingUtilities.invokeAndWait(r);
	}

	static String texto(ChatPane c) throws Exception
	{
		// Relies on the first child of the ChatPane being a scroll pane whose view is a
		// JEditorPane, and returns the whole document text.
		JEditorPane ep = (JEditorPane) ((JScrollPane) c.getComponent(0)).getViewport().getView();
		return ep.getDocument().getText(0, ep.getDocument().getLength());
	}

	static void espera(final List<String> eventos, final String evento) throws Exception
	{
		// On failure the message lists every event received so far.
		assertTrue(eventos + " sem " + evento, ServidorDeTeste.espera(() -> eventos.contains(evento)));
	}

	static void esperaTexto(final ChatPane c, final String s) throws Exception
	{
		assertTrue(texto(c) + " sem " + s, ServidorDeTeste.espera(() -> texto(c).contains(s)));
	}

	@Test
	public void loginSaguaoECriacaoDeJogo() throws Exception
	{
		final File enderecos = new File(_dir, "enderecos.txt");
		// Starts empty; after the clicks below it must hold exactly host:port.
		enderecos.createNewFile();
		final Login[] ll = new Login[1];
		// One slot per click whose status is checked; the labels are read inside the runnable,
		// right after each click.
		final String[] status = new String[6];
		naTela(() -> {
			Login l = ll[0] = new Login(ServidorDeTeste.poa, enderecos, "127.0.0.1:" + PORTA, "", "");
			// contas: campos vazios, conta nova, nome repetido
			l._bCria.doClick();
			status[0] = l._lStatus.getText();
			l._id.setText("ana");
			l._senha.setText("s1");
			l._bCria.doClick();
			status[1] = l._lStatus.getText();
			l._bCria.doClick();
			status[2] = l._lStatus.getText();
			// login com a senha errada
			l._senha.setText("errada");
			l._bLoga.doClick();
			status[3] = l._lStatus.getText();
		});
		Login l = ll[0];
		assertEquals("Por favor preencha os campos...", status[0]);
		assertEquals("Conta criada.", status[1]);
		assertEquals("Erro ao criar a conta.", status[2]);
		assertEquals("Usuário ou senha inválidos.", status[3]);
		assertEquals("127.0.0.1:" + PORTA, new String(Files.readAllBytes(enderecos.toPath())).trim());
		naTela(() -> {
			ll[0]._senha.setText("s1");
			ll[0]._bLoga.doClick();
		});
		// After a successful login the user has a lobby, and the login frame is hidden.
		final Jogos j = l._usuario.jogos;
		assertNotNull(j);
		assertFalse(l._jf.isVisible());

		// o outro usuário, pelo CORBA
		Socket s = new Socket("127.0.0.1", PORTA);
		// The server's port sends a stringified object reference as its first line, which is
		// narrowed to the login manager.
		String ior = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
		s.close();
		CoGerenciadorDeLogin gl = CoGerenciadorDeLoginHelper.narrow(ServidorDeTeste.orb.string_to_object(ior));
		assertTrue(gl.criaUsuario("beto", "s2"));
		Usuario beto = new Usuario();
		beto.id("beto");
		// beto is activated on the POA before _this() is called, so the server gets a reference it
		// can call back.
		ServidorDeTeste.poa.activate_object(beto);
		CoGerenciadorDeJogos gb = gl.login(beto._this(), "s2", new StringHolder());
		esperaTexto(j._chat, "beto logou.");

		// chat público, privado, digitação, senha e mural
		gb.enviaMsg("olá, ana <b>");
		esperaTexto(j._chat, "olá, ana <b>");
		naTela(() -> j.receiveChatMessage("oi, beto"));
		espera(beto.eventos, "chat ana: oi, beto");
		// Through the \priv command only "tudo bem?" reaches beto, as a private message.
		naTela(() -> j.receiveChatMessage("\\priv beto tudo bem?"));
		espera(beto.eventos, "priv ana: tudo bem?");
		naTela(() -> j.typed());
		espera(beto.eventos, "digitou ana");
		// Changes ana's password from s1 to s9.
		naTela(() -> j.receiveChatMessage("\\senha s1 s9"));
		esperaTexto(j._chat, "senha alterada!");
		gb.enviaMsgMural("vendo bicicleta");
		esperaTexto(j._mural, "vendo bicicleta");
		naTela(() -> j.receiveChatMessage("\\listat"));
		// The \listat output is recognised by its dashed separator line.
		esperaTexto(j._chat, "------------------------------------");

		// quem sai da lista de usuários sai também da seleção
		assertTrue(gl.criaUsuario("caio", "s3"));
		Usuario caio = new Usuario();
		caio.id("caio");
		ServidorDeTeste.poa.activate_object(caio);
		CoGerenciadorDeJogos gc = gl.login(caio._this(), "s3", new StringHolder());
		// Waits for caio to appear in ana's user table before clicking his cell.
		assertTrue(ServidorDeTeste.espera(() -> j._tabUsuarios.usuario("caio") != null));
		naTela(() -> {
			ListaDeUsuarios.Celula c = j._tabUsuarios._celulas.get("caio");
			// A synthetic one-click mouse release on caio's cell selects him.
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		});
		assertEquals("caio", j._tabUsuarios.selecionados()[0]);
		gc.logout();
		// Once caio logs out his row goes away, and the selection must empty with it.
		assertTrue(ServidorDeTeste.espera(() -> j._tabUsuarios.usuario("caio") == null));
		assertEquals(0, j._tabUsuarios.selecionados().length);

		// cria um jogo e entra nele
		naTela(() -> j.criaJogo("War", "p1", "", true, false, false, false, false));
		espera(beto.eventos, "criado p1");
		// The id comes from beto's listing, where p1 is the first game.
		final int id = gb.listaJogos()[0].jogo.id;
		assertNotNull(j._tabJogos.encontraJogo(id));
		naTela(() -> j.entraJogo(id, ""));
		espera(beto.eventos, "entrou ana");
		assertEquals("ana", gb.jogadoresDoJogo(id)[0].nome);

		// \logout sai do saguão como fechá-lo: desloga e mostra o login
		naTela(() -> j.receiveChatMessage("\\logout"));
		espera(beto.eventos, "saiu ana");
		assertFalse(j._jf.isVisible());
		assertTrue(l._jf.isVisible());

		// num início novo, o endereço lembrado vem com a sua porta
		naTela(() -> ll[0] = new Login(ServidorDeTeste.poa, enderecos, "", "", ""));
		assertEquals("" + PORTA, ll[0]._porta.getText());
	}
}
