/*
 * Marshals CoMapaInfo as two sequences, jogadores and then territorios, passing each to its own
 * sequence helper. type() wraps the two sequence TypeCodes in a struct TypeCode, built on first
 * use and reused after that.
 */
package buxi.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoMapaInfoHelper
{

  private static TypeCode _type = null;

  public static TypeCode type()
  {
    if (_type == null) 
    {
	  _type = ORB.init().create_struct_tc(CoMapaInfoHelper.id(),"CoMapaInfo",
        new StructMember[]     
        {
          new StructMember("jogadores",JogadorInfoSequenceHelper.type(),null),
          new StructMember("territorios",TerritorioSequenceHelper.type(),null)
        }
      );
    }
    return _type;
  }

  public static void insert(Any any, CoMapaInfo s)
  {
    // Sets the Any's TypeCode, then writes both sequences through the Any's output stream.
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static CoMapaInfo extract(Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:buxi/CoMapaInfo:1.0";
  }

  public static CoMapaInfo read(InputStream istream)
  {
    // jogadores must be read before territorios to match the order in write().
    CoMapaInfo value = new CoMapaInfo();
    value.jogadores = JogadorInfoSequenceHelper.read(istream);
    value.territorios = TerritorioSequenceHelper.read(istream);
    return value;
  }

  public static void write(OutputStream ostream, CoMapaInfo value)
  {
    JogadorInfoSequenceHelper.write(ostream,value.jogadores);
    TerritorioSequenceHelper.write(ostream,value.territorios);
  }
} // classe CoMapaInfoHelper
