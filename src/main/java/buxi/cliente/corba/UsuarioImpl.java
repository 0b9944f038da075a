package buxi.cliente.corba;

import buxi.comum.UsuarioInfo;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoMensagemMural;
import buxi.orb.CoUsuarioInfo;
import buxi.orb.CoUsuarioPOA;

/**
 * CORBA servant the server calls back through. Every event is passed on with its arguments
 * unchanged to the Jogos window, but only once inicia has set it. Until then events are dropped,
 * and nothing is queued for later.
 */
public class UsuarioImpl extends CoUsuarioPOA
{
  /**
   * Null until inicia is called; every event method checks it before forwarding.
   */
  Jogos jogos;
  
  /**
   * The name starts empty. Login sets it through id(String) right before calling login, because
   * this object is what the server receives.
   */
  UsuarioInfo _uInfo = new UsuarioInfo("");
  
  /** Retorna o nome do usuario. */
  public String id() { return _uInfo.nome(); }
  /** Altera o nome do usuario. */
  public void id(String id) { _uInfo.nome(id); }
  
  /**
   * From this call on, server events reach j; passing null stops the forwarding again.
   */
  public void inicia(Jogos j) { jogos = j; }
  
  /** Usado para testar a conexao. */
  public void ping() { }
  /** Chamado para indicar que esta ativo. */
  public void eventoPing() { }
  
  /** Chamado para indicar que o usuario esta digitando. */
  public void eventoDigitou(buxi.orb.CoUsuarioInfo u) { if(jogos!=null) jogos.eventoDigitou(u); }
  /** Chamado para indicar que o usuario terminou a digitacao. */
  public void eventoTerminouDigitacao(buxi.orb.CoUsuarioInfo u) { if(jogos!=null) jogos.eventoTerminouDigitacao(u); }
  
  /** Chamando pelo servidor para informar que alguem falou algo. */
  public void eventoChat(CoUsuarioInfo u, String frase) { if(jogos!=null) jogos.eventoChat(u,frase); }
  /** Chamando pelo servidor para informar que alguem falou algo para voce. */
  public void eventoMensagemPrivada(CoUsuarioInfo u, String[] dest, String frase) { if(jogos!=null) jogos.eventoMensagemPrivada(u,dest,frase); }
  /** Chamando pelo servidor para informar uma mensagem do sistema. */
  public void eventoMensagemSistema(String frase) { if(jogos!=null) jogos.eventoMensagemSistema(frase); }
  /** Chamada quando uma mensagem eh adicionada no mural. */
  public void eventoMensagemMural(CoMensagemMural msg) { if(jogos!=null) jogos.eventoMensagemMural(msg); }
  /** Chamando pelo servidor para informar que alguem logou. */
  public void eventoUsuarioLogou(CoUsuarioInfo usuario) { if(jogos!=null) jogos.eventoUsuarioLogou(usuario); }
  /** Chamando pelo servidor para informar que alguem deslogou. */
  public void eventoUsuarioDeslogou(CoUsuarioInfo usuario) { if(jogos!=null) jogos.eventoUsuarioDeslogou(usuario); }
  
  /** Chamado quando um novo jogo eh criado. */
  public void eventoJogoCriado(CoJogoInfo jogo) { if(jogos!=null) jogos.eventoJogoCriado(jogo); }
  /** Chamado quando um novo jogo se inicia. */
  public void eventoJogoIniciado(CoJogoInfo jogo) { if(jogos!=null) jogos.eventoJogoIniciado(jogo); }
  /** Chamado quando um jogo se encerra. */
  public void eventoJogoTerminado(CoJogoInfo jogo, CoJogadorInfo [] jogadores, int vencedor, int pontuacao, int pontuacao_perdedor) { if(jogos!=null) jogos.eventoJogoTerminado(jogo,jogadores,vencedor,pontuacao,pontuacao_perdedor); }
  /** Chamado quando um jogador esta distribuindo. */
  public void eventoJogadorDistribuindo(String usuario, int id_jogo) { if(jogos!=null) jogos.eventoJogadorDistribuindo(usuario,id_jogo); }
  /** Chamado quando um jogador esta atacando. */
  public void eventoJogadorAtacando(String usuario, int id_jogo) { if(jogos!=null) jogos.eventoJogadorAtacando(usuario,id_jogo); }
  /** Chamado quando um jogador esta se mexendo. */
  public void eventoJogadorMovendo(String usuario, int id_jogo) { if(jogos!=null) jogos.eventoJogadorMovendo(usuario,id_jogo); }
  /** Chamado quando um jogador eh destruido. */
  public void eventoJogadorDestruido(String usuario, int id_jogo) { if(jogos!=null) jogos.eventoJogadorDestruido(usuario,id_jogo); }
  /** Chamado para informar que um jogo foi removido. */
  public void eventoJogoRemovido(int id_jogo) { if(jogos!=null) jogos.eventoJogoRemovido(id_jogo); }
  /** Chamado para informar que um usuario esta assistindo o jogo. */
  public void eventoUsuarioAssistiu(CoUsuarioInfo usuario, int id_jogo) { if(jogos!=null) jogos.eventoUsuarioAssistiu(usuario,id_jogo); }
  /** Chamado para informar que um usuario eh um jogador do jogo. */
  public void eventoUsuarioEntrou(CoUsuarioInfo usuario, int id_jogo) { if(jogos!=null) jogos.eventoUsuarioEntrou(usuario,id_jogo); }
  /** Chamado para informar que um usuario voltou ao jogo. */
  public void eventoUsuarioVoltou(CoUsuarioInfo usuario, int id_jogo) { if(jogos!=null) jogos.eventoUsuarioVoltou(usuario,id_jogo); }
  /** Chamado para informar que um usuario esta apenas assistindo o jogo. */
  public void eventoUsuarioAbandonou(CoUsuarioInfo usuario, int id_jogo) { if(jogos!=null) jogos.eventoUsuarioAbandonou(usuario,id_jogo); }
  /** Chamado para informar que um usuario saiu do jogo. */
  public void eventoUsuarioSaiu(CoUsuarioInfo usuario, int id_jogo) { if(jogos!=null) jogos.eventoUsuarioSaiu(usuario,id_jogo); }
  
  /** Chamado para informar que um usuario caiu. */
  public void eventoUsuarioCaiu(CoUsuarioInfo usuario) { if(jogos!=null) jogos.eventoUsuarioCaiu(usuario); }
  
}
