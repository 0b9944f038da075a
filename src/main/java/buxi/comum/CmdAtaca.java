package buxi.comum;

import java.io.Serializable;

/**
 * Representa um ataque executando pelo jogador.
 */
public class CmdAtaca extends Comando implements Serializable
{
	private static final long serialVersionUID = -7532117104203081639L;


	/**
	 * Define o comando como sendo uma operação de ataque-rolagem.
	 * @param terr territorio a ser atacado.
	 */
	public void ataca (int terr)
	{
		// Only Val2 is set. Val1 keeps whatever an earlier call left, so exercitos() can return a
		// stale value.
		Cmd = Comando.CMD_ATACA;
		Val2 = terr;
	}

	/**
	 * Define o comando como sendo uma operação de confirmação de ataque.
	 */
	public void confirma ()
	{
		// confirma and cancela change only Cmd and leave Val1 and Val2 untouched.
		Cmd = Comando.CMD_CONFIRMA;
	}

	/**
	 * Define o comando como sendo uma operação de cancelamento de ataque.
	 */
	public void cancela ()
	{
		Cmd = Comando.CMD_CANCELA;
	}
	
	/**
	 * Obtem o territorio a ser atacado.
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
}
