/*
 * Declares the operations a player object exposes: a nome query, four parameterless calls,
 * recebeCarta and a long list of evento callbacks. Most callbacks take a CoJogadorInfo snapshot of
 * the player involved plus int values. A few carry only ints or strings, and eventoRolagem and
 * eventoDestruiu take two snapshots. Nothing here returns a value except nome, so callers get no
 * result back from any notification.
 */
package buxi.orb;

/**
 * Interface definition: CoJogadorOperations.
 */

public interface CoJogadorOperations
{
	void eventoPing();

	String nome(); // Retorna o nome do Jogador

	void distribui();
	void ataca();
	void ocupa();
	void move();

	/**
	 * Passes the territory as a String, while the evento methods pass territories as int.
	 */
	void recebeCarta(int naipe, String territorio, int pos);
	
	void eventoDigitou(buxi.orb.CoJogadorInfo jogador);
	void eventoTerminouDigitacao(buxi.orb.CoJogadorInfo jogador);
	void eventoChat(buxi.orb.CoJogadorInfo jogador, String msg);
	void eventoMensagemSistema(String mensagem);
	void eventoPegouCor(buxi.orb.CoJogadorInfo jogador, int cor);
	void eventoPegouAvatar(buxi.orb.CoJogadorInfo jogador, int avatar);
	void eventoPartidaIniciada();

	/**
	 * Gives two separate int counts alongside the player snapshot.
	 */
	void eventoDistribuindo(buxi.orb.CoJogadorInfo jogador, int nex, int nexC);
	void eventoAtacando(buxi.orb.CoJogadorInfo jogador);
	void eventoMovendo(buxi.orb.CoJogadorInfo jogador);

	//////eventos de andamento da partida
	//distribuicao
	void eventoRecebeuTerritorio(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoAdicionou(buxi.orb.CoJogadorInfo jogador, int n, int terr);
	void eventoFimDistribuicao(buxi.orb.CoJogadorInfo jogador);
	//ataques
	void eventoIniciouAtaque(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoCancelouAtaque(buxi.orb.CoJogadorInfo jogador);
	//fase recrutamento
	void eventoRecrutou(buxi.orb.CoJogadorInfo jogador, int n, int terr);
	void eventoDesrecrutou(buxi.orb.CoJogadorInfo jogador, int n, int terr);
	//fase ataques
	void eventoIniciouRolagemAtaque(buxi.orb.CoJogadorInfo jogador, int numDados);
	void eventoIniciouRolagemDefesa(buxi.orb.CoJogadorInfo jogador, int numDados);
	void eventoRolouAtaque(buxi.orb.CoJogadorInfo jogador, int resultado);
	void eventoRolouDefesa(buxi.orb.CoJogadorInfo jogador, int resultado);
	/**
	 * Takes three arrays plus a separate int n. The defense variant below has the same signature,
	 * so one handler shape can serve both.
	 */
	void eventoTerminouRolagemAtaque(buxi.orb.CoJogadorInfo jogador, int[] rolagens, int[] terrs, boolean[] vits, int n);
	void eventoTerminouRolagemDefesa(buxi.orb.CoJogadorInfo jogador, int[] rolagens, int[] terrs, boolean[] vits, int n);
	/**
	 * Reports both sides of a roll in one call, pairing each player snapshot with an int count.
	 */
	void eventoRolagem(buxi.orb.CoJogadorInfo jogadorAtaque, int vitoriasAtaque, buxi.orb.CoJogadorInfo jogadorDefesa, int vitoriasDefesa);
	void eventoMoveu(buxi.orb.CoJogadorInfo jogador, int nex, int tO, int tD);
	void eventoTerminouOcupacao(buxi.orb.CoJogadorInfo jogador, int territorio);
	/**
	 * This event and eventoPerdaDefesa carry no player snapshot, only a territory int and a count
	 * int.
	 */
	void eventoPerdaAtaque(int terr, int nex);
	void eventoPerdaDefesa(int terr, int nex);
	void eventoConquistou(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoAtaqueFalhou(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoIniciouMovimento(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoTerminouMovimento(buxi.orb.CoJogadorInfo jogador, int territorio);
	//fim fase ataques
	void eventoFimAtaques(buxi.orb.CoJogadorInfo jogador);
	//fase movimentos
	void eventoFimMovimentos(buxi.orb.CoJogadorInfo jogador);
	/**
	 * Takes two snapshots, the acting player and the destroyed one, in that order.
	 */
	void eventoDestruiu(buxi.orb.CoJogadorInfo jogador, buxi.orb.CoJogadorInfo jogadorDestruido);
	void eventoTrocou(buxi.orb.CoJogadorInfo jogador, int numEx);
	void eventoGanhouCarta(buxi.orb.CoJogadorInfo jogador);
	
	void eventoRodadaIniciada(int rodada);
	
	/**
	 * Ends a match with a single vencedor snapshot and a String array.
	 */
	void eventoPartidaTerminada( buxi.orb.CoJogadorInfo vencedor, String[] objetivos);
	
	//observadores ou jogadores que saem
	void eventoVoltou(buxi.orb.CoJogadorInfo jogador);
	void eventoSaiu(buxi.orb.CoJogadorInfo jogador);
	void eventoAssistindo(buxi.orb.CoJogadorInfo jogador);

	void eventoConfirmou(buxi.orb.CoJogadorInfo jogador);
} // interface CoJogadorOperations
