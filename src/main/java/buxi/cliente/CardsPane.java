/*
 * Panel for a player's cards. A top row counts cards per suit, a middle column holds one checkbox
 * per card, and a Troca button at the bottom calls the listener given at construction. Cards
 * arrive by position through recebe and start disabled, and ativaTroca enables them once enough
 * are held. Checkbox events keep the selected count and the button state. troca lists the chosen
 * positions and trocou removes exactly those, so troca must run before trocou.
 */
package buxi.cliente;

import buxi.util.AAJButton;
import buxi.util.AAJLabel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CardsPane extends JPanel implements ItemListener
{
	private static final long serialVersionUID = 7865522265918335037L;
    
	static Icon[] _Suits = new Icon[4];
	private JPanel _resumoPanel, _cbPanel, _bPanel;
	/**
	 * _maxCards sets the rows of the card grid, _numTroca the cards one trade needs, and
	 * _numCartas how many positions are filled.
	 */
	int _maxCards, _numTroca, _numCartas;
	private List<MyCheckBox> _cb;
	private JButton _bTroca;
	private JLabel[] _lNaipes;
	private int[] _contNaipes;
	int[] _troca;
	boolean _trocaPossivel = false;
	int _numCartasSel = 0;
	Color _resumoColor = Frescuras.COR_FUNDO2;
	Color _cartasColor = new Color(220,220,230);
    Color _cartas2Color = Frescuras.COR_FUNDO1;
    
    static {
		_Suits[0] = Frescuras.ICONE_NAIPE0;
		_Suits[1] = Frescuras.ICONE_NAIPE1;
		_Suits[2] = Frescuras.ICONE_NAIPE2;
		_Suits[3] = Frescuras.ICONE_NAIPE3;
    }
    
	public CardsPane(int n, int numTroca, ActionListener bTrocaListener)
	{
		super();
		_maxCards = n; _numTroca = numTroca;
		_troca = new int[_numTroca];
		
		_resumoPanel = new JPanel();
		_resumoPanel.setLayout(new GridLayout(1, 4));
		_resumoPanel.setBackground(_resumoColor);
		_contNaipes = new int[4];
		_lNaipes = new JLabel[4];
		for (int i = 0; i < _lNaipes.length; i++)
		{
			_lNaipes[i] = new AAJLabel();
			_lNaipes[i].setIcon(_Suits[i]);
			_resumoPanel.add(_lNaipes[i]);
			_contNaipes[i] = 0;
			_lNaipes[i].setText("0");
		}

		_cbPanel = new JPanel();
		_cbPanel.setLayout(new GridLayout(_maxCards, 0));
		_cbPanel.setBackground(_cartas2Color);
		_cb = new ArrayList<MyCheckBox>(_maxCards);

		_bPanel = new JPanel();
		_bPanel.setLayout(new GridLayout(0, 1));
		_bTroca = new AAJButton("Troca");		
		_bPanel.add(_bTroca);
		_bTroca.setEnabled(false);
		_bTroca.setBackground(_resumoColor);
        
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weighty = 0;
		gc.weightx = 1;
		gc.gridx = 0;
		gc.gridy = 0;
		gridbag.setConstraints(_resumoPanel, gc);
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.weighty = 1;
		gc.weightx = 1;
		gc.gridx = 0;
		gc.gridy = 1;
		gridbag.setConstraints(_cbPanel, gc);
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weighty = 0;
		gc.weightx = 1;
		gc.gridx = 0;
		gc.gridy = 2;
		gridbag.setConstraints(_bPanel, gc);

		add(_resumoPanel); add(_cbPanel); add(_bPanel);
		
		_bTroca.addActionListener(bTrocaListener);
	}

	public void itemStateChanged(ItemEvent e) 
	{
		// Finds the position of the box that fired; the source must be one of the boxes in _cb.
		int i=0;
		//identifica a checkbox
		JCheckBox cb = (JCheckBox)e.getSource();
		while (_cb.get(i).cb() != cb) i++;
		//trata a ação
		if (e.getStateChange()==ItemEvent.DESELECTED) 
		{
			//conta as cartas selecionadas
			_numCartasSel--;
		}
		else if (e.getStateChange()==ItemEvent.SELECTED)
		{
			_numCartasSel++;
			// Selecting beyond _numTroca unselects that box. _numCartasSel stays raised here and
			// only comes back down through a later DESELECTED event.
			if (_numCartasSel>_numTroca) _cb.get(i).setSelected(false);//o evento já foi ao fim!
		}
		
		// With _numTroca at 3, the button is enabled only while trading is on and at least three
		// boxes are counted as selected.
		if (_trocaPossivel && _numCartasSel >= _numTroca) 
			_bTroca.setEnabled(true);
		else _bTroca.setEnabled(false);
	}

	/**
	 * Fills the shared _troca array with the selected positions in ascending order, so each call
	 * overwrites the last result. Fewer or more than _numTroca selections throw an Error.
	 */
	public int[] troca() 
	{
		int j=0;
		for (int i=0; i<_cb.size(); i++) 
			if (_cb.get(i).isSelected()) 
				if (j < _numTroca) _troca[j++] = i;
				else throw new Error("Erro interno. "+j+" "+_numTroca);
		if (j < _numTroca) throw new Error("Erro interno. "+j+" "+_numTroca);
		return _troca;
	}
	
	public synchronized void recebe(int naipe, String terr, int pos) 
	{
		// A position past the end grows the list, so recebe at position 2 on an empty panel
		// creates three boxes. The suit count rises on every call, even when pos reuses a filled
		// slot.
		if (_numCartas < pos+1) _numCartas = pos+1;
		while (_cb.size() < _numCartas) 
		{
			MyCheckBox mcb = new MyCheckBox(this);
			_cbPanel.add(mcb);
			_cb.add(mcb);
		}
		MyCheckBox mcb = _cb.get(pos);
		mcb.change(naipe, terr);
		mcb.setEnabled(false);
		_cbPanel.validate();
		_lNaipes[naipe].setText(""+(++_contNaipes[naipe]));
	}
	
	public synchronized void trocou()
	{
		remove(_troca);
		
		desativaTroca();
	}
	
	public void remove(int[] cartas)
	{
		_numCartas-=cartas.length;
		// Boxes are collected before any removal because removing by index shifts later positions.
		// For {0,2}, removing 0 first would move the old 2 to index 1.
		MyCheckBox[] removidos = new MyCheckBox[cartas.length];
		for (int i=0; i<cartas.length; i++) 
			removidos[i] = _cb.get(cartas[i]);
		for (int i=0; i<removidos.length; i++) 
		{
			_lNaipes[removidos[i].naipe()].setText(""+(--_contNaipes[removidos[i].naipe()]));
			if (removidos[i].isSelected()) _numCartasSel--;
			_cb.remove(removidos[i]);		
			_cbPanel.remove(removidos[i]);
		}
		_cbPanel.validate();
	}

	public synchronized boolean ativaTroca()
	{
		// Trading turns on only when at least _numTroca cards are held; otherwise nothing changes
		// and false is returned.
		if (_numTroca <= _numCartas)
		{
			_trocaPossivel = true;
			for (MyCheckBox mcb: _cb) mcb.setEnabled(true);
			_cbPanel.setBackground(_cartasColor);
			return true;
		}
		return false;
	}
	public synchronized void desativaTroca()
	{
		_trocaPossivel = false;
		_bTroca.setEnabled(false);
		_cbPanel.setBackground(_cartas2Color);
		for (MyCheckBox mcb: _cb) mcb.setEnabled(false);
	}

	public synchronized boolean trocaPossivel() { return _trocaPossivel; }
}
