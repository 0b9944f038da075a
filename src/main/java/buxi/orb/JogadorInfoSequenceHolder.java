/*
 * Carries a CoJogadorInfo array through out and inout parameters. The ORB fills value via _read
 * and sends it via _write, both delegating to JogadorInfoSequenceHelper. value is null until set.
 */
package buxi.orb;

public final class JogadorInfoSequenceHolder
implements org.omg.CORBA.portable.Streamable
{
    public buxi.orb.CoJogadorInfo[] value;
    public JogadorInfoSequenceHolder (){
    }

    public JogadorInfoSequenceHolder (buxi.orb.CoJogadorInfo[] initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.JogadorInfoSequenceHelper.type();
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = buxi.orb.JogadorInfoSequenceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        buxi.orb.JogadorInfoSequenceHelper.write(out,value);
    }
}
