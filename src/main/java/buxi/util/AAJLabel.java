/*
 * Label that paints its text anti-aliased and can draw a strike-through or an underline over it.
 * scribbled and underline set these flags and repaint.
 */
package buxi.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * JLabel com texto suavizado (anti-aliasing).
 */
public class AAJLabel extends JLabel
{
	private boolean _riscado = false;

	private boolean _sublinhado = false;

	public AAJLabel()
	{
	}

	public AAJLabel(String texto)
	{
		super(texto);
	}

	public AAJLabel(String texto, int alinhamento)
	{
		super(texto, alinhamento);
	}

	protected void paintComponent(Graphics g)
	{
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		super.paintComponent(g);
		if(!_riscado && !_sublinhado)
			return;
		g.setColor(getForeground());
		// Lines span the text width, capped at the label width so clipped text draws nothing past
		// the edge.
		int lar = Math.min(getWidth(), getFontMetrics(getFont()).stringWidth(getText()));
		// The baseline assumes the text is vertically centred. The strike sits a third of the
		// ascent above it, and the underline one pixel below.
		int base = (getHeight() + getFontMetrics(getFont()).getAscent()) / 2;
		if(_riscado)
			g.drawLine(0, base - getFontMetrics(getFont()).getAscent() / 3, lar, base - getFontMetrics(getFont()).getAscent() / 3);
		if(_sublinhado)
			g.drawLine(0, base + 1, lar, base + 1);
	}

	/** Texto riscado (jogador destruído). */
	public void scribbled(boolean riscado)
	{
		_riscado = riscado;
		repaint();
	}

	/** Texto sublinhado (vez do jogador). */
	public void underline(boolean sublinhado)
	{
		_sublinhado = sublinhado;
		repaint();
	}
}
