package buxi.comum;

/**
 * Representa um movimento de exércitos.
 */
public class CmdMove extends CmdAtaca
{
	private static final long serialVersionUID = -8880366080423745849L;

	/**
	 * Define o comando como sendo uma operação de movimentação de exércitos.
	 * @param terr território para o qual o exército será movido, ou iniciado um movimento de tropas.
	 */
	public void move (int terr)
	{
		// This reuses Val2 like ataca, so the inherited territorio() returns the move target.
		Cmd = Comando.CMD_MOVE;
		Val2 = terr;
	}
}
