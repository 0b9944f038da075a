/*
 * Accumulates one player's statistics across many simulated games and prints them as text reports.
 * Callers invoke the inc methods as events happen, and each per-opponent method updates both a
 * player-wide counter here and that opponent's StatsAdv entry in Advs. adAdv must therefore have
 * registered an opponent before any call naming it, or the lookup returns null. Battle outcomes go
 * into two 3x3 Batalha grids, and die faces go into six-slot arrays for own and opponents' attack
 * and defence rolls. The imprime methods read these counters, and imprimeAdv and imprimeTabela
 * pick their sections and layout from system properties.
 */
package buxi.ewar;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

class StatsJog2 extends Stats
{
   String Nome;
   int Cor;
   int [] Cores = new int[7]; // 6(branco mas so faz sentido contar 4) + neutro
   int [] Objetivos = new int[15]; // 1 ainda nao descoberto  2 eliminar
   int [] ObjVits   = new int[15];  //      3 territorios       4 ocupar todo

   /**
    * -1 means no objective for the current game; incNumJogos resets it and objetivo(int) sets it.
    */
   int Obj = -1;
   int ExColocados, ExIniciais;

   int NumTerrs; // numero atual

   Map Advs; // guarda os adversarios, e para cada um os resultados das batalhas
   /**
    * Cells are indexed by a-1 and d-1 as passed to inc, so both values must be 1..3; BatsD holds
    * the same layout for incD.
    */
   Batalha[][] Bats = new Batalha[3][3];
   Batalha[][] BatsD = new Batalha[3][3];

   int Conqs, Perds; // terristorios conquistados e perdidos

   // os dados de ocorrencia, soma para todos os oponentes, geral
   int [] DadosA = new int[6];
   int [] DadosACon = new int[6];

   int [] DadosD = new int[6];
   int [] DadosDCon = new int[6];

   /**
    * Totals kept beside DadosA, DadosACon, DadosD and DadosDCon; each incRol method bumps one
    * array slot and its matching total together.
    */
   int RA, RACon, RD, RDCon;
   /**
    * B counts inc calls and BD counts incD calls.
    */
   int B, BD;


   public StatsJog2( String nome )
   {
      Pontos = NumVits = NumJogosTerm = Conqs = Perds = NumDest = NumMortes =
         DersD = DersA = VitsD = VitsA = RACon = RD = RDCon = RA = BD = B = 0;

      for( int i=0; i<Bats.length; i++ )
         for( int j=0; j<Bats[0].length; j++ )
         {
            // Each cell gets its 1-based pair, matching the a-1/d-1 indexing used by inc and incD.
            Bats[i][j] = new Batalha(i+1, j+1);
            BatsD[i][j] = new Batalha(i+1, j+1);
         }

      for( int i=0; i<DadosA.length; i++ )
         DadosA[i] = DadosACon[i] = DadosD[i] = DadosDCon[i] = 0;

      for( int i=0; i<Cores.length; i++ )
         Cores[i] = 0;

      for( int i=0; i<Objetivos.length; i++ )
         Objetivos[i] = ObjVits[i] = 0;

      Nome = nome;
      ExColocados = NumJogosTerm = NumTerrs = NumVits = ExIniciais = NumJogos = 0;

      // Opponents are ordered and matched by ComparatorNome, so containsKey and get depend on that
      // comparator rather than on equals.
      Advs = new TreeMap( new ComparatorNome() );
   }

   public void adAdv( StatsJog2 adv )
   { if( !Advs.containsKey(adv) ) Advs.put( adv, new StatsAdv(this, adv) ); }

   int _cartas = 0;
   /**
    * Adds i to a running card count; nothing here limits its sign.
    */
   public void recCartas( int i )
   { _cartas += i; }
   public int cartas()
   { return _cartas; }

   public int cor()
   { return Cor; }
   public void cor( int c )
   { Cor = c; Cores[c]++; }

   public int objetivo()
   { return Obj; }
   public void objetivo( int o )
   { Obj=o; Objetivos[o]++; }
   public void objVit( int o )
   { ObjVits[o]++; }

