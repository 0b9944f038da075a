/*
 * Paints an avatar token as three concentric filled ovals in the given color, with the middle one
 * darker and a black outline on the outermost. setSize must run before painting, because it
 * derives the ring step from the icon size.
 */
package buxi.cliente;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;

class IconeAvatar extends MeuIcone {
	int _bordaV;
	int _bordaH;
	Color _cor;

	public IconeAvatar(Color cor) {
		_cor = cor;
	}

	public void setSize(int w, int h) {
		super.setSize(w, h);
		// Each ring is inset by one seventh of the size per step. For example, a 35x35 icon gives
		// 5px steps, so the ovals are 25, 15 and 5 px wide.
		_bordaV = _alt / 7;
		_bordaH = _lar / 7;
	}

	@Override
	public void paintIcon(Component c, Graphics2D g, int x, int y) {
		g.setColor(_cor);
		g.fillOval(x + _bordaH, y + _bordaV, _lar - _bordaH * 2, _alt
			- _bordaV * 2);
		g.setColor(_cor.darker());
		g.fillOval(x + 2 * _bordaH, y + 2 * _bordaV, _lar - _bordaH * 4, _alt
			- _bordaV * 4);
		g.setColor(_cor);
		g.fillOval(x + 3 * _bordaH, y + 3 * _bordaV, _lar - _bordaH * 6, _alt
			- _bordaV * 6);
		g.setColor(Color.BLACK);
		g.drawOval(x + _bordaH, y + _bordaV, _lar - _bordaH * 2, _alt
			- _bordaV * 2);
	}

}
