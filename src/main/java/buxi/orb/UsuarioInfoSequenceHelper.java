/*
 * Marshals CoUsuarioInfo arrays as an aliased, unbounded CORBA sequence. write emits the element
 * count and then each element through CoUsuarioInfoHelper. read reverses that, checking the count
 * against the stream's available size before it allocates. insert tags an Any with the cached type
 * and writes into it, and extract reads back from it.
 */
package buxi.orb;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TypeCode;

public final class UsuarioInfoSequenceHelper
{
	private static TypeCode _type = null;
	public static void insert(org.omg.CORBA.Any any, CoUsuarioInfo[] s)
	{
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static CoUsuarioInfo[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	public static TypeCode type()
	{
		if (_type == null) {
			// The element type code comes from CoUsuarioInfoHelper and is nested inside this
			// alias. The whole type is built only once.
			_type = org.omg.CORBA.ORB.init().create_alias_tc(id(),
				"UsuarioInfoSequence", org.omg.CORBA.ORB.init()
					.create_sequence_tc(0, CoUsuarioInfoHelper.type()));
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:buxi/UsuarioInfoSequence:1.0";
	}

	public static CoUsuarioInfo[] read(org.omg.CORBA.portable.InputStream _in)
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
		CoUsuarioInfo[] _result = new CoUsuarioInfo[length];
		for(int i = 0 ; i < _result.length ; i++)
		{
			_result[i] = CoUsuarioInfoHelper.read(_in);
		}
		return _result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, CoUsuarioInfo[] _s)
	{
		_out.write_long(_s.length);
		for(int i = 0 ; i < _s.length ; i++)
		{
			CoUsuarioInfoHelper.write(_out, _s[i]);
		}
	}
}
