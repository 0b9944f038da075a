package buxi.cliente;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * Classe que é usada nos avatares dentro de IconeDeUsuario, mas tb usada no
 * prepane
 */
public class IconeImagem extends MeuIcone {

	Image _img;

	public IconeImagem(Image i) {
		_img = i;
	}

	public void imagem(Image i) {
		_img = i;
	}

	@Override
	public void paintIcon(Component c, Graphics2D g, int x, int y) {
		// The image is scaled to the size from the last setSize. With a null observer, nothing is
		// notified when a partly loaded image finishes.
		g.drawImage(_img, x, y, _lar, _alt, null);
	}

}
