/*
 * Draws one map territory as a Swing badge and tracks its state: owner, army count, current mark
 * and the edges (Aresta) to its neighbours. Painting stacks a mark icon, the owner's figure, a
 * pressed overlay and explosion frames. The component is its own LayoutManager, placing an army
 * label and a delta label inside itself. Each edge added widens a bounding rectangle, so redesenha
 * repaints only that area of the MapPane. With a Gui, mouse releases go to cliqueEm/clique2Em with
 * the Id; without one, dragging moves X/Y. A thread started in the constructor plays the explosion
 * when explode is called.
 */
package buxi.cliente;

import buxi.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;

/**
 * Equality and ordering look only at Id.
 */
class Terr extends JComponent implements LayoutManager, Comparable<Terr>{
    MapPane _mapa;
    /**Coordenadas geograficas do territorio*/
    int X,
    /**Coordenadas geograficas do territorio*/
	Y;
    /**
     * Nome geografico
     */
    String Nome;
    /**
     * ID numerico
     */
    int Id;
    /**
     * Jogador que ocupa o territorio
     */
    Jog Dono;
    /**
     * Exercito no territorio
     */
    Rotulo LNumT;
    /**
     * Shown in LNumT; numEx(int) keeps the two in step.
     */
    int NumT;
    /**
     * Objeto controlador de eventos
     */
    Gui Cmd;
    /**
     * Recrutas para conquista
     */
    int Recrutas=0;
    /**
     * eAlvo, marcadoMovimento and marcadoOrigem compare this by reference against the Frescuras
     * constants, so only those exact icon objects count.
     */
    MeuIcone Marca;
    /**
     * Dimensoes de emblemas
     */
    int Lar, Alt, Bor;
    /**
     * Dimensao preferencial do componente
     */	
    Dimension PrefDim;
    /**
     * Conjunto de vizinhos
     */
    Set<Terr> Vizinhos;
    /**
     * Conjunto de arestas conectadas
     */
    Set<Aresta> Arestas;
    /**
     * Continente
     */
    Continente _cont; 
    /**
     * Indice de naipe
     */
    int Naipe;
    /**
     * Shows a signed delta, either troops added or, while movidos is active, the net troops moved
     * across the edges.
     */
    Rotulo _adicionados;//usado tb para deslocamentos
    boolean _adicionadosAtivado, _movidosAtivado;
    /**
     * Running total built up by somaEx and cleared by zeraAdicionados; marcaAdicionado uses its
     * sign to choose a mark.
     */
    int _exAdicionados;
    boolean _conquistado; 
    /**
     * Retangulo que envolve o territorio e as arestas
     */
    int _arX, _arY, _arW, _arH;
    /**
     * When not null, paintComponent draws it over the whole badge.
     */
    Image _pressionado;
	Image _explosao;
	Thread _animador;
    boolean _anima = false;
    Terr _this = this;
    
    
	public Terr(MapPane m, int id, String nome, Continente cont, int naipe,
			    int x, int y, int lar, int alt, Jog dono,
				Gui cmd){
		//componente
		this._mapa = m;

		
		Id = id;
		this._cont = cont;
		Naipe = naipe;
		Cmd = cmd;
		
		//dimensoes
		X = x;
		// The edge rectangle starts at the territory's origin with zero width and height;
		// adicionaVizinho then widens it.
		_arX = x;
		Y = y;
		_arY = y;
		Lar = lar;
		Alt = alt;
		
		//dimensoesEmblemas
		Bor = MapPane.borda(Lar, Alt);
		PrefDim = new Dimension(lar, alt);
		Nome = nome;
		NumT = 0;
		Dono = dono;
		//rotulo EXERCITO
		LNumT = new Rotulo(""+NumT);
		LNumT.setForeground(dono.corInv());
		LNumT.setBackground(dono.corTrans());
		LNumT.setOpaque(true);
		LNumT.desenhaBorda(true);
		//rotulo ADICIONADOS/////////////////////////////////////////////////
		_adicionados = new Rotulo("", true);//rotulo de conquista
		_adicionados.setForeground(Color.BLACK);
		_adicionados.setBackground(Frescuras.COR_FUNDO_TRANSLUCIDO);
		_adicionados.setOpaque(true);
		_adicionados.desenhaBorda(true);
		_adicionados.setVisible(false);
		//////////////////////////////////////////////////////////////////
		this.add(_adicionados);
		this.add(LNumT);
		// The component lays out its own children through layoutContainer below.
		this.setLayout(this);
		this.setOpaque(false);//PAINEL TRANSPARENTE
		this.setBorder(null);
		this.setBackground(Frescuras.COR_TRANSP);
		_exAdicionados = 0;
		_adicionadosAtivado = false;
		_movidosAtivado = false;
		_conquistado = false;
		/////INTERATIVIDADE////
		if(Cmd != null){
			addMouseListener(new MouseAdapter(){
				boolean dentro = false;
				boolean clicando = false;
				
				@Override
				public void mousePressed(MouseEvent e){
					_pressionado = Frescuras.IMG_BOTAO_PRESSIONADO;
					repaint();
					clicando = true;
				}
				
				@Override
				public void mouseEntered(MouseEvent e) {
                    // Each edge is highlighted. When movidos is active, the mostraMovidos results
                    // are summed and shown negated: returns of 3 and -1 give 2, shown as a red
                    // "-2".
                    int saldoMov = 0;
					dentro = true;
                    Iterator<Aresta> it = Terr.this.vizinhos();
					while(it.hasNext()){
						Aresta a = it.next();
						if(_movidosAtivado)	saldoMov += a.mostraMovidos(_this);
						_mapa.desenhaAresta(a);
					}
                    if(_movidosAtivado) _this.adicionados(-saldoMov);
					redesenha();
					// A button still held when the pointer comes back in restores the pressed
					// overlay.
					if(clicando){
						_pressionado = Frescuras.IMG_BOTAO_PRESSIONADO;
						repaint();
					}
				}
				@Override
				public void mouseExited(MouseEvent e) {
					_mapa.limpaArestasDesenhadas();
                    // Undoes what mouseEntered showed: clears each edge's moved count and hides
                    // the delta label.
                    if(_movidosAtivado){
                        Iterator<Aresta> it = Terr.this.vizinhos();
                        while(it.hasNext()){
                            Aresta a = it.next();
                            a.limpaMovidos(_this);
                        }
                        _this.limpaAdicionados();
                    }
					redesenha();
				    if(clicando){
						synchronized(this){
							_pressionado=null;
						}
						repaint();
					}
					dentro = false;
				}
				
				@Override
				public void mouseReleased(MouseEvent e) {
					// Acts only if the pointer is still inside, so releasing off the territory
					// cancels the click; clicando is reset either way.
					if(dentro){
	                    if(e.getButton()==MouseEvent.BUTTON1){//esquerdo
	                        Cmd.cliqueEm(Id);
	                    }
	                    else if(e.getButton()==MouseEvent.BUTTON3){//direito
	                        Cmd.clique2Em(Id);
	                    }
	                	synchronized(this){
	                		_pressionado=null;
	                	}
						repaint();
					}
					clicando=false;
				}		
			});
		}
		else{
			addMouseMotionListener(new MouseMotionAdapter(){

				@Override//modo deslocamento dos territorios
				public void mouseDragged(MouseEvent e) {
					super.mouseDragged(e);
					Util.debln(e.getX());
                    Util.debln(""+X+" "+Y);
					// The pointer offset, converted by MapPane, is added to the map coordinates;
					// the whole map is then laid out again so the component moves.
					X += _mapa.xRelativo(e.getPoint().x);
					Y += _mapa.yRelativo(e.getPoint().y);
                    Util.debln(" "+X+" "+Y);
					_mapa.doLayout();
					_mapa.repaint();
				}
			});
		}
		Marca = Frescuras.IMG_MARCA_VAZ;
		Arestas = new HashSet<Aresta>();
		setToolTipText(Nome+" ("+_cont.nome()+")");
		
		_animador = new Thread(){
			
			@Override
			public void run(){
				// The thread holds the _animador monitor during the whole sequence and gives it up
				// only inside wait. A call to explode during an animation therefore blocks until
				// the last frame is done.
				while(true){
					synchronized(_animador){
						while(!_anima){
							try {
								_animador.wait();
                            } catch (InterruptedException e) {}
						}
						//apartir daqui acontece a animacao
						for(int i = 0; i < Frescuras.ANI_EXPLOSAO.length; i++){
							_explosao = Frescuras.ANI_EXPLOSAO[i];
							repaint();
							Util.espera2(25);
						}
						_explosao = null;
						repaint();
						// Clearing the flag sends the loop back to waiting.
						_anima = false;
					}
				}
			}
		};
		
		_animador.start();
	}
	
