/*
 * Turns each game callback into one line of text and passes it to the single abstract evento
 * method, so a subclass only decides where the messages go. Most methods build the text by
 * concatenation, so JogadorInfo values appear through their toString. The last six methods call
 * nome() on the player instead, so they need a non-null JogadorInfo. Numeric territory and colour
 * arguments are printed as raw numbers.
 */
package buxi.comum;

/**
 * Implementação padrão da interface IMapaListener, que descreve cada evento
 * como uma mensagem, simplificando a implementação de classes que a necessitam.
 */
public abstract class AbsMapaListener implements IMapaListener {
	/**
	 * Mostra uma mensagem de um evento.
	 */
	protected abstract void evento (String msg);
	
	
	
	public void eventoPing () {
		evento ("Recebi um ping...");
	}
	
	public void eventoPegouCor (JogadorInfo ji, int cor) {
		evento (ji + " pegou cor " + cor + ".");
	}	
	
	public void eventoPegouAvatar (JogadorInfo ji, int avatar) {
		evento (ji + " pegou avatar " + avatar + ".");
	}	
	
	/**
	 * Only nex reaches the message; nexC is accepted to match the interface and is not shown.
	 */
	public void eventoDistribuindo (JogadorInfo ji, int nex, int nexC) {
		evento (ji + " está distribuindo " + nex + " ex.");
	}
	
	public void eventoAtacando (JogadorInfo ji) {
		evento (ji + " está Atacando.");
	}
	
	public void eventoMovendo (JogadorInfo ji) {
		evento (ji + " está movendo.");
	}
	
	public void eventoRecebeuTerritorio (JogadorInfo ji, int terr) {
		evento (ji + " recebeu " + terr + ".");
	}
	
	public void eventoAdicionou (JogadorInfo ji, int n, int terr) {
		evento (ji + " adicionou " + n + " em " + terr + ".");
	}
	
	public void eventoFimDistribuicao (JogadorInfo ji) {
		evento (ji + " finalizou distribuição.");
	}
	
	public void eventoIniciouAtaque (JogadorInfo ji, int terr) {
		evento (ji + " atacando " + terr + ".");
	}
	
	public void eventoCancelouAtaque (JogadorInfo ji) {
		evento (ji + " cancelou ataque.");
	}
	
	public void eventoRecrutou (JogadorInfo ji, int n, int terr) {
		evento (ji + " recrutou " + n + " ex de " + terr + ".");
	}
	
	public void eventoDesrecrutou (JogadorInfo ji, int n, int terr) {
		evento (ji + " desrecrutou " + n + " ex de " + terr + ".");
	}
	
	/**
	 * numDados is not used, and the defense variant below produces the same text, so a listener
	 * that reads only messages cannot tell which side started rolling.
	 */
	public void eventoIniciouRolagemAtaque (JogadorInfo ji, int numDados) {
		evento (ji + " está rolando.");
	}
	
	public void eventoIniciouRolagemDefesa (JogadorInfo ji, int numDados) {
		evento (ji + " está rolando.");
	}
	
	/**
	 * The AT tag marks an attack roll, while eventoRolouDefesa uses DE for the same kind of value
	 * r.
	 */
	public void eventoRolouAtaque (JogadorInfo ji, int r) {
		evento (ji + " rolou AT " + r + ".");
	}
	
	public void eventoRolouDefesa (JogadorInfo ji, int r) {
		evento (ji + " rolou DE " + r + ".");
	}
	
	/**
	 * Only the player appears in the text; rolagens, terrs, vits and n are ignored here and in the
	 * defense variant.
	 */
	public void eventoTerminouRolagemAtaque (JogadorInfo ji, int[] rolagens, 
		int[] terrs, boolean[] vits, int n) {
		evento (ji + " terminou rolagem AT.");
	}
	
	public void eventoTerminouRolagemDefesa (JogadorInfo ji, int[] rolagens, 
		int[] terrs, boolean[] vits, int n) {
		evento (ji + " terminou rolagem DE.");
	}
	
