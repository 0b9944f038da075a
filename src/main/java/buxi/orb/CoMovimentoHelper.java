/*
 * Marshals CoMovimento as three CORBA longs in the order terrOrigem, terrDestino, exMovidos. It
 * also supplies the matching struct TypeCode, created on the first call to type() and cached in
 * _type. insert and extract wrap write and read around an Any.
 */
package buxi.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoMovimentoHelper
{
  private static TypeCode _type = null;

  public static TypeCode type ()
  {
    if (_type == null)
    {
	  _type = ORB.init().create_struct_tc(CoMovimentoHelper.id(),"CoMovimento",
	      new StructMember[]      
	      {
	        new StructMember("terrOrigem",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("terrDestino",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("exMovidos",ORB.init().get_primitive_tc(TCKind.tk_long),null)
	      }
	  );
    } // if
    return _type;
  } // type

  public static void insert (Any any, CoMovimento s)
  {
    any.type(type());
    write(any.create_output_stream(),s);
  } // insert

  public static CoMovimento extract (Any any)
  {
    return read(any.create_input_stream());
  } // extract

  public static String id ()
  {
    return "IDL:buxi/CoMovimento:1.0";
  } // id

  public static CoMovimento read (InputStream istream)
  {
    CoMovimento value = new CoMovimento();
    // Each read_long reads one int from the stream in sequence. For example, new CoMovimento(3, 7,
    // 2) written by write() reads back as terrOrigem 3, terrDestino 7 and exMovidos 2, but only
    // while both methods keep this same order.
    value.terrOrigem = istream.read_long();
    value.terrDestino = istream.read_long();
    value.exMovidos = istream.read_long();
    return value;
  } // read

  public static void write (OutputStream ostream, CoMovimento value)
  {
    // Writes the order that read() and the StructMember list in type() expect.
    ostream.write_long(value.terrOrigem);
    ostream.write_long(value.terrDestino);
    ostream.write_long(value.exMovidos);
  } // write

} // classe CoMovimentoHelper
