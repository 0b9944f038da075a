/*
 * Moves CoCartaInfo records between Java objects, CORBA streams and Any values. read and write
 * handle naipe as a 32-bit long and then territorio as a string, matching the member order of the
 * struct TypeCode that type() builds once into __typeCode.
 */
package buxi.orb;

public final class CoCartaInfoHelper
{
  public static void insert (org.omg.CORBA.Any a, buxi.orb.CoCartaInfo that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static buxi.orb.CoCartaInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // create_string_tc(0) declares territorio as an unbounded string; these members must stay in
      // the same order as the reads and writes below, since CDR decodes by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (buxi.orb.CoCartaInfoHelper.id (), "CoCartaInfo", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "naipe",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "territorio",
          org.omg.CORBA.ORB.init ().create_string_tc (0),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:buxi/CoCartaInfo:1.0";
  }

  public static buxi.orb.CoCartaInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    buxi.orb.CoCartaInfo value = new buxi.orb.CoCartaInfo ();
    value.naipe = istream.read_long ();
    value.territorio = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, buxi.orb.CoCartaInfo value)
  {
    ostream.write_long (value.naipe);
    // A default record goes out as the long 0 followed by an empty string.
    ostream.write_string (value.territorio);
  }

}
