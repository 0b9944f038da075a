package buxi.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Funções utilitárias usadas pelo cliente e pelo servidor.
 */
public class Util
{
	/** Gerador de números aleatórios compartilhado. */
	public static final Random GERADOR = new Random();

	/** Liga as mensagens de depuração (propriedade buxi.depuracao). */
	public static boolean DEPURACAO = Boolean.getBoolean("buxi.depuracao");

	/** Imprime uma mensagem de depuração. */
	public static void debln(Object msg)
	{
		if(DEPURACAO)
			System.err.println(msg);
	}

	/** Imprime um aviso. */
	public static void aviso(String msg)
	{
		System.err.println("AVISO: " + msg);
	}

	/** Erro fatal: mostra a mensagem e termina o programa. */
	public static void erroFatal(String msg)
	{
		System.err.println("ERRO FATAL: " + msg);
		System.exit(1);
	}

	/** Espera alguns milissegundos. */
	public static void espera(long ms)
	{
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Espera alguns milissegundos, cedendo a vez às outras threads antes. */
	public static void espera2(long ms)
	{
		Thread.yield();
		espera(ms);
	}

	private static String preenche(int n, char c)
	{
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < n; i++)
			sb.append(c);
		return sb.toString();
	}

	public static String alinhaDireita(String s, int largura, char c)
	{
		return preenche(largura - s.length(), c) + s;
	}

	public static String alinhaDireita(String s, int largura)
	{
		return alinhaDireita(s, largura, ' ');
	}

	public static String alinhaEsquerda(String s, int largura, char c)
	{
		return s + preenche(largura - s.length(), c);
	}

	public static String alinhaEsquerda(String s, int largura)
	{
		return alinhaEsquerda(s, largura, ' ');
	}

	public static String centraliza(String s, int largura, char c)
	{
		int esq = (largura - s.length()) / 2;
		return alinhaEsquerda(preenche(esq, c) + s, largura, c);
	}

	public static String centraliza(String s, int largura)
	{
		return centraliza(s, largura, ' ');
	}

	/** Número com pelo menos dois dígitos: 1 -> "01". */
	public static String formata2D(int n)
	{
		return (n >= 0 && n < 10 ? "0" : "") + n;
	}

	/** Data e hora; "-" quando não há data. */
	public static String formataData(Calendar c)
	{
		if(c == null)
			return "-";
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(c.getTime());
	}

	/** Data usada como nome de arquivo (um por dia). */
	public static String formataDataVersaoDia(Calendar c)
	{
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** Hora atual. */
	public static String hora()
	{
		return new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime());
	}

	/** Data e hora atuais. */
	public static String timestamp()
	{
		return formataData(Calendar.getInstance());
	}

	/** Resume uma string a no máximo n caracteres. */
	public static String resumeString(String s, int n)
	{
		if(s == null || s.length() <= n)
			return s;
		return s.substring(0, Math.max(0, n - 3)) + "...";
	}

	/** Um índice sempre dentro de 0..n-1, também para valores negativos. */
	public static int indiceSeguro(int i, int n)
	{
		return ((i % n) + n) % n;
	}

	/** Copia um recurso para um arquivo. */
	public static void cpT(URL origem, File destino)
	{
		try {
			InputStream in = origem.openStream();
			OutputStream out = new FileOutputStream(destino);
			byte[] buf = new byte[4096];
			for(int n = in.read(buf); n > 0; n = in.read(buf))
				out.write(buf, 0, n);
			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			erroFatal("Não foi possível copiar '" + origem + "' para '" + destino.getPath() + "'.");
		}
	}

	/** Remove uma tecla de um InputMap e dos seus pais. */
	public static void removeBind(InputMap im, KeyStroke ks)
	{
		for(; im != null; im = im.getParent())
			im.remove(ks);
	}

	/** Remove uma tecla de todos os InputMaps de um componente. */
	public static void limpaBind(JComponent comp, KeyStroke ks)
	{
		removeBind(comp.getInputMap(JComponent.WHEN_FOCUSED), ks);
		removeBind(comp.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), ks);
		removeBind(comp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), ks);
	}
}
