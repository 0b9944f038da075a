package buxi.servidor.jogo;

import buxi.comum.CartaInfo;

import java.io.Serializable;

/** Implementação de Carta do WO. Cada objeto dessa classe representa uma
 *  carta de território com seu naipe; sem território, a carta é um curinga.
 */
public class Carta implements Serializable
{
	private static final long serialVersionUID = -5191805118342102907L;
	/**
	 * Built once in the constructor. Suit and territory never change afterwards.
	 */
	private CartaInfo _info;
	private Territorio _territorio;
	private int _naipe;
	
  public Carta(Territorio t, int naipe)
  {
  	// With no territory the card is a wildcard: its info carries id -1 and CartaInfo.NOME_CURINGA,
  	// and territorio() returns null.
  	if (t == null)
  	{
     _info = new CartaInfo(naipe, -1, CartaInfo.NOME_CURINGA);
  	}
  	else
  	{
     _info = new CartaInfo(naipe, t.id(), t.nome());
  	}
    _territorio = t;
    _naipe = naipe;
  }
  
  public int naipe() { return _naipe; }
  public Territorio territorio() { return _territorio; }
  
  @Override
  public String toString()
  {
  	return _info.toString();
  }
  
  public CartaInfo info()
  {
  	return _info;
  }
}
