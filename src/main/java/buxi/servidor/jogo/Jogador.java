package buxi.servidor.jogo;

import buxi.comum.CartaInfo;
import buxi.comum.CmdAtaca;
import buxi.comum.CmdDistr;
import buxi.comum.CmdMove;
import buxi.comum.CmdOcupa;
import buxi.comum.Comando;
import buxi.comum.EstadoMapa;
import buxi.comum.IComandante;
import buxi.comum.IInformante;
import buxi.comum.JogadorInfo;
import buxi.servidor.jogo.objetivo.Objetivo;
import buxi.util.Util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
* Representa um comandante remoto, com o qual interajo para estar no jogo.
*/
public class Jogador implements IInformante, Serializable
{
	/**
	 * Saved matches are read back through serialization. Changing this value makes instances saved
	 * earlier unreadable.
	 */
	private static final long serialVersionUID = 3370871170592248385L;

	/** Máximo de dados de uma rolagem do comando \dados. */
	private static final int MAX_DADOS = 100;
	
	private JogadorInfo Info; //info p/enviar p/jogo
	private Set<Territorio> Terrs;
	private Set<Continente> Conts;
	private Mapa M; //objeto mestre
	private transient IComandante Cerebro;
	private int BonusT; //territorios
	private int BonusTRestante;
	private int BonusC;
	
	private Territorio TDestino; //Territorio destino no ataque
	private List<Territorio> TOrigens; //Territorios atacantes
	private int NExAtacantes; //Exércitos recrutados
	private int RAta[]; // rolagens ataque
	private int RDef[]; // rolagens defesa
	private int TAta[]; // id dos ter. atacantes
	private int TDef[]; // id dos ter. defensores
	private boolean[] VitAta; //quem venceu
	private boolean[] VitDef;
	private Jogador Destruidor;
	private Objetivo _objetivo;

	private List<Carta> _cartas;

	private boolean _ausente = false;
	private boolean _movendo = false;

	public Jogador(String nome)
	{
		Info = new JogadorInfo(nome);
		Terrs = new HashSet<Territorio>();
		Conts = new HashSet<Continente>();
		TOrigens = new ArrayList<Territorio>();
	}

	public void initTransient()
	{
		lockPausa = new Object();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		// Field initializers do not run on deserialization, so the transient pause lock must be
		// rebuilt here. Cerebro stays null until inicia() is called.
		this.initTransient();
	}

	public void inicia(IComandante cmd)
	{
		Cerebro = cmd;
	}

	protected void entraNoMapa(Mapa m)
	{
		M = m;
		// Sized once per map to the maximum number of dice. The arrays are reused by every attack.
		RAta = new int[M.maxExAtacantes()]; // ataque e defesa podem ter tamanhos diferentes
		RDef = new int[M.maxExDefensores()];
		TAta = new int[M.maxExAtacantes()];
		TDef = new int[M.maxExDefensores()];
		VitAta = new boolean[M.maxExAtacantes()]; //quem venceu
		VitDef = new boolean[M.maxExDefensores()];
		Destruidor = null;
		_cartas = new LinkedList<Carta>();
	}

	/**
	* Seleciona a uma das cores livres
	* @param cor cor desejada
	* @return se a cor está disponível
	*/
	public boolean selecionaCor(int cor)
	{
		return M.selecionaCor(this, cor);
	}

	/**
	* Seleciona um dos avatares
	* @param avatar avatar desejado (ajustado ao intervalo de avatares válidos)
	*/
	public void selecionaAvatar(final int avatar)
	{
		// Java's % keeps the sign of the dividend, so the value is shifted and reduced a second
		// time. With N avatars, -1 maps to N-1 and N+2 maps to 2.
		avatar( ((avatar%JogadorInfo.NUM_AVATARES)+JogadorInfo.NUM_AVATARES)%JogadorInfo.NUM_AVATARES );
		M.eventoPegouAvatar(Info, avatar());
	}

	/**
	* Inicia a partida em uma nova thread
	*/
	public synchronized void iniciaPartida()
	{
		// The match starts in its own thread, so the caller returns at once.
		new Thread()
		{
			public void run()
			{
				M.iniciaJogo();
			}
		}
		.start();
	}

	public boolean podeFinalizarAtaques()
	{
		return Cerebro.podeFinalizarAtaques();
	}

	public boolean podeFinalizarDistribuicao()
	{
		// Distribution can end only on this player's turn, with no territory or continent bonus
		// left. The hand must also be under the card limit, unless a trade was already made this
		// turn.
		if(M.daVez() == this && bonusTRestante() == 0 && bonusCRestante() == 0 && (numCartas() < M.numMaxCartas() || M._status == EstadoMapa.STATUS_DS_ESPERANDO_TROCOU)) // depois de troca
			return true;
		else return false;
	}

	public String nomeMapa()
	{
		return M.nomeMapa();
	}

	/**
	* @return Descrição do mapa
	*/
	public String descricaoDoMapa()
	{
		return M.descricaoDoMapa();
	}

	public boolean partidaIniciada()
	{
		return M.jogoIniciado();
	}

	public int numeroDeJogadoresNoMapa()
	{
		return M.numJogadores();
	}

	public int numeroDeTerritoriosNoMapa()
	{
		return M.numTerritorios();
	}

	private boolean pausado = false;
	private transient Object lockPausa = new Object();

	/**
	* Pausa a partida. A pausa é desfeita automaticamente após 5 segundos.
	*/
	public void pausa()
	{
		System.err.println(nome()+" TENTANDO PAUSAR! ");
		// Only the first call actually locks the map. A thread then calls despausa after 5
		// seconds, so the lock is released even if nobody calls it.
		synchronized(lockPausa)
		{
			System.err.println(nome()+" PAUSANDO! ");
			if(pausado == false)
			{
				pausado = true;
				M.pegaLock(); // trava o mapa até despausar
				new Thread()
				{
					public void run()
					{
						try{Thread.sleep(5000);}catch(Exception e){e.printStackTrace();}
						despausa();
					}
				}.start();
			}
		}
	}

