/*
 * Models one drawable link between two territories on the map. It keeps the link's colours, its
 * bounding box, a running balance of armies moved along it, and a background thread that animates
 * it. The map pane calls desenha to paint the link and redesenha to repaint only its area. move
 * and zeraSaldo keep the balance, and mostraMovidos and limpaMovidos pass it to the territories at
 * the ends. anima makes this the map's animated link and wakes the thread, which steps _phase and
 * repaints until its countdown runs out.
 */
package buxi.cliente;

import buxi.util.Util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

class Aresta 
{
	/**
	 * Colour for links whose ends lie in different continents: mid grey with alpha 100, so it is
	 * semi-transparent.
	 */
	static Color COR = new Color(120,120,120, 100);

	Terr T1, T2;
	/**
	 * True when the link wraps across the map's left and right edges. It is then drawn as two
	 * segments, and its box starts at 0 and spans the full map width.
	 */
	boolean Fora; 
	Color Cor, CorC;
	Color CorDono, CorDonoC;
	/**
	 * Net armies moved from T1 to T2. Moves the other way subtract, so 3 out and 1 back leave 2.
	 */
	int _saldoMovimento;
	int _x, _y, _lar, _alt, _larMapa;
	Stroke _s1, _s2;

	/**
	 * Animation step. It decreases when the origin is T1 and increases otherwise, so it can go
	 * negative.
	 */
	int _phase = 0;
	MapPane _m;
	Thread _animador;
	volatile long _animT;
	Terr _ori, _xMin, _xMax, _yMin, _yMax;
	
	public Aresta(MapPane m, Terr t1, Terr t2) 
	{ this(m, t1, t2, 0); }
	/**
	 * A positive lar is the map width and marks a wrapping link; the shorter constructor passes 0.
	 */
	public Aresta(MapPane m, Terr t1, Terr t2, int lar)
	{
		_m = m;
		T1=t1; T2=t2; Fora = lar > 0;
		if (t1.continente().id() == t2.continente().id())
			Cor = t1.continente().cor();
		else Cor = COR;
		_saldoMovimento = 0;
		CorC = Frescuras.inverte(Cor);
		CorC = new Color(CorC.getRed(), CorC.getGreen(), CorC.getBlue(), 90);
		int _x1 = T1.x(), _y1 = T1.y(), _x2 = T2.x(), _y2 = T2.y();
		int _xx=0, _yy=0;

		// With T1 at (50,80) and T2 at (20,100), _x is 20, _lar is 30, _y is 80 and _alt is 20,
		// with _xMin being T2 and _yMin being T1.
		if (_x1>_x2) { _x = _x2; _xx = _x1; _xMin = T2; _xMax = T1; } 
		else { _x = _x1; _xx = _x2; _xMin = T1; _xMax = T2; }
		if (_y1>_y2) { _y = _y2; _yy = _y1; _yMin = T2; _yMax = T1; } 
		else { _y = _y1; _yy = _y2; _yMin = T1; _yMax = T2; }
		if (Fora) { _x = 0; _xx = lar; }
		_lar = _xx - _x;
		_alt = _yy - _y;

		_animador = new Thread() {
			public void run() {
				while (true) {
					synchronized (_animador) {
						// Sleeps until anima sets a positive countdown and notifies. After an
						// interrupt the condition is checked again.
						while (_animT <= 0) { try {_animador.wait();} catch (InterruptedException e) {} }
					}
					while (_animT > 0) {
						long t = System.currentTimeMillis();
			            if (_ori.Id == T1.Id) { _phase--; }
			            else _phase++;
			            redesenha();
			            Util.espera2(30);
			            // Subtracts the real elapsed time rather than 30, so the animation lasts
			            // about the set time however long each frame takes.
			            synchronized (_animador) { _animT -= System.currentTimeMillis()-t; }
					}
		            _m.desenhaMovimento(null);
					Aresta.this.redesenha();
				}
			}
		};
		_animador.setDaemon(true); // não segura o fim do programa
		_animador.start();
	}

	/**
	 * Only moves with T1 at one end change the balance; a call with T1 as neither ori nor dest
	 * does nothing.
	 */
	public void move(Terr ori, Terr dest, int nEx) 
	{
		if (ori == T1) _saldoMovimento += nEx;
		else if (dest == T1) _saldoMovimento -= nEx;
	}
	public boolean temMovimento() 
	{
		if (_saldoMovimento != 0) return true;
		return false;
	}
	public void cor(Color c) { Cor=c; }
	public void corD(Color c) 
	{ 
		CorDono=c;
		if (CorDono != null)
			CorDonoC = Frescuras.inverte(CorDono);
	}

