/*
 * Shows one row of self-sizing labels: the player's name and colour, the round number, the turn
 * phase, whose turn it is, continent and trade bonus markers, and the count of bonus armies left
 * to place. The phase methods distribuindo, atacando, movendo and terminou rewrite the phase
 * letter, the turn avatar and the markers. adicionou and trocou then adjust the bonus count kept
 * in _bonusEx, which distribuindo resets. When the pane is built non-opaque, the labels paint
 * their own translucent backgrounds instead.
 */
package buxi.cliente;

import buxi.comum.JogadorInfo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Painel que exibe as informações gerais do estado da EJO
 */
public class StatusPane extends JPanel
{
	private static Color COR_FUNDO_CONT = new Color(0,255,0,220);
	public static Color COR_FUNDO_STATUS = new Color(255,255,255,220);
	private static Color COR_FUNDO_TROCA =new Color(255,255,0,220);
	private static Color COR_FUNDO_TRANSP = new Color(0, 0, 0,0);
	
	public static Color COR_DIS = new Color(0, 0, 230);
	public static Color COR_ATA = new Color(230, 0, 0);
	public static Color COR_MOV = new Color(128, 128, 0);
	private static Color COR_TER = new Color(0, 128, 0);
	private static Color COR_TROCA = new Color(230, 30,  30);
	
	
	private Rotulo _nome;
	private Rotulo _status;
	private Rotulo _rodada;
	private Rotulo _vez;
	private Rotulo _bonus;
	private Rotulo _bonusCont;
	private Rotulo _troca;
	/**
	 * One icon per entry of Frescuras.AVATARES, indexed by colour then avatar; every row takes the
	 * length of the first row.
	 */
	private ImageIcon[][] _iAvatares = new ImageIcon[Frescuras.AVATARES.length][Frescuras.AVATARES[0].length];
	private ImageIcon _meuAvatar;
	
	
	/**
	 * Bonus armies still to place: set by distribuindo, lowered by adicionou and raised by trocou.
	 */
	private int _bonusEx;	
	
	public StatusPane(boolean opaque)
	{		
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);
		
		setOpaque(opaque);
		
		for(int i = 0; i < _iAvatares.length; i++)
			for(int j = 0; j < _iAvatares[i].length; j++)
				_iAvatares[i][j] = new ImageIcon(Frescuras.AVATARES[i][j]);
		
		// Next grid column; each label takes the next one in row 0, so the add order is the
		// left-to-right order.
		int x = 0;
		GridBagConstraints gc;
		
		//Nome e cor		
		_nome = new Rotulo("Nome");
		_nome.desenhaBorda(true);
		_nome.setToolTipText("Nome e cor");
		_nome.eTransparente(!opaque);
		add(_nome);		
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
	    gc.weighty = 1.0;
	    // The name has weight 1.0 against 0.1 for every other label, so it gets most of any extra
	    // width.
	    gc.weightx = 1.0;
		gc.gridx = x++;
	    gc.gridy = 0;
	    gridbag.setConstraints(_nome, gc);
		//FIM	    
		
		//Número de rodada
		_rodada = new Rotulo( "-", true);
		_rodada.setToolTipText("Rodada");
		_rodada.setOpaque(opaque);
		add(_rodada);
		gc = new GridBagConstraints();
	    gc.fill = GridBagConstraints.BOTH;
	    gc.weighty = 1.0;
	    
	    gc.weightx = 0.1;
		gc.gridx = x++;
	    gc.gridy = 0;
	    gridbag.setConstraints(_rodada, gc);
	    //FIM	 
	   
		
		//Status
	    _status = new Rotulo( "I", true);
	    _status.setToolTipText("Status");
	    _status.setOpaque(opaque);
	    _status.desenhaSombra(false);
	    _status.eTransparente(!opaque);
	    _status.quadrado(true);
	    _status.setBackground(COR_FUNDO_STATUS);
	    _status.corBorda(Color.BLACK);
	    _status.desenhaBorda(true);
		add(_status);
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
	    gc.weighty = 1.0;
	    gc.weightx = 0.1;
		gc.gridx = x++;
	    gc.gridy = 0;
	    gridbag.setConstraints(_status, gc);
	    //FIM
		
	    // Vez 
		_vez = new Rotulo();
		_vez.setToolTipText("Vez");
		_vez.setOpaque(opaque);
		add(_vez);
		// Shows the first avatar until a phase method names the player whose turn it is.
		_vez.setIcon(_iAvatares[0][0]);
		gc = new GridBagConstraints();
	    gc.fill = GridBagConstraints.BOTH;
	    gc.weighty = 1.0;
	    gc.weightx = 0.1;
		gc.gridx = x++;
	    gc.gridy = 0;
	    gridbag.setConstraints(_vez, gc);
	    //FIM
	    
