/*
 * Runs a game client over CORBA. main starts the ORB and finds or creates the "buxi" naming
 * context. It then resolves the match server by the name in args[0], activates this servant and
 * opens the windows. Calls from the Gui windows go out through the IInformante methods, which
 * forward to the remote CoPartida. Calls from the server arrive at the evento* methods, which
 * convert each CoJogadorInfo into reused JogadorInfo buffers and pass it to the preparation window
 * while _guiPrep is non-null, otherwise to the main window. criaGui must run before conecta, and
 * conecta before abreGui.
 */
package buxi.cliente.corba;

import buxi.cliente.Gui;
import buxi.cliente.GuiPreparacao;
import buxi.cliente.Instalador;
import buxi.comum.CartaInfo;
import buxi.comum.CmdAtaca;
import buxi.comum.CmdDistr;
import buxi.comum.CmdMove;
import buxi.comum.CmdOcupa;
import buxi.comum.Comando;
import buxi.comum.EstadoMapa;
import buxi.comum.IInformante;
import buxi.comum.JogadorInfo;
import buxi.orb.CoEstadoPartida;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoJogadorPOA;
import buxi.orb.CoPartida;
import buxi.orb.CoPartidaHelper;
import buxi.util.IChatListener;
import buxi.util.Util;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JOptionPane;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Acts both as the CORBA servant that receives server events and as the local informant the
 * windows query and command.
 */
public class ComGuiCorba extends CoJogadorPOA implements IInformante, IChatListener {
  /** Referência ao ORB.      */
  public static ORB _orb;
  private CoPartida _serv;
  private Gui _gui;
  private GuiPreparacao _guiPrep;
  /**
   * Scratch object that nearly every event handler overwrites with the converted player before
   * passing it on. Handlers lock on it, so two incoming calls never interleave their writes. A
   * window that keeps the reference will see it change with later events.
   */
  private JogadorInfo _ji1 = new JogadorInfo("");
  /**
   * Second scratch object for events that carry two players. It is written only while the _ji1
   * lock is held.
   */
  private JogadorInfo _ji2 = new JogadorInfo("");
  /**
   * One reusable entry per colour, refreshed in place by jogadores() under a lock on this array.
   */
  private JogadorInfo[] _ji = new JogadorInfo[JogadorInfo.NUM_CORES];
  /**
   * Reused by every cartaInfo call, so each call returns this same object with new contents.
   */
  private CartaInfo _ci = new CartaInfo(0, 0, "");
  private String _nome;
  /**
   * Read from the server once, in conecta; no other method writes it.
   */
  private int _cor;

  public static void main(String[] args) {
    try {
      // Inicia o ORB
      _orb = ORB.init(args, System.getProperties());

      // ---- Obtém o POA raiz
      POA poa = POAHelper.narrow(_orb.resolve_initial_references("RootPOA"));
      // Activating the manager lets the POA dispatch incoming requests to servants activated on it
      // later, including this one.
      poa.the_POAManager().activate();

      // Obtém o servidor de nomes
      NamingContextExt nc = NamingContextExtHelper.narrow(
        _orb.resolve_initial_references("NameService"));

      // Procura um contexto para os jogadores do Buxi
      NamingContextExt ncJ = resolve(nc, "buxi");

      // Liga o ORB
      new Thread() {
        @Override
        public void run() {
          // run() blocks while it serves requests, so it gets its own thread and main can go on to
          // connect.
          _orb.run();
        }
      }.start();

      // Tenta estabelecer ligação com um servidor
      CoPartida serv = CoPartidaHelper.narrow(ncJ.resolve_str(args[0]));

      // The constructor only fills the player buffers; it makes no remote calls.
      ComGuiCorba cgc = new ComGuiCorba();
      // Registers the servant with the root POA before any remote call, so this object can already
      // receive requests.
      poa.activate_object(cgc);
      // Must come before conecta, which calls conectado on both windows and would hit null
      // references otherwise.
      cgc.criaGui();
      cgc.conecta(serv);
      // true opens preparation as a player rather than as a spectator.
      cgc.abreGui(true);

    } catch (Exception e) {
      // Every failure ends up here, including naming errors and a missing args[0]
      // (ArrayIndexOutOfBoundsException). main then returns without retrying.
      e.printStackTrace();
    }
  }

