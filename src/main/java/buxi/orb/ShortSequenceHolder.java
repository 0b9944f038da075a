/*
 * Holder for short arrays passed as out or inout parameters, delegating reads, writes and its
 * TypeCode to ShortSequenceHelper. value is null until set.
 */
package buxi.orb;

public final class ShortSequenceHolder
implements org.omg.CORBA.portable.Streamable
{
    public short[] value;
    public ShortSequenceHolder (){
    }

    public ShortSequenceHolder (short[] initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.ShortSequenceHelper.type();
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = buxi.orb.ShortSequenceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        buxi.orb.ShortSequenceHelper.write(out,value);
    }
}
