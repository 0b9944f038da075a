/*
 * Client-side proxy for the remote login manager. For each of its three operations, while the
 * target is not local, it writes the arguments onto a request stream in a fixed order, sends the
 * request with _invoke and reads the reply. A RemarshalException makes the loop go around and
 * resend. An application exception becomes a RuntimeException carrying its id, and the reply
 * stream is released on every path. When the object is local, the call goes straight to the
 * servant, bracketed by _servant_preinvoke and _servant_postinvoke.
 */
package buxi.orb;

public class _CoGerenciadorDeLoginStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements buxi.orb.CoGerenciadorDeLogin
{
    /**
     * Repository id returned by _ids(); the ORB uses it to tell which interface this reference
     * supports.
     */
    private String[] ids = {"IDL:buxi/CoGerenciadorDeLogin:1.0"};
    public String[] _ids() { return ids;}

    /**
     * Passed to _servant_preinvoke to name the interface that a local servant must implement.
     */
    public final static java.lang.Class _opsClass = buxi.orb.CoGerenciadorDeLoginOperations.class;

    /**
     * Returns the game manager reference and, as a second output, fills erro.value with the string
     * the server sends after it.
     */
    public buxi.orb.CoGerenciadorDeJogos login(final buxi.orb.CoUsuario client, final java.lang.String senha, final org.omg.CORBA.StringHolder erro)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                // The true flag asks for a reply, which _invoke then waits for.
                org.omg.CORBA.portable.OutputStream _os = _request("login",true);
                // Arguments go out as user, then password; the server reads them in this same
                // order.
                buxi.orb.CoUsuarioHelper.write(_os, client);
                _os.write_string(senha);
                _is = _invoke(_os);
                // The reply carries the result first and the error text second, so these reads
                // must keep this order.
                buxi.orb.CoGerenciadorDeJogos _result = buxi.orb.CoGerenciadorDeJogosHelper.read(_is);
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
                // Runs on return, throw and retry alike; _is is still null when _invoke threw
                // before a reply arrived.
                this._releaseReply(_is);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("login",_opsClass);
        // With no local servant available, the call fails with CORBA UNKNOWN rather than taking
        // the remote path.
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeLoginOperations _localServant = (CoGerenciadorDeLoginOperations)_so.servant;
        buxi.orb.CoGerenciadorDeJogos _result;
        try
        {
            _result = _localServant.login(client,senha,erro);
        }
        finally
        {
            // Pairs with the preinvoke above even when the servant throws.
            _servant_postinvoke(_so);
        }
        return _result;
    }

    public void ping()
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("ping",true);
                // Sends no arguments and reads no reply payload; returning after _invoke only
                // confirms that the round trip completed.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ping",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeLoginOperations _localServant = (CoGerenciadorDeLoginOperations)_so.servant;
        try
        {
            _localServant.ping();
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    public boolean criaUsuario(final java.lang.String nome, final java.lang.String senha)
    {
        while(!this._is_local())
        {
            org.omg.CORBA.portable.InputStream _is = null;
            try
            {
                org.omg.CORBA.portable.OutputStream _os = _request("criaUsuario",true);
                _os.write_string(nome);
                _os.write_string(senha);
                _is = _invoke(_os);
                // A single boolean reply from the server, returned unchanged.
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("criaUsuario",_opsClass);
        if(_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        CoGerenciadorDeLoginOperations _localServant = (CoGerenciadorDeLoginOperations)_so.servant;
        boolean _result;
        try
        {
            _result = _localServant.criaUsuario(nome,senha);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

}
