package buxi.servidor.jogo;

import buxi.comum.CartaInfo;
import buxi.comum.EstadoMapa;
import buxi.comum.IComandante;
import buxi.comum.IMapaListener;
import buxi.comum.JogadorInfo;
import buxi.servidor.Instalador;
import buxi.servidor.corba.Logador;
import buxi.servidor.jogo.objetivo.ConquistarContinentes;
import buxi.servidor.jogo.objetivo.ConquistarTerritorios;
import buxi.servidor.jogo.objetivo.Destruir;
import buxi.servidor.jogo.objetivo.Objetivo;
import buxi.util.Leitor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.concurrent.Semaphore;

/**
 * Classe que representa um mapa (uma partida).
 * Um mapa possui um conjunto de jogadores, cada um com seu objetivo, um conjunto de
 * continentes, cada um com seus territórios, e estes possuindo conexões entre si.
 * O mapa também possui cartas, usadas nas trocas por exércitos.
 * 
 * Além dos jogadores, o mapa aceita "espectadores", que não participam do jogo, mas
 * recebem os mesmos eventos, e listeners (IMapaListener).
 * 
 * Os eventos são repassados aos comandantes (IComandante) dos jogadores e dos
 * espectadores e aos listeners, sempre pelo método "evento" + nome do evento.
 */
public class Mapa implements Comparable, Serializable{
	
	private static final long serialVersionUID = 3202282202533276078L;
	public static String VERSAO = "1.0 beta";
	
	
	// Nome do arquivo contendo o mapa original (.map)
	String _arquivoMapa;
	// Identificador interno do mapa - geralmente nome do arquivo, mas não é garantido.
	String _idMapa;
	// Texto do arquivo do mapa, como foi lido
	String _descMapa;
	// Nome do arquivo usado para guardar os estados da partida
	String _arquivoEstado;
	File _dirEstados;
	
	
	List<Jogador> Jogs;
	transient List<Jogador> Especs;
	transient List<IMapaListener> Listeners;
	
	// indica qual dos índices em Jogs possui o jogador que está com a vez
	int _indDaVez;
	// jogador atual - cópia para acelerar o processo
	Jogador DaVez;
	
	public static void main(String[] args){
	}
	
	// jogador vencedor; null enquanto o jogo não termina
	Jogador vencedor = null;

	// Lista dos continentes
	List<Continente> Conts;
	// Vetor dos territórios
	Territorio[] Terrs;
	// Quantidade de exércitos adicionados por território na distribuição atual
	int[] _adicionados;
	boolean[] _conquistados;
	Random Gerador;

	// true se o jogo já foi iniciado, impedindo novos cadastros de jogadores
	boolean JogoIniciado = false;
	
	// vetor de cores: o índice é a cor, o valor é o jogador que a pegou
	Jogador[] Cores;
	String[] _objsTexto = new String[0];
	
	// Objetivos possíveis do mapa
	List<Objetivo> _geradorObjetivos;
	// Texto de cada um dos objetivos possíveis
	String[] _possiveisObjetivos = new String[0];

	// Objetivos embaralhados; o i-ésimo vai para o jogador i
	Objetivo[] _objetivos;

	// Número máximo de jogadores, lido do arquivo do mapa
	int NumMaxJogadores;
	
	// Parâmetro do objetivo destruir lido do mapa; 0 se não houver
	int _objDestruir = 0;

	// Grimório de cartas (baralho), e cemitério de cartas
	List<Carta> _grimorio;
	List<Carta> _cemiterio;
	
	// Informações das cartas, lidas do arquivo do mapa
	int _numNaipes;
	int _numMaxCartas;
	int _numCoringas;
	int _bonusCartaTerritorio;
	// Cada índice armazena a quantidade de cartas do naipe daquele índice, sendo usado para 
	// verificar a troca. index 0 = coringa
	int[] _naipes;
	
	// Índice da troca a ser realizada. Começa em um.
	int _troca = 1;
	
	MapaInfo _info;
	// id do mapa, gerado: cada mapa novo recebe um identificador. ID é atualizado no construtor.
	int _id;
	// Nome do jogo; geralmente não muito importante, pode ser utilizado como apenas título
	String _nome;
	
	// senha utilizada para ingressar na partida. Se for nulo, não requer senha.
	String _senha;
	// Texto com as principais tabelas (bonus continentais e trocas)
	String _tabelas = "";
	
	// Estado atual da partida (ver EstadoMapa)
	protected int _status = EstadoMapa.STATUS_PREPARANDO;
	// número da rodada. Começa em 0 com rodada inicial diferente, senão em 1
	int _rodada = 0;
	
	// Índice do jogador que começa cada rodada
	int _indInicio;
	
	// Data da criacao do mapa, inicio do jogo e fim do jogo
	Calendar _dataCriacao, _dataInicio, _dataFim;
	
	// log de informação, mantido em memória
	LogEmMemoria _log;
	
	// gerador de números únicos de mapas.
	static int ID = 0;
	
	// Regra: recebe carta antes
	boolean _entregaCartaAntes = false;
	
	// Regra: permite excesso de cartas
	boolean _permiteMaisCartas = false;
	
	// Regra: ataque múltiplo
	boolean _permiteAtaqueMultiplo = false;
	
	// Regra: rodada inicial quebrada
	boolean _rodadaInicialDiferente = false;
	
	// Regra: objetivo destruir. Deve ser definida antes que seja iniciado o jogo
	boolean _permiteObjetivoDestruir = true;
	
	
	// Permite somente que alguem mexa no jogo, analogo ao lock num db.
	private transient Semaphore _semJogo;
	
	/**
	 * Inicializa os campos transientes.
	 */
	public void initTransient(){
		Especs = new ArrayList<Jogador>();
		Listeners = new ArrayList<IMapaListener>();
		
		_lockEvJ = new Object();
		_lockEvE = new Object();
		_lockEvL = new Object();
		
		// One permit and fair ordering, so waiting threads get the game lock in arrival order.
		_semJogo = new Semaphore(1, true);
		// This keeps the static counter at or above every loaded id, so the next new map gets ++ID
		// and does not reuse one.
		if(_id >= ID)
			ID = _id;
	}
	
	/**
	 * Util para o servidor, que precisa acessar o ultimo id usado quando da leitura.
	 * Usamos este metodo para evitar que identificadores se repitam.
	 * @param id
	 */
	public static void ultimoId(int id){
		ID = id;
	}
	
	/**
	 * Recupera ultimo id
	 */
	public static int ultimoId(){
		return ID;
	}
	
	/**
	 * Completa a leitura.
	 * Se vencedor nao for null e os textos dos objetivos forem, gera os textos e grava
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
		in.defaultReadObject();
		initTransient();
		
		// If a finished game is deserialized with _objsTexto null, the texts are rebuilt from the
		// objectives and the file is rewritten.
		if(vencedor != null && _objsTexto == null){
			_objsTexto = new String[Jogs.size()];
			for(int i = 0; i < _objsTexto.length; i++)
				_objsTexto[i] = jogador(i).objetivo().texto();
			grava();
			return;
		}
	}
	
	/**
	 * Associa o logador ao log da partida.
	 * @param l
	 */
	public void logador(Logador l){
		_log.inicia(l);
	}
	
	/**
	 * Construtor do mapa.
	 * @param nome Informação descritiva do nome do mapa, de uso do usuário
	 * @param senha Senha para ingresso no jogo
	 * @param idMapa Identificador do tipo do mapa
	 * @param arqMapa Nome do arquivo usado para instanciar o mapa
	 */
	public Mapa(String nome, String senha, String idMapa, String arqMapa, File dirEstados, Logador log) {
		initTransient();
		_dataCriacao = Calendar.getInstance();
		
		_nome = nome;
		Jogs = new ArrayList<Jogador>();
		Conts = new ArrayList<Continente>();
		Gerador = new Random();
		_geradorObjetivos = new ArrayList<Objetivo>();
		Cores = new Jogador[JogadorInfo.NUM_CORES+1];
		_grimorio = new LinkedList<Carta>();
		_cemiterio = new LinkedList<Carta>();
				
		leMapa(idMapa, arqMapa);
		
		// The id is taken only after leMapa succeeds, so a map file that fails to load does not
		// consume an id.
		_id = ++ID;
		_dirEstados = dirEstados;
		_arquivoEstado = _id + ".jog";
		
		
		_senha = senha;
		_log = new LogEmMemoria(_id);
		_log.inicia(log);
	}
	
