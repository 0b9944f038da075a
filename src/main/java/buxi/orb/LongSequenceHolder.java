/*
 * Holder for an int array in out or inout parameters. Reading, writing and the TypeCode all come
 * from LongSequenceHelper. value is null until assigned.
 */
package buxi.orb;

public final class LongSequenceHolder
implements org.omg.CORBA.portable.Streamable
{
    public int[] value;
    public LongSequenceHolder (){
    }

    public LongSequenceHolder (int[] initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.LongSequenceHelper.type();
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = buxi.orb.LongSequenceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        buxi.orb.LongSequenceHelper.write(out,value);
    }
}
