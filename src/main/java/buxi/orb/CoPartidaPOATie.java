/*
 * Tie-style servant for CoPartida: it does not implement the operations itself. It inherits the
 * request dispatch in CoPartidaPOA and forwards every CoPartidaOperations call unchanged to a
 * delegate object, returning the delegate's result. The delegate can be replaced at runtime, and a
 * POA given at construction overrides the default POA lookup.
 */
package buxi.orb;

import org.omg.PortableServer.POA;

public class CoPartidaPOATie extends CoPartidaPOA {
	// Constructors
	public CoPartidaPOATie(CoPartidaOperations delegate) {
		// Leaves _poa null, so _default_POA falls back to the inherited behaviour.
		_delegate = delegate;
	}
	/**
	 * Fixes the POA that _default_POA returns for this servant.
	 */
	public CoPartidaPOATie(CoPartidaOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	public CoPartida _this() {
		return CoPartidaHelper.narrow(_this_object());
	}
	public CoPartida _this(org.omg.CORBA.ORB orb) {
		return CoPartidaHelper.narrow(_this_object(orb));
	}
	/**
	 * Exposes the current delegate that all forwarded calls go to.
	 */
	public CoPartidaOperations _delegate() {
		return _delegate;
	}
	/**
	 * Changes the target of later forwarded calls; calls already running inside the old delegate
	 * finish there.
	 */
	public void _delegate(CoPartidaOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * Prefers the POA passed to the two-argument constructor; with none given, defers to the
	 * Servant default.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}
	/**
	 * Each operation below reads _delegate at call time and passes arguments and return values
	 * straight through, so a null delegate throws NullPointerException on the first request.
	 */
	public CoJogadorInfo vencedor() {
		return _delegate.vencedor();
	}
	public boolean permiteObjetivoDestruir() {
		return _delegate.permiteObjetivoDestruir();
	}
	public void confirmaAt() {
		_delegate.confirmaAt();
	}
	public boolean podeFinalizarAtaques() {
		return _delegate.podeFinalizarAtaques();
	}
	public boolean recebeCartaAntesDeMover() {
		return _delegate.recebeCartaAntesDeMover();
	}
	public boolean partidaIniciada() {
		return _delegate.partidaIniciada();
	}
	public void adicionaAt(int terr, int numEx) {
		_delegate.adicionaAt(terr, numEx);
	}
	public int numeroDeTerritorios() {
		return _delegate.numeroDeTerritorios();
	}
	public int numeroDeEspectadores() {
		return _delegate.numeroDeEspectadores();
	}
	public void cancelaAt() {
		_delegate.cancelaAt();
	}
	public void finalizaDs() {
		_delegate.finalizaDs();
	}
	public void adicionaDs(int terr, int numEx) {
		_delegate.adicionaDs(terr, numEx);
	}
	public void termineiDeDigitar() {
		_delegate.termineiDeDigitar();
	}
	public buxi.orb.CoCartaInfo carta(int pos) {
		return _delegate.carta(pos);
	}
	public int numeroDeJogadores() {
		return _delegate.numeroDeJogadores();
	}
	public String nomeDaPartida() {
		return _delegate.nomeDaPartida();
	}
	public void digitei() {
		_delegate.digitei();
	}
	public boolean permiteExcessoDeCartas() {
		return _delegate.permiteExcessoDeCartas();
	}
	public int numCartas() {
		return _delegate.numCartas();
	}
	public void prontoParaIniciar() {
		_delegate.prontoParaIniciar();
	}
	public boolean podeFinalizarDistribuicao() {
		return _delegate.podeFinalizarDistribuicao();
	}
	public boolean selecionaCor(int cor) {
		return _delegate.selecionaCor(cor);
	}
	/**
	 * The array reference is passed on as is, so the delegate works on the same array the skeleton
	 * decoded.
	 */
	public void troca(int[] cartas) {
		_delegate.troca(cartas);
	}
	public void finalizaMv() {
		_delegate.finalizaMv();
	}
	public buxi.orb.CoEstadoPartida estado(boolean despausa) {
		return _delegate.estado(despausa);
	}
	public void selecionaAvatar(int avatar) {
		_delegate.selecionaAvatar(avatar);
	}
	public void despausa() {
		_delegate.despausa();
	}
	public void finalizaOc() {
		_delegate.finalizaOc();
	}
	public void ataca(int terr) {
		_delegate.ataca(terr);
	}
	public String descricaoDoMapa() {
		return _delegate.descricaoDoMapa();
	}
	public boolean permiteAtaqueMultiplo() {
		return _delegate.permiteAtaqueMultiplo();
	}
	public boolean rodadaInicialQuebrada() {
		return _delegate.rodadaInicialQuebrada();
	}
	public void move(int terr) {
		_delegate.move(terr);
	}
	public void enviaMsg(String msg) {
		_delegate.enviaMsg(msg);
	}
	public void sai() {
		_delegate.sai();
	}
	public void adicionaOc(int terr, int numEx) {
		_delegate.adicionaOc(terr, numEx);
	}
	public int idDaPartida() {
		return _delegate.idDaPartida();
	}
	public void confirmaMv() {
		_delegate.confirmaMv();
	}
	public void adicionaMv(int terr, int numEx) {
		_delegate.adicionaMv(terr, numEx);
	}
	public int cor() {
		return _delegate.cor();
	}
	public void pausa() {
		_delegate.pausa();
	}
	public buxi.orb.CoJogadorInfo[] jogadores() {
		return _delegate.jogadores();
	}
	public String[] objetivos() {
		return _delegate.objetivos();
	}
	public void finalizaAt() {
		_delegate.finalizaAt();
	}
	public String nome() {
		return _delegate.nome();
	}
	public String mapa() {
		return _delegate.mapa();
	}
	public void inicia() {
		_delegate.inicia();
	}
	/**
	 * Target of every forwarded call; set only by the constructors and the setter.
	 */
	private CoPartidaOperations _delegate;
	/**
	 * Optional; null means the inherited default POA is used.
	 */
	private POA _poa;
}