	/**
	* Despausa a partida pausada.
	*/
	public void despausa()
	{
		System.err.println(nome()+" TENTANDO DESPAUSAR! ");
		synchronized(lockPausa)
		{
			System.err.println(nome()+" DESPAUSANDO! ");
			if(pausado == true)
			{
				pausado = false;
				M.liberaLock();
			}
		}
	}

	/**
	* Estado atual do jogo
	*/
	public EstadoMapa estado(boolean despausa)
	{
		// With despausa false the map stays locked until the 5-second timer releases it.
		pausa();
		EstadoMapa e = M.estado();
		if(despausa) despausa();
		return e;
	}

	/**
	* @return Lista dos jogadores do mapa
	*/
	public JogadorInfo[] jogadores()
	{
		return M.jogadores();
	}

	/** 
	* @return Nome da partida
	*/
	public String nomePartida()
	{
		return M.nome();
	}

	/**
	* @return ID da partida
	*/
	public int idPartida()
	{
		return M.id();
	}
	/**
	* Se já houver, retorna o vencedor
	*/
	public JogadorInfo vencedor()
	{
		Jogador j = M.vencedor();
		if( j == null) return null;
		else return j.Info;
	}


	/**
	* {@inheritDoc}
	*/
	public String[] objetivos()
	{
		return M.objetivos(this);
	}

	protected void tiraComandante()
	{
		if(Cerebro != null)
			Cerebro.sai();
		_ausente = true;
	}

	public void comandanteSaiu()
	{
		synchronized(this)
		{
			// Only the first departure is announced. volta() announces a return only after a
			// departure.
			if(!_ausente)
			{
				_ausente = true;
				// A name that is not a spectator is treated as a player.
				if(M.removeEspectador(nome()) == false) //se não for espectador, deve estar no jogo
					M.removeJogador(nome());
				M.eventoSaiu(Info);
			}
		}
	}

	public void volta()
	{
		synchronized(this)
		{
			if(_ausente)
			{
				_ausente = false;
				M.eventoVoltou(Info);
			}
		}
	}

	public boolean estaPresente()
	{
		return !_ausente;
	}

	/**
	* Recupera território de destino de ataque
	*/
	protected Territorio destino()
	{
		if(M._status == EstadoMapa.STATUS_AT_ATACANDO || M._status == EstadoMapa.STATUS_AT_OCUPANDO || M._status == EstadoMapa.STATUS_MV_MOVENDO)
			return TDestino;
		else return null;
	}

	/**
	* Recupera os território origem de ataque
	*/
	protected List<Territorio> origem()
	{
		if(M._status == EstadoMapa.STATUS_AT_ATACANDO || M._status == EstadoMapa.STATUS_AT_OCUPANDO || M._status == EstadoMapa.STATUS_MV_MOVENDO)
			return TOrigens;
		else return null;
	}

	private boolean _prontoParaIniciar = false;
	public synchronized void prontoParaIniciar()
	{
		_prontoParaIniciar = true;
		notifyAll();
	}

	/*
	* Espera cliente ficar pronto. Evita problema de iniciar jogo sem viewer pronto.
	*/
	public synchronized long esperaAteEstarProntoParaIniciar(final long tempo)
	{
		// One timeout with the flag still unset ends the wait. Returns the milliseconds spent
		// waiting.
		final long ti = System.currentTimeMillis();
		while(!_prontoParaIniciar)
		{
			try{wait(tempo);}catch(InterruptedException e){}
			if(!_prontoParaIniciar)
			{
				Util.debln("Comandante ["+nome()+"] demorou muito para ficar pronto, vou continuar assim mesmo (erros podem no cliente podem acontecer).");
				break;
			}
		}
		return System.currentTimeMillis()-ti;
	}

	public boolean permiteAtaqueMultiplo() { return M._permiteAtaqueMultiplo;}

	public boolean permiteExcessoDeCartas() { return M._permiteMaisCartas;}
	public boolean recebeCartaAntesDeMover() { return M._entregaCartaAntes;}
	public boolean rodadaInicialQuebrada() { return M._rodadaInicialDiferente;}
	public boolean permiteObjetivoDestruir() { return M._permiteObjetivoDestruir;}

	/**
	* @return Identificação do jogador
	*/
	public String nome()
	{
		return Info.nome();
	}

	/**
	* @return Identificação do jogador (o nome)
	*/
	public String id()
	{
		return Info.nome();
	}

	/**
	* @return Cor do jogador
	*/
	public int cor()
	{
		return Info.cor();
	}

	/**
	* @param c Cor
	*/
	protected void cor(int c)
	{
		Info.cor(c);
	}

	/**
	* @return   Ordem do jogador (para jogada)
	*/
	public int ordem()
	{
		return Info.ordem();
	}

	/**
	* @param o Ordem do jogador
	*/
	public void ordem(int o)
	{
		Info.ordem(o);
	}

	/**
	* @return   Avatar do jogador
	*/
	public int avatar()
	{
		return Info.avatar();
	}

	/**
	* @param a Avatar do jogador
	*/
	public void avatar(int a)
	{
		Info.avatar(a);
	}

	/**
	* Retorna a interface com interação com o comandante
	*/
	public IComandante comandante()
	{
		return Cerebro;
	}

	/**
	* @return JogadorInfo encapsulando informações para enviar aos clientes
	*/
	protected JogadorInfo info()
	{
		return Info;
	}

	public boolean foiDestruidoPor(Jogador jog)
	{
		// A player who has not been destroyed returns true for null.
		if(jog == Destruidor)
			return true;		
		else return false;
	}

