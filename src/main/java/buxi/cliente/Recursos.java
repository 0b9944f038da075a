/*
 * Builds resource URLs by joining a data, image or sound subfolder name and the requested name
 * with a slash, then resolving that path through one shared Arqs object created over "recursos".
 */
package buxi.cliente;

import buxi.comum.Arqs;

import java.net.URL;

public class Recursos
{
	static Arqs ARQS;
	static
	{
		ARQS = new Arqs("recursos");
	}
	
	public static String DATA_DIR = "dados";
	public static String IMAGE_DIR = "imagens";
	public static String DIR_SOM = "sons";
		
	public static URL pegaDado(String recurso)
	{
		return ARQS.pegaArquivo(DATA_DIR + "/" + recurso);
	}
	
	public static URL pegaImagem(String imagem)
	{
		return ARQS.pegaArquivo(IMAGE_DIR + "/" + imagem);
	}
	
	public static URL pegaSom(String som)
	{
		return ARQS.pegaArquivo(DIR_SOM + "/" + som);
	}
	
}
