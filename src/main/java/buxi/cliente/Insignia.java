/*
 * Draws a rank badge from a points total, made of a background, layered ornaments and up to four
 * stripes. pontos turns points into a level through nivel and assigns images to the part icons
 * created in init. setSize scales each part as a fraction of the badge size. paintIcon places the
 * parts with helpers that turn fractions of the badge into pixel offsets. The images are loaded
 * once, in the static block.
 */
package buxi.cliente;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class Insignia extends MeuIcone
{
	public static Image INSIGNIA_FUNDO;
	public static Image INSIGNIA_PATENTE1, INSIGNIA_PATENTE2, INSIGNIA_PATENTE3;
	public static Image[] INSIGNIA_ADORNO0;
	public static Image INSIGNIA_ADORNO1;
	public static Image INSIGNIA_ADORNO2;
	public static Image INSIGNIA_ADORNO3;
	public static Image INSIGNIA_VAZIO;

	/**
	 * Default badge size of 27 by 40 pixels, used by the constructor.
	 */
	public static int LAR = 27;
	public static int ALT = 40;

	IconeImagem _fundo;
	IconeImagem[] _patente;
	IconeImagem _adorno0;
	IconeImagem _adorno1;
	IconeImagem[] _adorno2;
	IconeImagem _adorno3;

	int _nivel;
	
	/**
	 * Level n needs 20*n*(n+1)/2 points, which is 20 for level 1, 60 for level 2 and 120 for level
	 * 3.
	 */
	public static final int INCREMENTO_DE_NIVEL = 20;

	static {
		INSIGNIA_VAZIO = Frescuras.criaImagem("dadoVaz.png");
		INSIGNIA_FUNDO = Frescuras.criaImagem("insignia-fundo.png");
		INSIGNIA_PATENTE1 = Frescuras.criaImagem("insignia-patente1.png");
		INSIGNIA_PATENTE2 = Frescuras.criaImagem("insignia-patente2.png");
		INSIGNIA_PATENTE3 = Frescuras.criaImagem("insignia-patente3.png");
		INSIGNIA_ADORNO1 = Frescuras.criaImagem("insignia-adorno1.png");
		INSIGNIA_ADORNO2 = Frescuras.criaImagem("insignia-adorno2.png");
		INSIGNIA_ADORNO3 = Frescuras.criaImagem("insignia-adorno3.png");

		// Six ornament images, chosen by level band in pontos.
		INSIGNIA_ADORNO0 = new Image[6];
		for (int i = 0; i < INSIGNIA_ADORNO0.length; i++)
			INSIGNIA_ADORNO0[i] = 
				Frescuras.criaImagem("dadoDef" + (i + 1) + ".png");
	}

	public Insignia(final int pontos) 
	{
		setSize(LAR, ALT);
		pontos(pontos);
	}

	public void init()
	{
		_fundo = new IconeImagem(INSIGNIA_FUNDO);
		
		// Four stripe slots, all starting blank.
		_patente = new IconeImagem[4];
		for (int i = 0; i < _patente.length; i++) {
			_patente[i] = new IconeImagem(INSIGNIA_VAZIO);
		}
		_adorno1 = new IconeImagem(INSIGNIA_VAZIO);
		_adorno2 = new IconeImagem[4];
		for (int i = 0; i < _adorno2.length; i++) {
			_adorno2[i] = new IconeImagem(INSIGNIA_VAZIO);
		}
		_adorno3 = new IconeImagem(INSIGNIA_VAZIO);
		_adorno0 = new IconeImagem(INSIGNIA_VAZIO);
	}


	public void setSize(final int x, final int y)
	{
		super.setSize(x, y);
		_fundo.setSize(_lar, _alt);
		// Parts scale with the badge; at 27x40 the top ornament is round(27*0.142) = 4 pixels
		// square and each stripe is round(20.25) = 20 by round(5.0) = 5.
		_adorno0.setSize((int) Math.round(_lar * 0.142), 
						 (int) Math.round(_lar * 0.142));

		for (int i = 0; i < _patente.length; i++) {
			_patente[i].setSize((int) Math.round(_lar * 0.75), 
							 (int) Math.round(_alt * 0.125));
		}
		_adorno1.setSize((int) Math.round(_lar * 0.75),
						 (int) Math.round(_alt * 0.041));

		for (int i = 0; i < _adorno2.length; i++) {
			_adorno2[i].setSize((int) Math.round(_lar * 0.137),
								(int) Math.round(_alt * 0.091));
		}
		_adorno3.setSize((int) Math.round(_lar * 0.206),
						 (int) Math.round(_alt * 0.137));
	}

	public int nivel()
	{
		return _nivel;
	}

	public static int nivel(final int pontos)
	{
		// This inverts the triangular formula; integer division truncates 8*pontos/20 before the
		// root, so 60 points gives 24, sqrt(25) = 5 and level 2, while 59 gives 23, sqrt(24) ≈ 4.9
		// and level 1.
		return (int) Math.floor((-1 + Math.sqrt(1 + 8 * pontos/INCREMENTO_DE_NIVEL)) 
								/ 2);
	}


	public void pontos(final int pontos)
	{
		_nivel = nivel(pontos);

		// Level 0 uses image 0, levels 1 to 19 use ceil(n/4)-1 (level 5 gives 1, level 19 gives
		// 4), and level 20 and above use image 5.
		if (_nivel == 0) {
			_adorno0.imagem(INSIGNIA_ADORNO0[0]);
		} else if (_nivel < 20) {
			_adorno0.imagem(INSIGNIA_ADORNO0
							[(int) Math.ceil(_nivel / 4f) - 1]);
		} else {
			_adorno0.imagem(INSIGNIA_ADORNO0[5]);
		}

		// The thresholds 4, 8, 12 and 16 add layers cumulatively; the stripe image switches to
		// patente2 above 8 and to patente3 above 16.
		Image pat = INSIGNIA_PATENTE1;
		if (_nivel > 4) {
			_adorno1.imagem(INSIGNIA_ADORNO1);

			if (_nivel > 8) {
				pat = INSIGNIA_PATENTE2;

				_adorno2[0].imagem(INSIGNIA_ADORNO2);
				_adorno2[1].imagem(INSIGNIA_ADORNO2);

				if (_nivel > 12) {

					_adorno2[2].imagem(INSIGNIA_ADORNO2);
					_adorno2[3].imagem(INSIGNIA_ADORNO2);

					if (_nivel > 16) {
						pat = INSIGNIA_PATENTE3;
						_adorno3.imagem(INSIGNIA_ADORNO3);
					}
				}
			}
		}

		// (n-1)%4+1 stripes are filled and the rest blanked; level 6 fills slots 0 and 1 with
		// patente1, and level 0 blanks all four.
		for (int i = _nivel > 0 ? (_nivel - 1) % 4 + 1 : 0; i < _patente.length; i++) {
			_patente[i].imagem(INSIGNIA_VAZIO);
		}
		if (_nivel > 0)
			for (int i = 0; i <= (_nivel - 1) % 4; i++) {
				_patente[i].imagem(pat);
			}
	}


	/**
	 * Centro subtracts half of the part's size to centre it on the point, Dir and Baixo subtract
	 * the full size to align its right or bottom edge, and Esq and Cima ignore the part.
	 */
	private int xCentro(final double x, final MeuIcone ic)
	{
		return (int) Math.round(_lar * x - ic._lar/2f);
	}
	private int yCentro(final double y, final MeuIcone ic)
	{
		return (int) Math.round(_alt * y - ic._alt/2f);
	}
	private int xEsq(final double x, final MeuIcone ic)
	{
		return (int) Math.round(_lar * x);
	}
	private int yCima(final double y, final MeuIcone ic)
	{
		return (int) Math.round(_alt * y);
	}
	private int xDir(final double x, final MeuIcone ic)
	{
		return (int) Math.round(_lar * x - ic._lar);
	}
	private int yBaixo(final double y, final MeuIcone ic)
	{
		return (int) Math.round(_alt * y - ic._alt);
	}

	public void paintIcon(final Component c, final Graphics2D g,
						  final int x, final int y)
	{
		// Bilinear interpolation smooths the images, which are drawn scaled to the badge's
		// computed sizes.
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						   RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, 
						   RenderingHints.VALUE_INTERPOLATION_BILINEAR);

		_fundo.paintIcon(c, g, x, y);

		if (_adorno0 != null)
			_adorno0.paintIcon(c, g, x + xCentro(0.5, _adorno0), 
							   y + yCentro(0.125, _adorno0));

		// Every part after the top ornament is drawn only when _adorno1 exists.
		if (_adorno1 != null) {

			_adorno1.paintIcon(c, g, x + xCentro(0.5, _adorno1), 
							   y + yCentro(0.9375, _adorno1));

			if (_adorno2[0] != null) {
				_adorno2[0].paintIcon(c, g, x + xEsq(0.125, _adorno2[0]), 
									  y + yBaixo(0.8875, _adorno2[0]));
				_adorno2[1].paintIcon(c, g, x + xDir(0.875, _adorno2[1]), 
									  y + yBaixo(0.8875, _adorno2[0]));
			}

			if (_adorno2[2] != null) {
				_adorno2[2].paintIcon(c, g, x + xCentro(0.270, _adorno2[2]), 
									  y + yCentro(0.179, _adorno2[2]));
				_adorno2[3].paintIcon(c, g, x + xCentro(0.730, _adorno2[3]), 
									  y + yCentro(0.179, _adorno2[3]));
			}

			if (_adorno3 != null)
				_adorno3.paintIcon(c, g, x + xCentro(0.5, _adorno3), 
								   y + yBaixo(0.8875, _adorno3));

			// Stripes stack upward, with slot i's bottom edge at 0.708-0.125*i of the height; at
			// 40 pixels that is about 28, 23, 18 and 13, and each step equals one stripe height.
			for (int i = 0; i < _patente.length; i++) {
				if (_patente[i] != null)
					_patente[i].paintIcon(c, g, 
										  x + xCentro(0.5, _patente[i]),
										  y + yBaixo(0.708 - i * 0.125, 
											     _patente[i]));
			}
		}
	}
}
