/*
 * Plays a whole game between two automated players on a six-territory map written into a fresh
 * server directory, then checks the winner, the saved game file and the scores after a server
 * restart. Each Robo is a ComGuiCorba whose phase callbacks read the state with p.estado(true),
 * send one command per call and log the phase in fases. The first robot asked to distribute leaves
 * through comandanteSaiu and counts down a shared latch; the test then rejoins that player with a
 * new Robo, which must be told "Reentrou!". The end of the game is detected through beto's Usuario
 * callback.
 */
package buxi.cliente.corba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import buxi.ServidorDeTeste;
import buxi.comum.EstadoMapa;
import buxi.orb.CoEstadoPartida;
import buxi.orb.CoGerenciadorDeJogos;
import buxi.orb.CoGerenciadorDeLogin;
import buxi.orb.CoGerenciadorDeLoginHelper;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoPartida;
import buxi.orb.CoUsuarioInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.omg.CORBA.StringHolder;

/**
 * Uma partida curta entre dois clientes CORBA (ComGuiCorba e Gui, com um robô no
 * lugar dos cliques) num servidor no loopback, até o vencedor.
 */
public class PartidaCorbaTest
{
	/**
	 * Distinct from the ports of the other server tests.
	 */
	static final int PORTA = 31800;

	/** Seis territórios em linha; quem tiver quatro vence. */
	static final String MAPA =
		"Teste\nMapa de teste\n600, 200\nBuxi\n2, 5, 3, 2, 2\n" +
		"Oeste, 2, 200, 150, 50\nLeste, 2, 50, 160, 60\n--\n" +
		"A, 50, 50, 1, 1, 72, 96, 0.5, 0\nB, 150, 50, 1, 2, 172, 96, 0.5, 0\nC, 250, 50, 1, 3, 272, 96, 0.5, 0\n" +
		"D, 350, 50, 2, 1, 372, 96, 0.5, 0\nE, 450, 50, 2, 2, 472, 96, 0.5, 0\nF, 550, 50, 2, 3, 572, 96, 0.5, 0\n--\n" +
		"1, 2\n2, 3\n3, 4\n4, 5\n5, 6\n--\nconqT, 4, 1\nconqT, 4, 1\n--\n";

	/**
	 * Takes zero-based indices; with the edges 1-2 through 5-6 in MAPA, two territories border
	 * exactly when their numbers differ by one.
	 */
	static boolean vizinhos(int a, int b)
	{
		return Math.abs(a - b) == 1;
	}

	/** O jogador: a interface real recebe os eventos, e o robô dá os comandos. */
	static class Robo extends ComGuiCorba
	{
		/**
		 * The match this robot plays, set from entraJogo before conecta.
		 */
		CoPartida p;
		/**
		 * One-based number of the territory the last attack came from; ataca adds attackers from
		 * it and ocupa moves armies out of it.
		 */
		int origem;
		List<String> fases = new Vector<String>();
		/** Sai da partida na primeira vez que for distribuir. */
		java.util.concurrent.CountDownLatch saiu;

		public void distribui()
		{
			// Both robots share one latch, so after the first leave the count is 0 and later calls
			// distribute normally.
			if(saiu != null && saiu.getCount() > 0) {
				fases.add("saiu");
				comandanteSaiu();
				saiu.countDown();
				return;
			}
			CoEstadoPartida e = p.estado(true);
			fases.add("distribui");
			// With no bonus armies left, the phase is closed.
			if(e.bonusTRestante + e.bonusCRestante == 0) {
				p.finalizaDs();
				return;
			}
			// Puts all remaining bonus on the lowest-index own territory bordering an enemy, sent
			// one-based as t + 1; if player 1 held indices 0 to 2, everything would go to
			// territory 3; with no such border, no command is sent.
			for(int t = 0; t < e.donosTerritorios.length; t++)
				if(e.donosTerritorios[t] == e.vez)
					for(int v = 0; v < e.donosTerritorios.length; v++)
						if(e.donosTerritorios[v] != e.vez && vizinhos(t, v)) {
							p.adicionaDs(t + 1, e.bonusTRestante + e.bonusCRestante);
							return;
						}
		}

