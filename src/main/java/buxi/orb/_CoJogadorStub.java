/*
 * Lets a caller invoke the operations of buxi.orb.CoJogador on an object reference, either by
 * sending a request through the ORB or by calling a servant that lives in the same process. Each
 * method first loops while _is_local() is false. In that loop it opens a request named after the
 * operation, writes the arguments in declaration order, invokes it, and, for nome alone, reads a
 * string back. A RemarshalException from that path restarts the loop. An ApplicationException
 * becomes a RuntimeException carrying its repository id. The finally block releases the reply on
 * every exit. Once the reference is local, _servant_preinvoke supplies the servant, which is cast
 * to CoJogadorOperations and called directly, with _servant_postinvoke in a finally block after
 * each non-null lookup. The only state is the repository id array and the operations class token
 * used for that local lookup.
 */
package buxi.orb;

/**
 * Extending ObjectImpl means every underscore call below (_request, _invoke, _releaseReply,
 * _is_local, the servant pre/post calls) goes through the delegate the ORB attached to this
 * instance. Implementing CoJogador lets callers use the interface methods without any stream
 * handling of their own.
 */
public class _CoJogadorStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements buxi.orb.CoJogador
{
    /**
     * The single repository id this reference type reports through _ids.
     */
    private String[] ids = {"IDL:buxi/CoJogador:1.0"};
    /**
     * Hands out the field itself rather than a copy, so every call returns the same array object.
     */
    public String[] _ids() { return ids;}

    /**
     * Passed to _servant_preinvoke as the expected servant type in every local branch. The cast to
     * CoJogadorOperations that follows each lookup assumes the servant matches it.
     */
    public final static java.lang.Class _opsClass = buxi.orb.CoJogadorOperations.class;

