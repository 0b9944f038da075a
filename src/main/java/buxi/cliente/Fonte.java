/*
 * Hands out cached "sans" fonts: a static block builds 40 plain and 40 bold fonts sized 0 to 39,
 * and instancia lazily creates one shared instance.
 */
package buxi.cliente;

import java.awt.Font;

/** 
Classe Fonte

Metodos: expoem objetos Font: fonte(size)
*/
public class Fonte
{
  static Fonte _inst;

  public static Fonte instancia()
    {
      if(_inst==null)
        _inst=new Fonte();
      return _inst;
     }

  static Font [] Normal, Negrito;

  static int N=40;
  static
    {
      Normal = new Font[N];
      for(int i=0;i<Normal.length;i++)
	Normal[i]=new Font("sans",Font.PLAIN,i);
      Negrito = new Font[N];
      for(int i=0;i<Negrito.length;i++)
	Negrito[i]=new Font("sans",Font.BOLD,i);
     }
  
  public Font fonte(int tam)
    {
      // Sizes are clamped, so -5 yields size 0 and 100 yields 39.
      return Normal[Math.min(Math.max(tam,0),N-1)];
     }
}