	/**
	 * Altera as regras. Precisa que o jogo nao tenha sido iniciado
	 * @param rodadaInicial se tiver rodada inicial diferente
	 * @param permiteObjetivoDestruir se permite objetivos destruir
	 * @param ataqueMultiplo se tiver ataque multiplo valido
	 * @param cartaAntes se a carta é entregue antes
	 * @param excessoCarta se se permite que o jogador ultrapasse o número de
	 * 		cartas máximo
	 * @return true se aceito, false caso jogo iniciado
	 */
	public synchronized boolean defineRegras(boolean rodadaInicial, boolean permiteObjetivoDestruir, boolean ataqueMultiplo, boolean cartaAntes, boolean excessoCarta){
		if(JogoIniciado)
			return false;
		_rodadaInicialDiferente = rodadaInicial;
		_permiteAtaqueMultiplo = ataqueMultiplo;
		_entregaCartaAntes = cartaAntes;
		_permiteMaisCartas = excessoCarta;
		_permiteObjetivoDestruir = permiteObjetivoDestruir;
		return true;
	}
	
	/**
	 * Devolve String composta pelas regras e seus respectivos valores no mapa 
	 * @return string 
	 */
	public synchronized String regras(){
		StringBuffer sb = new StringBuffer();
		sb.append("* Objetivo destruir: ");
		sb.append(_permiteObjetivoDestruir?"sim":"não");
		sb.append("  \n");
		
		sb.append("* Rodada inicial quebrada: ");
		sb.append(_rodadaInicialDiferente?"sim":"não");
		sb.append("  \n");
		
		sb.append("* Ataque múltiplo: ");
		sb.append(_permiteAtaqueMultiplo?"sim":"não");
		sb.append("  \n");
		
		sb.append("* Recebe carta antes: ");
		sb.append(_entregaCartaAntes?"sim":"não");
		sb.append("  \n");
		
		sb.append("* Permite excesso de cartas: ");
		sb.append(_permiteMaisCartas?"sim":"não");
		sb.append("  \n");
		
		return sb.toString();
	}
	
	/**
	 * Devolve true se o jogo tiver senha. Senão, false.
	 */
	public boolean comSenha(){
		if(_senha == null || _senha.equals(""))
			return false;
		return true;
	}
	
	/**
	 * Nomes
	 */
	public int id(){
		return _id;
	}
	/**
	 * Nomes
	 */
	public String nome(){
		return _nome;
	}
	
	public String tabelas(){
		return _tabelas;
	}
	
	/**
	 * Status, incluindo todos os definidos em EstadoMapa
	 */
	public int status(){
		return _status;
	}
	
	/**
	 * Para que eles sejam ordenados... 
	 * @param o
	 * @return
	 */
	public int compareTo(Object o){
		Mapa outro = (Mapa)o;
		// Orders maps by ascending id.
		return _id - outro.id();
	}
	
	public Calendar dataCriacao(){
		return _dataCriacao;
	}

	public Calendar dataInicio(){
		return _dataInicio;
	}
	
	public Calendar dataFim(){
		return _dataFim;
	}
	
	/**
	 * Ver estados da partida
	 */
	public boolean jogoTerminado(){
		if(_status == EstadoMapa.STATUS_TERMINADA)
			return true;
		return false;
	}
	
	
	/**
	 * Arquivo usado para guardar os estados da partida
	 */
	public String arquivoEstado(){
		return _arquivoEstado;
	}
	
	/**
	 * Devolve o número de exércitos da troca atual. 
	 * @return valor da próxima troca
	 */
	public int valorTroca(){
		// For trades 1 to 5 the value is 2 + 2t: 4, 6, 8, 10, 12. From the sixth trade on it is 5
		// * (t - 3): 15, 20, 25 and so on. The text table built in leMapa must match these
		// numbers.
		int res = 0;
		if(_troca < 6)
			res = 2+2*_troca;
		else
			res = 5*(_troca-3);
		return res;
	}
	
	/**
	 * Devolve o valor real para uma troca.
	 * @param cartas
	 * @return quantidade de exc.
	 */
	public int troca(Carta[] cartas){
		// The trade counter advances only on an accepted set. A rejected set yields 0 and leaves
		// the next value unchanged.
		if(trocavel(cartas)){
			int quant = valorTroca();
			_troca++;
			return quant;
		}
		return 0;
	}
	
	/**
	 * 
	 * @return Retorna qual o numero da proxima troca
	 */
	public int troca(){
		return _troca;
	}
	
	/**
	 * Verifica se as cartas podem ser trocadas
	 * Regras: cartas de um mesmo naipe (completadas por coringas) ou uma de cada naipe
	 * (faltas completadas por coringas)
	 * @param cartas
	 * @return
	 */
	public boolean trocavel(Carta[] cartas){
		// _naipes is a single scratch array shared by every call, so counting happens under its
		// monitor.
		synchronized(_naipes){
			boolean res = false;
			int zeros = 0;
			// limpando
			for(int i = 0; i < _naipes.length; i++)
				_naipes[i] = 0;
			
			// Conta as cartas de cada naipe (coringas no 0)
			for(int i = 0; i < cartas.length; i++)
				_naipes[cartas[i].naipe()]++;
			
			// 1+ indica inicio dos naipes somados aos coringas
			for(int i = 1; i < _naipes.length; i++){
				// Coringa vale como QUALQUER outro naipe.
				if(_naipes[i] + _naipes[0] == _numNaipes){
					return true;
				}
				if(_naipes[i] == 0)
					zeros++;				
			}
			
			// Permite naipes faltando, completados pelos coringas
			if(zeros <= _naipes[0])
				res = true;

			return res;
		}
	}
	
