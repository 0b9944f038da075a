/*
 * Carries one CoMapaInfo, null unless one is given, as a CORBA Streamable. Reading and writing
 * both go through CoMapaInfoHelper.
 */
package buxi.orb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoMapaInfoHolder implements Streamable
{
  public CoMapaInfo value = null;
  public CoMapaInfoHolder () {}
  public CoMapaInfoHolder (CoMapaInfo initial)
  {
    value = initial;
  }

  public TypeCode _type()
  {
    return CoMapaInfoHelper.type();
  }

  public void _read (InputStream istream)
  {
    value = CoMapaInfoHelper.read(istream);
  }

  public void _write (OutputStream ostream)
  {
    CoMapaInfoHelper.write(ostream,value);
  }
}
