/*
 * Bundles a CoJogoInfo, an array of CoUsuarioInfo and two boolean arrays into one CORBA struct.
 * The full constructor keeps the array references it is given and copies nothing.
 */
package buxi.orb;

import org.omg.CORBA.portable.IDLEntity;

public final class CoJogoInfoParaGdJ implements IDLEntity 
{
  public CoJogoInfoParaGdJ () {}
 	
  public CoJogoInfo jogo;
  public CoUsuarioInfo [] jogadores;
  public boolean [] estaPresente;
  public boolean [] destruidos;
	
  public CoJogoInfoParaGdJ (CoJogoInfo _jogo, CoUsuarioInfo [] _jogadores, boolean [] _estaPresente, boolean [] _destruidos)
  {
    jogo = _jogo;
    jogadores = _jogadores;
    estaPresente = _estaPresente;
    destruidos = _destruidos;
  } // construtor

} // classe CoJogoInfoParaGdJ