	// Metodo para realizar a leitura de um mapa durante a inicializacao
	private void leMapa(String idMapa, String arqMapa){
		this._idMapa = idMapa;
		this._arquivoMapa = arqMapa;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream descMapa;
		try{
			descMapa = new PrintStream(baos, false);
		}
		catch(Exception e){
			descMapa = new PrintStream(baos);
		}
		
		File arq = Instalador.pegaMapa(arqMapa);
		
		List<Territorio> terrs = new ArrayList<Territorio>();
		
		Leitor br = null;
		try{
			br = new Leitor(arq);
			// Cabecalho: quatro linhas descritivas
			String linha = br.readLine();
			descMapa.println(linha);
			linha = br.readLine();
			descMapa.println(linha);
			linha = br.readLine();
			descMapa.println(linha);
			linha = br.readLine();
			descMapa.println(linha);
			// Ler informações técnicas
			linha = br.readLine();
			descMapa.println(linha);
			StringTokenizer st = new StringTokenizer(linha, ",");
			
			// Ler número máximo de jogadores
			NumMaxJogadores = Integer.parseInt(st.nextToken().trim());
			
			// numero maximo de cartas
			_numMaxCartas = Integer.parseInt(st.nextToken().trim());
			
			// Ler numero de naipes
			_numNaipes = Integer.parseInt(st.nextToken().trim());
			
			// Ler numero de coringas
			_numCoringas = Integer.parseInt(st.nextToken().trim());
			
			// Ler bonus cartas por territorio
			_bonusCartaTerritorio = Integer.parseInt(st.nextToken().trim());
			
			// Iniciando o objeto vetor de naipes, a ser usado para as trocas
			_naipes = new int[_numNaipes+1];
			
			// Coringas no baralho
			for(int i = 0; i < _numCoringas; i++)
				_grimorio.add(new Carta(null, CartaInfo.NAIPE_CURINGA));
			
			// Ler continentes
			// Estratégia: ler até a linha "--"
			linha = br.readLine();
			descMapa.println(linha);
			// Each section ends at a line whose trimmed text is "--".
			while(!linha.trim().equals("--")){
				st = new StringTokenizer(linha,",");
				Continente c = new Continente(st.nextToken().trim(), 
						Integer.parseInt(st.nextToken().trim()), this);
				Conts.add(c);
				
				linha = br.readLine();
				descMapa.println(linha);
			}
			
			// Ler territórios
			linha = br.readLine();
			descMapa.println(linha);
			int numTerr = 0;
			while(!linha.trim().equals("--")){
				st = new StringTokenizer(linha, ",");
				
				String nome = st.nextToken().trim();
				// Campos lidos e nao usados no servidor
				Integer.parseInt(st.nextToken().trim());
				Integer.parseInt(st.nextToken().trim());
				int ci = Integer.parseInt(st.nextToken().trim());
				int naipe = Integer.parseInt(st.nextToken().trim());
				Integer.parseInt(st.nextToken().trim());
				Integer.parseInt(st.nextToken().trim());
				st.nextToken().trim();
				st.nextToken().trim();
				// An out-of-range continent index yields null here.
				Continente c = continente(ci);
				
				// Territory ids are 1-based and follow file order, so Terrs[i] has id i + 1.
				// territorio() and _adicionados rely on this.
				Territorio t = new Territorio(numTerr+1, nome, c, this);
				terrs.add(t);
				
				// A carta é (mais ou menos) um território
				_grimorio.add(new Carta(t, naipe));

				linha = br.readLine();
				descMapa.println(linha);
				
				numTerr++;
			}
			//Converte Territorios para dentro do mapa
			Terrs = new Territorio[terrs.size()];
			terrs.toArray(Terrs);
			_adicionados = new int[terrs.size()];
			_conquistados = new boolean[terrs.size()];
			
			// Ler informações de conexão
			linha = br.readLine();
			descMapa.println(linha);
			while(!linha.trim().equals("--")){
				st = new StringTokenizer(linha,",");
				
				int terr = Integer.parseInt(st.nextToken().trim());
				while(st.hasMoreTokens()){
					int terr2 = Integer.parseInt(st.nextToken().trim());
					// desconsiderando o sinal
					liga(territorio(terr),territorio(Math.abs(terr2)));
				}
				linha = br.readLine();
				descMapa.println(linha);
			}
			
			// Ler informações de objetivo
			linha = br.readLine();
			descMapa.println(linha);
			while(!linha.trim().equals("--")){
				st = new StringTokenizer(linha,",");
				
				String obj = st.nextToken().trim();
				
				if(obj.equalsIgnoreCase("destruir")){
					_objDestruir = Integer.parseInt(st.nextToken().trim());
				}
				else if(obj.equalsIgnoreCase("conqT")){
					int numT = Integer.parseInt(st.nextToken().trim());
					int numE = Integer.parseInt(st.nextToken().trim());
					_geradorObjetivos.add(new ConquistarTerritorios(numT, numE));
				}
				else if(obj.equalsIgnoreCase("conqC")){
					List<Continente> conts = new ArrayList<Continente>();
					int outros = Integer.parseInt(st.nextToken().trim());
					while(st.hasMoreTokens()){
						int ci = Integer.parseInt(st.nextToken().trim());
						conts.add(continente(ci));
					}
					_geradorObjetivos.add(new ConquistarContinentes(conts, outros));
				}
				else{
					System.err.println("Objetivo não reconhecido (l."+br.lineNumber()+"): "+linha); 
				}
				
				linha = br.readLine();
				descMapa.println(linha);
			}
			
			// _descMapa holds every line read, section markers included.
			descMapa.close();
			_descMapa = baos.toString();
			
			// Gera a tabela de continentes e trocas, alinhada para fonte monoespacial
			StringBuffer sb = new StringBuffer();
			sb.append("CONTINENTES:\n");
			for(Continente c : Conts)
				sb.append("* "+c.nome()+" ("+c.bonusPadrao()+" ex.)\n");
			sb.append("\n");
			sb.append("TROCAS:\n");
			sb.append("* 1a.: 4 ex.    * 2a.: 6 ex.\n");
			sb.append("* 3a.: 8 ex.    * 4a.: 10 ex.\n");
			sb.append("* 5a.: 12 ex.   * 6a.: 15 ex.\n");
			sb.append("* 7a.: 20 ex.   * 8a.: 25 ex.\n");
			sb.append("* 9a.: 30 ex.   etc.\n");
			_tabelas = sb.toString();
			
		}
		catch(Exception e){
			e.printStackTrace();
			// Any parse or read error becomes an IllegalArgumentException carrying the file name
			// and, when known, the line number.
			throw new IllegalArgumentException("Erro na leitura do mapa "+arqMapa+(br == null ? "" : " (l."+br.lineNumber()+")"), e);
		}
		finally{
			try{ if(br != null) br.close(); }catch(IOException e){}
		}
	}
	
	//Metodo de ligacao de um territorio a outro
	private void liga(Territorio a, Territorio b){
		a.adicionaConexao(new Conexao(b));
		b.adicionaConexao(new Conexao(a));
	}
	
	//Metodo que mostra o numero de continentes
	public int numContinentes(){
		return Conts.size();
	}
	
	//Metodo que mostra o numero de territorios
	public int numTerritorios(){
		return Terrs.length;
	}
	
	//Metodo que mostra o numero de jogadores
	public int numJogadores(){
		return Jogs.size();
	}
	
	/**
	 * @return numero de espectadores
	 */
	public int numEspectadores(){
		return Especs.size();
	}
	
	/**
	 * Retorna numero maximo de cartas
	 * @return n
	 */
	public int numMaxCartas(){
		return _numMaxCartas;
	}
	
	//Devolve jogador que tem a vez de jogar
	protected Jogador daVez(){
		return DaVez;
	}
	
	public int indDaVez(){
		return _indDaVez;
	}
	
	public Jogador jogador(int i){
		return Jogs.get(i);
	}
	
	/**
	 * Retorna os jogadores (info).
	 * @return
	 */
	public JogadorInfo[] jogadores(){
		JogadorInfo[] res = new JogadorInfo[Jogs.size()];
		for(int i = 0; i < res.length; i++)
			res[i] = Jogs.get(i).info();
		return res;
	}
	
	//Devolve territorio especifico
	protected Territorio territorio(int id){
		// Ids run from 1 to numTerritorios(). Zero, negative or too-large ids give null instead of
		// throwing.
		if(id > Terrs.length || id <= 0)
			return null;
		return Terrs[id-1];
	}
	
	//Devolve continente especifico
	protected Continente continente(int id){
		// Continent ids are 1-based in file order; an out-of-range id gives null.
		if(id > Conts.size() || id <= 0)
			return null;
		return Conts.get(id-1);
	}
	
	//Metodo que **imprime** o mapa
	public void imprime(PrintStream ps){
		ps.println("Vez: "+DaVez);
		Iterator it = Conts.iterator();
		while(it.hasNext()){
			Continente c = (Continente)it.next();
			Iterator itT = c.territorios();
			while(itT.hasNext()){
				((Territorio)itT.next()).imprime(ps);
			}
		}
	}
	
	/**
	 * @return Retorna qual o numero da rodada.
	 */
	public int rodada(){
		return _rodada;
	}
	
	/**
	 * Pega uma carta do baralho.
	 * Se o baralho estiver vazio, ele eh refeito com o cemiterio.
	 * @return
	 */
	protected Carta pegaCarta(){
		// When the deck is empty, the two lists are swapped instead of copied, and the former deck
		// becomes the new, empty discard pile. If both are empty, LinkedList.remove(0) throws
		// IndexOutOfBoundsException.
		synchronized(_grimorio){
			if(_grimorio.isEmpty()){
				synchronized(_cemiterio){
					List<Carta> aux = _grimorio;
					_grimorio = _cemiterio;
					_cemiterio = aux;
				}
				embaralha(_grimorio);
			}
			return _grimorio.remove(0);
		}
	}
	
	/**
	 * Devolve carta usada ao cemiterio.
	 * @param c
	 */
	protected void devolveCarta(Carta c){
		synchronized(_cemiterio){
			_cemiterio.add(c);
		}
	}
	
	/**
	 * Adiciona um espectador a partida.
	 * @param j
	 */
	public void adicionaEspectador(Jogador j){
		// The spectator is added only while no event is iterating Especs. Spectators get colour 0,
		// which player colours never use.
		synchronized(_lockEvE){
			while(_contEvE > 0)
				try{_lockEvE.wait();}catch(InterruptedException e){}
			Especs.add(j);
		}
		eventoAssistindo(j.info());
		j.entraNoMapa(this);
		j.cor(0);
	}
	
	/**
	 * Muda um jogador da sua cor para a cor dada, se ela estiver livre.
	 * @param j
	 * @param cor
	 */
	public void mudaCor(Jogador j, int cor){
		synchronized(this){
			// The colour changes only if the target is free. The Error signals that Cores no
			// longer records j under its current colour. A colour outside the array throws
			// ArrayIndexOutOfBoundsException.
			if(Cores[cor] == null){
				if(Cores[j.cor()] != j)
					throw new Error("Ooops!");
				Cores[j.cor()] = null;
				Cores[cor] = j;
				j.cor(cor);
				eventoPegouCor(j.info(), cor);
			}
		}
	}
	
