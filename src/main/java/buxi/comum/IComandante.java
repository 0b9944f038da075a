package buxi.comum;

/**
 * Interface que define métodos necessários para o comandante de um jogador, que pode
 * ser um jogador fantoche - IA - ou um jogador de carne - humano.
 */
public interface IComandante extends IMapaListener
{
	/**
	 * Limpa-tarefas antes de descartar um comandante.
	 */
	public void sai ();
	
	/**
	 * Método de chamado para distribuição.
	 * @return o comando que define a ação a ser realizada
	 */
	public CmdDistr distribui ();
	
	/**
	 * Método chamado para iniciar/continuar o ataque.
	 * @return comando de ataque
	 */
	public CmdAtaca ataca ();
	
	/**
	 * Método chamado para efetuar ocupação. Este método só será chamado se a
	 * conquista tiver ocorrido. Se a operação é cancelada ou terminada, o
	 * jogador deve responder com um <code>Comando.CMD_FINALIZA</code> no
	 * parâmetro de comando.
	 * @return comando de ocupação.
	 */
	public CmdOcupa ocupa ();
	
	/**
	 * Método de chamado para movimentos.
	 * @return o comando que define a ação a ser realizada.
	 */
	public CmdMove move ();
	
	/**
	 * Indica que este processo pode ou não finalizar sua fase de ataques.
	 * Caso o jogador esteja no particular estado, então o método deve retornar
	 * <code>true</code>, caso queira poder ser finalizado; e <code>false</code>, 
	 * caso queria continuar atacando.
	 * @return se o processo pode ser finalizado ou não.
	 */
	public boolean podeFinalizarAtaques ();
	
	/**
	 * Envia ao comandante notificação que este recebeu uma carta.
	 * @param c carta recebida.
	 * @param pos posição da carta.
	 */
	public void recebeCarta (CartaInfo c, int pos);
}
