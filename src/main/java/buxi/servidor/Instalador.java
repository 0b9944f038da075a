/*
 * Builds the server's data directory tree under the working directory, makes sure the users file
 * exists and copies the bundled maps into it. All of this happens once, when the class is first
 * initialised; the static fields then hold the resulting paths.
 */
package buxi.servidor;

import buxi.comum.Arqs;
import buxi.util.Util;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class Instalador
{
    //PATHS
    public static File dirBase = new File("./");
    public static File dirDados;
    
    public static File arqUsuarios;

    //DIRETÓRIOS (plataformas)

    public static File dirLogs;
    public static File dirMapas;
    public static File dirJogos;
    public static File dirJogosVelhos;

    static
    {
        dirDados = Arqs.criaDir(dirBase, "dados-serv");

        //cria estrutura de diretórios
        dirLogs = Arqs.criaDir(dirDados, "logs");

        dirJogos = Arqs.criaDir(dirDados, "jogos");
        // Created after dirJogos, which is its parent.
        dirJogosVelhos = Arqs.criaDir(dirJogos, "removidos");

        dirMapas = Arqs.criaDir(dirDados, "mapas");

        //Arquivos
        arqUsuarios = new File(dirDados, "usuarios.txt");
        try
        {
            // Leaves an existing file untouched; a failure to create it is reported through
            // erroFatal.
            arqUsuarios.createNewFile();
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            Util.erroFatal("Não foi possível criar o arquivo '" +
                arqUsuarios.getPath() + "'.");
        }

        //Copia mapas
        copiaMapas();
    }

    /** Recupera e copia todos os mapas para o dir correto */
    private static void copiaMapas()
    {
        URL[] mapas = Recursos.listaMapas();
        for (URL u: mapas)
        {
            // Only the last path segment is kept: a URL ending in /dados/war.mpb is copied to
            // dirMapas/war.mpb.
            File f = new File(u.getFile());
            Util.cpT(u, new File(dirMapas, f.getName()));
        }
    }

    public static File pegaMapa(String nome)
    {
        // Builds the path only; the file may not exist.
        return(new File(dirMapas, nome));
    }
}