	/**
	 * Pega cor para o jogador novo 
	 * @param j
	 */
	private void pegaCor(Jogador j){
		synchronized(this){
			int i = 1;
			// The search starts at 1 because index 0 is the spectator colour. Cores has NUM_CORES
			// + 1 slots, so players can take NUM_CORES colours.
			while(i < Cores.length && Cores[i] != null)
				i++;
			if(i >= Cores.length){
				throw new Error("Não há mais cores!!!!");
			}
			Cores[i] = j;
			j.cor(i);
			eventoPegouCor(j.info(), i);
		}
	}


	/**
	 * Resgata info sobre o mapa
	 */
	public String nomeMapa(){return _idMapa;}
	public String descricaoDoMapa(){return _descMapa;}
	
	
	/**
	 * Indica se o jogo ja foi iniciado.
	 */
	public synchronized boolean jogoIniciado(){
		return JogoIniciado;
	}

	/**
	 * Devolve a lista dos objetivos dos jogadores.
	 * Se o jogo terminou, todos sabem os objetivos.
	 * Se o jogo estiver iniciado, mas nao terminado, devolve o objetivo
	 * de quemPediu e os dos jogadores destruidos.
	 * Se o jogo nao foi iniciado, devolve um vetor vazio.
	 * @param quemPediu jogador que está pedindo. Ignorado se não iniciado.
	 * @return [0..*] o vetor é de numJogadores()
	 */
	public String[] objetivos(Jogador quemPediu){
		if(jogoIniciado()){
			if(jogoTerminado()){
				// This is a copy, so callers cannot change the stored texts.
				return _objsTexto.clone();
			}
			else{
				String[] res = new String[numJogadores()];
				for(int i = 0; i < res.length; i++){
					// Players are matched by name, so quemPediu must not be null once the game has
					// started.
					if(quemPediu.nome().equals(Jogs.get(i).nome()))
						res[i] = Jogs.get(i).objetivo().texto();
					else if(Jogs.get(i).destruido())
						res[i] = Jogs.get(i).objetivo().texto();
					else
						res[i] = "não disponível";
				}
				return res;
			}
		}
		else
			return new String[0];

	}
	
	
	/**
	 * Devolve true se jogador jog estiver jogando efetivamente.
	 * @param jog
	 * @return false para espectador
	 */
	public synchronized boolean estaJogando(String jog){
		for(Jogador j : Jogs)
			if(j.nome().equals(jog))
				return true;
		return false;
	}
	
	/**
	 * Esta funcao nao aceita jogador.
	 * Devolve true se espectador estiver assistindo efetivamente.
	 * @param jog
	 * @return false para jogador
	 */
	public synchronized boolean estaAssistindo(String jog){
		for(Jogador j : especs())
			if(j.nome().equals(jog))
				return true;
		return false;
	}
	
	/**
	 * Indica se o jogador está no jogo e *está presente*, ou se está assistindo ao
	 * jogo.
	 * Veja o estaDentro, que funciona de forma parecida.
	 * @param jog
	 * @return
	 */
	public synchronized boolean estaPresente(String jog){
		if((estaJogando(jog) && jogador(jog).estaPresente())
			|| estaAssistindo(jog))
			return true;
		return false;
	}
	
	/**
	 * Indica se o nome esta na partida, jogando ou assistindo.
	 * @param jog
	 * @return
	 */
	public synchronized boolean estaDentro(String jog){
		if(!estaJogando(jog) && !estaAssistindo(jog))
			return false;
		return true;
	}
	
	
	/**
	 * Remove um jogador pelo nome, liberando sua cor.
	 * Só é possível antes do início do jogo.
	 * @param nome
	 * @return
	 */
	public boolean removeJogador(String nome){
		if(jogoIniciado())
			return false;
		final Jogador jog = jogador(nome);
		if(jog == null)
			return false;
		
		// The removal waits on a separate thread until no event is iterating Jogs. The method
		// returns true before the player is actually gone.
		new Thread(){
			public void run(){
				synchronized(_lockEvJ){
					while(_contEvJ > 0)
						try{_lockEvJ.wait();}catch(InterruptedException e){};
					for(int i = 0; i < Cores.length; i++)
						if(Cores[i] == jog) Cores[i] = null;
					Jogs.remove(jog);
				}
			}
		}.start();
		
		return true;
	}
	
	/**
	 * Remove um espectador pelo nome.
	 * @param nome
	 * @return
	 */
	public boolean removeEspectador(String nome){
		final Jogador espec = espectador(nome);
		if(espec == null)
			return false;
		
		// As in removeJogador, the removal happens later on another thread, once no event is
		// iterating Especs.
		new Thread(){
			public void run(){
				synchronized(_lockEvE){
					while(_contEvE > 0)
						try{_lockEvE.wait();}catch(InterruptedException e){};
					Especs.remove(espec);
				}
			}
		}.start();
		
		return true;
	}
	
	public Jogador jogador(String nome){
		for(Jogador j : Jogs)
			if(j.nome().equals(nome))
				return j;
		return null;
	}
	public Jogador espectador(String nome){
		for(Jogador j : especs())
			if(j.nome().equals(nome))
				return j;
		return null;
	}
	/** Cópia da lista de espectadores, para percorrer enquanto outra thread a altera. */
	private List<Jogador> especs(){
		synchronized(_lockEvE){
			// A copy, so callers can iterate while other threads add or remove spectators.
			return new ArrayList<Jogador>(Especs);
		}
	}
	public Jogador espectador(int i){
		return Especs.get(i);
	}
	
	// Enquanto >0, alteracoes no vetor Especs aguardam
	private transient int _contEvE = 0;
	private transient Object _lockEvE = null;
	
	/**
	 * Trava alteracoes na lista de espectadores ate a chamada de liberaEspectadores().
	 */
	public void travaEspectadores(){
		// Every call must be matched by one liberaEspectadores(), or spectator removals wait
		// forever.
		synchronized(_lockEvE){
			_contEvE++;
		}
	}
	
	/**
	 * Libera espectadores.
	 */
	public void liberaEspectadores(){
		synchronized(_lockEvE){
			_contEvE--;
			_lockEvE.notifyAll();
		}
	}
	
	/**
	 * Indica se o jogo nao comecou e ainda ha vaga para jogador.
	 */
	public synchronized boolean cabeMaisUmJogador(){
		if(JogoIniciado)
			return false;
		// NumMaxJogadores comes from the first field of the map's technical line.
		if(numJogadores() >= NumMaxJogadores)
			return false; 
		return true;
	}
	
	/**
	 * A null password accepts any input. Any other value, including an empty string, needs an
	 * exact match.
	 */
	public boolean confereSenha(String senha){
		if(_senha == null)
			return true;
		if(_senha.equals(senha))
			return true;
		return false;
	}
	
	//Metodo que adiciona um jogador ao mapa
	public synchronized boolean adicionaJogador(Jogador j, String senha){

		if(confereSenha(senha) && cabeMaisUmJogador()){
			// Duplicates are detected with Jogador.equals.
			if(Jogs.contains(j))
				return false;
			Jogs.add(j);
			pegaCor(j);
			j.entraNoMapa(this);
			
			return true;
		}
		
		
		return false;
	}
	
	public synchronized boolean selecionaCor(Jogador j, int cor){
		if(estaAssistindo(j.nome()))
			return false;
		// Colour 0 and out-of-range colours are refused. Any earlier slot held by j is cleared
		// before the new one is taken.
		if(cor >= Cores.length || cor <= 0)
			return false;
		if(Cores[cor] == null){
			for(int i = 0; i < Cores.length; i++)
				if(Cores[i] == j)
					Cores[i] = null;			
			Cores[cor] = j;
			j.cor(cor);
			
			eventoPegouCor(j.info(), cor);
			return true;
		}
		return false;
	}
	

	
	//Metodo que embaralha qualquer vetor de inteiros
	public void embaralha(int[] v){
		for(int i = 0; i < v.length; i++){
			// Fisher–Yates: j is drawn from [i, n - 1], so every permutation is equally likely.
			int j = Gerador.nextInt(v.length - i) + i;
			int temp = v[i];
			v[i] = v[j];
			v[j] = temp;
		}
	}
	public void embaralha(Object[] v){
		for(int i = 0; i < v.length; i++){
			int j = Gerador.nextInt(v.length - i) + i;
			Object temp = v[i];
			v[i] = v[j];
			v[j] = temp;
		}
	}
	/**
	 * On a LinkedList, get and set walk the list, so this costs O(n²).
	 */
	public void embaralha(List l){
		for(int i = 0; i < l.size(); i++){
			int j = Gerador.nextInt(l.size() - i) + i;
			Object temp = l.get(i);
			l.set(i, l.get(j));
			l.set(j,temp);
		}
	}
	
