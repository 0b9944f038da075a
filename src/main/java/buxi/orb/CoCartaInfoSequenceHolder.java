/*
 * Wraps a CoCartaInfo array in a public value field as a Streamable; _read swaps in an array
 * decoded by CoCartaInfoSequenceHelper, and _write needs the array and every element set.
 */
package buxi.orb;

public final class CoCartaInfoSequenceHolder implements org.omg.CORBA.portable.Streamable
{
  public buxi.orb.CoCartaInfo value[] = null;

  public CoCartaInfoSequenceHolder ()
  {
  }

  public CoCartaInfoSequenceHolder (buxi.orb.CoCartaInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = buxi.orb.CoCartaInfoSequenceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    buxi.orb.CoCartaInfoSequenceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return buxi.orb.CoCartaInfoSequenceHelper.type ();
  }

}
