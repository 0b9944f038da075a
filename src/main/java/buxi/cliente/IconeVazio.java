/*
 * An icon that paints nothing, handed out as one shared instance that instancia creates on its
 * first call and returns afterwards.
 */
package buxi.cliente;

import java.awt.Component;
import java.awt.Graphics2D;

/**
 * icone vazio - singleton
 */
public class IconeVazio extends MeuIcone {
	private static IconeVazio _singleton;

	public static IconeVazio instancia() {
		if (_singleton == null)
			_singleton = new IconeVazio();
		return _singleton;
	}

	@Override
	public void paintIcon(Component c, Graphics2D g, int x, int y) {
	}
}
