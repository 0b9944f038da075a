/*
 * Paints a text label that sizes its own font to fill its height and fit its width, with an
 * optional icon at the left, a drop shadow, a border and a square shape. paintComponent turns on
 * antialiasing and calls desenha. desenha scales the icon, calls determinaFonte to size the font,
 * then draws the shadow and the text centred in the space left, and the border goes on last.
 * Setters only store flags, so a change shows at the next repaint.
 */
package buxi.cliente;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class  Rotulo extends JPanel
{ private static final long serialVersionUID = 1134530078728256022L;
 protected String Nome;
 protected int AltRot;
 protected int LarRot;
 protected Font F;
 protected FontMetrics FM;
 protected Fonte _gerador;
 protected double Margem;
 protected boolean _borda=false; 
 protected ImageIcon _icon;
 protected boolean _sombra=true;
 protected Color _corSombra=new Color(0,0,0,120);
 protected Color _corBorda=null;
 boolean _transparente;
 protected int _compMin=10;
 boolean _quadrado;
public Rotulo()
{this("",false);
}
public Rotulo(boolean negrito)
{this("",negrito);
}
public Rotulo(String texto)
{this(texto,false);
}
/**
 * The font set here is replaced on each paint by determinaFonte; negrito only chooses which
 * generator, bold or plain, supplies those fonts.
 */
public Rotulo(String texto,boolean negrito)
{ Nome=texto;
  _transparente=false;
  F=new Font("sans",Font.PLAIN,10);
  FM=getFontMetrics(getFont());
  LarRot=FM.stringWidth(Nome);
  this.rotulo(texto);  
  Margem=0.07; 
  if(negrito) _gerador=FonteNegrito.instancia();
         else _gerador=Fonte.instancia();
}
public void rotulo(String texto)
{ Nome=texto;
 repaint();
}
public void setText(String texto)
{ this.rotulo(texto);
}
public String getText()
{return Nome;
}
public void setForeground(Color cor)
{super.setForeground(cor);
 // The shadow follows the foreground's opacity at half strength: a foreground alpha of 255 gives a
 // shadow alpha of 127.
 _corSombra=new Color(0,0,0,cor.getAlpha()/2);
}
public void desenhaBorda(boolean borda)
{_borda=borda;
}
public void desenhaSombra(boolean sombra)
{_sombra=sombra;
}
public void eTransparente(boolean transp)
{this.setOpaque(!transp);
 _transparente=transp;
}
public void setIcon(ImageIcon icon)
{ _icon=icon;
}
public void quadrado(boolean q)
{_quadrado=q;
}
/**
 * In square mode the box becomes the largest centred square: width 100 and height 40 at x 0 give a
 * 40 by 40 box at x 30.
 */
public void setBounds(int x,int y,int width,int height)
{if(_quadrado)
 { int xx=x,yy=y,l=width;
   if(height>width)
   { l=width;
     yy=y+(height-width)/2;     
   }
   else
   if(height<width)
   { l=height;
     xx=x+(width-height)/2;
   }
   super.setBounds(xx,yy,l,l);   
 }
 else super.setBounds(x,y,width,height);
}
public void corBorda(Color c)
{ _corBorda=c;
}
/**
 * Starts one point below the height it is given (80% of the label's height in desenha), then
 * shrinks by ten percent until the text width plus its Margem share is under pW. AltRot ends as
 * half of ascent plus descent and is used to centre the text vertically.
 */
protected final void determinaFonte(Graphics g2,double pW,double pH)
{F=_gerador.fonte((int) Math.round(pH-1));   
 FM=getFontMetrics(F);
 LarRot=FM.stringWidth(Nome);
 while(LarRot*(1+Margem)>=pW)
 {F=_gerador.fonte((int)Math.min(F.getSize()*.9,pH));   
  FM=getFontMetrics(F);
  LarRot=FM.stringWidth(Nome); 
 }
 AltRot=Math.round(FM.getAscent()+FM.getDescent())/2;
}
protected void desenha(Graphics2D g2)
{ double pW=this.getWidth();
  double pH=this.getHeight();  
  if(_transparente)
  { g2.setColor(this.getBackground());
    g2.fillRect(0,0,(int)pW,(int)pH);
    g2.setColor(getForeground());
  }
  int iconW=0;
  int iconH=0;
  if(_icon!=null)
  { double hScale=pH/_icon.getIconHeight();
    // Holding back _compMin pixels of width leaves room for text beside the icon; taking the
    // smaller scale keeps both icon dimensions inside the label.
    double wScale=(pW-_compMin)/_icon.getIconWidth();
    double scale=hScale<wScale?hScale:wScale;
    
    iconH=(int)(_icon.getIconHeight()*scale);
    iconW=(int)(_icon.getIconWidth()*scale);    
    pW-=iconW;
    g2.drawImage(_icon.getImage(), 0, (int)(pH-iconH)/2, iconW, iconH,this);
  }
  determinaFonte(g2,pW,pH*.8);
  g2.setFont(F);
  if(_sombra)
  {g2.setColor(_corSombra);
   // The shadow shifts down and right by about a ninth of AltRot, so it grows with the font.
   int o=(int)Math.round(AltRot/9.0);
   g2.drawString(Nome,o+iconW+(int)Math.round((pW-LarRot)/2),
   	               o+(int)Math.round((pH+1+AltRot)/2));
   g2.setColor(getForeground());	                
  }
  g2.drawString(Nome,iconW+(int)Math.round((pW-LarRot)/2),(int)Math.round((pH+1+AltRot)/2)); 
}
public void paintComponent(Graphics g)
{super.paintComponent(g);
 Graphics2D g2=(Graphics2D)g;
 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
 g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
 desenha(g2);

 if(_borda)
 { if(_corBorda!=null) g2.setColor(_corBorda);
   g2.drawRect(0,0,getWidth()-1,getHeight()-1);
 }
}
}
