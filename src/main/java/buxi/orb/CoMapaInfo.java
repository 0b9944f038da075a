/*
 * CORBA struct that pairs an array of CoJogadorInfo with an array of CoTerritorio. The constructor
 * stores both references as given.
 */
package buxi.orb;

import org.omg.CORBA.portable.IDLEntity;

public final class CoMapaInfo implements IDLEntity 
{
  public CoMapaInfo () {}
 	
  public CoJogadorInfo [] jogadores;
  public CoTerritorio [] territorios;
	
  public CoMapaInfo (CoJogadorInfo [] j, CoTerritorio [] t)
  {
    jogadores = j;
    territorios = t;
  } // construtor

} // classe CoMapaInfo
