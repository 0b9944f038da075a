/*
 * Chat panel that shows HTML messages in a read-only pane above a one-line input field and reports
 * typing to a listener. The first insertion calls typed, and a one-shot timer restarted on each
 * insertion calls stoppedTyping after three idle seconds. Enter sends the text through
 * receiveChatMessage. printMessage appends HTML from any thread, and tiraHtml and arrumaEspacos
 * prepare user text for it.
 */
package buxi.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Painel de chat: mensagens em HTML acima de uma linha de entrada.
 */
public class Chat extends JPanel
{
	/** Quebra de linha do texto das mensagens. */
	public static final String Newline = "\n";

	/** Tempo sem digitar até avisar que parou de digitar (ms). */
	static final int TEMPO_DIGITACAO = 3000;

	protected IChatListener _ouvinte;

	protected JEditorPane _texto;

	protected JTextField _entrada;

	/** Já avisou que está digitando? */
	protected boolean _digitou = false;

	private Timer _parou;

	public Chat(IChatListener ouvinte, String fonte)
	{
		_ouvinte = ouvinte;
		setLayout(new BorderLayout());

		_texto = new AAJEditorPane();
		_texto.setEditable(false);
		_texto.setContentType("text/html");
		((HTMLDocument) _texto.getDocument()).getStyleSheet().addRule("body { font-family: " + fonte + "; }");
		add(new JScrollPane(_texto, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), BorderLayout.CENTER);

		_entrada = new AAJTextField();
		add(_entrada, BorderLayout.SOUTH);

		_parou = new Timer(TEMPO_DIGITACAO, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parouDeDigitar();
			}
		});
		_parou.setRepeats(false);

		_entrada.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				// _digitou limits typed to one call per burst until parouDeDigitar clears it.
				if(!_digitou) {
					_digitou = true;
					_ouvinte.typed();
				}
				_parou.restart();
			}
			public void removeUpdate(DocumentEvent e) {
			}
			public void changedUpdate(DocumentEvent e) {
			}
		});

		_entrada.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String msg = _entrada.getText();
				_entrada.setText("");
				// The timer is stopped and stopped typing is reported before sending. Text that is
				// blank or only whitespace is discarded.
				parouDeDigitar();
				if(!msg.trim().equals(""))
					_ouvinte.receiveChatMessage(msg);
			}
		});
	}

	private void parouDeDigitar()
	{
		_parou.stop();
		if(_digitou) {
			_digitou = false;
			_ouvinte.stoppedTyping();
		}
	}

	public void corFundo(Color c)
	{
		_texto.setBackground(c);
	}

	public void foca()
	{
		_entrada.requestFocusInWindow();
	}

	/** Acrescenta uma mensagem (HTML) ao fim do chat. */
	public void printMessage(final String html)
	{
		// Swing documents must be changed on the event thread, so calls from other threads are
		// re-posted there and return at once.
		if(!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					printMessage(html);
				}
			});
			return;
		}
		HTMLDocument doc = (HTMLDocument) _texto.getDocument();
		try {
			((HTMLEditorKit) _texto.getEditorKit()).insertHTML(doc, doc.getLength(),
					"<div>" + html + "</div>", 0, 0, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Moving the caret to the end scrolls the pane to the newest message.
		_texto.setCaretPosition(doc.getLength());
	}

	/** Texto do usuário aparece literalmente, sem virar HTML. */
	public static String tiraHtml(String s)
	{
		// The ampersand is replaced first so the entities added afterwards aren't escaped again.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** Mantém visíveis as sequências de espaços e as quebras de linha. */
	public static String arrumaEspacos(String s)
	{
		// "\r\n" is reduced to "\n" before each "\n" becomes <br>. Each pair of spaces becomes a
		// non-breaking space plus a space, so HTML doesn't collapse runs of spaces.
		return s.replace("\r\n", "\n").replace("  ", "&nbsp; ").replace("\n", "<br>");
	}
}
