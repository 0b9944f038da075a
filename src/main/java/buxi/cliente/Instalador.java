package buxi.cliente;

import buxi.comum.Arqs;
import buxi.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/*******************************************************************************
 * Esta classe simplesmente cria todos os diretórios necessários para rodar o
 * Buxi. Oriente-se pelos seus diretórios estáticos.
 */
public class Instalador
{
	public static File dirBase = new File("./");
	/**
	 * Static fields are set in textual order, so dirDados exists before dirMapas is built inside
	 * it.
	 */
	public static File dirDados = Arqs.criaDir(dirBase, "dados");
	public static File dirMapas = Arqs.criaDir(dirDados, "mapas");
	public static File arqEnderecos = new File(dirDados, "enderecos.txt");
	public static File arqProps;


	static {	
		try {
			// createNewFile returns false when the file already exists, which is not an error.
			// Only an IOException stops the program.
			arqEnderecos.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			Util.erroFatal("Não foi possível criar o arquivo '" + 
						   arqEnderecos.getPath() + "'.");
		}

		arqProps = new File(dirDados, "buxi.props");
		try {
			// The default contents are written only when the file is new, so later edits are kept.
			if (arqProps.createNewFile()) {
				PrintStream ps = 
					new PrintStream(new FileOutputStream(arqProps));
				ps.println("jacorb.poa.thread_pool_max = 60");
				ps.close();
				
			}
		} catch (IOException e) {
			e.printStackTrace();
			Util.erroFatal("Erro ao criar o arquivo '" +
						   arqProps.getPath() + "'.");
		}
	}


	/** Retorna o arquivo referente ao mapa de nome: nome */
	public static File pegaMapa(final String nome)
	{
		return new File(dirMapas, nome);
	}

	/** 
	 * Verifica se o mapa de nome: nome existe, caso negativo devolverá
	 * false.
	 */
	public static boolean mapaExiste(final String nome)
	{
		File f = new File(dirMapas, nome);
		try {
			return dentroDeMapas(f) && f.exists();
		} catch (IOException e) {
			return false;
		}
	}


	/** Verifica se o arquivo f fica dentro do diretório de mapas. */
	private static boolean dentroDeMapas(final File f) throws IOException
	{
		String base = dirMapas.getCanonicalPath();
		String alvo = f.getCanonicalPath();
		// Canonical paths resolve ".." and links. The trailing separator stops a sibling such as
		// "mapasX" from matching. An empty name resolves to the directory itself and is rejected.
		return alvo.startsWith(base.endsWith(File.separator)
							   ? base : base + File.separator);
	}


	/**
	 * Grava o conteúdo do mapa no arquivo de nome: nome; devolve false se
	 * não conseguiu gravá-lo.
	 */
	public static boolean gravaMapa(final String nome, final String conteudo)
	{
		File f = new File(dirMapas, nome);
		try {
			if (!dentroDeMapas(f))
				throw new IOException("Nome de mapa inválido: '" + nome + "'.");
			PrintStream ps = new PrintStream(new FileOutputStream(f), false);
			ps.println(conteudo);
			ps.close();
			// PrintStream does not throw on write failures, so checkError is the only place a
			// failure shows up.
			if (!ps.checkError())
				return true;
			f.delete(); // não deixa um mapa pela metade
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
