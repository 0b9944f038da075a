/*
 * Server-side skeleton for CoGerenciadorDeJogos: a subclass supplies the twenty-one operations,
 * and the ORB hands each incoming request to _invoke. _invoke turns the operation name into a case
 * number through the static m_opsHash table and unmarshals the arguments from the request stream.
 * It then creates the reply stream, calls the abstract operation on this servant, and marshals the
 * return value and any out argument into the reply. _all_interfaces and the ids array give the one
 * repository ID reported for objects of this servant, and _this turns the servant into a typed
 * reference.
 */
package buxi.orb;

public abstract class CoGerenciadorDeJogosPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, buxi.orb.CoGerenciadorDeJogosOperations
{

  /**
   * Maps each operation name as it arrives on the wire to the case number used in the _invoke
   * switch. Keys must match exactly, and a new operation needs both an entry here and a case with
   * the same number.
   */
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "infoUsuario", new java.lang.Integer (0));
    m_opsHash.put ( "mural", new java.lang.Integer (1));
    m_opsHash.put ( "termineiDeDigitar", new java.lang.Integer (2));
    m_opsHash.put ( "assisteJogo", new java.lang.Integer (3));
    m_opsHash.put ( "boasVindas", new java.lang.Integer (4));
    m_opsHash.put ( "enviaMsgPrivada", new java.lang.Integer (5));
    m_opsHash.put ( "criaJogo", new java.lang.Integer (6));
    m_opsHash.put ( "jogoIniciado", new java.lang.Integer (7));
    m_opsHash.put ( "enviaMsgMural", new java.lang.Integer (8));
    m_opsHash.put ( "entraJogo", new java.lang.Integer (9));
    m_opsHash.put ( "digitei", new java.lang.Integer (10));
    m_opsHash.put ( "mudaSenha", new java.lang.Integer (11));
    m_opsHash.put ( "enviaMsg", new java.lang.Integer (12));
    m_opsHash.put ( "todosUsuarios", new java.lang.Integer (13));
    m_opsHash.put ( "estaPresente", new java.lang.Integer (14));
    m_opsHash.put ( "logout", new java.lang.Integer (15));
    m_opsHash.put ( "listaMapas", new java.lang.Integer (16));
    m_opsHash.put ( "listaJogos", new java.lang.Integer (17));
    m_opsHash.put ( "jogadoresDoJogo", new java.lang.Integer (18));
    m_opsHash.put ( "estaJogando", new java.lang.Integer (19));
    m_opsHash.put ( "usuarios", new java.lang.Integer (20));
  }
  /**
   * Repository IDs this servant supports; _is_a queries against the servant are answered from
   * _all_interfaces, so this must equal what CoGerenciadorDeJogosHelper.narrow asks for.
   */
  private String[] ids = {"IDL:buxi/CoGerenciadorDeJogos:1.0"};
  /**
   * Asks the Servant base class for this servant's object reference and narrows it with the helper
   * to the typed interface; the overload taking an ORB uses that ORB instead.
   */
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

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)m_opsHash.get ($method);
    // An unknown operation name raises the BAD_OPERATION system exception, which the ORB returns
    // to the caller in place of a reply.
    if ( __method == null )
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");

    // Each case reads arguments in the exact order and types the caller wrote them; reading out of
    // order would misparse the rest of the request.
    switch ( __method.intValue () )
    {

       case 0:  // buxi/CoGerenciadorDeJogos/infoUsuario
       {
         String jog = in.read_string ();
         buxi.orb.CoUsuarioInfo $result = null;
         // The reply stream is created before the operation runs, and the result is written into
         // it afterwards; if the operation throws, this stream is never returned from _invoke.
         out = $rh.createReply();
         $result = this.infoUsuario (jog);
         buxi.orb.CoUsuarioInfoHelper.write (out, $result);
         break;
       }

       case 1:  // buxi/CoGerenciadorDeJogos/mural
       {
         buxi.orb.CoMensagemMural $result[] = null;
         out = $rh.createReply();
         $result = this.mural ();
         buxi.orb.MensagemMuralSequenceHelper.write (out, $result);
         break;
       }

       // Operations with no result or out argument still create an empty reply, so the caller's
       // request completes normally.
       case 2:  // buxi/CoGerenciadorDeJogos/termineiDeDigitar
       {
         out = $rh.createReply();
         this.termineiDeDigitar ();
         break;
       }

       case 3:  // buxi/CoGerenciadorDeJogos/assisteJogo
       {
         buxi.orb.CoJogador jog = buxi.orb.CoJogadorHelper.read (in);
         // An IDL long is 32 bits, so the game number travels as a Java int.
         int jogo = in.read_long ();
         // Out argument, starting with a null value; it is written after the returned CoPartida,
         // so the caller reads the result first and the error string second. The implementation is
         // expected to leave a string here, as an IDL string has no null.
         org.omg.CORBA.StringHolder erro = new org.omg.CORBA.StringHolder ();
         buxi.orb.CoPartida $result = null;
         out = $rh.createReply();
         $result = this.assisteJogo (jog, jogo, erro);
         buxi.orb.CoPartidaHelper.write (out, $result);
         out.write_string (erro.value);
         break;
       }

       case 4:  // buxi/CoGerenciadorDeJogos/boasVindas
       {
         String $result = null;
         out = $rh.createReply();
         $result = this.boasVindas ();
         out.write_string ($result);
         break;
       }

       case 5:  // buxi/CoGerenciadorDeJogos/enviaMsgPrivada
       {
         // The string sequence is read as one unit: a length followed by that many strings.
         String destinatario[] = buxi.orb.StringSequenceHelper.read (in);
         String msg = in.read_string ();
         out = $rh.createReply();
         this.enviaMsgPrivada (destinatario, msg);
         break;
       }

       case 6:  // buxi/CoGerenciadorDeJogos/criaJogo
       {
         String mapa = in.read_string ();
         // This second string is passed as the operation's nome parameter; only position links
         // them, and the five flags must stay in this order.
         String id = in.read_string ();
         String senha = in.read_string ();
         boolean permiteObjetivoDestruir = in.read_boolean ();
         boolean rodadaInicial = in.read_boolean ();
         boolean ataqueMultiplo = in.read_boolean ();
         boolean cartaAntecipada = in.read_boolean ();
         boolean excessoCartas = in.read_boolean ();
         boolean $result = false;
         out = $rh.createReply();
         $result = this.criaJogo (mapa, id, senha, permiteObjetivoDestruir, rodadaInicial, ataqueMultiplo, cartaAntecipada, excessoCartas);
         out.write_boolean ($result);
         break;
       }

       case 7:  // buxi/CoGerenciadorDeJogos/jogoIniciado
       {
         int jogo = in.read_long ();
         boolean $result = false;
         out = $rh.createReply();
         $result = this.jogoIniciado (jogo);
         out.write_boolean ($result);
         break;
       }

       case 8:  // buxi/CoGerenciadorDeJogos/enviaMsgMural
       {
         String msg = in.read_string ();
         out = $rh.createReply();
         this.enviaMsgMural (msg);
         break;
       }

       case 9:  // buxi/CoGerenciadorDeJogos/entraJogo
       {
         // Same pattern as assisteJogo, with a password string read between the game number and
         // the creation of the reply.
         buxi.orb.CoJogador jog = buxi.orb.CoJogadorHelper.read (in);
         int jogo = in.read_long ();
         String senha = in.read_string ();
         org.omg.CORBA.StringHolder erro = new org.omg.CORBA.StringHolder ();
         buxi.orb.CoPartida $result = null;
         out = $rh.createReply();
         $result = this.entraJogo (jog, jogo, senha, erro);
         buxi.orb.CoPartidaHelper.write (out, $result);
         out.write_string (erro.value);
         break;
       }

       case 10:  // buxi/CoGerenciadorDeJogos/digitei
       {
         out = $rh.createReply();
         this.digitei ();
         break;
       }

       case 11:  // buxi/CoGerenciadorDeJogos/mudaSenha
       {
         // The first string goes to mudaSenha's atual parameter despite the local name senha;
         // order alone links them.
         String senha = in.read_string ();
         String nova = in.read_string ();
         boolean $result = false;
         out = $rh.createReply();
         $result = this.mudaSenha (senha, nova);
         out.write_boolean ($result);
         break;
       }

       case 12:  // buxi/CoGerenciadorDeJogos/enviaMsg
       {
         String msg = in.read_string ();
         out = $rh.createReply();
         this.enviaMsg (msg);
         break;
       }

       case 13:  // buxi/CoGerenciadorDeJogos/todosUsuarios
       {
         buxi.orb.CoUsuarioInfo $result[] = null;
         out = $rh.createReply();
         $result = this.todosUsuarios ();
         buxi.orb.UsuarioInfoSequenceHelper.write (out, $result);
         break;
       }

       case 14:  // buxi/CoGerenciadorDeJogos/estaPresente
       {
         String jog = in.read_string ();
         int jogo = in.read_long ();
         boolean $result = false;
         out = $rh.createReply();
         $result = this.estaPresente (jog, jogo);
         out.write_boolean ($result);
         break;
       }

       case 15:  // buxi/CoGerenciadorDeJogos/logout
       {
         out = $rh.createReply();
         this.logout ();
         break;
       }

       case 16:  // buxi/CoGerenciadorDeJogos/listaMapas
       {
         String $result[] = null;
         out = $rh.createReply();
         $result = this.listaMapas ();
         buxi.orb.StringSequenceHelper.write (out, $result);
         break;
       }

       case 17:  // buxi/CoGerenciadorDeJogos/listaJogos
       {
         buxi.orb.CoJogoInfoParaGdJ $result[] = null;
         out = $rh.createReply();
         $result = this.listaJogos ();
         buxi.orb.JogoInfoGdJSequenceHelper.write (out, $result);
         break;
       }

       case 18:  // buxi/CoGerenciadorDeJogos/jogadoresDoJogo
       {
         int jogo = in.read_long ();
         buxi.orb.CoJogadorInfo $result[] = null;
         out = $rh.createReply();
         $result = this.jogadoresDoJogo (jogo);
         buxi.orb.JogadorInfoSequenceHelper.write (out, $result);
         break;
       }

       case 19:  // buxi/CoGerenciadorDeJogos/estaJogando
       {
         String jog = in.read_string ();
         int jogo = in.read_long ();
         boolean $result = false;
         out = $rh.createReply();
         $result = this.estaJogando (jog, jogo);
         out.write_boolean ($result);
         break;
       }

       case 20:  // buxi/CoGerenciadorDeJogos/usuarios
       {
         buxi.orb.CoUsuarioInfo $result[] = null;
         out = $rh.createReply();
         $result = this.usuarios ();
         buxi.orb.UsuarioInfoSequenceHelper.write (out, $result);
         break;
       }

       default:
         break;
    }

    return out;
  } // _invoke

  /**
   * Returns the same ids array whatever POA and object ID are passed, so every object served this
   * way reports the one interface.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  } // _all_interfaces

} // class CoGerenciadorDeJogosPOA
