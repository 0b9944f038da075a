/*
 * Keeps a user's running account totals on top of AbsInfo's name, each with a setter and an
 * incrementer, and derives a skill level from wins over finished games.
 */
package buxi.comum;

public class UsuarioInfo extends AbsInfo {

	static double[] niveis = { 0.10, 0.15, 0.20, 0.25, 0.30, 0.35, 0.40, 0.45, 0.50 };

	private int pontos;
	private int jogos;
	private int terminados;
	private int vitorias;
	private int morreu;
	private int matou;

	/**
	 * Returns the index of the first threshold above vits/terms; fewer than 10 finished games
	 * count as 10, which also avoids dividing by zero. Example: 3 wins in 4 games gives 3/10 =
	 * 0.30, and the first threshold above it is 0.35, so the level is 5. Ratios of 0.45 and up all
	 * yield 8.
	 */
	public static int nivel(int vits, int terms) {

		if (terms < 10)
			terms = 10;

		double r = (double) vits / terms;

		for (int i=0; i<niveis.length; i++)
			if (r < niveis[i])
				return i;

		return niveis.length - 1;
	}

	public UsuarioInfo(String nome) {
		super(nome);
	}

	public int pontos() {
		return pontos;
	}

	public void pontos(int p) {
		pontos = p;
	}

	public void incPontos(int p) {
		pontos += p;
	}

	public int jogos() {
		return jogos;
	}

	public void jogos(int jogos) {
		this.jogos = jogos;
	}

	public void incJogos(int jogos) {
		this.jogos += jogos;
	}

	public int morreu() {
		return morreu;
	}

	public void morreu(int morreu) {
		this.morreu = morreu;
	}

	public void incMorreu(int morreu) {
		this.morreu += morreu;
	}

	public int terminados() {
		return terminados;
	}

	public void terminados(int terminados) {
		this.terminados = terminados;
	}

	public void incTerminados(int terminados) {
		this.terminados += terminados;
	}

	public int vitorias() {
		return vitorias;
	}

	public void vitorias(int vitorias) {
		this.vitorias = vitorias;
	}

	public void incVitorias(int vitorias) {
		this.vitorias += vitorias;
	}
}
