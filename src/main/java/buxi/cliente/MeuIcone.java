/*
 * Base Swing icon that stores its own width and height and turns on antialiasing before handing
 * painting to a subclass's abstract Graphics2D method. The six-argument path first resizes the
 * icon to the requested width and height and then paints through that same method, so the new size
 * remains after the call.
 */
package buxi.cliente;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

public abstract class MeuIcone implements Icon {
   protected int _lar, _alt;
   
   /**
    * Hook called by the constructor before the size is set. A subclass override runs before that
    * subclass's own field initializers.
    */
   public void init() {
      // nada
   }
   
   public MeuIcone(int w, int h) {
      init();
      setSize(w, h);
   }
   
   public MeuIcone() {
      this(32, 32);
   }
      
   public int getIconHeight() {
      return _alt;
   }
   
   public int getIconWidth() {
      return _lar;
   }
   
   public void setSize(int w, int h) {
      _alt = h;
      _lar = w;
   }
   
   public void paintIcon(Component c, Graphics g, int x, int y) {
      Graphics2D g2 = (Graphics2D) g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
      paintIcon(c, g2, x, y);
   }
   
   /**
    * Subclasses draw here using _lar and _alt as the current size.
    */
   public abstract void paintIcon(Component c, Graphics2D g, int x, int y);


   public void paintIcon(Component c, Graphics g, int x, int y, int lar, int alt) {
      Graphics2D g2 = (Graphics2D) g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      paintIcon(c, g2, x, y, lar, alt);
   }
      
   public void paintIcon(Component c, Graphics2D g, int x, int y, int lar, int alt) {
      setSize(lar, alt);
      paintIcon(c, g, x, y);
   }
   
}
