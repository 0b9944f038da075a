/*
 * Editor pane that turns on text anti-aliasing on the graphics before the normal painting draws
 * its content.
 */
package buxi.util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JEditorPane;

/**
 * JEditorPane com texto suavizado (anti-aliasing).
 */
public class AAJEditorPane extends JEditorPane
{
	protected void paintComponent(Graphics g)
	{
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		super.paintComponent(g);
	}
}
