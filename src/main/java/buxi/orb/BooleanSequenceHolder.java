/*
 * Holds a boolean array in a public, replaceable value field so it can travel as a CORBA
 * Streamable; _read, _write and _type all delegate to BooleanSequenceHelper, and _read replaces
 * the array rather than filling it.
 */
package buxi.orb;

public final class BooleanSequenceHolder implements org.omg.CORBA.portable.Streamable {

    public boolean value[] = null;

    public BooleanSequenceHolder() {
    }

    public BooleanSequenceHolder(boolean[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = BooleanSequenceHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        BooleanSequenceHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return BooleanSequenceHelper.type();
    }

}
