package buxi.comum;

import buxi.util.Util;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

/**
 * Contém todas as informações (uma representação) de um mapa em um ponto no tempo.
 */
public class EstadoMapa
{
	/**
	 * O jogo está iniciando.
	 */
	public static final int STATUS_INICIANDO  = -2;
	
	/**
	 * O jogo está finalizado.
	 */
	public static final int STATUS_TERMINADA = -1;
	
	/**
	 * Este mapa está aguardando que mais jogadores entrem.
	 */
	public static final int STATUS_PREPARANDO = 0;
	
	/**
	 * Um status de DISTRIBUIÇÃO.
	 */
	public static final int STATUS_DS_ESPERANDO = 1;
	
	/**
	 * Um status de DISTRIBUIÇÃO.
	 */
	public static final int STATUS_DS_ESPERANDO_TROCA = 2;
	
	/**
	 * Um status de DISTRIBUIÇÃO.
	 */
	public static final int STATUS_DS_ESPERANDO_TROCOU = 3;
	
	/**
	 * Um status de DISTRIBUIÇÃO.
	 */
	public static final int STATUS_DS_FINALIZADO = 4;
	
	/**
	 * Um status de ATAQUE.
	 */
	public static final int STATUS_AT_ESPERANDO = 9;
	
	/**
	 * Um status de ATAQUE.
	 */
	public static final int STATUS_AT_ATACANDO = 10;
	
	/**
	 * Um status de ATAQUE.
	 */
	public static final int STATUS_AT_OCUPANDO = 11;
	
	/**
	 * Um status de ATAQUE.
	 */
	public static final int STATUS_AT_FINALIZADO = 12;
		
	/**
	 * Um status de MOVIMENTO.
	 */
	public static final int STATUS_MV_ESPERANDO = 17;
	
	/**
	 * Um status de MOVIMENTO.
	 */
	public static final int STATUS_MV_MOVENDO = 18;
	
	/**
	 * Um status de MOVIMENTO.
	 */
	public static final int STATUS_MV_FINALIZADO = 19;
	
	/**
	 * Indica que um certo status indica uma fase de distribuição.
	 */
	public static boolean distribuindo (int status)
	{
		// These range tests rely on the numeric order of the constants. Distribution covers 1 to
		// 3, attack covers 9 to 11 and movement covers 17 to 18. The FINALIZADO values and the
		// gaps are in no phase, so a new status must sit inside its phase's range.
		if (status >= STATUS_DS_ESPERANDO && status < STATUS_DS_FINALIZADO)
			return true;
		return false;
	}
	
	/**
	 * Indica que um certo status indica uma fase de ataque.
	 */
	public static boolean atacando (int status)
	{
		if (status >= STATUS_AT_ESPERANDO && status < STATUS_AT_FINALIZADO)
			return true;
		return false;
	}
	
	/**
	 * Indica que um certo status indica uma fase de movimento.
	 */
	public static boolean movendo (int status)
	{
		if (status >= STATUS_MV_ESPERANDO && status < STATUS_MV_FINALIZADO)
			return true;
		return false;
	}
	
	
	/**
	 * Nome do mapa.
	 */
	public String nome;
	
	/**
	 * Nome do arquivo de dados do mapa.
	 */
	public String arquivo;
	/**
	 * Data de criação, ou -1.
	 */
	public long dataCriacao = -1;
	
	/**
	 * Data de início, ou -1.
	 */
	public long dataInicio = -1;
	
	/**
	 * Data de finalização, ou -1.
	 */
	public long dataFim = -1;
	
	/**
	 * Vetor de jogadores deste jogo.
	 */
	public JogadorInfo [] jogadores;
	
	/**
	 * Objetivos secretos.
	 */
	public int objetivos[];
	
	/**
	 * Donos dos territórios.
	 */
	public int donosTerritorios[];
	
	/**
	 * Exércitos em cada um dos territórios.
	 */
	public int exercitosTerritorios[];
	
	/**
	 * Exércitos extraídos dos territórios.
	 */
	public int exercitosExtraidos[];
	
	/**
	 * Número que identifica o jogador que está jogando.
	 */
	public int vez;	
		
	/**
	 * Número que identifica o primeiro jogador da rodada.
	 */
	public int primeiro;
	
	/**
	 * Número atual da rodada.
	 */
	public int rodada;
		
	/**
	 * Status atual do mapa/jogo.
	 */
	public int status;

    /**
     * Turno da troca atual.
     */
	public int troca;
	
	/**
	 * Cartas dos jogadores.
	 */
	public CartaInfo cartas[][];
	
	/**
	 * Armazena os territórios do atacante.
	 */
	public int origem[];
	
	/**
	 * Armazena o número de exércitos/atacantes de cada um dos territórios de origem.
	 */
	public int exercitosOrigem[];
	
	/**
	 * Armazena o território alvo.
	 */
	public int destino;
		
	/**
	 * Bônus de número de exércitos proveniente de territórios trocados, ou zero.
	 */
	public int bonusTerr;
	
	/**
	 * Número de bônus de territórios restantes, ou seja, que ainda não foram
	 * colocados em algum território.
	 */
	public int bonusTRestante;
	
	/**
	 * Bônus do continente trocado, ou zero.
	 */
	public int bonusCont;
	
	/**
	 * Número de bônus continentais restantes.
	 */
	public int bonusCRestante;
	