	    //Bonus de continente
	    _bonusCont = new Rotulo(true);
	    _bonusCont.desenhaSombra(false);
	    _bonusCont.setOpaque(opaque);
	    _bonusCont.eTransparente(!opaque);
	    _bonusCont.quadrado(true);
	    _bonusCont.desenhaBorda(false);
	    _bonusCont.setText("");
	    _bonusCont.setBackground(COR_FUNDO_TRANSP);
	    _bonusCont.setToolTipText(null);
	    add(_bonusCont);
	    gc = new GridBagConstraints();
	    gc.fill = GridBagConstraints.BOTH;
	    gc.anchor = GridBagConstraints.CENTER;
	    gc.weighty = 1.0;
	    gc.weightx = 0.1;
		gc.gridx = x++;
	    gc.gridy = 0;
	    gridbag.setConstraints(_bonusCont, gc);
	    //FIM
	    
	  //Bonus de troca
	    _troca = new Rotulo(true);
	    _troca.setOpaque(opaque);
	    _troca.desenhaSombra(false);
	    _troca.eTransparente(!opaque);
	    _troca.quadrado(true);
	    _troca.desenhaBorda(false);
	    _troca.setText("");
	    _troca.setBackground(COR_FUNDO_TRANSP);
	    _troca.setToolTipText(null);
	    add(_troca);
	    gc = new GridBagConstraints();
	    gc.fill = GridBagConstraints.BOTH;
	    gc.anchor = GridBagConstraints.CENTER;
	    gc.weighty = 1.0;
	    gc.weightx = 0.1;
		gc.gridx = x++;
	    gc.gridy = 0;
	    gridbag.setConstraints(_troca, gc);
	    //FIM
	    
