/*
 * Converts generic CORBA values to and from typed CoGerenciadorDeJogos references under the
 * repository ID from id(). Writing and Any insertion pass the reference through unchanged. Both
 * read and extract end in narrow, which checks the type and wraps the connection in a
 * _CoGerenciadorDeJogosStub.
 */
package buxi.orb;

public final class CoGerenciadorDeJogosHelper
{
  public static void insert (org.omg.CORBA.Any a, buxi.orb.CoGerenciadorDeJogos that)
  {
    a.insert_Object (that);
  }

  public static buxi.orb.CoGerenciadorDeJogos extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (buxi.orb.CoGerenciadorDeJogosHelper.id (), "CoGerenciadorDeJogos");
  }

  public static String id ()
  {
    return "IDL:buxi/CoGerenciadorDeJogos:1.0";
  }

  public static buxi.orb.CoGerenciadorDeJogos read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_CoGerenciadorDeJogosStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, buxi.orb.CoGerenciadorDeJogos value)
  {
    ostream.write_Object (value);
  }

  /**
   * Null yields null, and an object already of this type is cast directly. Any other object must
   * answer _is_a for this ID, which may be a remote call, or BAD_PARAM is thrown.
   */
  public static buxi.orb.CoGerenciadorDeJogos narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof buxi.orb.CoGerenciadorDeJogos)
      return (buxi.orb.CoGerenciadorDeJogos)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // obj must be an ObjectImpl; the new stub shares its delegate, so no new connection is
      // opened.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      buxi.orb._CoGerenciadorDeJogosStub stub = new buxi.orb._CoGerenciadorDeJogosStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a round trip and wraps any non-null object as a stub without checking its type.
   */
  public static buxi.orb.CoGerenciadorDeJogos unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof buxi.orb.CoGerenciadorDeJogos)
      return (buxi.orb.CoGerenciadorDeJogos)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      buxi.orb._CoGerenciadorDeJogosStub stub = new buxi.orb._CoGerenciadorDeJogosStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
