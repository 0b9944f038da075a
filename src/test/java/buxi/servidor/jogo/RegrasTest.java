/*
 * Checks core rules on a four-player war.mpb map: map loading, card trades and their rising
 * values, the three objective kinds, a failing event recipient, and the chat dice limit. prepara
 * builds a fresh map before each test and connects each player through ComTeste with empty input
 * and discarded output. It also hands every territory to beto, so each test gives territories to
 * others with da.
 */
package buxi.servidor.jogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import buxi.servidor.jogo.objetivo.ConquistarContinentes;
import buxi.servidor.jogo.objetivo.ConquistarTerritorios;
import buxi.servidor.jogo.objetivo.Destruir;
import buxi.servidor.jogo.objetivo.Objetivo;

import buxi.comum.AbsMapaListener;
import buxi.comum.JogadorInfo;
import buxi.servidor.ComTeste;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Regras do núcleo: trocas de cartas e objetivos.
 */
public class RegrasTest
{
	Mapa m;
	Jogador ana, beto, caio, davi;

	@Before
	public void prepara()
	{
		File dir = new File("jogos-teste");
		dir.mkdirs();
		m = new Mapa("regras", null, "War", "war.mpb", dir, null);
		ana = new Jogador("ana");
		beto = new Jogador("beto");
		caio = new Jogador("caio");
		davi = new Jogador("davi");
		for(Jogador j : new Jogador[] { ana, beto, caio, davi }) {
			j.inicia(new ComTeste(InputStream.nullInputStream(), OutputStream.nullOutputStream(), j));
			m.adicionaJogador(j, null);
		}
		// todos os territórios do beto, com um exército
		for(Territorio t : m.Terrs)
			t.dono(beto);
	}

	/**
	 * Builds one card per naipe, with card i tied to territory i+1; naipe 0 gets no territory, and
	 * the trade tests show such a card fits any set, e.g. (3, 0, 0) is tradable.
	 */
	Carta[] cartas(int... naipes)
	{
		Carta[] res = new Carta[naipes.length];
		for(int i = 0; i < naipes.length; i++)
			res[i] = new Carta(naipes[i] == 0 ? null : m.territorio(i + 1), naipes[i]);
		return res;
	}

	/** Dá ao jogador os territórios de ids de..ate, com n exércitos. */
	void da(Jogador j, int de, int ate, int n)
	{
		// Both ends are inclusive: da(ana, 1, 9, 1) covers nine territories.
		for(int i = de; i <= ate; i++) {
			m.territorio(i).dono(j);
			m.territorio(i).Exercitos = n;
		}
	}

	@Test
	public void mapasCarregam()
	{
		assertEquals(42, m.numTerritorios());
		assertEquals(6, m.numContinentes());
		assertEquals(5, m.numMaxCartas());
		assertTrue(m.territorio(1).fazFronteiraCom(m.territorio(30))); // Alasca e Vladivostok
		// A second map loads on its own, with its own counts.
		Mapa africa = new Mapa("africa", null, "Africa", "africa.mpb", new File("jogos-teste"), null);
		assertEquals(16, africa.numTerritorios());
		assertEquals(4, africa.numContinentes());
	}

	@Test
	public void trocavelComCoringas()
	{
		assertTrue(m.trocavel(cartas(1, 1, 1)));
		assertTrue(m.trocavel(cartas(1, 2, 3)));
		// Two cards of one naipe plus one of another is the only rejected mix here.
		assertFalse(m.trocavel(cartas(1, 1, 2)));
		assertTrue(m.trocavel(cartas(1, 1, 0)));
		assertTrue(m.trocavel(cartas(1, 2, 0)));
		assertTrue(m.trocavel(cartas(3, 0, 0)));
	}

	@Test
	public void valoresDasTrocas()
	{
		// An invalid set yields 0 and does not advance the sequence, since the next valid trade
		// still pays 4.
		assertEquals(0, m.troca(cartas(1, 1, 2)));
		int[] valores = new int[8];
		// Eight valid trades in a row pay rising values: steps of 2 up to 12, then 15, then 5 more
		// each time.
		for(int i = 0; i < valores.length; i++)
			valores[i] = m.troca(cartas(1, 2, 3));
		assertEquals("[4, 6, 8, 10, 12, 15, 20, 25]", Arrays.toString(valores));
	}

	@Test
	public void conquistarTerritoriosContaSoOsComExercitosBastantes()
	{
		// Needs 18 territories each holding at least 2 armies, so 17 with 2 plus one with 1 fails
		// until that one reaches 2.
		Objetivo o = new ConquistarTerritorios(18, 2);
		da(ana, 1, 17, 2);
		da(ana, 18, 18, 1);
		assertFalse(o.realizado(m, ana));
		m.territorio(18).Exercitos = 2;
		assertTrue(o.realizado(m, ana));
	}

