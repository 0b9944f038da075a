/*
 * Converts generic CORBA values to and from typed CoGerenciadorDeLogin references under the
 * repository ID from id(). Writing and Any insertion pass the reference through as is. read and
 * extract go through narrow, which checks the type and builds a _CoGerenciadorDeLoginStub.
 */
package buxi.orb;

public final class CoGerenciadorDeLoginHelper
{
  public static void insert (org.omg.CORBA.Any a, buxi.orb.CoGerenciadorDeLogin that)
  {
    a.insert_Object (that);
  }

  public static buxi.orb.CoGerenciadorDeLogin extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    return org.omg.CORBA.ORB.init ().create_interface_tc (buxi.orb.CoGerenciadorDeLoginHelper.id (), "CoGerenciadorDeLogin");
  }

  public static String id ()
  {
    return "IDL:buxi/CoGerenciadorDeLogin:1.0";
  }

  public static buxi.orb.CoGerenciadorDeLogin read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_CoGerenciadorDeLoginStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, buxi.orb.CoGerenciadorDeLogin value)
  {
    ostream.write_Object (value);
  }

  /**
   * Null gives null, and a local object of this type is cast. Otherwise the object must confirm
   * this ID through _is_a, possibly remotely, or BAD_PARAM is thrown.
   */
  public static buxi.orb.CoGerenciadorDeLogin narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof buxi.orb.CoGerenciadorDeLogin)
      return (buxi.orb.CoGerenciadorDeLogin)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // obj must be an ObjectImpl; the stub reuses its delegate, so no new connection is made.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      buxi.orb._CoGerenciadorDeLoginStub stub = new buxi.orb._CoGerenciadorDeLoginStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Like narrow, but with no _is_a check, so any non-null object is wrapped as a stub.
   */
  public static buxi.orb.CoGerenciadorDeLogin unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof buxi.orb.CoGerenciadorDeLogin)
      return (buxi.orb.CoGerenciadorDeLogin)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      buxi.orb._CoGerenciadorDeLoginStub stub = new buxi.orb._CoGerenciadorDeLoginStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
