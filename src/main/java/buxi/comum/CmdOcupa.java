package buxi.comum;

/**
 * Representa uma operação de ocupação de um território conquistado.
 */
public class CmdOcupa extends CmdDistr
{
	private static final long serialVersionUID = 3795668103084366740L;

	/**
	 * Define o comando como sendo uma operação de ocupação/movimentação de exércitos.
	 * @param nex número de exércitos a ser movido para o território conquistado.
	 * @param terr território conquistado.
	 */
	public void move (int nex, int terr)
	{
		// Occupation is encoded as CMD_ADICIONA with Val1 = nex and Val2 = terr. The command code
		// alone does not distinguish it from a distribution.
		adiciona (nex, terr);
	}
}
