/*
 * Value record of two ints, terr and exAdicionados, both 0 until set, which CoAdicaoHelper
 * marshals in that order.
 */
package buxi.orb;

public final class CoAdicao implements org.omg.CORBA.portable.IDLEntity
{
  public int terr = (int)0;
  public int exAdicionados = (int)0;

  public CoAdicao ()
  {
  } // ctor

  public CoAdicao (int _terr, int _exAdicionados)
  {
    terr = _terr;
    exAdicionados = _exAdicionados;
  } // ctor

} // class CoAdicao
