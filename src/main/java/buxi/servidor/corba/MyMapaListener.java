package buxi.servidor.corba;

import buxi.comum.AbsMapaListener;
import buxi.comum.JogadorInfo;
import buxi.servidor.jogo.Mapa;

/**
 * Esta classe repassa ao servidor os eventos de uma partida.
 * 
 */
class MyMapaListener extends AbsMapaListener {
	ServidorCorba _serv;
	Mapa _jogo;

	public MyMapaListener(ServidorCorba s, Mapa m) {
		_serv = s;
		_jogo = m;
	}
	
	/**
	 * Generic event text is ignored; only the specific events below reach the server.
	 */
	protected void evento(String msg) {}
	
	public void eventoPartidaIniciada() {
        // The server is told only which game changed.
        _serv.eventoJogoIniciado(_jogo);
	}
	
	// Notifica o servidor que o jogador esta' distribuindo
    public void eventoDistribuindo(JogadorInfo ji, int nex, int nexC) {
        // The army counts are not passed on.
        _serv.eventoJogadorDistribuindo(ji.nome(), _jogo.id());
    }
	
	// Notifica o servidor que o jogador esta' atacando
    public void eventoAtacando(JogadorInfo ji) {
        _serv.eventoJogadorAtacando(ji.nome(), _jogo.id());
    }
	
	// Notifica o servidor que o jogador esta' movendo
    public void eventoMovendo(JogadorInfo ji) {
        _serv.eventoJogadorMovendo(ji.nome(), _jogo.id());
    }
	
	// Notifica o servidor do fim da partida
    public void eventoPartidaTerminada(JogadorInfo jogVencedor, String[] objs) {
        // Winner and objectives are not forwarded; the server receives only the game.
        _serv.eventoJogoTerminado(_jogo);
    }
	
	// Notifica o servidor da saida de um jogador; se a partida ja' iniciou, e' abandono
    public void eventoSaiu(JogadorInfo j) {
        if (_jogo.jogoIniciado())
    		_serv.eventoUsuarioAbandonou(j.nome(), _jogo.id());
        else
    		_serv.eventoUsuarioSaiu(j.nome(), _jogo.id());
    }
    
    public void eventoVoltou(JogadorInfo j) {
		_serv.eventoUsuarioVoltou(j.nome(), _jogo.id());
    }
}
