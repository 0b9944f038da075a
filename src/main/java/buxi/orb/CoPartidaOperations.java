/*
 * Declares the operations of a CoPartida match object. They are shared by the remote reference
 * type, the CoPartidaPOA skeleton that dispatches requests to them, and the tie that forwards them
 * to a delegate.
 */
package buxi.orb;

public interface CoPartidaOperations {
	// Tratamento de Ataque
	void ataca(int terr);

	/**
	 * Each adiciona method takes terr and numEx, which the skeleton reads as two CORBA longs in
	 * that order.
	 */
	void adicionaDs(int terr, int numEx);

	void adicionaAt(int terr, int numEx);

	void adicionaMv(int terr, int numEx);

	void adicionaOc(int terr, int numEx);

	void confirmaAt();

	void confirmaMv();

	void move(int terr);

	void troca(int[] cartas);

	// Ações
	void finalizaAt();

	void finalizaDs();

	void finalizaOc();

	void finalizaMv();

	void cancelaAt();

	String mapa();

	String descricaoDoMapa();

	// Interação com jogador
	void digitei();

	void termineiDeDigitar();

	void enviaMsg(String msg);

	int cor();

	String nome();

	// Inicialização
	boolean selecionaCor(int cor);

	void selecionaAvatar(int avatar);

	void inicia();

	// Informações
	boolean partidaIniciada();

	int numeroDeEspectadores();

	int numeroDeJogadores();

	int numeroDeTerritorios();

	boolean podeFinalizarAtaques();

	boolean podeFinalizarDistribuicao();

	/**
	 * despausa is the only argument; the skeleton reads it as a boolean before making the call.
	 */
	CoEstadoPartida estado(boolean despausa);

	void sai();

	// gets de propriedades
	int numCartas();

	CoCartaInfo carta(int pos);

	CoJogadorInfo[] jogadores();

	String nomeDaPartida();

	int idDaPartida();

	void prontoParaIniciar();

	// controle de estado
	void pausa();

	void despausa();

	boolean rodadaInicialQuebrada();

	// tipo de partida
	boolean permiteAtaqueMultiplo();

	boolean recebeCartaAntesDeMover();

	boolean permiteExcessoDeCartas();

	boolean permiteObjetivoDestruir();

	// vencedor
	CoJogadorInfo vencedor();

	String[] objetivos();
}
