/*
 * Mutable data record made of a string id and fourteen int counters. It has no behaviour of its
 * own, and CoUsuarioInfoHelper carries it across CORBA field by field. A default instance has
 * every counter at zero.
 */
package buxi.orb;

public final class CoUsuarioInfo implements org.omg.CORBA.portable.IDLEntity
{
  public String id = "";
  public int pontos = (int)0;
  public int partidas = (int)0;
  public int terminadas = (int)0;
  public int vitorias = (int)0;
  public int matou = (int)0;
  public int morreu = (int)0;
  public int exMatou = (int)0;
  public int exMorreu = (int)0;
  public int cartasRecebidas = (int)0;
  public int exGanhos = (int)0;
  public int terrConquistados = (int)0;
  public int terrPerdidos = (int)0;
  public int terrRecebidos = (int)0;
  public int trocas = (int)0;

  public CoUsuarioInfo ()
  {
  } // ctor

  /**
   * Arguments follow the same order as the wire layout in CoUsuarioInfoHelper, id first and then
   * the counters from pontos to trocas. Each value is stored as given, with no range or null
   * checks.
   */
  public CoUsuarioInfo (String _id, int _pontos, int _partidas, int _terminadas, int _vitorias, int _matou, int _morreu, int _exMatou, int _exMorreu, int _cartasRecebidas, int _exGanhos, int _terrConquistados, int _terrPerdidos, int _terrRecebidos, int _trocas)
  {
    id = _id;
    pontos = _pontos;
    partidas = _partidas;
    terminadas = _terminadas;
    vitorias = _vitorias;
    matou = _matou;
    morreu = _morreu;
    exMatou = _exMatou;
    exMorreu = _exMorreu;
    cartasRecebidas = _cartasRecebidas;
    exGanhos = _exGanhos;
    terrConquistados = _terrConquistados;
    terrPerdidos = _terrPerdidos;
    terrRecebidos = _terrRecebidos;
    trocas = _trocas;
  } // ctor

} // class CoUsuarioInfo
