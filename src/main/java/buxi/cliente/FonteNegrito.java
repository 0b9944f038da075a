/*
 * Same clamped lookup over the bold fonts; its own _inst keeps a shared instance separate from
 * Fonte's.
 */
package buxi.cliente;

import java.awt.Font;

public class FonteNegrito extends Fonte
{
  static Fonte _inst;

  public static Fonte instancia()
    {
      if(_inst==null)
        _inst=new FonteNegrito();
      return _inst;
     }
  
  public Font fonte(int tam)
    {
      return Negrito[Math.min(Math.max(tam,0),N-1)];
     }
}
