/*
 * CORBA struct of three int fields, terrOrigem, terrDestino and exMovidos, which the
 * three-argument constructor sets in that order.
 */
package buxi.orb;

import org.omg.CORBA.portable.IDLEntity;

public final class CoMovimento implements IDLEntity 
{
  public CoMovimento () {}
 	
  public int terrOrigem;
  public int terrDestino;	
  public int exMovidos;
	
  public CoMovimento (int o, int d, int n)
  {
    terrOrigem = o;
    terrDestino = d;
    exMovidos = n;
  } // construtor

} // classe CoMovimento
