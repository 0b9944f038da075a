/*
 * Displays a game map as a Swing panel that also acts as its own layout manager. leMapa parses a
 * map stream into header lines, continents, territory components, name labels and edges.
 * layoutContainer scales each territory and label from map coordinates to the current panel size.
 * paintComponent draws the edges beneath the child components, and paint draws the centred message
 * above them. Game events arrive as calls that take 1-based territory ids and player colour
 * indexes and pass them on to the Terr components and to the Aresta between two territories. Map
 * loading and edge drawing both synchronise on the panel, so painting never walks the edge lists
 * while they are being rebuilt.
 */
package buxi.cliente;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JPanel;

/**
 * Painel do mapa: os territórios (Terr) nas coordenadas do mapa, escaladas ao
 * tamanho do painel, as arestas entre eles, os nomes e uma mensagem.
 * O arquivo do mapa (.mpb) é o mesmo lido pelo servidor (buxi.servidor.jogo.Mapa).
 */
public class MapPane extends JPanel implements LayoutManager
{
	/** Lado de um território, em coordenadas do mapa. */
	static final int TAM_TERR = 44;

	/**
	 * Background painted behind the edges and territories by super.paintComponent.
	 */
	static final Color COR_FUNDO = new Color(40, 70, 110);

	/**
	 * Passed to every Terr that leMapa creates; it is null when the panel is used outside a
	 * running game.
	 */
	Gui _gui;

	/** Razões entre o tamanho do painel e o do mapa. */
	double _razaoW = 1, _razaoH = 1;

	/** Margem (pixels) das áreas redesenhadas em volta de um território. */
	int _esp = TAM_TERR;

	/** Desenhando as arestas destacadas: o mapa é redesenhado inteiro. */
	boolean _desenhaArestas = false;

	/**
	 * Cleared on each leMapa so that marks from a previous map do not survive a reload.
	 */
	Set<Terr> _territoriosMarcados = new HashSet<Terr>();

	/**
	 * Map width and height in map units, read from the third header line; while either is 0,
	 * layoutContainer does nothing.
	 */
	int _lar, _alt;

	/** Linhas do arquivo que o cliente só repete: cabeçalho, continentes, conexões e objetivos. */
	List<String> _cabecalho, _linhasConts, _linhasConexoes, _linhasObjetivos;

	/**
	 * Continents in file order; a continent's 1-based id is its index plus one, which is how
	 * territory lines refer to it.
	 */
	List<Continente> _conts = new ArrayList<Continente>();

	/**
	 * Territory with id n sits at index n - 1, the lookup that territorio relies on.
	 */
	Terr[] _terrs = new Terr[0];

	/**
	 * For each territory, the rest of its file line after the name, x and y fields, kept verbatim
	 * so that imprimeMapa can rewrite only the position.
	 */
	String[] _camposTerrs = new String[0];

	/**
	 * One name label per territory, in the same order as _terrs.
	 */
	List<RotuloTerr> _rotulos = new ArrayList<RotuloTerr>();

	/**
	 * Every edge, each listed once, because leMapa skips pairs that are already linked.
	 */
	List<Aresta> _arestas = new ArrayList<Aresta>();

	/**
	 * Edges drawn in the highlighted style on top of the normal ones until limpaArestasDesenhadas
	 * empties the set.
	 */
	Set<Aresta> _arestasDesenhadas = new HashSet<Aresta>();

	/**
	 * Edge drawn last and thickest by paintComponent, so it appears above every other edge.
	 */
	Aresta _movimento;

	/**
	 * One player per colour index; territories point at these shared objects, so renaming one
	 * player or changing its avatar affects all of that player's territories.
	 */
	Jog[] _jogs;

	String _mensagem = "";

	/**
	 * Plain strokes for normal edges, passed to Aresta.desenha along with the dashed sets.
	 */
	Stroke _s1 = new BasicStroke(2f), _s2 = new BasicStroke(4f);

