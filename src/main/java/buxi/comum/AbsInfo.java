package buxi.comum;

import java.io.Serializable;

/**
 * Informações sobre um participante de um jogo, que será servida
 * a outros participantes.
 */
public abstract class AbsInfo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds. Change it only
	 * when the serialized fields change incompatibly.
	 */
	static final long serialVersionUID = -3471479902185786820L;
	
	/**
	 * Nome do jogador.
	 */
	private String nome;
	
	/**
	 * Número de exércitos que este jogador matou.
	 */
	private int exMatou;
	
	/**
	 * Número de exércitos que este jogador perdeu.
	 */
	private int exMorreu;
		
	/**
	 * Número de cartas ganhas pelo jogador.
	 */
	private int cartasGanhas;
	
	/**
	 * Número de exércitos ganhos pelo jogador.
	 */
	private int exGanhos;
	
	/**
	 * Número de territórios recebidos na distribuição.
	 */
	private int terrRecebidos;
	
	/**
	 * Número de territórios conquistados.
	 */
	private int terrConquistados;
	
	/**
	 * Número de territórios perdidos.
	 */
	private int terrPerdidos;
	
	/**
	 * Número de trocas feitas.
	 */
	private int trocas;
	
	/**
	 * Jogadores matados.
	 */
	private int matou;
	
	
	/**
	 * Construtor da classe.
	 */
	public AbsInfo (String nome) {
		// Only the name is set here, so every counter starts at zero.
		this.nome = nome;
	}
	
	public String nome () { 
		return nome; 
	}
	
	public void nome (String nome) { 
		this.nome = nome; 
	}
	
	public int exGanhos () { 
		return exGanhos; 
	}
	
	public void exGanhos (int exGanhos) { 
		this.exGanhos = exGanhos; 
	}
	
	/**
	 * The inc methods add the argument, which may be negative. There is no overflow check, so an
	 * int sum past Integer.MAX_VALUE wraps to a negative value.
	 */
	public void incExGanhos (int exGanhos) { 
		this.exGanhos += exGanhos; 
	}
	
	public int exMatou () { 
		return exMatou; 
	}
	
	public void exMatou (int exMatou) { 
		this.exMatou = exMatou; 
	}
	
	public void incExMatou (int exMatou) { 
		this.exMatou += exMatou; 
	}
	
	public int exMorreu () { 
		return exMorreu; 
	}
	
	public void exMorreu (int exMorreu) { 
		this.exMorreu = exMorreu; 
	}
	
	public void incExMorreu (int exMorreu) { 
		this.exMorreu += exMorreu; 
	}
	
	public int cartasGanhas () { 
		return cartasGanhas; 
	}
	
	public void cartasGanhas (int quantidadeCartas) { 
		this.cartasGanhas = quantidadeCartas; 
	}
	
	public void incCartasGanhas (int quantidadeCartas) { 
		this.cartasGanhas += quantidadeCartas; 
	}
	
	public int terrRecebidos () {
		return terrRecebidos;
	}
	
	public void terrRecebidos (int terrRecebidos) {
		this.terrRecebidos = terrRecebidos;
	}
	
	public void incTerrRecebidos (int terrRecebidos) {
		this.terrRecebidos += terrRecebidos;
	}
	
	public int terrConquistados () {
		return terrConquistados;
	}
	
	public void terrConquistados (int terrConquistados) {
		this.terrConquistados = terrConquistados;
	}
	
	public void incTerrConquistados (int terrConquistados) {
		this.terrConquistados += terrConquistados;
	}
	
	public int terrPerdidos () {
		return terrPerdidos;
	}
	
	public void terrPerdidos (int terrPerdidos) {
		this.terrPerdidos = terrPerdidos;
	}
	
	public void incTerrPerdidos (int terrPerdidos) {
		this.terrPerdidos += terrPerdidos;
	}
	
	public int trocas () {
		return trocas;
	}
	
	public void trocas (int trocas) {
		this.trocas = trocas;
	}
	
	public void incTrocas (int trocas) {
		this.trocas += trocas;
	}
	
	/**
	 * matou counts players destroyed, while exMatou counts armies killed. They are separate
	 * counters.
	 */
	public int matou () {
		return matou;
	}
	
	public void matou (int matou) {
		this.matou = matou;
	}
	
	public void incMatou (int matou) {
		this.matou += matou;
	}
}
