/*
 * Shows the server console in a Swing window holding a Chat panel. Lines typed there go to the
 * server's comando. dep, erro, info and imprime print messages wrapped in an HTML font tag whose
 * color marks the kind of message.
 */
package buxi.servidor.corba;

import buxi.servidor.Recursos;
import buxi.util.Chat;
import buxi.util.IChatListener;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * Console Grafico do Servidor Buxi. 
 */
public class ConsoleGrafico implements IChatListener, IConsole {

	/**
	 * Hex RGB values placed in the font tag's color attribute.
	 */
	static String _corDep = "AAAA00";
	static String _corInfo = "0000FF";
	static String _corErro = "AA0000";
	static String _corTexto = "000000";

	/**
	 * Loaded once when the class is initialized and shared by every window.
	 */
	static Image _icone = Toolkit.getDefaultToolkit().createImage(
			Recursos.pegaImagem("icone.png"));

	ServidorCorba _serv;

	Chat _chat;

	JFrame _jf;

	/**
	 * Construtor
	 */
	public ConsoleGrafico() {
	
		_chat = new Chat(this, "monospace");

		_chat.corFundo(Color.WHITE);

		_jf = new JFrame();
		_jf.setContentPane(_chat);
		_jf.pack();
		// setBounds after pack replaces the packed size with a fixed 900 by 600 window.
		_jf.setBounds(0, 0, 900, 600);
		_jf.setIconImage(_icone);
		_jf.setTitle("Servidor Buxi!");
		_jf.setVisible(true);

		_chat.foca();
	}

	@Override
	public void conecta(ServidorCorba s) {
		_serv = s;
	}

	@Override
	public void receiveChatMessage(String msg) {
		// conecta must have been called first; until then _serv is null.
		_serv.comando(msg);
	}

	@Override
	public void stoppedTyping() {
	}

	@Override
	public void typed() {
	}

	@Override
	public void dep(String s) {
		_chat.printMessage("<font color=" + _corDep + ">"
				+ Chat.arrumaEspacos(s) + "</font>");
	}

	@Override
	public void erro(String s) {
		_chat.printMessage("<font color=" + _corErro + ">"
				+ Chat.arrumaEspacos(s) + "</font>");
	}

	@Override
	public void info(String s) {
		_chat.printMessage("<font color=" + _corInfo + ">"
				+ Chat.arrumaEspacos(s) + "</font>");
	}

	@Override
	public void imprime(String s) {
		_chat.printMessage("<font color=" + _corTexto + ">"
				+ Chat.arrumaEspacos(s) + "</font>");
	}
}