	public void redesenha() 
	{
		// A wrapping link needs two repaint rectangles: one from the left edge to _xMin's right
		// side, and one from _xMax to _larMapa. _larMapa stays 0 until desenha has run.
		if (Fora)
        {
        	//x2
        	_m.repaint(0, _yMin.getY(), 
        			_xMin.getX()+_xMin.largura(), _yMax.getY() - _yMin.getY() + _yMin.altura());
        	//x1
        	_m.repaint(_xMax.getX(), _yMin.getY(), 
        			_larMapa-_xMax.getX(), 
        			_yMax.getY() - _yMin.getY() + _yMin.altura());
        }
        else
        	_m.repaint(_xMin.getX(), _yMin.getY(), 
        			_xMax.getX()-_xMin.getX()+_xMin.largura(),
        			_yMax.getY() - _yMin.getY() + _yMin.altura());
	}
	
	public void desenha(Graphics2D g, int lar, 
			Stroke s1, Stroke s2, Stroke[] s3, Stroke[] s4) 
	{
		_larMapa = lar;
		g.setColor(CorC); 
		g.setStroke(s2);
		// Each line is drawn first with the wide stroke in the inverted colour as an outline, then
		// in the main colour. A wrapping link gets one segment from T1 to T2 shifted left by lar,
		// and one from T1 shifted right by lar to T2.
		if (Fora) 
		{
			g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
					T2.getX() - lar + T2.largura()/2, T2.getY() + T2.altura()/2);
			g.drawLine(T1.getX() + lar + T1.largura()/2, T1.getY() + T1.altura()/2,
					T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
			g.setColor(Cor); g.setStroke(s1);
			g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
					T2.getX() - lar + T2.largura()/2, T2.getY() + T2.altura()/2);
			g.drawLine(T1.getX() + lar + T1.largura()/2, T1.getY() + T1.altura()/2,
					T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
		}
		else
		{
			g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
					T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
			g.setColor(Cor); g.setStroke(s1);
			g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
					T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
		}

		if (CorDono != null) 
		{
			g.setColor(CorDonoC);
			// Owned links get an overlay whose strokes are picked by _phase, so stepping _phase
			// during an animation changes the pattern.
			g.setStroke(s4[Util.indiceSeguro(_phase, s4.length)]);
			if (Fora) 
			{
				g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
						T2.getX() - lar + T2.largura()/2, T2.getY() + T2.altura()/2);
				g.drawLine(T1.getX() + lar + T1.largura()/2, T1.getY() + T1.altura()/2,
						T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
				g.setColor(CorDono); 
				g.setStroke(s3[Util.indiceSeguro(_phase, s3.length)]);
				g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
						T2.getX() - lar + T2.largura()/2, T2.getY() + T2.altura()/2);
				g.drawLine(T1.getX() + lar + T1.largura()/2, T1.getY() + T1.altura()/2,
						T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
			}
			else
			{
				g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
						T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
				g.setColor(CorDono); 
				g.setStroke(s3[Util.indiceSeguro(_phase, s3.length)]);
				g.drawLine(T1.getX() + T1.largura()/2, T1.getY() + T1.altura()/2,
						T2.getX() + T2.largura()/2, T2.getY() + T2.altura()/2);
			}
		}
	}
	
	public int largura() { return _lar; }
	public int altura() { return _alt; }
	public int x() { return _x; }
	public int y() { return _y; }

	/**
	 * With t as T1, the balance is added to T2 and returned. With t as T2, its negation goes to
	 * T1, so a balance of 2 returns -2. Any other t returns 0.
	 */
	public int mostraMovidos(Terr t) //retorna o número de exércitos no destino
	{ 
		if (CorDono == null) return 0; //Não do jogador
		
		if (t == T1)
		{
			T2.adicionados(_saldoMovimento);
			return _saldoMovimento;
		}
		else if (t == T2)
		{
			T1.adicionados(-_saldoMovimento);
			return -_saldoMovimento;
		}
		return 0;
	}
	
	/**
	 * Clears the added count on the end opposite t; any t other than T1 clears T1.
	 */
	public void limpaMovidos(Terr t) 
	{
		if (t != T1) T1.limpaAdicionados();
		else T2.limpaAdicionados();
	}
	
	public void zeraSaldo()
	{
		_saldoMovimento = 0;
	}
	
	/**
	 * Calling again during an animation replaces the origin and restarts the 1200 ms countdown.
	 */
	public void anima(Terr ori) 
	{
		synchronized (_animador) { 
			_m.desenhaMovimento(this);
			_ori = ori;
			_animT = 1200;
			_animador.notify();
		}
	}
}
