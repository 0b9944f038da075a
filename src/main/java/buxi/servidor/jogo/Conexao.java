package buxi.servidor.jogo;

import java.io.Serializable;

/** Implementação de Conexao do WO. Cada objeto dessa classe representa uma
 *  conexão entre dois territórios. Não herda de interface nem dados
 *  implementados pra facilitar acesso da
 *  GUI e partida. 
 */
class Conexao implements Serializable
{
	private static final long serialVersionUID = 6875628132484329832L;
	Territorio T;
  /**
   * Net armies moved across this connection in the current movement phase. Taking armies back
   * subtracts from it.
   */
  int Exercitos;
  public Conexao(Territorio t)
  {
    T=t;
    Exercitos=0;
  }
  public Territorio territorio()
  {
  	return T;
  }
  public void somaExMovidos(int n)
  {
    Exercitos += n;
  }
  
  public void zeraExMovidos()
  {
    Exercitos=0;
  }
  
  public int exMovidos()
  {
  	return Exercitos;
  }
  public String toString()
  {
  	// Dereferences the destination, so T must not be null.
  	return "->"+T.nome();
  }
}
