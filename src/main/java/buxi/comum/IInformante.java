package buxi.comum;

/**
 * Interface utilizada para metodos bloqueantes de jogo, como pedidos
 * de selecao de cores e avatares.
 */
public interface IInformante
{
	/*
	 * Indica que o jogador esta digitando, e seu nome deve ser atualizado.
	 */
	public void digitei ();
	
	/*
	 * Indica que o jogador terminou de digitar, e seu nome deve voltar ao normal.
	 */
	public void termineiDeDigitar ();
	
	/**
	 * Envia uma mensagem para o servidor, que sera colocada no historico
	 * junto as jogadas do jogo.
	 * @param msg mensagem a ser enviada.
	 */
	public void enviaMensagem (String msg);

	/**
	 * Obtem o codigo da cor deste jogador.
	 * @return codigo da cor do jogador.
	 */
	public int cor ();
	
	/**
	 * Obtem o nome deste jogador.
	 * @return nome do jogador.
	 */
	public String nome ();
	
	/**
	 * Pede ao servidor para reservar para este jogador a cor com esse codigo.
	 * @param cor codigo da cor selecionada.
	 */
	public boolean selecionaCor (int cor);
	
	/**
	 * Seleciona, no servidor, este avatar.
	 * @param avt codigo do avatar a ser pedido.
	 */
	public void selecionaAvatar (int avt);
	
	/**
	 * Envia ao servidor uma requisicao de inicio de partida.
	 */
	public void iniciaPartida ();
	
	/**
	 * Requisita permissao para finalizar a fase de distribuicao.
	 * @return <code>true</code> caso este jogador possa efetuar a operacao, e 
	 * <code>false</code> senao.
	 */
	public boolean podeFinalizarDistribuicao ();
	
	/**
	 * Requisita permissao para finalizar a fase de ataques.
	 * @return <code>true</code> caso este jogador possa efetuar a operacao, e 
	 * <code>false</code> senao.
	 */
	public boolean podeFinalizarAtaques ();
	
	/**
	 * Informa que voce saiu da partida.
	 */
	public void comandanteSaiu ();
	
	/**
	 * Recebe informacoes dos jogadores.
	 * @return vetor de jogadores.
	 */
	public JogadorInfo [] jogadores ();
	
	/**
	 * Indica quantas cartas este jogador tem.
	 */
	public int numCartas ();
	
	/**
	 * Recebe informações sobre uma de suas cartas especificas.
	 * @param carta numero da carta cujas informacoes querem ser obtidas.
	 */
	public CartaInfo cartaInfo (int carta);
	
	/**
	 * Informa o numero de espectadores neste jogo.
	 */
	public int numEspectadores ();
	
	/**
	 * Indica que este jogador esta pronto para iniciar a partida.
	 */
	public void prontoParaIniciar ();
	
	/**
	 * Indica se o jogador pode ficar com cartas em excesso.
	 * @return <code>true</code> caso cartas em excesso sejam permitidas, ou
	 * <code>false</code> senao.
	 */
	public boolean permiteExcessoDeCartas ();
	
	/**
	 * Indica se o atacante tem a opcao de realizar varios ataques em uma mesma
	 * fase de ataques.
	 * @return <code>true</code> caso o jogador possa atacar repetidamente, ou
	 * <code>false</code> senao.
	 */
	public boolean permiteAtaqueMultiplo ();
	
	/**
	 * Indica se sao permitidos objetivos de destruir um jogador.
	 * @return <code>true</code> caso sejam permitidos, ou
	 * <code>false</code> senao.
	 */
	public boolean permiteObjetivoDestruir ();
	
	/**
	 * Indica se os jogadores recebem a carta antes de mover.
	 * @return <code>true</code> caso a carta seja recebida antes dos movimentos.
	 */
	public boolean recebeCartaAntesDeMover ();
	
	
	/**
	 * Indica se a rodada inicial vai ser distribuida de uma vez ou direto.
	 * @return false se a distribuição inicial for em modo direto
	 */
	public boolean rodadaInicialQuebrada();
	
	    
	/**
	 * Obtem o JogadorInfo do vencedor da partida.
	 * 
	 * @return o JogadorInfo do vencedor da partida.
	 */
	public JogadorInfo vencedor ();
	
	/**
	 * Obtem os objetivos da partida.
	 * @return vetor contendo os objetivos.
	 */
	public String [] objetivos ();
}
