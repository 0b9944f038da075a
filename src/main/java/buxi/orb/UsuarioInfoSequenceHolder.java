/*
 * Carries a CoUsuarioInfo array as a CORBA out or inout parameter. Each Streamable call forwards
 * the public value field to UsuarioInfoSequenceHelper.
 */
package buxi.orb;

import org.omg.CORBA.portable.Streamable;

public final class UsuarioInfoSequenceHolder
	implements Streamable
{
	public CoUsuarioInfo[] value;

	public UsuarioInfoSequenceHolder()
	{
	}

	public UsuarioInfoSequenceHolder(CoUsuarioInfo[] initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return UsuarioInfoSequenceHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly read array.
		value = UsuarioInfoSequenceHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		UsuarioInfoSequenceHelper.write( out, value );
	}
}