	protected void destruidoPor(Jogador jog)
	{
		Info.destruido(true);
		Destruidor = jog;
	}

	public boolean destruido()
	{
		if(Destruidor != null)
			return true;
		else return false;
	}

	public Jogador destruidor()
	{
		return Destruidor;
	}

	/*
	* @return Objetivo deste jogador
	*/
	public Objetivo objetivo()
	{
		return _objetivo;
	}

	/**
	* Associa um objetivo 
	* @param o Objetivo do jogador
	*/
	public void objetivo(Objetivo o)
	{
		_objetivo = o;
	}

	/**
	* Conferir se completou objetivo.
	*/
	public boolean realizouObjetivo()
	{
			return _objetivo.realizado(M, this);
	}

	/**
	* Número de cartas desse jogador
	*/
	public int numCartas()
	{
		return _cartas.size();
	}

	/*
	* para enviar p/ terceiros
	*/
	public CartaInfo cartaInfo(int i)
	{
		return _cartas.get(i).info();
	}

	public int numEspectadores()
	{
		return M.numEspectadores();
	}

	/*
	* Todas as cartas para seu uso
	*/
	public CartaInfo[] cartas()
	{
		CartaInfo res[] = new CartaInfo[numCartas()];
		for(int i = 0; i < res.length; i++)
			res[i] = cartaInfo(i);
		return res;
	}

	/*
	* para uso na troca
	*/
	public Carta carta(int i)
	{
		return _cartas.get(i);
	}

	public void devolveCarta(int i)
	{
		M.devolveCarta(_cartas.remove(i));
	}

	/**
	* Calcula o bônus de territórios na rodada
	*/
	public int calculaBonusT()
	{
		// At least 3, otherwise half the territories rounded down. 7 territories give 3 and 11
		// give 5. This also resets BonusTRestante.
		return BonusTRestante = Math.max(3, numTerritorios()/2 );
	}

	/**
	* Usa o bônus para a distribuição
	* @param n Quantia de bônus
	* @return Quantidade efetivamente distribuída
	*/
	public int usaBonus(int n)
	{
		// Never hands out more than what remains. A request of 5 with 2 left returns 2.
		int res = n>BonusTRestante ? BonusTRestante : n ;
		BonusTRestante -= res;
		return res;
	}

	/**
	* Adiciona bônus
	* @param n Quantia de bônus
	*/
	public void adicionaBonus(int n)
	{
		BonusT += n;
		BonusTRestante += n;
	}

	/**
	* Devolve bônus
	* @param n Quantia de bônus
	*/
	public void devolveBonus(int n)
	{
		BonusTRestante += n;
		// Returned bonus never raises the remainder above the round's total.
		if(BonusTRestante > BonusT)	BonusTRestante = BonusT;
	}

	public int bonusTRestante()
	{
		return BonusTRestante;
	}

	public int bonusT()
	{
		return BonusT;
	}

	public int bonusC()
	{
		return BonusC;
	}

	/**
	 * Calcula o bônus por continentes que o jogador possui
	 * @return o valor total de bônus de continente
	 */
	public int bonusCRestante()
	{
		int res = 0;
		for(Continente c : Conts)
			res += c.bonusRestante();

		return res;
	}

	/**
	* @return Número de territórios
	*/
	public int numTerritorios()
	{
		return Terrs.size();
	}

	protected void adicionaTerritorio(Territorio t)
	{
		Terrs.add(t);
	}

	protected void removeTerritorio(Territorio t)
	{
		Terrs.remove(t);
	}

	protected void adicionaContinente(Continente c)
	{
		// BonusC is the sum of the standard bonuses of the continents held. It must change
		// together with Conts.
		BonusC += c.bonusPadrao();
		Conts.add(c);
	}

	protected void removeContinente(Continente c)
	{
		BonusC -= c.bonusPadrao();
		Conts.remove(c);
	}

	/**
	* Fornece uma enumeração de continentes
	* @return Iterator com conteúdo Continentes 
	*/
	public Iterator<Continente> continentes()
	{
		return Conts.iterator();
	}

	/**
	* Número de continentes possuídos
	*/
	public int numContinentes()
	{
		return Conts.size();
	}

	public void imprimeMapa(PrintStream ps)
	{
		M.imprime(ps);
	}

	public int numTerritoriosMapa()
	{
		return M.numTerritorios();
	}
		
