/*
 * Three calls served by CoGerenciadorDeLogin; login returns a CoGerenciadorDeJogos reference and
 * fills erro.
 */
package buxi.orb;

public interface CoGerenciadorDeLoginOperations 
{
  boolean criaUsuario (String nome, String senha);
  buxi.orb.CoGerenciadorDeJogos login (buxi.orb.CoUsuario usr, String senha, org.omg.CORBA.StringHolder erro);
  void ping ();
} // interface CoGerenciadorDeLoginOperations
