package buxi.servidor.corba;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Implementacao da console por meio de socket.
 * Para entrar basta conectar por telnet, ja' com a senha solicitada.
 * 
 */
public class ConsoleSocket implements IConsole {
	ServidorCorba _serv;
	int _porta;
	BufferedReader _inSocket;
	PrintStream _outSocket;

	/**
	 * Cria uma console com entrada e saida na porta especificada.
	 *
	 * @param portaSocket Porta a conectar.
	 */
	public ConsoleSocket(int portaSocket) {
		_porta = portaSocket;

		// Thread de socket!
		new Thread() {
			public void run() {
				ServerSocket ss = null;
				try {
					// If the port cannot be opened the whole process exits with status 0.
					ss = new ServerSocket(_porta);
				}
				catch(Exception e) {
					e.printStackTrace();
					System.exit(0);
				}
				for(;;) {
					// Aguarda conexao; o socket fecha tambem se a conexao cair
					try (Socket s = ss.accept()) {

						// Pede senha
						PrintStream out = new PrintStream(s.getOutputStream());
						_inSocket = new BufferedReader(
											 new InputStreamReader(
											 	s.getInputStream()
											 )
										 );

						// Solicita senha; se errada, repete 5 vezes
						// Por gracinha...
						out.println("You shall not pass!");
						// The first line received is taken as the password; a closed connection
						// here skips straight to closing.
						String password = _inSocket.readLine();
						boolean pass = false;
						if(password != null) {
							// On mismatch the refusal is sent five more times, reading and
							// discarding a line each time, then the socket closes without entering
							// the command loop.
							if(!password.trim().equals("CONSOLE_PASSWORD"))
								for(int i=0; i<5; i++) {
									out.println("You shall not pass!");
									_inSocket.readLine();
								}
							else {
								out.println("Alright then, you may pass...");
								// Publishing the stream here is what makes dep, erro, info and
								// imprime start writing to this client.
								_outSocket = out;
								pass = true;
							}
						}

						// Entrando... loop ate' sair ou desconectar
						try {
							String cmd;
							while(pass) {
								_outSocket.print("# ");
								cmd = _inSocket.readLine();
								if(cmd == null)
									break;
								if(!cmd.trim().equals("")) {
									// Matched without trimming, so " bye" is passed to the server
									// as a command.
									if(cmd.equals("bye") || cmd.equals("logout"))
										break;
									// _serv stays null until conecta runs.
									_serv.comando(cmd);
								}
							}
						} catch(Exception e) { e.printStackTrace(); }

						// Fechando...
						_outSocket = null;
					} catch(Exception e) {
						// Errors in one session are printed and the loop goes back to accepting.
						e.printStackTrace();
					}
				}
			}
		}.start();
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
		PrintStream out = _outSocket; // a thread do socket pode anular o campo
		if(out == null)
			return;
		out.println(msg);
	}
	
	/**
	 * Imprime uma mensagem de erro.
	 *
	 * @param msg Mensagem de erro
	 */
	public void erro(String msg) {
		PrintStream out = _outSocket; // a thread do socket pode anular o campo
		if(out == null)
			return;
		out.println(msg);
	}

	/**
	 * Imprime qualquer mensagem.
	 *
	 * @param msg Mensagem
	 */
	public void imprime(String msg) {
		PrintStream out = _outSocket; // a thread do socket pode anular o campo
		if(out == null)
			return;
		out.println(msg);
	}

	/**
	 * Imprime uma mensagem de alguma informacao.
	 *
	 * @param msg Mensagem
	 */
	public void info(String msg) {
		PrintStream out = _outSocket; // a thread do socket pode anular o campo
		if(out == null)
			return;
		out.println(msg);
	}
}
