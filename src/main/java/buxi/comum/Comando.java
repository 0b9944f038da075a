package buxi.comum;

import java.io.Serializable;

/**
 * Representa um comando. Com este comando, um cliente solicita uma operação ao servidor.
 */
public class Comando implements Serializable
{
	private static final long serialVersionUID = 7006883069791547487L;
	
	/**
	 * Comando nulo/não faz nada.
	 * Nenhum parâmetro.
	 */
	public static final int CMD_FAZNADA	= -1;
	
	/**
	 * Comando: Ataca/ataca-rolagem.
	 * Val2 = território atacado.
	 */
	public static final int	CMD_ATACA		= 0;
	
	/**
	 * Comando: adiciona exércitos.
	 * Val1 = número de exércitos a serem adicionados.
	 * Val2 = território para o qual irão os exércitos.
	 */
	public static final int CMD_ADICIONA	= 1;
	
	/**
	 * Comando: Confirma uma conquista. O território deverá ser ocupado.
	 */
	public static final int CMD_CONFIRMA	= 2;
	
	/**
	 * Comando: Move exércitos.
	 * Val2 = território para o qual irão os exércitos.
	 */
	public static final int CMD_MOVE		= 3;
	
	/**
	 * Comando: Utilizado para finalizar uma distribuição.
	 * Nenhum parâmetro.
	 */
	public static final int CMD_FINALIZA	= 4;
	
	/**
	 * Comando: Troca cartas.
	 */
	public static final int CMD_TROCA		= 5;
	
	/**
	 * Comando: Cancela a operação atual.
	 * Parâmetros variam.
	 */
	public static final int CMD_CANCELA		= 6;
	
	/**
	 * Comando: Espera a vez de jogar.
	 * Nenhum parâmetro.
	 */
	public static final int CMD_ESPERA		= 7;
	
	/**
	 * Comando a ser executado.
	 */
	protected int Cmd;
	
	/**
	 * Valor 1 que este comando fornece.
	 */
	protected int Val1;

	/**
	 * Valor 2 que este comando fornece.
	 */
	protected int Val2;
	
	
	/**
	 * Construtor padrão.
	 */
	public Comando()
	{
		// Val1 and Val2 start at 0.
		Cmd = CMD_FAZNADA;
	}
	
	/**
	 * Obtem o comando contido.
	 */
	public int comando()
	{
		return Cmd;
	}
	
	/**
	 * Pega o valor 1 do comando.
	 */
	public int val1()
	{
		return Val1;
	}
	
	/**
	 * Pega o valor 2 do comando.
	 */
	public int val2()
	{
		return Val2;
	}
	
	/**
	 * Esvazia o comando.
	 */
	public void limpa()
	{
		// Only Cmd is reset. Val1 and Val2 keep their previous values.
		Cmd = CMD_FAZNADA;
	}
	
	/**
	 * Indica que este jogador finalizou a distribuição.
	 */
	public void finaliza()
	{
		Cmd = CMD_FINALIZA; 
	}
	
	/**
	 * Define o comando como sendo uma operação de espera.
	 */
	public void espera()
	{
		Cmd = CMD_ESPERA; 
	}
	
	/**
	 * Define o comando como sendo uma operação de adição de exércitos.
	 * @param ex número de exércitos a serem adicionados.
	 * @param terr território para o qual os exércitos serão adicionados.
	 */
	public void adiciona (int ex, int terr)
	{
		Cmd = CMD_ADICIONA;
		Val1 = ex;
		Val2 = terr;
	}
	
	/**
	 * Define o comando como sendo uma operação de remoção de exércitos.
	 * @param ex número de exércitos a serem retirados.
	 * @param terr território do qual os exércitos serão retirados.
	 */
	public void retira (int ex, int terr)
	{
		Cmd = CMD_ADICIONA;
		// Removal reuses CMD_ADICIONA with a negated count, so retira(3, 7) gives Val1 = -3 and
		// Val2 = 7. Negating Integer.MIN_VALUE yields Integer.MIN_VALUE.
		Val1 = -ex;
		Val2 = terr;
	}
	
	/**
	 * Verifica se este comando foi finalizado.
	 * @return <code>true</code> se este comando foi finalizado, <code>false</code> senão.
	 */
	public boolean estaFinalizado()
	{
		// Only CMD_FINALIZA counts as finalized. Every other command code returns false.
		if (Cmd == CMD_FINALIZA)
			return true;
		else
			return false;
	}
}
