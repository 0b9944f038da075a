package buxi.cliente;

/**
 * Carta de Risco.
 */
public class Card
{
	/** Naipe (ou symbol) da carta como um (in)t(e)iro. */
	private int _suit;
	/** Territorio na carta. Nulo, se coringa. */
	private String _terr;
	
	/**
	 * Cria uma carta de risco.
	 * @param suit Naipe da carta.
	 * @param terr Territorio na carta. Nulo, se coringa.
	 */
	public Card(int suit, String terr)
	{ _suit = suit; _terr = terr; }
	
	/**
	 * Naipe da carta.
	 * @return Código numérico do naipe.
	 */
	public int suit() { return _suit; }
	
	/**
	 * Territorio na carta.
	 * @return Representação textual do territorio. Nulo, se coringa
	 */
	public String terr() { return _terr; }
}
