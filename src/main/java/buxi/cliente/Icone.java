package buxi.cliente;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * Classe que herda de JComponent mas so pra funcionar como marca/icone
 * 
 */

class Icone extends JComponent {
	/**
	 * Imagem desenhada no centro do icone
	 */
	Image _icone;

	/**
	 * Icone de marcacao
	 */
	MeuIcone _marca;
	MeuIcone _marcaSup;
	MeuIcone _marcaSupSup;
	int _borda;

	/**
	 * Disposicao: <br>
	 * nivel 0: _marca (pode ser null);<br>
	 * nivel 1: imagem da pessoa (alguma marca especial pode ser usada aqui);<br>
	 * nivel 2: _marcaSup<br>
	 * nivel 3: _marcaSupSup (indicador de digitacao)<br>
	 */

	public Icone(Image i) {
		_icone = i;
		_marca = null;
		_marcaSup = null;
		_marcaSupSup = null;
		setOpaque(false);
		setPreferredSize(new Dimension(36, 36));
		setMinimumSize(new Dimension(36, 36));
		// The border is computed once from 36x36 and is not recomputed if the component is laid
		// out at another size.
		_borda = MapPane.borda(36, 36);
	}

	public void marca(MeuIcone img) {
		_marca = img;
		repaint();
	}

	public void digitando() {
		_marcaSupSup = Frescuras.IMG_DIGITANDO;
		repaint();
	}

	public void digitou() {
		_marcaSupSup = Frescuras.IMG_DIGITOU;
	}

	public void digitado() {
		_marcaSupSup = null;
		repaint();
	}

	public void morreu() {
		_marcaSup = Frescuras.IMG_MARCA_X;
		repaint();
	}

	public void desmarca() {
		marca(null);
	}

	public void marca() {
		marca(Frescuras.IMG_MARCA);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		// renderinghints bonitinhas
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
			RenderingHints.VALUE_INTERPOLATION_BICUBIC);

		// desenha marca e icone
		if (_marca != null) {
			_marca.paintIcon(this, g2, 0, 0, getWidth(), getHeight());
		}
		// The image is inset by _borda on every side, less one pixel. With width 36 and a border
		// of 3 it is drawn 29 wide.
		g2.drawImage(_icone, _borda, _borda, getWidth() - 2 * _borda - 1,
			getHeight() - 2 * _borda - 1, this.getParent());

		// desenha marca sup
		if (_marcaSup != null) {
			_marcaSup.paintIcon(this, g2, 0, 0, getWidth(), getHeight());
		}

		// desenha o indicador de digitacao no canto inferior esquerdo
		if (_marcaSupSup != null) {
			// The typing mark sits at the left edge starting at 60% of the height, sized 40% of
			// each side. At 36x36: y = 22 and the mark is 14x14.
			int x = (int) Math.round(getWidth()*0.6);
			int y = (int) Math.round(getHeight()*0.6);
			_marcaSupSup.paintIcon(this, g2, 0, y, getWidth() - x, getHeight() - y);
		}
	}
}
