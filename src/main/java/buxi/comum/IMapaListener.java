/*
 * Declares the callbacks a listener receives for map and match events, most of them carrying the
 * acting player's JogadorInfo plus the event's numbers: choosing color and avatar, distributing
 * armies, setting up attacks and rolling dice, occupying and moving, trading cards, chatting and
 * typing, system messages, rounds, and players leaving, returning or watching. Territories,
 * colors, avatars and dice values are passed as plain int indexes rather than objects. The
 * interface itself imposes no order between events, so an implementer cannot learn from it alone
 * which callback follows which.
 */
package buxi.comum;

public interface IMapaListener {

	void eventoPing();

	void eventoPegouCor(JogadorInfo jogadorInfo, int cor);

	void eventoPegouAvatar(JogadorInfo jogadorInfo, int avatar);

	void eventoDistribuindo(JogadorInfo jogadorInfo, int nex, int nexC);

	void eventoAtacando(JogadorInfo jogadorInfo);

	void eventoMovendo(JogadorInfo jogadorInfo);

	void eventoRecebeuTerritorio(JogadorInfo jogadorInfo, int territorio);

	void eventoAdicionou(JogadorInfo jogadorInfo, int n, int terr);

	void eventoFimDistribuicao(JogadorInfo jogadorInfo);

	void eventoIniciouAtaque(JogadorInfo jogadorInfo, int ter);

	void eventoCancelouAtaque(JogadorInfo jogadorInfo);

	void eventoRecrutou(JogadorInfo jogadorInfo, int n, int terr);

	void eventoDesrecrutou(JogadorInfo jogadorInfo, int n, int terr);

	void eventoIniciouRolagemAtaque(JogadorInfo jogadorInfo, int numDados);

	void eventoIniciouRolagemDefesa(JogadorInfo jogadorInfo, int numDados);

	void eventoRolouAtaque(JogadorInfo jogadorInfo, int rolagem);

	void eventoRolouDefesa(JogadorInfo jogadorInfo, int rolagem);

	/**
	 * rolagens, terrs and vits are parallel arrays paired by index, and n is passed alongside
	 * them.
	 */
	void eventoTerminouRolagemAtaque(JogadorInfo jogadorInfo, int[] rolagens, int[] terrs, boolean[] vits, int n);

	void eventoTerminouRolagemDefesa(JogadorInfo jogadorInfo, int[] rolagens, int[] terrs, boolean[] vits, int n);

	/**
	 * Reports one dice exchange from both sides at once: the attacking player with its win count
	 * and the defending player with its own.
	 */
	void eventoRolagem(JogadorInfo jogadorInfo, int vitoriasAtaque, JogadorInfo jogadorDefesa, int vitoriasDefesa);

	void eventoMoveu(JogadorInfo jogadorInfo, int nex, int tO, int tD);

	void eventoTerminouOcupacao(JogadorInfo jogadorInfo, int terr);

	/**
	 * The two loss events carry no JogadorInfo, only the territory index and how many were lost
	 * there.
	 */
	void eventoPerdaAtaque(int territorioAtaque, int qtdPerdas);

	void eventoPerdaDefesa(int territorioDefesa, int qtdPerdas);

	void eventoConquistou(JogadorInfo jogadorInfo, int territorioDefesa);

	void eventoAtaqueFalhou(JogadorInfo jogadorInfo, int terr);

	void eventoIniciouMovimento(JogadorInfo jogadorInfo, int territorioMovimento);

	void eventoTerminouMovimento(JogadorInfo jogadorInfo, int terr);

	void eventoFimAtaques(JogadorInfo jogadorInfo);

	void eventoFimMovimentos(JogadorInfo jogadorInfo);

	void eventoDestruiu(JogadorInfo jogadorInfo, JogadorInfo jogadorDestruido);

	void eventoTrocou(JogadorInfo jogadorInfo, int bonus);

	void eventoGanhouCarta(JogadorInfo jogadorInfo);

	void eventoChat(JogadorInfo jogadorInfo, String s);

	void eventoDigitou(JogadorInfo jogadorInfo);

	void eventoTerminouDigitacao(JogadorInfo jogadorInfo);

	void eventoMensagemSistema(String msg);

	void eventoRodadaIniciada(int rodada);

	void eventoPartidaIniciada();

	/**
	 * pontuacao arrives as an array of strings, so listeners get the score table as text rather
	 * than numbers.
	 */
	void eventoPartidaTerminada(JogadorInfo jogadorInfo, String[] pontuacao);

	void eventoSaiu(JogadorInfo jogadorInfo);

	void eventoVoltou(JogadorInfo jogadorInfo);

	void eventoAssistindo(JogadorInfo jogadorInfo);

}
