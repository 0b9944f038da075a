/*
 * Sorts Stats by points per finished game, highest first; on an exact tie it falls back to fewer
 * total points first, then fewer finished games, then lower m/p ratio, then name.
 */
package buxi.ewar;

import java.io.Serializable;
import java.util.Comparator;

class ComparatorMediaPontos implements Comparator, Serializable {
	@Override
	public int compare(Object o1, Object o2) {
		Stats j1 = (Stats) o1;
		Stats j2 = (Stats) o2;

		double x = j1.pontosPorPT() - j2.pontosPorPT();

		if (x == 0) {

			int y = j1.pontos() - j2.pontos();

			if (y == 0)
				y = j1.numJogosTerm() - j2.numJogosTerm();

			if (y == 0) {
				// A zero p makes these ratios Infinity or NaN; a NaN difference passes neither
				// test below and falls through to the name comparison.
				x = (double) j2.m() / j2.p() - (double) j1.m() / j1.p();
				if (x < 0)
					return 1;
				if (x > 0)
					return -1;
			}

			if (y == 0)
				y = j1.nome().compareTo(j2.nome());

			return y;
		}

		if (x > 0)
			return -1;
		else
			return 1;
	}
}
