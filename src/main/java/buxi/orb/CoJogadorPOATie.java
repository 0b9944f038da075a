/*
 * Turns any CoJogadorOperations object into a CORBA servant. CoJogadorPOATie extends the
 * CoJogadorPOA skeleton and passes each of its operation methods straight to the delegate it
 * holds, with no change and on the calling thread. The constructors fix the delegate and, if
 * given, a POA. _default_POA returns that POA when it is set and otherwise falls back to the base
 * class. _this narrows the servant's object reference to CoJogador, and _delegate lets a caller
 * read or swap the target at run time. The class keeps no state beyond these two fields.
 */
package buxi.orb;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class CoJogadorPOATie extends CoJogadorPOA
{
  // Member field _delegate
  private CoJogadorOperations _delegate;

  /**
   * The POA that _default_POA returns. It stays null when the one-argument constructor is used,
   * and then _default_POA defers to the superclass.
   */
  private POA _poa;
  // constructor
  public CoJogadorPOATie (CoJogadorOperations delegate)
  {
    // _poa is left null here, so _default_POA will use super._default_POA().
    _delegate = delegate;
  }

  /**
   * Ties the servant to the given POA. Passing null acts the same as the one-argument constructor,
   * because _default_POA only checks for null.
   */
  public CoJogadorPOATie (CoJogadorOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  /**
   * _this_object gives a generic org.omg.CORBA.Object reference for this servant, and
   * CoJogadorHelper.narrow turns it into the CoJogador type.
   */
  public CoJogador _this() {
    return CoJogadorHelper.narrow(_this_object());
  }
  /**
   * Same as _this(), except that the ORB is passed to _this_object, which uses it to obtain the
   * reference.
   */
  public CoJogador _this(ORB orb) {
    return CoJogadorHelper.narrow(_this_object(orb));
  }
  public CoJogadorOperations _delegate() {
    return _delegate;
  }
  /**
   * Replaces the target of every later forwarded call. A call already running on the old delegate
   * finishes there. Setting null makes every forwarding method below throw NullPointerException.
   */
  public void _delegate(CoJogadorOperations delegate) {
    _delegate = delegate;
  }
  /**
   * Uses the POA given at construction when there is one, and otherwise the superclass default.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * This method and the ones after it pass their arguments unchanged to _delegate and add no
   * checks. Null arguments, out-of-range numbers and exceptions thrown by the delegate all reach
   * the skeleton as they are.
   */
  public void eventoConfirmou (final CoJogadorInfo jog)
  {
    _delegate.eventoConfirmou(jog);
  } // eventoConfirmou

  public void eventoDestruiu (final CoJogadorInfo jog, final CoJogadorInfo jogDestruido)
  {
    _delegate.eventoDestruiu(jog, jogDestruido);
  } // eventoDestruiu

  public void recebeCarta (int naipe, String terr, int pos)
  {
    _delegate.recebeCarta(naipe, terr, pos);
  } // recebeCarta

  public void eventoRolouDefesa (final buxi.orb.CoJogadorInfo jog, final int r)
  {
    _delegate.eventoRolouDefesa(jog, r);
  } // eventoRolouDefesa

  public void eventoPegouCor (final CoJogadorInfo jog, final int cor)
  {
    _delegate.eventoPegouCor(jog, cor);
  } // eventoPegouCor

  /**
   * move, ataca, distribui and ocupa take no arguments and return nothing, so whatever they do is
   * done by the delegate.
   */
  public void move()
  {
    _delegate.move();
  } // move

  public void eventoAssistindo (final CoJogadorInfo jog)
  {
    _delegate.eventoAssistindo(jog);
  } // eventoAssistindo

  public void eventoMensagemSistema (final String msg)
  {
    _delegate.eventoMensagemSistema(msg);
  } // eventoMensagemSistema

  public void eventoPegouAvatar (final CoJogadorInfo jog, final int avatar)
  {
    _delegate.eventoPegouAvatar(jog, avatar);
  } // eventoPegouAvatar

  public void eventoAtaqueFalhou (final CoJogadorInfo jog, final int terr)
  {
    _delegate.eventoAtaqueFalhou(jog, terr);
  } // eventoAtaqueFalhou

  public void eventoPartidaIniciada()
  {
    _delegate.eventoPartidaIniciada();
  } // eventoPartidaIniciada

  public void eventoRecebeuTerritorio (final CoJogadorInfo jog, final int terr)
  {
    _delegate.eventoRecebeuTerritorio(jog, terr);
  } // eventoRecebeuTerritorio

  public void eventoSaiu (final CoJogadorInfo jog)
  {
    _delegate.eventoSaiu(jog);
  } // eventoSaiu

  public void eventoPerdaAtaque (int terr, int nex)
  {
    _delegate.eventoPerdaAtaque(terr, nex);
  } // eventoPerdaAtaque

  public void eventoRodadaIniciada (int rodada)
  {
    _delegate.eventoRodadaIniciada(rodada);
  } // eventoRodadaIniciada

  public void eventoTerminouDigitacao (final CoJogadorInfo jog)
  {
    _delegate.eventoTerminouDigitacao(jog);
  } // eventoTerminouDigitacao

  /**
   * The three arrays and the count n are passed by reference and are not checked. Any agreement
   * between n and the array lengths is left to the caller and the delegate.
   */
  public void eventoTerminouRolagemDefesa (final CoJogadorInfo jog, final int[] rolagens, final int[] terrs, final boolean[] vits, final int n)
  {
    _delegate.eventoTerminouRolagemDefesa(jog, rolagens, terrs, vits, n);
  } // eventoTerminouRolagemDefesa

  public void eventoAdicionou (final CoJogadorInfo jog, final int qtos, final int onde)
  {
    _delegate.eventoAdicionou(jog, qtos, onde);
  } // eventoAdicionou

  public void eventoPing()
  {
    _delegate.eventoPing();
  } // eventoPing

  public void eventoRolagem (final CoJogadorInfo jat, final int at, final CoJogadorInfo jde, final int de)
  {
    _delegate.eventoRolagem(jat, at, jde, de);
  } // eventoRolagem

  public void eventoDesrecrutou (final CoJogadorInfo jog, final int qtos, final int onde)
  {
    _delegate.eventoDesrecrutou(jog, qtos, onde);
  } // eventoDesrecrutou

  /**
   * Hands over the arrays the same way as eventoTerminouRolagemDefesa, with no copy and no length
   * check.
   */
  public void eventoTerminouRolagemAtaque (final CoJogadorInfo jog, final int[] rolagens, final int[] terrs, final boolean[] vits, final int n)
  {
    _delegate.eventoTerminouRolagemAtaque(jog, rolagens, terrs, vits, n);
  } // eventoTerminouRolagemAtaque

  public void ataca()
  {
    _delegate.ataca();
  } // ataca

  public void eventoConquistou (final CoJogadorInfo ji, final int terr)
  {
    _delegate.eventoConquistou(ji, terr);
  } // eventoConquistou

  public void eventoTrocou (final CoJogadorInfo jog, final int numEx)
  {
    _delegate.eventoTrocou(jog, numEx);
  } // eventoTrocou

  public void eventoGanhouCarta (final CoJogadorInfo jog)
  {
    _delegate.eventoGanhouCarta(jog);
  } // eventoGanhouCarta

  public void eventoPerdaDefesa (int terr, int nex)
  {
    _delegate.eventoPerdaDefesa(terr, nex);
  } // eventoPerdaDefesa
 
  public void eventoIniciouRolagemAtaque (CoJogadorInfo jog, int numDados) 
  {
    _delegate.eventoIniciouRolagemAtaque(jog, numDados);
  } // eventoIniciouRolagemAtaque

  public void eventoIniciouAtaque (CoJogadorInfo jog, int terr) 
  {
    _delegate.eventoIniciouAtaque(jog, terr);
  } // eventoIniciouAtaque

  public void distribui()
  {
    _delegate.distribui();
  } // distribui

  public void eventoAtacando (final CoJogadorInfo jog)
  {
    _delegate.eventoAtacando(jog);
  } // eventoAtacando

  public void eventoMoveu (final CoJogadorInfo ji, final int nex, final int tO, final int tD)
  {
    _delegate.eventoMoveu(ji, nex, tO, tD);
  } // eventoMoveu

  public void ocupa()
  {
    _delegate.ocupa();
  } // ocupa

  public void eventoVoltou (final CoJogadorInfo jog) 
  {
    _delegate.eventoVoltou(jog);
  }

  public void eventoFimAtaques (final CoJogadorInfo jog)
  {
    _delegate.eventoFimAtaques(jog);
  } // eventoFimAtaques

  /**
   * objetivos reaches the delegate as the same array object, so any change the delegate makes to
   * it is visible to the caller.
   */
  public void eventoPartidaTerminada (final CoJogadorInfo vencedor, final String[] objetivos)
  {
    _delegate.eventoPartidaTerminada(vencedor, objetivos);
  } // eventoPartidaTerminada

  public void eventoRecrutou (final CoJogadorInfo jog, final int qtos, final int onde)
  {
    _delegate.eventoRecrutou(jog, qtos, onde);
  } // eventoRecrutou

  public void eventoCancelouAtaque (final CoJogadorInfo jog)
  {
    _delegate.eventoCancelouAtaque(jog);
  } // eventoCancelouAtaque

  public void eventoIniciouMovimento (final CoJogadorInfo jog, final int terr)
  {
    _delegate.eventoIniciouMovimento(jog, terr);
  } // eventoIniciouMovimento

  public void eventoIniciouRolagemDefesa (CoJogadorInfo jog, int numDados) 
  {
    _delegate.eventoIniciouRolagemDefesa(jog, numDados);
  } // eventoIniciouRolagemDefesa

  public void eventoTerminouOcupacao (final CoJogadorInfo ji, final int terr)
  {
    _delegate.eventoTerminouOcupacao(ji, terr);
  } // eventoTerminouOcupacao

  public void eventoChat (final CoJogadorInfo jog, String msg )
  {
    _delegate.eventoChat(jog, msg);
  } // eventoChat

  public void eventoRolouAtaque (final buxi.orb.CoJogadorInfo jog, final int r)
  {
    _delegate.eventoRolouAtaque(jog, r);
  } // eventoRolouAtaque

  public void eventoDistribuindo (final CoJogadorInfo jog, final int nex, final int nexC)
  {
    _delegate.eventoDistribuindo(jog, nex, nexC);
  } // eventoDistribuindo

  public void eventoMovendo (final buxi.orb.CoJogadorInfo jog)
  {
    _delegate.eventoMovendo(jog);
  } // eventoMovendo

  public void eventoFimDistribuicao (final CoJogadorInfo jog)
  {
    _delegate.eventoFimDistribuicao(jog);
  } // eventoFimDistribuicao

  public void eventoTerminouMovimento (final CoJogadorInfo jog, final int terr)
  {
    _delegate.eventoTerminouMovimento(jog, terr);
  } // eventoTerminouMovimento

  public void eventoFimMovimentos (final CoJogadorInfo jog)
  {
    _delegate.eventoFimMovimentos(jog);
  } // eventoFimMovimentos

  /**
   * The only operation here that returns a value. The delegate's result, null included, is
   * returned as it is.
   */
  public String nome()
  {
    return _delegate.nome();
  } // nome

  public void eventoDigitou (final CoJogadorInfo jog)
  {
    _delegate.eventoDigitou(jog);
  } // eventoDigitou

} // classe CoJogadorPOATie
