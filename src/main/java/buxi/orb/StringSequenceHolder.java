/*
 * Wraps a string array so it can travel as a CORBA out or inout parameter, handing type, reading
 * and writing to StringSequenceHelper.
 */
package buxi.orb;

import org.omg.CORBA.portable.Streamable;

public final class StringSequenceHolder
	implements Streamable
{
	public String[] value;

	public StringSequenceHolder()
	{
	}

	public StringSequenceHolder(String[] initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return StringSequenceHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly read array.
		value = StringSequenceHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		StringSequenceHelper.write( out, value );
	}
}
