/*
 * Pairs a transparent check box with a label showing a suit icon and text, forming one selectable
 * card slot. change fills the slot with a suit index and text; empty clears the slot and unticks
 * the box. The slot records its suit, whether it is empty and its enabled flag separately from the
 * Swing state. The ItemListener passed to the constructor receives the check box's selection
 * changes.
 */
package buxi.cliente;

import buxi.util.AAJLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class MyCheckBox extends JPanel {

	private static final long serialVersionUID = 7251974627370273628L;
	private JLabel _label;
   private JCheckBox _cb;
   private int _naipe;
   /**
    * setEnabled only reaches the check box and leaves the panel untouched, and isEnabled reports
    * this flag rather than the panel's state.
    */
   private boolean _isEnabled;
   private boolean _isEmpty;
   
   public MyCheckBox(ItemListener al) {
      _label = new AAJLabel();
      _cb = new JCheckBox();
      _cb.setOpaque(false);
      
      _isEnabled = true;
      _cb.addItemListener(al);
      
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints gc = new GridBagConstraints();
      setLayout(gridbag);

      gc.fill = GridBagConstraints.BOTH; 
      gc.weighty = 1;
      gc.weightx = 0;
      gc.gridx = 0; gc.gridy = 0;
      gridbag.setConstraints(_cb, gc);
      add(_cb);
      
      gc.fill = GridBagConstraints.BOTH; 
      gc.weighty = 1;
      gc.weightx = 1;
      gc.gridx = 1; gc.gridy = 0;
      gridbag.setConstraints(_label, gc);
      add(_label);
   }
   
   public int naipe() {
      return _naipe;
   }
   
   public void setEnabled(boolean habilitado) {
      _isEnabled = habilitado;
      _cb.setEnabled(habilitado);      
   }
   
   public void setSelected(boolean selecionado) {
      _cb.setSelected(selecionado);
   }
   
   public void change(int naipe, String texto) {
      // naipe must be a valid index into CardsPane._Suits.
      _label.setIcon(CardsPane._Suits[naipe]);
      _label.setText(texto);
      _isEmpty = false;
      _naipe = naipe;
   }
   
   public void empty() {
      _label.setIcon(null);
      _label.setText("");
      _isEmpty = true;
      // If the box was ticked, unticking it here fires the ItemListener given to the constructor.
      setSelected(false);
   }
   
   public boolean isEnabled() {
      return _isEnabled;
   }
   
   public boolean isEmpty() {
      return _isEmpty;
   }
   
   public boolean isSelected() {
      return _cb.isSelected();
   }

   public JCheckBox cb() {
      return _cb;
   }
   
   public boolean isOpaque() {
      return false;
   }
   
   
}
