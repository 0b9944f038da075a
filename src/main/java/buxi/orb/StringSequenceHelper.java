/*
 * Marshals string arrays to and from CORBA streams and Any values as an aliased, unbounded
 * sequence type. write emits the element count and then each string. read takes the count back,
 * checks it against what the stream reports as available, then reads that many strings. insert and
 * extract run the same pair over an Any's streams.
 */
package buxi.orb;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public final class StringSequenceHelper
{
	private static TypeCode _type = null;
	public static void insert(org.omg.CORBA.Any any, String[] s)
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static String[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null) {
			// A bound of 0 makes both the sequence and its strings unbounded, and the alias ties
			// the repository id to that sequence type. The result is cached in _type.
			_type = org.omg.CORBA.ORB.init().create_alias_tc(id(),
				"StringSequence", org.omg.CORBA.ORB.init()
					.create_sequence_tc(0, org.omg.CORBA.ORB.init().create_string_tc(0)));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:buxi/StringSequence:1.0";
	}

	public static String[] read(org.omg.CORBA.portable.InputStream _in)
	{
		int length = _in.read_long();
		// reject a length larger than what is left in the stream
		try {
			int x = _in.available();
			// If available() returns zero, the count is accepted unchecked, and an IOException
			// from available() is ignored in the same way.
			if (x > 0 && length > x)
				throw new MARSHAL("Sequence length too large. Only "
						+ x + " available and trying to assign " + length);
		}
		catch (IOException e) {}
		String[] _result = new String[length];
		for(int i = 0 ; i < _result.length ; i++)
		{
			_result[i] = _in.read_string();
		}
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, String[] _s)
	{
		_out.write_long(_s.length);
		for(int i = 0 ; i < _s.length ; i++)
		{
			_out.write_string(_s[i]);
		}
	}
}
