/*
 * Text console commander for the four turn phases. Each phase method clears its reused command
 * object, prints the map and a help list to Saida, and then reads lines from Entrada. It hands
 * each line to its own parser until that parser returns true, then returns the command object. The
 * parsers recognise a command with a whole-line regex, pull numbers out with replaceAll captures
 * and call the matching command method. Blank and unknown lines return false, so the prompt
 * repeats, and any recognised line, not only ok, ends the reading loop.
 */
package buxi.servidor;

import buxi.comum.AbsComandante;
import buxi.comum.CmdAtaca;
import buxi.comum.CmdDistr;
import buxi.comum.CmdMove;
import buxi.comum.CmdOcupa;
import buxi.servidor.jogo.Jogador;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;

/**Receptor de comandos em streams puros -- serve pra nada.
 */

//TODO: Parar de usar streams

public class ComTeste extends AbsComandante
{
    //Fluxos
    protected BufferedReader Entrada;
    /**
     * Destination for the map, the help text, prompts, complaints and event messages.
     */
    protected PrintStream Saida;
    
    //Comandos
    protected CmdDistr CmdD;
    /**
     * Each command object is created once and reused; its phase method calls limpa() before
     * reading, so nothing carries over between turns.
     */
    protected CmdAtaca CmdA;
    protected CmdOcupa CmdO;
    protected CmdMove  CmdM;
    
    /**
     * Used only to print the map at the start of each phase.
     */
    private Jogador _jogador; //temporário
    
    public ComTeste(InputStream istream, OutputStream ostream, Jogador j)
    {
        super(j); //cria info
        Saida = new PrintStream(ostream);
        Entrada = new BufferedReader( new InputStreamReader(istream) );
        CmdD = new CmdDistr();
        CmdA = new CmdAtaca();
        CmdO = new CmdOcupa();
        CmdM = new CmdMove();
        
        _jogador = j;
    }

    //AÇÕES.
    //TODO: usar streams de comandos implícitas no modelo (buxi.comum.Prompt).

