package buxi.servidor.jogo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** Implementação de Continente do WO. Cada objeto dessa classe representa um
 *  continente do mapa. Não herda de interface nem dados implementados
 *  para facilitar acesso da
 *  GUI e partida.
 */
public class Continente implements Serializable
{
  private static final long serialVersionUID = 1053587315526504368L;
  /**
   * Shared by all continents in the JVM and never reset, so ids keep growing across maps.
   */
  static int _NConts=0;

  int Id;
  String Nome;
  int BonusPadrao;
  int Bonus;
  int BonusRestante;
  Set T;
  Mapa M;
  Jogador Dono;

  public Continente(String nome, int bonus, Mapa m)
  {
    Id = _NConts++;
    Nome = nome;
    BonusPadrao = bonus;
    T = new HashSet();
    M = m;
    Dono = null;
  }
  
  /**
   * Calcula o bônus do continente para o jogador da vez: o bônus padrão se
   * ele possui todos os territórios, zero caso contrário.
   */
  public void calculaBonus()
  {
  	Territorio t;
  	// Both values start at the full bonus. Any territory not owned by the current player zeroes
  	// both, while an empty continent keeps the full bonus. Every territory must already have an
  	// owner.
  	Bonus = BonusRestante = BonusPadrao; 
    Iterator it = T.iterator();
    while(it.hasNext())
    {
      t=(Territorio)it.next();
      if(t.dono().id()!=M.daVez().id())
      {
        BonusRestante = 0;
        Bonus = 0;
        break;
      }
    }
  }
   
   /**
    * Retorna seu dono atual
    * 
    * @return Dono do Continente
    */
   public Jogador dono()
   {
    return Dono;
   }
   
   /**
    * Recalcula o dono: o jogador que possui todos os territórios, ou null.
    * 
    * @return Novo dono do Continente
    */
   public Jogador atualizaDono()
   {
    // An empty continent, or one whose first territory has no owner, yields null.
    Jogador res = null;
    Territorio t;
    Iterator it = T.iterator();
    if(it.hasNext())
    {
      t = (Territorio)it.next();
      res = t.dono();
      if(res != null)
      {
        while(it.hasNext())
        {
          t = (Territorio)it.next();
          if(t.dono() == null || t.dono().id() != res.id())
          {
            res = null;
            break;
          }
        }
        if(res!=null)
        {
          // Runs on every call that finds a sole owner, not only when the owner changes.
          res.adicionaContinente(this);
        }
      }
    }
    Dono = res;
    return res;
   }
   
   /**
    * 'Gasta' o Bônus do Continente. A quantidade de bônus descontada 
    * é passada como parâmetro, e caso esse seja maior que o bônus restante,
    * apenas esse será descontado e zerado.
    * 
    * @param b Quantidade de bônus que se deseja gastar
    * @return Quantidade de Bônus descontada.
    */
   public int usaBonus(int b)
   {
    int res;
    
    // Caps spending at what remains, e.g. remaining 3, requested 5 → returns 3, leaving 0.
    res = b>BonusRestante ? BonusRestante : b;
    BonusRestante=BonusRestante-res;
    
    return res;
   }
   
   /**  Traz o iterador sobre todos os seus territórios 
    */
   public Iterator territorios()
   {
    return T.iterator();   
   }
  
   /**
    * Desfaz o uso do bônus.
    * 
    * @param b Quantidade de bônus que se devolve
    */
   public void devolveBonus(int b)
   {
    BonusRestante = BonusRestante + b;
    // The cap keeps refunds from going above Bonus, e.g. Bonus 5, remaining 4, refund 3 → 5.
    if(BonusRestante > Bonus)
     BonusRestante=Bonus;
   }
   public int bonusPadrao()
   {
   	return BonusPadrao;
   }
   public int bonus()
   {
   	return Bonus;
   }
   public int bonusRestante()
   {
   	return BonusRestante;
   }
   public int id()
   {
   	return Id;
   }
   public String nome()
   {
   	return Nome;
   }
   protected void insereTerritorio(Territorio t)
   {
   	T.add(t);
   }
   public String toString()
   {
   	return Nome+" ["+Dono+"] bP:"+BonusPadrao+" bon:"+Bonus+" bR:"+BonusRestante;
   }
}
