/*
 * Holds a mutable CoJogadorInfo so the struct can be passed as an out or inout parameter. Its
 * type, read and write calls all delegate to CoJogadorInfoHelper.
 */
package buxi.orb;

/**
 * Holder class for : CoJogadorInfo
 */

public final class CoJogadorInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public buxi.orb.CoJogadorInfo value;

	public CoJogadorInfoHolder () {}

	public CoJogadorInfoHolder (buxi.orb.CoJogadorInfo initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return buxi.orb.CoJogadorInfoHelper.type ();
	}

	public void _read (org.omg.CORBA.portable.InputStream _in)
	{
		value = buxi.orb.CoJogadorInfoHelper.read (_in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream _out)
	{
		buxi.orb.CoJogadorInfoHelper.write (_out, value);
	}
}