    /**
     * Takes no arguments and returns nothing. The request is still opened with a reply expected,
     * so the remote path blocks until the far side answers. Compare distribui, which passes false
     * and does not wait.
     */
    public void eventoPing()
    {
        // The loop exists only for retries. A successful remote pass returns from inside the try,
        // so control comes back to this test only after a RemarshalException. At that point the
        // reference may now report local, and the method falls through to the servant path instead
        // of sending again.
        while(!this._is_local())
        {
            // Declared outside the try so the finally block can see it. It is still null if
            // _request or _invoke throws before any reply stream exists.
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // eventoPing has no parameters, so nothing is written between opening the request
                // and invoking it; the body carries only the operation name.
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPing",true);
                // The reply carries no data for this operation. The stream is still kept so the
                // finally block can hand it back to the ORB.
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                // eventoPing declares no user exceptions, so only the repository id of whatever
                // arrived survives, wrapped in an unchecked RuntimeException. CORBA system
                // exceptions thrown by _request or _invoke are not caught and pass straight to the
                // caller after the finally block runs.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                // Runs on return, on retry and on throw alike, so each pass releases its reply
                // before the loop tests again or the method exits.
                this._releaseReply(_is);
            }
        }
        // Reached only once _is_local() is true. Asks the ORB for the colocated servant, giving
        // the operation name and the expected operations type.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPing",_opsClass);
        // A null lookup ends the call with the CORBA UNKNOWN system exception; the method does not
        // go back to the remote loop.
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The cast trusts that the servant implements CoJogadorOperations, the type named in
        // _opsClass.
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // Invokes the servant in this thread and process, with no request stream. Any
            // exception it throws reaches the caller after the finally block.
            _localServant.eventoPing();
        }
        finally
        {
            // Matches the successful preinvoke above. Placing it in finally means the local call
            // is closed out even when the servant throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * The only operation here that returns a value. Both paths hand back the servant's string: the
     * remote one reads it from the reply, the local one takes it from the direct call.
     */
    public java.lang.String nome()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("nome",true);
                _is = _invoke(_os);
                // The reply body holds just this string, so one read_string consumes it. The read
                // must happen before the finally block releases the stream.
                java.lang.String _result = _is.read_string();
                // Returning from inside the try still runs the finally. By then the string is
                // already in _result, so releasing the reply cannot affect the value returned.
                return _result;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                // nome declares no user exceptions either, so any one received is reported only by
                // its id.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        // Local branch for nome. It follows the same lookup, null check and cast as eventoPing,
        // but has to carry a value out of the try.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("nome",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        // Declared before the try so the compiler sees it definitely assigned after it. If the
        // servant throws, the exception leaves through finally and no value is returned.
        java.lang.String _result;
        try
        {
            _result = _localServant.nome();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        // Only reached after postinvoke has run, so the servant call is fully closed before the
        // caller sees the string.
        return _result;
    }

    /**
     * Opened with false, so this is a oneway request: the client does not wait for the servant,
     * and no result or user exception from the far side reaches this caller. ataca, ocupa and move
     * share this form.
     */
    public void distribui()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // With no reply expected, _invoke returns once the request is sent. Whatever it
                // returns is still assigned so the finally block can release it.
                org.omg.CORBA.portable.OutputStream _os = _request("distribui",false);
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
        // Unlike the remote oneway path, the local branch calls distribui synchronously. Here the
        // caller waits for the servant to finish and sees any exception it throws.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("distribui",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.distribui();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same oneway shape as distribui: no arguments, request opened with false, and no reply
     * awaited. Flipping that flag would change whether remote callers block until the servant
     * finishes.
     */
    public void ataca()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // Only the operation name is sent; it has to match the operation exactly, since
                // nothing else in the body identifies the call.
                org.omg.CORBA.portable.OutputStream _os = _request("ataca",false);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ataca",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // Direct, blocking call. The oneway behaviour of the remote branch does not carry over
            // to a local servant.
            _localServant.ataca();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Oneway and argument-free, like distribui and ataca. Control returns to the caller as soon as
     * the request is sent, with no confirmation that the far side handled it.
     */
    public void ocupa()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("ocupa",false);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ocupa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.ocupa();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Last of the four oneway operations: distribui, ataca, ocupa and move. Every other method in
     * this stub opens its request with a reply expected and waits for it.
     */
    public void move()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("move",false);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("move",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // As with the other oneway operations, a local servant runs to completion before move
            // returns.
            _localServant.move();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Marshals three values in the order naipe, territorio, pos: an int, a string, then another
     * int. The encoding is positional, so the receiving side must read them in the same order.
     * Swapping two writes here would shift every later field on the wire.
     */
    public void recebeCarta(final int naipe, final java.lang.String territorio, final int pos)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("recebeCarta",true);
                // write_long sends a 32-bit IDL long, the same width as a Java int, so a value
                // such as 3 or -1 goes out unchanged with no narrowing.
                _os.write_long(naipe);
                // The string sits between the two integers. The body layout is therefore int,
                // string, int, and later methods that pass a territory as an int do not share this
                // shape.
                _os.write_string(territorio);
                _os.write_long(pos);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("recebeCarta",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // The local path passes the same three values straight through, with no encoding, in
            // the same order as the writes above.
            _localServant.recebeCarta(naipe,territorio,pos);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * CoJogadorInfoHelper.write lays out the whole struct on the stream. This stub never touches
     * the struct's fields, so any change to its layout belongs in that helper and its type, not
     * here.
     */
    public void eventoDigitou(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoDigitou",true);
                // The struct is the whole request body for this operation, so the far side reads
                // exactly one CoJogadorInfo.
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoDigitou(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same body as eventoDigitou: one CoJogadorInfo. Only the operation string passed to _request
     * tells the two calls apart, so that literal must stay distinct and exact.
     */
    public void eventoTerminouDigitacao(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoTerminouDigitacao",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoTerminouDigitacao(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Writes the struct first, then the message text. The order jogador then msg is what the
     * receiver decodes, matching the parameter order of the local call at the end of the method.
     */
    public void eventoChat(final buxi.orb.CoJogadorInfo jogador, final java.lang.String msg)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoChat",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                // The string follows the struct directly. Its position after the struct, not any
                // tag, is what tells the receiver which bytes are the message.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoChat",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoChat(jogador,msg);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The only event here whose sole argument is a string, with no CoJogadorInfo. The request body
     * is a single IDL string.
     */
    public void eventoMensagemSistema(final java.lang.String mensagem)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoMensagemSistema",true);
                // The whole body is this one string, so an empty mensagem still sends a valid
                // request with a zero-length payload string.
                _os.write_string(mensagem);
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
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoMensagemSistema(mensagem);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct followed by one int. The int is written as a 32-bit IDL long after however many bytes
     * the helper used for the struct.
     */
    public void eventoPegouCor(final buxi.orb.CoJogadorInfo jogador, final int cor)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPegouCor",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(cor);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPegouCor",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoPegouCor(jogador,cor);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same layout as eventoPegouCor, a CoJogadorInfo then one int, under its own operation name.
     * The two calls differ on the wire only by that name.
     */
    public void eventoPegouAvatar(final buxi.orb.CoJogadorInfo jogador, final int avatar)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPegouAvatar",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(avatar);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPegouAvatar",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoPegouAvatar(jogador,avatar);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * No arguments, but unlike distribui, ataca, ocupa and move it expects a reply, so the caller
     * blocks until the far side has handled the event.
     */
    public void eventoPartidaIniciada()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPartidaIniciada",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPartidaIniciada",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoPartidaIniciada();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body is the struct, then nex, then nexC as two IDL longs. Calling with jogador, 5, 2 sends
     * the struct followed by 5 and then 2. Swapping the two writes would silently swap the values
     * at the receiver.
     */
    public void eventoDistribuindo(final buxi.orb.CoJogadorInfo jogador, final int nex, final int nexC)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoDistribuindo",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(nex);
                _os.write_long(nexC);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoDistribuindo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // Local dispatch passes nex and nexC in the same order they are written on the remote
            // path.
            _localServant.eventoDistribuindo(jogador,nex,nexC);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body is one CoJogadorInfo. Apart from the operation name, it has the same shape as
     * eventoDigitou and eventoMovendo.
     */
    public void eventoAtacando(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoAtacando",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoAtacando",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoAtacando(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct-only body, reply expected. Any ORB system exception during sending or waiting reaches
     * the caller uncaught.
     */
    public void eventoMovendo(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoMovendo",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoMovendo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoMovendo(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * A CoJogadorInfo then one int, territorio. Here territorio is an int written with write_long,
     * whereas recebeCarta passes a parameter of the same name as a string.
     */
    public void eventoRecebeuTerritorio(final buxi.orb.CoJogadorInfo jogador, final int territorio)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoRecebeuTerritorio",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(territorio);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoRecebeuTerritorio",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoRecebeuTerritorio(jogador,territorio);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct then n and terr as two longs, in that order. eventoRecrutou and eventoDesrecrutou use
     * this same three-part layout under different operation names.
     */
    public void eventoAdicionou(final buxi.orb.CoJogadorInfo jogador, final int n, final int terr)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoAdicionou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                // n precedes terr on the wire. The receiver reads the first long as n, so this
                // order must match the parameter order of the operation.
                _os.write_long(n);
                _os.write_long(terr);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoAdicionou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoAdicionou(jogador,n,terr);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct-only body. The reply carries nothing back, but it is still released in finally like
     * every other call here.
     */
    public void eventoFimDistribuicao(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoFimDistribuicao",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoFimDistribuicao",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoFimDistribuicao(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct followed by one int. With a reply expected, the call returns only after the far side
     * has processed the event or an exception has occurred.
     */
    public void eventoIniciouAtaque(final buxi.orb.CoJogadorInfo jogador, final int territorio)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoIniciouAtaque",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(territorio);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoIniciouAtaque",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoIniciouAtaque(jogador,territorio);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct-only body, like eventoAtacando. The ApplicationException branch keeps just the
     * repository id of anything unexpected.
     */
    public void eventoCancelouAtaque(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoCancelouAtaque",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoCancelouAtaque",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoCancelouAtaque(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct, then n, then terr, the same layout as eventoAdicionou. For example, jogador, 3, 12
     * sends the struct followed by the longs 3 and 12.
     */
    public void eventoRecrutou(final buxi.orb.CoJogadorInfo jogador, final int n, final int terr)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoRecrutou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(n);
                _os.write_long(terr);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoRecrutou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoRecrutou(jogador,n,terr);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Identical body layout to eventoRecrutou. Only the operation string passed to _request and
     * _servant_preinvoke tells the two apart.
     */
    public void eventoDesrecrutou(final buxi.orb.CoJogadorInfo jogador, final int n, final int terr)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoDesrecrutou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(n);
                _os.write_long(terr);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoDesrecrutou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoDesrecrutou(jogador,n,terr);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct then numDados as one IDL long. No check on numDados happens here: zero or a negative
     * value is sent as given.
     */
    public void eventoIniciouRolagemAtaque(final buxi.orb.CoJogadorInfo jogador, final int numDados)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoIniciouRolagemAtaque",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(numDados);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoIniciouRolagemAtaque",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoIniciouRolagemAtaque(jogador,numDados);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same struct-plus-int body as eventoIniciouRolagemAtaque, under its own operation name.
     */
    public void eventoIniciouRolagemDefesa(final buxi.orb.CoJogadorInfo jogador, final int numDados)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoIniciouRolagemDefesa",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(numDados);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoIniciouRolagemDefesa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoIniciouRolagemDefesa(jogador,numDados);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct then resultado as a long. The value is passed through untouched on both the remote
     * and the local path.
     */
    public void eventoRolouAtaque(final buxi.orb.CoJogadorInfo jogador, final int resultado)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoRolouAtaque",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(resultado);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoRolouAtaque",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoRolouAtaque(jogador,resultado);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Mirrors eventoRolouAtaque: a CoJogadorInfo then one int, sent with a reply expected.
     */
    public void eventoRolouDefesa(final buxi.orb.CoJogadorInfo jogador, final int resultado)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoRolouDefesa",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(resultado);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoRolouDefesa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoRolouDefesa(jogador,resultado);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body order is struct, rolagens, terrs, vits, then n. Each array goes out as an IDL sequence,
     * which carries its own length. Nothing here checks that n agrees with those lengths or that
     * the three arrays are the same size; for example, two rolagens, one terr and three vits are
     * all sent as given.
     */
    public void eventoTerminouRolagemAtaque(final buxi.orb.CoJogadorInfo jogador, final int[] rolagens, final int[] terrs, final boolean[] vits, final int n)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoTerminouRolagemAtaque",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                // int[] is marshalled as a sequence of IDL longs through LongSequenceHelper. terrs
                // on the next line uses the same helper, so both arrays share one encoding.
                buxi.orb.LongSequenceHelper.write(_os, rolagens);
                buxi.orb.LongSequenceHelper.write(_os, terrs);
                // The boolean array uses its own sequence helper; it follows the two int sequences
                // and comes before n.
                buxi.orb.BooleanSequenceHelper.write(_os, vits);
                // n is written last, after all three sequences, so the receiver reaches it only
                // after decoding every array element.
                _os.write_long(n);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoTerminouRolagemAtaque",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // The local path passes the same array objects to the servant. Any change the servant
            // makes to them is visible to the caller afterwards.
            _localServant.eventoTerminouRolagemAtaque(jogador,rolagens,terrs,vits,n);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same five-part layout as eventoTerminouRolagemAtaque: struct, two long sequences, a boolean
     * sequence, then n. The same absence of cross-checks on lengths applies.
     */
    public void eventoTerminouRolagemDefesa(final buxi.orb.CoJogadorInfo jogador, final int[] rolagens, final int[] terrs, final boolean[] vits, final int n)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoTerminouRolagemDefesa",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                buxi.orb.LongSequenceHelper.write(_os, rolagens);
                buxi.orb.LongSequenceHelper.write(_os, terrs);
                buxi.orb.BooleanSequenceHelper.write(_os, vits);
                _os.write_long(n);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoTerminouRolagemDefesa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // Arguments reach the local servant in declaration order, matching the remote write
            // order.
            _localServant.eventoTerminouRolagemDefesa(jogador,rolagens,terrs,vits,n);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The body interleaves two structs with two ints: jogadorAtaque, vitoriasAtaque,
     * jogadorDefesa, vitoriasDefesa. Each int sits directly after the struct it follows, so
     * regrouping the writes, for example both structs first, would break decoding on the other
     * side.
     */
    public void eventoRolagem(final buxi.orb.CoJogadorInfo jogadorAtaque, final int vitoriasAtaque, final buxi.orb.CoJogadorInfo jogadorDefesa, final int vitoriasDefesa)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoRolagem",true);
                // The first CoJogadorInfo is written with the same helper as the second; only
                // position distinguishes the two structs on the wire.
                buxi.orb.CoJogadorInfoHelper.write(_os, jogadorAtaque);
                _os.write_long(vitoriasAtaque);
                // The second struct starts right after vitoriasAtaque, so its encoding begins at
                // whatever offset the first struct and that long left.
                buxi.orb.CoJogadorInfoHelper.write(_os, jogadorDefesa);
                _os.write_long(vitoriasDefesa);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoRolagem",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoRolagem(jogadorAtaque,vitoriasAtaque,jogadorDefesa,vitoriasDefesa);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct then three longs: nex, tO, tD. A call with jogador, 2, 7, 9 sends 2, 7 and 9 in that
     * order after the struct.
     */
    public void eventoMoveu(final buxi.orb.CoJogadorInfo jogador, final int nex, final int tO, final int tD)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoMoveu",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(nex);
                _os.write_long(tO);
                _os.write_long(tD);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoMoveu",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // The local call keeps the same nex, tO, tD order as the three write_long calls.
            _localServant.eventoMoveu(jogador,nex,tO,tD);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * A CoJogadorInfo then one int, with a reply expected. The shape is the same as
     * eventoConquistou and eventoAtaqueFalhou.
     */
    public void eventoTerminouOcupacao(final buxi.orb.CoJogadorInfo jogador, final int territorio)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoTerminouOcupacao",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(territorio);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoTerminouOcupacao",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoTerminouOcupacao(jogador,territorio);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * One of only two event operations whose body has no struct, just two longs: terr then nex.
     * The other is eventoPerdaDefesa.
     */
    public void eventoPerdaAtaque(final int terr, final int nex)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPerdaAtaque",true);
                // terr goes first. Since both values are plain ints, swapping these writes would
                // still decode without error but with the numbers exchanged.
                _os.write_long(terr);
                _os.write_long(nex);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPerdaAtaque",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoPerdaAtaque(terr,nex);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same two-long body as eventoPerdaAtaque. The operation name alone selects which servant
     * method runs.
     */
    public void eventoPerdaDefesa(final int terr, final int nex)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPerdaDefesa",true);
                _os.write_long(terr);
                _os.write_long(nex);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPerdaDefesa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoPerdaDefesa(terr,nex);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct followed by territorio as an int, sent with a reply expected.
     */
    public void eventoConquistou(final buxi.orb.CoJogadorInfo jogador, final int territorio)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoConquistou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(territorio);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoConquistou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoConquistou(jogador,territorio);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same struct-plus-int layout as eventoConquistou. Both share the generic handling of
     * unexpected user exceptions.
     */
    public void eventoAtaqueFalhou(final buxi.orb.CoJogadorInfo jogador, final int territorio)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoAtaqueFalhou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(territorio);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoAtaqueFalhou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoAtaqueFalhou(jogador,territorio);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * A CoJogadorInfo then one int. Both paths deliver the same two arguments to the servant
     * method of the same name.
     */
    public void eventoIniciouMovimento(final buxi.orb.CoJogadorInfo jogador, final int territorio)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoIniciouMovimento",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(territorio);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoIniciouMovimento",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoIniciouMovimento(jogador,territorio);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same layout as eventoIniciouMovimento; only the operation string differs.
     */
    public void eventoTerminouMovimento(final buxi.orb.CoJogadorInfo jogador, final int territorio)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoTerminouMovimento",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(territorio);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoTerminouMovimento",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoTerminouMovimento(jogador,territorio);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct-only body. With a reply expected, the call returns after the far side finishes or a
     * system exception is raised.
     */
    public void eventoFimAtaques(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoFimAtaques",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoFimAtaques",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoFimAtaques(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same struct-only layout as eventoFimAtaques, under its own operation name.
     */
    public void eventoFimMovimentos(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoFimMovimentos",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoFimMovimentos",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoFimMovimentos(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Two CoJogadorInfo values back to back, jogador then jogadorDestruido. Both use the same
     * helper, so only their order tells them apart.
     */
    public void eventoDestruiu(final buxi.orb.CoJogadorInfo jogador, final buxi.orb.CoJogadorInfo jogadorDestruido)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoDestruiu",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                // The second struct is encoded right after the first. Passing the arguments in
                // swapped order would deliver the roles swapped, without any error.
                buxi.orb.CoJogadorInfoHelper.write(_os, jogadorDestruido);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoDestruiu",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoDestruiu(jogador,jogadorDestruido);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct then numEx as one IDL long; the value is not checked before sending.
     */
    public void eventoTrocou(final buxi.orb.CoJogadorInfo jogador, final int numEx)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoTrocou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
                _os.write_long(numEx);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoTrocou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoTrocou(jogador,numEx);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct-only body, like eventoVoltou and eventoSaiu.
     */
    public void eventoGanhouCarta(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoGanhouCarta",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoGanhouCarta",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoGanhouCarta(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Only one int in the body and no struct; rodada is sent as a 32-bit IDL long.
     */
    public void eventoRodadaIniciada(final int rodada)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoRodadaIniciada",true);
                _os.write_long(rodada);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoRodadaIniciada",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoRodadaIniciada(rodada);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Body is the vencedor struct followed by objetivos as an IDL sequence of strings, which
     * carries its own element count. An empty array sends a zero-length sequence.
     */
    public void eventoPartidaTerminada(final buxi.orb.CoJogadorInfo vencedor, final java.lang.String[] objetivos)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoPartidaTerminada",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, vencedor);
                // StringSequenceHelper encodes the whole String array. Each element is written in
                // index order, so objetivos[0] is decoded first.
                buxi.orb.StringSequenceHelper.write(_os, objetivos);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoPartidaTerminada",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            // Locally, the servant receives the caller's own array object, not a decoded one.
            _localServant.eventoPartidaTerminada(vencedor,objetivos);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Struct-only body sent with a reply expected. The handling is the same as eventoSaiu,
     * eventoAssistindo and eventoConfirmou apart from the operation name.
     */
    public void eventoVoltou(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoVoltou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoVoltou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoVoltou(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * One CoJogadorInfo and nothing else. Any failure other than a user exception reaches the
     * caller as the ORB's system exception.
     */
    public void eventoSaiu(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoSaiu",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoSaiu",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoSaiu(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same struct-only shape. The local branch fails with UNKNOWN if the reference reports local
     * but no servant can be obtained.
     */
    public void eventoAssistindo(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoAssistindo",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoAssistindo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoAssistindo(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Last operation of the stub: a struct-only body, reply expected, and the same retry, release
     * and local-dispatch steps as every method above.
     */
    public void eventoConfirmou(final buxi.orb.CoJogadorInfo jogador)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("eventoConfirmou",true);
                buxi.orb.CoJogadorInfoHelper.write(_os, jogador);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("eventoConfirmou",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoJogadorOperations _localServant = (CoJogadorOperations)_so.servant;
        try
        {
            _localServant.eventoConfirmou(jogador);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

}
