/*
 * Streamable holder for one CoMovimento in the public value field; _type, _read and _write all
 * delegate to CoMovimentoHelper, and _read replaces value with the decoded object.
 */
package buxi.orb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CoMovimentoHolder implements Streamable {
	public CoMovimento value;

	public CoMovimentoHolder() {
	}

	public CoMovimentoHolder(CoMovimento initial) {
		this.value = initial;
	}

	public TypeCode _type() {
		return buxi.orb.CoMovimentoHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream _in) {
		this.value = buxi.orb.CoMovimentoHelper.read(_in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out) {
		buxi.orb.CoMovimentoHelper.write(_out, this.value);
	}
}