	public void explode(){
		synchronized(_animador){
			_anima = true;
			_animador.notify();
		}
	}
	
	public void redesenha(){
		// Skipped while the map is drawing edges. Otherwise the rectangle is scaled and padded by
		// _esp on each side: _arX 100, _razaoW 0.5 and _esp 4 give x = 46.
		if(!_mapa._desenhaArestas){
			_mapa.repaint(
			(int)(_arX *  _mapa._razaoW - _mapa._esp),
			(int)(_arY *  _mapa._razaoH - _mapa._esp),
			(int)Math.ceil(_arW *  _mapa._razaoW +2*_mapa._esp),
			(int)Math.ceil(_arH *  _mapa._razaoH + 2*_mapa._esp));
		}
	}

	protected Iterator<Aresta> vizinhos(){
		return Arestas.iterator();
	}
	
	/**
	 * Returns the first edge with either end having t's Id, or null if there is none.
	 */
	public Aresta arestaCom(Terr t){
		for(Aresta a : Arestas){
			if(a.T1.Id == t.Id || a.T2.Id == t.Id)
					return a;
		}
		return null;
	}
	
	public boolean equals(Object o){
		if(o instanceof Terr)
			return ((Terr)o).Id == Id;
		else
			return false;
	}
	
	public int compareTo(Terr o){
		return Id - o.Id;
	}
	
