/*
 * Moves the 25-field CoEstadoPartida record between Java objects, CORBA streams and Any values.
 * write sends the fields one after another in declaration order, scalars as longs or strings and
 * arrays through the sequence helpers, and read consumes them in exactly that order. The struct
 * TypeCode from type() lists the members in the same order; building it calls the type() of each
 * nested sequence helper, and the result is kept in __typeCode.
 */
package buxi.orb;

public final class CoEstadoPartidaHelper
{
  /**
   * Sets the Any's TypeCode first, then writes the record into an output stream taken from the
   * Any.
   */
  public static void insert (org.omg.CORBA.Any a, buxi.orb.CoEstadoPartida that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Decodes straight from the Any's input stream using read, so the stored data must follow this
   * struct's layout.
   */
  public static buxi.orb.CoEstadoPartida extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Null until the first type() call; later calls return the same TypeCode object.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names, kinds and order here must mirror read and write, since a CDR struct carries
      // only values and a receiver decodes by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (buxi.orb.CoEstadoPartidaHelper.id (), "CoEstadoPartida", new org.omg.CORBA.StructMember[] {
        new org.omg.CORBA.StructMember (
          "dataCriacao",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "dataInicio",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "dataFim",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "arquivoMapa",
          org.omg.CORBA.ORB.init ().create_string_tc (0),
          null),
        new org.omg.CORBA.StructMember (
          "descricaoDoMapa",
          org.omg.CORBA.ORB.init ().create_string_tc (0),
          null),
        new org.omg.CORBA.StructMember (
          "nome",
          org.omg.CORBA.ORB.init ().create_string_tc (0),
          null),
        new org.omg.CORBA.StructMember (
          "jogadores",
          buxi.orb.JogadorInfoSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "donosTerritorios",
          buxi.orb.LongSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "exercitosTerritorios",
          buxi.orb.LongSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "vez",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "primeiro",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "rodada",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "status",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "troca",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "cartas",
          buxi.orb.CoCartaInfoSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "origem",
          buxi.orb.LongSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "exercitosOrigem",
          buxi.orb.LongSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "destino",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "bonusTerr",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "bonusTRestante",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "bonusCont",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "bonusCRestante",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "movimentos",
          buxi.orb.CoMovimentoSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "adicionados",
          buxi.orb.CoAdicaoSequenceHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "conquistados",
          buxi.orb.LongSequenceHelper.type (),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:buxi/CoEstadoPartida:1.0";
  }

  /**
   * Each field is read in the order write sends it; moving one line shifts every later field onto
   * the wrong bytes.
   */
  public static buxi.orb.CoEstadoPartida read (org.omg.CORBA.portable.InputStream istream)
  {
    buxi.orb.CoEstadoPartida value = new buxi.orb.CoEstadoPartida ();
    // dataCriacao, dataInicio and dataFim arrive as three consecutive 32-bit longs.
    value.dataCriacao = istream.read_long ();
    value.dataInicio = istream.read_long ();
    value.dataFim = istream.read_long ();
    // Strings and sequences carry their own lengths, so where each later field starts depends on
    // the data read here.
    value.arquivoMapa = istream.read_string ();
    value.descricaoDoMapa = istream.read_string ();
    value.nome = istream.read_string ();
    value.jogadores = buxi.orb.JogadorInfoSequenceHelper.read (istream);
    value.donosTerritorios = buxi.orb.LongSequenceHelper.read (istream);
    value.exercitosTerritorios = buxi.orb.LongSequenceHelper.read (istream);
    // After the variable-length jogadores, donosTerritorios and exercitosTerritorios, the five
    // scalars vez through troca follow as fixed 4-byte longs.
    value.vez = istream.read_long ();
    value.primeiro = istream.read_long ();
    value.rodada = istream.read_long ();
    value.status = istream.read_long ();
    value.troca = istream.read_long ();
    // CoCartaInfoSequenceHelper.read reads a count and checks it against the remaining bytes
    // before decoding that many records.
    value.cartas = buxi.orb.CoCartaInfoSequenceHelper.read (istream);
    value.origem = buxi.orb.LongSequenceHelper.read (istream);
    value.exercitosOrigem = buxi.orb.LongSequenceHelper.read (istream);
    value.destino = istream.read_long ();
    value.bonusTerr = istream.read_long ();
    value.bonusTRestante = istream.read_long ();
    value.bonusCont = istream.read_long ();
    value.bonusCRestante = istream.read_long ();
    value.movimentos = buxi.orb.CoMovimentoSequenceHelper.read (istream);
    value.adicionados = buxi.orb.CoAdicaoSequenceHelper.read (istream);
    value.conquistados = buxi.orb.LongSequenceHelper.read (istream);
    return value;
  }

  /**
   * cartas and adicionados must be non-null and hold non-null records, because
   * CoCartaInfoSequenceHelper and CoAdicaoSequenceHelper read value.length and each element's
   * fields.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, buxi.orb.CoEstadoPartida value)
  {
    ostream.write_long (value.dataCriacao);
    ostream.write_long (value.dataInicio);
    ostream.write_long (value.dataFim);
    ostream.write_string (value.arquivoMapa);
    ostream.write_string (value.descricaoDoMapa);
    ostream.write_string (value.nome);
    buxi.orb.JogadorInfoSequenceHelper.write (ostream, value.jogadores);
    buxi.orb.LongSequenceHelper.write (ostream, value.donosTerritorios);
    buxi.orb.LongSequenceHelper.write (ostream, value.exercitosTerritorios);
    ostream.write_long (value.vez);
    ostream.write_long (value.primeiro);
    ostream.write_long (value.rodada);
    ostream.write_long (value.status);
    ostream.write_long (value.troca);
    // With two records, cartas goes out as the long 2, then each record's naipe and territorio in
    // turn.
    buxi.orb.CoCartaInfoSequenceHelper.write (ostream, value.cartas);
    buxi.orb.LongSequenceHelper.write (ostream, value.origem);
    buxi.orb.LongSequenceHelper.write (ostream, value.exercitosOrigem);
    ostream.write_long (value.destino);
    ostream.write_long (value.bonusTerr);
    ostream.write_long (value.bonusTRestante);
    ostream.write_long (value.bonusCont);
    ostream.write_long (value.bonusCRestante);
    buxi.orb.CoMovimentoSequenceHelper.write (ostream, value.movimentos);
    // adicionados holding one CoAdicao(5, 3) becomes the longs 1, 5 and 3.
    buxi.orb.CoAdicaoSequenceHelper.write (ostream, value.adicionados);
    buxi.orb.LongSequenceHelper.write (ostream, value.conquistados);
  }

}
