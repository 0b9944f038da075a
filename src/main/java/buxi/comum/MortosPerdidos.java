/*
 * Sums deaths into a 3x3 table keyed by attack and defense, each index 0 to 2.
 */
package buxi.comum;

public class MortosPerdidos {

	int[][] estatisticas = new int[3][3];

	public void inc(int ataque, int defesa, int mortos) {
		estatisticas[ataque][defesa] += mortos;
	}
}
