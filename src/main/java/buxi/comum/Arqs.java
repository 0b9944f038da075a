package buxi.comum;

import buxi.util.Util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Manipulador de arquivos, capaz de extrair arquivos de dentro de um JAR, por exemplo.
 */
public class Arqs
{
	/**
	 * URL do diretório base.
	 */
	private URL base;
	
	public Arqs (String dirBase)
	{
		// getResource returns null when the directory is not on the classpath. pegaArquivo would
		// then throw NullPointerException at base.toExternalForm.
		base = getClass().getResource ("/" + dirBase);
	}
	
	/**
	 * Obtém a URL de um arquivo específico.
	 * @param chave caminho do arquivo, relativo ao diretório raiz.
	 * @return URL do arquivo cuja localização foi pedida, ou <code>null</code>.
	 */
	public URL pegaArquivo (String chave)
	{
		URL res = null;
		try {
			// The URL is built by plain concatenation, so base ".../mapas" with chave "a/b.txt"
			// gives ".../mapas/a/b.txt". Existence is not checked. On a malformed URL the trace is
			// printed and null is returned.
			res = new URL (base.toExternalForm () + "/" + chave);
		} catch (MalformedURLException e) {
			e.printStackTrace ();
		}
		return res;
	}
	
	/**
	 * Cria um diretório, fiscalizando o processo.
	 * @param base diretório base, onde o novo diretório será colocado.
	 * @param dir nome do novo diretório.
	 * @return o diretório criado, como um objeto File;
	 */
	public static File criaDir (File base, String dir)
	{
		File d = new File (base, dir);
		// The result of mkdir is ignored because a directory that already exists also passes the
		// isDirectory check below.
		d.mkdir ();
		if (!d.isDirectory ())
			Util.erroFatal ("Não foi possível criar um diretório '" + d.getPath () + "'.");
		return d;
	}
}
