/*
 * Encodes CoJogoInfoParaGdJ arrays as the sequence JogoInfoGdJSequence: a 32-bit count followed by
 * each element through CoJogoInfoParaGdJHelper. write and read are exact mirrors, which keeps
 * element order intact. insert and extract do the same inside an Any, after tagging it with the
 * alias TypeCode that type() builds once.
 */
package buxi.orb;

public final class JogoInfoGdJSequenceHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    public static void insert(org.omg.CORBA.Any any, buxi.orb.CoJogoInfoParaGdJ[] s)
    {
        any.type (type ());
        write (any.create_output_stream (), s);
    }
    public static buxi.orb.CoJogoInfoParaGdJ[] extract(org.omg.CORBA.Any any)
    {
        return read (any.create_input_stream ());
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            {
                // Bound 0 gives an unbounded sequence whose element TypeCode is taken from
                // CoJogoInfoParaGdJHelper.
                _type = org.omg.CORBA.ORB.init().create_alias_tc( buxi.orb.JogoInfoGdJSequenceHelper.id(), "JogoInfoGdJSequence", org.omg.CORBA.ORB.init().create_sequence_tc(0, buxi.orb.CoJogoInfoParaGdJHelper.type())); }
                return _type;
            }
            public static String id()
            {
                return "IDL:buxi/JogoInfoGdJSequence:1.0";
            }
            public static buxi.orb.CoJogoInfoParaGdJ[] read (org.omg.CORBA.portable.InputStream _in)
            {
                buxi.orb.CoJogoInfoParaGdJ[] _result;int _l_result = _in.read_long();try {
                    int _x = _in.available();
                    // The count is compared with the bytes still available. For example, a count
                    // of 50 with 12 bytes left throws MARSHAL. A result of 0 from available(), or
                    // an IOException, bypasses the comparison.
                    if (_x > 0 && _l_result > _x) throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + _x + " available and trying to assign " + _l_result);}
                catch (java.io.IOException _se){}
                // A negative count throws NegativeArraySizeException at this allocation.
                _result = new buxi.orb.CoJogoInfoParaGdJ[_l_result];
                for (int _i = 0;_i < _result.length;_i++){
                    _result[_i] = buxi.orb.CoJogoInfoParaGdJHelper.read(_in);
                }
                return _result;
            }
            /**
             * Passing null throws NullPointerException at _s.length, before any bytes are written.
             */
            public static void write (org.omg.CORBA.portable.OutputStream _out, buxi.orb.CoJogoInfoParaGdJ[] _s)
            {_out.write_long(_s.length);
                for (int _i = 0;_i < _s.length;_i++){
                    buxi.orb.CoJogoInfoParaGdJHelper.write(_out, _s[_i]);
                }}
            }
