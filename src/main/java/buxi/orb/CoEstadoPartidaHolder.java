/*
 * Holds one CoEstadoPartida in a public value field, null until set, so it can travel as a CORBA
 * out or inout argument; reading, writing and the type code are all delegated to
 * CoEstadoPartidaHelper.
 */
package buxi.orb;

public final class CoEstadoPartidaHolder implements org.omg.CORBA.portable.Streamable
{
  public buxi.orb.CoEstadoPartida value = null;

  public CoEstadoPartidaHolder ()
  {
  }

  public CoEstadoPartidaHolder (buxi.orb.CoEstadoPartida initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = buxi.orb.CoEstadoPartidaHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    buxi.orb.CoEstadoPartidaHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return buxi.orb.CoEstadoPartidaHelper.type ();
  }

}
