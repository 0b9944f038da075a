package buxi.servidor.corba;

import java.io.BufferedReader;
import java.io.PrintStream;

/**
 * Implementa o console que apenas imprime nas saidas padrao, sem ler comandos.
 * 
 */
public class ConsoleNulo implements IConsole {
	/**
	 * Only the three output streams are used; nothing reads input, so the server gets no commands
	 * from this console.
	 */
	ServidorCorba _serv;
	PrintStream _dep, _info, _erro;
	BufferedReader _in;

	/**
	 * Cria um console que imprime nas saidas padrao.
	 */
	public ConsoleNulo() {
        _dep = System.out;
        _info = System.out;
        _erro = System.err;
	}
	
	/**
	 * Conecta com o servidor.
	 *
	 * @param serv Servidor
	 */
	public void conecta(ServidorCorba serv) {
        _serv = serv;
	}

	/**
	 * Imprime uma mensagem de depuracao.
	 *
	 * @param msg Mensagem de depuracao
	 */
	public void dep(String msg) {
		_dep.println(msg);
	}
	
	/**
	 * Imprime uma mensagem de erro.
	 *
	 * @param msg Mensagem de erro
	 */
	public void erro(String msg) {
        _erro.println(msg);
	}
	
	/**
	 * Goes to the same stream as info, so both appear mixed on standard output.
	 */
	public void imprime(String msg) {
        _info.println(msg);		
	}

	/** Imprime uma mensagem de alguma informacao.
	 *
	 * @param msg Mensagem
	 */
	public void info(String msg) {
        _info.println(msg);
	}

}
