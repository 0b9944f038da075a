/*
 * Checks that ComStreams reads a player's commands from a piped keyboard on another thread: a line
 * typed while ocupa waits becomes the occupation command, and once input is closed distribui
 * returns within the join limit. The player is set up with ana.inicia, added to the map and passed
 * to c.inicia before any phase is called. The distribution prompt must go to the command stream
 * and not to the plain output.
 */
package buxi.servidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import buxi.comum.CmdOcupa;
import buxi.servidor.jogo.Jogador;
import buxi.servidor.jogo.Mapa;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.junit.Test;

/**
 * O comandante por streams, com a leitura de comandos em outra thread.
 */
public class ComStreamsTest
{
	@Test(timeout = 20000)
	public void umaSoLeituraDaEntradaAteOFim() throws Exception
	{
		File dir = new File("jogos-teste");
		dir.mkdirs();
		Mapa m = new Mapa("streams", null, "War", "war.mpb", dir, null);
		Jogador ana = new Jogador("ana");
		PipedOutputStream teclado = new PipedOutputStream();
		ByteArrayOutputStream saida = new ByteArrayOutputStream(), saidaCmd = new ByteArrayOutputStream();
		final ComStreams c = new ComStreams(new PipedInputStream(teclado), saida, saidaCmd, ana);
		ana.inicia(c);
		m.adicionaJogador(ana, null);
		c.inicia(ana);

		// a linha digitada durante a ocupação vai para a ocupação
		final CmdOcupa[] ocupa = new CmdOcupa[1];
		Thread t = new Thread() { public void run() { ocupa[0] = c.ocupa(); } };
		t.start();
		// Half a second lets ocupa start waiting before the line is typed.
		Thread.sleep(500);
		teclado.write("a 2 5\n".getBytes());
		teclado.flush();
		t.join(5000);
		// The line "a 2 5" must become 2 armies for territory 5.
		assertEquals(2, ocupa[0].exercitos());
		assertEquals(5, ocupa[0].territorio());

		// no fim da entrada, a distribuição não espera para sempre
		teclado.close();
		t = new Thread() { public void run() { c.distribui(); } };
		t.start();
		// Joins for at most 5 seconds; the next check fails if distribui is still blocked.
		t.join(5000);
		assertFalse(t.isAlive());
		assertTrue(saidaCmd.toString(), saidaCmd.toString().contains("Distribua"));
		assertFalse(saida.toString().contains("Distribua\n"));
	}
}
