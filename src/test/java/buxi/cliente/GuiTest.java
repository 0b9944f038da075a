package buxi.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import buxi.comum.CartaInfo;
import buxi.comum.EstadoMapa;
import buxi.comum.IInformante;
import buxi.comum.JogadorInfo;

import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * A janela do jogo carregando o estado de uma partida, como quem volta ou assiste.
 */
public class GuiTest
{
	/** Durante uma ocupação, a origem já está sem os exércitos despachados e a conquista já foi contada. */
	@Test
	public void estadoCarregadoDuranteAOcupacao()
	{
		// String methods answer "ana", int methods 0, and everything else null. A call returning
		// another primitive type would fail when unboxing that null.
		IInformante inf = (IInformante) Proxy.newProxyInstance(IInformante.class.getClassLoader(),
			new Class<?>[] { IInformante.class }, (p, m, a) ->
				m.getReturnType() == String.class ? "ana" : m.getReturnType() == int.class ? (Object) 0 : null);
		Gui g = new Gui(inf);
		EstadoMapa e = new EstadoMapa(2, 42);
		for(int i = 0; i < 2; i++) {
			e.jogadores[i] = new JogadorInfo(i == 0 ? "ana" : "beto");
			e.jogadores[i].cor(i + 1);
			e.cartas[i] = new CartaInfo[0];
		}
		// Index t is territory t+1. Ana owns territories 1 and 2, and beto owns the other 40.
		for(int t = 0; t < 42; t++) {
			e.donosTerritorios[t] = t < 2 ? 0 : 1;
			e.exercitosTerritorios[t] = 1;
		}
		// ana conquistou o território 2 a partir do 1 e já passou um exército: 9 e 1 no servidor
		e.exercitosTerritorios[0] = 9;
		e.status = EstadoMapa.STATUS_AT_OCUPANDO;
		e.origem = new int[] { 1 };
		e.exercitosOrigem = new int[] { 1 };
		e.destino = 2;
		e.jogadores[0].terrConquistados(1);
		e.jogadores[1].terrPerdidos(1);
		g.carregaEstado(e);
		// The counts are shown exactly as sent: 9 and 1. The dispatched army must not be taken off
		// the origin a second time.
		assertEquals(9, g.Mapa.numEx(1));
		assertEquals(1, g.Mapa.numEx(2));
		// a conquista já vem contada do servidor
		assertEquals("1/0", g.PInfo.jogs.get("ana").lConq.getText());
		assertEquals("0/1", g.PInfo.jogs.get("beto").lConq.getText());
	}

	/** Do nível 4 (quatro listras) ao 5 (uma), as listras de sobra se apagam. */
	@Test
	public void insigniaApagaAsListrasDeSobra()
	{
		Insignia ins = new Insignia(200);
		assertEquals(4, ins.nivel());
		ins.pontos(300);
		assertEquals(5, ins.nivel());
		// Level 5 uses only slot 0. Slots 1 to 3 must be reset rather than keep level 4's stripes.
		assertNotSame(Insignia.INSIGNIA_VAZIO, ins._patente[0]._img);
		for(int i = 1; i < 4; i++)
			assertEquals("listra " + i, Insignia.INSIGNIA_VAZIO, ins._patente[i]._img);
	}
}
