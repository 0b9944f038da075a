/*
 * Builds a player badge from four stacked IconeJComponent children (background mark, avatar, top
 * mark and a small typing indicator) and lays them out itself, acting as its own LayoutManager. A
 * watcher thread started in the constructor tracks tempoDigitando. Five seconds after the last
 * digitando call it swaps the indicator to the "typed" image, then waits until digitando records a
 * new keystroke. digitando and digitado update the timestamp and notify the thread while holding
 * its monitor. Keyboard and chat events refresh the tooltip.
 */
package buxi.cliente;

import buxi.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.LayoutManager;
import java.util.Calendar;

import javax.swing.JComponent;

/**
 * Um toquinho de JComponent especial pra funcionar como avatar+marcas+mensagens
 * peofissional
 */
@SuppressWarnings("serial")
public class IconeDeUsuario extends JComponent implements LayoutManager {

	IconeJComponent marcaFundo;
	IconeJComponent avatar;

	IconeJComponent marcaCima;
	IconeJComponent marcaPeq;

	MeuIcone im;
	long tempoDigitando;

	Thread atualizador;

	int _borda;

	Dimension prefDim;

	Dimension prefDim2;

	String _ultimaMsg;

	public IconeDeUsuario(Image img) {
		this(new IconeImagem(img), 38, 38, 16, 16, MapPane.borda(38, 38));
	}

	public IconeDeUsuario(MeuIcone ic, int lar, int alt) {
		this(ic, lar, alt, 16, 16, MapPane.borda(lar, alt));
	}

	public IconeDeUsuario(MeuIcone ic, int lar, int alt, int larp, int altp) {
		this(ic, lar, alt, larp, altp, MapPane.borda(lar, alt));
	}

	public IconeDeUsuario(MeuIcone ic, int lar, int alt, int larp, int altp,
			int borda) {

		prefDim = new Dimension(lar, alt);
		prefDim2 = new Dimension(larp, altp);

		avatar = new IconeJComponent();
		im = ic;
		avatar.icone(ic);

		marcaFundo = new IconeJComponent();
		marcaCima = new IconeJComponent();
		marcaPeq = new IconeJComponent();
		setSize(prefDim.width, prefDim.height);
		_borda = borda;

		setLayout(this);
		// In Swing, children with lower indexes paint on top, so this order puts marcaFundo at the
		// bottom, then avatar, then marcaCima, with marcaPeq topmost.
		add(marcaPeq);
		add(marcaCima);
		add(avatar);
		add(marcaFundo);

		// -1 means no typing in progress, and the watcher's deadline arithmetic treats it as long
		// expired.
		tempoDigitando = -1;
		atualizador = new Thread() {
			public void run() {
				while (true) {
					try {
						long t = 0;
						synchronized (atualizador) {
							while (true) {
								// t is what remains of the 5-second window since the last
								// keystroke. For example, a keystroke at 10000 ms checked at 12000
								// ms leaves 3000 ms. A newer digitando call moves tempoDigitando
								// forward, and the loop recomputes t on waking.
								t = 5000 - System.currentTimeMillis()
									+ tempoDigitando;
								if (t <= 0) { // o tempo esgotou
									break;
								}
								// dorminhoco
								try {
									// wait releases the monitor, so digitando and digitado can
									// change tempoDigitando and notify meanwhile.
									atualizador.wait(t);
								} catch (InterruptedException e) {
								}
							}

							// deu sono
							if (tempoDigitando >= 0) {
								// Reached only with a real timestamp. After digitado the value is
								// -1 and the indicator stays cleared.
								mudaParaDigitou();
								marcaPeq.repaint();
							}

							// Blocks until a keystroke inside the last 5 seconds is recorded,
							// which only digitando does. A notify from digitado finds the
							// condition still true and waits again.
							while (tempoDigitando + 5000 < System
								.currentTimeMillis()) {
								try {
									atualizador.wait();
								} catch (InterruptedException e) {
									System.out.println("IE");
								}
							}
							// Restores the typing image, then the outer loop restarts the
							// countdown for this new keystroke.
							mudaParaDigitando();

						}
					} catch (Exception e) {
						// Any exception is printed and the outer loop continues, so the watcher
						// never stops.
						System.err
							.println("Aconteceu um erro mas eu vou continuar rodando normalmente...");
						e.printStackTrace();
					}
				}
			}
		};
		atualizador.start();
	}

	public void marca(MeuIcone img) {
		marcaFundo.icone(img);
		marcaFundo.repaint();
	}

	/**
	 * The tooltip time is the moment of this call, and the last message is cut down to 30
	 * characters.
	 */
	private void atualizaToolTip() {
		if (_ultimaMsg != null) {
			setToolTipText("<html>Último evento de teclado: "
				+ Util.formataData(Calendar.getInstance()) + "<br>Última mensagem: "
				+ Util.resumeString(_ultimaMsg, 30) + "</html>");
		} else {
			setToolTipText("Último evento de teclado: "
				+ Util.formataData(Calendar.getInstance()));
		}
	}

	private void mudaParaDigitando() {
		marcaPeq.icone(Frescuras.IMG_DIGITANDO);
		marcaPeq.repaint();
	}

	private void mudaParaDigitou() {
		// Does not repaint. The watcher repaints marcaPeq right after calling it.
		marcaPeq.icone(Frescuras.IMG_DIGITOU);
	}

	private void mudaParaDigitado() {
		marcaPeq.icone(null);
		marcaPeq.repaint();
	}

	public void digitou() {
		mudaParaDigitou();
	}

	public void digitando() {
		synchronized (atualizador) {
			mudaParaDigitando();
			tempoDigitando = System.currentTimeMillis();
			atualizador.notify();
			atualizaToolTip();
		}
	}

	public void digitado() {
		synchronized (atualizador) {
			mudaParaDigitado();
			tempoDigitando = -1;
			atualizador.notify();
			atualizaToolTip();
		}
	}

	public void eventoChat(String msg) {
		_ultimaMsg = msg;
		atualizaToolTip();
	}

	public void morreu() {
		marcaCima.icone(Frescuras.IMG_MARCA_X);
		marcaCima.repaint();
	}

	public void desmarca() {
		marca(null);
	}

	public void marca() {
		marca(Frescuras.IMG_MARCA);
	}

	// Só funciona para IconeImagem
	public void avatar(Image av) {
		// Other MeuIcone kinds are left as they are.
		if (im instanceof IconeImagem) {
			((IconeImagem) im).imagem(av);
			avatar.repaint();
		}
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void layoutContainer(Container parent) {
		// The avatar is inset by _borda on every side. For example, with a 38x38 size and a border
		// of 3 it sits at (3,3) and is 32x32.
		marcaFundo.setBounds(0, 0, prefDim.width, prefDim.height);
		avatar.setBounds(_borda, _borda, prefDim.width - 2 * _borda, prefDim.height - 2 * _borda);
		marcaCima.setBounds(0, 0, prefDim.width, prefDim.height);
		// The indicator is anchored to the bottom-left corner. At 38x38 with a 16x16 indicator it
		// sits at (0,22).
		marcaPeq.setBounds(0, prefDim.height - prefDim2.height, prefDim2.width, prefDim2.height);
	}

	public Dimension minimumLayoutSize(Container parent) {
		// Minimum and preferred sizes are both the fixed size given to the constructor.
		return prefDim;
	}

	public Dimension preferredLayoutSize(Container parent) {
		return prefDim;
	}

	public void removeLayoutComponent(Component comp) {
	}
}
