/*
 * CORBA struct of three strings, quem, timestamp and mensagem, each starting empty rather than
 * null.
 */
package buxi.orb;

import org.omg.CORBA.portable.IDLEntity;

public final class CoMensagemMural implements IDLEntity 
{
  public CoMensagemMural () {}
 	
  public String quem = "";
  public String timestamp = "";
  public String mensagem = "";
	
  public CoMensagemMural (String q, String t, String m)
  {
    quem = q;
    timestamp = t;
    mensagem = m;
  } // construtor

} // classe CoMensagemMural
