/*
 * Streamable wrapper for one CoMensagemMural. _read replaces value with a new instance and _write
 * streams the current value, both through CoMensagemMuralHelper.
 */
package buxi.orb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoMensagemMuralHolder implements Streamable
{
  public CoMensagemMural value = null;
  public CoMensagemMuralHolder () {}
  public CoMensagemMuralHolder (CoMensagemMural initial)
  {
    value = initial;
  }

  public TypeCode _type()
  {
    return CoMensagemMuralHelper.type();
  }

  public void _read (InputStream istream)
  {
    value = CoMensagemMuralHelper.read(istream);
  }

  public void _write (OutputStream ostream)
  {
    CoMensagemMuralHelper.write(ostream,value);
  }
}
