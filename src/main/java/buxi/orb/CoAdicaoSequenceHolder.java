/*
 * Wraps a CoAdicao array in a public value field as a Streamable; _read swaps in a freshly decoded
 * array from CoAdicaoSequenceHelper, and _write needs the array and every element set.
 */
package buxi.orb;

public final class CoAdicaoSequenceHolder implements org.omg.CORBA.portable.Streamable
{
  public buxi.orb.CoAdicao value[] = null;

  public CoAdicaoSequenceHolder ()
  {
  }

  public CoAdicaoSequenceHolder (buxi.orb.CoAdicao[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = buxi.orb.CoAdicaoSequenceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    buxi.orb.CoAdicaoSequenceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return buxi.orb.CoAdicaoSequenceHelper.type ();
  }

}
