/*
 * Shows one user as a small level icon followed by the user's name in a one-row grid. Callers can
 * restyle the name to mark whose turn it is, absence, victory or destroyed armies. The icon is
 * chosen by passing the user's two counters to UsuarioInfo.nivel and using the result as an index
 * into Frescuras.ICONE_NIVEL. The name and icon can be refreshed together or separately.
 */
package buxi.cliente;

import buxi.comum.UsuarioInfo;
import buxi.util.AAJLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

public class LabelDeUsuario extends JComponent {
   AAJLabel _nome;
   IconeJComponent _nivel;
   Rotulo _status;

   /**
    * The icon sits in column 0, with no stretching and a 5-pixel gap on its right. The name takes
    * column 1 with weightx 1.0, so it gets all spare width and stays left-aligned.
    */
   public LabelDeUsuario(String nome) {
      _nome = new AAJLabel(nome);
      _nome.setForeground(Frescuras.COR_PRESENTE);
      _nivel = new IconeJComponent(Frescuras.ICONE_NIVEL[0]);
      _nivel.setPreferredSize(new Dimension(16, 16));

      GridBagLayout gridbag = new GridBagLayout();
      setLayout(gridbag);
      GridBagConstraints gc = new GridBagConstraints();
      
      gc.fill = GridBagConstraints.NONE; 
      gc.gridx = 0; 
      gc.gridy = 0; 
      gc.insets = new Insets(0, 0, 0, 5);  
      gc.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints(_nivel, gc);
      add(_nivel);

      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL; 
      gc.gridx = 1; 
      gc.gridy = 0; 
      gc.weightx = 1.0;
      gc.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints(_nome, gc);
      add(_nome);
   }
   
   /**
    * The listener is also registered on both child components, so clicks that land on the name or
    * the icon reach it as well as clicks on the bare container.
    */
   public void addMouseListener(MouseListener ml) {
      super.addMouseListener(ml);
      _nome.addMouseListener(ml);
      _nivel.addMouseListener(ml);
   }
   
   public void nome(String nome) {
      _nome.setText(nome);
   }
   
   public String nome() {
      return _nome.getText();
   }
   
   /**
    * Blanks the name and shows the empty-mark image where the level icon would be.
    */
   public void limpa() {
      nome("");
      _nivel.icone(Frescuras.IMG_MARCA_VAZ);
   }
   
   public void atualiza(String nome, int vits, int terms) {
      _nome.setText(nome);
      atualiza(vits, terms);
   }
   
   /**
    * The level n must be a valid index into Frescuras.ICONE_NIVEL. The tooltip repeats the same
    * number, for example "Nível 2" when nivel returns 2.
    */
   public void atualiza(int vits, int terms) {
      int n = UsuarioInfo.nivel(vits, terms);
      _nivel.icone(Frescuras.ICONE_NIVEL[n]);
      _nivel.setToolTipText("Nível " + n);
      _nivel.repaint();
   }
   
   public void venceu() {
      _nome.setForeground(Frescuras.COR_VENCEDOR);
      _nome.setToolTipText(_nome.getText() + " venceu!");
   }
   
   public void ausente(boolean ausente) {
      if(ausente)
         _nome.setForeground(Frescuras.COR_AUSENTE);
      else 
         _nome.setForeground(Frescuras.COR_PRESENTE);
   }
   
   public void destruido(boolean destruido) {
      if(destruido) {
         _nome.scribbled(true);
         _nome.setToolTipText(_nome.getText() + " teve seus exércitos destruídos!");
      } else {
         _nome.scribbled(false);               
      }
   }
   
   public void vez(boolean vez) {
      if(vez)
         _nome.underline(true);
      else
         _nome.underline(false);
   }
}
