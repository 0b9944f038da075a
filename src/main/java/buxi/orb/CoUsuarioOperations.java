/*
 * Lists the calls a CoUsuario object accepts: ping, eventoPing and id, plus notifications about
 * users, games, players, chat and the mural. CoUsuarioPOA dispatches incoming requests to these
 * methods. Each signature here therefore fixes the order in which its dispatch case reads
 * arguments from the wire.
 */
package buxi.orb;

public interface CoUsuarioOperations 
{

  //	--- Serviços do servidor
  void ping ();
  void eventoPing ();
  /**
   * The only operation that returns a value; the dispatcher writes it into the reply as a string.
   */
  String id ();

  //	--- Eventos de usuário
  void eventoUsuarioLogou (buxi.orb.CoUsuarioInfo usuario);
  void eventoUsuarioDeslogou (buxi.orb.CoUsuarioInfo usuario);
  void eventoUsuarioCaiu (buxi.orb.CoUsuarioInfo usuario);

  //	--- Eventos de jogo
  void eventoJogoCriado (buxi.orb.CoJogoInfo jogo);
  void eventoJogoIniciado (buxi.orb.CoJogoInfo jogo);
  /**
   * After the player array come vencedor, pontosV and pontosP, sent in that order as three
   * separate longs.
   */
  void eventoJogoTerminado (buxi.orb.CoJogoInfo jogo, buxi.orb.CoJogadorInfo[] jogadores, int vencedor, int pontosV, int pontosP);
  void eventoJogoRemovido (int jogo);

  //	--- Eventos de jogador
  void eventoJogadorDistribuindo (String jogador, int jogo);
  void eventoJogadorAtacando (String jogador, int jogo);
  void eventoJogadorMovendo (String jogador, int jogo);
  void eventoJogadorDestruido (String jogador, int jogo);

  //	--- Eventos de usuário em jogo
  void eventoUsuarioEntrou (buxi.orb.CoUsuarioInfo usuario, int jogo);
  void eventoUsuarioAbandonou (buxi.orb.CoUsuarioInfo usuario, int jogo);
  void eventoUsuarioVoltou (buxi.orb.CoUsuarioInfo usuario, int jogo);
  void eventoUsuarioAssistiu (buxi.orb.CoUsuarioInfo usuario, int jogo);
  void eventoUsuarioSaiu (buxi.orb.CoUsuarioInfo usuario, int jogo);

  //	--- Eventos de chat
  void eventoDigitou (buxi.orb.CoUsuarioInfo usuario);
  void eventoTerminouDigitacao (buxi.orb.CoUsuarioInfo usuario);
  void eventoChat (buxi.orb.CoUsuarioInfo usuario, String texto);
  /**
   * destinatarios arrives as a string sequence, between the sender's info and the text.
   */
  void eventoMensagemPrivada (buxi.orb.CoUsuarioInfo usuario, String[] destinatarios, String texto);

  //	--- Eventos de mural
  void eventoMensagemSistema (String texto);
  void eventoMensagemMural (buxi.orb.CoMensagemMural mensagem);
} // interface CoUsuarioOperations
