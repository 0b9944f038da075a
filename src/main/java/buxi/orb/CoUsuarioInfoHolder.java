/*
 * Streamable wrapper for one CoUsuarioInfo so it can be returned through an out or inout
 * parameter. value starts null and _read replaces it with a new instance. Encoding is left to
 * CoUsuarioInfoHelper.
 */
package buxi.orb;

public final class CoUsuarioInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public buxi.orb.CoUsuarioInfo value = null;
    
    public CoUsuarioInfoHolder ()
    {
    }
    
    public CoUsuarioInfoHolder (final buxi.orb.CoUsuarioInfo initial)
    {
        value = initial;
    }
    
    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.CoUsuarioInfoHelper.type ();
    }
    
    public void _read (final org.omg.CORBA.portable.InputStream _in)
    {
        value = buxi.orb.CoUsuarioInfoHelper.read (_in);
    }
    
    public void _write (final org.omg.CORBA.portable.OutputStream _out)
    {
        buxi.orb.CoUsuarioInfoHelper.write (_out, value);
    }
    
  }
