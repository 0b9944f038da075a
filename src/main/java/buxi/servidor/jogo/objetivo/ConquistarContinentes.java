/*
 * Goal of owning every listed continent completely plus a set number of other continents. texto
 * builds the sentence shown to players, and realizado checks the current owners; both read only
 * the list and count given to the constructor.
 */
package buxi.servidor.jogo.objetivo;

import buxi.servidor.jogo.Continente;
import buxi.servidor.jogo.Jogador;
import buxi.servidor.jogo.Mapa;

import java.util.Iterator;
import java.util.List;

/**
 * Conquistar na totalidade alguns continentes, e mais outros à escolha do jogador.
 */
public class ConquistarContinentes extends Objetivo
{
	private static final long serialVersionUID = 1L;

	List<Continente> _continentes;

	int _outros;

	public ConquistarContinentes(List<Continente> continentes, int outros)
	{
		_continentes = continentes;
		_outros = outros;
	}

	public String texto()
	{
		StringBuffer sb = new StringBuffer("Conquistar na totalidade ");
		for(int i = 0; i < _continentes.size(); i++) {
			// Names are joined with commas, and the last one gets " e " only when no extra
			// continents follow, since the suffix itself starts with " e". For example, A, B, C
			// with zero others gives "A, B e C".
			if(i > 0)
				sb.append(i == _continentes.size() - 1 && _outros == 0 ? " e " : ", ");
			sb.append(_continentes.get(i).nome());
		}
		if(_outros == 1)
			sb.append(" e mais um continente à sua escolha");
		else if(_outros > 1)
			sb.append(" e mais " + _outros + " continentes à sua escolha");
		return sb.append(".").toString();
	}

	public boolean realizado(Mapa m, Jogador j)
	{
		for(Continente c : _continentes)
			if(c.dono() != j)
				return false;
		int outros = 0;
		// Only the player's continents outside the list are counted. With one extra required and
		// holdings A, B (listed) plus D, outros ends at 1 and the goal is met.
		for(Iterator<Continente> it = j.continentes(); it.hasNext(); )
			if(!_continentes.contains(it.next()))
				outros++;
		return outros >= _outros;
	}
}