	/**
	 * Wider strokes used for highlighted edges and for the movement edge.
	 */
	Stroke _s1d = new BasicStroke(3f), _s2d = new BasicStroke(6f);

	/**
	 * Dashed variants passed on every draw call, one array per line width.
	 */
	Stroke[] _s3 = tracejados(2f), _s4 = tracejados(4f);

	/**
	 * @param gui janela do jogo, ou null (editor de mapa, reprodução do eWar):
	 * sem gui os territórios podem ser arrastados.
	 */
	public MapPane(Gui gui)
	{
		// With this panel as its own layout manager, added components are placed by
		// layoutContainer and not by a standard layout.
		_gui = gui;
		setLayout(this);
		setBackground(COR_FUNDO);
		// Every colour gets a placeholder player with an empty name, its first avatar and its
		// inverted colour, so a territory can have an owner before any player joins.
		_jogs = new Jog[Frescuras.CORES.length];
		for(int i = 0; i < _jogs.length; i++)
			_jogs[i] = new Jog("", Frescuras.AVATARES[i][0], Frescuras.CORES[i],
				Frescuras.inverte(Frescuras.CORES[i]), i);
		// Loads the bundled default map; if that fails, the trace is printed and the panel stays
		// empty with zero size.
		try {
			leMapa(Recursos.pegaDado("war.mpb").openStream());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds 12 strokes that share the same 6-on, 6-off dash pattern and differ only in dash phase
	 * 0 to 11; since the pattern repeats every 12 units, stepping through the array shifts the
	 * dashes one unit at a time.
	 */
	static Stroke[] tracejados(float lar)
	{
		Stroke[] res = new Stroke[12];
		for(int i = 0; i < res.length; i++)
			res[i] = new BasicStroke(lar, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 1f,
				new float[] { 6f, 6f }, i);
		return res;
	}

	/** Espessura da borda em volta da figura de um ícone. */
	public static int borda(int lar, int alt)
	{
		// One ninth of the smaller side, never below 1; for example, 44 by 44 gives 4, and 5 by 30
		// gives 1.
		return Math.max(1, Math.min(lar, alt) / 9);
	}

	/** Lê um mapa gravado em dados/mapas. */
	public void leMapa(String nome)
	{
		// Resolves the map name to a stream through Instalador and delegates to the stream
		// overload.
		leMapa(Instalador.pegaMapa(nome));
	}

	public void leMapa(File arq)
	{
		// The IOException is printed and not rethrown, so the caller cannot tell that the previous
		// map is still shown.
		try {
			leMapa(new FileInputStream(arq));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Skips comment lines that start with '#', so comments may appear anywhere in the file.
	 */
	private static String linha(BufferedReader br) throws IOException
	{
		String linha;
		do {
			linha = br.readLine();
		} while(linha != null && linha.startsWith("#"));
		// The file must not end in the middle of a section; end of stream here becomes an
		// IOException.
		if(linha == null)
			throw new IOException("Fim inesperado do mapa.");
		return linha;
	}

	/**
	 * Collects lines up to a terminator whose trimmed text is "--"; the terminator itself is
	 * consumed and not returned.
	 */
	private static List<String> secao(BufferedReader br) throws IOException
	{
		List<String> res = new ArrayList<String>();
		for(String l = linha(br); !l.trim().equals("--"); l = linha(br))
			res.add(l);
		return res;
	}

	/**
	 * Splits on commas and parses every field from index de onward; earlier fields, such as a
	 * leading name, are stored as 0 without parsing. For example, "Lua, 120, 300, 2" with de = 1
	 * gives [0, 120, 300, 2].
	 */
	private static double[] numeros(String linha, int de)
	{
		StringTokenizer st = new StringTokenizer(linha, ",");
		double[] res = new double[st.countTokens()];
		for(int i = 0; st.hasMoreTokens(); i++) {
			String t = st.nextToken().trim();
			res[i] = i < de ? 0 : Double.parseDouble(t);
		}
		return res;
	}

	synchronized void leMapa(InputStream in) throws IOException
	{
		// The map file is read as UTF-8, so territory and continent names may hold non-ASCII
		// characters.
		BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		List<String> cabecalho = new ArrayList<String>();
		List<String> conts, terrs, conexoes, objetivos;
		try {
			// The header is exactly five lines, followed by four "--"-terminated sections in a
			// fixed order: continents, territories, connections and objectives.
			for(int i = 0; i < 5; i++)
				cabecalho.add(linha(br));
			conts = secao(br); terrs = secao(br); conexoes = secao(br); objetivos = secao(br);
		}
		finally {
			br.close(); // também quando o arquivo está truncado
		}

		// Old components and lists are cleared only after the whole file has been read, so a
		// truncated file throws before the current map is touched.
		for(Terr t : _terrs)
			remove(t);
		for(RotuloTerr r : _rotulos)
			remove(r);
		_rotulos.clear();
		_arestas.clear();
		_arestasDesenhadas.clear();
		_territoriosMarcados.clear();
		_conts.clear();

		_cabecalho = cabecalho;
		_linhasConts = conts;
		_linhasConexoes = conexoes;
		_linhasObjetivos = objetivos;

		// The third header line holds width and height; fractions are cut off by the int casts.
		double[] dim = numeros(cabecalho.get(2), 0);
		_lar = (int) dim[0];
		_alt = (int) dim[1];

		for(String l : conts) {
			// Fields after the name are: index 1, an int passed to Continente, then an optional
			// RGB colour in indexes 2 to 4. With fewer than five fields, the colour falls back to
			// light grey.
			double[] c = numeros(l, 1);
			Color cor = c.length >= 5 ? new Color((int) c[2], (int) c[3], (int) c[4]) : Color.LIGHT_GRAY;
			_conts.add(new Continente(_conts.size() + 1, l.substring(0, l.indexOf(',')).trim(), cor, (int) c[1]));
		}

		_terrs = new Terr[terrs.size()];
		_camposTerrs = new String[terrs.size()];
		for(int i = 0; i < _terrs.length; i++) {
			String l = terrs.get(i);
			String nome = l.substring(0, l.indexOf(',')).trim();
			// Territory fields after the name are: x (1), y (2), 1-based continent id (3), an int
			// passed to Terr (4), label position (5, 6) and two label parameters (7, 8).
			double[] t = numeros(l, 1);
			Continente c = _conts.get((int) t[3] - 1);
			_terrs[i] = new Terr(this, i + 1, nome, c, (int) t[4], (int) t[1], (int) t[2],
				TAM_TERR, TAM_TERR, _jogs[0], _gui);
			// Finds the third comma and keeps everything after it; for "A, 10, 20, 3, ..." this is
			// " 3, ...".
			_camposTerrs[i] = l.substring(l.indexOf(',', l.indexOf(',', l.indexOf(',') + 1) + 1) + 1);
			_rotulos.add(new RotuloTerr(_terrs[i], (int) t[5], (int) t[6], Color.WHITE, t[7], t[8]));
		}
		// Territories are added before labels, so they get the lower indexes; Swing paints lower
		// indexes on top, so a territory covers any label it overlaps.
		for(int i = 0; i < _terrs.length; i++)
			add(_terrs[i], i);
		for(int i = 0; i < _rotulos.size(); i++)
			add(_rotulos.get(i), _terrs.length + i);

		// Each connection line is a territory id followed by neighbour ids; a pair listed from
		// both ends becomes one edge because of the arestaCom check.
		for(String l : conexoes) {
			double[] v = numeros(l, 0);
			Terr t1 = territorio((int) v[0]);
			for(int i = 1; i < v.length; i++) {
				Terr t2 = territorio((int) Math.abs(v[i]));
				if(t1.arestaCom(t2) != null)
					continue;
				Aresta a;
				// A negative neighbour id selects the Aresta constructor that also receives the
				// map width, with the endpoint of smaller x passed first.
				if(v[i] < 0)
					a = t1.x() <= t2.x() ? new Aresta(this, t1, t2, _lar) : new Aresta(this, t2, t1, _lar);
				else
					a = new Aresta(this, t1, t2);
				t1.adicionaVizinho(a);
				t2.adicionaVizinho(a);
				_arestas.add(a);
			}
		}
		revalidate();
		repaint();
	}

	/** Imprime o mapa no formato do arquivo, com as posições atuais dos territórios. */
	public void imprimeMapa(PrintStream ps)
	{
		// Writes the sections in the same order and with the same terminators that leMapa expects,
		// so its output can be read back.
		for(String l : _cabecalho)
			ps.println(l);
		for(String l : _linhasConts)
			ps.println(l);
		ps.println("--");
		for(int i = 0; i < _terrs.length; i++)
			ps.println(_terrs[i].nome() + ", " + _terrs[i].x() + ", " + _terrs[i].y() + "," + _camposTerrs[i]);
		ps.println("--");
		for(String l : _linhasConexoes)
			ps.println(l);
		ps.println("--");
		for(String l : _linhasObjetivos)
			ps.println(l);
		ps.println("--");
		ps.flush();
	}

	public int largura()
	{
		return _lar;
	}

	public int altura()
	{
		return _alt;
	}

	/** Deslocamento, em coordenadas do mapa, para centrar um território arrastado no ponto x dele. */
	public int xRelativo(int x)
	{
		// Converts a panel x into map units after subtracting half the scaled territory side. For
		// example, with _razaoW 2 and _razaoH 1.5, half the side is 44 × 1.5 / 2 = 33, so x = 200
		// gives (200 − 33) / 2 = 83.5, which rounds to 84.
		return (int) Math.round((x - TAM_TERR * Math.min(_razaoW, _razaoH) / 2) / _razaoW);
	}

	public int yRelativo(int y)
	{
		// Same conversion as xRelativo, using the vertical ratio; the subtracted half side still
		// uses the smaller of the two ratios.
		return (int) Math.round((y - TAM_TERR * Math.min(_razaoW, _razaoH) / 2) / _razaoH);
	}

	public void associaTeclas()
	{
		Frescuras.associaTeclaSom(this);
		Frescuras.associaTeclaAjudaEmotisons(this);
	}

	/* Layout: territórios e nomes nas coordenadas do mapa; os outros componentes no canto. */

	public void addLayoutComponent(String name, Component comp)
	{
	}

	public void removeLayoutComponent(Component comp)
	{
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		return new Dimension(_lar, _alt);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return new Dimension(1, 1);
	}

	public void layoutContainer(Container parent)
	{
		// Returns early when no map is loaded, which avoids dividing by zero.
		if(_lar <= 0 || _alt <= 0)
			return;
		// Each axis is scaled on its own, so positions stretch with the panel, while territory
		// size follows the smaller ratio and stays square.
		_razaoW = (double) getWidth() / _lar;
		_razaoH = (double) getHeight() / _alt;
		double r = Math.min(_razaoW, _razaoH);
		// Example: a 1000 × 750 map shown in an 880 × 600 panel gives ratios 0.88 and 0.8; the
		// side is round(44 × 0.8) = 35, and it is never less than 12.
		int tam = Math.max(12, (int) Math.round(TAM_TERR * r));
		_esp = tam;
		for(Terr t : _terrs) {
			t.novasDimensoes(tam, tam);
			t.setBounds((int) Math.round(t.x() * _razaoW), (int) Math.round(t.y() * _razaoH), tam, tam);
			t.doLayout();
		}
		for(RotuloTerr rt : _rotulos) {
			// Label font size follows the same ratio, from 11 at full scale with a minimum of 8.
			rt.tamanho(Math.max(8, (int) Math.round(11 * r)));
			int w = rt.comprimento() + 2, h = rt.altura() + 1;
			// The label parameters shift the box by a fraction of its width and height away from
			// the scaled anchor point.
			rt.setBounds((int) Math.round(rt.x() * _razaoW - rt.alinhamento() * w),
				(int) Math.round(rt.y() * _razaoH - rt.alinhamentoY() * h), w, h);
		}
		// Any other child is sized to its preferred size and pinned to the bottom-left corner.
		for(Component c : getComponents())
			if(!(c instanceof Terr) && !(c instanceof RotuloTerr)) {
				Dimension d = c.getPreferredSize();
				c.setBounds(0, getHeight() - d.height, d.width, d.height);
			}
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Scaled map width in pixels, passed to each edge's draw call.
		int lar = (int) Math.round(_lar * _razaoW);
		// Holds the same lock as leMapa and the edge setters, so the lists cannot change while
		// they are being iterated.
		synchronized(this) {
			for(Aresta a : _arestas)
				a.desenha(g2, lar, _s1, _s2, _s3, _s4);
			for(Aresta a : _arestasDesenhadas)
				a.desenha(g2, lar, _s1d, _s2d, _s3, _s4);
			if(_movimento != null)
				_movimento.desenha(g2, lar, _s1d, _s2d, _s3, _s4);
		}
	}

	public void paint(Graphics g)
	{
		// The message is drawn after super.paint has painted the children, so it appears above the
		// territories.
		super.paint(g);
		if(_mensagem.length() > 0) {
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2.setFont(Fonte.instancia().fonte(Math.max(12, (int) Math.round(28 * Math.min(_razaoW, _razaoH)))));
			int w = g2.getFontMetrics().stringWidth(_mensagem);
			// Centred horizontally, with its baseline one ascent plus 4 pixels below the top; the
			// black copy offset by 2 pixels serves as a shadow.
			int x = (getWidth() - w) / 2, y = g2.getFontMetrics().getAscent() + 4;
			g2.setColor(Color.BLACK);
			g2.drawString(_mensagem, x + 2, y + 2);
			g2.setColor(Color.WHITE);
			g2.drawString(_mensagem, x, y);
		}
	}

	/** Mensagem mostrada sobre o mapa ("" apaga). */
	public void mensagem(String msg)
	{
		_mensagem = msg == null ? "" : msg;
		repaint();
	}

	public synchronized void desenhaAresta(Aresta a)
	{
		_arestasDesenhadas.add(a);
		_desenhaArestas = true;
		repaint();
	}

	public synchronized void limpaArestasDesenhadas()
	{
		_arestasDesenhadas.clear();
		_desenhaArestas = false;
		repaint();
	}

	/** Aresta com a animação de movimento (null: nenhuma). */
	public synchronized void desenhaMovimento(Aresta a)
	{
		_movimento = a;
		repaint();
	}

	/* Estado do jogo */

	public void defineJogador(String nome, int cor)
	{
		_jogs[cor].nome(nome);
	}

	public void defineAvatar(int cor, int avatar)
	{
		_jogs[cor].figura(Frescuras.AVATARES[cor][avatar]);
		repaint();
	}

	public Terr territorio(int terr)
	{
		// Ids are 1-based; 0 or an id above the territory count throws
		// ArrayIndexOutOfBoundsException.
		return _terrs[terr - 1];
	}

	public void inicTerr(int terr, int cor, int nex)
	{
		territorio(terr).mudaDono(_jogs[cor]);
		territorio(terr).numEx(nex);
	}

	public int dono(int terr)
	{
		return territorio(terr).dono().id();
	}

	public int numEx(int terr)
	{
		return territorio(terr).numEx();
	}

	public void adicEx(int terr, int n)
	{
		territorio(terr).adicEx(n);
	}

	public void decEx(int terr)
	{
		territorio(terr).numEx(numEx(terr) - 1);
	}

	public void moveEx(int tO, int tD)
	{
		moveEx(tO, tD, 1);
	}

	public void moveEx(int tO, int tD, int n)
	{
		// Updates both counts before touching the edge; territories that are not adjacent get no
		// edge update or animation.
		Terr o = territorio(tO), d = territorio(tD);
		o.moveEx(n);
		d.recebeEx(n);
		Aresta a = o.arestaCom(d);
		if(a != null) {
			a.move(o, d, n);
			// A positive n animates from the origin; zero or a negative n animates from the
			// destination.
			a.anima(n > 0 ? o : d);
		}
	}

	public void mudaDonoTerr(int terr, int cor)
	{
		territorio(terr).mudaDono(_jogs[cor]);
	}

	public void perdaAtaque(int terr, int n)
	{
		perda(territorio(terr), n);
	}

	public void perdaDefesa(int terr, int n)
	{
		// Handled exactly like an attack loss: the count drops by n and the territory plays its
		// explosion.
		perda(territorio(terr), n);
	}

	private void perda(Terr t, int n)
	{
		t.numEx(t.numEx() - n);
		t.explode();
	}

	public void marcaAtacado(int terr)
	{
		territorio(terr).marcaAlvoAtaque();
	}

	public void marcaAtacante(int terr, int n)
	{
		territorio(terr).marcaAtacante(n);
	}

	public void desmarcaAtacante(int terr)
	{
		territorio(terr).desmarcaAtacante();
	}

	/** @return se o território ficou sem atacantes */
	public boolean desmarcaAtacante(int terr, int n)
	{
		return territorio(terr).desmarcaAtacante(n);
	}

	public void marcaOrigem(int terr)
	{
		territorio(terr).marcaOrigem();
	}

	public void marcaMovimento(int terr)
	{
		territorio(terr).marcaMovimento();
	}

	public void marcaMovimentoParticipou(int terr)
	{
		territorio(terr).marcaMovimentoParticipou();
	}

	public void atualizaMarcaMovimentoParticipou(int terr)
	{
		territorio(terr).atualizaMarcaMovimentoParticipou();
	}

	public void marcaConquistado(int terr)
	{
		territorio(terr).marcaConquistado();
		// Sets the mark and also the flag read by conquistado; desmarcaTudo clears both, while
		// desmarca clears only the mark.
		territorio(terr).conquistado(true);
	}

	public void marcaConquistadoAntes(int terr)
	{
		territorio(terr).marcaConquistadoAntes();
	}

	public boolean conquistado(int terr)
	{
		return territorio(terr).conquistado();
	}

	public void desmarca(int terr)
	{
		territorio(terr).desmarca();
	}

	public void desmarcaTudo()
	{
		for(Terr t : _terrs) {
			t.desmarca();
			t.conquistado(false);
		}
	}

	public void atualizaMarcaAdicao(int terr, int n)
	{
		territorio(terr).atualizaMarcaAdicionado(n);
	}

	public void zeraAdicionados()
	{
		for(Terr t : _terrs) {
			t.zeraAdicionados();
			t.limpaAdicionados();
		}
	}

	public void ativaMovidos(boolean ativa)
	{
		for(Terr t : _terrs)
			t.ativaMovidos(ativa);
	}

	public void limpaMovidos(int terr)
	{
		Terr t = territorio(terr);
		// Clears the moved counts on every edge of the territory as seen from this territory, and
		// then its own added marks.
		for(Aresta a : t.Arestas)
			a.limpaMovidos(t);
		t.limpaAdicionados();
	}

	public void defineSaldoAresta(int t1, int t2, int n)
	{
		// The two territories must be adjacent; if arestaCom returns null, the next line throws
		// NullPointerException.
		Aresta a = territorio(t1).arestaCom(territorio(t2));
		// Clears the edge balance first, so the new value replaces the old one instead of adding
		// to it.
		a.zeraSaldo();
		a.move(territorio(t1), territorio(t2), n);
	}

	public void zeraSaldoArestas()
	{
		for(Aresta a : _arestas)
			a.zeraSaldo();
	}
}
