/*
 * Converts the IDL alias Id, which is a plain string, to and from CORBA streams and Any values.
 * type() builds the alias TypeCode once and caches it. insert tags the Any with that TypeCode and
 * then writes the string, and extract reads it back through read.
 */
package buxi.orb;

public final class IdHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    public static void insert(org.omg.CORBA.Any any, java.lang.String s)
    {
        any.type (type ());
        write (any.create_output_stream (), s);
    }
    public static java.lang.String extract(org.omg.CORBA.Any any)
    {
        return read (any.create_input_stream ());
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            {
                // A bound of 0 in create_string_tc means an unbounded string. ORB.init() without
                // arguments gives the singleton ORB, used here only to build TypeCodes.
                _type = org.omg.CORBA.ORB.init().create_alias_tc( buxi.orb.IdHelper.id(), "Id", org.omg.CORBA.ORB.init().create_string_tc(0)); }
                return _type;
            }
            public static String id()
            {
                return "IDL:buxi/Id:1.0";
            }
            public static java.lang.String read (org.omg.CORBA.portable.InputStream _in)
            {
                java.lang.String _result;_result = _in.read_string();
                return _result;
            }
            public static void write (org.omg.CORBA.portable.OutputStream _out, java.lang.String _s)
            {_out.write_string(_s);
        }
    }
