/*
 * Adapts any CoGerenciadorDeLoginOperations implementation into a POA servant by delegation. The
 * inherited skeleton dispatches incoming login, ping and criaUsuario requests here, and each one
 * is forwarded unchanged to the current delegate. An optional POA given at construction replaces
 * the inherited default POA.
 */
package buxi.orb;

import org.omg.PortableServer.POA;

public class CoGerenciadorDeLoginPOATie
	extends CoGerenciadorDeLoginPOA
{
	/**
	 * Receives every forwarded call and can be replaced at runtime through _delegate(...).
	 */
	private CoGerenciadorDeLoginOperations _delegate;

	private POA _poa;
	public CoGerenciadorDeLoginPOATie(CoGerenciadorDeLoginOperations delegate)
	{
		_delegate = delegate;
	}
	public CoGerenciadorDeLoginPOATie(CoGerenciadorDeLoginOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public buxi.orb.CoGerenciadorDeLogin _this()
	{
		return buxi.orb.CoGerenciadorDeLoginHelper.narrow(_this_object());
	}
	public buxi.orb.CoGerenciadorDeLogin _this(org.omg.CORBA.ORB orb)
	{
		return buxi.orb.CoGerenciadorDeLoginHelper.narrow(_this_object(orb));
	}
	public CoGerenciadorDeLoginOperations _delegate() {
		return _delegate;
	}
	public void _delegate(CoGerenciadorDeLoginOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * The one-argument constructor leaves _poa null, so that path falls back to the inherited
	 * default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

    @Override
	public buxi.orb.CoGerenciadorDeJogos login(buxi.orb.CoUsuario client, String senha, org.omg.CORBA.StringHolder erro)
	{
		// The StringHolder is passed straight through, so whatever the delegate stores in erro is
		// what the caller receives.
		return _delegate.login( client, senha,erro );
	}
    @Override
	public void ping() 
	{
		_delegate.ping(  );
	}
    @Override
	public boolean criaUsuario(String nome, String senha) 
	{
		return _delegate.criaUsuario( nome,  senha );
	}
}
