package buxi.servidor.jogo;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Implementação de Territorio do WO. Cada objeto dessa classe representa um
 *  território do mapa. Não herda de interface nem dados implementados pra
 *  facilitar acesso da GUI e partida.
 */
public class Territorio implements Serializable
{
  private static final long serialVersionUID = 4953110533303862568L;
	String Nome;
  int Id;
  Mapa M;
  Continente C;
  Jogador Dono;
  int Exercitos;
  int ExNovos; //Zerado em finalizaDistribuicao
  
  int ExMoviveis; //Total possível menos 1 que ficará para trás (calculado no inicializa movimento)
  
  // Exércitos recebidos do bônus do jogador (BonusT) e do continente (BonusC)
  int BonusT;
  int BonusC;
  
  int Recrutas;
  int RecrutasDespachados;

  Set<Conexao> Conexoes;

  public Territorio(int id, String nome, Continente cont, Mapa m)
  {
    Id = id;
    Nome = nome;
    M = m;
    C = cont;

    Dono = null;
    // Each territory starts with one army.
    Exercitos = 1;
    ExNovos = 0;
    BonusC = 0;
    BonusT = 0;
    Recrutas=0;

    Conexoes = new HashSet();
    
    cont.insereTerritorio(this);
  }

  public String nome() { return Nome; }
  public int id() { return Id; }
  protected void dono(Jogador j)
  {
  	// The previous owner loses the continent whenever C has an owner, even one other than that
  	// player. atualizaDono then grants it to j if j now holds every territory.
  	if (Dono != null)
  	{
  		Dono.removeTerritorio(this);
  		if(C.dono() != null)
    		Dono.removeContinente(C);
  	}
  	Dono=j;
  	// j must not be null.
  	j.adicionaTerritorio(this);
  	C.atualizaDono();
  }
  public Jogador dono() { return Dono; }

  public void ocupa(int n) { Exercitos=Exercitos+n; }

  public int numExercitos() { return Exercitos;}
  public int numExNovos() { return ExNovos; }
  
  
  public void adicionaBonusCartaTerritorio(int n)
  {
  	// ExNovos and the bonus counters stay untouched, so a later negative adicionaExercitos cannot
  	// withdraw these armies.
  	Exercitos = Exercitos+n;
  	//Não se altera o número de novos!
  }
  
  /**
   * Usa os bônus de C e do dono para o acréscimo de exércitos, primeiro o
   * do continente. Na retirada, devolve primeiro ao dono e depois ao
   * continente, limitado ao que foi recebido de cada um.
   * 
   * @param n Quantidade de exercitos que se deseja acrescentar (positivo)
   *          ou desacrescentar (negativo)
   * @return Total de exércitos acrescentados/desacrescentados 
   */
  public int adicionaExercitos(int n)
  {
  	int res=0;
  	int nC,nT;

    if (n>0)
    {
      // The continent bonus is spent first, then the owner's. Example: n=5, continent has 3 left →
      // nC=3, nT=2. res drops below n when both run short.
      nC = C.usaBonus(n);
      nT = Dono.usaBonus(n-nC);
      res = nC + nT;
 
      ExNovos += res;
      Exercitos += res;

      BonusC += nC;
      BonusT += nT;

    }
    else if (n<0) 
    {
      // Removal refunds the owner first, then the continent. Example: BonusT=2, BonusC=3, n=-4 →
      // nT=2, nC=2, res=-4.
      nT = -n > BonusT ? BonusT : -n;
      Dono.devolveBonus(nT);
      
      nC = (-n)-nT > BonusC ? BonusC : (-n)-nT;
      C.devolveBonus(nC);
      
      res = -(nC + nT);

      ExNovos += res;
      Exercitos += res;
      
      BonusC -= nC;
      BonusT -= nT;
    }
    return res;
  }
    
  public int recruta(int n)
  {
  	int res=n;
  	if (res>0)
  	{
  		// One army always stays home. Example: Exercitos=5, Recrutas=1, n=10 → res=3.
  		if ((res+Recrutas)>(Exercitos-1))
  		{
  			res=(Exercitos-1)-Recrutas;
  		}
  		Recrutas = Recrutas + res;
  	}
  	else if (res<0)
  	{
  		if ((Recrutas+res)<0)
  		{
  			res=-Recrutas;
  		}
  		Recrutas = Recrutas + res;
  	}
  	
  	return res;
  }
  
  public int liberaRecrutas()
  {
  	return recruta(-Recrutas);
  }
  
  protected int mataRecrutas(int n)
  {
  	int res;
  	
  	if (n<0)
  	{
  		// A negative count is rejected with an Error.
  		throw new Error("Erro interno. "+n);
  	}
  	
  	res = n>Recrutas ? Recrutas : n;
  	
  	Recrutas -= res;
  	mataExercitos(res);
  	
  	// Every dispatched recruit counts as handled once losses are applied.
  	RecrutasDespachados=0;
  	
   return res;	
  }
  
