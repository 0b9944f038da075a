/*
 * Converts a CoTerritorio between its Java object, the CORBA stream form and a CORBA Any. read and
 * write handle its two fields in one fixed order: first dono through CoJogadorInfoHelper, then ex
 * as a 32-bit long. insert and extract route an Any through those same two methods.
 */
package buxi.orb;

public final class CoTerritorioHelper
{
  /**
   * Struct TypeCode, built on the first call to type and returned unchanged after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The member list matches the stream order used by read and write, dono and then ex as
      // tk_long, so the TypeCode describes the bytes those methods produce.
      _type = org.omg.CORBA.ORB.init().create_struct_tc (buxi.orb.CoTerritorioHelper.id (), "CoTerritorio", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ("dono", buxi.orb.CoJogadorInfoHelper.type (), null), new org.omg.CORBA.StructMember ("ex", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null)});
    }
    return _type;
  }
  
  public static void insert (org.omg.CORBA.Any any, buxi.orb.CoTerritorio s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }
  
  public static buxi.orb.CoTerritorio extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  
  public static String id ()
  {
    return "IDL:buxi/CoTerritorio:1.0";
  }
  
  public static buxi.orb.CoTerritorio read (org.omg.CORBA.portable.InputStream in)
  {
    buxi.orb.CoTerritorio result = new buxi.orb.CoTerritorio ();
    result.dono = buxi.orb.CoJogadorInfoHelper.read (in);
    result.ex = in.read_long ();
    return result;
  }
  
  public static void write (org.omg.CORBA.portable.OutputStream out, buxi.orb.CoTerritorio s)
  {
    buxi.orb.CoJogadorInfoHelper.write (out, s.dono);
    out.write_long (s.ex);
  }
  
}
