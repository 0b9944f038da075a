/*
 * Password field that sets text anti-aliasing on the graphics before the standard painting, so the
 * masked characters are drawn smoothed.
 */
package buxi.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPasswordField;

/**
 * JPasswordField com texto suavizado (anti-aliasing).
 */
public class AAJPasswordField extends JPasswordField
{
	public AAJPasswordField(String senha)
	{
		super(senha);
	}

	protected void paintComponent(Graphics g)
	{
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		super.paintComponent(g);
	}
}
