package buxi.comum;

public interface IMapaListener {

	void eventoPing();

	void eventoPegouCor(JogadorInfo jogadorInfo, int cor);

	void eventoPegouAvatar(JogadorInfo jogadorInfo, int i);

	void eventoDistribuindo(JogadorInfo jogadorInfo, int ter, int workers);

	void eventoAtacando(JogadorInfo jogadorInfo);

	void eventoMovendo(JogadorInfo jogadorInfo);

	void eventoRecebeuTerritorio(JogadorInfo jogadorInfo, int territorio);

	void eventoAdicionou(JogadorInfo jogadorInfo, int ter, int num);

	void eventoFimDistribuicao(JogadorInfo jogadorInfo);

	void eventoIniciouAtaque(JogadorInfo jogadorInfo, int ter);

	void eventoCancelouAtaque(JogadorInfo jogadorInfo);

	void eventoRecrutou(JogadorInfo jogadorInfo, int numero, int exercitosDeOrigem);

	void eventoDesrecrutou(JogadorInfo jogadorInfo, int territorioAtaque, int qtdSoldadosAlocados);

	void eventoIniciouRolagemAtaque(JogadorInfo jogadorInfo, int qtdSoldadosAtaque);

	void eventoIniciouRolagemDefesa(JogadorInfo jogadorInfo, int qtdSoldadosDefesa);

	void eventoRolouAtaque(JogadorInfo jogadorInfo, int rolagem);

	void eventoRolouDefesa(JogadorInfo jogadorInfo, int rolagem);

	void eventoTerminouRolagemAtaque(JogadorInfo jogadorInfo, int[] dadosAtaque, int[] dadosDefesa, boolean[] mortosAtaque, int numMortosDefesa);

	void eventoTerminouRolagemDefesa(JogadorInfo jogadorInfo, int[] dadosAtaque, int[] dadosDefesa, boolean[] mortosDefesa, int numMortosAtaque);

	void eventoRolagem(JogadorInfo jogadorInfo, int rolagemAtaque, JogadorInfo jogadorDefesa, int rolagemDefesa);

	void eventoMoveu(JogadorInfo jogadorInfo, int numMortosAtaque, int numMortosDefesa, int territorioDefesa);

	void eventoTerminouOcupacao(JogadorInfo jogadorInfo, int qtdAlocados);

	void eventoPerdaAtaque(int territorioAtaque, int qtdPerdas);

	void eventoPerdaDefesa(int territorioDefesa, int qtdPerdas);

	void eventoConquistou(JogadorInfo jogadorInfo, int territorioDefesa);

	void eventoAtaqueFalhou(JogadorInfo jogadorInfo, int qtdPerdas);

	void eventoIniciouMovimento(JogadorInfo jogadorInfo, int territorioMovimento);

	void eventoTerminouMovimento(JogadorInfo jogadorInfo, int qtdPerdas);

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

	void eventoPartidaTerminada(JogadorInfo jogadorInfo, String[] pontuacao);

	void eventoSaiu(JogadorInfo jogadorInfo);

	void eventoVoltou(JogadorInfo jogadorInfo);

	void eventoAssistindo(JogadorInfo jogadorInfo);

}
