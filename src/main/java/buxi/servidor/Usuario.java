/*
 * A registered user: statistics held in a UsuarioInfo plus a password hash, read from and written
 * to one ';'-separated text line. New passwords are stored as 'salt$hash' using PBKDF2, and a
 * stored value without '$' is compared as plain text. carregaInfo must run before testaSenha,
 * mudaSenha or gravaInfo, since it sets the hash field.
 */
package buxi.servidor;

import buxi.comum.UsuarioInfo;
import buxi.util.Util;

import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.StringTokenizer;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Modela um usuário registrado, gravado como uma linha de campos
 * separados por ';'.
 */

//TODO: mostrar data da última partida é | mês do último jogo é útil ver se
//o cara já sumiu...

public class Usuario
{
    /**
     * Holds an empty name until carregaInfo fills it.
     */
    private UsuarioInfo info = new UsuarioInfo("");

    //Campos da parte privada.
    private String senhaHash;

    public UsuarioInfo info()
    {
        return(info);
    }

    public String id() //TODO: remover e usar o UsuarioInfo.nome() diretamente
    {
        return(info.nome());
    }

    public boolean testaSenha(String senha)
    {
        // Splits at the first '$'; a salt written by hash() is hex, so it holds no '$'. A null
        // hash, before carregaInfo has run, throws here.
        int i = senhaHash.indexOf('$');
        // linha antiga, gravada antes do hash: a senha está como foi digitada
        if (i < 0)
            return(senhaHash.equals(senha));
        // Re-hashes the attempt with the stored salt and compares the whole 'salt$hash' strings.
        return(senhaHash.equals(hash(senhaHash.substring(0, i), senha)));
    }

    public boolean mudaSenha(String atual, String nova)
    {
        if (testaSenha(atual))
        {
            // A wrong current password leaves the stored hash unchanged and returns false.
            senhaHash = hash(nova);
            return(true);
        }
        return(false);
    }

    /** Hash de uma senha, com um sal novo: "sal$hash" (PBKDF2). */
    public String hash(String texto)
    {
        byte[] sal = new byte[8];
        new SecureRandom().nextBytes(sal);
        // Eight random bytes become a 16-character hex salt.
        return(hash(HexFormat.of().formatHex(sal), texto));
    }

    private String hash(String sal, String texto)
    {
        try
        {
            // The salt fed to PBKDF2 is the UTF-8 bytes of the hex text, not the raw random bytes,
            // so testaSenha can rebuild it from the stored string. With 10000 iterations and a
            // 256-bit key, the part after the '$' is 64 hex characters.
            PBEKeySpec spec = new PBEKeySpec(texto.toCharArray(), sal.getBytes("UTF-8"), 10000, 256);
            return(sal + "$" + HexFormat.of().formatHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded()));
        }
        catch (Exception e)
        {
            // Algorithm or encoding errors become unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    //Leitura e escrita
    
    public void carregaInfo(String linha)
    {
        // StringTokenizer merges adjacent ';', so an empty field shifts every later one. Fewer
        // than 16 fields throws NoSuchElementException, and a non-number throws
        // NumberFormatException.
        StringTokenizer st = new StringTokenizer(linha, ";");

        info.nome(st.nextToken().trim());
        
        senhaHash = st.nextToken().trim();

        info.pontos( Integer.parseInt( st.nextToken().trim() ) );

        info.jogos( Integer.parseInt( st.nextToken().trim() ) );
        info.terminados( Integer.parseInt( st.nextToken().trim() ) );
        info.vitorias( Integer.parseInt( st.nextToken().trim() ) );

        info.matou( Integer.parseInt( st.nextToken().trim() ) );
        info.morreu( Integer.parseInt( st.nextToken().trim() ) );

        info.exGanhos( Integer.parseInt( st.nextToken().trim() ) );
        info.exMatou( Integer.parseInt( st.nextToken().trim() ) );
        info.exMorreu( Integer.parseInt( st.nextToken().trim() ) );

        info.terrRecebidos( Integer.parseInt( st.nextToken().trim() ) );
        info.terrConquistados( Integer.parseInt( st.nextToken().trim() ) );
        info.terrPerdidos( Integer.parseInt( st.nextToken().trim() ) );

        info.cartasGanhas( Integer.parseInt( st.nextToken().trim() ) );
        info.trocas( Integer.parseInt( st.nextToken().trim() ) );

    }

    public String gravaInfo()
    {
        // Fields come out in the order carregaInfo reads them, and the trim on reading removes any
        // spacing added here. The trailing '; ' leaves a blank last token that carregaInfo never
        // reads.
        return(
            Util.alinhaEsquerda(info.nome(), 10) + "; " +
            Util.alinhaEsquerda(senhaHash, 10) + "; " +
            Util.alinhaDireita(info.pontos() + "", 5) + "; " +
            Util.alinhaDireita(info.jogos() + "", 3) + "; " +
            Util.alinhaDireita(info.terminados() + "", 3) + "; " +
            Util.alinhaDireita(info.vitorias() + "", 3) + "; " +
            Util.alinhaDireita(info.matou() + "", 3) + "; " +
            Util.alinhaDireita(info.morreu() + "", 3) + ";  " +
            Util.alinhaDireita(info.exGanhos() + "", 5) + "; " +
            Util.alinhaDireita(info.exMatou() + "", 5) + "; " +
            Util.alinhaDireita(info.exMorreu() + "", 5) + "; " +
            Util.alinhaDireita(info.terrRecebidos() + "", 4) + "; " +
            Util.alinhaDireita(info.terrConquistados() + "", 4) + "; " +
            Util.alinhaDireita(info.terrPerdidos() + "", 4) + "; " +
            Util.alinhaDireita(info.cartasGanhas() + "", 4) + "; " +
            Util.alinhaDireita(info.trocas() + "", 4) + "; "
        );
    }

}