	/**
	 * Example: _arX 100 and _arW 0, with an edge at x 80 and width 30. The left test makes _arW 20
	 * and _arX 80. Then 110 > 100, so _arW becomes 30.
	 */
	public void adicionaVizinho(Aresta a){
		//testa limites
		if(a.x() < _arX){
			_arW += _arX - a.x();
			_arX = a.x();
		}
		if(a.y() < _arY){
			_arH += _arY - a.y();
			_arY = a.y();
		}
		if(a.x()+ a.largura() > _arX + _arW) _arW = a.x()+ a.largura() - _arX;
		if(a.y() + a.altura() > _arY + _arH)	_arH = a.y() + a.altura() - _arY;
		Arestas.add(a);
	}

    /**Modifica as dimensoes do territorio*/
	public void novasDimensoes(int l, int a){
		Lar = l;
		Alt = a;
		Bor = MapPane.borda(Lar, Alt);
	}
	
	public Continente continente(){
		return _cont;
	}
	
	public int naipe(){
		return Naipe;
	}
	
	public int largura(){
		return Lar;
	}
	
	public int altura(){
		return Alt;
	}
	
	private void marca(MeuIcone img){
		_mapa._territoriosMarcados.add(this);
		Marca = img;
		repaint();
	}
	
	public void desmarca(){
		_mapa._territoriosMarcados.remove(this);
		Marca = Frescuras.IMG_MARCA_VAZ;
		repaint();
	}
	
	/**
	 * Removes n recruits. Once the count reaches zero or below, the mark is cleared and true is
	 * returned.
	 */
	public boolean desmarcaAtacante(int n){
		Recrutas -= n;
		if (Recrutas<=0){
			desmarca();
			return true;
		}
		return false;
	}
	
	public void desmarcaAtacante(){
		Recrutas = 0;
		desmarca();
	}
	
	public void marcaAlvoAtaque(){
		marca(Frescuras.IMG_MARCA_ALVO_ATA);
	}

	public boolean eAlvo(){
		if(Marca == Frescuras.IMG_MARCA_ALVO_ATA) return true;
		else return false;
	}

	public void marcaAtacante(int n){
		// Recruits add up across calls; desmarcaAtacante() resets them to zero.
		this.Recrutas += n;
		marca(Frescuras.IMG_MARCA_ATA);
	}
	
	public void marcaMovimento(){
		marca(Frescuras.IMG_MARCA_MOV);
	}
	
	public boolean marcadoMovimento(){
		if(Marca == Frescuras.IMG_MARCA_MOV) return true;
		else return false;
	}
	
	public void marcaMovimentoParticipou(){
		// A movement or origin mark takes priority over the participation mark.
		if(!marcadoMovimento() && !marcadoOrigem()){
				marca(Frescuras.IMG_MARCA_MOV_PART);
		}
	}
	
	public void atualizaMarcaMovimentoParticipou(){
		if(!marcadoMovimento() && !marcadoOrigem()){
			// The participation mark stays only while some edge still has movement; otherwise the
			// territory is unmarked.
			for(Aresta a : Arestas){
				if(a.temMovimento()){
					marca(Frescuras.IMG_MARCA_MOV_PART);
					return;
				}
			}
			desmarca();
		}
	}
	
	public void marcaAdicionado(){
		// A positive total shows "+n" and turns the mode on. Zero or a negative total hides the
		// label and clears the mark.
		if(_exAdicionados > 0){
			marca(Frescuras.IMG_MARCA_DIS);
			adicionados(_exAdicionados);
			ativaAdicionados(true);
		}
		else{
			ativaAdicionados(false);
			limpaAdicionados();
			desmarca();
		}
	}
	
	public void atualizaMarcaAdicionado(int n){
		_exAdicionados = n;
		adicionados(_exAdicionados);
		marca(Frescuras.IMG_MARCA_DIS);
	}
	
	public void marcaOrigem(){
		marca(Frescuras.IMG_MARCA_ORI);
	}
	
	public boolean marcadoOrigem(){
		if(Marca == Frescuras.IMG_MARCA_ORI) return true;
		else return false;
	}
	
