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

	void recebeCarta(int peça, String territorio, int dono);
	
	void eventoDigitou(buxi.orb.CoJogadorInfo jogador);
	void eventoTerminouDigitacao(buxi.orb.CoJogadorInfo jogador);
	void eventoChat(buxi.orb.CoJogadorInfo jogador, String output);
	void eventoMensagemSistema(String mensagem);
	void eventoPegouCor(buxi.orb.CoJogadorInfo jogador, int cor);
	void eventoPegouAvatar(buxi.orb.CoJogadorInfo jogador, int avatar);
	void eventoPartidaIniciada();

	void eventoDistribuindo(buxi.orb.CoJogadorInfo jogador, int territorio, int qtdExercitos);
	void eventoAtacando(buxi.orb.CoJogadorInfo jogador);
	void eventoMovendo(buxi.orb.CoJogadorInfo jogador);

	//////eventos de andamento da partida
	//distribuicao
	void eventoRecebeuTerritorio(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoAdicionou(buxi.orb.CoJogadorInfo jogador, int territorio, int exercitos);
	void eventoFimDistribuicao(buxi.orb.CoJogadorInfo jogador);
	//ataques
	void eventoIniciouAtaque(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoCancelouAtaque(buxi.orb.CoJogadorInfo jogador);
	//fase recrutamento
	void eventoRecrutou(buxi.orb.CoJogadorInfo jogador, int exercitos, int qtdExercitos);
	void eventoDesrecrutou(buxi.orb.CoJogadorInfo jogador, int exercitos, int qtdExercitos);
	//fase ataques
	void eventoIniciouRolagemAtaque(buxi.orb.CoJogadorInfo jogador, int numDados);
	void eventoIniciouRolagemDefesa(buxi.orb.CoJogadorInfo jogador, int numDados);
	void eventoRolouAtaque(buxi.orb.CoJogadorInfo jogador, int resultado);
	void eventoRolouDefesa(buxi.orb.CoJogadorInfo jogador, int resultado);
	void eventoTerminouRolagemAtaque(buxi.orb.CoJogadorInfo jogador, int[] dados, int[] resultado, boolean[] ganhou, int numVictorias);
	void eventoTerminouRolagemDefesa(buxi.orb.CoJogadorInfo jogador, int[] dados, int[] resultado, boolean[] ganhou, int numVictorias);
	void eventoRolagem(buxi.orb.CoJogadorInfo jogadorAtaque, int numExercitosDado, buxi.orb.CoJogadorInfo jogadorDefesa, int numExercitosDefesa);
	void eventoMoveu(buxi.orb.CoJogadorInfo jogador, int numExercitos, int reforco, int ataque);
	void eventoTerminouOcupacao(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoPerdaAtaque(int perda, int exercitos);
	void eventoPerdaDefesa(int perda, int exercitos);
	void eventoConquistou(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoAtaqueFalhou(buxi.orb.CoJogadorInfo jogador, int territorio);
	void eventoIniciouMovimento(buxi.orb.CoJogadorInfo jogador, int origem);
	void eventoTerminouMovimento(buxi.orb.CoJogadorInfo jogador, int territorio);
	//fim fase ataques
	void eventoFimAtaques(buxi.orb.CoJogadorInfo jogador);
	//fase movimentos
	void eventoFimMovimentos(buxi.orb.CoJogadorInfo jogador);
	void eventoDestruiu(buxi.orb.CoJogadorInfo jogador, buxi.orb.CoJogadorInfo jogador2);
	void eventoTrocou(buxi.orb.CoJogadorInfo jogador, int numCartas);
	void eventoGanhouCarta(buxi.orb.CoJogadorInfo jogador);
	
	void eventoRodadaIniciada(int round);
	
	//en: Event 'MatchEnded'
	void eventoPartidaTerminada( buxi.orb.CoJogadorInfo winnerPlayer, String[] winnerTeam);
	
	//observadores ou jogadores que saem
	void eventoVoltou(buxi.orb.CoJogadorInfo jogador);
	void eventoSaiu(buxi.orb.CoJogadorInfo jogador);
	void eventoAssistindo(buxi.orb.CoJogadorInfo jogador);

	void eventoConfirmou(buxi.orb.CoJogadorInfo jogador);
} // interface CoJogadorOperations
