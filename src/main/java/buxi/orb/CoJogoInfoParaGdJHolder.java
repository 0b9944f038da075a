/*
 * Streamable wrapper for one CoJogoInfoParaGdJ. _read replaces value with a new instance and
 * _write streams the current value, both through CoJogoInfoParaGdJHelper.
 */
package buxi.orb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoJogoInfoParaGdJHolder implements Streamable
{
  public CoJogoInfoParaGdJ value = null;
  public CoJogoInfoParaGdJHolder () {}
  public CoJogoInfoParaGdJHolder (CoJogoInfoParaGdJ initial)
  {
    value = initial;
  }

  public TypeCode _type()
  {
    return CoJogoInfoParaGdJHelper.type();
  }

  public void _read (InputStream istream)
  {
    value = CoJogoInfoParaGdJHelper.read(istream);
  }

  public void _write (OutputStream ostream)
  {
    CoJogoInfoParaGdJHelper.write(ostream,value);
  }
}