	/**
	* Loop de distribuição de exércitos
	*/
	public Jogador distribui()
	{
		M.pegaLock();
		// BonusT is set to the same base value. adicionaBonus later raises both counters together.
		BonusT = calculaBonusT();
		//estados da distribuição:
		//STATUS_DS_ESPERANDO = distribuição normal
		//STATUS_DS_ESPERANDO_TROCA = distribuição com cartas suficientes para troca
		//STATUS_DS_ESPERANDO_TROCOU = depois de troca
		//STATUS_DS_FINALIZADO = fim da distribuição
		if(numCartas() >= M._numNaipes)
			M._status = EstadoMapa.STATUS_DS_ESPERANDO_TROCA;
		else M._status = EstadoMapa.STATUS_DS_ESPERANDO;
		M.eventoDistribuindo(Info, BonusT, BonusC);
		Jogador vencedor = null;
		boolean ok = false;
		M.liberaLock();
		while(!ok)
		{
			CmdDistr cmd = Cerebro.distribui();
			M.pegaLock();
			if(cmd.comando() == Comando.CMD_ADICIONA)// adiciona
			{
				{
					Territorio t = M.territorio(cmd.territorio());
					if(t == null)// será erro remoto provavelmente
					{
							deb("AVISO: Jogador.distribui(): possível erro do cliente");
					}
					else
					{
						int nex = t.adicionaExercitos(cmd.exercitos());
						M.eventoAdicionou(Info, nex, cmd.territorio());
						Info.incExGanhos(nex);
						if((vencedor = M.verificaVencedor()) != null)
						{
							M.liberaLock();
							return vencedor;
						}
					}
				}
			}
			else if(cmd.comando() == Comando.CMD_TROCA)// troca
			{
				int[] cartasI = cmd.cartas();
				Carta[] cartas = new Carta[cartasI.length];
				for(int i = 0; i < cartasI.length; i++)
				{
					if(cartasI[i] >= numCartas())
					{
						deb("AVISO: Jogador.distribui()|TROCA: possível erro do cliente");
					}else
						cartas[i] = carta(cartasI[i]);
				}
				int troca = M.troca(cartas);
				if(troca > 0)
				{
					M._status = EstadoMapa.STATUS_DS_ESPERANDO_TROCOU;
					for(int i = 0; i < cartasI.length; i++)
						devolveCarta(cartasI[i]-i); //devolve e tira da lista
					adicionaBonus(troca);
						// Jokers are skipped before territorio() is read. Each traded card whose
						// territory this player owns adds _bonusCartaTerritorio to that territory.
						for(int i = 0; i < cartas.length; i++)
							if(cartas[i].naipe() != CartaInfo.NAIPE_CURINGA)
								if(cartas[i].territorio().dono() == this)
								{
									cartas[i].territorio().adicionaBonusCartaTerritorio(M._bonusCartaTerritorio);
									M.eventoAdicionou(Info,M._bonusCartaTerritorio, cartas[i].territorio().id());//adiciona automaticamente
									troca += M._bonusCartaTerritorio;
								}
					// The reported amount includes the territory bonuses. adicionaBonus above
					// received only the base value of the trade.
					M.eventoTrocou(Info, troca);
					Info.incTrocas(1);
				}
			}
			else if(cmd.comando() == Comando.CMD_FINALIZA)//confirma
			{
				if(podeFinalizarDistribuicao())
				{
					ok = true;
					for(Territorio t : Terrs)
						t.finalizaDistribuicao();
					M._status = EstadoMapa.STATUS_DS_FINALIZADO;
					M.eventoFimDistribuicao(Info);
					
				}else
					deb("Ainda tem bônus pra distribuir ou troca obrigatória: bT="+bonusTRestante()+" bC="+bonusCRestante()+" car="+numCartas()+"/"+M.numMaxCartas());
			}
			M.liberaLock();
		}
		return vencedor;
	}

	/**
	* Ter. do próprio jogador
	*/
	public boolean possui(Territorio t)
	{
		if(t.dono() == this)
			return true;
		else return false;
	}

	public Iterator territorios()
	{
		return Terrs.iterator();
	}