	//Metodo que realiza a distribuicao inicial dos territorios, aleatoriamente, 
	//sem significar necessariamente a mesma quantia para cada jogador
	//Retorna o indice do jogador que comeca
	private int distribuicaoInicial(){
		//Determinacao aleatoria para cada territorio sobre quem sera seu dono inicial
		Jogador[] distTerr = new Jogador[numTerritorios()];
		// Territories are dealt round-robin and then the deal is shuffled, so counts differ by at
		// most one. For example, 42 territories among 4 players gives players 0 and 1 eleven each
		// and players 2 and 3 ten each.
		for(int i = 0; i < distTerr.length; i++)
			distTerr[i] = jogador(i % numJogadores());
		embaralha(distTerr);
		
		//Associacao do jogador dono a cada territorio
		for(int i = 0; i < distTerr.length; i++){
			territorio(i+1).dono(distTerr[i]);
			eventoRecebeuTerritorio(distTerr[i].info(), i+1);
			distTerr[i].info().incTerrRecebidos(1);
		}
		//Comeca o jogador seguinte ao ultimo que recebeu territorio a mais
		return numTerritorios() % numJogadores();
	}
	
	
	/**
	 * Inicia jogo
	 * @return Espaço reservado para futuros erros
	 */
	public int iniciaJogo() {
		// Impedir alteração de jogadores na fila
		synchronized(this){
			// The flag is tested and set under the monitor, so a second concurrent call returns 0
			// and does nothing else.
			if(JogoIniciado){
				System.err.println("Jogo já iniciado...");
				return 0;
			}
			else
				JogoIniciado = true;
			_dataInicio = Calendar.getInstance();
			_status = EstadoMapa.STATUS_INICIANDO; // Evita futuras entradas
		}
		
		// Objetivos destruir, um para cada jogador
		if(_objDestruir > 0 && _permiteObjetivoDestruir)
			for(int i = 0; i < numJogadores(); i++)
				_geradorObjetivos.add(new Destruir(jogador(i), _objDestruir));
		
		// Popula a lista de objetivos jogaveis (*textos*)
		_possiveisObjetivos = new String[_geradorObjetivos.size()];
		for(int i = 0; i < _possiveisObjetivos.length; i++)
			_possiveisObjetivos[i] = _geradorObjetivos.get(i).texto();
		
		//Embaralhar objetivos
		_objetivos = new Objetivo[_geradorObjetivos.size()];
		_geradorObjetivos.toArray(_objetivos);
		// _objetivos[i] goes to player i. The map must therefore offer at least as many objectives
		// as there are players, or the loop below throws ArrayIndexOutOfBoundsException.
		embaralha(_objetivos);
		
		//Definir ordem de jogo
		embaralha(Jogs);
		embaralha(_grimorio);
		
		// Dar os objetivos aos jogadores...
		for(int i = 0; i < numJogadores(); i++){
			Jogs.get(i).ordem(i);
			jogador(i).objetivo(_objetivos[i]);
			log(jogador(i).nome() + " obj: " +jogador(i).objetivo());
		}
		
		// This result is not stored; vencedor is set to null below before the rounds start.
		verificaVencedor();
		
		if(_rodadaInicialDiferente)
			_rodada = 0;
		else
			_rodada = 1;
		eventoPartidaIniciada();
		
		_log.dep("Esperando pelos jogadores...");
		// espera no maximo 8 segundos no total
		long tempoDeEspera = 8000;
		// The players share one 8000 ms budget. Each wait is subtracted from it, so if the first
		// player takes 5000 ms the next can wait at most 3000. The budget is floored at 1 ms, so
		// every remaining player still gets a call, even once the total is spent.
		for(Jogador j : Jogs){
			long t = j.esperaAteEstarProntoParaIniciar(tempoDeEspera);
			tempoDeEspera -= t;
			if(tempoDeEspera <= 0)
				tempoDeEspera = 1;
		}
		_log.dep("  Ok!");
		
		//Distribuir inicialmente os territorios
		//Retorna o indice do jogador que comeca
		_indInicio = distribuicaoInicial();
		
		_indDaVez = _indInicio;
		DaVez = jogador(_indDaVez);
		//Enquanto nao tiver vencedor o jogo continua
		vencedor = null;
		
		// This runs the whole game on the calling thread, so iniciaJogo returns only when there is
		// a winner.
		executaRodadas();
		
		return 0;
	}
	
	/**
	 * Executa as rodadas numa nova thread.
	 */
	public void reiniciaJogo(){
		// Used for a deserialized game. The phase to resume in comes from the saved _status.
		new Thread(){
			public void run(){
				executaRodadas();
			}
		}.start();
	}
	
	/**
	 * Método que executa todas as rodadas de um jogo, ate haver vencedor.
	 * Possui as fases de distribuir, atacar e mover.
	 */
	private void executaRodadas(){
		if(_status != EstadoMapa.STATUS_TERMINADA){
			// Caso tenha sido carregado, os vetores podem estar nulos
			if(_adicionados == null)
				_adicionados = new int[numTerritorios()];
			if(_conquistados == null)
				_conquistados = new boolean[numTerritorios()];
			while (vencedor == null) {
				//Fase de distribuicao de exercitos
				if((_status == EstadoMapa.STATUS_MV_FINALIZADO || _status == EstadoMapa.STATUS_INICIANDO || _status == EstadoMapa.STATUS_PREPARANDO
						|| _status == EstadoMapa.STATUS_DS_FINALIZADO && _rodada == 0 && _rodadaInicialDiferente || EstadoMapa.distribuindo(_status))
					&& (_rodada != 1 || !_rodadaInicialDiferente)){
					// Insere as vantagens atuais do jogador
					for(Continente c : Conts){
						c.calculaBonus();
					}
					
					for (int i = 0; i < _adicionados.length; i++)
						_adicionados[i] = 0;
					vencedor = DaVez.distribui();
					if(vencedor != null) break;
	
					//Terminou jogada, grava
					grava();				
				}
	
				//Fase de selecao de ataques
				if((_status == EstadoMapa.STATUS_DS_FINALIZADO || EstadoMapa.atacando(_status)
						|| _status == EstadoMapa.STATUS_MV_FINALIZADO && _rodada == 1 && _rodadaInicialDiferente)
					&& (_rodada > 0 || !_rodadaInicialDiferente)) {
					vencedor = DaVez.ataca();
					if(vencedor != null) break;
				}
	
				//Fase de selecao de movimentos
				if((_status == EstadoMapa.STATUS_AT_FINALIZADO || EstadoMapa.movendo(_status))
						&& (_rodada > 0 || !_rodadaInicialDiferente)){
					vencedor = DaVez.move();
					if(vencedor != null) break;
					
					//Terminou jogada, grava
					grava();				
				}
				
				// Passa a vez ao proximo jogador nao destruido
				do{
					_indDaVez = (_indDaVez + 1) % numJogadores();
					DaVez = jogador(_indDaVez);
					
					if(_indInicio == _indDaVez){
						_rodada++;
						eventoRodadaIniciada(_rodada);
					}
				}
				while(DaVez.destruido());
				
				grava();
			} // Enquanto em não vencedor...

			
			_dataFim = Calendar.getInstance();
			_status = EstadoMapa.STATUS_TERMINADA;
		}

		// Calcula objetivos para gerar o texto...
		_objsTexto = new String[Jogs.size()];
		// This is also reached when a loaded game was already finished. The objective texts and
		// the final event are then sent again, and vencedor must be non-null.
		for(int i = 0; i < _objsTexto.length; i++)
			_objsTexto[i] = jogador(i).objetivo().texto();
		
		eventoPartidaTerminada(vencedor.info(), _objsTexto);
		grava();			
	}


	
	//Devolve jogador vencedor
	public Jogador vencedor(){
		return vencedor;
	}
	
	/**
	 * Verifica se algum jogador ja realizou seu objetivo.
	 * @return o primeiro jogador que realizou o objetivo, ou null
	 */
	public Jogador verificaVencedor(){
		// When several players qualify, the first in Jogs order wins. Before the start this is
		// always null.
		Jogador res = null;		
		if(JogoIniciado){
			for(int i = 0; i < numJogadores(); i++)
				if(jogador(i).realizouObjetivo()){
					res = jogador(i);
					break;
				}
			return res;			
		}
		else
			return res;
	}
	
	
	/**
	 * @return Devolve descritivo de todos os possiveis objetivos do jogo
	 */
	public String possiveisObjetivos(){
		StringBuffer sb = new StringBuffer();
		
		for(String o : _possiveisObjetivos){
			sb.append("* "+o+"  \n");
		}
		
		return sb.toString();
	}
	
	
	
