/*
 * Circle suit: fills an oval in blue, inset by the borders computed in IconeNaipe.setSize, then
 * outlines it in a darker blue with the stroke set there.
 */
package buxi.cliente;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Circulo, pro naipe 1
 */

class IconeNaipe1 extends IconeNaipe {
    /**
     * Static, so every instance shares these colors.
     */
    static Color cor = new Color(50, 90, 225);
    static Color cor2 = new Color(20, 40, 90);

    @Override
    public void paintIcon(Graphics2D g, int x, int y) {
        g.setColor(cor);
        g.fillOval(x + _bordaH, y + _bordaV, _lar - _bordaH * 2, _alt
                - _bordaV * 2);

        g.setColor(cor2);
        g.drawOval(x + _bordaH, y + _bordaV, _lar - _bordaH * 2, _alt
                - _bordaV * 2);
    }
}
