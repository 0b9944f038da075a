package buxi.cliente;

import buxi.comum.JogadorInfo;
import buxi.util.Chat;
import buxi.util.IChatListener;
import buxi.util.Util;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 * Chat do cliente: mensagens dos jogadores e do sistema, com emoticons e emotisons.
 */
public class ChatPane extends Chat
{
	/** Cor (HTML) de cada cor de jogador, na ordem de Frescuras.CORES. */
	public static String CoresJog[] =
		{ "#808080", "#B8A000", "#0000FF", "#A0A0A0", "#000000", "#008000", "#FF0000", "#C000C0" };

	public static String CorSistema = "#0000AA";
	public static String CorTexto = "#000000";
	public static String CorAviso = "#AA0000";

	/** Cor dos nomes e das horas das mensagens. */
	String _corNome = CorTexto;

	/** Toca os emotisons recebidos? */
	boolean _emotisons;

	/** Nome do usuário: mensagens que o citam aparecem em destaque. */
	String _nome;

	public ChatPane(IChatListener ouvinte, boolean emotisons, String nome)
	{
		super(ouvinte, "SansSerif");
		_emotisons = emotisons;
		_nome = nome;
	}

	/** Teclas dos emotisons (F1-F12, Ctrl+1, Ctrl+2), da ajuda (Ctrl+N) e do som (Ctrl+M). */
	public void associaTeclas()
	{
		for(int i = 1; i <= Frescuras.TEXTO_EMOTISONS.length; i++) {
			final String texto = Frescuras.TEXTO_EMOTISONS[i - 1];
			Frescuras.associaEmotisom(_entrada, JComponent.WHEN_IN_FOCUSED_WINDOW, i,
				new AbstractAction() {
					public void actionPerformed(ActionEvent e) {
						_ouvinte.receiveChatMessage(texto);
					}
				});
		}
		Frescuras.associaTeclaAjudaEmotisons(this);
		Frescuras.associaTeclaSom(this);
	}

	public void imprime(String html)
	{
		printMessage(html);
	}

	public void limpa()
	{
		_texto.setText("");
	}

	/** Cores do painel: nomes e horas, fundo das mensagens, fundo da entrada, texto. */
	public void cores(Color nome, Color fundo, Color fundoEntrada, Color texto)
	{
		_corNome = html(nome);
		corFundo(fundo);
		_entrada.setBackground(fundoEntrada);
		_texto.setForeground(texto);
		_entrada.setForeground(texto);
	}

	/** Volta a avisar a digitação na próxima tecla. */
	public void resetTypedEvent()
	{
		_digitou = false;
	}

	static String html(Color c)
	{
		return String.format("#%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue());
	}

	/** Mensagem de um jogador, com o nome na cor dele. */
	public void eventoChat(JogadorInfo ji, String msg)
	{
		mensagem(CoresJog[ji.cor()], ji.nome(), msg);
	}

	/** Mensagem de um usuário no saguão. */
	public void eventoChat(String nome, String msg)
	{
		mensagem(_corNome, nome, msg);
	}

	/** Mensagem do mural. */
	public void eventoChat(String timestamp, String quem, String msg)
	{
		printMessage("<font color=" + _corNome + ">[" + Chat.tiraHtml(timestamp) + "] <b>"
			+ Chat.tiraHtml(quem) + ":</b></font> " + texto(msg));
	}

	public void eventoMensagemPrivada(String de, String[] dest, String msg)
	{
		StringBuffer sb = new StringBuffer();
		for(String d : dest)
			sb.append((sb.length() > 0 ? ", " : "") + d);
		printMessage("<font color=" + CorAviso + ">[" + Util.hora() + "] <b>" + Chat.tiraHtml(de)
			+ " &gt; " + Chat.tiraHtml(sb.toString()) + ":</b></font> <i>" + texto(msg) + "</i>");
	}

	public void eventoMensagemSistema(String msg)
	{
		printMessage("<font color=" + CorSistema + "><b>[" + Util.hora() + " " + texto(msg) + "]</b></font>");
	}

	private void mensagem(String cor, String nome, String msg)
	{
		String t = texto(msg);
		if(_nome != null && !_nome.equals(nome) && msg.contains(_nome))
			t = "<b>" + t + "</b>";
		printMessage("<font color=" + cor + ">[" + Util.hora() + "] <b>" + Chat.tiraHtml(nome)
			+ ":</b></font> " + t);
		if(_emotisons)
			for(int i = 0; i < Frescuras.TEXTO_EMOTISONS.length; i++)
				if(msg.trim().equals(Frescuras.TEXTO_EMOTISONS[i]))
					Frescuras.tocaEmotisom(i);
	}

	/** Texto do usuário: literal, com os emoticons como imagens. */
	private static String texto(String msg)
	{
		return processaEmoticons(Chat.arrumaEspacos(Chat.tiraHtml(msg)));
	}

	/** Troca os textos dos emoticons (fora das marcas HTML) pelas suas imagens. */
	public static String processaEmoticons(String html)
	{
		StringBuffer sb = new StringBuffer();
		boolean marca = false;
		for(int i = 0; i < html.length(); ) {
			char c = html.charAt(i);
			if(c == '<')
				marca = true;
			else if(c == '>')
				marca = false;
			int achou = -1;
			if(!marca)
				for(int e = 0; e < Frescuras.TEXTO_EMOTICONS.size(); e++) {
					String em = Chat.tiraHtml(Frescuras.TEXTO_EMOTICONS.get(e));
					if(html.startsWith(em, i)
							&& (achou < 0 || em.length() > Chat.tiraHtml(Frescuras.TEXTO_EMOTICONS.get(achou)).length()))
						achou = e;
				}
			if(achou < 0) {
				sb.append(c);
				i++;
			}
			else {
				sb.append("<img src=\"" + Frescuras.URL_SMILEYS.toExternalForm()
					+ Frescuras.ARQ_EMOTICONS.get(achou) + "\">");
				i += Chat.tiraHtml(Frescuras.TEXTO_EMOTICONS.get(achou)).length();
			}
		}
		return sb.toString();
	}
}
