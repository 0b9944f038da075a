/*
 * Holds the data of one CORBA struct in eight public fields, which CoJogoInfoHelper writes and
 * reads in the order they are declared. The no-argument constructor gives the reader an empty
 * object to fill, and the full constructor assigns each field as given.
 */
package buxi.orb;

import org.omg.CORBA.portable.IDLEntity;

public final class CoJogoInfo implements IDLEntity 
{
  public CoJogoInfo () {}
 	
  public int id;
  /**
   * Starts as an empty string rather than null.
   */
  public String nome = "";
  public int numJogadores;
  public int status;
  public int vez;
  public int vencedor;
  public int rodada;
  public boolean comSenha;
	
  public CoJogoInfo (int _id, String _nome, int _num, int _status, int _vez, int _vencedor, int _rod, boolean _senha)
  {
    id = _id;
    nome = _nome;
    numJogadores = _num;
    status = _status;
    vez = _vez;
    vencedor = _vencedor;
    rodada = _rod;
    comSenha = _senha;
  } // construtor

} // classe CoJogoInfo