	/**
	 * Numero maximo de exercitos atacantes
	 */
	public int maxExAtacantes(){
		// The same limit of 3 applies to defenders through maxExDefensores.
		return 3;
	}
	
	public int maxExDefensores() {
		return maxExAtacantes();
	}
	
	
	/**
	 * Função que devolve um número aleatório para o resultado do ataque de um território
	 * @return Número aleatório de ataque
	 */
	protected int rolaAtaque(){
		// A uniform value from 1 to 6.
		return Gerador.nextInt(6) + 1;
	}

	/**
	 * Função que devolve um número aleatório para o resultado de defesa de um território
	 * @return Número aleatório de defesa
	 */
	protected int rolaDefesa() {
		return rolaAtaque();
	}
	
	
	/**
	 * Trava o acesso ao jogo até a chamada de liberaLock().
	 */
	public void pegaLock(){
		// The semaphore has one permit and is not reentrant. A thread that already holds it and
		// calls grava() blocks forever.
		_semJogo.acquireUninterruptibly();
	}
	
	/**
	 * Libera o lock obtido com pegaLock().
	 */
	public void liberaLock(){
		_semJogo.release();
	}
	
	
	/**
	 * Captura o estado completo da partida.
	 * @return
	 */
	protected EstadoMapa estado(){
		EstadoMapa res = new EstadoMapa(numJogadores(), numTerritorios());
		res.arquivo = _arquivoMapa;
		res.nome = nome();
		res.dataCriacao = _dataCriacao == null ? -1 : _dataCriacao.getTimeInMillis();
		res.dataInicio = _dataInicio == null ? -1 : _dataInicio.getTimeInMillis();
		res.dataFim = _dataFim == null ? -1 : _dataFim.getTimeInMillis();
		// JogadorInfo's
		res.jogadores = jogadores();
		// objetivos
		for(int i = 0; i < res.objetivos.length; i++){
			// This stores the objective's position in _geradorObjetivos, or -1 if indexOf finds
			// none.
			res.objetivos[i] = _geradorObjetivos.indexOf(jogador(i).objetivo());
		}
		// territorios
		for(int i = 0; i < numTerritorios(); i++){
			res.donosTerritorios[i] = territorio(i+1).dono().ordem();
			res.exercitosTerritorios[i] = territorio(i+1).numExercitos();
		}
		// vez
		res.vez = daVez().ordem();
		res.primeiro = _indInicio;
		res.rodada = _rodada;
		res.status = _status;
		if(vencedor != null)
			res.vencedor = vencedor.ordem();
		// origem
		List<Territorio> o = daVez().origem();
		if(o != null){
			int[] oo = new int[o.size()];
			int[] eo = new int[o.size()];
			for(int j = 0; j < oo.length; j++){
				oo[j] = o.get(j).id();
				// The armies per origin depend on the attack sub-state. In the other states the
				// entry stays 0.
				if(_status == EstadoMapa.STATUS_AT_OCUPANDO)
					eo[j] = o.get(j).RecrutasDespachados;
				else if(_status == EstadoMapa.STATUS_AT_ATACANDO)
					eo[j] = o.get(j).Recrutas;
				else if(_status == EstadoMapa.STATUS_AT_ESPERANDO)
					eo[j] = 0;
			}
			res.origem = oo;
			res.exercitosOrigem = eo;
		}
		// destino
		Territorio t = daVez().destino();
		if(t!=null)
			res.destino = t.id();
		
		// bonus de continente e territorio durante o turno
		res.bonusCont = daVez().bonusC();
		res.bonusTerr = daVez().bonusT();
		res.bonusTRestante = daVez().bonusTRestante();
		res.bonusCRestante = daVez().bonusCRestante();
		
		// regra de troca
		res.troca = _troca;
		
		// cartas de cada jogador
		for(int i = 0; i < res.cartas.length; i++)
			res.cartas[i] = jogador(i).cartas();
		
		// movimentos
		if(_status >= EstadoMapa.STATUS_MV_ESPERANDO){
			int movs = 0;
			for(Territorio tr : Terrs)
				for(Iterator<Conexao> it = tr.conexoes(); it.hasNext();){
					Conexao c = it.next();
					if(c.exMovidos() > 0) movs++;
				}
			
			// Rows are {origin id, destination id, armies moved}, filled from the last row
			// backwards.
			res.movimentos = new int[movs][3];
			if(movs > 0)
				for(Territorio tr : Terrs)
					for(Iterator<Conexao> it = tr.conexoes(); it.hasNext();){
						Conexao c = it.next();
						if(c.exMovidos() > 0){
							res.movimentos[--movs][0] = tr.id();
							res.movimentos[movs][1] = c.territorio().id();
							res.movimentos[movs][2] = c.exMovidos();
						}
					}			
			res.adicoes = new int[0][3];
			res.conquistados = new int[0];
			return res;
		}
		
		// conquistas
		if(_status >= EstadoMapa.STATUS_AT_ESPERANDO){
			int conqs = 0;
			for(int i = 0; i < _conquistados.length; i++)
				if(_conquistados[i]) conqs++;
			// Conquered ids are 1-based and written in descending order.
			res.conquistados = new int[conqs];
			for(int i = 0; i < _conquistados.length && conqs > 0; i++)
				if(_conquistados[i]) res.conquistados[--conqs] = i+1;
			res.movimentos = new int[0][3];
			res.adicoes = new int[0][3];
			return res;
		}
		
		// adicoes
		if(_status >= EstadoMapa.STATUS_DS_ESPERANDO){
			// conta antes para alocar so o necessario
			int ads = 0;
			for(int i = 0; i < _adicionados.length; i++)
				if(_adicionados[i] != 0) ads++;
			// Rows are {territory id, armies added}, written from the highest territory id down.
			res.adicoes = new int[ads][2];
			for(int i = 0; i < _adicionados.length; i++){
				if(_adicionados[i] != 0){
					res.adicoes[--ads][0] = i+1;
					res.adicoes[ads][1] = _adicionados[i];
				}
			}
			res.movimentos = new int[0][3];
			res.conquistados = new int[0];
			return res;
		}
		
		res.movimentos = new int[0][3];
		res.adicoes = new int[0][3];
		res.conquistados = new int[0];
		return res;
	}
	
	/**
	 * Grava o estado da partida no diretorio de estados.
	 */
	public void grava(){
		grava(_dirEstados);
	}
	
