/*
 * Streamable holder for a CoMovimento array in value; _read replaces value with a freshly read
 * array and _write sends the current one, both through CoMovimentoSequenceHelper, whose alias
 * TypeCode _type returns.
 */
package buxi.orb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CoMovimentoSequenceHolder implements Streamable {
	public CoMovimento value[];

	public CoMovimentoSequenceHolder() {
	}

	public CoMovimentoSequenceHolder(CoMovimento initial[]) {
		this.value = initial;
	}

	public TypeCode _type() {
		return buxi.orb.CoMovimentoSequenceHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		this.value = buxi.orb.CoMovimentoSequenceHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out) {
		buxi.orb.CoMovimentoSequenceHelper.write(_out, this.value);
	}
}
