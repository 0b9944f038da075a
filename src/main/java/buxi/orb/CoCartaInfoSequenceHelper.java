/*
 * Marshals CoCartaInfo arrays as the unbounded CORBA sequence IDL:buxi/CoCartaInfoSequence:1.0,
 * written as a 32-bit count followed by each element through CoCartaInfoHelper. type() wraps that
 * helper's struct TypeCode in an alias cached in _type, and insert and extract run read and write
 * through an Any.
 */
package buxi.orb;

public final class CoCartaInfoSequenceHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public CoCartaInfoSequenceHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any any, buxi.orb.CoCartaInfo[] s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  public static buxi.orb.CoCartaInfo[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (buxi.orb.CoCartaInfoSequenceHelper.id (), "CoCartaInfoSequence",
      org.omg.CORBA.ORB.init ().create_sequence_tc (0, buxi.orb.CoCartaInfoHelper.type ()));        }
    return _type;
  }

  public static String id ()
  {
    return "IDL:buxi/CoCartaInfoSequence:1.0";
  }

  public static buxi.orb.CoCartaInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    buxi.orb.CoCartaInfo value[] = null;
    int _len0 = istream.read_long ();
    try
    {
     int x = (int) istream.available();
     // Count and remaining bytes are compared directly: a count of 9 with 8 bytes available throws
     // MARSHAL, and a report of 0 skips the check.
     if (x > 0 && _len0 > x)
         throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + x + " available and trying to assign " + _len0);
    }
    catch (java.io.IOException e)
    {
    }
    value = new buxi.orb.CoCartaInfo[_len0];
    // Records are read one after another because each string makes the element size vary.
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = buxi.orb.CoCartaInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, buxi.orb.CoCartaInfo[] value)
  {
    // value and every element must be non-null, since the length and each record's fields are
    // read.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      buxi.orb.CoCartaInfoHelper.write (ostream, value[_i0]);
  }

}