	    //Números de exércitos de bônus
	    _bonus = new Rotulo( "-" , true);
	    _bonus.setToolTipText("Total de exércitos de bônus");
	    _bonus.setOpaque(opaque);
	    add(_bonus);
	    gc = new GridBagConstraints();
	    gc.fill = GridBagConstraints.BOTH;
	    gc.weighty = 1.0;
	    gc.weightx = 0.1;
		gc.gridx = x++;
	    gc.gridy = 0;
	    gridbag.setConstraints(_bonus, gc);
	    //FIM
	    

	}
	
	/**
	 * Define o nome do jogador, a cor de fundo e a cor da escrita.
	 * 
	 * @param nome o nome do jogador
	 * @param cor a cor de fundo do rótulo.
	 * @param corInv a cor da escrita.
	 */
	public void nome(String nome, Color cor, Color corInv)
	{
		_nome.setText(nome);
		cor(cor, corInv);
	}
	
	/**
	 * Picks the icon by colour index then avatar index and shows it beside the name; pegaAvatar
	 * returns it afterwards.
	 */
	public void avatar(int cor, int avatar)
	{
		_meuAvatar = _iAvatares[cor][avatar];
		_nome.setIcon(_meuAvatar);
	}
	
	public ImageIcon pegaAvatar()
	{
		return _meuAvatar;
	}
	
	/**
	 * On a non-opaque pane the name background keeps 70% of the colour's alpha: alpha 255 becomes
	 * 178, so what lies under it shows through.
	 */
	public void cor(Color cor, Color corInv)
	{		
		_nome.setForeground(corInv);
		if(isOpaque())
			_nome.setBackground(cor);
		else
			_nome.setBackground(new Color(cor.getRed(), cor.getGreen(), cor.getBlue(), (int)(cor.getAlpha()*0.7)));
			
	}
	
	public void cor(Color cor)
	{
		cor(cor, Frescuras.inverte(cor));
	}
	
	/**
	 * cor reads this to choose between a solid and a translucent name background.
	 */
	@Override
	public boolean isOpaque()
	{
		return super.isOpaque(); // o que o construtor definiu
	}
	
	/**
	 * Resets the count to regular plus continent bonus, for example 5 and 3 give 8 shown in blue.
	 * bonusContinente then turns it green and shows the C marker when nexC is above zero, and code
	 * -2 hides the trade marker.
	 */
	public void distribuindo(JogadorInfo ji, int nex, int nexC)
	{
		_bonusEx = nex+nexC;
		_vez.setIcon(_iAvatares[ji.cor()][ji.avatar()]);
		_vez.setToolTipText("Vez: " + ji.nome());
		_vez.repaint();
		_bonus.setForeground(Color.BLUE);
		_bonus.setText( "" + _bonusEx );
		_status.setText( "D" );
		_status.setForeground(COR_DIS);
		_status.setToolTipText("Distribuindo");
		bonusContinente(nexC);
		
		defineTroca(-2);
	}
	
	/**
	 * A value of zero or less hides the C marker but leaves the bonus colour as it was.
	 */
	public void bonusContinente(int n)
	{
		defineBonusCont(n);
		if(n > 0)
			_bonus.setForeground(Color.GREEN);
	}
	
	/**
	 * Clears the bonus count display and both markers; _bonusEx itself keeps its last value.
	 */
	public void atacando(JogadorInfo ji)
	{
		_vez.setIcon(_iAvatares[ji.cor()][ji.avatar()]);
		_vez.setToolTipText("Vez: " + ji.nome());
		_vez.repaint();
		_status.setText("A");
		_status.setForeground(COR_ATA);
		_status.setToolTipText("Atacando");
		_bonus.setText("");
		
		defineTroca(-2);
		defineBonusCont(0);
	}
	
	/**
	 * Unlike atacando, leaves the trade and continent markers as they are.
	 */
	public void movendo(JogadorInfo ji)
	{
		_vez.setIcon(_iAvatares[ji.cor()][ji.avatar()]);
		_vez.setToolTipText("Vez: " + ji.nome());
		_vez.repaint();
		_bonus.setText("");
		_status.setText("M");
		_status.setForeground(COR_MOV);
		_status.setToolTipText("Movendo");
	}
	
	public void terminou()
	{
		_status.setText("T");
		_status.setForeground(COR_TER);
		_status.setToolTipText("Partida terminada");
		
		defineTroca(-2);
		defineBonusCont(0);
	}
	
	/**
	 * Guarda em uma variável interna a quantidade de exércitos a serem
	 * distribuídos e muda a exibição. É usado no caso em que o usuário posiciona
	 * exércitos a serem distribuídos. 
	 */
	public void adicionou(int n)
	{		
		// Each call subtracts n from the count: from 8, placing 3 shows 5.
		_bonusEx -= n; 
		_bonus.setText("" + _bonusEx);
		_bonus.repaint();
	}
	
	public void trocou(int n)
	{
		// Adds the armies gained from a trade and turns the count red; code -1 shows the trade
		// marker without a count in its tooltip.
		_bonusEx += n;
		_bonus.setForeground(Color.RED);
		defineTexto(_bonus, "" + _bonusEx);
		defineTroca(-1);
	}
	
	public void possivelTroca()
	{	
		defineTroca(0);
	}
	
	public void rodada(int r)
	{
		_rodada.setText( "" + r );
	}
	
	/**
	 * Repaints after setting the icon, because Rotulo.setIcon only stores it.
	 */
	private final void defineIcone(Rotulo rotulo, ImageIcon icon)
	{
		rotulo.setIcon(icon);
		rotulo.repaint();
	}
	
	private final void defineTexto(Rotulo rotulo, String texto)
	{
		rotulo.setText(texto);
		rotulo.repaint();
	}
	
	/**
	 * The marker's text goes through setText, which repaints it, so the border, background and
	 * tooltip changes show with that repaint.
	 */
	private final void defineBonusCont(int n)
	{
		if(n > 0)
		{			
			_bonusCont.desenhaBorda(true);
		    _bonusCont.setText("C");
		    _bonusCont.setBackground(COR_FUNDO_CONT);
		    _bonusCont.setToolTipText("Foram dados " + n + " exércitos de bônus de continente nesta rodada.");
		}
		else
		{
			_bonusCont.desenhaBorda(false);
			_bonusCont.setText("");
			_bonusCont.setBackground(COR_FUNDO_TRANSP);
			_bonusCont.setToolTipText(null);
		}
	}
	
	/**
	 * Codes: 0 shows T? for a possible trade, a positive n shows T with n in the tooltip, -1 shows
	 * T without a count, and any other value, such as the -2 the phase methods pass, hides the
	 * marker.
	 */
	private final void defineTroca(int n)
	{
		if(n == 0)
		{
			_troca.desenhaBorda(true);
		    _troca.setText("T?");
		    _troca.setBackground(COR_FUNDO_TROCA);
		    _troca.setToolTipText("É possível trocar cartas por exércitos.");
		}
		else if(n > 0)
		{
			_troca.desenhaBorda(true);
		    _troca.setText("T");
		    _troca.setBackground(COR_FUNDO_TROCA);
		    _troca.setToolTipText("Foram dados " + n + " exércitos de bônus de troca nesta rodada.");
		}
		else if(n == -1)
		{
			_troca.desenhaBorda(true);
		    _troca.setText("T");
		    _troca.setBackground(COR_FUNDO_TROCA);
		    _troca.setToolTipText("Foram dados exércitos de bônus de troca nesta rodada.");
		}
		else
		{
			_troca.desenhaBorda(false);
			_troca.setText("");
			_troca.setBackground(COR_FUNDO_TRANSP);
			_troca.setToolTipText(null);
		}
	}
}
