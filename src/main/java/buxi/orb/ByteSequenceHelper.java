/*
 * Marshals Java byte arrays as the CORBA octet sequence IDL:buxi/ByteSequence:1.0, sent as a
 * 32-bit length followed by the raw bytes. read and write mirror each other, insert and extract
 * use them through an Any, and type() caches its alias TypeCode in _type.
 */
package buxi.orb;

public final class ByteSequenceHelper {

    private static org.omg.CORBA.TypeCode _type = null;

    public ByteSequenceHelper() {
    }

    public static void insert(org.omg.CORBA.Any any, byte[] s) {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static byte[] extract(org.omg.CORBA.Any any) {
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_alias_tc(ByteSequenceHelper.id(), "ByteSequence", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return _type;
    }

    public static String id() {
        return "IDL:buxi/ByteSequence:1.0";
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream istream) {
        byte value[] = null;
        int _len0 = istream.read_long();
        try
        {
         int x = (int) istream.available();
         // With a byte payload the count and the remaining-byte report are in the same unit: a
         // declared length of 40 with 10 bytes available throws MARSHAL, while a report of 0
         // leaves the check off.
         if (x > 0 && _len0 > x)
             throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _len0);
        }
        catch (java.io.IOException e)
        {
        }
        value = new byte[_len0];
        istream.read_octet_array(value, 0, _len0);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, byte[] value) {
        ostream.write_long(value.length);
        ostream.write_octet_array(value, 0, value.length);
    }

}
