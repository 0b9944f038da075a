/*
 * Lets an object that only implements CoGerenciadorDeJogosOperations be served without subclassing
 * the skeleton. The tie extends CoGerenciadorDeJogosPOA, so the inherited _invoke unmarshals each
 * request and calls the tie's method. That method forwards the same arguments to the held delegate
 * and returns its result. The delegate can be replaced at any time, and a POA passed at
 * construction overrides the default POA.
 */
package buxi.orb;

public class CoGerenciadorDeJogosPOATie extends CoGerenciadorDeJogosPOA
{

  /**
   * Target of every forwarded call; it must be non-null before any request arrives, as each
   * operation dereferences it without a check.
   */
  private buxi.orb.CoGerenciadorDeJogosOperations _delegate;
  /**
   * Stays null with the one-argument constructor, which makes _default_POA fall back to the base
   * class.
   */
  private org.omg.PortableServer.POA _poa;

  public CoGerenciadorDeJogosPOATie (buxi.orb.CoGerenciadorDeJogosOperations delegate)
  {
    this._delegate = delegate;
  }
  public CoGerenciadorDeJogosPOATie (buxi.orb.CoGerenciadorDeJogosOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public buxi.orb.CoGerenciadorDeJogos _this() 
  {
    return buxi.orb.CoGerenciadorDeJogosHelper.narrow(
    super._this_object());
  }
  public buxi.orb.CoGerenciadorDeJogos _this(org.omg.CORBA.ORB orb) 
  {
    return buxi.orb.CoGerenciadorDeJogosHelper.narrow(
    super._this_object(orb));
  }
  public buxi.orb.CoGerenciadorDeJogosOperations _delegate() 
  {
    return this._delegate;
  }
  /**
   * Later requests go to the new delegate, while the servant and its object reference stay the
   * same.
   */
  public void _delegate(buxi.orb.CoGerenciadorDeJogosOperations delegate) 
  {
    this._delegate = delegate;
  }
  /**
   * Consulted by the Servant base class when it needs a POA, for example in _this; a POA given to
   * the constructor wins over the base default, the root POA.
   */
  public org.omg.PortableServer.POA _default_POA() 
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * Each operation below forwards its arguments unchanged; exceptions thrown by the delegate
   * propagate through _invoke to the ORB.
   */
  public buxi.orb.CoUsuarioInfo infoUsuario (String usuario)
  {
    return _delegate.infoUsuario(usuario);
  } // infoUsuario

  public buxi.orb.CoMensagemMural[] mural ()
  {
    return _delegate.mural();
  } // mural

  public void termineiDeDigitar ()
  {
    _delegate.termineiDeDigitar();
  } // termineiDeDigitar

  /**
   * The erro holder is the same object the skeleton created, so whatever the delegate stores in
   * erro.value is what the skeleton writes to the reply.
   */
  public buxi.orb.CoPartida assisteJogo (buxi.orb.CoJogador jog, int jogo, org.omg.CORBA.StringHolder erro)
  {
    return _delegate.assisteJogo(jog, jogo, erro);
  } // assisteJogo

  public String boasVindas ()
  {
    return _delegate.boasVindas();
  } // boasVindas

  public void enviaMsgPrivada (String[] destinatario, String msg)
  {
    _delegate.enviaMsgPrivada(destinatario, msg);
  } // enviaMsgPrivada

  public boolean criaJogo (String mapa, String nome, String senha, boolean permiteObjetivoDestruir, boolean rodadaInicial, boolean ataqueMultiplo, boolean cartaAntecipada, boolean excessoCartas)
  {
    return _delegate.criaJogo(mapa, nome, senha, permiteObjetivoDestruir, rodadaInicial, ataqueMultiplo, cartaAntecipada, excessoCartas);
  } // criaJogo

  public boolean jogoIniciado (int jogo)
  {
    return _delegate.jogoIniciado(jogo);
  } // jogoIniciado

  public void enviaMsgMural (String msg)
  {
    _delegate.enviaMsgMural(msg);
  } // enviaMsgMural

  public buxi.orb.CoPartida entraJogo (buxi.orb.CoJogador jog, int jogo, String senha, org.omg.CORBA.StringHolder erro)
  {
    return _delegate.entraJogo(jog, jogo, senha, erro);
  } // entraJogo

  public void digitei ()
  {
    _delegate.digitei();
  } // digitei

  public boolean mudaSenha (String atual, String nova)
  {
    return _delegate.mudaSenha(atual, nova);
  } // mudaSenha

  public void enviaMsg (String msg)
  {
    _delegate.enviaMsg(msg);
  } // enviaMsg

  public buxi.orb.CoUsuarioInfo[] todosUsuarios ()
  {
    return _delegate.todosUsuarios();
  } // todosUsuarios

  public boolean estaPresente (String jog, int jogo)
  {
    return _delegate.estaPresente(jog, jogo);
  } // estaPresente

  public void logout ()
  {
    _delegate.logout();
  } // logout

  public String[] listaMapas ()
  {
    return _delegate.listaMapas();
  } // listaMapas

  public buxi.orb.CoJogoInfoParaGdJ[] listaJogos ()
  {
    return _delegate.listaJogos();
  } // listaJogos

  public buxi.orb.CoJogadorInfo[] jogadoresDoJogo (int jogo)
  {
    return _delegate.jogadoresDoJogo(jogo);
  } // jogadoresDoJogo

  public boolean estaJogando (String jog, int jogo)
  {
    return _delegate.estaJogando(jog, jogo);
  } // estaJogando

  public buxi.orb.CoUsuarioInfo[] usuarios ()
  {
    return _delegate.usuarios();
  } // usuarios

} // class CoGerenciadorDeJogosPOATie
