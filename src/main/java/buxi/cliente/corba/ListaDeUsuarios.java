/*
 * Shows a scrollable list of connected users, one cell per user, with a header above it, and lets
 * the user toggle cells in and out of a selection by clicking. Each user is kept twice: as a
 * CoUsuarioInfo in _usuarios, which encontra searches by position, and as a Celula in _celulas,
 * keyed by id. The game-event methods update the counters on the CoUsuarioInfo and, separately,
 * the cell labels. The cells compute their own totals from their label text. The chat and typing
 * events are forwarded to the cell's typing icon.
 */
package buxi.cliente.corba;

import buxi.cliente.Frescuras;
import buxi.cliente.IconeDeUsuario;
import buxi.cliente.IconeJComponent;
import buxi.cliente.Insignia;
import buxi.cliente.LabelDeUsuario;
import buxi.cliente.Rotulo;
import buxi.orb.CoUsuarioInfo;
import buxi.util.AAJLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

class ListaDeUsuarios extends JPanel {

	
	public static final long serialVersionUID=1;
	Jogos _jogos;
	List<CoUsuarioInfo> _usuarios;
	/**
	 * Keyed by user id and kept in step with _usuarios: every add and remove touches both
	 * collections.
	 */
	Map<String,Celula> _celulas;
	JPanel _lista;
	GridBagLayout _gridbag;
	MouseListener _ml;
	/**
	 * Selected cells in click order; selecionados returns their ids in this same order.
	 */
	List<Celula> _sel;
	
