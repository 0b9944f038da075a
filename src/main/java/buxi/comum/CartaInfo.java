package buxi.comum;

import java.io.Serializable;

/**
 * Representa uma carta em posse de um jogador.
 */
public class CartaInfo implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps cards serialized by other builds readable.
	 */
	private static final long serialVersionUID = 3784621521615502162L;
	
	/**
	 * String para o nome de uma carta curinga.
	 */
	public static final String NOME_CURINGA = "*curinga*";
	
	/**
	 * Constante para o naipe de uma carta curinga.
	 */
	public static final int NAIPE_CURINGA = 0;
	
	/**
	 * Naipe da carta. Pode ser 0 para cartas curinga, ou um número-identificador de
	 * naipe, a ser traduzido externamente.
	 */
	private int naipe;
	
	/**
	 * Nome do território da carta.
	 */
	private String territorio;
	
	/**
	 * Identificador do território da carta.
	 */
	private int idTerritorio;
	
	
	/**
	 * Construtor padrão.
	 */
	public CartaInfo (int naipe, int idTerritorio, String territorio)
	{
		this.naipe = naipe;
		this.idTerritorio = idTerritorio;
		this.territorio = territorio;
	}
	
	/**
	 * Obtém o naipe da carta.
	 * @return naipe da carta.
	 */
	public int naipe ()
	{
		return naipe;
	}
	
	/**
	 * Modifica o naipe da carta.
	 * @param naipe novo naipe da carta. 
	 */
	public void naipe (int naipe)
	{
		// Setting naipe to NAIPE_CURINGA hides the stored territory from territorio() and toString
		// without clearing it.
		this.naipe = naipe;
	}
	
	/**
	 * Obtém o território da carta.
	 * @return território da carta.
	 */
	public String territorio ()
	{
		// A wildcard always reports NOME_CURINGA whatever territory is stored. idTerritorio() has
		// no such override.
		if (naipe == NAIPE_CURINGA) 
			return NOME_CURINGA;
		return territorio;
	}
	
	/**
	 * Obtém o identificador do território da carta.
	 * @return identificador do território da carta.
	 */
	public int idTerritorio ()
	{
		return idTerritorio;
	}
	
	/**
	 * Modifica o território da carta.
	 * @param territorio novo território da carta. 
	 */
	public void territorio (String territorio)
	{
		this.territorio = territorio;
	}
	
	public String toString ()
	{
		if (naipe == NAIPE_CURINGA)
			return "[curinga]";
		// For example, naipe 2 and territory "X" give "[N:2 T:X]".
		return "[N:"+naipe+" T:"+territorio+"]";
	}
}
