/*
 * Holds one CoUsuario reference in a Streamable so it can be passed as an out or inout argument.
 * Reading and writing go through CoUsuarioHelper, which writes the reference and narrows it on the
 * way back.
 */
package buxi.orb;

public final class CoUsuarioHolder implements org.omg.CORBA.portable.Streamable
{
    public buxi.orb.CoUsuario value = null;
    
    public CoUsuarioHolder ()
    {
    }
    
    public CoUsuarioHolder (final buxi.orb.CoUsuario initial)
    {
        value = initial;
    }
    
    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.CoUsuarioHelper.type ();
    }
    
    public void _read (final org.omg.CORBA.portable.InputStream in)
    {
        value = buxi.orb.CoUsuarioHelper.read (in);
    }
    
    public void _write (final org.omg.CORBA.portable.OutputStream _out)
    {
        buxi.orb.CoUsuarioHelper.write (_out, value);
    }
    
  }
