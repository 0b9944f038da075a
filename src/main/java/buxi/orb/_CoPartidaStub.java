/*
 * Client-side proxy for the CORBA interface whose repository id is IDL:buxi/CoPartida:1.0. Each
 * interface method either sends a two-way request through the ORB or calls a collocated
 * CoPartidaOperations servant directly. On the remote path a method names its operation in
 * _request, writes its arguments in parameter order, blocks in _invoke, decodes any result from
 * the reply and releases the reply stream in a finally block. It starts that exchange over
 * whenever the ORB throws RemarshalException. When _is_local is true the request loop is skipped,
 * _servant_preinvoke supplies the servant, and _servant_postinvoke always follows the direct call.
 * Apart from the delegate kept by ObjectImpl, the only state is the fixed id array and the
 * operations class used for local dispatch.
 */
package buxi.orb;

public class _CoPartidaStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements buxi.orb.CoPartida
{
    /**
     * Single repository id, returned by _ids, that tells the ORB which interface this reference
     * implements; it must equal the id the server uses for the same interface, or type checks on
     * the reference will not match.
     */
    private String[] ids = {"IDL:buxi/CoPartida:1.0"};
    public String[] _ids() { return ids;}

    /**
     * Expected servant type handed to every _servant_preinvoke call below; the returned servant is
     * then cast to CoPartidaOperations, so this class and those casts must name the same
     * interface.
     */
    public final static java.lang.Class _opsClass = buxi.orb.CoPartidaOperations.class;

