package buxi.servidor.corba;

import buxi.util.Util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Calendar;

/**
 * Classe que executa uma logagem com i (info), d (depuracao) ou e (erro).
 * 
 */
public class Logador {
	IConsole _cons;
	PrintStream _oInfo, _oErro, _oDep;
	
	/**
	 * Cria um logador.
	 *
	 * @param cons Console
	 * @param logDir Diretorio de logs
	 */
	public Logador(IConsole cons, File logDir) {
		_cons = cons;

		// Cria e abre arquivos de log
		String data = Util.formataDataVersaoDia(Calendar.getInstance());
		try {
			File arqI = new File(logDir, data+".info");
			if(!arqI.exists())
				arqI.createNewFile();
			// Opened in append mode, so restarting on the same day adds to the existing logs.
			_oInfo = new PrintStream(new FileOutputStream(arqI, true));

			File arqE = new File(logDir, data+".erro");
			if(!arqE.exists())
				arqE.createNewFile();
			_oErro = new PrintStream(new FileOutputStream(arqE, true));

			File arqD = new File(logDir, data+".dep");
			if(!arqD.exists())
				arqD.createNewFile();
			_oDep = new PrintStream(new FileOutputStream(arqD, true));
		} catch(IOException e) {
			e.printStackTrace();
			// If any file fails, the streams after it are never assigned.
			Util.erroFatal("Não foi possível criar algum arquivo de log.");
		}
	}

	/**
	 * Imprime uma mensagem de erro no console e nos logs.
	 * Se precisar colocar o tempo em algum dos logs, monte uma string
	 * com o tempo pronto e execute timestamp()
	 *
	 * @param timestamp Tempo em que a mensagem aconteceu.
	 * @param msg Mensagem de erro
	 */
	public synchronized void erro(String timestamp, String msg) {
		// Console and file get the same timestamp string; synchronized keeps lines from concurrent
		// threads in the same order in both.
		_cons.erro(timestamp+": "+msg);
		_oErro.println(timestamp+": "+msg);
    }

	/**
	 * Versao de erro(timestamp, msg) que faz a data.
	 * Ver acima.
	 *
	 * @param msg Mensagem de erro.
	 */
	public synchronized void erro(String msg) {
		// The inner call takes the same lock again, which Java monitors allow.
		String timestamp = Util.timestamp();
		erro(timestamp, msg);
	}

	/**
	 * Imprime uma mensagem de depuracao no console e nos logs.
	 * Se precisar colocar o tempo em algum dos logs, monte uma string
	 * com o tempo pronto e execute timestamp()
	 *
	 * @param timestamp Tempo em que a mensagem aconteceu.
	 * @param msg Mensagem de depuracao
	 */
	public synchronized void dep(String timestamp, String msg) {
		_cons.dep(timestamp+": "+msg);
		_oDep.println(timestamp+": "+msg);
    }

	/**
	 * Versao de dep(timestamp, msg) sem precisar especificar data.
	 * Ver acima.
	 *
	 * @param msg Mensagem de depuracao.
	 */
	public synchronized void dep(String msg) {
		String timestamp = Util.timestamp();
		dep(timestamp, msg);
	}

	/**
	 * Imprime uma mensagem de informacao no console e nos logs.
	 * Se precisar colocar o tempo em algum dos logs, monte uma string
	 * com o tempo pronto e execute timestamp()
	 *
	 * @param timestamp Tempo em que a mensagem aconteceu.
	 * @param msg Mensagem de informacao
	 */
	public synchronized void info(String timestamp, String msg) {
		_cons.info(timestamp+": "+msg);
		_oInfo.println(timestamp+": "+msg);
    }

	/**
	 * Versao de info(timestamp, msg) que faz a data.
	 * Ver acima.
	 *
	 * @param msg Mensagem de informacao.
	 */
	public synchronized void info(String msg) {
		String timestamp = Util.timestamp();
		info(timestamp, msg);
	}

	/**
	 * Imprime um array de bytes, como se fossem strings.
	 * 
	 * @param b Bytes.
	 */
	public synchronized void dep(byte[] b) {
		// Decoded with the platform's default charset; each line is logged separately with its own
		// timestamp.
		BufferedReader br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b)));
		try {
			String linha = br.readLine();
			while(linha != null) {
				dep(linha);
				linha = br.readLine();
			}
		} catch(Exception e) {}
	}

	public void fecha() {
		_oInfo.close();
		_oErro.close();
		_oDep.close();
	}
}
