/*
 * Orders Stats by total points, lowest first, by subtracting the two totals.
 */
package buxi.ewar;

import java.io.Serializable;
import java.util.Comparator;

class ComparatorPontos implements Comparator, Serializable {

	@Override
	public int compare(Object o1, Object o2) {
		Stats j1 = (Stats) o1;
		Stats j2 = (Stats) o2;
		return j1.pontos() - j2.pontos();
	}
}
