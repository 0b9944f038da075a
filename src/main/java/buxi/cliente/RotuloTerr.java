/*
 * Draws a territory's name in its colour over a black copy offset by one pixel, on a transparent
 * panel. It keeps the position, colour and alignment values it was built with so callers can read
 * them back.
 */
package buxi.cliente;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

@SuppressWarnings("serial")
class RotuloTerr extends JPanel
{ Terr T;
  int Xr,Yr;
  Color CorR;
  double AlR; 
  double AlYR;
  Fonte _gF;
  FontMetrics _fm;
public RotuloTerr(Terr t,int xr,int yr,Color corR,double al,double aly)
{ T=t;
  Xr=xr;
  Yr=yr;
  CorR=corR;
  AlR=al;
  AlYR=aly;
  setForeground(CorR);
  setOpaque(false);
  _gF=Fonte.instancia();  
  this.setFont(_gF.fonte(10));
}
public int x()
{return Xr;
}
public int y()
{return Yr;
}
public Terr terr()
{return T;
}
public Color cor()
{return CorR;
}
public double alinhamento()
{return AlR;
}
public double alinhamentoY()
{return AlYR;
}
/**
 * _fm is set only here, so this must run before comprimento, altura or any paint, which all read
 * it.
 */
public void tamanho(int t)
{this.setFont(_gF.fonte(t));
 _fm=getFontMetrics(_gF.fonte(t));
}
public int comprimento()
{return _fm.stringWidth(T.nome());
}
public int altura()
{return _fm.getHeight();
}
public void paintComponent(Graphics g)
{ super.paintComponent(g);
  Graphics2D g2=(Graphics2D)g;
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
// se for tirar o antialiasing trocar _fm por getFontMetrics
  g2.setColor(java.awt.Color.BLACK);
  // The black copy one pixel down and right gives the coloured name a shadow.
  g2.drawString(T.nome(),1,1+_fm.getAscent());
  g2.setColor(CorR);
  g2.drawString(T.nome(),0,_fm.getAscent());  
}
}
