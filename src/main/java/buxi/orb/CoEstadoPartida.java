/*
 * Value record of 25 fields that CoEstadoPartidaHelper marshals as one CORBA struct: 13 ints, 3
 * strings, 5 int arrays and 4 arrays of records. The no-arg constructor leaves the strings empty
 * and every array null, so the arrays must be assigned before the record is written.
 */
package buxi.orb;

public final class CoEstadoPartida implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * dataCriacao, dataInicio and dataFim are plain 32-bit ints, the width of a CORBA long.
   */
  public int dataCriacao = (int)0;
  public int dataInicio = (int)0;
  public int dataFim = (int)0;
  public String arquivoMapa = "";
  public String descricaoDoMapa = "";
  public String nome = "";
  public buxi.orb.CoJogadorInfo jogadores[] = null;
  public int donosTerritorios[] = null;
  public int exercitosTerritorios[] = null;
  public int vez = (int)0;
  public int primeiro = (int)0;
  public int rodada = (int)0;
  public int status = (int)0;
  public int troca = (int)0;
  public buxi.orb.CoCartaInfo cartas[] = null;
  /**
   * origem and exercitosOrigem are separate arrays; nothing in this class keeps their lengths
   * equal.
   */
  public int origem[] = null;
  public int exercitosOrigem[] = null;
  public int destino = (int)0;
  public int bonusTerr = (int)0;
  public int bonusTRestante = (int)0;
  public int bonusCont = (int)0;
  public int bonusCRestante = (int)0;
  public buxi.orb.CoMovimento movimentos[] = null;
  public buxi.orb.CoAdicao adicionados[] = null;
  public int conquistados[] = null;

  public CoEstadoPartida ()
  {
  } // ctor

  /**
   * Stores the given array and record references as they are, so later changes to those arrays
   * show through this record.
   */
  public CoEstadoPartida (int _dataCriacao, int _dataInicio, int _dataFim, String _arquivoMapa, String _descricaoDoMapa, String _nome, buxi.orb.CoJogadorInfo[] _jogadores, int[] _donosTerritorios, int[] _exercitosTerritorios, int _vez, int _primeiro, int _rodada, int _status, int _troca, buxi.orb.CoCartaInfo[] _cartas, int[] _origem, int[] _exercitosOrigem, int _destino, int _bonusTerr, int _bonusTRestante, int _bonusCont, int _bonusCRestante, buxi.orb.CoMovimento[] _movimentos, buxi.orb.CoAdicao[] _adicionados, int[] _conquistados)
  {
    dataCriacao = _dataCriacao;
    dataInicio = _dataInicio;
    dataFim = _dataFim;
    arquivoMapa = _arquivoMapa;
    descricaoDoMapa = _descricaoDoMapa;
    nome = _nome;
    jogadores = _jogadores;
    donosTerritorios = _donosTerritorios;
    exercitosTerritorios = _exercitosTerritorios;
    vez = _vez;
    primeiro = _primeiro;
    rodada = _rodada;
    status = _status;
    troca = _troca;
    cartas = _cartas;
    origem = _origem;
    exercitosOrigem = _exercitosOrigem;
    destino = _destino;
    bonusTerr = _bonusTerr;
    bonusTRestante = _bonusTRestante;
    bonusCont = _bonusCont;
    bonusCRestante = _bonusCRestante;
    movimentos = _movimentos;
    adicionados = _adicionados;
    conquistados = _conquistados;
  } // ctor

} // class CoEstadoPartida
