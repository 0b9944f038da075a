package buxi.comum;

/**
 * Representa uma distribuição.
 */
public class CmdDistr extends Comando
{
	private static final long serialVersionUID = 5755432273216759927L;
	
	/**
	 * Cartas da operação de troca.
	 */
	int [] _cartas;
	
	/**
	 * Obtem o territorio para o qual exercitos foram adicionados.
	 */
	public int territorio ()
	{
		return Val2;
	}

	/**
	 * Obtem o número de exercitos adicionados ao territorio.
	 */
	public int exercitos ()
	{
		return Val1;
	}
	
	/**
	 * Define o comando como sendo uma operação de troca de cartas.
	 * @param c conjunto de três cartas a serem trocadas pelo mapa.
	 */
	public void troca (int [] c)
	{
		// The array is stored by reference, so later changes by the caller are visible here. Its
		// length is not checked, and Val1 and Val2 are left as they were.
		Cmd = Comando.CMD_TROCA;
		_cartas = c;
	}

	/**
	 * Fornece o conjunto de três cartas que foram trocadas pelo mapa.
	 * @return cartas que foram trocadas pelo mapa.
	 */
	public int[] cartas ()
	{
		return _cartas;
	}
}
