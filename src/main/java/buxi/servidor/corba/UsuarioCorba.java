/*
 * Relays server-side user events to a remote client object. Nothing can be relayed until conecta
 * stores that client in proxy; before then, every event method throws NullPointerException. Events
 * that carry a UsuarioInfo are first converted with Conversor.converteUi, which always receives
 * the same CoUsuarioInfo instance. Game and wall-message objects are already CORBA types and pass
 * through unchanged.
 */
package buxi.servidor.corba;

import buxi.comum.UsuarioInfo;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoMensagemMural;
import buxi.orb.CoUsuario;
import buxi.orb.CoUsuarioInfo;
import buxi.servidor.Usuario;

/** Stub servidor usado para conexão com os clientes. 
 *  Esta classe repassa todos os eventos para o cliente.
 */
public class UsuarioCorba extends Usuario
{
  /**
   * Remote client that receives every event; stays null until conecta is called.
   */
  private CoUsuario proxy;
  /**
   * Created once in the constructor and passed to every converteUi call, so all user-info events
   * share this one instance.
   */
  private CoUsuarioInfo _cUInfo;
  
  public UsuarioCorba()
  {
  	super();
    _cUInfo = new CoUsuarioInfo();
  }
  
  /**
   * Replaces any client set earlier, so later events go only to u.
   */
  public void conecta(CoUsuario u)
  {
    proxy = u;
  }

  public void eventoMensagemSistema(String msg)
  {
    proxy.eventoMensagemSistema(msg);
  }

  public void eventoDigitou(UsuarioInfo u)
  {
    // Follows the pattern of every UsuarioInfo event: convert with the shared _cUInfo, then
    // forward along with the remaining arguments.
    proxy.eventoDigitou(Conversor.converteUi(u, _cUInfo));
  }

  public void eventoTerminouDigitacao(UsuarioInfo u)
  {
    proxy.eventoTerminouDigitacao(Conversor.converteUi(u, _cUInfo));
  }

  public void eventoChat(UsuarioInfo u, String msg)
  {
    proxy.eventoChat(Conversor.converteUi(u, _cUInfo), msg);
  }

  public void eventoMensagemPrivada(UsuarioInfo u, String[] dest, String msg)
  {
    proxy.eventoMensagemPrivada(Conversor.converteUi(u, _cUInfo), dest, msg);
  }

  public void eventoMensagemMural(CoMensagemMural mm)
  {
    proxy.eventoMensagemMural(mm);
  }
  
  public void eventoUsuarioLogou(UsuarioInfo usuario)
  {
    proxy.eventoUsuarioLogou(Conversor.converteUi(usuario, _cUInfo));
  }

  public void eventoUsuarioDeslogou(UsuarioInfo usuario)
  {
    proxy.eventoUsuarioDeslogou(Conversor.converteUi(usuario, _cUInfo));
  }

  public void eventoUsuarioCaiu(UsuarioInfo usuario)
  {
    proxy.eventoUsuarioCaiu(Conversor.converteUi(usuario, _cUInfo));
  }

  public void eventoUsuarioAssistiu(UsuarioInfo usuario, int id_jogo)
  {
    proxy.eventoUsuarioAssistiu(Conversor.converteUi(usuario, _cUInfo), id_jogo);
  }

  public void eventoUsuarioEntrou(UsuarioInfo usuario, int id_jogo)
  {
    proxy.eventoUsuarioEntrou(Conversor.converteUi(usuario, _cUInfo), id_jogo);
  }
  
  public void eventoUsuarioVoltou(UsuarioInfo usuario, int id_jogo)
  {
    proxy.eventoUsuarioVoltou(Conversor.converteUi(usuario, _cUInfo), id_jogo);
  }
  
  public void eventoJogoCriado(CoJogoInfo ji)
  {
    proxy.eventoJogoCriado(ji);
  }

  public void eventoJogoIniciado(CoJogoInfo m)
  {
    proxy.eventoJogoIniciado(m);
  }

  /**
   * Forwards the game, its player array, the winner and both point values unchanged.
   */
  public void eventoJogoTerminado(CoJogoInfo m, CoJogadorInfo[] jogs, int vencedor, int pontosV, int pontosP)
  {
    proxy.eventoJogoTerminado(m, jogs, vencedor, pontosV, pontosP);
  }

  public void eventoJogoRemovido(int id)
  {
    proxy.eventoJogoRemovido(id); 
  }
  
  public void eventoJogadorDistribuindo(String jogador, int id)
  {
    proxy.eventoJogadorDistribuindo(jogador, id);
  }
  
  public void eventoJogadorAtacando(String jogador, int id)
  {
    proxy.eventoJogadorAtacando(jogador, id);
  }
  
  public void eventoJogadorMovendo(String jogador, int id)
  {
    proxy.eventoJogadorMovendo(jogador, id);
  }

  public void eventoUsuarioSaiu(UsuarioInfo ui, int id)
  {
    // Same conversion as the other user events; id goes through as is.
    proxy.eventoUsuarioSaiu(Conversor.converteUi(ui, _cUInfo), id);
  }

  public void eventoUsuarioAbandonou(UsuarioInfo ui, int id)
  {
    proxy.eventoUsuarioAbandonou(Conversor.converteUi(ui, _cUInfo), id);
  }
}
