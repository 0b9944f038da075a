/*
 * Adds one player's match state to AbsInfo's name: color, turn order, avatar and whether the
 * player was eliminated, read and set through same-named overloads; toString returns just the
 * name.
 */
package buxi.comum;

public class JogadorInfo extends AbsInfo {

	private static final long serialVersionUID = -9036128556057493473L;

	/**
	 * These counts are mutable statics, so a change applies to every player at once.
	 */
	public static int NUM_AVATARES = 9;
	
	public static int NUM_CORES = 7;
	
	/**
	 * -1 marks a color not yet set, whereas avatar starts at 0, which is itself an avatar index.
	 */
	private int Cor = -1;
	private int ordem;
	private int avatar = 0;
	private boolean destruido;

	public JogadorInfo(String nome) {
		super(nome);
	}

	public int cor() {
		return Cor;
	}

	public int ordem() {
		return ordem;
	}

	public int avatar() {
		return avatar;
	}

	public boolean destruido() {
		return destruido;
	}

	public void cor(int cor) {
		Cor = cor;
	}

	public void ordem(int o) {
		ordem = o;
	}

	public void avatar(int avatar) {
		this.avatar = avatar;
	}

	public void destruido(boolean destruido) {
		this.destruido = destruido;
	}
	
	@Override
	public String toString() {
		return nome();
	}
}