	boolean conquistou = false;
	/**
	* Loop de ataque
	*/
	public Jogador ataca()
	{
		M.pegaLock();
		TDestino = null;
		TOrigens.clear();
		M._status = EstadoMapa.STATUS_AT_ESPERANDO; // atacando
		M.eventoAtacando(Info);
		Jogador vencedor = null;
		boolean ok = false;
		M.liberaLock();
		while(!ok)
		{
			CmdAtaca cmd = Cerebro.ataca();
			M.pegaLock();
			if(cmd.comando() == Comando.CMD_FAZNADA)
				; // ação nula
			else if(cmd.comando() == Comando.CMD_ATACA) // escolhe o destino do ataque
			{
				Territorio t = M.territorio(cmd.territorio());
				if(t == null)// será erro remoto provavelmente
					deb("AVISO: Jogador.ataca(): possível erro do cliente");
				else if(!possui(t))
				{
					for(Territorio terr : TOrigens)
						terr.liberaRecrutas();
					TOrigens.clear(); //pra conseguir mudar o destino
					TDestino = t;
					M._status = EstadoMapa.STATUS_AT_ATACANDO; // atacando com destino
					M.eventoIniciouAtaque(Info, cmd.territorio());
					NExAtacantes = 0;
				}else deb("AVISO: tentativa de atacar o próprio terr.");
			}
			else if(cmd.comando() == Comando.CMD_CANCELA)// cancela
			{
				M._status = EstadoMapa.STATUS_AT_ESPERANDO;

				for(Territorio terr : TOrigens)
					terr.liberaRecrutas();
				TOrigens.clear();
				NExAtacantes = 0;
				TDestino = null;
				M.eventoCancelouAtaque(Info);
			}
			else if(cmd.comando() == Comando.CMD_ADICIONA)// adiciona
			{
				deb("adiciona "+cmd.exercitos()+" "+cmd.territorio());
				Territorio t = M.territorio(cmd.territorio());
				if(t == null)// será erro remoto provavelmente
					deb("AVISO: Jogador.ataca(): possível erro do cliente");
				else if(TDestino != null && TDestino.fazFronteiraCom(t) && possui(t))
				{
					int nex  =cmd.exercitos();
					// In single-origin mode a new origin replaces the previous one. Its recruits
					// are undone first. A repeated command on the same territory is ignored.
					if(!M._permiteAtaqueMultiplo)
					{
						if(!TOrigens.contains(t))//evita mexer no mesmo territ. duas vezes
						{
							nex = t.recruta(Math.min(nex, M.maxExAtacantes()));
							if(TOrigens.size() > 0)
							{
								// só uma origem: desfaz o recrutamento da anterior
								Territorio t2 = TOrigens.get(0);
								t2.recruta(-NExAtacantes);
								TOrigens.remove(t2);
								M.eventoDesrecrutou(Info, NExAtacantes, t2.id());
							}
							TOrigens.add(t);
							M.eventoRecrutou(Info, nex, cmd.territorio());
							NExAtacantes = nex;
						}
					}
					else
					{
						// The total number of attackers is capped at maxExAtacantes. Example: with
						// a maximum of 3 and 2 already recruited, a request for 3 becomes 1.
						if(cmd.exercitos()+NExAtacantes > M.maxExAtacantes())
							nex = M.maxExAtacantes()-NExAtacantes;
						deb("adiciona: nex "+nex);
						// When the cap is already reached, one recruit is moved from another
						// origin to this territory, so the total stays the same. Another origin is
						// preferred over t itself.
						if(nex == 0)
						{
							nex = t.recruta(1);
							if(nex == 1) //adicionou...
							{
								// já no máximo de atacantes: troca um recruta de outro território atacante por um deste
								Territorio t2 = TOrigens.get(0);
								if(t2 == t) t2 = TOrigens.get(1 % TOrigens.size());
								t2.recruta(-1);
								if(t2.numRecrutas() == 0)
									TOrigens.remove(t2);
								if(!TOrigens.contains(t))
									TOrigens.add(t);
								M.eventoDesrecrutou(Info, 1, t2.id());
								M.eventoRecrutou(Info, 1, cmd.territorio());
							}
						}
						else
						{
							nex = t.recruta(nex);
							if(nex > 0)
							{
								if(!TOrigens.contains(t))
								{
									TOrigens.add(t);
								}
								NExAtacantes += nex;
								M.eventoRecrutou(Info, nex, cmd.territorio());
							}
							else if(nex < 0)
							{
								if(t.numRecrutas() == 0) //acabou de tirar
									TOrigens.remove(t);
								NExAtacantes += nex;
								M.eventoDesrecrutou(Info, -nex, cmd.territorio());
							}
						}
					}
				}
				else
					deb("Ataque inválido. "+t);
			}
			else if(cmd.comando() == Comando.CMD_CONFIRMA)// confirma o ataque
			{
				if(TDestino != null && NExAtacantes > 0 )//se tiver alvo e exércitos pra matar
				{
					// The defence rolls one die per army, up to the map maximum.
					int nDef = Math.min(TDestino.numExercitos(), M.maxExDefensores());
										
					M.eventoIniciouRolagemAtaque(Info, NExAtacantes);
					// These pauses, and the Util.espera calls below, run while the map lock is
					// held. Other threads waiting on the lock wait through them too.
					try{Thread.sleep(1400);}catch(Exception e){}
					for(int i  = 0; i < NExAtacantes; i++)
					{
						RAta[i] = M.rolaAtaque();
						M.eventoRolouAtaque(Info, RAta[i]);
						try{Thread.sleep(250);}catch(Exception e){}
					}

					M.eventoIniciouRolagemDefesa(TDestino.dono().info(), nDef);
					try{Thread.sleep(1400);}catch(Exception e){}
					for(int i  = 0; i < nDef; i++)
					{
						RDef[i] = M.rolaDefesa();
						M.eventoRolouDefesa(TDestino.dono().info(), RDef[i]);
						try{Thread.sleep(250);}catch(Exception e){}
					}
									
					try{Thread.sleep(250);}catch(Exception e){}
				
	
					// gera as listas de territórios a partir dos recrutas dos atacantes
					Iterator<Territorio> it = TOrigens.iterator();
					// TAta gets one entry per recruit, grouped by origin territory. Its length in
					// use is the sum of numRecrutas over TOrigens.
					int k = 0;
					while(it.hasNext())
					{
						Territorio t = it.next();
						for(int i = 0; i < t.numRecrutas(); i++)
						{
							TAta[k] = t.id();
							k++;
						}
					}
					for(int i = 0; i < nDef; i++)
					{
						TDef[i] = TDestino.id();
					}
		
					ordena(RAta, TAta, NExAtacantes);
					ordena(RDef, TDef, nDef);

					// The result arrays are reused across attacks, so every slot is cleared, not
					// only the ones used this time.
					for(int i = 0; i < VitAta.length; i++)
					{
						VitAta[i] = false;
					}
					for(int i = 0; i < VitDef.length; i++)
					{
						VitDef[i] = false;
					}

					int vitD = 0;
					int vitA = 0;
					// After both sorts, index i pairs the i-th highest attack die with the i-th
					// highest defence die. Only min(attackers, defenders) pairs are compared. A
					// tie (<=) goes to the defence.
					for(int i = Math.min(NExAtacantes, nDef)-1; i >= 0; i--)
					{
						if(RAta[i] <= RDef[i])
						{
							vitD++;
							VitAta[i] = false;
							VitDef[i] = true;
							int nex = M.territorio(TAta[i]).mataRecrutas(1);
							M.eventoPerdaAtaque(TAta[i], nex);
							Util.espera(400);
							Info.incExMorreu(nex);
							TDestino.dono().info().incExMatou(nex);
						}
						else
						{
							vitA++;
							VitAta[i] = true;
							VitDef[i] = false;
						}
					}

					// Defender losses are applied in a single call after the dice are compared.
					// Attacker losses were applied one at a time inside the loop.
					TDestino.mataExercitos(vitA);
					for(int i = 0; i < vitA; i++)
					{
						M.eventoPerdaDefesa(TDestino.id(), 1);
						Util.espera(400);
					}
					Info.incExMatou(vitA); 
					TDestino.dono().info().incExMorreu(vitA);
					Util.espera(150);
	
					M.eventoRolagem(Info, vitA, TDestino.dono().info(), vitD);//contabiliza estatísticas e mostra
					M.eventoTerminouRolagemAtaque(Info, RAta, TAta, VitAta, NExAtacantes);
					M.eventoTerminouRolagemDefesa(TDestino.dono().info(), RDef, TDef, VitDef, nDef);
						
					if(TDestino.numExercitos() == 0)// conquistou
					{
						Jogador jAtacado = TDestino.dono();
						jAtacado.info().incTerrPerdidos(1);
						Info.incTerrConquistados(1);
						TDestino.dono(this);
						M.eventoConquistou(Info, TDestino.id());
						conquistou = true;
						// The loser's territory count is read after ownership of TDestino has
						// changed.
						if(jAtacado.numTerritorios() == 0)
						{
							jAtacado.destruidoPor(this);
							Info.incMatou(1); //para ranking
							M.eventoDestruiu(info(), jAtacado.info());
							// When extra cards are allowed, the destroyed player's whole hand is
							// taken. Otherwise only the free slots are filled, chosen at random
							// when not everything fits. Example: a limit of 5 while holding 3, and
							// the loser has 4: the loser's cards are shuffled, 2 are taken and 2
							// go back to the deck.
							if(M._permiteMaisCartas)
								for(int i = 0; i < jAtacado.numCartas(); i++)
									ganhouCarta(jAtacado.carta(i));
							else
							{
								// ganha as cartas do destruído até o máximo;
								// se forem mais, fica com as escolhidas ao acaso
								int[] cartas = new int[jAtacado.numCartas()];//vetor valores 0..n
								for(int i = 0; i < cartas.length; i++)
									cartas[i] = i;
								int n = M.numMaxCartas()-numCartas();//até o máximo
								if(n >= jAtacado.numCartas()) n = jAtacado.numCartas();
								else//embaralha e pega as primeiras
									M.embaralha(cartas);
								for(int i = 0; i < n; i++)
									ganhouCarta(jAtacado.carta(cartas[i]));
								// as que não couberam voltam ao monte
								for(int i = n; i < cartas.length; i++)
									M.devolveCarta(jAtacado.carta(cartas[i]));
							}
							// The loser's list is emptied only after every card has either moved
							// to this player or gone back to the deck.
							jAtacado._cartas.clear();
						}
						if((vencedor = M.verificaVencedor()) != null)
						{
							M.liberaLock();
							break;
						}
						// ocupa() takes and releases the map lock itself, so the lock is dropped
						// around the call and taken back afterwards. On every break path the lock
						// is released exactly once, because the liberaLock at the end of the loop
						// is skipped.
						M.liberaLock();

						if((vencedor = ocupa()) != null)
						{
							// This take-and-release keeps the break path balanced with the other
							// paths, which all leave the loop with the lock released.
							M.pegaLock();
							M.liberaLock();
							break;
						}
						else M.pegaLock();

					}
					else M.eventoAtaqueFalhou(Info, TDestino.id());

					for (Territorio t : TOrigens)
					 	t.finalizaBatalha();

					TOrigens.clear();
					NExAtacantes = 0;
					TDestino = null;
					M._status = EstadoMapa.STATUS_AT_ESPERANDO;
					M.liberaLock();
					M.grava();
					M.pegaLock();
				}
			}
			else if(cmd.comando() == Comando.CMD_FINALIZA)// fim dos ataques
			{
				for(Territorio t : TOrigens)
					t.liberaRecrutas();
				ok = true;
				M._status = EstadoMapa.STATUS_AT_FINALIZADO; // depois de atacar
				M.eventoFimAtaques(Info);
			}			
			M.liberaLock();
		}
		// With _entregaCartaAntes the card for a conquest is handed over when attacks end.
		// Otherwise move() hands it over on CMD_FINALIZA. conquistou is a field so it survives
		// between the two phases. It is cleared only when a card is delivered.
		if(M._entregaCartaAntes && conquistou && vencedor == null)
		{
			conquistou = false;
			entregaCarta();
		}
		return vencedor;
	}

