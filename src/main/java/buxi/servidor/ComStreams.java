package buxi.servidor;

import buxi.comum.CmdAtaca;
import buxi.comum.CmdDistr;
import buxi.servidor.jogo.Jogador;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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

    boolean DistrOk = true; //Conseqüência da implementação meia-boca
    
    //temporário
    Jogador _jogador;

    public ComStreams(InputStream istream, OutputStream ostream, OutputStream ostreamCmd, Jogador j)
    {
        super(istream, ostream, j);

        this.SaidaCmd = new PrintStream(ostream);
        _jogador = j;
    }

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
            DistrOk = false;
            while (!DistrOk)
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

        return CmdD;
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

                //Se alguém já houver chamado executa() síncrono, ok:
                executa(Entrada.readLine());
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
