/*
 * Streams CoJogoInfoParaGdJ by combining other helpers. The CoJogoInfo part goes through
 * CoJogoInfoHelper and each array through its sequence helper, in the order jogo, jogadores,
 * estaPresente, destruidos. type() nests those helpers' TypeCodes inside a struct TypeCode, which
 * it builds once and caches.
 */
package buxi.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoJogoInfoParaGdJHelper
{

  private static TypeCode _type = null;

  public static TypeCode type()
  {
    if (_type == null) 
    {
	  // The first call here also makes CoJogoInfoHelper build and cache its own TypeCode.
	  _type = ORB.init().create_struct_tc(CoJogoInfoParaGdJHelper.id(),"CoJogoInfoParaGdJ",
	      new StructMember[]     
	      { 
	        new StructMember("jogo",CoJogoInfoHelper.type(),null),
          new StructMember("jogadores",UsuarioInfoSequenceHelper.type(),null),
          new StructMember("estaPresente",BooleanSequenceHelper.type(),null),
          new StructMember("destruidos",BooleanSequenceHelper.type(),null)
	      }
	  );
    }
    return _type;
  }

  public static void insert(Any any, CoJogoInfoParaGdJ s)
  {
    any.type(type());
    write(any.create_output_stream(),s);
  }

  public static CoJogoInfoParaGdJ extract(Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:buxi/CoJogoInfoParaGdJ:1.0";
  }

  public static CoJogoInfoParaGdJ read(InputStream istream)
  {
    CoJogoInfoParaGdJ value = new CoJogoInfoParaGdJ();
    // On the wire, the eight CoJogoInfo fields come first and the three sequences follow, so this
    // order must mirror write().
    value.jogo = CoJogoInfoHelper.read(istream);
    value.jogadores = UsuarioInfoSequenceHelper.read(istream);
    value.estaPresente = BooleanSequenceHelper.read(istream);
    value.destruidos = BooleanSequenceHelper.read(istream);
    return value;
  }

  public static void write(final OutputStream ostream, final CoJogoInfoParaGdJ value)
  {
    CoJogoInfoHelper.write(ostream,value.jogo);
    UsuarioInfoSequenceHelper.write(ostream,value.jogadores);
    BooleanSequenceHelper.write(ostream,value.estaPresente);
    BooleanSequenceHelper.write(ostream,value.destruidos);
  }
} // classe CoJogoInfoParaGdJHelper