		public void ataca()
		{
			CoEstadoPartida e = p.estado(true);
			// In the attacking status, the first call adds 3 attackers from origem and a later
			// call, once the origin is set, confirms the attack.
			if(e.status == EstadoMapa.STATUS_AT_ATACANDO) {
				if(e.origem == null || e.origem.length == 0)
					p.adicionaAt(origem, 3);
				else {
					fases.add("ataca");
					p.confirmaAt();
				}
				return;
			}
			// Otherwise picks the first own territory holding more than one army next to an enemy,
			// records it in origem and attacks the neighbour; with none, the attack phase ends.
			for(int t = 0; t < e.donosTerritorios.length; t++)
				for(int v = 0; v < e.donosTerritorios.length; v++)
					if(e.donosTerritorios[t] == e.vez && e.donosTerritorios[v] != e.vez && vizinhos(t, v)
							&& e.exercitosTerritorios[t] > 1) {
						origem = t + 1;
						p.ataca(v + 1);
						return;
					}
			p.finalizaAt();
		}

		public void ocupa()
		{
			fases.add("ocupa");
			CoEstadoPartida e = p.estado(true);
			// destino is one-based, hence the minus one; while the conquered territory is empty
			// one army comes from origem, and once it holds armies the occupation ends.
			if(e.exercitosTerritorios[e.destino - 1] == 0)
				p.adicionaOc(origem, 1);
			else
				p.finalizaOc();
		}

		public void move()
		{
			fases.add("move");
			// The move phase always ends at once.
			p.finalizaMv();
		}
	}

	static class Usuario extends UsuarioImpl
	{
		List<String> eventos = new Vector<String>();

		public void eventoJogoTerminado(CoJogoInfo jogo, buxi.orb.CoJogadorInfo[] jogadores, int vencedor, int pontos, int pontosP)
		{
			// vencedor indexes jogadores, so the event carries the winner's name.
			eventos.add("terminado " + jogadores[vencedor].nome);
		}
	}