  /**
   * Returns the context bound to name under nc. If there is no such binding, it creates an empty
   * context there and resolves it again. Exceptions other than NotFound, such as AlreadyBound from
   * bind_new_context, propagate to the caller.
   */
  public static NamingContextExt resolve(NamingContextExt nc, String name)
  throws Exception {
    NamingContextExt nc2 = null;
    try {
      nc2 = NamingContextExtHelper.narrow(
        nc.resolve(nc.to_name(name)));
    } catch (NotFound nf) {
      // Binds a fresh naming context under the name. The second resolve then finds it.
      nc.bind_new_context(nc.to_name(name));
      nc2 = NamingContextExtHelper.narrow(
        nc.resolve(nc.to_name(name)));
    }
    return nc2;
  }

  public ComGuiCorba() {
    // Fills every slot so that jogadores() can convert into existing objects instead of
    // allocating.
    for (int i = 0; i < _ji.length; i++)
      _ji[i] = new JogadorInfo("");
  }

  public void criaGui() {
    _gui = new Gui(this);
    // Closing the main window tells the server this player is leaving.
    _gui.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        comandanteSaiu();
      }
    });
    // The preparation window exists from the start. It is discarded when the match starts or is
    // found already running.
    _guiPrep = new GuiPreparacao(this);
  }

  /**
    Abre a interface adequada.
    @param  jogador <code>true</code> para iniciar a preparação
                    <code>false</code> para assistir a partida.
   */
  public void abreGui(boolean jogador) {
    // Each call on _serv here is a remote call to the match server.
    String nomeMapa = _serv.mapa();
    // The && means gravaMapa runs only when the map is not installed locally. It then writes the
    // description supplied by the server.
    if (!Instalador.mapaExiste(nomeMapa)
        && !Instalador.gravaMapa(nomeMapa, _serv.descricaoDoMapa())) {
      JOptionPane.showMessageDialog(null,
        "Não deu pra gravar o mapa " + nomeMapa + ".");
      // Without the map the client cannot draw the match, so it leaves the server before
      // returning.
      comandanteSaiu();
      return;
    }
    _gui.leMapa(nomeMapa);
    // Match already running: the preparation step is skipped, and _guiPrep becomes null so that
    // later events go to the main window.
    if (_serv.partidaIniciada()) {
      _guiPrep = null;
      final CoEstadoPartida e = _serv.estado(false);
      // The server state is converted into a new EstadoMapa sized by the server's player and
      // territory counts, using this player's colour.
      _gui.carregaEstado(Conversor.converteEstado(e,
        new EstadoMapa(_serv.numeroDeJogadores(),
        _serv.numeroDeTerritorios()), cor()));
      _serv.despausa();
      _gui.abre();
      // The turn is matched by comparing the current player's name with this client's name.
      if (nome().equals(e.jogadores[e.vez].nome)) {
        // Retoma a ação pendente conforme o estado da partida
        new Thread() {
          @Override
          public void run() {
            // Statuses map to actions in groups: the three distribution states call distribui,
            // waiting or attacking calls ataca, occupying calls ocupa, and waiting or moving calls
            // move. Any other status resumes nothing.
            switch (e.status) {
              case EstadoMapa.STATUS_DS_ESPERANDO:
              case EstadoMapa.STATUS_DS_ESPERANDO_TROCA:
              case EstadoMapa.STATUS_DS_ESPERANDO_TROCOU:
                distribui();
                break;
              case EstadoMapa.STATUS_AT_ESPERANDO:
              case EstadoMapa.STATUS_AT_ATACANDO:
                ataca();
                break;
              case EstadoMapa.STATUS_AT_OCUPANDO:
                ocupa();
                break;
              case EstadoMapa.STATUS_MV_ESPERANDO:
              case EstadoMapa.STATUS_MV_MOVENDO:
                move();
                break;
              default:
                break;
            }
          }
        }.start();
      }
    } else {
      _guiPrep.abre(jogador);
    }
  }

  /**
   * Stores the server and caches this player's name and colour. It requires criaGui to have run,
   * and it fetches the match name and id remotely once for each window.
   */
  public void conecta(CoPartida serv) {
    _serv = serv;
    _nome = _serv.nome();
    _cor = _serv.cor();
    _guiPrep.conectado(_serv.nomeDaPartida(), _serv.idDaPartida());
    _gui.conectado(_serv.nomeDaPartida(), _serv.idDaPartida());
  }

  @Override
  public void receiveChatMessage(String msg) {
    // Chat typed in a window is sent to the server like any other message.
    enviaMensagem(msg);
  }

  @Override
  public void typed() {
    // Same remote calls as digitei and termineiDeDigitar.
    _serv.digitei();
  }

  @Override
  public void stoppedTyping() {
    _serv.termineiDeDigitar();
  }

  @Override
  public void enviaMensagem(String msg) {
    _serv.enviaMsg(msg);
  }

  @Override
  public int cor() {
    // Returns the colour cached in conecta; a successful selecionaCor does not change it.
    return _cor;
  }

  @Override
  public String nome() {
    return _nome;
  }

  /**
    Altera o nome deste jogador.

    @param  nome o nome a ser atribuido a este Jogador.
   */
  public void nome(String nome) {
    // Changes only the local copy; nothing is sent to the server.
    _nome = nome;
  }

  @Override
  public boolean selecionaCor(int cor) {
    // The returned boolean is whatever the server answered for the colour request.
    return _serv.selecionaCor(cor);
  }

  @Override
  public void selecionaAvatar(int avatar) {
    _serv.selecionaAvatar(avatar);
  }

  @Override
  public void iniciaPartida() {
    _serv.inicia();
  }

  @Override
  public boolean podeFinalizarAtaques() {
    return _serv.podeFinalizarAtaques();
  }

  @Override
  public boolean podeFinalizarDistribuicao() {
    return _serv.podeFinalizarDistribuicao();
  }

  @Override
  public JogadorInfo[] jogadores() {
    // Assumes the server returns at most NUM_CORES entries, since each one is converted into the
    // matching _ji slot.
    CoJogadorInfo[] jogs = _serv.jogadores();
    synchronized (_ji) {
      for (int i = 0; i < jogs.length; ++i)
        Conversor.converteJi(jogs[i], _ji[i]);
      // The new array holds the cached objects themselves, so a later call overwrites the contents
      // of entries returned earlier.
      JogadorInfo[] res = new JogadorInfo[jogs.length];
      for (int i = 0; i < jogs.length; ++i)
        res[i] = _ji[i];
      return res;
    }
  }

  @Override
  public int numCartas() {
    return _serv.numCartas();
  }

  @Override
  public CartaInfo cartaInfo(int i) {
    // Converts into the shared _ci and returns it.
    return Conversor.converteCi(_serv.carta(i), _ci);
  }

  @Override
  public int numEspectadores() {
    return _serv.numeroDeEspectadores();
  }

  public String nomeDaPartida() {
    return _serv.nomeDaPartida();
  }

  public int idDaPartida() {
    return _serv.idDaPartida();
  }

  @Override
  public void comandanteSaiu() {
    _serv.sai();
  }

  @Override
  public void prontoParaIniciar() {
    _serv.prontoParaIniciar();
  }

  @Override
  public boolean permiteObjetivoDestruir() {
    return _serv.permiteObjetivoDestruir();
  }

  @Override
  public boolean permiteAtaqueMultiplo() {
    return _serv.permiteAtaqueMultiplo();
  }

  @Override
  public boolean permiteExcessoDeCartas() {
    return _serv.permiteExcessoDeCartas();
  }

  @Override
  public boolean recebeCartaAntesDeMover() {
    return _serv.recebeCartaAntesDeMover();
  }

  @Override
  public boolean rodadaInicialQuebrada() {
    return _serv.rodadaInicialQuebrada();
  }

  @Override
  public JogadorInfo vencedor() {
    return Conversor.converteJi(_serv.vencedor(), new JogadorInfo("")); // não o _ji1, que os eventos reescrevem
  }

  @Override
  public String[] objetivos() {
    return _serv.objetivos();
  }

  @Override
  public void digitei() {
    _serv.digitei();
  }

  @Override
  public void termineiDeDigitar() {
    _serv.termineiDeDigitar();
  }

  @Override
  public void eventoPing() { }

  /**
    Obtém da interface o próximo comando de ataque e o repassa ao servidor.
   */
  @Override
  public void ataca() {
    // Reads one attack command from the window and sends the matching remote call. ATACA sends the
    // territory; ADICIONA sends territory and armies; CONFIRMA, FINALIZA and CANCELA take no
    // arguments. An unknown code is printed to stderr and nothing is sent.
    CmdAtaca cmd = _gui.ataca();
    int cod = cmd.comando();
    if (cod == Comando.CMD_ATACA) _serv.ataca(cmd.territorio());
    else if (cod == Comando.CMD_CONFIRMA) _serv.confirmaAt();
    else if (cod == Comando.CMD_ADICIONA) _serv.adicionaAt(cmd.territorio(), cmd.exercitos());
    else if (cod == Comando.CMD_FINALIZA) _serv.finalizaAt();
    else if (cod == Comando.CMD_CANCELA) _serv.cancelaAt();
    else System.err.println("Erro interno: ataca() "+cmd.comando());
  }

  @Override
  public void distribui() {
    // A trade sends the cards chosen in the window; an addition sends territory and armies.
    // Unknown codes are only logged.
    CmdDistr cmd = _gui.distribui();
    int cod = cmd.comando();
    if (cod == Comando.CMD_TROCA) _serv.troca(cmd.cartas());
    else if (cod == Comando.CMD_ADICIONA) _serv.adicionaDs(cmd.territorio(), cmd.exercitos());
    else if (cod == Comando.CMD_FINALIZA) _serv.finalizaDs();
    else System.err.println("Erro interno: dist() "+cmd.comando());
  }

  @Override
  public void move() {
    // ADICIONA sends territory and armies, MOVE sends a territory, and CONFIRMA and FINALIZA take
    // no arguments.
    CmdMove cmd = _gui.move();
    int cod = cmd.comando();
    if (cod == Comando.CMD_ADICIONA) _serv.adicionaMv(cmd.territorio(), cmd.exercitos());
    else if (cod == Comando.CMD_MOVE) _serv.move(cmd.territorio());
    else if (cod == Comando.CMD_CONFIRMA) _serv.confirmaMv();
    else if (cod == Comando.CMD_FINALIZA) _serv.finalizaMv();
    else System.err.println("Erro interno: move() "+cmd.comando());
  }

  @Override
  public void ocupa() {
    // An occupation either adds armies to a territory or finishes; any other code is only logged.
    CmdOcupa cmd = _gui.ocupa();
    int cod = cmd.comando();
    if (cod == Comando.CMD_ADICIONA) _serv.adicionaOc(cmd.territorio(), cmd.exercitos());
    else if (cod == Comando.CMD_FINALIZA) _serv.finalizaOc();
    else System.err.println("Erro interno: oc() "+cmd.comando());
  }


  /*** EVENTOS ***************************************************************/

  @Override
  public void eventoAdicionou(CoJogadorInfo jog, int n, int terr) {
    // Nearly every handler below follows this pattern: convert the remote player into _ji1 while
    // holding its lock, then forward with the other arguments unchanged.
    synchronized (_ji1) {
      _gui.eventoAdicionou(Conversor.converteJi(jog, _ji1), n, terr);
    }
  }

  @Override
  public void eventoAtacando(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoAtacando(Conversor.converteJi(jog, _ji1));
    }
  }

  @Override
  public void eventoAtaqueFalhou(CoJogadorInfo jog, int terr) {
    synchronized (_ji1) {
      _gui.eventoAtaqueFalhou(Conversor.converteJi(jog, _ji1), terr);
    }
  }

  @Override
  public void eventoTerminouDigitacao(CoJogadorInfo jog) {
    synchronized (_ji1) {
      Conversor.converteJi(jog, _ji1);
      // Typing notices go to the preparation window while it exists, and to the main window after
      // it is discarded.
      if (_guiPrep != null)
        _guiPrep.eventoTerminouDigitacao(_ji1);
      else
        _gui.eventoTerminouDigitacao(_ji1);
    }
  }

  @Override
  public void eventoDigitou(CoJogadorInfo jog) {
    synchronized (_ji1) {
      Conversor.converteJi(jog, _ji1);
      if (_guiPrep != null)
        _guiPrep.eventoDigitou(_ji1);
      else
        _gui.eventoDigitou(_ji1);
    }
  }

  @Override
  public void eventoChat(CoJogadorInfo jog, String msg) {
    synchronized (_ji1) {
      // Also checks fechada(), so chat sent while the preparation window is closed but not yet
      // discarded reaches the main window.
      if (_guiPrep != null && !_guiPrep.fechada())
        _guiPrep.eventoChat(Conversor.converteJi(jog, _ji1), msg);
      else
        _gui.eventoChat(Conversor.converteJi(jog, _ji1), msg);
    }
  }

  @Override
  public void eventoConquistou(CoJogadorInfo ji, int terr) {
    synchronized (_ji1) {
      _gui.eventoConquistou(Conversor.converteJi(ji, _ji1), terr);
    }
  }

  @Override
  public void eventoDesrecrutou(CoJogadorInfo jog, int n, int terr) {
    synchronized (_ji1) {
      _gui.eventoDesrecrutou(Conversor.converteJi(jog, _ji1), n, terr);
    }
  }

  @Override
  public void eventoDestruiu(CoJogadorInfo jog, CoJogadorInfo jogDest) {
    synchronized (_ji1) {
      // Two players arrive at once, so the destroyed one goes into _ji2; converting both into _ji1
      // would overwrite the first.
      _gui.eventoDestruiu(Conversor.converteJi(jog, _ji1), Conversor.converteJi(jogDest, _ji2));
    }
  }

  @Override
  public void eventoDistribuindo(CoJogadorInfo jog, int nex, int nexC) {
    synchronized (_ji1) {
      _gui.eventoDistribuindo(Conversor.converteJi(jog, _ji1), nex, nexC);
    }
  }

  @Override
  public void eventoFimAtaques(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoFimAtaques(Conversor.converteJi(jog, _ji1));
    }
  }

  @Override
  public void eventoFimDistribuicao(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoFimDistribuicao(Conversor.converteJi(jog, _ji1));
    }
  }

  @Override
  public void eventoFimMovimentos(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoFimMovimentos(Conversor.converteJi(jog, _ji1));
    }
  }

  @Override
  public void eventoGanhouCarta(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoGanhouCarta(Conversor.converteJi(jog, _ji1));
    }
  }

  @Override
  public void eventoIniciouAtaque(CoJogadorInfo jog, int terr) {
    synchronized (_ji1) {
      _gui.eventoIniciouAtaque(Conversor.converteJi(jog, _ji1), terr);
    }
    // Debug output written after the lock is released.
    Util.debln("6 aaaaaaaaaaa INICIA AT "+terr);
  }

  @Override
  public void eventoCancelouAtaque(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoCancelouAtaque(Conversor.converteJi(jog, _ji1));
    }
  }

  @Override
  public void eventoIniciouMovimento(CoJogadorInfo jog, int terr) {
    synchronized (_ji1) {
      _gui.eventoIniciouMovimento(Conversor.converteJi(jog, _ji1), terr);
    }
  }

  @Override
  public void eventoMensagemSistema(String msg) {
    // No player to convert, so no lock is needed.
    _gui.eventoMensagemSistema(msg);
  }
  
  @Override
  public void eventoMovendo(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoMovendo(Conversor.converteJi(jog, _ji1));
    }
  }
  
  @Override
  public void eventoMoveu(CoJogadorInfo ji, int nex, int tO, int tD) {
    synchronized (_ji1) {
      _gui.eventoMoveu(Conversor.converteJi(ji, _ji1), nex, tO, tD);
    }
  }
  
  @Override
  public void eventoPegouCor(CoJogadorInfo jog, int cor) {
    synchronized (_ji1) {
      // A colour pick can arrive during preparation or later, so each window is notified only if
      // it exists. Both receive the same _ji1 object.
      if (_gui != null)
        _gui.eventoPegouCor(Conversor.converteJi(jog, _ji1), cor);
      if (_guiPrep != null)
        _guiPrep.eventoPegouCor(Conversor.converteJi(jog, _ji1), cor);
    }
  }
  
  @Override
  public void eventoPegouAvatar(CoJogadorInfo jog, int avatar) {
    synchronized (_ji1) {
      if (_gui != null)
        _gui.eventoPegouAvatar(Conversor.converteJi(jog, _ji1), avatar);
      if (_guiPrep != null)
        _guiPrep.eventoPegouAvatar(Conversor.converteJi(jog, _ji1), avatar);
    }
  }

  @Override
  public void eventoPerdaAtaque(int terr, int nex) {
    // Forwards territory and army counts unchanged; no player buffer is involved.
    _gui.eventoPerdaAtaque(terr, nex);
  }
  
  @Override
  public void eventoPerdaDefesa(int terr, int nex) {
    _gui.eventoPerdaDefesa(terr, nex);
  }
  
  @Override
  public void eventoRecebeuTerritorio(CoJogadorInfo jog, int terr) {
    synchronized (_ji1) {
      _gui.eventoRecebeuTerritorio(Conversor.converteJi(jog, _ji1), terr);
    }
  }

  @Override
  public void eventoRecrutou(CoJogadorInfo jog, int n, int terr) {
    synchronized (_ji1) {
      _gui.eventoRecrutou(Conversor.converteJi(jog, _ji1), n, terr);
    }
  }

  @Override
  public void eventoIniciouRolagemAtaque(CoJogadorInfo jog, int numDados) {
    synchronized (_ji1) {
      _gui.eventoIniciouRolagemAtaque(Conversor.converteJi(jog, _ji1), numDados);
    }
  }

  @Override
  public void eventoIniciouRolagemDefesa(CoJogadorInfo jog, int numDados) {
    synchronized (_ji1) {
      _gui.eventoIniciouRolagemDefesa(Conversor.converteJi(jog, _ji1), numDados);
    }
  }

  @Override
  public void eventoRolagem(CoJogadorInfo jat, int at, CoJogadorInfo jde, int de) {
    synchronized (_ji1) {
      // The attacker goes into _ji1 and the defender into _ji2, for the same reason as in
      // eventoDestruiu.
      _gui.eventoRolagem(Conversor.converteJi(jat, _ji1), at, Conversor.converteJi(jde, _ji2), de);
    }
  }

  @Override
  public void eventoRolouAtaque(CoJogadorInfo jog, int r) {
    synchronized (_ji1) {
      _gui.eventoRolouAtaque(Conversor.converteJi(jog, _ji1), r);
    }
  }

  @Override
  public void eventoRolouDefesa(CoJogadorInfo jog, int r) {
    synchronized (_ji1) {
      _gui.eventoRolouDefesa(Conversor.converteJi(jog, _ji1), r);
    }
  }

  @Override
  public void eventoTerminouMovimento(CoJogadorInfo jog, int terr) {
    synchronized (_ji1) {
      _gui.eventoTerminouMovimento(Conversor.converteJi(jog, _ji1), terr);
    }
  }

  @Override
  public void eventoTerminouOcupacao(CoJogadorInfo ji, int terr) {
    synchronized (_ji1) {
      _gui.eventoTerminouOcupacao(Conversor.converteJi(ji, _ji1), terr);
    }
  }

  @Override
  public void eventoTerminouRolagemAtaque(CoJogadorInfo jog, int[] rolagens, int[] terrs, boolean[] vits, int n) {
    synchronized (_ji1) {
      // The roll arrays and count n are passed to the window unchanged.
      _gui.eventoTerminouRolagemAtaque(Conversor.converteJi(jog, _ji1), rolagens, terrs, vits, n);
    }
  }

  @Override
  public void eventoTerminouRolagemDefesa(CoJogadorInfo jog, int[] rolagens, int[] terrs, boolean[] vits, int n) {
    synchronized (_ji1) {
      _gui.eventoTerminouRolagemDefesa(Conversor.converteJi(jog, _ji1), rolagens, terrs, vits, n);
    }
  }

  @Override
  public void eventoTrocou(CoJogadorInfo jog, int numEx) {
    synchronized (_ji1) {
      _gui.eventoTrocou(Conversor.converteJi(jog, _ji1), numEx);
    }
  }

  @Override
  public void recebeCarta(int naipe, String terr, int pos) {
    // Card data is forwarded raw, without using _ci.
    _gui.recebeCarta(naipe, terr, pos);
  }

  @Override
  public void eventoConfirmou(CoJogadorInfo jog) { }

  @Override
  public void eventoRodadaIniciada(int r) {
    _gui.eventoRodadaIniciada(r);
  }

  @Override
  public void eventoPartidaIniciada() {
    // Closes and drops the preparation window first, so events arriving after this point go to the
    // main window. The main window then opens and is notified, and finally the server is told this
    // client is ready.
    _guiPrep.fecha();
    _guiPrep = null;
    _gui.abre();
    _gui.eventoPartidaIniciada();
    prontoParaIniciar();
  }

  @Override
  public void eventoPartidaTerminada(CoJogadorInfo vencedor,
                                     String[] objetivos) {
    synchronized (_ji1) {
      // The winner goes into the shared buffer here. The separate vencedor() query uses a fresh
      // object instead.
      _gui.eventoPartidaTerminada(Conversor.converteJi(vencedor, _ji1),
                                  objetivos);
    }
  }

  @Override
  public void eventoSaiu(CoJogadorInfo ji) {
    synchronized (_ji1) {
      // Departures reach the preparation window only while it exists, but always reach the main
      // window.
      if (_guiPrep != null) {
        _guiPrep.eventoSaiu(Conversor.converteJi(ji, _ji1));
      }
      _gui.eventoSaiu(Conversor.converteJi(ji, _ji1));
    }
  }

  @Override
  public void eventoVoltou(CoJogadorInfo jog) {
    synchronized (_ji1) {
      _gui.eventoVoltou(Conversor.converteJi(jog, _ji1));
    }
  }

  @Override
  public void eventoAssistindo(CoJogadorInfo jog) {
    synchronized (_ji1) {
      // Like eventoSaiu: the preparation window is notified only while it exists, and the main
      // window always is.
      if (_guiPrep != null) {
        _guiPrep.eventoAssistindo(Conversor.converteJi(jog, _ji1));
      }
      _gui.eventoAssistindo(Conversor.converteJi(jog, _ji1));
    }
  }

}