	@Test
	public void conquistarContinentesPedeOsNomeadosEMaisOutros()
	{
		// continentes 1 (América do Norte: 1-9), 2 (América do Sul: 10-13), 6 (Oceania: 39-42)
		Objetivo o = new ConquistarContinentes(Arrays.asList(m.continente(1), m.continente(6)), 1);
		da(ana, 1, 9, 1);
		da(ana, 39, 42, 1);
		// Holding the two named continents is not enough; one more whole continent is required.
		assertFalse(o.realizado(m, ana));
		// bônus da vez: América do Norte (5) e Oceania (2)
		m.DaVez = ana;
		// DaVez is set before calculaBonus so that the continent bonus, 5 + 2 = 7, lands on ana.
		for(Continente c : m.Conts)
			c.calculaBonus();
		assertEquals(7, ana.bonusCRestante());
		// Three of the four South American territories still fail; the fourth completes the
		// objective.
		da(ana, 10, 12, 1);
		assertFalse(o.realizado(m, ana));
		da(ana, 13, 13, 1);
		assertTrue(o.realizado(m, ana));
		assertTrue(o.texto().contains("América do Norte"));
	}

	@Test
	public void destruirEOsSeusCasosAlternativos()
	{
		da(ana, 1, 24, 1);
		// ana holds 24 territories, one short of 25, so only caio being destroyed by ana meets the
		// objective.
		Objetivo o = new Destruir(caio, 25);
		assertFalse(o.realizado(m, ana));
		caio.destruidoPor(ana);
		assertTrue(o.realizado(m, ana));

		// destruído por outro jogador: passa a ser conquistar 25 territórios
		Objetivo o2 = new Destruir(davi, 25);
		// Once davi is destroyed by beto, ana needs 25 territories, which one more territory gives
		// her.
		davi.destruidoPor(beto);
		assertFalse(o2.realizado(m, ana));
		da(ana, 25, 25, 1);
		assertTrue(o2.realizado(m, ana));

		// o alvo é o próprio jogador: conquistar os territórios
		Objetivo o3 = new Destruir(ana, 26);
		// 25 territories are not enough for 26.
		assertFalse(o3.realizado(m, ana));
		da(ana, 26, 26, 1);
		assertTrue(o3.realizado(m, ana));
	}

	@Test
	public void mapaIlegivelNaoCriaPartida()
	{
		try {
			// A missing map file must raise IllegalArgumentException with the file name in its
			// message.
			new Mapa("sem", null, "Lua", "lua.mpb", new File("jogos-teste"), null);
			fail("criou a partida sem o arquivo do mapa");
		}
		catch(IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("lua.mpb"));
		}
	}

	/** Um destinatário que falha não tira o evento dos outros, nem trava os espectadores. */
	@Test(timeout = 20000)
	public void eventoSegueQuandoUmDestinatarioFalha()
	{
		Jogador espec = new Jogador("espec");
		// This spectator throws on every color event.
		espec.inicia(new ComTeste(InputStream.nullInputStream(), OutputStream.nullOutputStream(), espec) {
			public void eventoPegouCor(JogadorInfo ji, int cor) { throw new IllegalStateException("caiu"); }
		});
		m.adicionaEspectador(espec);
		final List<String> recebidos = new ArrayList<String>();
		m.adicionaListener(new AbsMapaListener() {
			protected void evento(String msg) {}
			public void eventoPegouCor(JogadorInfo ji, int cor) { recebidos.add(ji.nome() + " " + cor); }
		});
		// The listener still receives the event after the failing spectator.
		m.eventoPegouCor(ana.info(), 3);
		assertEquals("[ana 3]", recebidos.toString());
		Jogador outro = new Jogador("outro");
		outro.inicia(new ComTeste(InputStream.nullInputStream(), OutputStream.nullOutputStream(), outro));
		// Adding another spectator afterwards still succeeds, so the map is not left blocked.
		m.adicionaEspectador(outro);
		assertEquals(2, m.numEspectadores());
	}

	@Test(timeout = 20000)
	public void dadosDoChatTemLimite()
	{
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		Jogador eva = new Jogador("eva");
		eva.inicia(new ComTeste(InputStream.nullInputStream(), saida, eva));
		m.adicionaJogador(eva, null);
		// Asks for a billion dice; the reply must state the 100-dice limit instead of rolling
		// them.
		eva.enviaMensagem("\\dados 1000000000");
		assertTrue(saida.toString(), saida.toString().contains("até 100 dados"));
	}
}
