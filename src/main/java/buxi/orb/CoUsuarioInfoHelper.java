/*
 * Marshals CoUsuarioInfo to and from CORBA streams and Anys. write sends id as a string followed
 * by the fourteen counters as 32-bit longs. read builds a new instance by taking them back in the
 * same order. The stream holds no markers between fields, so the two sequences and the member list
 * in type must stay aligned. insert tags an Any with the cached TypeCode and then writes; extract
 * reads back through read.
 */
package buxi.orb;

public final class CoUsuarioInfoHelper
{
  /**
   * Cached struct TypeCode, built on the first call to type and reused on every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Members are listed in wire order. id is an unbounded string (bound 0) and each counter is
      // tk_long, the IDL 32-bit integer that maps to a Java int.
      _type = org.omg.CORBA.ORB.init().create_struct_tc (buxi.orb.CoUsuarioInfoHelper.id (), "CoUsuarioInfo", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("id", org.omg.CORBA.ORB.init().create_string_tc(0), null), new org.omg.CORBA.StructMember ("pontos", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("partidas", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("terminadas", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("vitorias", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("matou", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("morreu", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("exMatou", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("exMorreu", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("cartasRecebidas", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("exGanhos", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("terrConquistados", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("terrPerdidos", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("terrRecebidos", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null), new org.omg.CORBA.StructMember ("trocas", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null)});
    }
    return _type;
  }
  
  public static void insert (org.omg.CORBA.Any any, buxi.orb.CoUsuarioInfo s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }
  
  public static buxi.orb.CoUsuarioInfo extract (org.omg.CORBA.Any any)
  {
    // No TypeCode check happens here; whatever the Any's input stream holds is decoded as a
    // CoUsuarioInfo.
    return read (any.create_input_stream ());
  }
  
  public static String id ()
  {
    return "IDL:buxi/CoUsuarioInfo:1.0";
  }
  
  public static buxi.orb.CoUsuarioInfo read (org.omg.CORBA.portable.InputStream in)
  {
    // Starts from a default instance and overwrites every field, so after a successful read no
    // default value remains.
    buxi.orb.CoUsuarioInfo result = new buxi.orb.CoUsuarioInfo ();
    // id must be read first and trocas last. Swapping any two reads shifts values between fields;
    // for example, reading partidas before pontos puts each count into the other's field.
    result.id = in.read_string ();
    result.pontos = in.read_long ();
    result.partidas = in.read_long ();
    result.terminadas = in.read_long ();
    result.vitorias = in.read_long ();
    result.matou = in.read_long ();
    result.morreu = in.read_long ();
    result.exMatou = in.read_long ();
    result.exMorreu = in.read_long ();
    result.cartasRecebidas = in.read_long ();
    result.exGanhos = in.read_long ();
    result.terrConquistados = in.read_long ();
    result.terrPerdidos = in.read_long ();
    result.terrRecebidos = in.read_long ();
    result.trocas = in.read_long ();
    return result;
  }
  
  public static void write (org.omg.CORBA.portable.OutputStream out, buxi.orb.CoUsuarioInfo s)
  {
    // Writes in the exact order read uses: one string, then fourteen longs, each long taking 4
    // bytes in CDR plus any alignment padding.
    out.write_string (s.id);
    out.write_long (s.pontos);
    out.write_long (s.partidas);
    out.write_long (s.terminadas);
    out.write_long (s.vitorias);
    out.write_long (s.matou);
    out.write_long (s.morreu);
    out.write_long (s.exMatou);
    out.write_long (s.exMorreu);
    out.write_long (s.cartasRecebidas);
    out.write_long (s.exGanhos);
    out.write_long (s.terrConquistados);
    out.write_long (s.terrPerdidos);
    out.write_long (s.terrRecebidos);
    out.write_long (s.trocas);
  }
  
}
