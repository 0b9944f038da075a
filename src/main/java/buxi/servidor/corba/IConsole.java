package buxi.servidor.corba;

/**
 * Contem todos os metodos que uma console deve possuir.
 * Abstrai de console graficas e textuais.
 * 
 */
public interface IConsole {
	/**
	 * Implementations must accept calls before conecta; conecta supplies the server that commands
	 * typed in the console are sent to.
	 */
	public void dep(String msg);
	public void erro(String msg);
	public void info(String msg);
	public void imprime(String msg);
	public void conecta(ServidorCorba serv);
}
