package buxi.cliente;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Um toquinho de JComponent pra facilitar um pouco out componentes com icone (o
 * toquinho eh o meunovo iconeJComponenet)
 */
public class IconeJComponent extends JComponent {

	private static final long serialVersionUID = -7236998192696940813L;

	MeuIcone icone;

	public IconeJComponent() {
		this(null);
	}

	public IconeJComponent(MeuIcone ic) {
		super();
		icone = ic;
		setOpaque(false);
	}

	public void icone(MeuIcone ic) {
		icone = ic;
	}

	@Override
	public void setSize(int w, int h) {
		super.setSize(w, h);
		// An icon set later via icone() is not resized here.
		if (icone != null) {
			icone.setSize(w, h);
		}
	}

	@Override
	public void paintComponent(Graphics g) {
		if (icone != null) {
			// The icon is resized to the component on every paint, so it fits even if it was set
			// after layout.
			icone.setSize(getWidth(), getHeight());
			icone.paintIcon(this, g, 0, 0);
		}
	}
}
