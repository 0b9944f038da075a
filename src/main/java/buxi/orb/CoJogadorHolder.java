/*
 * Wraps a CoJogador reference in a mutable value field so it can be used as an out or inout
 * parameter. Type, read and write all delegate to CoJogadorHelper.
 */
package buxi.orb;

public final class CoJogadorHolder	implements org.omg.CORBA.portable.Streamable 
{
	public buxi.orb.CoJogador value;
	public CoJogadorHolder()
	{
	}
	public CoJogadorHolder(buxi.orb.CoJogador value)
	{
		this.value = value;
	}
	public org.omg.CORBA.TypeCode _type() { return buxi.orb.CoJogadorHelper.type(); }
	public void _read(org.omg.CORBA.portable.InputStream istream) { value = buxi.orb.CoJogadorHelper.read(istream); }
	public void _write(org.omg.CORBA.portable.OutputStream ostream) { buxi.orb.CoJogadorHelper.write(ostream, value); }
}