   public void objetivoMatar( StatsJog2 adv )
   {
      if( adv != this )
      { // util na rotina de matar, senao ao proprio jogador
         StatsAdv sa = (StatsAdv) Advs.get( adv );
         sa.incObjMatar();
      }
   }

   public void objetivoMatarVit( StatsJog2 adv )
   {
      if( adv != this )
      {
         StatsAdv sa = (StatsAdv) Advs.get( adv );
         sa.incObjMatarVit();
      }
   }

   public String nome()
   { return Nome; }

   public int batsA()
   { return B; }
   public int batsD()
   { return BD; }
   public double mediaBatsA()
   { return (double)batsA()/numJogos(); }
   public double mediaBatsD()
   { return (double)batsD()/numJogos(); }

   public int terrC()
   { return Conqs; }
   public int terrP()
   { return Perds; }

   public void incNumJogosContra( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incNumJogos();
   }

   public void inc(int a, int d, int vitA, int vitD, StatsJog2 adv)
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.inc(a, d, vitA, vitD);
      // The outcome goes to the opponent entry, the grid cell and the attack total together.
      Bats[a-1][d-1].inc(vitA, vitD);
      B++;
   }

   public void incD(int a, int d, int vitA, int vitD, StatsJog2 adv)
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incD(a, d, vitA, vitD);
      // vitD and vitA are swapped, so the cell's first count is this player's wins as defender,
      // the same own-first order as Bats.
      BatsD[a-1][d-1].inc(vitD, vitA);
      BD++;
   }

   public void incNumDest( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incNumDest();
      NumDest++;
   }

   public void zeraNumTerrs()
   { NumTerrs = 0; }

   public int numTerrs()
   { return NumTerrs; }

   public void incNumTerrs()
   { NumTerrs++; }

   public void decNumTerrs()
   { NumTerrs--; }

   /**
    * Starting a game clears the objective, so objetivo() returns -1 until a new one is assigned.
    */
   public void incNumJogos()
   { NumJogos++; Obj = -1; }

   public void incNumVits()
   { NumVits++; }

   public void incNumJogosTerm( StatsJog2 vencedor )
   {
      NumJogosTerm++;
      // A win by this player is recorded by incNumVits, not here; a loss credits the win to the
      // winner's entry in Advs.
      if( vencedor != this )
      {
         StatsAdv sa = (StatsAdv) Advs.get( vencedor );
         sa.incNumVits();
      }
   }

   /** Mais um jogo terminado contra adv, ganhe quem ganhar. */
   public void incNumJogosTermContra( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incNumJogosTerm();
   }

   public void incPontos(int p)
   { Pontos += p; }

   public void incNumMortes( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incNumMortes();
      NumMortes++;
   }

   public void incExColocados()
   { ExColocados++; }

   public void incRolAta(int dado, StatsJog2 adv)
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incA(dado);
      // dado is a die face 1..6, mapped to slots 0..5.
      DadosA[dado-1]++;
      RA++;
   }

   public void incRolAtaCon(int dado, StatsJog2 adv)
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incACon(dado);
      DadosACon[dado-1]++;
      RACon++;
   }

   public void incRolDef(int dado, StatsJog2 adv)
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incD(dado);
      DadosD[dado-1]++;
      RD++;
   }

   public void incRolDefCon(int dado, StatsJog2 adv)
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incDCon(dado);
      DadosDCon[dado-1]++;
      RDCon++;
   }

   /**
    * Same counter as incExColocados.
    */
   public void incColocados()
   {  ExColocados++;    }

   public void incIniciais()
   {  ExIniciais++;      }

   /**
    * Adds a batch at once, e.g. incIniciais(3) with ExIniciais at 10 gives 13.
    */
   public void incIniciais(int n)
   {  ExIniciais+=n;     }

   public void incVitsA( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incVitsA();
      VitsA++;
   }

   public void incDersA( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incDersA();
      DersA++;
   }

   public void incVitsD( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incVitsD();
      VitsD++;
   }

   public void incDersD( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incDersD();
      DersD++;
   }

   public void incConqs( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incConqs();
      Conqs++;
   }
   public void incPerds( StatsJog2 adv )
   {
      StatsAdv sa = (StatsAdv) Advs.get( adv );
      sa.incPerds();
      Perds++;
   }

   public void imprimeB( PrintStream ps )
   { imprimeBat( ps, Bats, B, RA, RDCon, mediaBatsA() );	}
   public void imprimeBD( PrintStream ps )
   { imprimeBat( ps, BatsD, BD, RACon, RD, mediaBatsD() );	}

   /**
    * Parameter RA shadows the field of that name, so the ratio uses whatever total the caller
    * passes.
    */
   private void imprimeBat( PrintStream ps, Batalha bats[][], int tot, int RA,
                            int rDCon, double media )
   {
      int m=0, p=0;

   	ps.println( "Total de batalhas: "+tot+" ("+F.format(media)+")" );
   	for( int i=0; i<bats.length; i++ )
   	   for( int j=0; j<bats[0].length; j++ )
   	   {
   	   	ps.println( (i+1)+"x"+(j+1)+"  "+bats[i][j] );
   	   	// m and p are summed over all nine cells before the ratio is printed; with p at 0 the
   	   	// double division gives Infinity or NaN.
   	   	m += bats[i][j].m();
   	   	p += bats[i][j].p();
   	   }

   	ps.println( "m:"+m+" p:"+p+" m/p:"+F.format( (double)m/p )+" Ata/Def:"+
   	            F.format( (double)RA/rDCon ) );
   }

   /**
    * Shared two-decimal format for the report lines.
    */
   static DecimalFormat F = new DecimalFormat("0.00");

   public void imprimeJogos( PrintStream ps )
   { ps.println( "Jogos: "+NumJogos+" Terms: "+NumJogosTerm+" Vits: "+NumVits+
                 " Destr: "+NumDest+" Mortes: "+NumMortes+" Pontos: "+Pontos );
   }
   public void imprimeEx( PrintStream ps )
   {
   	ps.println( "Exércitos iniciais: "+ExIniciais+"  bônus: "+ExColocados+
   	            "  tot: "+(ExIniciais+ExColocados) );
  	}

   public void imprimeTerrs( PrintStream ps )
   {
   	ps.println( "Terrs conquistados: "+Conqs+"  perdidos: "+Perds+"  c/p: "+
   	            F.format( (double)Conqs/Perds ) );
  	}

   public void imprimeMxP( PrintStream ps )
   {
   	// Combines both roles: m adds VitsA and VitsD, and p adds DersA and DersD.
   	ps.println( "m:"+(VitsA+VitsD)+" p:"+(DersA+DersD)+" m/p:"+F.format( (double)(VitsA+VitsD)/(DersA+DersD) ) );
   }

   private void imprimeRol( PrintStream ps, String t, int D[], int tot )
   {
   	int pontos = 0;

   	ps.println( t+": "+tot );
   	for( int i=0; i<D.length; i++ )
   	{
   		// Each face prints its count and its share in thousandths, padded to 12 columns; for
   		// example, 25 of 150 rolls prints 167.
   		ps.print( fe( (i+1)+":"+D[i]+"("+Math.round( 1000d*D[i]/tot )+")", 12 ) );
   		pontos += (i+1)*D[i];
   	}
   	// ap is the mean face divided by 6, in ten-thousandths: faces 3 and 6 with tot 2 give 9/12 =
   	// 0.75, printed as 7500. With tot 0 both divisions give NaN, which Math.round turns into 0.
   	ps.println( "ap:"+Math.round(10000d*((double)pontos/(tot*6))) );
   }

   public void imprimeRA( PrintStream ps )
   {  imprimeRol( ps, "Rolagens de ataque", DadosA, RA );  }

   public void imprimeRDCon( PrintStream ps )
   {  imprimeRol( ps, "Rolagens de defesa de adversários", DadosDCon, RDCon );  }

   public void imprimeRACon( PrintStream ps )
   {  imprimeRol( ps, "Rolagens de ataque de adversários", DadosACon, RACon );  }

   public void imprimeRD( PrintStream ps )
   {  imprimeRol( ps, "Rolagens de defesa", DadosD, RD );  }

   private void imprimeRol2( PrintStream ps, String t, int d1[], int d2[], int tot )
   {
      int i, r[] = new int[6];
      // Sums the two six-slot arrays face by face; tot comes from the caller and is not recomputed
      // from r.
      for( i=0; i<DadosA.length; i++ )
         r[i] = d1[i]+d2[i];
      imprimeRol( ps, t, r, tot );
   }

   /**
    * Own rolls in both roles: defence faces plus attack faces over RA+RD.
    */
   public void imprimeR( PrintStream ps )
   {  imprimeRol2( ps, "Total de rolagens:", DadosD, DadosA, RA+RD );  }

   public void imprimeRCon( PrintStream ps )
   {  imprimeRol2( ps, "Total de rolagens de adversários:", DadosDCon, DadosACon, RACon+RDCon );  }

   public static String fe( String str, int cmpr )
   { return formata( str, cmpr, ' ', 0 );  }

   public static String formata( String str, int compr, char b, int alinhamento )
   {
      // Strings at or above the width are returned unchanged, never truncated.
      if( str.length()>=compr ) return str;

      // Alinhado a direita
      if( alinhamento==1 )
      {
         char [] buf = new char[compr - str.length()];
         for( int i=0; i<buf.length; i++ ) buf[i] = b;
         String brancos = new String( buf );
         return brancos+str;
      }

      // Centralizado
      if( alinhamento==2 )
      {
         // The smaller half of the padding goes before the text and the rest after: "ab" at width
         // 7 gets 2 fill characters before and 3 after.
         int metade = (compr - str.length())/2;
         char [] bufDir = new char[metade], bufEsq = new char[compr - str.length() - metade];
         for( int i=0; i<bufDir.length; i++ ) bufDir[i] = b;
         for( int i=0; i<bufEsq.length; i++ ) bufEsq[i] = b;
         String brancosDir = new String( bufDir ), brancosEsq = new String( bufEsq );
         return brancosDir+str+brancosEsq;
      }

      // Alinhado a esquerda
      char [] buf = new char[compr - str.length()];
      // Any alinhamento other than 1 or 2 falls through to left alignment, which fe relies on.
      for( int i=0; i<buf.length; i++ ) buf[i] = b;
      String brancos = new String( buf );
      return str+brancos;
   }

   public void imprimeCores( PrintStream ps )
   {
      ps.println( "Cores usadas:" );
      // Colours never used are skipped; labels come from Consts.Cores at the same index.
      for( int i=0; i<Cores.length; i++ )
         if( Cores[i] != 0 )
            ps.println( "  "+Consts.Cores[i]+": "+Cores[i] );
   }

   public void imprimeObjs( PrintStream ps )
   {
      ps.println( "Objetivos:" );

      // Each objective that was assigned prints with its win count in parentheses.
      for( int i=0; i<Objetivos.length; i++ )
         if( Objetivos[i] != 0 )
            ps.println( "  "+Consts.ObjTexto[i]+": "+Objetivos[i]+" ("+ObjVits[i]+")" );

      Iterator it = Advs.values().iterator();
      while( it.hasNext() )
      {
         StatsAdv sa = (StatsAdv) it.next();
         // Kill objectives are listed from the StatsAdv entries, only for opponents targeted at
         // least once.
         if( sa.objMatar() > 0 )
            ps.println( "  * Matar "+sa.nome()+" : "+sa.objMatar()+" ("+sa.objMatarVit()+")" );
      }
   }

   public void imprimeAdv( PrintStream ps )
   {
      // The property holds a four-character flag string and equals is called on its value, so it
      // has to be set; "0000" prints nothing.
      if( System.getProperty("buxi.ewar.imprimeContra").equals("0000") ) return;

      Iterator it = Advs.values().iterator();
      while( it.hasNext() )
      {
         StatsAdv sa = (StatsAdv) it.next();
         ps.println( "Contra "+sa.nome() );
         // matches needs the whole value to fit, so each pattern tests one position: the first
         // character enables the summary, the second the battle grids, the third the rolls and the
         // fourth the closing table.
         if( System.getProperty("buxi.ewar.imprimeContra").matches("1...") )
         {
            // The dotted line is 7 plus the name length, covering "Contra " (7 characters) and the
            // name.
            ps.println( formata( "", 7+sa.nome().length(), '.', 0 ) );
            sa.imprimeJogos(ps);
            sa.imprimeTerrs(ps);
            sa.imprimeMxP(ps);
         }

         if( System.getProperty("buxi.ewar.imprimeContra").matches(".1..") )
         {
            ps.println( "* Ataques" );
            sa.imprimeB(ps);
            ps.println( "* Defesas" );
            sa.imprimeBD(ps);
         }

         if( System.getProperty("buxi.ewar.imprimeContra").matches("..1.") )
         {
            ps.println( "* Rolagens" );
            sa.imprimeRA(ps);
            sa.imprimeRDCon(ps);
            sa.imprimeRACon(ps);
            sa.imprimeRD(ps);
            sa.imprimeR(ps);
            sa.imprimeRCon(ps);
         }

         ps.println();
      }

      if( System.getProperty("buxi.ewar.imprimeContra").matches("...1") )
      {
         imprimeTabela( ps );
         ps.println();
      }
   }

   public void imprimeTabela( PrintStream ps )
   {
      DecimalFormat Formato = new DecimalFormat( "0.00" );
      // Ranks this player with its opponents by ComparatorMediaPontos; as with any TreeSet, an
      // element the comparator ranks equal to one already present is not added.
      SortedSet ordem = new TreeSet( new ComparatorMediaPontos() );
      ordem.addAll( Advs.values() );
      ordem.add( this );  // inclui o proprio jogador junto dos adversarios
      Iterator it = ordem.iterator();

      // An imprimeResumo value of exactly "tabs" gives tab-separated rows; any other value uses
      // EWarSim2.impLinha's padded columns.
      if( System.getProperty("buxi.ewar.imprimeResumo").equals("tabs") )
      {
         ps.println( "Jogador\tPontos\tJogos\tTerms\tVits\tMts\tP/T\tV/T(%)\tmo/pe" );
         ps.println( "------------------------------------------------------------------" );

         while( it.hasNext() )
         {
            Stats jogador = (Stats) it.next();
            // The mo/pe column divides m() by p() as doubles, so a zero p prints Infinity or NaN.
            ps.println( jogador.nome() + "\t" + jogador.pontos() + "\t" +
                        jogador.numJogos() + "\t" + jogador.numJogosTerm() +
                        "\t" + jogador.numVitorias() + "\t" + jogador.numMortes() +
                        "\t" +  Formato.format(jogador.pontosPorPT() ) + "\t" +
                        Formato.format(jogador.vitoriasPorPT()*100) + "\t" +
                        Formato.format( (double)jogador.m()/(double)jogador.p() ) );
         }
      }
      else
      {
         EWarSim2.impLinha( ps, "Jogador", "Pontos", "Jogos", "Terms", "Vits",
                        "Mts", "P/T", "V/T(%)", "mo/pe", ' ', "|" );
         // Blank cells with '-' fill and "+" separators draw the rule under the header.
         EWarSim2.impLinha( ps, "", "", "", "", "", "", "", "", "", '-', "+" );

         while( it.hasNext() )
         {
            Stats jogador = (Stats) it.next();
            EWarSim2.impLinha( ps, jogador.nome(), jogador.pontos()+"",
               		            jogador.numJogos()+"", jogador.numJogosTerm()+"",
               		            jogador.numVitorias()+"", jogador.numMortes()+"",
               		            Formato.format( jogador.pontosPorPT() )+"",
               		            Formato.format(jogador.vitoriasPorPT()*100)+"",
               		            Formato.format( (double)jogador.m()/(double)jogador.p() )+"",
               		            ' ', "|" );
         }
      }
   }
}
