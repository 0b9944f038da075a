/*
 * Encodes Java int arrays as the sequence LongSequence, since IDL long is 32 bits and maps to int.
 * The wire form is a count followed by the values in one bulk array write, and read uses the
 * matching bulk read. insert and extract use the same format inside an Any tagged with the cached
 * alias TypeCode.
 */
package buxi.orb;

public final class LongSequenceHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    public static void insert(org.omg.CORBA.Any any, int[] s)
    {
        any.type (type ());
        write (any.create_output_stream (), s);
    }
    public static int[] extract(org.omg.CORBA.Any any)
    {
        return read (any.create_input_stream ());
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            {
                // tk_long is the 32-bit IDL integer. Bound 0 leaves the sequence unbounded.
                _type = org.omg.CORBA.ORB.init().create_alias_tc( buxi.orb.LongSequenceHelper.id(), "LongSequence", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long))); }
                return _type;
            }
            public static String id()
            {
                return "IDL:buxi/LongSequence:1.0";
            }
            public static int[] read (org.omg.CORBA.portable.InputStream _in)
            {
                int _result[];int _l_result = _in.read_long();try {
                    int _x = _in.available();
                    // Throws MARSHAL if the count exceeds the available bytes, for example 10
                    // elements with only 4 bytes left. This skips when available() is 0 or throws
                    // IOException.
                    if (_x > 0 && _l_result > _x) throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _x + " available and trying to assign " + _l_result);}
                catch (java.io.IOException _se){}
                _result = new int[_l_result];
                // All _l_result values are read in one call into the freshly sized array. A
                // negative count has already failed at the allocation above.
                _in.read_long_array(_result, 0, _l_result);
                return _result;
            }
            /**
             * Writes the length first and then the whole array. A null argument throws
             * NullPointerException.
             */
            public static void write (org.omg.CORBA.portable.OutputStream _out, int[] _s)
            {_out.write_long(_s.length);
                _out.write_long_array(_s, 0, _s.length);}
            }
