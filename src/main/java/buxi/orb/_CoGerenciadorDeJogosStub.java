/*
 * Acts as the client-side proxy for the game-manager service over CORBA. Each method either
 * marshals its arguments into a request for the operation of the same name, sends it and
 * unmarshals the reply, or, when the reference is co-located, calls the servant directly through
 * the operations interface. The remote path loops, so a RemarshalException simply retries the call
 * and may switch to the local path when _is_local becomes true. Any application exception carried
 * by a reply becomes a RuntimeException that names its repository id. Reply streams are released
 * in finally blocks, and each local call is bracketed by _servant_preinvoke and
 * _servant_postinvoke.
 */
package buxi.orb;

/**
 * Inherits request creation, invocation, reply release and co-location checks from ObjectImpl;
 * this class only adds the per-operation marshalling.
 */
public class _CoGerenciadorDeJogosStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements buxi.orb.CoGerenciadorDeJogos
{
    /**
     * The single repository id this proxy claims; the ORB compares it with the ids of the remote
     * object when the reference is narrowed.
     */
    private String[] ids = {"IDL:buxi/CoGerenciadorDeJogos:1.0"};
    public String[] _ids() { return ids;}

    /**
     * Operations interface handed to _servant_preinvoke; a co-located servant must implement it,
     * and it is cast to that type on the local path.
     */
    public final static java.lang.Class _opsClass = buxi.orb.CoGerenciadorDeJogosOperations.class;

