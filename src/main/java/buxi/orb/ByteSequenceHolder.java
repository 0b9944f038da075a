/*
 * Keeps a byte array in a public value field as a Streamable, handing all marshalling and the
 * TypeCode to ByteSequenceHelper; _read replaces the array rather than filling it.
 */
package buxi.orb;

public final class ByteSequenceHolder implements org.omg.CORBA.portable.Streamable {

    public byte value[] = null;

    public ByteSequenceHolder() {
    }

    public ByteSequenceHolder(byte[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ByteSequenceHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ByteSequenceHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ByteSequenceHelper.type();
    }

}
