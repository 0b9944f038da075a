/*
 * Client-side proxy for the CoUsuario CORBA interface. Each public method forwards one operation
 * either to a remote object through the ORB or straight to a servant in the same process. While
 * the reference is not local, a method marshals its arguments into a request stream in a fixed
 * order, sends it two-way, and retries whenever the ORB asks for a remarshal. Once the reference
 * is local, the method asks the ORB for the servant, casts it to CoUsuarioOperations, calls it
 * directly and releases it in a finally block. The stub's own state is only the repository ID
 * array and the operations class used for that local lookup; the transport itself is reached
 * through the delegate that ObjectImpl holds.
 */
package buxi.orb;

/**
 * Extending ObjectImpl means _request, _invoke, _is_local and the servant pre- and post-invoke
 * calls all go through the delegate the ORB attaches to this stub, so the stub is usable only
 * after the ORB has set that delegate.
 */
public class _CoUsuarioStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements buxi.orb.CoUsuario
{
    /**
     * Repository ID list for the interface, which the ORB reads through _ids when it needs this
     * stub's type, for example in _is_a checks. Only one ID is listed, so no base interface is
     * declared here.
     */
    private String[] ids = {"IDL:buxi/CoUsuario:1.0"};
    /**
     * Returns the field array itself, not a copy, so a caller that writes into the returned array
     * changes what every later call on this stub reports.
     */
    public String[] _ids() { return ids;}

    /**
     * Passed to _servant_preinvoke as the expected servant type; the ORB gives back null when a
     * colocated servant cannot be used as this type, and each method turns that null into UNKNOWN.
     */
    public final static java.lang.Class _opsClass = buxi.orb.CoUsuarioOperations.class;

