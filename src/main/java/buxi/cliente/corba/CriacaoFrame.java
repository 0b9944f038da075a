/*
 * Window for setting up a new game: a name, an optional password, a map chosen from the list Jogos
 * supplies, and rule options taken from a RegrasPane. Pressing Cria hides the window and passes
 * all of these to Jogos.criaJogo. The rest of the constructor only lays the widgets out with
 * GridBagLayout in three stacked rows: data fields on top, rules in the middle, the button last.
 */
package buxi.cliente.corba;

import buxi.cliente.RegrasPane;
import buxi.util.AAJButton;
import buxi.util.AAJComboBox;
import buxi.util.AAJLabel;
import buxi.util.AAJTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CriacaoFrame extends JFrame {
	
	/**
	 * Receives the creation request; the frame's only action goes through it.
	 */
	Jogos _jogos;
	JTextField _tNome;
	JTextField _tSenha;
	JComboBox _cMapa;
	RegrasPane _regras;
	JButton _bCria;
	
	public CriacaoFrame(Jogos j){
		_jogos = j;
		
		_tNome = new AAJTextField();
		_tSenha = new AAJTextField();
		_cMapa = new AAJComboBox(j.listaMapas());
		_bCria = new AAJButton("Cria");
		// listaMapas must return at least one entry, because setSelectedIndex(0) on an empty combo
		// box throws IllegalArgumentException.
		_cMapa.setSelectedIndex(0);
		_cMapa.setEditable(false);
		
		_regras = new RegrasPane ();
				
		_bCria.addActionListener ( new ActionListener ()
		{
			public void actionPerformed (ActionEvent e)
			{	
				// The frame is hidden rather than disposed, so its fields keep their values.
				setVisible(false);
			    // A name that is empty or only whitespace becomes "Sem nome". Any other name is
			    // passed as typed, without trimming, so " Mesa 1 " keeps its spaces. The password
			    // is always passed as is.
			    if(_tNome.getText().trim().equals(""))
				_jogos.criaJogo((String) _cMapa.getSelectedItem(), "Sem nome", _tSenha.getText(),
						_regras.permiteObjetivoDestruir(),
				        _regras.rodadaInicialQuebrada(),
				        _regras.permiteAtaqueMultiplo(),
				        _regras.recebeCartaAntesDeMover(),
				        _regras.permiteExcessoDeCartas());
				else
				_jogos.criaJogo((String) _cMapa.getSelectedItem(), _tNome.getText(), _tSenha.getText(),
						_regras.permiteObjetivoDestruir(),
				        _regras.rodadaInicialQuebrada(),
				        _regras.permiteAtaqueMultiplo(),
				        _regras.recebeCartaAntesDeMover(),
				        _regras.permiteExcessoDeCartas());
				
				}
		} );

		// campos do jogo em si
		JPanel pDados = new JPanel();
		// The first row has six columns, alternating label and field. Labels have weightx 0 and
		// keep their natural size, while the three fields share extra width in a 0.4 : 0.3 : 0.3
		// ratio.
		GridBagLayout gridbag = new GridBagLayout();
		pDados.setLayout(gridbag);
		
		JLabel l = new AAJLabel("Nome:");
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		gc.gridx = 0;
		gc.gridy = 0;
		// The right insets leave 5 pixels between a label and its field and 10 between a field and
		// the next label.
		gc.insets = new Insets(0,0,0,5);
		gridbag.setConstraints(l, gc);
		pDados.add(l);
		
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 0.4;
		gc.weighty = 0.0;
		gc.gridx = 1;
		gc.gridy = 0;
		gc.insets = new Insets(0,0,0,10);
		gridbag.setConstraints(_tNome, gc);
		pDados.add(_tNome);
		
		l = new AAJLabel("Senha:");
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		gc.gridx = 2;
		gc.gridy = 0;
		gc.insets = new Insets(0,0,0,5);
		gridbag.setConstraints(l, gc);
		pDados.add(l);
		
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 0.3;
		gc.weighty = 0.0;
		gc.gridx = 3;
		gc.gridy = 0;
		gc.insets = new Insets(0,0,0,10);
		gridbag.setConstraints(_tSenha, gc);
		pDados.add(_tSenha);
		_tSenha.setToolTipText("Senha é opcional!");
		
		l = new AAJLabel("Mapa:");
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		gc.gridx = 4;
		gc.gridy = 0;
		gc.insets = new Insets(0,0,0,5);
		gridbag.setConstraints(l, gc);
		pDados.add(l);
		
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 0.3;
		gc.weighty = 0.0;
		gc.gridx = 5;
		gc.gridy = 0;
		gridbag.setConstraints(_cMapa, gc);
		pDados.add(_cMapa);

		
		
		// The outer layout is a single column. The data panel (gridy 0) and the rules (gridy 1)
		// stretch horizontally; the button (gridy 2) keeps its natural size and is centred.
		JPanel principal = new JPanel();
		setContentPane(principal);
		gridbag = new GridBagLayout();
		principal.setLayout(gridbag);

		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.anchor = GridBagConstraints.CENTER;
		gc.weightx = 1.0;
		gc.weighty = 0.0;
		gc.gridx = 0;
		gc.gridy = 0;
		gc.insets = new Insets(5,5,0,5);
		gridbag.setConstraints(pDados, gc);
		principal.add(pDados);
		
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.anchor = GridBagConstraints.CENTER;
		gc.weightx = 1.0;
		gc.weighty = 0.0;
		gc.gridx = 0;
		gc.gridy = 1;
		gc.insets = new Insets(5,5,0,5);
		gridbag.setConstraints(_regras, gc);
		principal.add(_regras);
		
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.CENTER;
		gc.weightx = 0.0;
		gc.weighty = 0.0;
		gc.gridx = 0;
		gc.gridy = 2;
		gc.insets = new Insets(5,5,5,5);
		gridbag.setConstraints(_bCria, gc);
		principal.add(_bCria);
		
	}
}
