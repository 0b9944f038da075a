/*
 * Serves one player's client over CORBA and acts as that player's commander for the server-side
 * game. The engine calls the phase methods ataca, distribui, move and ocupa. Each one marks the
 * phase in _status, asks the client through chama, then blocks on this object's monitor until a
 * client callback stores a command and sets _cmdOk. Callbacks that do not match the current phase
 * are dropped. Game events flow the other way: they are converted into reused CORBA info buffers
 * and delivered by reflection in chama, which marks the client absent and tells the game when a
 * remote call fails.
 */
package buxi.servidor.corba;

import buxi.comum.CartaInfo;
import buxi.comum.CmdAtaca;
import buxi.comum.CmdDistr;
import buxi.comum.CmdMove;
import buxi.comum.CmdOcupa;
import buxi.comum.Comando;
import buxi.comum.IComandante;
import buxi.comum.JogadorInfo;
import buxi.orb.CoCartaInfo;
import buxi.orb.CoEstadoPartida;
import buxi.orb.CoJogador;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoMapaInfo;
import buxi.orb.CoPartidaPOA;
import buxi.orb.CoTerritorio;
import buxi.servidor.jogo.Jogador;
import buxi.servidor.jogo.Mapa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Method;

import org.omg.CORBA.ORB;

/**
 * Classe de comunicacao com jogador, no papel de servidor.
 */
public class ComCorba extends CoPartidaPOA implements IComandante, Serializable {

	private static final long serialVersionUID = 7904731852745214297L;

	static ORB _orb;

	/**
	 * Jogador do lado do Servidor
	 */
	private Jogador _jog;

	/**
	 * Jogador do lado do cliente. Se for null, significa que nao conectou.
	 */
	private CoJogador _cliente;

	/**
	 * Info's do jogador, para so precisar fazer 'new' uma vez.
	 */
	private transient CoJogadorInfo _jogInfo1, _jogInfo2, _jogInfo[];

	/**
	 * Reused buffer returned by carta, so each call overwrites the result of the previous one.
	 */
	private transient CoCartaInfo _coCi;

	//------ COMANDOS ----------------------------

	/**
	 * status de funcionamento
	 * */
	static int ATACANDO = 1, OCUPANDO = 5, MOVENDO = 2, DISTRIBUINDO = 3,
			NENHUM = 4;

	/**
	 * comando de ataque
	 */
	protected CmdAtaca _cmdA;

	/**
	 * comando de distribuicao
	 */
	protected CmdDistr _cmdD;

	/**
	 * para Ocupar
	 */
	protected CmdOcupa _cmdO;

	/**
	 * para Mover
	 */
	protected CmdMove _cmdM;

	/**
	 * se o comando ja foi recebido do cliente.
	 */
	private boolean _cmdOk;

	/**
	 * status do jogador.
	 */
	private int _status;

	/**
	 * Se o cliente esta ausente (true) e nao recebe chamadas, ou presente (false).
	 */
	private boolean _clienteAusente;

	/**
	 * construtor
	 */
	public ComCorba() {
		// The same buffer setup is repeated by readObject, since transient fields are not restored
		// from a stream.
		initTransient();
		_cmdOk = false;
		_cmdD = new CmdDistr();
		_cmdA = new CmdAtaca();
		_cmdO = new CmdOcupa();
		_cmdM = new CmdMove();
		// NENHUM means no phase is waiting, so every client command callback is ignored until the
		// engine calls a phase method.
		_status = NENHUM;
		// The client starts absent; only conecta marks it present.
		_clienteAusente = true;
	}

