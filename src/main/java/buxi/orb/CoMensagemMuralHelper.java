/*
 * Marshals CoMensagemMural as three strings in the order quem, timestamp, mensagem. type()
 * describes it as a struct of three unbounded strings, built once and cached. insert and extract
 * reuse write and read through the Any's streams.
 */
package buxi.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoMensagemMuralHelper
{

  private static TypeCode _type = null;

  public static TypeCode type()
  {
    if (_type == null) 
    {
	  _type = ORB.init().create_struct_tc(CoMensagemMuralHelper.id(),"CoMensagemMural",
	      new StructMember[]     
	      { 
	        new StructMember("quem",ORB.init().create_string_tc(0),null),
          new StructMember("timestamp",ORB.init().create_string_tc(0),null),
          new StructMember("mensagem",ORB.init().create_string_tc(0),null)
	      }
	  );
    }
    return _type;
  }

  public static void insert(Any any, CoMensagemMural s)
  {
    any.type(type());
    write(any.create_output_stream(),s);
  }

  public static CoMensagemMural extract(Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:buxi/CoMensagemMural:1.0";
  }

  public static CoMensagemMural read(InputStream istream)
  {
    CoMensagemMural value = new CoMensagemMural();
    // Must match the order in write(). All three fields have the same type, so swapping two
    // read_string calls would quietly swap their contents without any error.
    value.quem = istream.read_string();
    value.timestamp = istream.read_string();
    value.mensagem = istream.read_string();
    return value;
  }

  /**
   * timestamp is sent as a plain string, so its format is whatever the sender put into it.
   */
  public static void write(final OutputStream ostream, final CoMensagemMural value)
  {
    ostream.write_string(value.quem);
    ostream.write_string(value.timestamp);
    ostream.write_string(value.mensagem);
  }
} // classe CoMensagemMuralHelper
