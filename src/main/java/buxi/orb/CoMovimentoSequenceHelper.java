/*
 * Marshals CoMovimento arrays as a CORBA sequence. write sends the element count and then each
 * element through CoMovimentoHelper, and read reverses that. insert and extract route an Any
 * through the same pair, after insert tags the Any with the cached alias TypeCode.
 */
package buxi.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoMovimentoSequenceHelper {
	private static TypeCode _type = null;

	public CoMovimentoSequenceHelper() {
	}

	public static void insert(Any any, CoMovimento[] s) {
		any.type(type());
		write(any.create_output_stream(), s);
	}

	public static CoMovimento[] extract(Any any) {
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		// The TypeCode is built on the first call and cached in _type; bound 0 makes the aliased
		// sequence unbounded.
		if (_type == null) {
			_type =
				ORB.init().create_alias_tc(
					id(),
					"CoMovimentoSequence",
					ORB
						.init()
						.create_sequence_tc(
							0,
							buxi.orb.CoMovimentoHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:buxi/CoMovimentoSequence:1.0";
	}

	public static CoMovimento[] read(InputStream _in) {
		CoMovimento _result[];

		int _l_result8 = _in.read_long();
		try {
			int x = _in.available();
			// Rejects a count above the bytes the stream reports: for example, 100 elements with
			// 40 available raises MARSHAL. A report of zero, or an IOException from available,
			// skips the check.
			if (x > 0 && _l_result8 > x) {
				throw new org.omg.CORBA.MARSHAL(
					"Sequence length too large. Only "
						+ x
						+ " available and trying to assign "
						+ _l_result8);
			}
		} catch (java.io.IOException e) {
		}
		_result = new buxi.orb.CoMovimento[_l_result8];

		for (int i = 0; i < _result.length; i++) {
			_result[i] = buxi.orb.CoMovimentoHelper.read(_in);
		}

		return _result;
	}

	public static void write(OutputStream _out, CoMovimento[] _s) {
		_out.write_long(_s.length);

		for (int i = 0; i < _s.length; i++) {
			buxi.orb.CoMovimentoHelper.write(_out, _s[i]);
		}
	}

}
