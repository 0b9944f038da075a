/*
 * Keeps a CoCartaInfo reference in a public value field as a Streamable; _read replaces it with a
 * record decoded by CoCartaInfoHelper, and _write needs it non-null.
 */
package buxi.orb;

public final class CoCartaInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public buxi.orb.CoCartaInfo value = null;

  public CoCartaInfoHolder ()
  {
  }

  public CoCartaInfoHolder (buxi.orb.CoCartaInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = buxi.orb.CoCartaInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    buxi.orb.CoCartaInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return buxi.orb.CoCartaInfoHelper.type ();
  }

}
