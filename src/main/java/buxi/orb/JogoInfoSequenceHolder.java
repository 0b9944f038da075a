/*
 * Holder for CoJogoInfo arrays used as out or inout parameters. _read and _write go through
 * JogoInfoSequenceHelper, and _type returns its TypeCode. value starts null unless given.
 */
package buxi.orb;

public final class JogoInfoSequenceHolder
implements org.omg.CORBA.portable.Streamable
{
    public buxi.orb.CoJogoInfo[] value;
    public JogoInfoSequenceHolder (){
    }

    public JogoInfoSequenceHolder (buxi.orb.CoJogoInfo[] initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.JogoInfoSequenceHelper.type();
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = buxi.orb.JogoInfoSequenceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        buxi.orb.JogoInfoSequenceHelper.write(out,value);
    }
}