	private void entregaCarta()
	{
		if(M._permiteMaisCartas || numCartas() < M.numMaxCartas())
		{
			M.pegaLock();
			Carta c = M.pegaCarta();
			ganhouCarta(c);
			M.liberaLock();
		}
	}

	public void ganhouCarta(Carta c)
	{
			_cartas.add(c);
			Cerebro.recebeCarta(c.info(), _cartas.size()-1);
			M.eventoGanhouCarta(info(), c);
			Info.incCartasGanhas(1);
	}

	/**
	* Loop de ocupação
	*/
	public Jogador ocupa()
	{
		M.pegaLock();
		M._status = EstadoMapa.STATUS_AT_OCUPANDO; // ocupando
		boolean ok = false;
		Jogador vencedor = null;
		M.liberaLock();
		while(!ok)
		{
			CmdOcupa cmd = Cerebro.ocupa();
			M.pegaLock();
			if(cmd.comando() == Comando.CMD_ADICIONA)// ocupa
			{
				Territorio t = M.territorio(cmd.territorio());
				if(t == null)// será erro remoto provavelmente
					deb("AVISO: Jogador.ocupa(): possível erro do cliente");
				else if(TOrigens.contains(t)) // é atacante?
				{
					// Armies can occupy only from territories that took part in the attack. nex is
					// the amount that was actually sent.
					int nex = t.despachaRecrutas(cmd.exercitos());
					TDestino.ocupa(nex);
					M.eventoMoveu(Info, nex, cmd.territorio(), TDestino.id());
					if((vencedor = M.verificaVencedor()) != null)
					{
						M.liberaLock();
						break;
					}
				}else deb("Não é atacante... "+TOrigens.size());
			}
			else if(cmd.comando() == Comando.CMD_FINALIZA && TDestino.numExercitos() > 0)// confirma
			{
				M._status = EstadoMapa.STATUS_AT_ESPERANDO;
				ok = true;
				M.eventoFimOcupacao(Info, TDestino.id());
			}
			M.liberaLock();
		}
		return vencedor;
	}