	/**
	 * With jat shown as A, at 2, jde shown as B and de 1, the text reads "A ganhou 2 e perdeu 1
	 * para B."
	 */
	public void eventoRolagem (JogadorInfo jat, int at, JogadorInfo jde, int de) {
		evento (jat + " ganhou " + at + " e perdeu " + de + " para " + jde + ".");
	}
	
	public void eventoMoveu (JogadorInfo ji, int nex, int tO, int tD) {
		evento (ji + " moveu " + nex + " de " + tO + " para " + tD + ".");
	}
	
	public void eventoTerminouOcupacao (JogadorInfo ji, int terr) {
		evento (ji + " terminou a ocupação de " + terr + ".");
	}
	
	/**
	 * Attack and defense losses produce identical text that names only the territory number and
	 * the count.
	 */
	public void eventoPerdaAtaque (int terr, int nex) {
		evento (terr + " perdeu " + nex + ".");
	}
	
	public void eventoPerdaDefesa (int terr, int nex) {
		evento (terr + " perdeu " + nex + ".");
	}
	
	public void eventoConquistou (JogadorInfo ji, int terr) {
		evento (ji + " conquistou " + terr + ".");
	}
	
	public void eventoAtaqueFalhou (JogadorInfo ji, int terr) {
		evento (ji + " não conquistou " + terr + ".");
	}
	
	public void eventoIniciouMovimento (JogadorInfo ji, int terr) {
		evento (ji + " iniciou mov para " + terr + ".");
	}
	
	public void eventoTerminouMovimento (JogadorInfo ji, int terr) {
		evento (ji + " terminou o movimento para " + terr + ".");
	}
	
	public void eventoFimAtaques (JogadorInfo ji) {
		evento (ji + " terminou seus ataques.");
	}
	
	public void eventoFimMovimentos (JogadorInfo ji) {
		evento (ji + " terminou seus movimentos.");
	}
	
	public void eventoDestruiu (JogadorInfo ji, JogadorInfo jiDestruido) {
		evento (ji + " destruiu " + jiDestruido + ".");
	}
	
	public void eventoTrocou (JogadorInfo ji, int numEx) {
		evento (ji + " trocou (" + numEx + ").");
	}
	
	public void eventoGanhouCarta (JogadorInfo ji) {
		evento (ji + " ganhou uma carta.");
	}
	
	/**
	 * Chat text is prefixed by the player and a colon, while eventoMensagemSistema adds a
	 * [SISTEMA] tag, which keeps the two apart in one stream.
	 */
	public void eventoChat (JogadorInfo ji, String msg) {
		evento (ji + ": " + msg);
	}
	
	public void eventoMensagemSistema (String msg) {
		evento ("[SISTEMA] "+msg);
	}
	
	public void eventoRodadaIniciada (int r) {
		evento ("RODADA " + r);
	}
	
	public void eventoPartidaIniciada () {
		evento ("PARTIDA INICIADA!");
	}
	
	/**
	 * Only the winner's name is shown; the objectives array objs is not used.
	 */
	public void eventoPartidaTerminada (JogadorInfo ji, String[] objs) {
		evento ("VENCEDOR: "+ji.nome());
	}
	
	public void eventoSaiu (JogadorInfo ji) {
		evento (ji.nome()+" saiu ou caiu.");
	}
	
	public void eventoVoltou (JogadorInfo ji) {
		evento (ji.nome()+" voltou.");
	}
	
	public void eventoAssistindo (JogadorInfo ji) {
		evento (ji.nome()+" está assistindo.");
	}
	
	public void eventoDigitou (JogadorInfo ji) {
		evento (ji.nome()+" está digitando.");
	}
	
	public void eventoTerminouDigitacao (JogadorInfo ji) {
		evento (ji.nome()+" terminou de digitar.");
	}
}
