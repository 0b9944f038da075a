/*
 * Square suit: fills a green rectangle and outlines it in dark green, using the stroke set by
 * IconeNaipe.
 */
package buxi.cliente;

import java.awt.Color;
import java.awt.Graphics2D;

class IconeNaipe3 extends IconeNaipe {
    static Color cor = new Color(90, 225, 50);
    static Color cor2 = new Color(10, 60, 20);

    public void paintIcon(Graphics2D g, int x, int y) {
        // Insets are 10% larger than the border. For example, a border of 7 gives round(7.7)=8 px
        // on each side.
        int xd = (int) Math.round(_bordaH * 1.1);
        int yd = (int) Math.round(_bordaV * 1.1);
        g.setColor(cor);
        g.fillRect(x + xd, y + yd, _lar - 2 * xd, _alt - 2
                * yd);

        g.setColor(cor2);
        g.drawRect(x + xd, y + yd, _lar - 2 * xd,
                _alt - 2 * yd);
    }
}
