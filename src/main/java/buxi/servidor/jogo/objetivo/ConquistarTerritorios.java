/*
 * Goal of holding a number of territories, each with at least a minimum army count. texto uses a
 * shorter sentence when that minimum is one or less.
 */
package buxi.servidor.jogo.objetivo;

import buxi.servidor.jogo.Jogador;
import buxi.servidor.jogo.Mapa;
import buxi.servidor.jogo.Territorio;

import java.util.Iterator;

/**
 * Conquistar um número de territórios, cada um com um mínimo de exércitos.
 */
public class ConquistarTerritorios extends Objetivo
{
	private static final long serialVersionUID = 1L;

	int _numTerritorios;

	int _minExercitos;

	public ConquistarTerritorios(int numTerritorios, int minExercitos)
	{
		_numTerritorios = numTerritorios;
		_minExercitos = minExercitos;
	}

	public String texto()
	{
		if(_minExercitos <= 1)
			return "Conquistar " + _numTerritorios + " territórios à sua escolha.";
		return "Conquistar " + _numTerritorios + " territórios e ocupar cada um deles com pelo menos "
			+ _minExercitos + " exércitos.";
	}

	public boolean realizado(Mapa m, Jogador j)
	{
		int n = 0;
		// Territories below the minimum don't count. With minimum 2 and armies 1, 2 and 3, n ends
		// at 2.
		for(Iterator it = j.territorios(); it.hasNext(); )
			if(((Territorio) it.next()).numExercitos() >= _minExercitos)
				n++;
		return n >= _numTerritorios;
	}
}
