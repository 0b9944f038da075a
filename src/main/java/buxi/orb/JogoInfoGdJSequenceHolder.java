/*
 * Out and inout holder for a CoJogoInfoParaGdJ array. _read replaces value with what
 * JogoInfoGdJSequenceHelper decodes, and _write encodes the current value. The no-argument
 * constructor leaves value null.
 */
package buxi.orb;

public final class JogoInfoGdJSequenceHolder
implements org.omg.CORBA.portable.Streamable
{
    public buxi.orb.CoJogoInfoParaGdJ[] value;
    public JogoInfoGdJSequenceHolder (){
    }

    public JogoInfoGdJSequenceHolder (buxi.orb.CoJogoInfoParaGdJ[] initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.JogoInfoGdJSequenceHelper.type();
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = buxi.orb.JogoInfoGdJSequenceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        buxi.orb.JogoInfoGdJSequenceHelper.write(out,value);
    }
}