    /**
     * Two-way call with no arguments and no result. It returns only after the remote side has
     * replied or the local servant has returned, so the caller waits for a full round trip even
     * though nothing comes back.
     */
    public void ping()
    {
        // Re-evaluated after each remarshal, so a reference that becomes local between attempts
        // leaves the loop and takes the direct servant path below instead of resending over the
        // wire.
        while(!this._is_local())
        {
            // Declared outside the try so the finally can release it; it is still null there when
            // _request or _invoke threw before any reply stream was obtained.
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The operation name is the only thing that tells the server what to run, since
                // this body is empty; true requests a reply, which is what makes even void
                // operations wait for the server.
                org.omg.CORBA.portable.OutputStream _os = _request("ping",true);
                // Sends the request and blocks for the reply stream. A RemarshalException here
                // means the ORB wants the request rebuilt and resent, for instance after a
                // location forward. CORBA system exceptions are unchecked and pass straight out to
                // the caller without a retry.
                _is = _invoke(_os);
                // Returning from inside the try still runs the finally, so the reply stream is
                // released before control reaches the caller.
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                // Nothing in this method reads a user exception from the reply, so any
                // ApplicationException is treated as unexpected: only its repository ID is kept,
                // wrapped in an unchecked RuntimeException, and the loop does not retry.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                // Runs on every exit from an attempt, whether success, remarshal or exception, so
                // the ORB can reclaim the reply. Worked case: the first _invoke throws
                // RemarshalException, _is is still null here, the loop sees a remote reference,
                // builds a fresh request, and the second _invoke returns normally.
                this._releaseReply(_is);
            }
        }
        // Reached only once _is_local is true; the ORB looks up the colocated servant for this
        // operation and checks it against _opsClass.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ping",_opsClass);
        // A null result means the ORB will not dispatch locally, and at this point the stub has no
        // fallback to the remote path.
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The cast holds because _servant_preinvoke was told to expect CoUsuarioOperations. No
        // arguments are marshalled on this path, so the servant receives the caller's own objects
        // rather than copies.
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            // Any exception the servant throws propagates unchanged to the caller, after the
            // finally below has run.
            _localServant.ping();
        }
        finally
        {
            // Must pair with every successful _servant_preinvoke, even when the servant throws, so
            // the ORB can close out whatever it set up for the local call.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same two-way shape as ping with an empty request body; only the operation string sent and
     * the servant method called differ, and the caller still waits for the reply.
     */
    public void eventoPing()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // With no arguments, the request body after the header is empty and this string
                // alone selects the server-side operation, so it must match that operation name
                // exactly.
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPing",true);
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
        // The operation name passed here is the same string used for the remote request, so the
        // ORB can apply the same per-operation rules to both paths.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPing",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoPing();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Produces its string either from the reply body or, on the local path, from whatever the
     * servant's id returns; no arguments are sent in either case.
     */
    public java.lang.String id()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("id",true);
                _is = _invoke(_os);
                // The reply body holds exactly one string, read before returning; the finally then
                // releases the stream, by which point the value is already held in _result.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("id",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        // Declared outside the try so it can be returned after the finally has released the
        // servant; an exception from id leaves the method before the return, so the value is
        // always assigned when it is read.
        java.lang.String _result;
        try
        {
            _result = _localServant.id();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends one CoUsuarioInfo struct, written by its helper, and reads nothing back from the
     * reply.
     */
    public void eventoUsuarioLogou(final buxi.orb.CoUsuarioInfo usuario)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioLogou",true);
                // Arguments must be written after _request and before _invoke, in parameter order,
                // since the body is a plain CDR stream with no field names for the server to match
                // on.
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioLogou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            // Locally the same CoUsuarioInfo instance goes to the servant, so any change the
            // servant makes to its fields is visible to the caller, unlike the remote path where
            // the server decodes its own copy from the stream.
            _localServant.eventoUsuarioLogou(usuario);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same body layout as eventoUsuarioLogou, a single CoUsuarioInfo struct; the two differ only
     * in the operation string and the servant method called.
     */
    public void eventoUsuarioDeslogou(final buxi.orb.CoUsuarioInfo usuario)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioDeslogou",true);
                // The struct is the whole body here, so the server side must read exactly one
                // CoUsuarioInfo and nothing else.
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioDeslogou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoUsuarioDeslogou(usuario);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Again a single CoUsuarioInfo struct as the body, distinguished from the logon and logoff
     * events only by the operation string.
     */
    public void eventoUsuarioCaiu(final buxi.orb.CoUsuarioInfo usuario)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioCaiu",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioCaiu",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoUsuarioCaiu(usuario);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends one CoJogoInfo struct through its helper; eventoJogoIniciado below uses the identical
     * one-struct body.
     */
    public void eventoJogoCriado(final buxi.orb.CoJogoInfo jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogoCriado",true);
                buxi.orb.CoJogoInfoHelper.write(_os, jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogoCriado",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            // The local servant receives the caller's CoJogoInfo instance itself, not a decoded
            // copy.
            _localServant.eventoJogoCriado(jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body is a single CoJogoInfo struct, just like eventoJogoCriado, and the call waits for the
     * two-way reply before returning.
     */
    public void eventoJogoIniciado(final buxi.orb.CoJogoInfo jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogoIniciado",true);
                buxi.orb.CoJogoInfoHelper.write(_os, jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogoIniciado",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoJogoIniciado(jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body layout, in order: the CoJogoInfo struct, the CoJogadorInfo array, then vencedor,
     * pontosV and pontosP. This is the largest request in the interface and the only one mixing a
     * struct, a sequence and plain integers.
     */
    public void eventoJogoTerminado(final buxi.orb.CoJogoInfo jogo, final buxi.orb.CoJogadorInfo[] jogadores, final int vencedor, final int pontosV, final int pontosP)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogoTerminado",true);
                buxi.orb.CoJogoInfoHelper.write(_os, jogo);
                // The array goes through JogadorInfoSequenceHelper rather than a loop here, so its
                // encoding is whatever that helper defines, and the server must decode it with the
                // matching sequence type.
                buxi.orb.JogadorInfoSequenceHelper.write(_os, jogadores);
                // Each int goes out as a 32-bit CDR long. Example: vencedor 2, pontosV 10, pontosP
                // 7 follow the sequence as 2, 10, 7 in that order; swapping two of these writes
                // would silently swap the server's values, since all three share the same type.
                _os.write_long(vencedor);
                _os.write_long(pontosV);
                _os.write_long(pontosP);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogoTerminado",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            // The local path passes the array reference itself, so the servant and the caller
            // share the same CoJogadorInfo elements.
            _localServant.eventoJogoTerminado(jogo,jogadores,vencedor,pontosV,pontosP);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Only the int is sent, as one CDR long after the request header; no game struct accompanies
     * it.
     */
    public void eventoJogoRemovido(final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogoRemovido",true);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogoRemovido",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoJogoRemovido(jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body: the jogador string first, then the jogo long. eventoJogadorAtacando,
     * eventoJogadorMovendo and eventoJogadorDestruido use the same two-field layout.
     */
    public void eventoJogadorDistribuindo(final java.lang.String jogador, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogadorDistribuindo",true);
                _os.write_string(jogador);
                // The server reads the string before the long, so reversing these two writes would
                // misalign the whole body.
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogadorDistribuindo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoJogadorDistribuindo(jogador,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same string-then-long body as eventoJogadorDistribuindo; only the operation string differs.
     */
    public void eventoJogadorAtacando(final java.lang.String jogador, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogadorAtacando",true);
                _os.write_string(jogador);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogadorAtacando",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoJogadorAtacando(jogador,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same two-field body again, jogador then jogo, sent two-way.
     */
    public void eventoJogadorMovendo(final java.lang.String jogador, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogadorMovendo",true);
                _os.write_string(jogador);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogadorMovendo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoJogadorMovendo(jogador,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Last of the four player events sharing the string-then-long body; a change to one layout
     * needs the matching change on the server side.
     */
    public void eventoJogadorDestruido(final java.lang.String jogador, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoJogadorDestruido",true);
                _os.write_string(jogador);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoJogadorDestruido",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoJogadorDestruido(jogador,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body: a CoUsuarioInfo struct, then the jogo long. eventoUsuarioAbandonou,
     * eventoUsuarioVoltou, eventoUsuarioAssistiu and eventoUsuarioSaiu share this layout and
     * differ only in the operation string.
     */
    public void eventoUsuarioEntrou(final buxi.orb.CoUsuarioInfo usuario, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioEntrou",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
                // The long must follow the struct, because the server reads the struct first and
                // only then the integer.
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioEntrou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoUsuarioEntrou(usuario,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct-then-long body, identical in shape to eventoUsuarioEntrou.
     */
    public void eventoUsuarioAbandonou(final buxi.orb.CoUsuarioInfo usuario, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioAbandonou",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioAbandonou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoUsuarioAbandonou(usuario,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same struct-then-long body; nothing is read from the reply.
     */
    public void eventoUsuarioVoltou(final buxi.orb.CoUsuarioInfo usuario, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioVoltou",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioVoltou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoUsuarioVoltou(usuario,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same struct-then-long body, sent as a two-way request.
     */
    public void eventoUsuarioAssistiu(final buxi.orb.CoUsuarioInfo usuario, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioAssistiu",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioAssistiu",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoUsuarioAssistiu(usuario,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Last of the five user-and-game events sharing the struct-then-long body.
     */
    public void eventoUsuarioSaiu(final buxi.orb.CoUsuarioInfo usuario, final int jogo)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoUsuarioSaiu",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
                _os.write_long(jogo);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoUsuarioSaiu",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoUsuarioSaiu(usuario,jogo);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body is a single CoUsuarioInfo struct; eventoTerminouDigitacao below sends the same layout.
     */
    public void eventoDigitou(final buxi.orb.CoUsuarioInfo usuario)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoDigitou",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoDigitou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoDigitou(usuario);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same one-struct body as eventoDigitou; the operation string alone tells the two apart.
     */
    public void eventoTerminouDigitacao(final buxi.orb.CoUsuarioInfo usuario)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoTerminouDigitacao",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoTerminouDigitacao",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoTerminouDigitacao(usuario);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body: the CoUsuarioInfo struct, then the text as a CDR string written after it.
     */
    public void eventoChat(final buxi.orb.CoUsuarioInfo usuario, final java.lang.String texto)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoChat",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
                _os.write_string(texto);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoChat",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoChat(usuario,texto);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body: the sender struct, then the destinatarios array through StringSequenceHelper, then the
     * text string; all three must be written in this order for the server to decode them.
     */
    public void eventoMensagemPrivada(final buxi.orb.CoUsuarioInfo usuario, final java.lang.String[] destinatarios, final java.lang.String texto)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoMensagemPrivada",true);
                buxi.orb.CoUsuarioInfoHelper.write(_os, usuario);
                buxi.orb.StringSequenceHelper.write(_os, destinatarios);
                _os.write_string(texto);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoMensagemPrivada",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            // On the local path the destinatarios array is passed by reference, so the servant
            // sees the caller's own array.
            _localServant.eventoMensagemPrivada(usuario,destinatarios,texto);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Only a string is sent, with no user struct before it, unlike eventoChat.
     */
    public void eventoMensagemSistema(final java.lang.String texto)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoMensagemSistema",true);
                _os.write_string(texto);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoMensagemSistema",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoMensagemSistema(texto);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends one CoMensagemMural struct through its helper; the local path hands the same instance
     * to the servant.
     */
    public void eventoMensagemMural(final buxi.orb.CoMensagemMural mensagem)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoMensagemMural",true);
                buxi.orb.CoMensagemMuralHelper.write(_os, mensagem);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoMensagemMural",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoUsuarioOperations _localServant = (CoUsuarioOperations)_so.servant;
        try
        {
            _localServant.eventoMensagemMural(mensagem);
        }
        finally
        {
            // As in every method, releasing the servant here is what lets the ORB finish the local
            // call, whether eventoMensagemMural returned or threw.
            _servant_postinvoke(_so);
        }
    }

}
