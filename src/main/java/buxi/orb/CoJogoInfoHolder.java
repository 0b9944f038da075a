/*
 * Holds one CoJogoInfo in the public value field so it can travel as a CORBA Streamable. All three
 * methods pass the work to CoJogoInfoHelper.
 */
package buxi.orb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoJogoInfoHolder implements Streamable
{
  public CoJogoInfo value = null;
  public CoJogoInfoHolder () {}
  public CoJogoInfoHolder (CoJogoInfo initial)
  {
    value = initial;
  }

  public TypeCode _type()
  {
    return CoJogoInfoHelper.type();
  }

  public void _read (InputStream istream)
  {
    // Replaces value with a newly read object rather than updating the old one.
    value = CoJogoInfoHelper.read(istream);
  }

  public void _write (OutputStream ostream)
  {
    CoJogoInfoHelper.write(ostream,value);
  }
}
