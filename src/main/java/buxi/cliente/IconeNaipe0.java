/*
 * Combines a circle, a triangle and a square (IconeNaipe1, 2 and 3) at about half size. The circle
 * is centered on top and the other two sit side by side below it. setSize creates the three
 * sub-icons on its first call and resizes them on every call, and paintIcon offsets each by its
 * stored position.
 */
package buxi.cliente;

import java.awt.Component;
import java.awt.Graphics2D;

class IconeNaipe0 extends IconeNaipe {
    IconeNaipe ic1, ic2, ic3;

    public IconeNaipe0() {
    }

    int x1, y1, x2, y2, x3, y3, w2, h2;

    public void setSize(int w, int h) {
        super.setSize(w, h);

        // Integer division happens before rounding. For example, w=40 gives
        // _bordaH=round(40/4.75)=8 and w2=16, so x1=12, x2=4 and x3=20.
        w2 = Math.round((w - _bordaH) / 2);
        h2 = Math.round((h - _bordaV) / 2);

        x1 = Math.round(w / 2f - w2 / 2f);
        y1 = Math.round(h / 2f - h2);

        x2 = Math.round(w / 2f - w2);
        y2 = Math.round(h / 2f);

        x3 = Math.round(w / 2f);
        y3 = Math.round(h / 2f);

        if (ic1 == null) {
            ic1 = new IconeNaipe1();
            ic2 = new IconeNaipe2();
            ic3 = new IconeNaipe3();
        }
        ic1.setSize(w2, h2);
        ic2.setSize(w2, h2);
        ic3.setSize(w2, h2);
    }

    /**
     * Left empty because paintIcon(Component, ...) is overridden directly below.
     */
    public void paintIcon(Graphics2D g, int x, int y) {
    }

    @Override
    public void paintIcon(Component c, Graphics2D g, int x, int y) {
        g.setStroke(_stroke);
        ic1.paintIcon(g, x + x1, y + y1);
        ic2.paintIcon(g, x + x2, y + y2);
        ic3.paintIcon(g, x + x3, y + y3);
    }
}