    public void logout()
    {
        // Rechecked after every retry, so a reference that has become co-located leaves the remote
        // loop and falls through to the direct servant call below.
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The second argument, true, asks for a reply; _invoke therefore blocks until the
                // server answers, even though logout returns nothing.
                org.omg.CORBA.portable.OutputStream _os = _request("logout",true);
                // Any user exception the server raises arrives here as an ApplicationException and
                // is handled by the catch below.
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                // The repository id is the only detail kept from the exception; the rest of the
                // reply is not read.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                // Runs on every exit from the try, so the reply stream is returned to the ORB even
                // after a return or a retry.
                this._releaseReply(_is);
            }
        }
        // Reached only when the reference is local; this asks the ORB for the servant that will
        // run the call in-process.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("logout",_opsClass);
        // A null ServantObject means the ORB will not allow an in-process call, which is reported
        // as a CORBA UNKNOWN system exception.
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        try
        {
            _localServant.logout();
        }
        finally
        {
            // Always paired with the preinvoke above, even if the servant throws, so the ORB's
            // per-call bookkeeping is undone.
            _servant_postinvoke(_so);
        }
    }

    public void digitei()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // Sends an operation with no arguments and an empty reply; the result is only that
                // the call completed.
                org.omg.CORBA.portable.OutputStream _os = _request("digitei",true);
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        // The local path has the same shape as logout's: obtain the servant, call the method, then
        // release the servant in finally.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("digitei",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        try
        {
            _localServant.digitei();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public void termineiDeDigitar()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // A call with no arguments and no result; only the operation name
                // "termineiDeDigitar" travels in the request.
                org.omg.CORBA.portable.OutputStream _os = _request("termineiDeDigitar",true);
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        // The operation name passed here must match the remote one, because the ORB uses it to
        // check whether the servant supports a local call.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("termineiDeDigitar",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        try
        {
            _localServant.termineiDeDigitar();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public void enviaMsg(final java.lang.String msg)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("enviaMsg",true);
                // The message is written as a CORBA string, which the server must read back as its
                // single argument.
                _os.write_string(msg);
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enviaMsg",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        try
        {
            // On the local path, the Java string reference itself is handed to the servant, with
            // no marshalling.
            _localServant.enviaMsg(msg);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public void enviaMsgPrivada(final java.lang.String[] destinatario, final java.lang.String msg)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("enviaMsgPrivada",true);
                // The recipient array is written first, as a length-prefixed string sequence,
                // followed by the message; the server must read them in that same order.
                buxi.orb.StringSequenceHelper.write(_os, destinatario);
                // Written after the sequence, so changing the argument order here without changing
                // the server would misread both values.
                _os.write_string(msg);
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enviaMsgPrivada",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        try
        {
            // The servant receives the same array object as the caller, so changes the servant
            // makes to it are visible to the caller.
            _localServant.enviaMsgPrivada(destinatario,msg);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public void enviaMsgMural(final java.lang.String msg)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("enviaMsgMural",true);
                // The wire layout is identical to enviaMsg's; only the operation name
                // "enviaMsgMural" tells the server which action to take.
                _os.write_string(msg);
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("enviaMsgMural",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        try
        {
            // Dispatches in-process to the servant's enviaMsgMural, whose return value is void
            // like the remote one.
            _localServant.enviaMsgMural(msg);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public buxi.orb.CoJogoInfoParaGdJ[] listaJogos()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("listaJogos",true);
                _is = _invoke(_os);
                // The reply body is a sequence of game-info structures decoded by its helper; the
                // return inside try still passes through the finally release.
                buxi.orb.CoJogoInfoParaGdJ[] _result = buxi.orb.JogoInfoGdJSequenceHelper.read(_is);
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("listaJogos",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        // Declared outside try so that it can be returned after _servant_postinvoke has run.
        buxi.orb.CoJogoInfoParaGdJ[] _result;
        try
        {
            _result = _localServant.listaJogos();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public java.lang.String[] listaMapas()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("listaMapas",true);
                _is = _invoke(_os);
                // Reads the map names as a string sequence from the reply stream.
                java.lang.String[] _result = buxi.orb.StringSequenceHelper.read(_is);
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("listaMapas",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        java.lang.String[] _result;
        try
        {
            // The servant's array is returned as is, without being copied.
            _result = _localServant.listaMapas();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public buxi.orb.CoUsuarioInfo[] usuarios()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("usuarios",true);
                _is = _invoke(_os);
                buxi.orb.CoUsuarioInfo[] _result = buxi.orb.UsuarioInfoSequenceHelper.read(_is);
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("usuarios",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        buxi.orb.CoUsuarioInfo[] _result;
        try
        {
            // The local result comes straight from the servant, with no sequence encoding.
            _result = _localServant.usuarios();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public buxi.orb.CoUsuarioInfo[] todosUsuarios()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("todosUsuarios",true);
                _is = _invoke(_os);
                // Reply layout is the same as in usuarios, decoded with UsuarioInfoSequenceHelper.
                buxi.orb.CoUsuarioInfo[] _result = buxi.orb.UsuarioInfoSequenceHelper.read(_is);
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("todosUsuarios",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        buxi.orb.CoUsuarioInfo[] _result;
        try
        {
            _result = _localServant.todosUsuarios();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public boolean criaJogo(final java.lang.String mapa, final java.lang.String nome, final java.lang.String senha, final boolean permiteObjetivoDestruir, final boolean rodadaInicial, final boolean ataqueMultiplo, final boolean cartaAntecipada, final boolean excessoCartas)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("criaJogo",true);
                // Three strings followed by five booleans, written in the declared parameter
                // order; the server reads them positionally, so the order of these writes is part
                // of the protocol.
                _os.write_string(mapa);
                _os.write_string(nome);
                _os.write_string(senha);
                // Each flag is a single CORBA boolean; no names travel with the values.
                _os.write_boolean(permiteObjetivoDestruir);
                _os.write_boolean(rodadaInicial);
                _os.write_boolean(ataqueMultiplo);
                _os.write_boolean(cartaAntecipada);
                _os.write_boolean(excessoCartas);
                _is = _invoke(_os);
                // The reply holds only the boolean result.
                boolean _result = _is.read_boolean();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("criaJogo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        boolean _result;
        try
        {
            // Passes the eight arguments unchanged to the co-located servant.
            _result = _localServant.criaJogo(mapa,nome,senha,permiteObjetivoDestruir,rodadaInicial,ataqueMultiplo,cartaAntecipada,excessoCartas);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public buxi.orb.CoPartida entraJogo(final buxi.orb.CoJogador jog, final int jogo, final java.lang.String senha, final org.omg.CORBA.StringHolder erro)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("entraJogo",true);
                // The player reference is marshalled by its helper, so the server receives an
                // object reference it can call back.
                buxi.orb.CoJogadorHelper.write(_os, jog);
                // The Java int goes out as a CORBA long, which is 32 bits and so holds every int
                // value.
                _os.write_long(jogo);
                _os.write_string(senha);
                _is = _invoke(_os);
                // The returned match reference is read before the out parameter, matching the
                // reply order of return value first and out values after.
                buxi.orb.CoPartida _result = buxi.orb.CoPartidaHelper.read(_is);
                // Fills the caller's StringHolder, so the caller reads the error text from erro
                // after the call returns.
                erro.value = _is.read_string();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("entraJogo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        buxi.orb.CoPartida _result;
        try
        {
            // The co-located servant writes the error text into the same StringHolder instance
            // that the caller passed in.
            _result = _localServant.entraJogo(jog,jogo,senha,erro);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public buxi.orb.CoPartida assisteJogo(final buxi.orb.CoJogador jog, final int jogo, final org.omg.CORBA.StringHolder erro)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("assisteJogo",true);
                // Like entraJogo but without a password: the player reference and the game number
                // are the only arguments.
                buxi.orb.CoJogadorHelper.write(_os, jog);
                _os.write_long(jogo);
                _is = _invoke(_os);
                buxi.orb.CoPartida _result = buxi.orb.CoPartidaHelper.read(_is);
                // As in entraJogo, the error text follows the match reference in the reply and
                // lands in the caller's holder.
                erro.value = _is.read_string();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("assisteJogo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        buxi.orb.CoPartida _result;
        try
        {
            // The servant fills erro directly, because no reply stream exists on this path.
            _result = _localServant.assisteJogo(jog,jogo,erro);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public boolean estaJogando(final java.lang.String jog, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("estaJogando",true);
                // Sends the player name as a string and the game number as a 32-bit CORBA long.
                _os.write_string(jog);
                _os.write_long(jogo);
                _is = _invoke(_os);
                // The reply carries one boolean and nothing else.
                boolean _result = _is.read_boolean();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("estaJogando",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        boolean _result;
        try
        {
            // The local servant answers the same question without any marshalling.
            _result = _localServant.estaJogando(jog,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public boolean estaPresente(final java.lang.String jog, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The request layout matches estaJogando's; only the operation name differs.
                org.omg.CORBA.portable.OutputStream _os = _request("estaPresente",true);
                _os.write_string(jog);
                _os.write_long(jogo);
                _is = _invoke(_os);
                boolean _result = _is.read_boolean();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("estaPresente",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        boolean _result;
        try
        {
            // Forwards both arguments unchanged to the in-process servant.
            _result = _localServant.estaPresente(jog,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public buxi.orb.CoUsuarioInfo infoUsuario(final java.lang.String usuario)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("infoUsuario",true);
                _os.write_string(usuario);
                _is = _invoke(_os);
                // Reads a single user-info structure with its own helper, not a sequence.
                buxi.orb.CoUsuarioInfo _result = buxi.orb.CoUsuarioInfoHelper.read(_is);
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("infoUsuario",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        buxi.orb.CoUsuarioInfo _result;
        try
        {
            // The servant's object is returned to the caller as is.
            _result = _localServant.infoUsuario(usuario);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public boolean jogoIniciado(final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("jogoIniciado",true);
                // The only argument is the game number.
                _os.write_long(jogo);
                _is = _invoke(_os);
                boolean _result = _is.read_boolean();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("jogoIniciado",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        boolean _result;
        try
        {
            // Same query answered in-process through the operations interface.
            _result = _localServant.jogoIniciado(jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public buxi.orb.CoJogadorInfo[] jogadoresDoJogo(final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("jogadoresDoJogo",true);
                _os.write_long(jogo);
                _is = _invoke(_os);
                // Decodes the player list for the given game as a sequence of player-info
                // structures.
                buxi.orb.CoJogadorInfo[] _result = buxi.orb.JogadorInfoSequenceHelper.read(_is);
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("jogadoresDoJogo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        buxi.orb.CoJogadorInfo[] _result;
        try
        {
            // Local call with the same game number.
            _result = _localServant.jogadoresDoJogo(jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public java.lang.String boasVindas()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("boasVindas",true);
                _is = _invoke(_os);
                // The reply is a single string.
                java.lang.String _result = _is.read_string();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("boasVindas",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        java.lang.String _result;
        try
        {
            // Returns the servant's string without encoding.
            _result = _localServant.boasVindas();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public boolean mudaSenha(final java.lang.String atual, final java.lang.String nova)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("mudaSenha",true);
                // Both the current and the new password travel as plain CORBA strings, current
                // first; the server reads them in that order.
                _os.write_string(atual);
                _os.write_string(nova);
                _is = _invoke(_os);
                // Only the boolean result comes back.
                boolean _result = _is.read_boolean();
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mudaSenha",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        boolean _result;
        try
        {
            // Forwards both strings to the co-located servant.
            _result = _localServant.mudaSenha(atual,nova);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public buxi.orb.CoMensagemMural[] mural()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("mural",true);
                _is = _invoke(_os);
                // Decodes the wall messages as a sequence with MensagemMuralSequenceHelper.
                buxi.orb.CoMensagemMural[] _result = buxi.orb.MensagemMuralSequenceHelper.read(_is);
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mural",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeJogosOperations _localServant = (CoGerenciadorDeJogosOperations)_so.servant;
        buxi.orb.CoMensagemMural[] _result;
        try
        {
            // On the local path, the servant's array is returned after postinvoke runs.
            _result = _localServant.mural();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

}
