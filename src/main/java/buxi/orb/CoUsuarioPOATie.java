/*
 * Exposes a CoUsuarioOperations object as a CORBA servant without that object inheriting from the
 * skeleton. Incoming requests reach each public operation method, which hands the call to whatever
 * _delegate currently holds; the tie adds nothing of its own. _this() turns the servant into a
 * typed CoUsuario reference. _default_POA reports the POA passed at construction, or the inherited
 * default when none was given.
 */
package buxi.orb;

public class CoUsuarioPOATie extends CoUsuarioPOA
{
    // Attributs
    private CoUsuarioOperations _delegate;

    /**
     * POA reported by _default_POA; it stays null when the one-argument constructor is used, and
     * then the superclass default applies.
     */
    private org.omg.PortableServer.POA _poa;
    // Constructeurs
    public CoUsuarioPOATie(CoUsuarioOperations delegate)
    {
        // Only the delegate is set, so _poa remains null and _default_POA falls back to
        // super._default_POA().
        _delegate = delegate;
    }
    /**
     * Use this form to tie the servant to a specific POA, which _default_POA then returns instead
     * of the inherited default.
     */
    public CoUsuarioPOATie(CoUsuarioOperations delegate,
                           org.omg.PortableServer.POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    public buxi.orb.CoUsuario _this()
    {
        // _this_object() yields the untyped reference for this servant, and CoUsuarioHelper.narrow
        // converts it to the CoUsuario interface.
        return buxi.orb.CoUsuarioHelper.narrow(_this_object());
    }
    public buxi.orb.CoUsuario _this(org.omg.CORBA.ORB orb)
    {
        // Same as _this(), but the reference is obtained through _this_object with the given ORB.
        return buxi.orb.CoUsuarioHelper.narrow(_this_object(orb));
    }
    public CoUsuarioOperations _delegate()
    {
        return _delegate;
    }
    public void _delegate(CoUsuarioOperations delegate)
    {
        // Every forwarded call made after this goes to the new delegate; setting null makes each
        // later forwarded call throw NullPointerException.
        _delegate = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_poa != null)
            {
                return _poa;
            }
        else
            {
                return super._default_POA();
            }
    }
    public void eventoJogoRemovido(int id_jogo)
    {
        // Each event method forwards its arguments unchanged to _delegate and adds no checks, so
        // any exception from the delegate propagates to the caller.
        _delegate.eventoJogoRemovido(id_jogo);
    }
    public void eventoUsuarioAssistiu(buxi.orb.CoUsuarioInfo usuario,int id_jogo)
    {
        _delegate.eventoUsuarioAssistiu(usuario,id_jogo);
    }
    public void eventoUsuarioDeslogou(buxi.orb.CoUsuarioInfo usuario)
    {
        _delegate.eventoUsuarioDeslogou(usuario);
    }
    public void eventoUsuarioEntrou(buxi.orb.CoUsuarioInfo usuario,int id_jogo)
    {
        _delegate.eventoUsuarioEntrou(usuario,id_jogo);
    }
    public void eventoMensagemPrivada(buxi.orb.CoUsuarioInfo rem,String[] dest,String msg)
    {
        _delegate.eventoMensagemPrivada(rem,dest,msg);
    }
    public void eventoUsuarioAbandonou(buxi.orb.CoUsuarioInfo usuario,int id_jogo)
    {
        _delegate.eventoUsuarioAbandonou(usuario,id_jogo);
    }
    public void eventoJogadorDestruido(String nome_jogador,int id_jogo)
    {
        _delegate.eventoJogadorDestruido(nome_jogador,id_jogo);
    }
    public void eventoJogadorDistribuindo(String nome_jogador,int id_jogo)
    {
        _delegate.eventoJogadorDistribuindo(nome_jogador,id_jogo);
    }
    public void eventoTerminouDigitacao(buxi.orb.CoUsuarioInfo jog)
    {
        _delegate.eventoTerminouDigitacao(jog);
    }
    public void eventoMensagemSistema(String msg)
    {
        _delegate.eventoMensagemSistema(msg);
    }
    public void eventoChat(buxi.orb.CoUsuarioInfo jog,String msg)
    {
        _delegate.eventoChat(jog,msg);
    }
    public void eventoJogoIniciado(buxi.orb.CoJogoInfo jogo)
    {
        _delegate.eventoJogoIniciado(jogo);
    }
    public void eventoPing()
    {
        _delegate.eventoPing();
    }
    public void ping()
    {
        _delegate.ping();
    }
    public void eventoJogadorMovendo(String nome_jogador,int id_jogo)
    {
        _delegate.eventoJogadorMovendo(nome_jogador,id_jogo);
    }
    public String id()
    {
        // id() is the only forwarded method that returns a value, and it passes the delegate's
        // string back as is.
        return _delegate.id();
    }
    public void eventoUsuarioVoltou(buxi.orb.CoUsuarioInfo usuario,int id_jogo)
    {
        _delegate.eventoUsuarioVoltou(usuario,id_jogo);
    }
    public void eventoUsuarioCaiu(buxi.orb.CoUsuarioInfo usuario)
    {
        _delegate.eventoUsuarioCaiu(usuario);
    }
    public void eventoDigitou(buxi.orb.CoUsuarioInfo jog)
    {
        _delegate.eventoDigitou(jog);
    }
    public void eventoUsuarioSaiu(buxi.orb.CoUsuarioInfo usuario,int id_jogo)
    {
        _delegate.eventoUsuarioSaiu(usuario,id_jogo);
    }
    public void eventoUsuarioLogou(buxi.orb.CoUsuarioInfo usuario)
    {
        _delegate.eventoUsuarioLogou(usuario);
    }
    public void eventoJogoTerminado(buxi.orb.CoJogoInfo jogo,buxi.orb.CoJogadorInfo[] jogs,int vencedor,int pontosV,int pontosP)
    {
        // The jogs array and the vencedor and point values go to the delegate exactly as received,
        // with no copying or validation.
        _delegate.eventoJogoTerminado(jogo,jogs,vencedor,pontosV,pontosP);
    }
    public void eventoJogadorAtacando(String nome_jogador,int id_jogo)
    {
        _delegate.eventoJogadorAtacando(nome_jogador,id_jogo);
    }
    public void eventoMensagemMural(buxi.orb.CoMensagemMural msg)
    {
        _delegate.eventoMensagemMural(msg);
    }
    public void eventoJogoCriado(buxi.orb.CoJogoInfo jogo)
    {
        _delegate.eventoJogoCriado(jogo);
    }
}
