/*
 * Tests MapPane against the bundled map in three parts: the map editor echoing a copied .mpb file
 * to standard output, the territory and edge model with a print-and-reread round trip, and the
 * per-player game state kept on territories. The texto helper captures imprimeMapa output as a
 * string, so the printed form of two panes can be compared directly. The editor test swaps
 * System.in and System.out and restores both in a finally block, so later tests get the real
 * streams back even when the wait runs out.
 */
package buxi.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * O painel do mapa: leitura do .mpb, arestas, impressão e o estado do jogo.
 */
public class MapPaneTest
{
	/**
	 * Prints into an in-memory buffer and decodes it with the platform default charset; both panes
	 * in the round trip go through this same path, so their texts compare like for like.
	 */
	static String texto(MapPane m)
	{
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		m.imprimeMapa(new PrintStream(b));
		return b.toString();
	}

	@Test
	public void editorMostraOMapaEImprimeAsPosicoesNovas() throws Exception
	{
		File arq = new File("africa-teste.mpb");
		// The resource is copied to a working file so the editor gets a path on disk and the test
		// holds the exact bytes it expects back.
		InputStream in = Recursos.pegaDado("africa.mpb").openStream();
		Files.copy(in, arq.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		PipedOutputStream teclado = new PipedOutputStream();
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		InputStream inAntes = System.in;
		PrintStream outAntes = System.out;
		// Both replacement streams are installed before the editor thread starts, so its first
		// read and write already go to the pipe and the buffer.
		System.setIn(new PipedInputStream(teclado));
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		try {
			Thread editor = new Thread() {
				public void run() {
					EditorDeMapa.main(new String[] { "africa-teste.mpb" });
				}
			};
			// Daemon, so an editor thread still blocked on the piped keyboard cannot keep the JVM
			// alive after the test.
			editor.setDaemon(true);
			editor.start();
			teclado.write('\n');
			teclado.flush();
			// Polls at most 100 times at 100 ms, about 10 seconds, and stops early once the
			// captured output is as long as the map file.
			for(int i = 0; i < 100 && saida.size() < arq.length(); i++)
				Thread.sleep(100);
		} finally {
			System.setIn(inAntes);
			System.setOut(outAntes);
		}
		// The output must equal the file's full UTF-8 text, with nothing added.
		assertEquals(new String(Files.readAllBytes(arq.toPath()), "UTF-8"), saida.toString("UTF-8"));
	}

	@Test
	public void leOMapaComAsArestasEImprimeDeVolta() throws Exception
	{
		// With a null argument the pane still holds a map; the assertions expect it to be 1000
		// wide with 42 territories.
		MapPane m = new MapPane(null);
		assertEquals(1000, m.largura());
		assertEquals(42, m._terrs.length);
		assertEquals("Alasca", m.territorio(1).nome());
		Aresta a = m.territorio(1).arestaCom(m.territorio(30));
		assertNotNull(a);
		assertTrue(a.Fora);
		assertEquals("Alasca", a.T1.nome());
		assertFalse(m.territorio(1).arestaCom(m.territorio(2)).Fora);
		// An edge inside one continent takes that continent's colour, while the 3–14 edge keeps
		// the default Aresta.COR.
		assertEquals(m.territorio(1).continente().cor(), m.territorio(1).arestaCom(m.territorio(2)).Cor);
		assertEquals(Aresta.COR, m.territorio(3).arestaCom(m.territorio(14)).Cor);

		// posição nova de um território, impressa e lida de novo
		m.territorio(2).X = 150;
		String impresso = texto(m);
		assertTrue(impresso.contains("Mackenzie, 150, 60, 1, 2,"));
		File arq = new File("mapa-impresso.mpb");
		// The printed text is written as UTF-8 and read by a fresh pane; printing that pane must
		// give exactly the same text, so imprimeMapa and leMapa must stay in step.
		PrintStream ps = new PrintStream(new FileOutputStream(arq), true, "UTF-8");
		ps.print(impresso);
		ps.close();
		MapPane m2 = new MapPane(null);
		m2.leMapa(arq);
		assertEquals(150, m2.territorio(2).x());
		assertEquals(impresso, texto(m2));
	}

	@Test
	public void estadoDoJogoNosTerritorios()
	{
		MapPane m = new MapPane(null);
		// inicTerr takes territory, owner and armies: territory 1 goes to player 1 with 3 armies,
		// as dono(1) and the counts below confirm.
		m.defineJogador("ana", 1);
		m.defineJogador("beto", 2);
		m.inicTerr(1, 1, 3);
		m.inicTerr(2, 1, 1);
		m.inicTerr(4, 2, 2);
		assertEquals(1, m.dono(1));
		assertEquals("ana", m.territorio(1).dono().nome());
		// arestas internas de um jogador ganham a cor dele
		assertEquals(m._jogs[1].cor(), m.territorio(1).arestaCom(m.territorio(2)).CorDono);

		// Traced: territory 1 has 3, adicEx adds 5 for 8; moveEx takes 4 from 1 to 2, leaving 4
		// and making 2 hold 1 + 4 = 5; decEx takes territory 4 from 2 to 1.
		m.adicEx(1, 5);
		assertEquals(8, m.numEx(1));
		m.moveEx(1, 2, 4);
		assertEquals(4, m.numEx(1));
		assertEquals(5, m.numEx(2));
		m.decEx(4);
		assertEquals(1, m.numEx(4));

		// With 3 attackers marked on territory 2, removing 2 must be refused and removing 1
		// accepted.
		m.marcaAtacante(2, 3);
		assertFalse(m.desmarcaAtacante(2, 2));
		assertTrue(m.desmarcaAtacante(2, 1));
		// perdaDefesa takes the last army from territory 4, leaving it empty before it is marked
		// conquered and handed to player 1.
		m.perdaDefesa(4, 1);
		assertEquals(0, m.numEx(4));
		m.marcaConquistado(4);
		m.mudaDonoTerr(4, 1);
		assertTrue(m.conquistado(4));
		assertEquals(1, m.dono(4));
		// desmarcaTudo must clear both the conquered flag and the _territoriosMarcados collection.
		m.desmarcaTudo();
		assertFalse(m.conquistado(4));
		assertTrue(m._territoriosMarcados.isEmpty());
	}
}
