/*
 * Wraps one CoGerenciadorDeLogin reference, null by default, in a public mutable field for use as
 * an out or inout argument; _read, _write and _type hand off to CoGerenciadorDeLoginHelper, so
 * reads arrive narrowed.
 */
package buxi.orb;

public final class CoGerenciadorDeLoginHolder implements org.omg.CORBA.portable.Streamable
{
  public buxi.orb.CoGerenciadorDeLogin value = null;

  public CoGerenciadorDeLoginHolder ()
  {
  }

  public CoGerenciadorDeLoginHolder (buxi.orb.CoGerenciadorDeLogin initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = buxi.orb.CoGerenciadorDeLoginHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    buxi.orb.CoGerenciadorDeLoginHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return buxi.orb.CoGerenciadorDeLoginHelper.type ();
  }

}