    /**
     * Forwards ataca with one int argument and no result. Its body is the pattern that every later
     * operation method follows, which differ only in the operation name, the values written and
     * how a result is read.
     */
    public void ataca(final int terr)
    {
        // Left only by returning a reply, by throwing, or when a retried pass finds the reference
        // collocated; the empty RemarshalException handler below sends control back here to
        // rebuild the request from scratch.
        while(!this._is_local())
        {
            // Kept outside the try so the finally can see it; it is still null if _request or
            // _invoke throws, and _releaseReply accepts null.
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The true flag makes this a two-way request, so _invoke waits for the server's
                // reply instead of returning at once.
                org.omg.CORBA.portable.OutputStream _os = _request("ataca",true);
                // The server unmarshals in the order written here; terr travels as a 32-bit IDL
                // long, the CORBA type that matches a Java int.
                _os.write_long(terr);
                // Blocks until the reply arrives; a void operation's reply has no body, so the
                // stream is held only so that it can be released.
                _is = _invoke(_os);
                // Returning from inside the try still runs the finally, so the reply is released
                // before control reaches the caller.
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                // Any user exception in the reply surfaces as an unchecked RuntimeException
                // carrying just its repository id; the exception body waiting in the reply stream
                // is never read.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                // Runs after success, after a RemarshalException and after a failure alike, so no
                // pass through the loop leaves a reply held by the ORB.
                this._releaseReply(_is);
            }
        }
        // Reached only when the reference is collocated; the ORB returns a holder for the servant,
        // or null if it will not allow a local call for this operation.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ataca",_opsClass);
        // A null holder ends the call with the system exception UNKNOWN; there is no fallback to
        // the remote path.
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The cast holds because _opsClass was given as the required servant type in the preinvoke
        // above.
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Runs in the caller's own thread with no marshalling, so terr reaches the servant
            // exactly as passed.
            _localServant.ataca(terr);
        }
        finally
        {
            // Every preinvoke that returned a holder must be matched by this call, even when the
            // servant throws, so the ORB can undo whatever it prepared for the local call.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards adicionaDs with two int arguments and no result, over the same retry loop as ataca.
     */
    public void adicionaDs(final int terr, final int numEx)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("adicionaDs",true);
                // terr is written first and numEx second, so adicionaDs(4, 2) puts 4 and then 2
                // into the body; the server must read them back in that order or the two values
                // swap.
                _os.write_long(terr);
                _os.write_long(numEx);
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                // Because only the id survives, callers can tell one user exception from another
                // solely by the text of this message.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        // The operation name is passed here too, so the ORB's decision on allowing a local call is
        // made for this specific operation.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("adicionaDs",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Both ints go to the servant unchanged; this method checks the range of neither.
            _localServant.adicionaDs(terr,numEx);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same signature and wire layout as adicionaDs; only the operation name given to _request
     * differs, and that name is what the server uses to choose which method runs.
     */
    public void adicionaAt(final int terr, final int numEx)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The name must match the interface's operation name exactly, since it is sent
                // as-is in the request header.
                org.omg.CORBA.portable.OutputStream _os = _request("adicionaAt",true);
                _os.write_long(terr);
                _os.write_long(numEx);
                // A RemarshalException thrown here re-enters the loop, and the retry writes terr
                // and numEx again into a brand-new output stream.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("adicionaAt",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // On the collocated path the two ints are plain Java arguments, so their order comes
            // from the method signature rather than from the stream.
            _localServant.adicionaAt(terr,numEx);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards adicionaMv with the same two-long layout as the other adiciona methods: terr, then
     * numEx.
     */
    public void adicionaMv(final int terr, final int numEx)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("adicionaMv",true);
                _os.write_long(terr);
                _os.write_long(numEx);
                // System exceptions raised by the ORB or the server are unchecked and are not
                // caught here, so they leave the loop and reach the caller; only
                // RemarshalException and ApplicationException are handled.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("adicionaMv",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The holder's servant field is the servant object itself, so the call below acts on it
        // directly.
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            _localServant.adicionaMv(terr,numEx);
        }
        finally
        {
            // Skipping this after a servant exception would leave the ORB's per-call setup in
            // place, which is why it sits in a finally.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards adicionaOc; like the other three adiciona methods it marshals terr before numEx and
     * expects an empty reply.
     */
    public void adicionaOc(final int terr, final int numEx)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("adicionaOc",true);
                _os.write_long(terr);
                _os.write_long(numEx);
                // If the server throws a declared user exception for this request, _invoke raises
                // ApplicationException instead of returning, and the handler below turns it into a
                // RuntimeException.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("adicionaOc",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // numEx and terr keep their meaning across both paths because the local call takes
            // them in the same order the remote request writes them.
            _localServant.adicionaOc(terr,numEx);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards confirmaAt, which has neither arguments nor a result; the request body is empty,
     * and the caller only learns that the server finished or that an exception occurred.
     */
    public void confirmaAt()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // With nothing to marshal, the stream goes straight to _invoke; a retry recreates
                // it in the same way.
                org.omg.CORBA.portable.OutputStream _os = _request("confirmaAt",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("confirmaAt",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // A void servant method gives nothing to hold across the finally, so the local branch
            // simply falls out of the method after postinvoke.
            _localServant.confirmaAt();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Argument-free, void operation following the same path as confirmaAt under the name
     * confirmaMv.
     */
    public void confirmaMv()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // Two-way even though nothing comes back, so the caller still blocks until the
                // server has handled the request.
                org.omg.CORBA.portable.OutputStream _os = _request("confirmaMv",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("confirmaMv",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Any exception the servant throws here propagates to the caller unchanged, after
            // postinvoke has run.
            _localServant.confirmaMv();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards move with a single int, laid out exactly like ataca: one IDL long and an empty
     * reply.
     */
    public void move(final int terr)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("move",true);
                // move(7) writes the single value 7; nothing else follows it in the request body.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("move",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // terr goes to the servant as a plain int on this path, with no conversion between
            // Java and IDL types.
            _localServant.move(terr);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards troca with an int array; it is the only operation here whose argument is a whole
     * sequence rather than single values.
     */
    public void troca(final int[] cartas)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("troca",true);
                // LongSequenceHelper does all of the marshalling, so the array's encoding on the
                // wire is whatever that helper writes; this method adds nothing before or after
                // it.
                buxi.orb.LongSequenceHelper.write(_os, cartas);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("troca",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // The local path hands the servant the caller's own array, not a copy, so changes the
            // servant makes to its elements are visible to the caller; a remote server only sees
            // the values unmarshalled from the request.
            _localServant.troca(cartas);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * No-argument, void operation finalizaAt; only the operation name distinguishes its request
     * from those of finalizaDs, finalizaOc and finalizaMv.
     */
    public void finalizaAt()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("finalizaAt",true);
                _is = _invoke(_os);
                return;
            }

            catch(org.omg.CORBA.portable.RemarshalException _rx)
            {
            }
            catch(org.omg.CORBA.portable.ApplicationException _ax)
            {
                // The id comes from the reply, so the message names the exception as the server
                // reported it.
                String _id = _ax.getId();
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally
            {
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("finalizaAt",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // With no result to hand back, the local branch returns as soon as postinvoke
            // completes.
            _localServant.finalizaAt();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards finalizaDs with an empty body and waits for the reply, so later calls from the same
     * thread reach the server only after this one has been answered.
     */
    public void finalizaDs()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("finalizaDs",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("finalizaDs",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Blocking here in the servant blocks the caller as well, since both run in the same
            // thread on this path.
            _localServant.finalizaDs();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same empty-request, empty-reply exchange, sent as finalizaOc.
     */
    public void finalizaOc()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // A retried pass calls _request again, which obtains a fresh output stream; the
                // stream from the failed pass is not reused.
                org.omg.CORBA.portable.OutputStream _os = _request("finalizaOc",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("finalizaOc",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Reached only if _servant_preinvoke accepted the local call for finalizaOc.
            _localServant.finalizaOc();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same exchange under the name finalizaMv; because the loop test is evaluated again after each
     * RemarshalException, a reference that becomes collocated during a retry is served by the
     * local branch instead.
     */
    public void finalizaMv()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("finalizaMv",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("finalizaMv",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Local dispatch of finalizaMv, bracketed by preinvoke and postinvoke like every other
            // operation in this class.
            _localServant.finalizaMv();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards cancelaAt, another argument-free void operation; as a two-way request it makes the
     * caller wait until the server answers.
     */
    public void cancelaAt()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("cancelaAt",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("cancelaAt",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Any RuntimeException from the servant's cancelaAt reaches the caller directly,
            // without the repository-id wrapping used on the remote path.
            _localServant.cancelaAt();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards mapa and returns the string the server sends back; it is the first method in this
     * class whose reply carries a body.
     */
    public java.lang.String mapa()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("mapa",true);
                _is = _invoke(_os);
                // The string must be read here, inside the try, because the finally hands the
                // reply stream back to the ORB before the method actually returns.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mapa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        // Declared before the try so the value survives the finally and is returned only after
        // _servant_postinvoke has run.
        java.lang.String _result;
        try
        {
            _result = _localServant.mapa();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards descricaoDoMapa and returns its string result, decoded with read_string just as in
     * mapa.
     */
    public java.lang.String descricaoDoMapa()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("descricaoDoMapa",true);
                _is = _invoke(_os);
                // The decoded value is not checked here; the caller receives exactly what was
                // unmarshalled.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("descricaoDoMapa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        java.lang.String _result;
        try
        {
            // The servant's return value is passed through untouched, so the caller gets the same
            // String object the servant produced.
            _result = _localServant.descricaoDoMapa();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards digitei with no arguments and no result.
     */
    public void digitei()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The request carries only the operation name; the ORB supplies everything else in
                // the header.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("digitei",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Called once per invocation of the proxy; this method neither batches nor throttles
            // repeated calls.
            _localServant.digitei();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards termineiDeDigitar; like digitei it sends only the operation name and waits for an
     * empty reply.
     */
    public void termineiDeDigitar()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("termineiDeDigitar",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // The servant sees this call in the caller's thread, in the order the caller made it
            // relative to any digitei call.
            _localServant.termineiDeDigitar();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards enviaMsg with one string argument and no result.
     */
    public void enviaMsg(final java.lang.String msg)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("enviaMsg",true);
                // msg is marshalled with write_string as an IDL string; it is the only string
                // argument among this proxy's operations.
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
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Locally the same String reference reaches the servant; strings are immutable, so
            // sharing it has no side effect.
            _localServant.enviaMsg(msg);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards cor and returns the int the server replies with.
     */
    public int cor()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("cor",true);
                _is = _invoke(_os);
                // read_long decodes a 32-bit IDL long, the counterpart of the write_long used for
                // int arguments elsewhere in this class.
                int _result = _is.read_long();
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("cor",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        int _result;
        try
        {
            // The servant's int is stored and returned after the finally, mirroring the remote
            // branch, which returns straight from the try.
            _result = _localServant.cor();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards nome and returns its string result.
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
                // Read before the finally releases the reply, as every decoded result in this
                // class must be.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("nome",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        java.lang.String _result;
        try
        {
            // The servant's String is returned as-is, with no copy or conversion.
            _result = _localServant.nome();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards selecionaCor with one int and returns a boolean; it is one of only three operations
     * here that both send an argument and decode a result, with estado and carta.
     */
    public boolean selecionaCor(final int cor)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("selecionaCor",true);
                // cor goes out as an IDL long; the reply then holds a single IDL boolean.
                _os.write_long(cor);
                _is = _invoke(_os);
                // A false reply is returned like any other value; this method raises no exception
                // of its own for it.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("selecionaCor",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // Locally the servant's boolean is returned after postinvoke, with no further check.
            _result = _localServant.selecionaCor(cor);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards selecionaAvatar with one int argument and no result, so unlike selecionaCor the
     * caller gets no answer beyond a normal return.
     */
    public void selecionaAvatar(final int avatar)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("selecionaAvatar",true);
                // selecionaAvatar(3) writes the single value 3; the reply that follows is empty.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("selecionaAvatar",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // avatar reaches the servant unchanged; this method places no bound on it.
            _localServant.selecionaAvatar(avatar);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards inicia with no arguments and no result.
     */
    public void inicia()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // Built afresh on each pass of the loop, so a retry resends inicia exactly once
                // more.
                org.omg.CORBA.portable.OutputStream _os = _request("inicia",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("inicia",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Runs only on the collocated path, after preinvoke has returned a holder.
            _localServant.inicia();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards partidaIniciada and returns the boolean from the reply.
     */
    public boolean partidaIniciada()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("partidaIniciada",true);
                _is = _invoke(_os);
                // One IDL boolean is the entire reply body for this operation.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("partidaIniciada",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // The servant's answer is taken at the moment of the call; this proxy keeps no copy of
            // it.
            _result = _localServant.partidaIniciada();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards numeroDeEspectadores and returns the int the server reports; every call is a fresh
     * round trip, with nothing cached in this proxy.
     */
    public int numeroDeEspectadores()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("numeroDeEspectadores",true);
                _is = _invoke(_os);
                // Decoded as a 32-bit IDL long, so the full Java int range can come back,
                // including negative values.
                int _result = _is.read_long();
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("numeroDeEspectadores",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        int _result;
        try
        {
            // The servant's int is returned as it is, with no range check.
            _result = _localServant.numeroDeEspectadores();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards numeroDeJogadores and returns the int reply; the value is not compared with the
     * length of the array jogadores returns.
     */
    public int numeroDeJogadores()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("numeroDeJogadores",true);
                _is = _invoke(_os);
                // Read before _releaseReply in the finally gives the reply buffer back.
                int _result = _is.read_long();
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("numeroDeJogadores",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        int _result;
        try
        {
            // Collocated call; the count comes straight from the servant without passing through
            // any stream.
            _result = _localServant.numeroDeJogadores();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards numeroDeTerritorios and returns the int reply decoded with read_long.
     */
    public int numeroDeTerritorios()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("numeroDeTerritorios",true);
                _is = _invoke(_os);
                // The reply holds exactly one IDL long for this operation.
                int _result = _is.read_long();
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("numeroDeTerritorios",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        int _result;
        try
        {
            // Local path returning the servant's count unchanged.
            _result = _localServant.numeroDeTerritorios();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards podeFinalizarAtaques and returns the server's boolean; nothing in this class ties
     * it to finalizaAt, so a caller wanting that check must make it first.
     */
    public boolean podeFinalizarAtaques()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("podeFinalizarAtaques",true);
                _is = _invoke(_os);
                // The result is read within the try, so a failure while decoding still reaches the
                // finally that releases the reply.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("podeFinalizarAtaques",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // The servant's answer is returned after postinvoke, just like every other result on
            // the local path.
            _result = _localServant.podeFinalizarAtaques();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards podeFinalizarDistribuicao and returns the boolean read from the reply.
     */
    public boolean podeFinalizarDistribuicao()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("podeFinalizarDistribuicao",true);
                _is = _invoke(_os);
                // One IDL boolean forms the whole reply body.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("podeFinalizarDistribuicao",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // Collocated call whose boolean is kept in _result across the finally.
            _result = _localServant.podeFinalizarDistribuicao();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards estado with a boolean argument and returns a CoEstadoPartida decoded by its helper.
     */
    public buxi.orb.CoEstadoPartida estado(final boolean despausa)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("estado",true);
                // despausa goes out as an IDL boolean, the only boolean argument in this class.
                _os.write_boolean(despausa);
                _is = _invoke(_os);
                // CoEstadoPartidaHelper.read unmarshals the whole result from the reply stream,
                // which must happen before the finally releases it.
                buxi.orb.CoEstadoPartida _result = buxi.orb.CoEstadoPartidaHelper.read(_is);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("estado",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        buxi.orb.CoEstadoPartida _result;
        try
        {
            // Locally the servant's own CoEstadoPartida object is returned without copying, so a
            // caller that changes its fields changes the object the servant handed out.
            _result = _localServant.estado(despausa);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards sai with no arguments and no result.
     */
    public void sai()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // Like every other request here it is two-way, so sai returns only after the
                // server has replied.
                org.omg.CORBA.portable.OutputStream _os = _request("sai",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sai",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // After this returns, the proxy itself holds no state that would stop further calls;
            // whether they succeed depends on the target object.
            _localServant.sai();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards numCartas and returns the int reply.
     */
    public int numCartas()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("numCartas",true);
                _is = _invoke(_os);
                // A single IDL long is the whole reply.
                int _result = _is.read_long();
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("numCartas",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        int _result;
        try
        {
            // Local path handing back the servant's int directly.
            _result = _localServant.numCartas();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards carta with an int position and returns a CoCartaInfo decoded by its helper.
     */
    public buxi.orb.CoCartaInfo carta(final int pos)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("carta",true);
                // pos is sent unchecked; this method does not compare it with numCartas or any
                // other bound.
                _os.write_long(pos);
                _is = _invoke(_os);
                // CoCartaInfoHelper.read takes the whole result off the reply before the stream is
                // released.
                buxi.orb.CoCartaInfo _result = buxi.orb.CoCartaInfoHelper.read(_is);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("carta",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        buxi.orb.CoCartaInfo _result;
        try
        {
            // The CoCartaInfo object the servant returns is handed to the caller without a copy.
            _result = _localServant.carta(pos);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards jogadores and returns an array of CoJogadorInfo decoded by
     * JogadorInfoSequenceHelper.
     */
    public buxi.orb.CoJogadorInfo[] jogadores()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("jogadores",true);
                _is = _invoke(_os);
                // The whole array is decoded in one helper call; this method does not look at its
                // length or its elements.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("jogadores",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        buxi.orb.CoJogadorInfo[] _result;
        try
        {
            // The local path returns the servant's array object directly, so the caller and the
            // servant share it.
            _result = _localServant.jogadores();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards nomeDaPartida and returns the string reply.
     */
    public java.lang.String nomeDaPartida()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("nomeDaPartida",true);
                _is = _invoke(_os);
                // Decoded with read_string, the same IDL string encoding used for nome and mapa.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("nomeDaPartida",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        java.lang.String _result;
        try
        {
            // The servant's String is returned as produced.
            _result = _localServant.nomeDaPartida();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards idDaPartida and returns the int reply.
     */
    public int idDaPartida()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("idDaPartida",true);
                _is = _invoke(_os);
                // A 32-bit IDL long decoded into a Java int.
                int _result = _is.read_long();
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("idDaPartida",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        int _result;
        try
        {
            // Collocated call returning the servant's value without any stream.
            _result = _localServant.idDaPartida();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards prontoParaIniciar with no arguments and no result.
     */
    public void prontoParaIniciar()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // Only the operation name is sent; the blocking _invoke below still makes the
                // caller wait for the answer.
                org.omg.CORBA.portable.OutputStream _os = _request("prontoParaIniciar",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("prontoParaIniciar",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Collocated dispatch of prontoParaIniciar inside the preinvoke and postinvoke
            // bracket.
            _localServant.prontoParaIniciar();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards pausa with an empty request; this proxy keeps no paused flag of its own, so later
     * calls through it go out unchanged.
     */
    public void pausa()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("pausa",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("pausa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // The servant runs pausa in the caller's thread on this path.
            _localServant.pausa();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards despausa as a separate operation, distinct from the despausa argument of estado,
     * which travels inside that other request instead.
     */
    public void despausa()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // Sent under the name despausa; the name alone separates it from pausa on the
                // wire.
                org.omg.CORBA.portable.OutputStream _os = _request("despausa",true);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("despausa",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        try
        {
            // Any exception from the servant passes through after postinvoke.
            _localServant.despausa();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Forwards rodadaInicialQuebrada and returns the boolean reply.
     */
    public boolean rodadaInicialQuebrada()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("rodadaInicialQuebrada",true);
                _is = _invoke(_os);
                // One IDL boolean is the whole reply body.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rodadaInicialQuebrada",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // Local call whose answer is held in _result until postinvoke has finished.
            _result = _localServant.rodadaInicialQuebrada();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards permiteAtaqueMultiplo and returns the boolean reply; each call asks the target
     * again, since this proxy stores none of these answers.
     */
    public boolean permiteAtaqueMultiplo()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("permiteAtaqueMultiplo",true);
                _is = _invoke(_os);
                // Read before the finally releases the reply stream.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("permiteAtaqueMultiplo",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // The servant's boolean is returned unchanged.
            _result = _localServant.permiteAtaqueMultiplo();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards recebeCartaAntesDeMover and returns the boolean reply.
     */
    public boolean recebeCartaAntesDeMover()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("recebeCartaAntesDeMover",true);
                _is = _invoke(_os);
                // The reply carries a single IDL boolean.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("recebeCartaAntesDeMover",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // Collocated call that returns the servant's answer directly.
            _result = _localServant.recebeCartaAntesDeMover();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards permiteExcessoDeCartas and returns the boolean reply.
     */
    public boolean permiteExcessoDeCartas()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("permiteExcessoDeCartas",true);
                _is = _invoke(_os);
                // Decoded before _releaseReply returns the buffer to the ORB.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("permiteExcessoDeCartas",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // Local path returning the servant's boolean after postinvoke.
            _result = _localServant.permiteExcessoDeCartas();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards permiteObjetivoDestruir and returns the boolean reply.
     */
    public boolean permiteObjetivoDestruir()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("permiteObjetivoDestruir",true);
                _is = _invoke(_os);
                // One IDL boolean forms the entire reply.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("permiteObjetivoDestruir",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        boolean _result;
        try
        {
            // The servant's answer passes straight through to the caller.
            _result = _localServant.permiteObjetivoDestruir();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards vencedor and returns a single CoJogadorInfo decoded by its helper.
     */
    public buxi.orb.CoJogadorInfo vencedor()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("vencedor",true);
                _is = _invoke(_os);
                // A single CoJogadorInfo is read with CoJogadorInfoHelper, whereas jogadores reads
                // several through the sequence helper.
                buxi.orb.CoJogadorInfo _result = buxi.orb.CoJogadorInfoHelper.read(_is);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("vencedor",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        buxi.orb.CoJogadorInfo _result;
        try
        {
            // The servant's CoJogadorInfo object is returned without a copy, so it is shared with
            // the caller.
            _result = _localServant.vencedor();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Forwards objetivos and returns an array of strings decoded by StringSequenceHelper.
     */
    public java.lang.String[] objetivos()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("objetivos",true);
                _is = _invoke(_os);
                // The whole array is decoded in this one helper call before the reply is released.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("objetivos",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoPartidaOperations _localServant = (CoPartidaOperations)_so.servant;
        java.lang.String[] _result;
        try
        {
            // The servant's own array is returned, so changes made by the caller to its elements
            // are seen by the servant.
            _result = _localServant.objetivos();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        // Returned only after postinvoke has completed in the finally above.
        return _result;
    }

}