	/**
	 * Movimentos desta fase de movimentos, cada um com três valores.
	 */
	public int movimentos[][];

	/**
	 * Exércitos adicionados em cada um dos territórios na fase de distribuição atual.
	 */
	public int [][] adicoes;
	
	/**
	 * Territórios conquistados.
	 */
	public int conquistados[];
	
	/**
	 * Jogador que anotou a vitória.
	 */
	public int vencedor = -1;
	

	/**
	 * Construtor padrão.
	 */
	public EstadoMapa (int njogs, int numTerrs)
	{
		// Only the per-player and per-territory arrays are sized. The jogadores entries and cartas
		// rows stay null until filled, and origem, exercitosOrigem, movimentos, adicoes and
		// conquistados stay null. grava dereferences all of these that its status needs.
		jogadores = new JogadorInfo [njogs];
		cartas = new CartaInfo [njogs][];
		objetivos = new int [njogs];
		donosTerritorios = new int [numTerrs];
		exercitosTerritorios = new int [numTerrs];
		exercitosExtraidos = new int [numTerrs];
	}
	
	/**
	 * Grava o estado atual de um mapa.
	 * @param arq caminho do arquivo a ser gravado.
	 * @return false se não conseguiu gravar.
	 */
	public boolean grava (String arq)
	{
		// ps is declared outside the try so that finally can close it.
		PrintStream ps = null;
		try {
			ps = new PrintStream (new FileOutputStream (arq));
			ps.println ("## Buxi - estado de uma partida");
			ps.println ("## " + Util.formataData (Calendar.getInstance ()));
			ps.println (arquivo);
			// Two spaces separate creation and start, and one space separates start and end. A
			// reader must split on runs of whitespace.
			ps.println (dataCriacao + "  " + dataInicio + " " + dataFim);
			ps.println (nome);
			ps.println ("# jogadores");
			ps.println (jogadores.length);
			for (int i=0; i<jogadores.length; i++) {
				ps.println (jogadores[i].nome() + "; " + jogadores[i].cor() + "; " +
					jogadores[i].exMatou() + "; " + jogadores[i].exMorreu() + "; " + 
					jogadores[i].exGanhos() + "; " + jogadores[i].cartasGanhas() + "; " +
					jogadores[i].trocas() + "; " + jogadores[i].terrConquistados() + "; " +
					jogadores[i].terrPerdidos());
			}
			// Card rows have no header. There is one row per player in jogadores order, each
			// prefixed with its count.
			for (CartaInfo[] cc : cartas) {
				ps.print (cc.length + "  ");
				for (CartaInfo c : cc)
					ps.print (c.naipe() + " " + c.territorio() + "  ");
				ps.println ();
			}
			ps.println ("# objetivos");
			for (int i=0; i<objetivos.length; i++)
				ps.print (objetivos[i] + " ");
			ps.println ();
			ps.println ("# territórios");
			for (int i=0; i<donosTerritorios.length; i++)
				ps.print (donosTerritorios[i] + " ");
			ps.println ();
			for (int i=0; i<exercitosTerritorios.length; i++)
				ps.print (exercitosTerritorios[i] + " ");
			ps.println ();
			ps.println ("# primeiro vez rodada status");
			ps.println (primeiro + " " + vez + " " + rodada + " " + status);
			// The origin block is written only in the active attack, occupation and move states,
			// so origem must be set then. The attackers line is omitted while moving.
			if (status == STATUS_AT_ATACANDO || status == STATUS_AT_OCUPANDO ||
				status == STATUS_MV_MOVENDO) {
				ps.println ("# origem e destino");
				ps.println (destino);
				ps.print (origem.length + "  ");
				for (int i=0; i<origem.length; i++)
					ps.print (origem[i]+" ");
				ps.println ();
				if (status != STATUS_MV_MOVENDO) {
					ps.println ("# atacantes");
					ps.print (exercitosOrigem.length + "  ");
					for (int i=0; i<exercitosOrigem.length; i++)
						ps.print (exercitosOrigem[i]+" ");
					ps.println ();
				}
			}
			else if (status == STATUS_DS_ESPERANDO || status == STATUS_DS_ESPERANDO_TROCA ||
				status == STATUS_DS_ESPERANDO_TROCOU) {
				// Bonuses are saved only in the three waiting distribution states, not in
				// STATUS_DS_FINALIZADO.
				ps.println ("# bônuses");
				ps.println (bonusTerr + " " + bonusTRestante + " " +	bonusCont + " " + bonusCRestante);
			}
			// STATUS_MV_MOVENDO writes both the origin block and the movements. Each movement row
			// must hold at least three values.
			if (status == STATUS_MV_ESPERANDO || status == STATUS_MV_MOVENDO) {
				ps.println ("# movimentos");
				ps.print (movimentos.length+"  ");
				for (int [] mov : movimentos)
					ps.print (mov[0] + " " + mov[1] + " " + mov[2] + "  ");
				ps.println ();
			}
			// Closing first flushes buffered output. PrintStream swallows IOException, so
			// checkError is the only sign a write failed. The second close in finally has no
			// further effect.
			ps.close ();
			return !ps.checkError ();
		}catch (Exception e) {
			// Failures such as a file that cannot be opened or a required null array print the
			// trace and return false.
			e.printStackTrace ();
			return false;
		}
		finally {
			if (ps != null) ps.close ();
		}
	}
}
