package buxi.servidor;

import buxi.comum.CmdAtaca;
import buxi.comum.CmdDistr;
import buxi.comum.CmdMove;
import buxi.comum.CmdOcupa;
import buxi.servidor.jogo.Jogador;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

/**Interface de teste (antiga) para o servidor, usando streams conectadas em
 * um processo (thread) servidor propriamente.
 * 
 * Não usa Sockets!
 */

class ComStreams extends ComTeste
{
    //Fluxos para comandos
    protected PrintStream SaidaCmd;

    //Controle
    boolean Fim = false;
    
    //Sincronização e condições para eventos do jogador
    protected Object condSaiu;

    /**
     * Handshake with the 'd' command: distribui() sets it to false and waits, and executa() sets
     * it back to true under the lock on CmdD.
     */
    boolean DistrOk = true; //Conseqüência da implementação meia-boca
    
    //temporário
    Jogador _jogador;

    //Só leComandos() lê a entrada; em ocupa() e move() passa as linhas a Entrada
    private BufferedReader _entradaCmd;
    /**
     * While ocupa() or move() run, typed lines are forwarded through this pipe; the superclass
     * reads them through Entrada.
     */
    private PipedOutputStream _linhasDaFase = new PipedOutputStream();
    private volatile boolean _naFase = false;

    public ComStreams(InputStream istream, OutputStream ostream, OutputStream ostreamCmd, Jogador j)
    {
        super(istream, ostream, j);

        this.SaidaCmd = new PrintStream(ostreamCmd);
        _jogador = j;
        // The original input is kept for leComandos() alone; from here on Entrada reads only what
        // is forwarded through the pipe.
        _entradaCmd = Entrada;
        try
        {
            // If connecting fails, Entrada keeps pointing at the original input.
            Entrada = new BufferedReader(new InputStreamReader(new PipedInputStream(_linhasDaFase)));
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }
    }

    /**
     * Commands are read on their own thread, while the game phases block on the caller's thread.
     */
    public void inicia(Jogador j)
    {
        super.inicia(j);

        //EXPERIMENTAL - Lê comandos em processo à parte
        (new Thread()
        {
            public void run()
            {
                leComandos();
            }
        }).start();
    }

    @Override
    public CmdAtaca ataca()
    {
        return null;
    }

    @Override
    public CmdDistr distribui()
    {
        SaidaCmd.println("Distribua");

        // Aguarda definição do jogador (comando 'd' do usuário)
        synchronized (CmdD)
        {
            // Reset before waiting; the loop covers spurious wakeups and also ends when input has
            // finished (Fim).
            DistrOk = false;
            while (!DistrOk && !Fim)
            {
                try
                {
                    CmdD.wait();
                }
                catch (InterruptedException ex)
                {
                }
            }
        }

        // Returned as it stands even if input ended before any 'd' arrived.
        return CmdD;
    }

    @Override
    public CmdOcupa ocupa()
    {
        // While set, leComandos() forwards lines to the pipe instead of executing them; finally
        // clears it even if the phase throws.
        _naFase = true;
        try
        {
            return super.ocupa();
        }
        finally
        {
            _naFase = false;
        }
    }

    @Override
    public CmdMove move()
    {
        _naFase = true;
        try
        {
            return super.move();
        }
        finally
        {
            _naFase = false;
        }
    }

    //////////////////////////////////////////////////////////////////////

    //COMANDOS

    /** Lê e executa comandos. */
    public void leComandos()
    {
        while (!Fim)
        {
            try
            {
                SaidaCmd.print("[" + I.nome() + "]> ");
                SaidaCmd.flush(); //DEBUG - Limpa a saída

                String linha = _entradaCmd.readLine();
                if (linha == null) //Fim da entrada: libera quem espera um comando
                {
                    Fim = true;
                    // Closing the pipe gives end of stream to a reader blocked in ocupa() or
                    // move().
                    _linhasDaFase.close();
                    synchronized (CmdD)
                    {
                        // Wakes distribui(), which sees Fim and returns.
                        CmdD.notify();
                    }
                }
                else if (_naFase)
                {
                    // readLine() stripped the newline, and the reader on the pipe needs it to
                    // finish its own line; the flush makes the line visible at once.
                    _linhasDaFase.write((linha + "\n").getBytes());
                    _linhasDaFase.flush();
                }
                else
                    //Se alguém já houver chamado executa() síncrono, ok:
                    executa(linha);
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }

        SaidaCmd.println("Saiu.");
    }

    /** Executa uma seqüência do prompt.
     * Usado por leComandos(), após receber uma linha do prompt.
     * @return true se o jogo terminou ou falhou.
     */
    public boolean executa(String cmd)
    {
        cmd = cmd.trim();

        if (cmd.equals(""))
        {
            return (false); //NOP
        }

        /* Confirma a distribuição de exércitos */
        if (cmd.matches("^d.*"))
        {

            // 'd' is accepted only while distribui() is waiting, that is, while DistrOk is false;
            // otherwise the answer is "Hein?".
            synchronized (CmdD)
            {
                if (!DistrOk)
                {
                    SaidaCmd.println("Distribui");
                    // Finaliza distribuição, acordando o processo de jogo
                    DistrOk = true;
                    CmdD.notify();
                }
                else
                {
                    SaidaCmd.println("Hein?");
                }
            }
        }
        else
        {
            SaidaCmd.println("No comprendo.");
        }

        return (false);
    }

}
