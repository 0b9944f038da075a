/*
 * Tallies repeated dice battles for one pairing of attack and defense dice counts: how many
 * battles ended with each number of attacker wins, plus the running sums of attacker and defender
 * wins, rendered by toString as one fixed-width line.
 */
package buxi.ewar;

import java.io.Serializable;

class Batalha implements Serializable {

	int dadosAtaque = 0;
	int dadosDefesa = 0;
	int[] resultados;
	int totalBatalhas = 0;
	int totalVitorias = 0;
	int totalDerrotas = 0;

	public Batalha(int qtdAtaque, int qtdDefesa) {
		dadosAtaque = qtdAtaque;
		dadosDefesa = qtdDefesa;
		// At most min(attack, defense) dice are compared, so attacker wins run from 0 to that
		// minimum; 3 against 2 gives 3 slots, for 0, 1 or 2 wins.
		resultados = new int[Math.min(dadosAtaque, dadosDefesa) + 1];

		for (int i = 0; i < resultados.length; i++) {
			resultados[i] = 0;
		}
	}

	public int m() {
		return totalVitorias;
	}

	public int p() {
		return totalDerrotas;
	}

	/**
	 * vitAtaque must lie between 0 and min(dadosAtaque, dadosDefesa), or the array index is out of
	 * bounds.
	 */
	public void inc(int vitAtaque, int vitDefesa) {
		resultados[vitAtaque]++;
		totalBatalhas++;
		totalVitorias += vitAtaque;
		totalDerrotas += vitDefesa;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(StatsJog2.fe("(" + totalBatalhas + ") ", 7));
		for (int i = 0; i < resultados.length; i++) {
			sb.append(StatsJog2.fe(resultados[i] + " ", 4));
		}

		// Re-wraps the count columns through fe at width 23 before the m, p and m/p totals are
		// appended.
		sb = new StringBuffer(StatsJog2.fe(sb.toString(), 23));

		sb.append("| m:" + StatsJog2.fe(totalVitorias + "", 3) + " p:"
				+ StatsJog2.fe(totalDerrotas + "", 3) + " m/p:"
				+ StatsJog2.F.format((double) totalVitorias / totalDerrotas));

		return new String(sb);
	}
}