	/**
	 * The header takes row 0 with no vertical weight, so all extra height goes to the scroll pane
	 * in row 1.
	 */
	public ListaDeUsuarios(Jogos j){
		_jogos = j;
		_usuarios = new LinkedList<CoUsuarioInfo>();
		_celulas = new HashMap<String,Celula>();
		_sel=new ArrayList<Celula>();
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		Rotulo r = new Rotulo("Usuários");
		r.setMinimumSize(new Dimension(25,25));
		r.setPreferredSize(new Dimension(100,25));
		r.setBackground(new Color(163,198,218));
		_lista = new JPanel();
		// One column and as many rows as there are users.
		_lista.setLayout(new GridLayout(0,1));
		
		JComponent c = new JPanel();;
		c.setLayout(new BorderLayout());
		c.setBackground(Color.WHITE);
		// PAGE_START keeps the rows at their preferred height at the top, instead of having them
		// stretched to fill the viewport.
		c.add(_lista,BorderLayout.PAGE_START);
		
		JScrollPane jsp = new JScrollPane(c,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jsp.setBorder(null);
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.fill=GridBagConstraints.HORIZONTAL;
		gc.weightx = 1.0;
		gc.weighty = 0.0;
		gc.gridx = 0;
		gc.gridy = 0;
		gridbag.setConstraints(r,gc);
		add(r);
		
		gc = new GridBagConstraints();
		gc.fill =GridBagConstraints.BOTH;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.gridx = 0;
		gc.gridy = 1;
		gridbag.setConstraints(jsp,gc);
		add(jsp);
		
		// The same listener is shared by every cell and by each cell's child components (see
		// Celula.addMouseListener).
		_ml = new MouseAdapter(){
			@Override
			public void mouseReleased(MouseEvent e) {
				synchronized (_ml){
					Component o = e.getComponent();
					// Sobe na hierarquia de componentes até achar a célula clicada.
					for (int i =0;i<5;i++,o = o.getParent()){
						if (o instanceof Celula){
							Celula c =(Celula) o;
							// A click toggles the cell: clicking a selected cell removes it from
							// _sel and restores the unselected border.
							if(_sel.contains(c)){
								_sel.remove(c);
								c.selecionado(false);
							}else{
								_sel.add(c);
								c.selecionado(true);
							}
							break;
						}
					}
				}
			}
		};
	}		
		
		
		/**
		 * Appends the user to both collections. If the same id is added twice, _usuarios holds two
		 * entries and the map points to the newer cell, while encontra keeps finding the older
		 * entry.
		 */
		public void adicionaUsuario(CoUsuarioInfo u){
			_usuarios.add(u);	
			Celula l = new Celula(u,new Insignia(u.pontos));
			l.addMouseListener(_ml);
			l.doLayout();
			_lista.add(l);
			_celulas.put(u.id,l);
			// Revalidates the panel so the new row is laid out and shown.
			validate();
		}
		
		/**
		 * An id that is not in the list is ignored. Otherwise the entry is removed by index, the
		 * cell is dropped from the selection, and the cell is taken out of the grid and the map.
		 */
		public void removeUsuario(CoUsuarioInfo u){
			int i = encontra(u.id);
			if (i>=0){
				_usuarios.remove(i);
				synchronized(_sel){
					_sel.remove(_celulas.get(u.id));
				}
				_lista.remove(_celulas.get(u.id));
				_celulas.remove(u.id);
				validate();
			}
		}
		
		public void iniciouPartida(String u){
			int i = encontra(u);
			if (i>=0){
				_usuarios.get(i).partidas++;
				_celulas.get(u).incPartidas(1);
			}
		}
		
		/**
		 * u is the user whose match ended and v is the winner. The winner gets pontosV and anyone
		 * else gets pontosP. For example, with u equal to v, pontosV=10 and pontosP=2, u's score
		 * rises by 10.
		 */
		public void terminouPartida(String u,String v,int pontosV,int pontosP){
			int i = encontra(u);
			if(i>=0){
				_usuarios.get(i).terminadas++;
				_usuarios.get(i).pontos += u.equals(v) ? pontosV : pontosP;
				// The cell labels are incremented on their own and are not copied from the
				// CoUsuarioInfo updated above.
				_celulas.get(u).incTerms(1);
				if(u.equals(v)) _celulas.get(u).incPontos(pontosV);
				else _celulas.get(u).incPontos(pontosP);
			}
		}
		
		public void venceuPartida(String u){
			int i = encontra(u);
			if (i>=0){
				_usuarios.get(i).vitorias++;
				_celulas.get(u).incVits(1);
			}
		}
		
		/**
		 * Encontra o indice associado a id.
		 * @param id
		 * @return o indice ou -1.
		 */
		public int encontra(String id){
			for (int i=0;i<_usuarios.size();i++)
				if (_usuarios.get(i).id.equals(id))
					return i;
			return -1;
		}

		/**
		 * Recupera o usuário associado a id.
		 * @param id
		 * @return o usuário ou null.
		 */
		public CoUsuarioInfo usuario(String id){
			int i = encontra(id);
			if (i>=0){
				return _usuarios.get(i);
			}else{
				return null;
			}
		}
		
		/** Evento digitou */
		public void eventoDigitou(CoUsuarioInfo ui) {
			// The user's id must already be in _celulas; there is no lookup check here.
			_celulas.get(ui.id).digitando();
		}

		/** Evento terminou digitacao */
		public void eventoTerminouDigitacao(CoUsuarioInfo ui) {
			_celulas.get(ui.id).digitado();
		}

		/** Evento chat */
		public void eventoChat(CoUsuarioInfo ui, String msg) {
			_celulas.get(ui.id).eventoChat(msg);
		}
		
		public String[] selecionados(){
			synchronized(_sel){
				String[] res = new String[_sel.size()];
				for (int i =0;i<_sel.size();i++){
					res[i]=_sel.get(i).id();
				}
				return res;
			}
		}
		
		/**
		 * Shared by every cell: the dark border marks a selected cell and the light one an
		 * unselected cell.
		 */
		static Color corSel = new Color(50,50,255);
		static Color corNaoSel = new Color(220,220,255);
		static Color corFundo = new Color(240,240,255);
		static Dimension _minDim = new Dimension(0,0);
		static Border bordaSel = new LineBorder(corSel,1);
		static Border bordaNaoSel = new LineBorder(corNaoSel,1);
		/**
		 * Representa um usuário, contendo seu nome, pontos, número de partidas, etc.
		 *
		 */
		class Celula extends JPanel{
			private static final long serialVersionUID = -3822681867153606560L;
			// Dados
			IconeJComponent _icone;
			Insignia _insig;
			IconeDeUsuario _iconeDig;
			LabelDeUsuario _nome;
			JLabel _jogos;
			JLabel _vits;
			JLabel _terms;
			JLabel _pontos;
			CoUsuarioInfo _info;

			public Celula(CoUsuarioInfo info, Insignia in){
				setBackground(corFundo);
				setBorder(bordaNaoSel);
				//Dados.				
				_info = info;
				_insig = in;
				_icone = new IconeJComponent(_insig);
                                // The grid bag layout sizes components from their preferred size,
                                // so the 32x48 set on the next line is what takes effect.
                                _icone.setSize(45,67);
				_icone.setPreferredSize(new Dimension(32,48));
				_icone.setToolTipText("Patente "+_insig.nivel());
				_iconeDig = new IconeDeUsuario(Frescuras.IMG_DIGITADO,16,16,16,16,0);
				_nome = new LabelDeUsuario(_info.id);
				_jogos = new AAJLabel(String.valueOf(_info.partidas));
				_jogos.setToolTipText("Número de partidas");
				_jogos.setForeground(Color.GRAY);
				_jogos.setOpaque(false);
				_vits = new AAJLabel(String.valueOf(_info.vitorias));
				_vits.setToolTipText("Número de vitórias");
				_vits.setForeground(Color.GRAY);
				_vits.setOpaque(false);
				_terms = new AAJLabel(String.valueOf(_info.terminadas));
				_terms.setToolTipText("Número de partidas terminadas");
				_terms.setForeground(Color.GRAY);
				_terms.setOpaque(false);
				_pontos = new AAJLabel(String.valueOf(_info.pontos));
				_pontos.setToolTipText("Pontos");
				_pontos.setForeground(Color.GRAY);
				_pontos.setOpaque(false);
				
				// Must run after _vits and _terms are created, since it reads their text.
				atualizaNivel();
				
				// Montando a JPanel.
				GridBagConstraints gc;
				GridBagLayout gridbag = new GridBagLayout();
				setLayout(gridbag);
				
				// Insignia
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.NONE;
				gc.gridx = 0;
				gc.gridy = 0;
				gc.insets=new Insets(5,5,5,5);
				gc.anchor=GridBagConstraints.CENTER;
				gridbag.setConstraints(_icone, gc);
				add(_icone);
				
				// Informacao de leitura.
				JComponent c = new JPanel();
				c.setOpaque(false);
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.HORIZONTAL;
				gc.gridx = 1;
				gc.gridy = 0;
				gc.weightx=1.0;
				gc.insets=new Insets(0,0,0,8);
				gc.anchor=GridBagConstraints.WEST;
				gridbag.setConstraints(c, gc);
				add(c);
				
				GridBagLayout gridbag2 = new GridBagLayout();
				c.setLayout(gridbag2);
				// Nome do usuario.
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.HORIZONTAL;
				gc.gridx = 0;
				gc.gridy = 0;
				gc.weightx = 1.0;
				gc.anchor=GridBagConstraints.WEST;	
				gridbag2.setConstraints(_nome, gc);
				c.add(_nome);
				
				JPanel cEst = new JPanel();
				cEst.setOpaque(false);
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.HORIZONTAL;
				gc.gridx = 0;
				gc.gridy = 1;
				gc.weightx=1;
				gc.anchor= GridBagConstraints.WEST;
				gridbag2.setConstraints(cEst, gc);
				c.add(cEst);
				
				// Icone de digitado.
				gc = new GridBagConstraints();
				gc.fill=GridBagConstraints.NONE;
				gc.gridx=0;
				gc.gridy=2;
				gc.anchor=GridBagConstraints.WEST;
				gridbag2.setConstraints(_iconeDig, gc);
				c.add(_iconeDig);
				
				gridbag2 = new GridBagLayout();
				cEst.setLayout(gridbag2);
				
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.NONE;
				gc.gridx = 0;
				gc.gridy = 0;
				gc.insets=new Insets(0,0,0,5);
				gridbag2.setConstraints(_pontos, gc);
				cEst.add(_pontos);
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.NONE;
				gc.gridx = 1;
				gc.gridy = 0;
				gc.insets=new Insets(0,0,0,5);
				gc.anchor=GridBagConstraints.NORTH;
				gridbag2.setConstraints(_jogos, gc);
				cEst.add(_jogos);
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.NONE;
				gc.gridx = 2;
				gc.gridy = 0;
				gc.insets=new Insets(0,0,0,5);
				gc.anchor=GridBagConstraints.NORTH;
				gridbag2.setConstraints(_terms, gc);				
				cEst.add(_terms);
				gc = new GridBagConstraints();
				gc.fill = GridBagConstraints.VERTICAL;
				gc.gridx = 3;
				gc.gridy = 0;
				gc.anchor=GridBagConstraints.NORTH;
				gridbag2.setConstraints(_vits,gc);
				cEst.add(_vits);
				// This filler takes all the spare width in the stats row, so the four numbers stay
				// packed to the left.
				JComponent c2 = new JPanel();
				c2.setOpaque(false);
				gc = new GridBagConstraints();
				gc.fill=GridBagConstraints.VERTICAL;
				gc.gridx = 4;
				gc.gridy = 0;
				gc.weightx = 1;
				gc.anchor=GridBagConstraints.NORTH;
				gridbag2.setConstraints(c2,gc);
				cEst.add(c2);				
			}
			
			/**
			 * Components with tooltips register their own mouse listeners, so clicks on them would
			 * not reach the cell alone. The listener is therefore also added to each child.
			 */
			public void addMouseListener(MouseListener ml){
				super.addMouseListener(ml);
				_icone.addMouseListener(ml);
				_iconeDig.addMouseListener(ml);
				_nome.addMouseListener(ml);
				_jogos.addMouseListener(ml);
				_vits.addMouseListener(ml);
				_terms.addMouseListener(ml);
				_pontos.addMouseListener(ml);
			}
			
			public String id(){
				return _info.id;
			}
			
			public void selecionado(boolean sel){
				if(sel){
					this.setBorder(bordaSel);
				}else{
					this.setBorder(bordaNaoSel);
				}
			}
			
			/**
			 * Recalcula o nível do usuário.
			 *
			 */
			public void atualizaNivel(){
				// The level is taken from the label text and not from _info. The labels are the
				// values that incPartidas, incVits and incTerms update.
				_nome.atualiza(Integer.parseInt(_vits.getText()),Integer.parseInt(_terms.getText()));
			}
			
			/**
			 * Muda para digitando...
			 *
			 */
			public void digitando(){
				_iconeDig.digitando();
			}
			
			/**
			 * Muda para ícone de digitado.
			 *
			 */
			public void digitado(){
				_iconeDig.digitado();
			}
			
			/**
			 * Muda o ícone para evento chat.
			 *
			 */
			public void eventoChat(String msg){
				_iconeDig.eventoChat(msg);
			}
			
			/**
			 * incrementa o número de partidas do usuário.
			 * @param n
			 *
			 */
			public void incPartidas(int n){
				inc(_jogos,n);
			}
			
			public void incVits(int n){
				inc(_vits,n);
				// Winning changes the victory count, so the name's level is recalculated.
				atualizaNivel();
			}
			
			public void incTerms(int n){
				inc(_terms,n);
				atualizaNivel();
			}
			
			public void incPontos(int n){
				inc(_pontos,n);
				// The insignia gets the new total parsed back from the label. The tooltip then
				// switches from the constructor's "Patente" wording to "Nível".
				_insig.pontos(Integer.parseInt(_pontos.getText()));
				_icone.setToolTipText("Nível "+_insig.nivel());
			}
		}	
		
		/**
		 * Adds n to the integer shown in the label, for example "7" with n=1 becomes "8". If the
		 * text does not parse, the trace is printed and the label is reset to n alone, so "x" with
		 * n=1 becomes "1".
		 */
		private void inc(JLabel l,int n){
			try{
				l.setText(String.valueOf(Integer.parseInt(l.getText())+n));
			}catch(Exception e){
				e.printStackTrace();
				l.setText(String.valueOf(n));
			}
		}
	}
