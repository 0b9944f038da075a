/*
 * Moves CoUsuario object references to and from streams and Anys, and narrows plain CORBA
 * references to CoUsuario. read asks the stream for a reference backed by _CoUsuarioStub and
 * passes it through narrow. extract does the same through an Any.
 */
package buxi.orb;

public final class CoUsuarioHelper
{
  public static void insert (org.omg.CORBA.Any any, buxi.orb.CoUsuario s)
  {
    any.insert_Object (s);
  }

  public static buxi.orb.CoUsuario extract (org.omg.CORBA.Any any)
  {
    return narrow (any.extract_Object ());
  }

  /**
   * Builds a new interface TypeCode on every call instead of caching one as the struct helpers in
   * this package do.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    org.omg.CORBA.TypeCode _tc;
    org.omg.CORBA.ORB orb;

    orb = org.omg.CORBA.ORB.init ();
    _tc = orb.create_interface_tc (buxi.orb.CoUsuarioHelper.id (), "CoUsuario");
    return _tc;
  }

  public static String id ()
  {
    return "IDL:buxi/CoUsuario:1.0";
  }

  public static buxi.orb.CoUsuario read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (buxi.orb._CoUsuarioStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, buxi.orb.CoUsuario s)
  {
    _out.write_Object (s);
  }

  public static buxi.orb.CoUsuario narrow (org.omg.CORBA.Object obj)
  {
    if ( obj == null )
      return null;

    if ( obj instanceof buxi.orb.CoUsuario )
      return (buxi.orb.CoUsuario)obj;

    // _is_a checks the CoUsuario repository ID against the referenced object, so a reference of
    // another interface ends in BAD_PARAM instead of becoming a stub.
    if (obj._is_a (id()))
    {
      _CoUsuarioStub stub = new _CoUsuarioStub ();
      stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
  }

  public static buxi.orb.CoUsuario unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if ( obj == null )
      return null;

    if ( obj instanceof buxi.orb.CoUsuario )
      return (buxi.orb.CoUsuario)obj;

    // Skips the _is_a check and wraps any non-null reference in a stub that shares its delegate,
    // without checking its type.
    _CoUsuarioStub stub = new _CoUsuarioStub ();
    stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
    return stub;
  }

}
