package buxi.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Leitor de linhas de um arquivo texto (UTF-8) que pula as linhas de comentário ("#").
 */
public class Leitor
{
	private BufferedReader _br;

	private int _linha = 0;

	public Leitor(File arq) throws IOException
	{
		_br = new BufferedReader(new InputStreamReader(new FileInputStream(arq), "UTF-8"));
	}

	/** Próxima linha que não é comentário, ou null no fim do arquivo. */
	public String readLine() throws IOException
	{
		String linha;
		do {
			linha = _br.readLine();
			_linha++;
		} while(linha != null && linha.startsWith("#"));
		return linha;
	}

	/** Número da última linha lida. */
	public int lineNumber()
	{
		return _linha;
	}

	public void close() throws IOException
	{
		_br.close();
	}
}
