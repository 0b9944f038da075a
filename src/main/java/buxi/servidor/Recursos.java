package buxi.servidor;

import buxi.comum.Arqs;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;

public class Recursos
{
    //Path dos arqs do servidor no jar
    static Arqs ARQS = new Arqs("recursos");

    public static String DATA_DIR = "dados";  //mapas e estratégias
    public static String IMAGE_DIR = "imagens"; //gráficos
    public static String DIR_SOM = "sons";

    /** Filtro somente para mapas. */
    public static FilenameFilter FILTRO_DE_MAPAS = new FilenameFilter()
    {
        public boolean accept(File dir, String name)
        {
            // The suffix check is case-sensitive: "WAR.MPB" is rejected.
            return(name.endsWith(".mpb"));
        }
    };

    /** Pega um dado. */
    public static URL pegaDado(String path)
    {
        return(ARQS.pegaArquivo(DATA_DIR + "/" + path));
    }

    public static URL pegaMapa(String path)
    {
        return(ARQS.pegaArquivo(DATA_DIR + "/" + path));
    }

    /** Pega uma imagem. */
    public static URL pegaImagem(String path)
    {
        return(ARQS.pegaArquivo(IMAGE_DIR + "/" + path));
    }

    public static URL pegaSom(String path)
    {
        return(ARQS.pegaArquivo(DIR_SOM + "/" + path));
    }

    /** Lista mapas disponíveis. */
    public static URL[] listaMapas()
    {
        URL[] res;

        // The list is fixed rather than read from a directory; each file has to exist under
        // recursos/dados.
        res = new URL[] { pegaMapa("war.mpb"), pegaMapa("africa.mpb") }; //fixo...

        return(res);
    }

}