	/**
	 * The timeout is the only bound on the unbounded polling loop below.
	 */
	@Test(timeout = 240000)
	public void partidaAteOVencedor() throws Exception
	{
		File dir = new File("partida-teste");
		ServidorDeTeste.apaga(dir);
		new File(dir, "dados-serv/mapas").mkdirs();
		// The map is in dados-serv/mapas before the server starts, and the server then accepts
		// "Teste" as the map of a new game.
		Files.write(new File(dir, "dados-serv/mapas/teste.mpb").toPath(), MAPA.getBytes("UTF-8"));
		Process servidor = ServidorDeTeste.inicia(dir, PORTA);
		try {
			ServidorDeTeste.iniciaOrb();
			ComGuiCorba._orb = ServidorDeTeste.orb;
			Socket s = new Socket("127.0.0.1", PORTA);
			String ior = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
			s.close();
			CoGerenciadorDeLogin gl = CoGerenciadorDeLoginHelper.narrow(ServidorDeTeste.orb.string_to_object(ior));

			String[] nomes = { "ana", "beto" };
			CoGerenciadorDeJogos[] g = new CoGerenciadorDeJogos[2];
			Robo[] robos = new Robo[2];
			Usuario[] us = new Usuario[2];
			for(int i = 0; i < 2; i++) {
				gl.criaUsuario(nomes[i], "s");
				us[i] = new Usuario();
				us[i].id(nomes[i]);
				ServidorDeTeste.poa.activate_object(us[i]);
				g[i] = gl.login(us[i]._this(), "s", new StringHolder());
			}
			assertTrue(g[0].criaJogo("Teste", "curta", "", false, false, false, false, false));
			int id = g[0].listaJogos()[0].jogo.id;
			for(int i = 0; i < 2; i++) {
				robos[i] = new Robo();
				ServidorDeTeste.poa.activate_object(robos[i]);
				robos[i].nome(nomes[i]);
				robos[i].criaGui();
				StringHolder erro = new StringHolder();
				// The error holder's text is the failure message if entering returns null; conecta
				// and abreGui then link the robot to the match.
				robos[i].p = g[i].entraJogo(robos[i]._this(), id, "", erro);
				assertNotNull(erro.value, robos[i].p);
				robos[i].conecta(robos[i].p);
				robos[i].abreGui(true);
			}
			// quem distribuir primeiro sai, e volta pelo saguão: recebe o estado e a ação pendente
			java.util.concurrent.CountDownLatch saiu = new java.util.concurrent.CountDownLatch(1);
			robos[0].saiu = robos[1].saiu = saiu;
			// Starting the match leads to the first distribution call, and the test blocks until
			// one robot has left.
			robos[0].p.inicia();
			saiu.await();
			// The robot that left is found by its fases log; the same user rejoins through the
			// same games manager with a fresh Robo.
			int i = robos[0].fases.contains("saiu") ? 0 : 1;
			Robo volta = new Robo();
			ServidorDeTeste.poa.activate_object(volta);
			volta.nome(nomes[i]);
			volta.criaGui();
			StringHolder erro = new StringHolder();
			volta.p = g[i].entraJogo(volta._this(), id, "", erro);
			assertEquals("Reentrou!", erro.value);
			volta.conecta(volta.p);
			volta.abreGui(true);
			// The replacement takes the slot, so later checks on robos see the robot that finished
			// the game.
			robos[i] = volta;

			final Usuario u = us[1];
			// Polls every 200 ms until beto's callback records the end.
			while(u.eventos.isEmpty())
				Thread.sleep(200);
			// Strips the "terminado " prefix to get the winner's name.
			String vencedor = u.eventos.get(0).substring("terminado ".length());
			CoJogoInfo jogo = g[1].listaJogos()[0].jogo;
			assertEquals(EstadoMapa.STATUS_TERMINADA, jogo.status);
			CoUsuarioInfo info = g[1].infoUsuario(vencedor);
			assertEquals(1, info.vitorias);
			assertEquals(1, info.terminadas);
			assertTrue(info.pontos > 0);
			assertEquals(vencedor, robos[0].p.vencedor().nome);
			assertEquals(2, robos[1].p.objetivos().length);
			// The winner's robot must have attacked and occupied at least once.
			Robo r = robos[0].nome().equals(vencedor) ? robos[0] : robos[1];
			assertTrue(r.fases.contains("ataca"));
			assertTrue(r.fases.contains("ocupa"));
			assertTrue(new File(dir, "dados-serv/jogos/" + id + ".jog").exists());

			// o servidor reiniciado lê a partida gravada, terminada
			ServidorDeTeste.para(servidor);
			servidor = ServidorDeTeste.inicia(dir, PORTA);
			s = new Socket("127.0.0.1", PORTA);
			ior = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
			s.close();
			gl = CoGerenciadorDeLoginHelper.narrow(ServidorDeTeste.orb.string_to_object(ior));
			Usuario outro = new Usuario();
			outro.id("ana");
			ServidorDeTeste.poa.activate_object(outro);
			CoGerenciadorDeJogos g2 = gl.login(outro._this(), "s", new StringHolder());
			assertEquals("curta", g2.listaJogos()[0].jogo.nome);
			assertEquals(EstadoMapa.STATUS_TERMINADA, g2.listaJogos()[0].jogo.status);
			assertEquals(1, g2.infoUsuario(vencedor).vitorias);
		} finally {
			// Stops whichever server process is current, the restarted one if the test got that
			// far.
			ServidorDeTeste.para(servidor);
		}
	}
}
