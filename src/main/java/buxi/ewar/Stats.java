/*
 * Abstract base holding counters common to statistic types. m() sums attack and defence victories,
 * and p() sums the matching defeats. The per-finished-game ratios return 0 when no game has
 * finished, avoiding division by zero.
 */
package buxi.ewar;

import java.io.Serializable;

abstract class Stats implements Serializable {
	int	Pontos, NumJogos, NumVits, NumJogosTerm, NumMortes, NumDest, VitsA, DersA, VitsD, DersD;
	
	public int m() {
		return VitsA+VitsD;
	}
	
	public int p() {
		return DersA+DersD;
	}
	
	abstract public String nome();
	
	public int numJogos() {
		return NumJogos;
	}
	
	public int numJogosTerm() {
		return NumJogosTerm;
	}
	
	public int numMortes() {
		return NumMortes;
	}

	public int numVitorias() {
		return NumVits;
	}

	public int pontos() {
		return Pontos;
	}
	
	public double pontosPorPT() {
		if (NumJogosTerm == 0) {
			return 0;
		} else {
			return (double)Pontos/(double)NumJogosTerm;
		}
	}

	public double vitoriasPorPT() {
		if (NumJogosTerm == 0) {
			return 0;
		} else {
			return (double)NumVits/(double)NumJogosTerm;
		}
	}
}
