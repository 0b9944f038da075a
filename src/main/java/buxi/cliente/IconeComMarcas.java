/*
 * Stacks up to n sub-icons in numbered levels and paints them from level 0 upward, so higher
 * levels cover lower ones and empty levels are skipped.
 */
package buxi.cliente;

import java.awt.Component;
import java.awt.Graphics2D;

/**
 * Icone composto por varios niveis de icones, pintados do nivel 0 ao ultimo.
 * 
 */

public class IconeComMarcas extends MeuIcone {

	MeuIcone[] _niveis;
	int _borda;

	public IconeComMarcas(int n) {
		_niveis = new MeuIcone[n];
	}

	public void marca(int nivel, MeuIcone ic) {

		// Out-of-range levels are clamped, not rejected. With n=3, marca(7, ic) replaces level 2
		// and marca(-1, ic) replaces level 0.
		if (nivel >= _niveis.length) {
			nivel = _niveis.length - 1;
		} else if (nivel < 0) {
			nivel = 0;
		}
		_niveis[nivel] = ic;
	}

	public void paintIcon(Component c, Graphics2D g, int x, int y) {
		int i;
		for (i = 0; i < _niveis.length; i++) {
			if (_niveis[i] != null) {
				_niveis[i].paintIcon(c, g, x, y);
			}
		}
	}
}