	/**
	 * Ordena (ambos os vetores) do numero maior para o menor, para auxiliar os ataques
	 *
	 * @param v vetor a ser ordenado
	 * @param t vetor auxiliar (de ataque ou defesa)
	 * @param r numero de elementos a serem ordenados
	 */
	public static void ordena (int[] v, int[] t, int r)
	{
		// Selection sort from highest to lowest. Only the comparison belongs to the inner loop;
		// the swap runs once per outer step. Each swap in v is mirrored in t, so a territory id
		// stays paired with its die. Example: v={2,5,3} becomes {5,3,2}.
		for (int i = 0; i < r; i++)
		{
			int imax = i;
			// encontra o lugar do maior elemento no vetor da posição (i+1) até a (r-1).
			for (int j = i+1; j < r; j++)
				if (v[j] > v[imax]) imax = j;
				// e o troca de lugar com o da posição (i)
				int temp = v[imax];
				v[imax] = v[i];
				v[i] = temp;
				temp = t[imax];
				t[imax] = t[i];
				t[i] = temp;
		}
	}

	public Jogador move()
	{
		M.pegaLock();
		TDestino = null;
		TOrigens.clear();
		M._status = EstadoMapa.STATUS_MV_ESPERANDO; // movendo
		M.eventoMovendo(Info);
		// A second call before CMD_FINALIZA keeps the movement state that is already in progress,
		// and does not restart it.
		if(_movendo == false)
		{
			for (Territorio t : Terrs)
			{
				t.inicializaMovimento();
			}
			M.liberaLock();
			// grava runs with the map lock released, the same as after each attack.
			M.grava();
			M.pegaLock();
		}
		_movendo = true; // se já está movendo não reinicia o movimento
		Jogador vencedor = null;
		boolean ok = false;
		M.liberaLock();
		while(!ok)
		{
			CmdMove cmd = Cerebro.move();
			M.pegaLock();
			if(cmd.comando() == Comando.CMD_MOVE)// escolhe o destino
			{
				M._status = EstadoMapa.STATUS_MV_MOVENDO; // movendo com destino
				Territorio t = M.territorio(cmd.territorio());
				if(t == null)// será erro remoto provavelmente
					deb("AVISO: Jogador.move(): possível erro do cliente");
				else if(!possui(t))
					deb("AVISO: tentativa de mover para terr inimigo.");
				else // pode mudar o destino
				{
					TDestino = t;
					M.eventoIniciouMovimento(Info, cmd.territorio());
				}
			}
			if(cmd.comando() == Comando.CMD_ADICIONA && TDestino != null) // move exércitos
			{
				Territorio t = M.territorio(cmd.territorio());
				if(t == null)// será erro remoto provavelmente
					deb("AVISO: Jogador.move(): possível erro do cliente");
				else if(TDestino.fazFronteiraCom(t) && possui(t))
				{
					int nex  =cmd.exercitos();
					nex = t.movePara(nex, TDestino);
					if(!TOrigens.contains(t))
					{
						TOrigens.add(t);
					}
					M.eventoMoveu(Info, nex, cmd.territorio(), TDestino.id());
					
					if ((vencedor = M.verificaVencedor()) != null)
					{
						M.liberaLock();
						break;
					}
					
				}
			}
			else if(cmd.comando() == Comando.CMD_CONFIRMA)// confirma o movimento
			{
				if(TDestino == null)
					deb("AVISO: Jogador.move() - CMD_CONFIRMA: possível erro do cliente");
				else
				{
					M._status = EstadoMapa.STATUS_MV_ESPERANDO;
					M.eventoTerminouMovimento(Info, TDestino.id());
					TDestino = null;
					TOrigens.clear();
				}
			}
			else if(cmd.comando() == Comando.CMD_FINALIZA)// fim dos movimentos
			{
				ok = true;
				M._status = EstadoMapa.STATUS_MV_FINALIZADO; // depois de mover
				_movendo = false;
				M.eventoFimMovimentos(Info);
				if(!M._entregaCartaAntes && conquistou && vencedor == null)
				{
					conquistou = false;
					// entregaCarta() takes the map lock itself, so the lock is released around the
					// call.
					M.liberaLock();
					entregaCarta();
					M.pegaLock();
				}
				for (Territorio t : Terrs)
				{
					t.finalizaMovimento();
				}
			}			
			M.liberaLock();
		}
		return vencedor;
	}

