package buxi.cliente;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * icone base pros icones de naipe (que usam stroke comum)
 */

abstract class IconeNaipe extends MeuIcone {
    Stroke _stroke;
    int _bordaH;
    int _bordaV;

    /**
     * using um monte de redondeadas pra conseguir ficar bem simétrico
     */
    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        // The stroke is 1/32 of width plus height, and the borders are a side divided by 4.75,
        // rounded. At 38x38: stroke 2.375, borders 8.
        float s = (float) (w + h) / 32;
        _stroke = new BasicStroke(s, BasicStroke.CAP_BUTT,
                BasicStroke.JOIN_ROUND);
        _bordaH = (int) Math.round(_lar / 4.75);
        _bordaV = (int) Math.round(_alt / 4.75);

    }

    @Override
    public void paintIcon(Component c, Graphics2D g, int x, int y) {
        // The stroke is set before the subclass draws and is not restored.
        g.setStroke(_stroke);
        paintIcon(g, x, y);
    }

    /**
     * Subclasses draw here with the stroke already set.
     */
    abstract public void paintIcon(Graphics2D g, int x, int y);
}
