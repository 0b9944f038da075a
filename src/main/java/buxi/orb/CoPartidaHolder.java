/*
 * Streamable holder for one CoPartida object reference; _read decodes it with
 * CoPartidaHelper.read, which narrows the reference to a stub, and _write sends value through
 * CoPartidaHelper.write.
 */
package buxi.orb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CoPartidaHolder implements Streamable {
	public CoPartida value;

	public CoPartidaHolder() {
	}

	public CoPartidaHolder(CoPartida initial) {
		this.value = initial;
	}

	public TypeCode _type() {
		return buxi.orb.CoPartidaHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream _in) {
		this.value = buxi.orb.CoPartidaHelper.read(_in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream _out) {
		buxi.orb.CoPartidaHelper.write(_out, this.value);
	}
}