	/**
	* Envia mensagem para a partida
	* @param msg Mensagem a ser enviada
	*/
	public void enviaMensagem(String msg)
	{
		// Only input starting with a backslash is treated as a command. equalsIgnoreCase commands
		// ignore case. The startsWith ones, such as dados, conquistou and rouba, are
		// case-sensitive and also match longer words.
		if(msg.trim().startsWith("\\"))
		{
			msg = msg.trim();
			if(msg.equalsIgnoreCase("\\obj")) // \obj
			{
				if(_objetivo == null)
					Cerebro.eventoMensagemSistema("Você não tem objetivo...");
				else
					Cerebro.eventoMensagemSistema("Seu objetivo: "+_objetivo.texto());					
				
			}
			else if(msg.equalsIgnoreCase("\\tabelas")) //  \tabelas
			{
				Cerebro.eventoMensagemSistema(M.tabelas());
			}
			else if(msg.equalsIgnoreCase("\\cartas")) //  \cartas
			{
				StringBuffer sb = new StringBuffer();
				for(int i = 0; i < numCartas(); i++)
					sb.append(cartaInfo(i));
				Cerebro.eventoMensagemSistema("Suas cartas: "+sb);
			}
			else if(msg.equalsIgnoreCase("\\tempo")) //  \tempo
			{
				//calcula há quanto tempo o jogo está rolando e informa rodada.
				Calendar di = M.dataInicio();
				Calendar df = M.dataFim();
				long tempo = 0;
				if(df == null){
					Calendar c = Calendar.getInstance();
					tempo = c.getTimeInMillis() - di.getTimeInMillis();
				}else{
					tempo = df.getTimeInMillis() - di.getTimeInMillis();
				}
				// Elapsed milliseconds are split into minutes and seconds. 125000 ms shows as
				// 2min5s.
				int s = (int)(tempo/1000);
				int min = s/60;
				s = s%60;
				Cerebro.eventoMensagemSistema("rodada: "+M.rodada()+" tempo: "+min+"min" + s + "s" );
			}
			else if(msg.equalsIgnoreCase("\\horas")) //  \horas
			{
				Cerebro.eventoMensagemSistema(
					"atual: "+Util.formataData(Calendar.getInstance())+
					" criação: "+Util.formataData(M.dataCriacao())+
					" início: "+Util.formataData(M.dataInicio())+
					" fim: "+Util.formataData(M.dataFim())
				);
			}
			else if(msg.equalsIgnoreCase("\\trocas")) // \trocas
			{
				Cerebro.eventoMensagemSistema("próxima troca: "+M.troca()+"a. ("+M.valorTroca()+" ex.)");
			}
			else if(msg.startsWith("\\dados")) //\dados N S
			{
				StringTokenizer st = new StringTokenizer(msg);
				if(st.countTokens() < 2)
				{
					Cerebro.eventoMensagemSistema("Tente 'dados <n> [m]' para rolar n dados de m (padrão 6) faces.");
				}else
				{
					int m = 6;
					st.nextToken(); //comando				
					try{
						// More than MAX_DADOS dice, a non-number, or a face count below 1 all end
						// in the catch below. The results are sent to the whole match, not only to
						// this player.
						int n = Integer.parseInt(st.nextToken());
						if(n > MAX_DADOS)
							throw new IllegalArgumentException();
						if(st.hasMoreTokens())
							m = Integer.parseInt(st.nextToken());
						StringBuffer sb = new StringBuffer();
						sb.append(n+" dado"+(n>1?"s":"")+" de "+m+" face"+(m>1?"s":"")+": ");
						for(int i = 0; i < n; i++)
						{
							sb.append(Util.GERADOR.nextInt(m)+1);
							sb.append(" ");
						}
						M.eventoMensagemSistema(sb.toString());
					}catch(Exception e){
						Cerebro.eventoMensagemSistema("dados: erro: os parâmetros devem ser números inteiros positivos (até "+MAX_DADOS+" dados)");
					}
				}
			}
			else if(msg.equalsIgnoreCase("\\quemta"))
			{
				StringBuffer sb = new StringBuffer();
				StringBuffer sbJ = new StringBuffer();
				int n = 0;
				for(int i = 0; i < M.numJogadores(); i++)
					if(M.jogador(i).estaPresente())
					{	sbJ.append("["+M.jogador(i).nome()+"] "); n++;	}
				if(n > 0)
				{
					sb.append(n+" jogando: ");
					sb.append(sbJ);
				}
				else
				{
					sb.append("Ninguém jogando ");					
				}
				sb.append("e ");
				// The spectator list is locked while the count and the names are read, so both
				// come from the same list.
				M.travaEspectadores();
				n = M.numEspectadores();
				if(n > 0)
				{
					sb.append(n+" assistindo: ");
					for(int i = 0; i < n; i++)
						sb.append("["+M.espectador(i).nome()+"] ");
				}
				else
				{
					sb.append("ninguém assistindo no momento.");
				}
				M.liberaEspectadores();
				Cerebro.eventoMensagemSistema(sb.toString());
			}
			else if(msg.equalsIgnoreCase("\\regras"))
			{
				Cerebro.eventoMensagemSistema("Regras:\n"+M.regras());
			}
			else if(msg.equalsIgnoreCase("\\todosobjs"))
			{
				Cerebro.eventoMensagemSistema("Possíveis objetivos: \n"+M.possiveisObjetivos());
			}
			else if(msg.startsWith("\\conquistou"))
			{
				Cerebro.eventoMensagemSistema("Você "+((conquistou==true)?"":"*NÃO* ")+"conquistou território nesta rodada.");
			}
			else if(msg.startsWith("\\rouba"))
			{
				M.eventoMensagemSistema("*** "+nome()+" TÁ TENTANDO ROUBAR!!! :-P *** (Brincadeirinha... ;-) <emotisom 12>)");
			}
			else if(msg.equalsIgnoreCase("\\ajuda") || msg.equalsIgnoreCase("\\?"))
			{
				Cerebro.eventoMensagemSistema("comandos: ? obj tabelas cartas tempo horas trocas dados quemta regras todosobjs conquistou rouba");
			} 
			else if(msg.equalsIgnoreCase("\\grava"))
			{
				M.grava();
			}
			else if(msg.equalsIgnoreCase("\\ping"))
			{
				M.ping();
			}
			else
			{
				// An unknown backslash command is sent as ordinary chat.
				M.eventoChat(Info, msg);
			}
		}
		else
			M.eventoChat(Info, msg);
	}

	/**
	* Evento de digitação
	*/
	public void digitei()
	{
		M.eventoDigitou(Info);
	}
	
	public void termineiDeDigitar()
	{
		M.eventoTerminouDigitacao(Info);
	}
	
	/**
	* @return Máximo de dados para atacar
	*/
	public int maxExAtacantes()
	{
		return M.maxExAtacantes();
	}
	
	/**
	* @return Máximo de dados para defender
	*/
	public int maxExDefensores()
	{
		return M.maxExDefensores();
	}
	
	/**
	* @return Representacao string da classe
	*/
	public String toString()
	{
		return nome()+" bT:"+bonusTRestante()+"/"+bonusT()+" bC:"+bonusCRestante()+"/"+bonusC()+" nT:"+numTerritorios();
	}

	// registro no log do mapa
	public void info(String msg){M._log.info(msg);}
	public void erro(String msg){M._log.erro(msg);}
	public void dep(byte[] b){M._log.dep(b);}
	/**
	 * Debug messages go to the log's dep channel.
	 */
	public void deb(String msg)
	{
		M._log.dep(msg);
	}

}