	public void marcaConquistado(){//conquistado pelo atacante
		marca(Frescuras.IMG_MARCA_CON);
	}
	
	public void marcaConquistadoAntes(){//conquistado anteriormente
		marca(Frescuras.IMG_MARCA_CON_ANTES);
	}
	
	public boolean conquistado(){
		return _conquistado;
	}
	
	public void conquistado(boolean conq){
		_conquistado = conq;
	}
	
	public void adicionados(int n){
		// Negative numbers already carry their minus sign. Positives get "+" in blue, and zero
		// shows a black "0". Every branch makes the label visible.
		if(n < 0){
			_adicionados.setForeground(Color.RED);
			_adicionados.setText(""+n);
		}
		else if(n > 0){
			_adicionados.setForeground(Color.BLUE);
			_adicionados.setText("+"+n);
		}
		else{
			_adicionados.setForeground(Color.BLACK);
			_adicionados.setText("0");
		}
		_adicionados.setVisible(true);
		_adicionados.repaint();
	}
	
	public void limpaAdicionados(){
		_adicionados.setVisible(false);
		_adicionados.repaint();
	}
	
	public void ativaMovidos(boolean ativado){
		_movidosAtivado = ativado;
	}

	public void ativaAdicionados(boolean ativado){
		_adicionadosAtivado = ativado;
	}
	
	public void zeraAdicionados(){
		_exAdicionados = 0;
	}
	
	public String nome(){
		return Nome;
	}
	
	public int x(){
		return X;
	}
	
	public int y(){
		return Y;
	}
	
	public int numEx(){		
		return NumT;
	}
	
	public Jog dono(){
		return Dono;
	}

	protected void atualizaToolTip(){
		setToolTipText(Nome+" ("+_cont.nome()+")"+" ["+numEx()+"/"+Dono.nome()+"]");
	}	
	
	protected void dono(Jog dono){
		Dono = dono;
		atualizaToolTip();
		repaint();
	}
	
	//muda dono, cor e zera exercito
	protected void mudaDono(Jog dono){
		Dono = dono;
		// The text set here is replaced right after by numEx(0).
		LNumT.setText(""+NumT);
		LNumT.setForeground(Dono.corInv());
		LNumT.setBackground(Dono.corTrans());
		dono(this.Dono);
		numEx(0);
		// muda tb a cor das arestas internas
		for(Aresta a : this.Arestas){
			// An edge whose two ends now share an owner takes that owner's colour; every other
			// edge loses its colour.
			if(a.T1.dono().id() == a.T2.dono().id()){
				a.corD(Dono.cor());
			}
			//zera cor interna para outros jogadores
			else{
				a.corD(null);
			}
		}
	}

	public void adicEx(int n){
		somaEx(n);
		marcaAdicionado();
	}

	public void somaEx(int n){
		// Feeds both totals: NumT 5 with somaEx(-2) gives 3, and _exAdicionados drops by 2. moveEx
		// and recebeEx route through here.
		_exAdicionados += n;
		numEx(NumT+n);
	}
	
	protected void moveEx(int n){
		somaEx(-n);
	}
	
	protected void recebeEx(int n){
		somaEx(n);
	}
	
	public void numEx(int n){
		NumT = n;
		LNumT.setText(""+NumT);
		atualizaToolTip();
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		// Painting order: the mark fills the bounds, the owner's figure is inset by Bor on every
		// side, then the overlay and the explosion frame go on top.
		Marca.paintIcon(this, g2, 0, 0,getWidth(),getHeight());
		g2.drawImage(Dono.figura(), Bor, Bor, getWidth()-2*Bor-1, getHeight()-2*Bor-1, getParent());
		synchronized(this){
			if(_pressionado != null) g2.drawImage(_pressionado, 0,0,getWidth(),getHeight(), getParent());
		}
		if(_explosao != null){
			g2.drawImage(_explosao, 0, 0, getWidth(), getHeight(),null);
		}
	}
	
	@Override
	public void addLayoutComponent(String name, Component comp) {
		
	}

	@Override
	public void layoutContainer(Container parent) {
		// Both labels are sized from Alt alone. For Alt 50, novoTam is 21: LNumT is a 21x21 square
		// at y 29, and _adicionados is 29x29 at x 21.
		int novoTam = (int)(Alt*0.43);
		LNumT.setBounds(0, Alt-novoTam, novoTam, novoTam);
		_adicionados.setBounds(novoTam, 0, Alt-novoTam,Alt-novoTam);
	}

	@Override
	public Dimension minimumLayoutSize(Container parent) {
		return null;
	}

	@Override
	public Dimension preferredLayoutSize(Container parent) {
		// Keeps the constructor's size; novasDimensoes changes only Lar, Alt and Bor.
		return PrefDim;
	}

	@Override
	public void removeLayoutComponent(Component comp) {
		
	}
}
