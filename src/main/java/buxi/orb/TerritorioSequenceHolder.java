/*
 * Carries a CoTerritorio array as a CORBA out or inout parameter. Each Streamable call forwards
 * the public value field to TerritorioSequenceHelper.
 */
package buxi.orb;

import org.omg.CORBA.portable.Streamable;

public final class TerritorioSequenceHolder
	implements Streamable
{
	public CoTerritorio[] value;

	public TerritorioSequenceHolder()
	{
	}

	public TerritorioSequenceHolder(CoTerritorio[] initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return TerritorioSequenceHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly read array.
		value = TerritorioSequenceHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		TerritorioSequenceHelper.write( out, value );
	}
}