    /** Pega comandos para a distribuição de exércitos.
     * @return O comando de distribuição.
     */
    @Override
    public CmdDistr distribui()
    {
        CmdD.limpa();
        _jogador.imprimeMapa(Saida);
        Saida.println("Distribua seus ex\u00e9rcitos!");
        Saida.println("Para adicionar:  a [num ex] [terr]");
        Saida.println("Para remover:    r [num ex] [terr]");
        Saida.println("Para trocar:     t [\u00edndices]");
        Saida.println("Para ver cartas: c");
        Saida.println("Para finalizar:  ok");

        try
        {
            Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            // The loop stops as soon as executaD accepts one line. At end of input, readLine gives
            // null, trim() in executaD throws, and the catch below ends the phase with CmdD as
            // filled so far.
            while (!executaD(Entrada.readLine()))
            {
                Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return (CmdD);
    }
    
    /**
     * Returns true when the line was recognised, even if applying it threw, and false for blank or
     * unknown lines. Each pattern must match the whole trimmed line.
     */
    public boolean executaD(String cmd)
    {
        cmd = cmd.trim();

        if (cmd.equals(""))
        {
            return (false); //NOP
        }

        // Starts as true, so an exception from parsing or from CmdD, printed by the catch at the
        // end, still counts as handled.
        boolean res = true;
        try
        {
            //a: adiciona <ex> exs em t
            if (cmd.matches("^a\\s*\\d+\\s*\\d+"))
            {
                // Two captures run over the same text, and the first \d+ is greedy. So 'a 3 12'
                // gives 3 armies on territory 12, while 'a312' gives 31 armies on territory 2. A
                // number too large for int throws NumberFormatException.
                int nex = Integer.parseInt(cmd.replaceAll("^a\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^a\\s*\\d+\\s*(\\d+)", "$1"));
                CmdD.adiciona(nex, terr);
            }
            //r: remove <ex> exs em t
            else if (cmd.matches("^r\\s*\\d+\\s*\\d+"))
            {
                int nex = Integer.parseInt(cmd.replaceAll("^r\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^r\\s*\\d+\\s*(\\d+)", "$1"));
                CmdD.retira(nex, terr);
            }
            //t [números e espaços]: troca carta(s)
            else if (cmd.matches("^t\\s*[\\d+\\s*]+"))
            {
                StringTokenizer st = new StringTokenizer(cmd);
                // Discards the first space-separated token. So 't 1 2' yields cards {1, 2}, but in
                // 't1 2' the index 1 is swallowed with the letter and only {2} remains.
                st.nextToken(); //pega o 't'
                // countTokens counts only the tokens left after the 't', so the array length
                // equals the number of indices.
                int[] cartas = new int[st.countTokens()];
                Saida.println("TROCA: ");
                for (int i=0; i < cartas.length; i++)
                {
                    cartas[i] = Integer.parseInt( st.nextToken() );
                    Saida.print(cartas[i] + " ");
                }
                Saida.println();

                CmdD.troca(cartas);
                return (res); //p/ outro 't' seria preciso pressionar ENTER
            }
            //c: mostra cartas
            else if (cmd.matches("c"))
            {
                // Lists cards from the highest index down to 0, then returns true, which also ends
                // the distribution prompt.
                for (int i = I.numCartas() - 1; i >= 0; i--)
                {
                    Saida.print(I.cartaInfo(i) + " ");
                }
                Saida.println();
                return (res);
            }
            //ok: pronto!
            else if (cmd.matches("ok"))
            {
                // ok marks the command finished through CmdD.finaliza() and ends the loop.
                CmdD.finaliza();
            }
            else
            {
                // Unknown lines are echoed back and the prompt repeats.
                Saida.println("No comprendo: " + cmd);
                res = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return (res);
    } // executa(String) de distribui()
    
    /** Pega comandos para a fase de ataques.
     * @return O comando de ataque.
     */
    @Override
    public CmdAtaca ataca()
    {
        CmdA.limpa();
        _jogador.imprimeMapa(Saida);
        Saida.println("Ataque!");
        Saida.println("Para escolher um terr:   t [terr]");
        Saida.println("Para adicionar ex:       a [num ex] [terr]");
        Saida.println("Para remover ex:         r [num ex] [terr]");
        Saida.println("Para confirmar o ataque: at");
        Saida.println("Para finalizar: ok");

        try
        {
            Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            // Same loop as in distribui: one accepted line, or end of input, ends the phase.
            while (!executaA(Entrada.readLine()))
            {
                Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return (CmdA);
    }

    /**
     * Attack parser: t chooses the attacking territory, a and r adjust armies, at confirms and ok
     * finishes; return values follow executaD.
     */
    public boolean executaA(String cmd)
    {
        cmd = cmd.trim();

        if (cmd.equals(""))
        {
            return (false); //NOP
        }

        /* Seleciona terr atacante */
        //t: seleciona terr
        boolean res = true;
        try
        {
            // Whole-line match on a single number: 't 7' selects territory 7, while 't 7 8' is not
            // recognised.
            if (cmd.matches("^t\\s*\\d+"))
            {
                int terr = Integer.parseInt(cmd.replaceAll("^t\\s*(\\d+)", "$1"));
                CmdA.ataca(terr);
            }
            //a: adiciona <ex> exs em t
            else if (cmd.matches("^a\\s*\\d+\\s*\\d+"))
            {
                int nex = Integer.parseInt(cmd.replaceAll("^a\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^a\\s*\\d+\\s*(\\d+)", "$1"));
                CmdA.adiciona(nex, terr);
            }
            //r: remove <ex> exs em t
            else if (cmd.matches("^r\\s*\\d+\\s*\\d+"))
            {
                int nex = Integer.parseInt(cmd.replaceAll("^r\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^r\\s*\\d+\\s*(\\d+)", "$1"));
                CmdA.retira(nex, terr);
            }
            //at: confirma o ataque
            else if (cmd.matches("at"))
            {
                // Matched as the exact word 'at', which the a-pattern cannot take because it needs
                // digits.
                CmdA.confirma();
            }
            //ok: pronto!
            else if (cmd.matches("ok"))
            {
                CmdA.finaliza();
            }
            else
            {
                Saida.println("No comprendo: " + cmd);
                res = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return (res);
    } // executa(String) de ataca()

    @Override
    public CmdOcupa ocupa()
    {
        // Reading for ocupa starts from a cleared CmdO, so only the lines typed now count.
        CmdO.limpa();
        _jogador.imprimeMapa(Saida);
        Saida.println("Ocupe o territ\u00f3rio conquistado!");
        Saida.println("Para adicionar: a [num ex] [terr]");
        Saida.println("Para remover:   r [num ex] [terr]");
        Saida.println("Para finalizar: ok");

        try
        {
            Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            // Ends after one accepted line or at end of input, as in distribui.
            while (!executaO(Entrada.readLine()))
            {
                Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return (CmdO);
    }

    /**
     * Occupation parser: only a, r and ok are accepted, with no territory choice or confirm step.
     */
    public boolean executaO(String cmd)
    {
        cmd = cmd.trim();

        if (cmd.equals(""))
        {
            return (false); //NOP
        }

        /* Adiciona ex a um território */
        //a: adiciona <ex> exs em t
        boolean res = true;
        try
        {
            if (cmd.matches("^a\\s*\\d+\\s*\\d+"))
            {
                int nex = Integer.parseInt(cmd.replaceAll("^a\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^a\\s*\\d+\\s*(\\d+)", "$1"));
                CmdO.adiciona(nex, terr);
            }
            //r: remove <ex> exs em t
            else if (cmd.matches("^r\\s*\\d+\\s*\\d+"))
            {
                int nex = Integer.parseInt(cmd.replaceAll("^r\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^r\\s*\\d+\\s*(\\d+)", "$1"));
                CmdO.retira(nex, terr);
            }
            //ok: pronto!
            else if (cmd.matches("ok"))
            {
                CmdO.finaliza();
            }
            else
            {
                Saida.println("No comprendo: " + cmd);
                res = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return (res);
    } // executa(String) de ocupa()

    @Override
    public CmdMove move()
    {
        CmdM.limpa();
        _jogador.imprimeMapa(Saida);
        Saida.println("Mova seus ex\u00e9rcitos!");
        Saida.println("Para escolher um terr: t [terr]");
        Saida.println("Para adicionar ex:     a [num ex] [terr]");
        Saida.println("Para remover ex:       r [num ex] [terr]");
        Saida.println("Para confirmar o mov:  m");
        Saida.println("Para finalizar: ok");

        try
        {
            Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            while (!executaM(Entrada.readLine()))
            {
                Saida.print("[" + I.nome() + "]> "); Saida.flush(); //DEBUG - Limpa a saída
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return (CmdM);
    }

    /**
     * Move parser: t picks the source territory, a and r adjust armies, m confirms the move and ok
     * finishes.
     */
    public boolean executaM(String cmd)
    {
        cmd = cmd.trim();

        if (cmd.equals(""))
        {
            return (false); //NOP
        }

        /* Seleciona terr 'de origem' */
        //t: seleciona terr
        boolean res = true;
        try
        {
            // Single-number form: 't 4' passes 4 to CmdM.move.
            if (cmd.matches("^t\\s*\\d+"))
            {
                int terr = Integer.parseInt(cmd.replaceAll("^t\\s*(\\d+)", "$1"));
                CmdM.move(terr);
            }
            //a: adiciona <ex> exs em t
            else if (cmd.matches("^a\\s*\\d+\\s*\\d+"))
            {
                int nex = Integer.parseInt(cmd.replaceAll("^a\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^a\\s*\\d+\\s*(\\d+)", "$1"));
                CmdM.adiciona(nex, terr);
            }
            //r: remove <ex> exs em t
            else if (cmd.matches("^r\\s*\\d+\\s*\\d+"))
            {
                int nex = Integer.parseInt(cmd.replaceAll("^r\\s*(\\d+)\\s*\\d+", "$1"));
                int terr = Integer.parseInt(cmd.replaceAll("^r\\s*\\d+\\s*(\\d+)", "$1"));
                CmdM.retira(nex, terr);
            }
            //m: confirma o movimento
            else if (cmd.matches("m"))
            {
                CmdM.confirma();
            }
            //ok: pronto!
            else if (cmd.matches("ok"))
            {
                CmdM.finaliza();
            }
            else
            {
                Saida.println("No comprendo: " + cmd);
                res = false;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return (res);
    } // executa(String) de move()
    
    @Override
    protected void evento(String msg)
    {
        // Event messages are tagged with the same name shown in the prompt.
        Saida.println("[" + I.nome() + "] " + msg);
    }
}
