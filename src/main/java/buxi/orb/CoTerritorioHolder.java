/*
 * Wraps one CoTerritorio in a mutable Streamable so it can travel as an out or inout argument.
 * _read and _write hand value to CoTerritorioHelper, so the holder adds no wire format of its own.
 */
package buxi.orb;

public final class CoTerritorioHolder implements org.omg.CORBA.portable.Streamable
{
    public buxi.orb.CoTerritorio value = null;
    
    public CoTerritorioHolder ()
    {
    }
    
    public CoTerritorioHolder (final buxi.orb.CoTerritorio initial)
    {
        value = initial;
    }
    
    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.CoTerritorioHelper.type ();
    }
    
    public void _read (final org.omg.CORBA.portable.InputStream _in)
    {
        value = buxi.orb.CoTerritorioHelper.read (_in);
    }
    
    public void _write (final org.omg.CORBA.portable.OutputStream _out)
    {
        buxi.orb.CoTerritorioHelper.write (_out, value);
    }
    
  }
