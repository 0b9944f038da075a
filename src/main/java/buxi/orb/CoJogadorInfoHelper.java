/*
 * Marshals CoJogadorInfo structs. write and read move the twelve fields through a portable stream
 * in one fixed order, and insert and extract route them through an Any. type() describes the same
 * layout as a struct TypeCode. The stream carries no field names, so the order in read, write and
 * the StructMember list must stay identical.
 */
package buxi.orb;

public final class CoJogadorInfoHelper
{
	/**
	 * Starts null and is filled on the first type() call; later calls reuse it.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	/**
	 * Describes nome as an unbounded string (bound 0) and destruido as boolean. The other ten
	 * fields are IDL long, which maps to Java int.
	 */
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			_type = org.omg.CORBA.ORB.init ().create_struct_tc (
					buxi.orb.CoJogadorInfoHelper.id (),
					"CoJogadorInfo",
					new org.omg.CORBA.StructMember[]
					{
							new org.omg.CORBA.StructMember (
								"nome",
								org.omg.CORBA.ORB.init ().create_string_tc(0),
								null
							),
							new org.omg.CORBA.StructMember (
								"destruido",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
								null
							),
							new org.omg.CORBA.StructMember (
								"cor",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"avatar",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"exMatou",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"exMorreu",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"quantidadeCartas",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"exGanhos",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"terrConquistados",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"terrPerdidos",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"terrRecebidos",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							),
							new org.omg.CORBA.StructMember (
								"trocas",
								org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
								null
							)
					}
					);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, buxi.orb.CoJogadorInfo s)
	{
		// Sets the Any's type before writing the contents, so the Any is tagged with the struct
		// TypeCode.
		a.type (type ());
		write (a.create_output_stream (), s);
	}

	public static buxi.orb.CoJogadorInfo extract(org.omg.CORBA.Any a)
	{
		// Does not compare the Any's TypeCode with type(); it simply reads the fields in order
		// from the Any's input stream.
		return read (a.create_input_stream ());
	}

	public static String id()
	{
		return "IDL:buxi/CoJogadorInfo:1.0";
	} // id

	/**
	 * Fields are read in exactly the order write emits them. If either side were reordered, every
	 * later value would shift; for example, cor would be read from the slot where avatar was
	 * written.
	 */
	public static buxi.orb.CoJogadorInfo read(org.omg.CORBA.portable.InputStream _in)
	{
		buxi.orb.CoJogadorInfo result = new buxi.orb.CoJogadorInfo();
		result.nome = _in.read_string();
		result.destruido = _in.read_boolean();
		result.cor = _in.read_long();
		result.avatar = _in.read_long();
		result.exMatou = _in.read_long();
		result.exMorreu = _in.read_long();
		result.quantidadeCartas = _in.read_long();
		result.exGanhos = _in.read_long();
		result.terrConquistados = _in.read_long();
		result.terrPerdidos = _in.read_long();
		result.terrRecebidos = _in.read_long();
		result.trocas = _in.read_long();
		return result;
	}

	/**
	 * Writes nome, then destruido, then the ten ints, the same sequence the StructMember list in
	 * type() declares. A null s throws NullPointerException on the first field access.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream out, buxi.orb.CoJogadorInfo s)
	{
		out.write_string (s.nome);
		out.write_boolean(s.destruido);
		out.write_long(s.cor);
		out.write_long(s.avatar);
		out.write_long(s.exMatou);
		out.write_long(s.exMorreu);
		out.write_long(s.quantidadeCartas);
		out.write_long(s.exGanhos);
		out.write_long(s.terrConquistados);
		out.write_long(s.terrPerdidos);
		out.write_long(s.terrRecebidos);
		out.write_long(s.trocas);
	}
}
