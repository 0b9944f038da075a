/*
 * Carries a CoAdicao reference in a public value field as a Streamable; _read replaces it with a
 * new record from CoAdicaoHelper, and _write needs it non-null.
 */
package buxi.orb;

public final class CoAdicaoHolder implements org.omg.CORBA.portable.Streamable
{
  public buxi.orb.CoAdicao value = null;

  public CoAdicaoHolder ()
  {
  }

  public CoAdicaoHolder (buxi.orb.CoAdicao initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = buxi.orb.CoAdicaoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    buxi.orb.CoAdicaoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return buxi.orb.CoAdicaoHelper.type ();
  }

}
