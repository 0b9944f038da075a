/*
 * Moves CoAdicao records between Java objects, CORBA streams and Any values. read and write handle
 * terr and then exAdicionados as 32-bit longs, the same order as the members in the struct
 * TypeCode that type() builds once and caches in __typeCode.
 */
package buxi.orb;

public final class CoAdicaoHelper
{
  public static void insert (org.omg.CORBA.Any a, buxi.orb.CoAdicao that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static buxi.orb.CoAdicao extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // CDR sends no member names, so this member order, read and write must all agree.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (buxi.orb.CoAdicaoHelper.id (), "CoAdicao", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "terr",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "exAdicionados",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:buxi/CoAdicao:1.0";
  }

  public static buxi.orb.CoAdicao read (org.omg.CORBA.portable.InputStream istream)
  {
    buxi.orb.CoAdicao value = new buxi.orb.CoAdicao ();
    value.terr = istream.read_long ();
    value.exAdicionados = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, buxi.orb.CoAdicao value)
  {
    // For CoAdicao(5, 3) the stream gets the long 5 then the long 3; value must be non-null since
    // its fields are read directly.
    ostream.write_long (value.terr);
    ostream.write_long (value.exAdicionados);
  }

}