  /** Despacha recrutas para a batalha ou os traz de volta à base.
   * @param n positivo envia até n recrutas para batalha, negativo retorna até -n para a base
   * @return Número de recrutas enviados ou trazidos de volta à base
   */ 
  public int despachaRecrutas(int n)
  {
  	int res=n;
  	if (n>0)
  	{
  		if ((res+RecrutasDespachados) > Recrutas)
  		{
  			res = Recrutas-RecrutasDespachados;
  		}
  		RecrutasDespachados+=res;
  		// Dispatched recruits leave Exercitos, and bringing them back adds them again.
  		Exercitos -= res;
  	}
  	else if (n<0)
  	{
  		if ((RecrutasDespachados+res) < 0)
  		{
  			res = -RecrutasDespachados;
  		}
  		RecrutasDespachados+=res;
  		Exercitos -= res;
  	}
  	
  	return res;
  }
  
  public void finalizaBatalha()
  {
  	Recrutas=0;
  	RecrutasDespachados=0;
  }
  
  public int numRecrutas()
  {
  	return Recrutas;
  }
  
  /** Determina se este território faz fronteira com o passado.
   * 
   * @param t Território em questão.
   * @return true se fizer fronteira, false caso contrário.
   */
  public boolean fazFronteiraCom(Territorio t)
  {
  	Iterator it = Conexoes.iterator();
  	Conexao c;
  	while(it.hasNext())
  	{
  		c = (Conexao)it.next();
  		if (c.territorio().equals(t))
  		{
  			return true;
  		}
  	}
  	return false;
  }
  
  public void mataExercitos(int n)
  {
    Exercitos = Exercitos - n;
  }
  
  public void finalizaDistribuicao()
  {
    //Bônus não são descontados, são abandonados
    BonusT = 0;
    BonusC = 0;
    ExNovos = 0; 
  }
  
  public void inicializaMovimento()
  {
    //zerar todos conexoes
    for(Conexao c : Conexoes)
    {
      c.zeraExMovidos();
    }
    // One army must stay behind, so Exercitos 1 gives nothing to move.
    ExMoviveis = Exercitos-1;
  }
  
  public void finalizaMovimento()
  {
  	inicializaMovimento();
  }
  
  /**
   * All n arrive here. The return value is the part that undoes armies this territory earlier sent
   * to t, capped by that count. Those armies become movable here again.
   */
  private int recebeMovimentoDe(int n, Territorio t)
  {
    int res=n;
    
    if(n > 0)
    {
      Exercitos+=n;
      //Não podemos aceitar mais do que o outro tirou
      Conexao cx = conexao(t.id());
      res = Math.min(n,cx.exMovidos());
      cx.somaExMovidos(-res);
      ExMoviveis += res;
    }
    else if(n < 0)
    {
      throw new Error("Erro interno. "+n);
    }
    
    return res;
  }
  
  /*
   * Obtem o total de exe que podem mover para t:
   * os movíveis aqui mais os que t já moveu para cá.
   */
  private int exMoviveisPara(Territorio t)
  {
    // t must have a connection back to this territory, otherwise conexao returns null and this
    // throws NullPointerException.
    return exMoviveis()+t.conexao(this.id()).exMovidos();
  }
  
  private int exMoviveis()
  {
    return ExMoviveis;
  }
  
  /**
   * Tenta mover n exércitos para t, se maior que os movíveis, move 
   * os movíveis.
   * 
   * @param n Exércitos a mover, se negativo, move de t para este
   * @param t Território destino
   * @return Exércitos efetivamente movidos
   */
  public int movePara(int n, Territorio t)
  {
    int res=n;
    int devolvidos;
    
    if(n > 0)
    {
      res = exMoviveisPara(t);
      res = n > res ? res : n;
      devolvidos = t.recebeMovimentoDe(res,this);
      // Only armies that don't go back to t count as moved from here.
      conexao(t.id()).somaExMovidos(res-devolvidos);
      Exercitos -= res;
      // Example: 3 movable here, t had sent 2 here, n=4 → limit 5, devolvidos 2, ExMoviveis
      // 3-4+2=1.
      ExMoviveis = ExMoviveis - res + devolvidos;
    }
    else if(n < 0)
    {
      //inverte, analisa do outro lado
      res = t.movePara(-n,this);
    }
    return res;
  }
  
  private Conexao conexao(int terr)
  {
  	Iterator it = Conexoes.iterator();
  	Conexao cx;
  	while(it.hasNext())
  	{
  		cx = ((Conexao)it.next());
  		if (cx.territorio().id() == terr)
  		{	
  			return cx;
  		}	
  	}
  	// Null when there is no connection to terr.
  	return null;
  }
  
  protected void adicionaConexao(Conexao con)
  {
    Conexoes.add(con);
  }
  
  protected Iterator<Conexao> conexoes()
  {
    return Conexoes.iterator();
  }

  
  public void imprime(PrintStream ps)
  {
   	ps.println(toString());
   	for (Iterator it = Conexoes.iterator(); it.hasNext(); )
   	{
   		ps.print(" "+it.next());
   	}
  	ps.println();
  }

  public String toString()
   {
  	return Id+". "+Nome+" ("+C.nome()+") "+(Dono == null ? "-" : Dono.nome())+"\tex:"+Exercitos+" novos:"+ExNovos+" bT:"+BonusT+" bC:"+BonusC+" con:"+Conexoes.size();
  }
   
  public boolean equals(Object other)
  {
  	// other must be a non-null Territorio. Equality compares Id only, which fazFronteiraCom relies
  	// on.
  	Territorio t = (Territorio)other;
  	if (t.Id==Id)
  	{
  		return true;
  	}
  	return false;
  }
}
