/*
 * Shows the client's list of games as a column of cells inside a scroll pane, with Entra, Assiste
 * and Cria buttons below it. Game and player notifications find the target Celula in _celulas by
 * game id and forward to it, so each id must have been added with adicionaJogo and not yet
 * removed. The selected cell is shared state in _sel: it is written by the mouse listener _ml
 * attached to every cell and player label, and read by the Entra and Assiste buttons, which hand
 * the id to Jogos. The inner panel _p is laid out by this class itself, which stacks cells in
 * compareTo order and publishes the total size through _prefDim for the scroll pane.
 */
package buxi.cliente.corba;

import buxi.cliente.Frescuras;
import buxi.cliente.LabelDeUsuario;
import buxi.cliente.Rotulo;
import buxi.cliente.StatusPane;
import buxi.comum.EstadoMapa;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoUsuarioInfo;
import buxi.util.AAJButton;
import buxi.util.AAJLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Serves two roles: a GridBagLayout panel holding title, list and buttons, and the LayoutManager
 * of the inner panel _p (set in the constructor); the LayoutManager methods at the end lay out _p
 * only.
 */
class ListaDeJogos extends JPanel implements LayoutManager
{
	public static final long serialVersionUID = 1L;
	JButton _bCria;
	/**
	 * Holds the CoJogoInfo passed to adicionaJogo; encontraJogo searches it, and the Entra button
	 * reads comSenha from it.
	 */
	List<CoJogoInfo> _lista;
	JButton _bEntra;
	JButton _bAssiste;
	Jogos _jogos;
	CriacaoFrame _jfCria;
	/**
	 * Keyed by game id, but layoutContainer re-sorts the cells by Celula.compareTo, so key order
	 * does not decide screen order.
	 */
	SortedMap<Integer,Celula> _celulas;
	JPanel _p;
	ListaDeJogos _this;
	JScrollPane _sp;
	/**
	 * Currently selected cell or null; removeJogo clears it when its cell goes away so the buttons
	 * never act on a removed game.
	 */
	Celula _sel;
	MouseListener _ml;
	/**
	 * One shared Dimension: layoutContainer overwrites it with the content size,
	 * preferredLayoutSize returns it for _p, and each Celula receives this same object as its
	 * preferred size.
	 */
	Dimension _prefDim = new Dimension(0,50);
	
	
	public ListaDeJogos(Jogos j)
	{
		super();
		_this = this;
		_jogos = j;
		
		Color fundo = Color.WHITE;
		_lista = Collections.synchronizedList(new LinkedList<CoJogoInfo>());
		_celulas = new TreeMap<Integer,Celula>();
		_p = new JPanel();
		_p.setLayout(this);
		_p.setBackground(fundo);
		_p.setMinimumSize(new Dimension(0,0));
		
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints gc;
		this.setLayout(gridbag);


		// The rules window is built once here and only shown again by Cria.
		_jfCria = new CriacaoFrame(_jogos);
		_jfCria.setTitle("Escolha as regras");
		_jfCria.setLocation(300,300);
		_jfCria.pack();
		_jfCria.setIconImage(Frescuras.ICONE_APLICACAO_CRIACAO);
		
		Rotulo r = new Rotulo("Jogos");
		r.setMinimumSize(new Dimension(25,25));
		r.setPreferredSize(new Dimension(25,25));
		r.setBackground(new Color(0xa3c6da));
		
		_bCria = new AAJButton("Cria");
		_bEntra = new AAJButton("Entra");
		_bAssiste = new AAJButton("Assiste");
		_bCria.setBackground(Color.WHITE);
		_bEntra.setBackground(Color.WHITE);
		_bAssiste.setBackground(Color.WHITE);
		
		
		_bCria.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				_jfCria.setVisible(true);
			}
		});
		_bEntra.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				// Clicks with nothing selected do nothing; cells and _lista entries are added and
				// removed together, so a selected cell has a matching info.
				if(_sel != null)
				{
					CoJogoInfo c = encontraJogo(_sel.id());
					
					if (c.comSenha)
					{
						// A null password from pegaSenha skips joining.
						String s = _jogos.pegaSenha(c.id,c.nome);
						if(s != null)
						{
							_jogos.entraJogo(_sel.id(),s);
						}
					}
					else 
					{
						// Games without a password are joined with an empty string.
						_jogos.entraJogo(_sel.id(), "");
					}
					
				}
			}
		});
		_bAssiste.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)
			{
				if(_sel != null)
					_jogos.assisteJogo(_sel.id());
			}
		});
		
		_ml = new MouseAdapter(){
			public void mouseReleased(MouseEvent e)
			{
				
				synchronized(_ml)
				{
					Celula selant = _sel;
					Component o = e.getComponent();
					
					// Climbs at most five ancestors from the clicked component to find its Celula;
					// a click on a player label goes label, _jogs, _comps, Celula, found on the
					// fourth check.
					for(int i = 0;i < 5;i++)
					{
						if(o instanceof Celula)
						{
							_sel = (Celula)o;
							break;
						}
						o = o.getParent();
					}
					// Three cases: nothing selected selects the cell, clicking the selected cell
					// again deselects it, clicking another cell moves the highlight.
					if(selant == null)
						_sel.selecionado(true);
					else if(selant == _sel)
					{
						selant.selecionado(false);
						_sel = null;
					}
					else
					{
						selant.selecionado(false);
						_sel.selecionado(true);
					}
				}
			}
		};
		
		// Rows: title across both columns, the scroll pane taking all spare height, Entra and
		// Assiste sharing a row at half weight each, then Cria across the full width.
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 1;
		gc.weighty = 0;
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 2;
	    gridbag.setConstraints(r,gc);
	    this.add(r);

		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.weightx = 1;
		gc.weighty = 1;
		gc.gridx = 0;
		gc.gridy = 1;
		gc.gridwidth = 2;
		// No horizontal bar because layoutContainer sizes every cell to the viewport width.
		_sp = new JScrollPane(_p,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		_sp.setBorder(null);
	    gridbag.setConstraints(_sp, gc);
	    this.add(_sp);
	    
	 	    
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.weightx = 0.5;
		gc.weighty = 0;
		gc.gridx = 0;
		gc.gridy = 2;
	    gridbag.setConstraints(this._bEntra,gc);
	    this.add(this._bEntra);
	    
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.weightx = 0.5;
		gc.weighty = 0;
		gc.gridx = 1;
		gc.gridy = 2;
	    gridbag.setConstraints(this._bAssiste,gc);
	    this.add(this._bAssiste);
	    
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 1;
		gc.weighty = 0;
		gc.gridx = 0;
		gc.gridy = 3;
		gc.gridwidth = 2;
	    gridbag.setConstraints(this._bCria,gc);
	    this.add(this._bCria);
	    
	    // A resize of the scroll pane revalidates this panel so cell widths are recomputed from
	    // the new _sp width.
	    _sp.addComponentListener(new ComponentAdapter(){
	    	public void componentResized(ComponentEvent e)
	    	{
	    	    _this.validate();
	    	}
	    });
	}
	/**
	 * Linear search; returns null when no game has that id.
	 */
	public CoJogoInfo encontraJogo(int id)
	{
		for(CoJogoInfo c:_lista)
		{
			if(c.id == id)
				return c;
		}
		return null;
	}
	/**
	 * posJogador counts labels in the cell's list, which after jogoIniciado follows the turn
	 * order.
	 */
	public String nomeJogador(int idJogo,int posJogador)
	{
		return _celulas.get(idJogo).nomeJogador(posJogador);
	}
	
	/**
	 * Registers the game in both _lista and _celulas; an id already present replaces the map entry
	 * while the older cell stays in _p and _lista keeps both infos.
	 */
	public void adicionaJogo(CoJogoInfo j) 
	{
		Celula c = new Celula(j);
		_lista.add(j);
		_celulas.put(c.id(),c);
		// Celula overrides addMouseListener, so this also covers its inner panel and status badge.
		c.addMouseListener(_ml);
		c.validate();
		_p.add(c);

		validate();
	}
	public void jogoIniciado(CoJogoInfo j,CoJogadorInfo[] ordem)  
	{
		Celula c = _celulas.get(j.id);
		c.jogoIniciado(j, ordem);
	}
	/**
	 * Must precede the phase notifications below for the same game, because those read the cell's
	 * jogDaVez for their tooltips.
	 */
	public void jogoMudouVez(int id_jogo,String jogador) 
	{
		Celula c = _celulas.get(id_jogo);
		c.mudouVez(jogador);
	}
	public void jogoDistribuindo(int id_jogo) 
	{
		Celula c = _celulas.get(id_jogo);
		c.distribuindo();
	}
	public void jogoAtacando(int id_jogo) 
	{
		Celula c = _celulas.get(id_jogo);
		c.atacando();
	}
	public void jogoMovendo(int id_jogo) 
	{
		Celula c = _celulas.get(id_jogo);
		c.movendo();
	}
	
	public void jogoTerminado(CoJogoInfo j,String vencedor)
	{
		Celula c = _celulas.get(j.id);
		c.jogoTerminado(j,vencedor);
	}

	/**
	 * Selection is cleared before the panel is relaid out, keeping _sel among the visible cells.
	 */
	public void removeJogo(int id)  
	{
		
		Celula c = _celulas.remove(id);
		_lista.remove(encontraJogo(id));
		if(_sel == c)
			_sel = null;
		_p.remove(c);
		_p.validate();
	}
    
	/**
	 * Unlike entrouJogador, no validate follows, so the taller cell is only placed at the next
	 * layout pass.
	 */
	public void insereJogador(CoUsuarioInfo u,int idJ)  
	{
		Celula c = _celulas.get(idJ);
		c.insereJogador(u);
	}

	public void entrouJogador(CoUsuarioInfo u,int idJ)  
	{
		Celula c = _celulas.get(idJ);
		c.insereJogador(u);
		validate();
	}

	public void saiuJogador(CoUsuarioInfo u,int idJ)  
	{
		Celula c = _celulas.get(idJ);
		c.saiuJogador(u);
		validate();
	}
	
	public void seAusentou(CoUsuarioInfo u,int idJ)  
	{
		Celula c = _celulas.get(idJ);
		c.seAusentou(u);
	}
	
	public void foiDestruido(String u,int idJ)  
	{
		Celula c = _celulas.get(idJ);
		c.foiDestruido(u);
	}
	
	public void voltou(CoUsuarioInfo u,int idJ)  
	{
		Celula c = _celulas.get(idJ);
		c.voltou(u);
	}
	
	/**
	 * corSel frames the selected cell, corBarra draws the separator line and title bar,
	 * corPreparacao and corAndamento colour the status badge.
	 */
	static Color corSel = new Color(0x3232ff);
	static Color corNaoSel = new Color(0xc8c8ff);
	static Color corBarra = new Color(0xf0f0ff);
	static Color corFundo = new Color(0xf0f0ff);
	static Color corPreparacao = new Color(0x6464ff);
	static Color corAndamento = Color.white;
	/**
	 * Zero size shared by every Celula as its minimum and preferred layout size.
	 */
	static Dimension _minDim = new Dimension(0,0);
	
	/**
	 * Transparent panel behind a cell's contents that paints the selection frame in the one-pixel
	 * margin Celula.layoutContainer leaves around _comps.
	 */
	class CliquePane extends JPanel
	{
		private static final long serialVersionUID = -154692862086807382L;
		Celula _cel;
		public CliquePane(Celula c)
		{
			_cel = c;
			setOpaque(false);
		}
		/**
		 * Selected cells get a full rectangle; others get only a light line along the top edge,
		 * separating stacked cells.
		 */
		public void paintComponent(Graphics g)
		{

			super.paintComponent(g);

			if(_cel.selecionado())
			{
				g.setColor(corSel);
				g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
			}
			else
			{
				g.setColor(corBarra);
				g.drawLine(1, 0, getWidth() - 2, 0);
			}
		}
		public Celula celula()
		{
			return _cel;
		}
	}
	/**
	 * One row of the list: a title bar with id, name and status badge over one label per player.
	 */
	class Celula extends JPanel implements LayoutManager,Comparable
	{
		private static final long serialVersionUID = 5034872223567597508L;
		JLabel _id;
		JLabel _nome;
		Rotulo _estado;
		JPanel _barra;
		JPanel _jogs;
		JPanel _comps;
		JPanel _clique;
		CoJogoInfo _info;
		Map<String, LabelDeUsuario> _usuarios;
		/**
		 * Set by jogoTerminado before atualizaStatus so the finished tooltip can name the winner.
		 */
		String _vencedor = null;
		LabelDeUsuario jogDaVez = null;
		boolean _sel;
		public Celula(CoJogoInfo info)
		{
			_info = info;
			
			_comps = new JPanel();
			_clique = new CliquePane(this);
			_comps.setOpaque(false);
			// _comps is added first, and Swing paints lower indexes on top, so the transparent
			// contents sit over _clique and its frame shows only in the margin.
			add(_comps);
			add(_clique);
			
			setLayout(this);
			setOpaque(false);
			setPreferredSize(_prefDim);
			
		    // The label text doubles as storage for the game id; id() parses it back.
		    _id = new AAJLabel(_info.id+"",SwingConstants.LEFT);
		    _id.setOpaque(false);
		    
		    _nome = new AAJLabel(_info.nome,SwingConstants.CENTER);
		    _nome.setOpaque(false);
		    
		    _estado = new Rotulo("",true);
		    _estado.desenhaSombra(false);
		    _estado.desenhaBorda(true);
		    _estado.quadrado(true);
		    
		    _estado.setPreferredSize(new Dimension(16,16));
		    _estado.setMinimumSize(new Dimension(16,16));
		    _estado.setBackground(Color.white);
		    
		    _jogs = new JPanel();
		    // One player label per row, with any number of rows.
		    _jogs.setLayout(new GridLayout(0,1));
		    _jogs.setOpaque(false);
		    
		    _usuarios = new HashMap<String, LabelDeUsuario>();
		    GridBagConstraints gc;
		    GridBagLayout gridbag;
		    
		    gridbag = new GridBagLayout();
		    _barra = new JPanel();
		    _barra.setLayout(gridbag);
		    _barra.setBackground(corBarra);
		    
		    gc = new GridBagConstraints();
		    gc.fill = GridBagConstraints.NONE;
		    gc.gridx = 0;
		    gc.gridy = 0;
		    gc.insets = new Insets(5,5,5,5);
		    gc.anchor = GridBagConstraints.CENTER;
		    gridbag.setConstraints(_id,gc);
		    _barra.add(_id);
		    
		    gc = new GridBagConstraints();
		    gc.fill = GridBagConstraints.BOTH;
		    gc.gridx = 1;
		    gc.gridy = 0;
		    gc.weightx = 1;
		    gc.insets = new Insets(5,0,5,5);
		    gc.anchor = GridBagConstraints.CENTER;
		    gridbag.setConstraints(_nome,gc);
		    _barra.add(_nome);
		    
		    gc = new GridBagConstraints();
		    gc.fill = GridBagConstraints.VERTICAL;
		    gc.gridx = 2;
		    gc.gridy = 0;
		    gc.insets = new Insets(5,0,5,5);
		    gc.anchor = GridBagConstraints.CENTER;
		    gridbag.setConstraints(_estado,gc);
		    _barra.add(_estado);
		    
		    gridbag = new GridBagLayout();
		    _comps.setLayout(gridbag);
		    
		    gc = new GridBagConstraints();
		    gc.fill = GridBagConstraints.HORIZONTAL;
		    gc.gridx = 0;
		    gc.gridy = 0;
		    gc.weightx = 1;
		    gc.anchor = GridBagConstraints.CENTER;
		    gridbag.setConstraints(_barra,gc);
		    _comps.add(_barra);
		    
		    gc = new GridBagConstraints();
		    gc.fill = GridBagConstraints.BOTH;
		    gc.gridx = 0;
		    gc.gridy = 1;
		    gc.weightx = 1;
		    gc.weighty = .9;
		    gc.insets = new Insets(0,5,5,5);
		    gc.anchor = GridBagConstraints.CENTER;
		    gridbag.setConstraints(_jogs,gc);
		    _comps.add(_jogs);
		    
		    atualizaStatus(_info);
		    
		    setMinimumSize(_minDim);
		}
		/**
		 * Games with a non-negative status come before those with a negative one; within each
		 * group higher ids come first, e.g. ids 3 and 7 give 7 - 3 = 4, placing 3 after 7.
		 */
		public int compareTo(Object o2)
		{
			if(!(o2 instanceof Celula))
				return -1;
			
			Celula c1 = this,c2 = (Celula)o2;
			if(c1._info.status < 0)
				if(c2._info.status < 0)
					return c2._info.id - c1._info.id;
				else
					return 1;
			else
				if(c2._info.status < 0)
					return -1;
				else
					return c2._info.id - c1._info.id;
		}
		/**
		 * The badge and inner panel get the listener too, since a component with mouse listeners,
		 * such as one with a tooltip, receives clicks itself instead of its parent.
		 */
		public void addMouseListener(MouseListener ml)
		{
			super.addMouseListener(ml);
			_comps.addMouseListener(ml);
			_estado.addMouseListener(ml);
		}
		public int id()
		{
			return (Integer.parseInt(_id.getText()));
		}
		public void selecionado(boolean sel)
		{
			_sel = sel;
			repaint();
		}
		public boolean selecionado()
		{
			return _sel;
		}
		public void jogoIniciado(CoJogoInfo j,CoJogadorInfo[] ordem)
		{
			atualizaStatus(j);
			reordenaJogadores(ordem);
		}
		/**
		 * Rebuilds the player column in the given order; each jog.nome must be a key of _usuarios,
		 * i.e. the id of a user inserted earlier.
		 */
		private void reordenaJogadores(CoJogadorInfo[] jogs) 
		{
			_jogs.removeAll();
	
			
			for(CoJogadorInfo jog:jogs)
			{
				LabelDeUsuario l = _usuarios.get(jog.nome);
				_jogs.add(l);
			}
			_jogs.validate();
		}
		/**
		 * A negative position yields the "*erro* " marker; a position past the last label makes
		 * getComponent throw.
		 */
		public String nomeJogador(int posJogador)
		{
			if(posJogador >= 0)
			{
				Component c = _jogs.getComponent(posJogador);
				if(c instanceof LabelDeUsuario)
					return ((LabelDeUsuario)c).nome();
			}
			return "*erro* ";
		}
		/**
		 * Clears the previous turn highlight before marking the new one, so at most one label
		 * shows the turn.
		 */
		public void mudouVez(String jogador)
		{
			LabelDeUsuario l = _usuarios .get(jogador);
			
			if(jogDaVez != null)
				jogDaVez.vez(false);
			l.vez(true);
			jogDaVez = l;
			repaint();
		}
		public void distribuindo()
		{
			 _estado.setText("D");
			 _estado.setForeground(StatusPane.COR_DIS);
			 _estado.setToolTipText(jogDaVez.nome() + " distribuindo.");
		}
		public void atacando()
		{
			_estado.setText("A");
			_estado.setForeground(StatusPane.COR_ATA);
			_estado.setToolTipText(jogDaVez.nome() + " atacando.");
		}
		public void movendo()
		{
			_estado.setText("M");
			_estado.setForeground(StatusPane.COR_MOV);
			_estado.setToolTipText(jogDaVez.nome() + " movendo.");
		}
		public void jogoTerminado(CoJogoInfo j,String vencedor) 
		{
			
			_vencedor = vencedor;
			LabelDeUsuario l = _usuarios.get(vencedor);
			l.venceu();
			atualizaStatus(j);
		}
		/**
		 * In-progress statuses show "A" on white, terminated shows "T" white on black, preparing
		 * shows "P" in red for password games or corPreparacao otherwise; any other status leaves
		 * the badge as it was.
		 */
		public void atualizaStatus(CoJogoInfo j)
		{
			_info = j; // a ordenação usa o status novo
			switch(j.status)
			{
				case EstadoMapa.STATUS_INICIANDO:
				case EstadoMapa.STATUS_DS_ESPERANDO:
    			case EstadoMapa.STATUS_DS_ESPERANDO_TROCA:
    			case EstadoMapa.STATUS_DS_ESPERANDO_TROCOU:
    			case EstadoMapa.STATUS_DS_FINALIZADO:
    			case EstadoMapa.STATUS_AT_ESPERANDO:
    			case EstadoMapa.STATUS_AT_ATACANDO:
    			case EstadoMapa.STATUS_AT_OCUPANDO:
    			case EstadoMapa.STATUS_AT_FINALIZADO:
    			case EstadoMapa.STATUS_MV_ESPERANDO:
    			case EstadoMapa.STATUS_MV_MOVENDO:
    			case EstadoMapa.STATUS_MV_FINALIZADO:
					_estado.setText("A");
			    	_estado.setToolTipText("Em andamento! (permitido apenas assistir)");
			    	_estado.setBackground(corAndamento);
					break;
				case EstadoMapa.STATUS_TERMINADA:
			    	_estado.setText("T");
			    	_estado.setToolTipText("Terminada! ('" + _vencedor + "' venceu)");
			    	_estado.setBackground(Color.BLACK);
			    	_estado.setForeground(Color.WHITE);
					break;
				case EstadoMapa.STATUS_PREPARANDO:
			    	_estado.setText("P");
			    	if(_info.comSenha)
			    	{
			    		_estado.setToolTipText("Preparando! (partida privada)");
			    		_estado.setBackground(Color.RED);
			    	}
			    	else
			    	{
				    	_estado.setToolTipText("Preparando! (partida aberta)");
				    	_estado.setBackground(corPreparacao);
			    	}
					break;
			}
		}
		/**
		 * Labels are keyed by u.id; attaching _ml lets a click on a player name select the game.
		 */
		public void insereJogador(CoUsuarioInfo u)
		{
			LabelDeUsuario l = new LabelDeUsuario(u.id);
			l.atualiza(u.vitorias,u.terminadas);
			_usuarios.put(u.id, l);
			_jogs.add(l);
			l.addMouseListener(_ml);
		}
		/**
		 * 54 pixels for zero or one player plus 18 per extra player; three players give 2 * 18 +
		 * 54 = 90.
		 */
		public int alturaIdeal()
		{
			if(_jogs.getComponentCount() == 0)
				return 50 + 4;

			return (_jogs.getComponentCount()-1) * 18 + 50 + 4 ;
		}	
		public void seAusentou(CoUsuarioInfo u)
		{
			LabelDeUsuario l = _usuarios.get(u.id);
			if(l != null)
				l.ausente(true);
		}
		public void foiDestruido(String usuario)
		{
			LabelDeUsuario l = _usuarios.get(usuario);
			l.destruido(true);
		}
		public void voltou(CoUsuarioInfo u)
		{
			LabelDeUsuario l = _usuarios.get(u.id);
			l.ausente(false);
		}
		/**
		 * Only repaints; the outer entrouJogador/saiuJogador callers validate to shrink the cell.
		 */
		public void saiuJogador(CoUsuarioInfo u)
		{
			LabelDeUsuario l = _usuarios.get(u.id);
			_jogs.remove(l);
			_jogs.repaint();
			_usuarios.remove(u.id);
		}
		public void addLayoutComponent(String name, Component comp){ }
		
		/**
		 * _clique covers the whole cell while _comps is inset by one pixel on each side.
		 */
		public void layoutContainer(Container parent) 
		{
			_clique.setBounds(0,0,parent.getWidth(),parent.getHeight());
			_comps.setBounds(1,1,parent.getWidth() - 2, parent.getHeight() - 2);
			}
		
		
		/**
		 * Both sizes are the shared zero Dimension; the outer layoutContainer sets each cell's
		 * bounds directly.
		 */
		public Dimension minimumLayoutSize(Container parent) 
		{
			return _minDim;
		}
		public Dimension preferredLayoutSize(Container parent) 
		{
			return _minDim;
		}
		
		public void removeLayoutComponent(Component comp) { }
		
	}
	public void addLayoutComponent(String name, Component comp){ }

	/**
	 * Guards against re-entry: _sp.validate() at the end of layoutContainer can trigger this same
	 * layout again, which then returns at once.
	 */
	private boolean atualizandoLayout = false;
	public void layoutContainer(Container parent) 
	{
		synchronized (this)
		{
			if(atualizandoLayout)
				return;
			
			atualizandoLayout = true;
			
			int alt,lar,h;
			// First pass assumes no vertical bar and uses the full scroll pane width.
			lar = _sp.getWidth();
			alt = 0;
			
			int y = 0;
			SortedSet<Celula> ordenado = new TreeSet<Celula>(_celulas.values());
			for(Celula c:ordenado)
			{
				h = c.alturaIdeal();
				c.setBounds(0,y,lar,h);
				y += h;
			}
			alt = y;
			
			// When the bar is already shown, or the content is taller than the pane, cells are
			// laid out again narrower by the bar width; e.g. cells of 54, 90 and 72 total 216,
			// which exceeds a 200-high pane.
			if(_sp.getVerticalScrollBar().isVisible())
			{
				lar -= _sp.getVerticalScrollBar().getWidth();
				y = 0;
				for(Celula c:ordenado)
				{
					h = c.alturaIdeal();
					c.setBounds(0,y,lar,h);
					y += h;
				}
			}
			else if (alt > _sp.getHeight())
			{
				lar -= _sp.getVerticalScrollBar().getWidth();
				y = 0;
				for(Celula c:ordenado)
				{
					h = c.alturaIdeal();
					c.setBounds(0,y,lar,h);
					y += h;
				}
				_sp.getVerticalScrollBar().setVisible(true);
			}
			
			// Height is the stacked total from the first pass and width the final cell width,
			// giving the scroll pane the extent to scroll over.
			_prefDim.setSize(lar,alt);
			_sp.validate();
			atualizandoLayout = false;
		}
	}
	public Dimension minimumLayoutSize(Container parent) 
	{
		return (null);
	}
	/**
	 * Reports the size computed by the last layout pass, 0 by 50 before the first one.
	 */
	public Dimension preferredLayoutSize(Container parent) 
	{
		return _prefDim;
	}
	
	public void removeLayoutComponent(Component comp) { }
}
