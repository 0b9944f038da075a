/*
 * Carries one CoGerenciadorDeJogos reference, null until set or read, in a mutable field for use
 * as an out or inout argument; stream work and the type code come from CoGerenciadorDeJogosHelper,
 * so _read yields a narrowed reference.
 */
package buxi.orb;

public final class CoGerenciadorDeJogosHolder implements org.omg.CORBA.portable.Streamable
{
  public buxi.orb.CoGerenciadorDeJogos value = null;

  public CoGerenciadorDeJogosHolder ()
  {
  }

  public CoGerenciadorDeJogosHolder (buxi.orb.CoGerenciadorDeJogos initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = buxi.orb.CoGerenciadorDeJogosHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    buxi.orb.CoGerenciadorDeJogosHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return buxi.orb.CoGerenciadorDeJogosHelper.type ();
  }

}
