/*
 * Triangle suit: builds a new polygon on each paint, with its apex at top center and its base
 * along the bottom border, filled and then outlined darker.
 */
package buxi.cliente;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * icone de naipe 2
 */
class IconeNaipe2 extends IconeNaipe {

    static Color cor = new Color(225, 90, 50);
    static Color cor2 = new Color(90, 20, 40);

    public void paintIcon(Graphics2D g, int x, int y) {
        Polygon p = new Polygon();
        // For example, at 32x32 the borders are round(32/4.75)=7, giving points (16,7), (7,25) and
        // (25,25).
        p.addPoint(x + Math.round(_lar / 2f), y + _bordaV);
        p.addPoint(x + _bordaH, y + _alt - _bordaV);
        p.addPoint(x + _lar - _bordaH, y + _alt - _bordaV);

        g.setColor(cor);
        g.fill(p);
        g.setColor(cor2);
        g.draw(p);
    }
}