	/**
	 * Serializa e grava o jogo em arquivo.
	 */
	public void grava(File dir){
		// Write errors are only printed; the game goes on with the previous file on disk.
		pegaLock();
		try{
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir,
					_arquivoEstado)));
			out.writeObject(this);
			out.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		liberaLock();
	}
	
	
	public void removeComandantes(){
		for(Jogador j : Jogs)
			j.tiraComandante();
	}
	
	public void adicionaListener(IMapaListener l){
		synchronized(_lockEvL){
			Listeners.add(l);
		}
	}
	
	public void removeListener(final IMapaListener l){
		// The listener may still receive events in progress until this thread gets past _contEvL.
		new Thread(){
			public void run(){
				synchronized(_lockEvL){
					while(_contEvL > 0)
						try{_lockEvL.wait();}catch(InterruptedException e){};
					Listeners.remove(l);
				}
			}
		}.start();
		
	}
	
	/**
	 * Parameter types come from the runtime classes of the arguments. Integer becomes int because
	 * the IComandante event methods take int. Any other argument must match the declared type
	 * exactly for getMethod to find it, and a null argument throws NullPointerException.
	 */
	public static final Class[] pegaClasses(Object... objects){
		Class[] paramTypes = new Class[objects.length];
		for(int i = 0; i < paramTypes.length; i++){
			paramTypes[i] = objects[i].getClass();
			// Integer vira int, como nos metodos de IComandante
			if(paramTypes[i].equals(Integer.class))
				paramTypes[i] = int.class;
		}
		return paramTypes;
	}
	
	// Enquanto >0, alteracoes no vetor Jogs aguardam
	private transient int _contEvJ = 0;
	private transient Object _lockEvJ = null;
	// Enquanto >0, alteracoes nos Listeners aguardam
	private transient int _contEvL = 0;
	private transient Object _lockEvL = null;
	
	
	private void evento(String evento, Object... args){
		Class c = IComandante.class;
		Class[] paramTypes = pegaClasses(args);

		// If lookup fails, m stays null. Each invoca then fails and prints its own stack trace, so
		// no recipient gets the event.
		Method m = null;
		try {
			m = c.getMethod("evento"+evento,
					paramTypes);
		}
		catch (Exception e){
			e.printStackTrace();
		}

		try{
			// While a counter is above zero, removals of players, spectators or listeners wait on
			// the matching lock. Waiters are woken only when the counter returns to zero.
			synchronized(_lockEvJ){
				_contEvJ++;
			}
			for(Jogador j : Jogs){
				invoca(m, j.comandante(), args);
			}
			synchronized(_lockEvJ){
				_contEvJ--;
				if(_contEvJ == 0)
					_lockEvJ.notifyAll();
			}
			synchronized(_lockEvE){
				_contEvE++;
			}
			for(Jogador j : Especs)
				invoca(m, j.comandante(), args);
			synchronized(_lockEvE){
				_contEvE--;
				if(_contEvE == 0)
					_lockEvE.notifyAll();
			}	
			synchronized(_lockEvL){
				_contEvL++;
			}
			for(IMapaListener j : Listeners)
				invoca(m, j, args);
			synchronized(_lockEvL){
				_contEvL--;
				if(_contEvL == 0)
					_lockEvL.notifyAll();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/** Entrega o evento a um destinatário; o erro de um não tira o evento dos outros. */
	private void invoca(Method m, Object destinatario, Object[] args){
		// The exception is printed and swallowed, so one failing recipient does not stop delivery
		// to the others.
		try{
			m.invoke(destinatario, args);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Manda um PING pelo jogo, provando que ainda há vida!
	 */
	public void ping(){
		evento("Ping");
		log("Enviando PING!");
	}
	
	/**
	 * @param ji Jogador
	 * @param cor Nova cor do jogador
	 */
	public void eventoPegouCor(JogadorInfo ji, int cor){
		evento("PegouCor", ji, cor);
		log(ji+" pegou cor "+cor+".");
	}
	
	/**
	 * @param ji Jogador
	 * @param avatar Novo avatar do jogador
	 */
	public void eventoPegouAvatar(JogadorInfo ji, int avatar){
		evento("PegouAvatar", ji, avatar);
		log(ji+" pegou avatar "+avatar+".");
	}

	/**
	 * @param ji Jogador
	 * @param nex Numero de novos exercitos recebidos
	 * @param nexC Numero de novos exercitos por conta de continentes
	 */
	public void eventoDistribuindo(JogadorInfo ji, int nex, int nexC){
		evento("Distribuindo", ji, nex, nexC);
		log(ji+" está distribuindo "+nex+" + "+nexC+" ex.");
	}
	
	/**
	 * Jogador passou a atacar
	 * @param ji: quem atacou.
	 */
	public void eventoAtacando(JogadorInfo ji){
		evento("Atacando", ji);
	}
	
	/**
	 * Jogador passou a movimentar
	 * @param ji: quem moveu.
	 */
	public void eventoMovendo(JogadorInfo ji){
		evento("Movendo", ji);
	}
	
	/**
	 * Jogador recebeu o territorio terr.
	 * @param ji
	 * @param terr
	 */
	public void eventoRecebeuTerritorio(JogadorInfo ji, int terr){
		// Delivery here is a direct call rather than through invoca. An exception from one
		// commander propagates and the rest are not reached.
		for(Jogador j : Jogs)
			j.comandante().eventoRecebeuTerritorio(ji, terr);
		for(Jogador j : especs())
			j.comandante().eventoRecebeuTerritorio(ji, terr);
		log(ji+" recebeu "+territorio(terr)+".");
	}
	
	/**
	 * @param ji Jogador
	 * @param n Numero de novos exercitos adicionados
	 * @param terr Territorio que recebera os exercitos
	 */
	public void eventoAdicionou(JogadorInfo ji, int n, int terr){
		// Acumula as adicoes da distribuicao atual
		_adicionados[terr-1] += n;

		for(Jogador j : Jogs)
			j.comandante().eventoAdicionou(ji, n, terr);
		for(Jogador j : especs())
			j.comandante().eventoAdicionou(ji, n, terr);
		log(ji+" adicionou "+n+" em "+territorio(terr)+".");
	}
	
	/**
	 * Jogador finalizou a distribuicao.
	 * @param ji
	 */
	public void eventoFimDistribuicao(JogadorInfo ji){
		for(Jogador j : Jogs)
			j.comandante().eventoFimDistribuicao(ji);
		for(Jogador j : especs())
			j.comandante().eventoFimDistribuicao(ji);
		log(ji+" finalizou distribuição.");
		
		// Os conquistados sao reinicializados aqui
		for(int i = 0; i < _conquistados.length; i++)
			_conquistados[i] = false;
	}
	
	/**
	 * Jogador iniciou ataque.
	 * @param ji
	 * @param terr
	 */
	public void eventoIniciouAtaque(JogadorInfo ji, int terr){
		for(Jogador j : Jogs)
			j.comandante().eventoIniciouAtaque(ji, terr);
		for(Jogador j : especs())
			j.comandante().eventoIniciouAtaque(ji, terr);
		log(ji+" atacando "+terr+".");
	}
	
	/**
	 * Jogador cancelou ataque.
	 * @param ji
	 */
	public void eventoCancelouAtaque(JogadorInfo ji){
		for(Jogador j : Jogs)
			j.comandante().eventoCancelouAtaque(ji);
		for(Jogador j : especs())
			j.comandante().eventoCancelouAtaque(ji);
		log(ji+" cancelou ataque.");
	}
	
	/**
	 * Recrutou n ex. do territorio.
	 * @param ji
	 * @param n
	 * @param terr
	 */
	public void eventoRecrutou(JogadorInfo ji, int n, int terr){
		for(Jogador j : Jogs)
			j.comandante().eventoRecrutou(ji, n, terr);
		for(Jogador j : especs())
			j.comandante().eventoRecrutou(ji, n, terr);
		log(ji+" recrutou "+n+" ex de "+terr+".");
	}
	
	/**
	 * Desrecrutou n ex. do territorio.
	 * @param ji
	 * @param n
	 * @param terr
	 */
	public void eventoDesrecrutou(JogadorInfo ji, int n, int terr){
		for(Jogador j : Jogs)
			j.comandante().eventoDesrecrutou(ji, n, terr);
		for(Jogador j : especs())
			j.comandante().eventoDesrecrutou(ji, n, terr);
		log(ji+" desrecrutou "+n+" ex de "+terr+".");
	}
	
	/**
	 * Jogador iniciou a rolagem de dados do ataque.
	 * @param ji
	 */
	public void eventoIniciouRolagemAtaque(JogadorInfo ji, int numDados){
		evento("IniciouRolagemAtaque", ji, numDados);
		log(ji+" iniciou rolagem de ataque.");
	}
	
	/**
	 * Jogador iniciou a rolagem de dados da defesa.
	 * @param ji
	 */
	public void eventoIniciouRolagemDefesa(JogadorInfo ji, int numDados){
		evento("IniciouRolagemDefesa", ji, numDados);
		log(ji+" iniciou rolagem de defesa.");
	}
	
	/**
	 * Jogador rolou a dado do ataque
	 * @param ji
	 * @param r
	 */
	public void eventoRolouAtaque(JogadorInfo ji, int r){
		for(Jogador j : Jogs)
			j.comandante().eventoRolouAtaque(ji, r);
		for(Jogador j : especs())
			j.comandante().eventoRolouAtaque(ji, r);
		log(ji+" rolou AT "+r+".");
	}
	/**
	 * Jogador rolou a dado da defesa
	 * @param ji
	 * @param r
	 */
	public void eventoRolouDefesa(JogadorInfo ji, int r){
		for(Jogador j : Jogs)
			j.comandante().eventoRolouDefesa(ji, r);
		for(Jogador j : especs())
			j.comandante().eventoRolouDefesa(ji, r);
		log(ji+" rolou DE "+r+".");
	}
	
	/**
	 * Jogador terminou de rolar os dados do ataque
	 * @param ji
	 * @param rolagens
	 */
	public void eventoTerminouRolagemAtaque(JogadorInfo ji, int[] rolagens, int[] terrs, boolean[] vits, int n){
		for(Jogador j : Jogs)
			j.comandante().eventoTerminouRolagemAtaque(ji, rolagens, terrs, vits, n);
		for(Jogador j : especs())
			j.comandante().eventoTerminouRolagemAtaque(ji, rolagens, terrs, vits, n);
		log(ji+" terminou rolagem AT.");
	}
	
	/**
	 * Jogador terminou de rolar os dados da defesa
	 * @param ji
	 * @param rolagens
	 */
	public void eventoTerminouRolagemDefesa(JogadorInfo ji, int[] rolagens, int[] terrs, boolean[] vits, int n){
		for(Jogador j : Jogs)
			j.comandante().eventoTerminouRolagemDefesa(ji, rolagens, terrs, vits, n);
		for(Jogador j : especs())
			j.comandante().eventoTerminouRolagemDefesa(ji, rolagens, terrs, vits, n);
		log(ji+" terminou rolagem DE.");
	}
	
	/**
	 * Resultado de uma rolagem.
	 * @param jat
	 * @param at
	 * @param jde
	 * @param de
	 */
	public void eventoRolagem(JogadorInfo jat, int at, JogadorInfo jde, int de){
		for(Jogador j : Jogs)
			j.comandante().eventoRolagem(jat, at, jde, de);
		for(Jogador j : especs())
			j.comandante().eventoRolagem(jat, at, jde, de);
		log(jat+" ganhou "+at+" e perdeu "+de+" para "+jde+".");
	}
	
	/**
	 * @param ji Jogador que moveu
	 * @param nex Numero de exercitos passados
	 * @param tO Territorio origem
	 * @param tD Territorio destino
	 */
	public void eventoMoveu(JogadorInfo ji, int nex, int tO, int tD){
		for(Jogador j : Jogs)
			j.comandante().eventoMoveu(ji, nex, tO, tD);
		for(Jogador j : especs())
			j.comandante().eventoMoveu(ji, nex, tO, tD);
		log(ji+" moveu "+nex+" de "+tO+" para "+tD+".");
	}
	
	/**
	 * Jogador terminou a ocupacao do territorio terr.
	 */
	public void eventoFimOcupacao(JogadorInfo ji, int terr){
		// The end of an occupation reaches commanders as eventoTerminouOcupacao.
		for(Jogador j : Jogs)
			j.comandante().eventoTerminouOcupacao(ji, terr);
		for(Jogador j : especs())
			j.comandante().eventoTerminouOcupacao(ji, terr);
		log(ji+" terminou a ocupação de "+terr+".");
	}
	
	/**
	 * Territorio atacante perdeu nex exercitos.
	 * @param terr
	 * @param nex
	 */
	public void eventoPerdaAtaque(int terr, int nex){
		for(Jogador j : Jogs)
			j.comandante().eventoPerdaAtaque(terr, nex);
		for(Jogador j : especs())
			j.comandante().eventoPerdaAtaque(terr, nex);
		log(terr+" perdeu "+nex+".");
	}
	
	/**
	 * Territorio defensor perdeu nex exercitos.
	 * @param terr
	 * @param nex
	 */
	public void eventoPerdaDefesa(int terr, int nex){
		for(Jogador j : Jogs)
			j.comandante().eventoPerdaDefesa(terr, nex);
		for(Jogador j : especs())
			j.comandante().eventoPerdaDefesa(terr, nex);
		log(terr+" perdeu "+nex+".");
	}
	
	/**
	 * Jogador conquistou territorio terr.
	 */
	public void eventoConquistou(JogadorInfo ji, int terr){
		for(Jogador j : Jogs)
			j.comandante().eventoConquistou(ji, terr);
		for(Jogador j : especs())
			j.comandante().eventoConquistou(ji, terr);
		log(ji+" conquistou "+terr+".");
		// The flag is set after the commanders are notified. terr must be a valid 1-based id.
		_conquistados[terr-1] = true;
	}
	
	/**
	 * Jogador nao conquistou o territorio terr.
	 * @param terr
	 */
	public void eventoAtaqueFalhou(JogadorInfo ji, int terr){
		evento("AtaqueFalhou", ji, terr);
		log(ji+" não conquistou "+terr+".");
	}
	
	/**
	 * Jogador iniciou um movimento para o territorio.
	 * @param ji
	 * @param terr
	 */
	public void eventoIniciouMovimento(JogadorInfo ji, int terr){
		evento("IniciouMovimento", ji, terr);
		log(ji+" iniciou mov para "+terr+".");
	}
	
	/**
	 * Jogador terminou um movimento para o territorio.
	 * @param ji
	 * @param terr
	 */
	public void eventoTerminouMovimento(JogadorInfo ji, int terr){
		evento("TerminouMovimento", ji, terr);
		log(ji+" terminou o movimento para "+terr+".");
	}
	
	/**
	 * Jogador finalizou ataques da rodada.
	 */
	public void eventoFimAtaques(JogadorInfo ji){
		evento("FimAtaques", ji);
		log(ji+" terminou seus ataques.");
	}
	
	/**
	 * Jogador finalizou os movimentos da rodada.
	 */
	public void eventoFimMovimentos(JogadorInfo ji){
		evento("FimMovimentos", ji);
		log(ji+" terminou seus movimentos.");
	}
	
	/**
	 * Jogador ganhou a carta c.
	 * @param ji
	 * @param c
	 */
	public void eventoGanhouCarta(JogadorInfo ji, Carta c){
		// Only the player is sent to commanders; the card itself appears only in the log.
		evento("GanhouCarta", ji);
		log(ji+" ganhou uma carta. "+c);
	}
	
	/**
	 * Jogador ji destruiu o jogador jiDestruido.
	 * @param ji
	 * @param jiDestruido
	 */
	public void eventoDestruiu(JogadorInfo ji, JogadorInfo jiDestruido){
		evento("Destruiu", ji, jiDestruido);
		log(ji+" destruiu "+jiDestruido+".");
	}
	
	/**
	 * Jogador trocou cartas por um número de exércitos (numEx).
	 * @param ji
	 * @param numEx
	 */
	public void eventoTrocou(JogadorInfo ji, int numEx){
		evento("Trocou", ji, numEx);
		log(ji+" trocou ("+numEx+").");
	}
	
	/**
	 * Mensagens do servidor para os usuarios que nao sao jogadas: avisos do servidor em
	 * geral e afins.
	 * @param msg Mensagem do servidor
	 */
	public void eventoMensagemSistema(String msg){
		evento("MensagemSistema", msg);
		log("[SISTEMA] "+msg);
	}
	
	/**
	 * @param ji Emissor
	 * @param msg Mensagem do bate-papo
	 */
	public void eventoChat(JogadorInfo ji, String msg){
		evento("Chat", ji, msg);
		log(ji+": "+msg);
	}
	
	/**
	 * @param ji Jogador
	 */
	public void eventoDigitou(JogadorInfo ji){
		evento("Digitou", ji);
	}
	
	/**
	 * @param ji Jogador
	 */
	public void eventoTerminouDigitacao(JogadorInfo ji){
		evento("TerminouDigitacao", ji);
	}
	
	/**
	 * Nova rodada iniciada.
	 * @param r Rodada iniciada
	 */
	public void eventoRodadaIniciada(int r){
		evento("RodadaIniciada", r);
		log("RODADA "+r);
	}
	
	/**
	 * A ordem dos jogadores eh resorteada a cada jogo
	 */
	public void eventoPartidaIniciada(){
		evento("PartidaIniciada");
		log("PARTIDA INICIADA!");
	}
	
	/**
	 * Encerrou partida (os objetivos estarao disponiveis no momento).
	 */
	public void eventoPartidaTerminada(JogadorInfo ji, String[] objs){
		evento("PartidaTerminada", ji, objs);
		log("VENCEDOR: "+ji.nome());
	}
	
	/** 
	 * Jogador saiu da partida.
	 * @param ji Jogador que saiu
	 */
	public void eventoSaiu(JogadorInfo ji){
		evento("Saiu", ji);
		log(ji.nome()+" saiu.");
	}
	
	/**
	 * Jogador voltou à partida
	 * @param ji Jogador que voltou
	 */
	public void eventoVoltou(JogadorInfo ji){
		evento("Voltou", ji);
		log(ji.nome()+" voltou.");
	}
	
	/**
	 * Novo espectador da partida.
	 * @param ji Espectador que entrou
	 */
	public void eventoAssistindo(JogadorInfo ji){
		evento("Assistindo", ji);
		log(ji.nome()+" está assistindo à partida "+id()+".");
	}
	
	/**
	 * Registra o texto no log da partida.
	 * @param msg
	 */
	public void log(String msg){
		_log.info(msg);
	}

}
