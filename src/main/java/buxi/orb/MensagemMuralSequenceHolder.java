/*
 * Out and inout holder for CoMensagemMural arrays. _read fills value and _write emits it, each via
 * MensagemMuralSequenceHelper. value stays null after the no-argument constructor.
 */
package buxi.orb;

public final class MensagemMuralSequenceHolder
implements org.omg.CORBA.portable.Streamable
{
    public buxi.orb.CoMensagemMural[] value;
    public MensagemMuralSequenceHolder (){
    }

    public MensagemMuralSequenceHolder (buxi.orb.CoMensagemMural[] initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return buxi.orb.MensagemMuralSequenceHelper.type();
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = buxi.orb.MensagemMuralSequenceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        buxi.orb.MensagemMuralSequenceHelper.write(out,value);
    }
}
