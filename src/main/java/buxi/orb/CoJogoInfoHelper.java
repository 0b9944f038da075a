/*
 * Converts CoJogoInfo to and from CORBA streams and Any values, and describes its layout as a
 * struct TypeCode. read and write handle the eight fields in one fixed order. type() builds the
 * matching TypeCode once and keeps it in _type for every later call. insert and extract go through
 * write and read.
 */
package buxi.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoJogoInfoHelper
{

  /**
   * Shared cache that stays null until the first call to type().
   */
  private static TypeCode _type = null;

  public static TypeCode type()
  {
    if (_type == null) 
    {
	  // ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
	  // factory. create_string_tc(0) declares an unbounded string, and tk_long maps to a Java int.
	  _type = ORB.init().create_struct_tc(CoJogoInfoHelper.id(),"CoJogoInfo",
        new StructMember[]     
        {
          new StructMember("id",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("nome",ORB.init().create_string_tc(0),null),
          new StructMember("numJogadores",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("status",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("vez",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("vencedor",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("rodada",ORB.init().get_primitive_tc(TCKind.tk_long),null),
          new StructMember("comSenha",ORB.init().get_primitive_tc(TCKind.tk_boolean),null)
        }
      );
    }
    return _type;
  }

  public static void insert(Any any, CoJogoInfo s)
  {
    // Sets the Any's TypeCode first, then writes the fields through the output stream the Any
    // supplies.
    any.type(type());
    write(any.create_output_stream(), s);
  }

  public static CoJogoInfo extract(Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:buxi/CoJogoInfo:1.0";
  }

  public static CoJogoInfo read(InputStream istream)
  {
    CoJogoInfo value = new CoJogoInfo();
    // The stream carries no field names, so this order must match write() and the StructMember
    // list exactly. Reading nome before id, for example, would take the wrong bytes for both.
    value.id = istream.read_long();
    value.nome = istream.read_string();
    value.numJogadores = istream.read_long();
    value.status = istream.read_long();
    value.vez = istream.read_long();
    value.vencedor = istream.read_long();
    value.rodada = istream.read_long();
    value.comSenha = istream.read_boolean();
    return value;
  }

  public static void write(OutputStream ostream, CoJogoInfo value)
  {
    // Writes the order that read() expects. Any change here needs the same change in read() and in
    // type().
    ostream.write_long(value.id);
    ostream.write_string(value.nome);
    ostream.write_long(value.numJogadores);
    ostream.write_long(value.status);
    ostream.write_long(value.vez);
    ostream.write_long(value.vencedor);
    ostream.write_long(value.rodada);
    ostream.write_boolean(value.comSenha);
  }
} // classe CoJogoInfoHelper
