package buxi.servidor.jogo.objetivo;

import buxi.servidor.jogo.Jogador;
import buxi.servidor.jogo.Mapa;

import java.io.Serializable;

/**
 * Objetivo de um jogador. É gravado com o mapa quando a partida é salva.
 */
public abstract class Objetivo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** Texto do objetivo, mostrado aos jogadores. */
	public abstract String texto();

	/** O jogador realizou este objetivo no mapa? */
	public abstract boolean realizado(Mapa m, Jogador j);

	public String toString()
	{
		return texto();
	}
}
