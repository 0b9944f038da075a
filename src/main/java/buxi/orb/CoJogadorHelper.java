/*
 * Moves CoJogador object references into and out of CORBA Any values and portable streams, and
 * turns plain CORBA objects into the typed interface. Both read and extract go through narrow.
 * narrow returns an object that already implements CoJogador as is, and otherwise wraps the remote
 * delegate in a new _CoJogadorStub.
 */
package buxi.orb;

public final class CoJogadorHelper
{
	public static void insert(org.omg.CORBA.Any a, buxi.orb.CoJogador that)
	{
		a.insert_Object(that);
	}
	public static buxi.orb.CoJogador extract(org.omg.CORBA.Any a)
	{
		return narrow(a.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Builds a new interface TypeCode on each call, using the repository id from id().
		return org.omg.CORBA.ORB.init().create_interface_tc( id(), "CoJogador" );
	}
	public static String id()
	{
		return "IDL:buxi/CoJogador:1.0";
	}
	public static buxi.orb.CoJogador read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(buxi.orb._CoJogadorStub.class));
	}
	public static void write(org.omg.CORBA.portable.OutputStream ostream, buxi.orb.CoJogador value)
	{
		ostream.write_Object(value);
	}
	/**
	 * Returns null for null and returns the object itself if it already implements CoJogador. If
	 * the remote _is_a check rejects id(), it throws BAD_PARAM; otherwise it returns a stub that
	 * shares the object's delegate.
	 */
	public static buxi.orb.CoJogador narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else
		if (obj instanceof buxi.orb.CoJogador)
		{
			return (buxi.orb.CoJogador)obj;
		}
		else
		if (!obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
		}
		else
		{
			buxi.orb._CoJogadorStub stub = new buxi.orb._CoJogadorStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
	/**
	 * Same as narrow, except it skips the _is_a check, so it never verifies the type.
	 */
	public static buxi.orb.CoJogador unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else
		if (obj instanceof buxi.orb.CoJogador)
		{
			return (buxi.orb.CoJogador)obj;
		}
		else
		{
			buxi.orb._CoJogadorStub stub = new buxi.orb._CoJogadorStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