	/**
	 * Inicializa os campos transientes.
	 */
	public void initTransient() {
		_jogInfo1 = new CoJogadorInfo();
		_jogInfo2 = new CoJogadorInfo();
		// One buffer per color, filled in the order of the array returned by _jog.jogadores(), so
		// jogadores handles at most NUM_CORES players.
		_jogInfo = new CoJogadorInfo[JogadorInfo.NUM_CORES];
		for (int i = 0; i < _jogInfo.length; i++) {
			_jogInfo[i] = new CoJogadorInfo();
		}
		_coCi = new CoCartaInfo();
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Restores the serialized fields first, then rebuilds the transient buffers, which
		// deserialization leaves null.
		in.defaultReadObject();
		initTransient();
	}

	/**
	 * Accepted only while distribui is waiting. limpa drops the previous command so the shared
	 * CmdDistr holds just this one, and notify wakes the waiting phase method, which then sees
	 * _cmdOk. The callbacks below follow the same pattern, each against its own phase and command
	 * object.
	 */
	@Override
	public synchronized void adicionaDs(int terr, int numEx) {
		if (_status == DISTRIBUINDO) {
			_cmdD.limpa();
			_cmdD.adiciona(numEx, terr);
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void adicionaAt(int terr, int numEx) {
		// Example: a call that arrives while distribui is waiting finds _status DISTRIBUINDO, so
		// nothing is recorded and the distribution wait goes on.
		if (_status == ATACANDO) {
			_cmdA.limpa();
			_cmdA.adiciona(numEx, terr);
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void adicionaMv(int terr, int numEx) {
		if (_status == MOVENDO) {
			_cmdM.limpa();
			_cmdM.adiciona(numEx, terr);
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void adicionaOc(int terr, int numEx) {
		if (_status == OCUPANDO) {
			_cmdO.limpa();
			_cmdO.adiciona(numEx, terr);
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void ataca(int terr) {
		if (_status == ATACANDO) {
			_cmdA.limpa();
			_cmdA.ataca(terr);
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void confirmaAt() {
		if (_status == ATACANDO) {
			_cmdA.limpa();
			_cmdA.confirma();
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void cancelaAt() {
		if (_status == ATACANDO) {
			_cmdA.limpa();
			_cmdA.cancela();
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void confirmaMv() {
		if (_status == MOVENDO) {
			_cmdM.limpa();
			_cmdM.confirma();
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void finalizaAt() {
		if (_status == ATACANDO) {
			_cmdA.limpa();
			_cmdA.finaliza();
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void finalizaDs() {
		if (_status == DISTRIBUINDO) {
			_cmdD.limpa();
			_cmdD.finaliza();
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void finalizaMv() {
		if (_status == MOVENDO) {
			_cmdM.limpa();
			_cmdM.finaliza();
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void finalizaOc() {
		if (_status == OCUPANDO) {
			_cmdO.limpa();
			_cmdO.finaliza();
			_cmdOk = true;
			notify();
		}
	}

	@Override
	public synchronized void move(int terr) {
		if (_status == MOVENDO) {
			_cmdM.limpa();
			_cmdM.move(terr);
			_cmdOk = true;
			notify();
		}
	}

	/**
	 * A card trade counts as the distribution phase's command, so it ends the wait of distribui
	 * just as adicionaDs or finalizaDs do.
	 */
	@Override
	public synchronized void troca(int[] cartas) {
		if (_status == DISTRIBUINDO) {
			_cmdD.limpa();
			_cmdD.troca(cartas);
			_cmdOk = true;
			notify();
		}
	}

	/**
	 * Stores the client's callback reference and marks it present. The notify wakes an ataca that
	 * is waiting for the client to come back. The returned map info carries empty arrays.
	 */
	public CoMapaInfo conecta(CoJogador cp) {
		_cliente = cp;

		// notify requires holding the monitor, so the flag change and the wakeup are done inside
		// it.
		synchronized (this) {
			_clienteAusente = false;
			notify();
		}

		return new CoMapaInfo(new CoJogadorInfo[0], new CoTerritorio[0]);
	}

	@Override
	public void inicia() {
		_jog.iniciaPartida();
	}

	@Override
	public boolean selecionaCor(int cor) {
		return _jog.selecionaCor(cor);
	}

	@Override
	public void selecionaAvatar(int avatar) {
		_jog.selecionaAvatar(avatar);
	}

	@Override
	public CoJogadorInfo[] jogadores() {
		// Fills the preallocated _jogInfo buffers in order and returns a fresh array pointing at
		// them, so the objects are overwritten by the next call. With three players, slots 0 to 2
		// are filled and returned.
		JogadorInfo[] jogs = _jog.jogadores();
		for (int i = 0; i < jogs.length; i++) {
			Conversor.converteJi(jogs[i], _jogInfo[i]);
		}
		CoJogadorInfo[] res = new CoJogadorInfo[jogs.length];
		for (int i = 0; i < jogs.length; i++) {
			res[i] = _jogInfo[i];
		}
		return res;
	}

	@Override
	public String mapa() {
		return _jog.nomeMapa();
	}

	@Override
	public String descricaoDoMapa() {
		return _jog.descricaoDoMapa();
	}

	/**
	 * Releases the remote reference, marks the client absent so chama stops calling it, and tells
	 * the game the commander left.
	 */
	@Override
	public synchronized void sai() {

		if (_cliente != null) {
			_cliente._release();
			_cliente = null;
		}

		_clienteAusente = true;
		_jog.comandanteSaiu();
	}

	@Override
	public CoEstadoPartida estado(boolean despausa) {
		// The state is converted before despausa is applied, so the result is taken before the
		// unpause.
		CoEstadoPartida res = Conversor.converteEstado(
				_jog.estado(false), new CoEstadoPartida(), ordem());
		if (despausa) {
			_jog.despausa();
		}
		return res;
	}

	@Override
	public boolean partidaIniciada() {
		return _jog.partidaIniciada();
	}

	@Override
	public int numeroDeEspectadores() {
		return _jog.numEspectadores();
	}

	@Override
	public int numeroDeJogadores() {
		return _jog.numeroDeJogadoresNoMapa();
	}

	@Override
	public int numeroDeTerritorios() {
		return _jog.numeroDeTerritoriosNoMapa();
	}

	@Override
	public void despausa() {
		_jog.despausa();
	}

	@Override
	public void pausa() {
		_jog.pausa();
	}

	@Override
	public void prontoParaIniciar() {
		_jog.prontoParaIniciar();
	}

	@Override
	public boolean permiteAtaqueMultiplo() {
		return _jog.permiteAtaqueMultiplo();
	}

	@Override
	public boolean permiteExcessoDeCartas() {
		return _jog.permiteExcessoDeCartas();
	}

	@Override
	public boolean recebeCartaAntesDeMover() {
		return _jog.recebeCartaAntesDeMover();
	}

	@Override
	public boolean rodadaInicialQuebrada() {
		return _jog.rodadaInicialQuebrada();
	}

	@Override
	public boolean permiteObjetivoDestruir() {
		return _jog.permiteObjetivoDestruir();
	}

	/**
	 * Binds the game-side player, then waits only while the client is marked present but no
	 * reference is stored yet; conecta sets the reference and notifies. Interrupts are swallowed
	 * and the loop checks again.
	 */
	public synchronized void inicia(Jogador j) {
		_jog = j;

		while (!_clienteAusente && _cliente == null) {
			try {
				wait();
			} catch (InterruptedException ie) {
			}
		}
	}

	// ------------ Metodos de Jogador para
	// implementar---------------------------------

	@Override
	public CmdAtaca ataca() {
		// Each phase method holds the monitor for its whole wait. wait releases it, so the
		// synchronized client callbacks can record the command.
		synchronized (this) {
			_status = ATACANDO;
			// Unlike the other phases, ataca retries. If chama found the client absent or could
			// not reach it, ataca waits for a notify, such as the one from conecta, and sends the
			// request again, repeating until the client is present.
			do {
				chama(_cliente, "ataca");
				if (_clienteAusente) {
					try {
						wait();
					} catch (InterruptedException ie) {
					}
				}

			} while (_clienteAusente);

			// The loop guards against wakeups that carry no command, such as the notify from
			// conecta; only a callback setting _cmdOk ends it.
			while (!_cmdOk) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}

			// Clearing _cmdOk readies the next phase. The returned CmdAtaca is the shared object,
			// which the next attack callback clears and refills.
			_cmdOk = false;
			_status = NENHUM; // fase encerrada: comando atrasado não vale para a próxima
		}
		return _cmdA;
	}

	@Override
	public CmdDistr distribui() {
		synchronized (this) {
			_status = DISTRIBUINDO;

			// Called once. If the client is absent, chama returns without calling, and the wait
			// below lasts until a distribution callback arrives.
			chama(_cliente, "distribui");

			while (!_cmdOk) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}

			_cmdOk = false;
			_status = NENHUM; // fase encerrada: comando atrasado não vale para a próxima
		}

		return _cmdD;
	}

	@Override
	public CmdMove move() {
		synchronized (this) {
			_status = MOVENDO;

			chama(_cliente, "move");

			while (!_cmdOk) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}

			_cmdOk = false;
			_status = NENHUM; // fase encerrada: comando atrasado não vale para a próxima
		}
		return _cmdM;
	}

	@Override
	public CmdOcupa ocupa() {
		synchronized (this) {
			_status = OCUPANDO;

			chama(_cliente, "ocupa");

			while (!_cmdOk) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}

			_cmdOk = false;
			_status = NENHUM; // fase encerrada: comando atrasado não vale para a próxima
		}
		return _cmdO;
	}

	@Override
	public String nome() {
		return _jog.nome();
	}

	@Override
	public int cor() {
		return _jog.cor();
	}

	public int ordem() {
		return _jog.ordem();
	}
	@Override
	public void enviaMsg(String msg) {
		_jog.enviaMensagem(msg);
	}

	@Override
	public void digitei() {
		_jog.digitei();
	}

	@Override
	public void termineiDeDigitar() {
		_jog.termineiDeDigitar();
	}

	@Override
	public boolean podeFinalizarAtaques() {
		// Reads the last command left in _cmdA, which persists until the next attack callback
		// clears it. So, during an attack phase that follows a confirmed attack, this returns
		// true, and in any other phase it returns false.
		if (_status == ATACANDO) {
			if (_cmdA.comando() == Comando.CMD_CONFIRMA) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean podeFinalizarDistribuicao() {
		return _jog.podeFinalizarDistribuicao();
	}

	@Override
	public int numCartas() {
		return _jog.numCartas();
	}

	@Override
	public CoCartaInfo carta(int i) {
		// The result is the shared _coCi buffer, overwritten by the next carta call.
		return Conversor.converteCi(_jog.cartaInfo(i), _coCi);
	}

	@Override
	public String nomeDaPartida() {
		return _jog.nomePartida();
	}

	@Override
	public int idDaPartida() {
		return _jog.idPartida();
	}

	
	@Override
	public CoJogadorInfo vencedor() {
		// Fills _jogInfo1, the same buffer the event methods convert into.
		return Conversor.converteJi(_jog.vencedor(), _jogInfo1);
	}

	@Override
	public String[] objetivos() {
		return _jog.objetivos();
	}
	// -------------------------------------------------------

	/**
	 * Chama o metodo associado ao evento, por encontrar a CoJogador via
	 * reflection *
	 */
	private synchronized void chama(CoJogador jog, String metodo,
			Object... args) {
		// With the client absent no call is made, so events sent while disconnected are dropped,
		// not queued.
		if (_clienteAusente)
		 {
			return;
		}

		Class c = CoJogador.class;

		// getMethod needs an exact match of parameter types, so the classes built from args must
		// equal those declared on CoJogador for the named method.
		Class[] paramTypes = Mapa.pegaClasses(args);
		Method m = null;

		try {
			m = c.getMethod(metodo, paramTypes);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Any failure of the remote call is treated as a lost connection. The client is marked
			// absent, and the stack trace, captured into a byte array, goes to the player's dep
			// log together with an info message.
			m.invoke(jog, args);
		} catch (Exception e) {
			_clienteAusente = true;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			PrintStream ps = new PrintStream(baos);
			ps.println("-----------------------------------");
			e.printStackTrace(ps);
			ps.println(_jog.nome() + " caiu e relogou.");
			ps.println("-----------------------------------");
			_jog.dep(baos.toByteArray());
			_jog.info(_jog.nome() + " caiu e relogou.");
		}

		// The flag can only be set here if the invoke above failed, since an absent client
		// returned early; the game is then told the commander is gone.
		if (_clienteAusente)
			_jog.comandanteSaiu();
	}

	@Override
	public void eventoPing() {
		chama(_cliente, "eventoPing");
	}

	@Override
	public synchronized void recebeCarta(CartaInfo c, int pos) {
		// The card is passed as separate values: naipe, territory and the position.
		chama(_cliente, "recebeCarta", c.naipe(), c.territorio(), pos);
	}
	@Override
	public synchronized void eventoAdicionou(JogadorInfo ji, int n, int terr) {
		// Synchronized event methods hold the monitor from the conversion into _jogInfo1 until
		// chama returns. Other synchronized events therefore cannot overwrite the buffer during
		// the call.
		chama(_cliente, "eventoAdicionou", Conversor
				.converteJi(ji, _jogInfo1), n, terr);
	}

	@Override
	public synchronized void eventoAtacando(JogadorInfo ji) {
		chama(_cliente, "eventoAtacando", Conversor
				.converteJi(ji, _jogInfo1));
	}

	@Override
	public synchronized void eventoAtaqueFalhou(JogadorInfo ji, int alvo) {
		chama(_cliente, "eventoAtaqueFalhou", Conversor
				.converteJi(ji, _jogInfo1), alvo);
	}

	@Override
	public synchronized void eventoChat(JogadorInfo ji, String msg) {
		chama(_cliente, "eventoChat", Conversor
				.converteJi(ji, _jogInfo1), msg);
	}

	@Override
	public synchronized void eventoConquistou(JogadorInfo ji, int terr) {
		chama(_cliente, "eventoConquistou", Conversor
				.converteJi(ji, _jogInfo1), terr);
	}

	@Override
	public synchronized void eventoDesrecrutou(JogadorInfo ji, int n,
			int terr) {
		chama(_cliente, "eventoDesrecrutou", Conversor
				.converteJi(ji, _jogInfo1), n, terr);
	}

	@Override
	public synchronized void eventoDestruiu(JogadorInfo ji,
			JogadorInfo jiDest) {
		// Two players are needed in one call, so the second goes into _jogInfo2; converting both
		// into _jogInfo1 would pass the same object twice.
		chama(_cliente, "eventoDestruiu", Conversor
				.converteJi(ji, _jogInfo1), Conversor.converteJi(
				jiDest, _jogInfo2));
	}

	@Override
	public synchronized void eventoDistribuindo(JogadorInfo jogInfo,
			int numEx, int numExConts) {
		chama(_cliente, "eventoDistribuindo", Conversor.converteJi(
				jogInfo, _jogInfo1), numEx, numExConts);
	}

	@Override
	public synchronized void eventoFimAtaques(JogadorInfo jogInfo) {
		chama(_cliente, "eventoFimAtaques", Conversor.converteJi(
				jogInfo, _jogInfo1));
	}

	@Override
	public synchronized void eventoFimDistribuicao(JogadorInfo jogInfo) {
		chama(_cliente, "eventoFimDistribuicao", Conversor.converteJi(
				jogInfo, _jogInfo1));
	}

	@Override
	public synchronized void eventoFimMovimentos(JogadorInfo jogInfo) {
		chama(_cliente, "eventoFimMovimentos", Conversor.converteJi(
				jogInfo, _jogInfo1));
	}

	@Override
	public synchronized void eventoGanhouCarta(JogadorInfo jogInfo) {
		chama(_cliente, "eventoGanhouCarta", Conversor.converteJi(
				jogInfo, _jogInfo1));
	}

	@Override
	public synchronized void eventoIniciouAtaque(JogadorInfo ji, int alvo) {
		chama(_cliente, "eventoIniciouAtaque", Conversor
				.converteJi(ji, _jogInfo1), alvo);
	}
	
	@Override
	public synchronized void eventoCancelouAtaque(JogadorInfo jogInfo) {
		chama(_cliente, "eventoCancelouAtaque", Conversor.converteJi(jogInfo, _jogInfo1));
	}


	@Override
	public synchronized void eventoIniciouMovimento(JogadorInfo jogInfo,
			int terr) {
		chama(_cliente, "eventoIniciouMovimento", Conversor
				.converteJi(jogInfo, _jogInfo1), terr);
	}

	@Override
	public synchronized void eventoMensagemSistema(String msg) {
		chama(_cliente, "eventoMensagemSistema", msg);
	}

	@Override
	public synchronized void eventoMovendo(JogadorInfo jogInfo) {
		chama(_cliente, "eventoMovendo", Conversor.converteJi(jogInfo, _jogInfo1));
	}

	@Override
	public synchronized void eventoMoveu(JogadorInfo jogInfo, int n,
			int terrOrigem, int terrDest) {
		chama(_cliente, "eventoMoveu", Conversor.converteJi(jogInfo, _jogInfo1), 
				n, terrOrigem, terrDest);
	}

	@Override
	public synchronized void eventoPegouCor(JogadorInfo jogInfo, int cor) {
		// Color and avatar picks can happen before any client has connected, so these skip the
		// call while no reference is stored.
		if (_cliente != null)
			chama(_cliente, "eventoPegouCor", Conversor.converteJi(jogInfo, _jogInfo1), cor);
	}

	@Override
	public synchronized void eventoPegouAvatar(JogadorInfo jogInfo, int avatar) {
		if (_cliente != null)
			chama(_cliente, "eventoPegouAvatar", Conversor.converteJi(jogInfo, _jogInfo1), avatar);
	}
	
	@Override
	public synchronized void eventoPerdaAtaque(int terr, int ex) {
		chama(_cliente, "eventoPerdaAtaque", terr, ex);
	}

	@Override
	public synchronized void eventoPerdaDefesa(int terr, int ex) {
		chama(_cliente, "eventoPerdaDefesa", terr, ex);
	}
	@Override
	public synchronized void eventoRecebeuTerritorio(JogadorInfo jogInfo, int terr) {
		chama(_cliente, "eventoRecebeuTerritorio", Conversor.converteJi(jogInfo, _jogInfo1), terr);		
	}

	@Override
	public synchronized void eventoRecrutou(JogadorInfo jogInfo, int n,
			int terr) {
		chama(_cliente, "eventoRecrutou", Conversor.converteJi(jogInfo, _jogInfo1), n,
				terr);
	}

	@Override
	public synchronized void eventoRolagem(JogadorInfo jogInfo1, int vitorias1,
			JogadorInfo jogInfo2, int vitorias2) {
		// As in eventoDestruiu, the two players use separate buffers.
		chama(_cliente, "eventoRolagem", Conversor.converteJi(jogInfo1, _jogInfo1), 
				vitorias1, Conversor.converteJi(jogInfo2, _jogInfo2), vitorias2);
	}

	@Override
	public synchronized void eventoIniciouRolagemAtaque(JogadorInfo jogInfo,
			int numDados) {
		chama(_cliente, "eventoIniciouRolagemAtaque", Conversor.converteJi(jogInfo, _jogInfo1),
				numDados);

	}

	@Override
	public synchronized void eventoIniciouRolagemDefesa(JogadorInfo jogInfo,
			int numDados) {
		chama(_cliente, "eventoIniciouRolagemDefesa", Conversor.converteJi(jogInfo, _jogInfo1),
				numDados);

	}

	@Override
	public synchronized void eventoRolouAtaque(JogadorInfo jogInfo, int rolagem1) {
		chama(_cliente, "eventoRolouAtaque", Conversor.converteJi(jogInfo, _jogInfo1),
				rolagem1);
	}

	@Override
	public synchronized void eventoRolouDefesa(JogadorInfo jogInfo, int rolagem1) {
		chama(_cliente, "eventoRolouDefesa", Conversor.converteJi(jogInfo, _jogInfo1),
				rolagem1);
	}

	@Override
	public synchronized void eventoTerminouMovimento(JogadorInfo jogInfo,
			int terr) {
		chama(_cliente, "eventoTerminouMovimento", Conversor.converteJi(jogInfo, _jogInfo1), terr);

	}

	@Override
	public synchronized void eventoTerminouOcupacao(JogadorInfo jogInfo,
			int terr) {
		chama(_cliente, "eventoTerminouOcupacao", Conversor.converteJi(jogInfo, _jogInfo1), terr);
	}
	
	@Override
	public synchronized void eventoTerminouRolagemAtaque(JogadorInfo jogInfo, int[] rolagens, int[] terrs,
			boolean[] vits, int n) {
		
		chama(_cliente, "eventoTerminouRolagemAtaque", Conversor.converteJi(jogInfo, _jogInfo1),
				rolagens, terrs, vits, n);

	}
	@Override
	public synchronized void eventoTerminouRolagemDefesa(JogadorInfo jogInfo, int[] rolagens, int[] terrs,	
			boolean[] vits, int n) {
			
			chama(_cliente, "eventoTerminouRolagemDefesa", Conversor.converteJi(jogInfo, _jogInfo1),
					rolagens, terrs, vits, n);
	}

	@Override
	public synchronized void eventoTrocou(JogadorInfo jogInfo, int bonus) {
		chama(_cliente, "eventoTrocou", Conversor.converteJi(jogInfo, _jogInfo1), bonus);		
	}

	public void eventoConfirmou(JogadorInfo jogInfo) {
		chama(_cliente, "eventoConfirmou", Conversor.converteJi(jogInfo, _jogInfo1));
	}
	
	@Override
	public void eventoRodadaIniciada(int rodada) {
		chama(_cliente, "eventoRodadaIniciada", rodada);
	}

	@Override
	public void eventoPartidaIniciada() {
		chama(_cliente, "eventoPartidaIniciada");
	}

	@Override
	public void eventoPartidaTerminada(JogadorInfo vencedor, String[] todosObjetivos) {
		chama(_cliente, "eventoPartidaTerminada", Conversor.converteJi(vencedor, _jogInfo1), todosObjetivos);
		
	}

	@Override
	public void eventoSaiu(JogadorInfo ji) {
		chama(_cliente, "eventoSaiu", Conversor.converteJi(ji, _jogInfo1));
	}
	@Override
	public void eventoVoltou(JogadorInfo ji) {
		chama(_cliente, "eventoVoltou", Conversor.converteJi(ji, _jogInfo1));
	}
	@Override
	public void eventoAssistindo(JogadorInfo ji) {
		chama(_cliente, "eventoAssistindo", Conversor.converteJi(ji, _jogInfo1));
	}
	@Override
	public void eventoDigitou(JogadorInfo ji) {
		chama(_cliente, "eventoDigitou", Conversor.converteJi(ji, _jogInfo1));
	}
	@Override
	public void eventoTerminouDigitacao(JogadorInfo ji) {
		chama(_cliente, "eventoTerminouDigitacao", Conversor.converteJi(ji, _jogInfo1));
	}
}
