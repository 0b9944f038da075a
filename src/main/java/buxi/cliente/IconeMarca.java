/*
 * Draws a highlight disc: a filled oval in the given color with a black outline, inset so the
 * stroke stays inside the icon. setSize must run first, because it derives the stroke width and
 * the inset from the size.
 */
package buxi.cliente;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Jah faz o icone de ah, tipo, destaque.
 */
class IconeMarca extends MeuIcone {
    int _esp;
    Color _cor;
    Stroke _stroke;

    public IconeMarca(Color cor) {
        _cor = cor;
    }

    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        // The stroke scales with size. A 36x36 icon gives s=1.5, so the inset is ceil(0.75)=1 px.
        float s = (float) (w + h) / 48;
        _esp = (int) Math.ceil(s / 2);
        _stroke = new BasicStroke(s);

    }

    @Override
    public void paintIcon(Component c, Graphics2D g, int x, int y) {
        // The caller's stroke is saved and restored at the end, so later painting on the same
        // Graphics keeps it.
        Stroke s = g.getStroke();
        g.setStroke(_stroke);
        g.setColor(_cor);
        g.fillOval(x + _esp, y + _esp, _lar - _esp * 2 - 1, _alt - _esp * 2
                - 1);
        g.setColor(Color.BLACK);
        g.drawOval(x + _esp, y + _esp, _lar - _esp * 2 - 1, _alt - _esp * 2
                - 1);
        g.setStroke(s);
    }
}
