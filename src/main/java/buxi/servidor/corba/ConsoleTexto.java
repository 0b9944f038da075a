package buxi.servidor.corba;

import buxi.util.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * Implementacao da console por meio de texto.
 * 
 */
public class ConsoleTexto implements IConsole {
	ServidorCorba _serv;
	PrintStream _dep, _info, _erro, _prompt;
	BufferedReader _in;

	/**
	 * Cria uma console com streams especificos.
	 *
	 * @param in Entrada
	 * @param outDep Saida de depuração
	 * @param outInfo Saida de informacao
	 * @param outErr Saida de erro
	 * @param outPrompt Saida de prompt
	 */
	public ConsoleTexto(BufferedReader in, PrintStream outDep, PrintStream outInfo, PrintStream outErr, PrintStream outPrompt) {
		_dep = outDep;
		_info = outInfo;
		_erro = outErr;
		_prompt = outPrompt;
		_in = in;

		// Thread de entrada no terminal!
		new Thread() {
			public void run() {
				// Commands are not read until conecta supplies the server.
				while(_serv == null)
					Util.espera(100);
				for(;;) {
					String cmd;
				 	try {
						_prompt.print("> ");
						cmd = _in.readLine();
						// Fim da entrada: encerra a leitura de comandos
						if(cmd == null)
							return;
						// Blank lines only re-show the prompt; an exception is printed and reading
						// continues.
						if(!cmd.trim().equals(""))
							_serv.comando(cmd);
					} catch(Exception e) { e.printStackTrace(); }
				}
			}
		}.start();
	}

	/**
	 * Cria uma console com entrada, saida e erro padrao.
	 */
	public ConsoleTexto() {
		// Prompt, debug and info share standard output; errors go to standard error.
		this(new BufferedReader(new InputStreamReader(System.in)), System.out, System.out, System.err, System.out);
	}
	
	/**
	 * Conecta com o servidor.
	 * Ao especificar o servidor, a classe comeca a receber comandos.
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
	
	public void imprime(String msg) {
        _info.println(msg);
	}

	/**
	 * Imprime uma mensagem de alguma informacao.
	 *
	 * @param msg Mensagem
	 */
	public void info(String msg) {
		_info.println(msg);
	}
}
