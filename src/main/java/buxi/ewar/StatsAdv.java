/*
 * Accumulates one player's (Jog) statistics against a single adversary (Adv). It keeps 3x3 battle
 * grids keyed by attacker and defender dice counts, die-face tallies for each role, and conquest
 * and loss counts. The print methods turn these into text reports, scaling against Jog's own
 * totals.
 */
package buxi.ewar;

import java.io.PrintStream;

// representa as estatísticas de um jogador em relação a seu adversário 'Adv'
class StatsAdv extends Stats {
	StatsJog2	Adv;
	StatsJog2	Jog;
	/**
	 * Cell [a-1][d-1] holds battles with a attacking and d defending dice (1 to 3 each); each
	 * Batalha is built with those counts.
	 */
	Batalha[][]	Bats = new Batalha[3][3], BatsD = new Batalha[3][3];
	int			ObjMatar, ObjVit, Conqs, Perds;
	int[]		DadosA = new int[6], DadosACon = new int[6], DadosD = new int[6], DadosDCon = new int[6];
	int			RA, RACon, RD, RDCon, B, BD;

	public StatsAdv(StatsJog2 jog, StatsJog2 adv) {
		Jog = jog;
		Adv = adv;
		ObjMatar = Perds = Conqs = NumDest = NumMortes = DersD = DersA = VitsD = VitsA = RACon = RD = RDCon = RA = BD = B = NumJogosTerm = Pontos = NumVits = 0;
		for (int i = 0; i < Bats.length; i++) {
			for (int j = 0; j < Bats[0].length; j++) {
				Bats[i][j] = new Batalha(i+1, j+1);
				BatsD[i][j] = new Batalha(i+1, j+1);
			}
		}
		for (int i = 0; i < DadosA.length; i++) {
			DadosA[i] = DadosACon[i] = DadosD[i] = DadosDCon[i] = 0;
		}
	}
	
	/**
	 * Ratio in thousandths, rounded; porMil(3, 8) gives 375.
	 */
	public static int porMil(double a, double b) {
		return (int)Math.round((a/b)*1000);
	}
	
	public String nome() {
		return Adv.nome();
	}
	
	public void inc(int a, int d, int vitA, int vitD) {
		Bats[a-1][d-1].inc(vitA, vitD);
		B++;
	}

	public void incD(int a, int d, int vitA, int vitD) {
		// Swaps the win arguments so the defence grid counts from the defender's side.
		BatsD[a-1][d-1].inc(vitD, vitA);
		BD++;
	}

	public void incNumJogos() {
		NumJogos++;
	}

	public void incNumJogosTerm() {
		NumJogosTerm++;
	}

	public void incPontos(int p) {
		Pontos += p;
	}

	public void incNumDest() {
		NumDest++;
	}
	
	public void incNumMortes() {
		NumMortes++;
	}

	/**
	 * Die faces 1 to 6 map to indices 0 to 5; the matching roll total rises with each tally.
	 */
	public void incA(int dado) {
		DadosA[dado-1]++;
		RA++;
	}

	public void incACon(int dado) {
		DadosACon[dado-1]++;
		RACon++;
	}
	
	public void incD(int dado) {
		DadosD[dado-1]++;
		RD++;
	}

	public void incDCon(int dado) {
		DadosDCon[dado-1]++;
		RDCon++;
	}
	
	public void incVitsA() {
		VitsA++;
	}

	public void incDersA() {
		DersA++;
	}

	public void incVitsD() {
		VitsD++;
	}

	public void incDersD() {
		DersD++;
	}

	public void incConqs() {
		Conqs++;
	}
	
	public void incPerds() {
		Perds++;
	}
	
	public void incObjMatar() {
		ObjMatar++;
	}

	public void incObjMatarVit() {
		ObjVit++;
	}

	public int objMatar() {
		return ObjMatar;
	}

	public int objMatarVit() {
		return ObjVit;
	}

	public void incNumVits() {
		NumVits++;
	}

	public void imprimeB(PrintStream ps) {
		imprimeBat(ps, Bats, B, RA, RDCon, Jog.mediaBatsA());
	}

	public void imprimeBD(PrintStream ps) {
		imprimeBat(ps, BatsD, BD, RACon, RD, Jog.mediaBatsD());
	}
	
	/**
	 * The header shows battles per game and that average as a percentage of mediaTot from Jog. The
	 * closing line sums m() and p() over all nine cells.
	 */
	private void imprimeBat(PrintStream ps, Batalha[][] bats, int tot, int ra, int rDCon, double mediaTot) {
		int m = 0, p = 0;
		double media = (double)tot/(double)NumJogos;
		ps.println("Total de batalhas: "+tot+" ["+StatsJog2.F.format(media)+" "+StatsJog2.F.format(100.0*media/mediaTot)+"%]");
		for (int i = 0; i < bats.length; i++) {
			for (int j = 0; j < bats[0].length; j++) {
				ps.println(""+(i+1)+"x"+(j+1)+"  "+bats[i][j]);
				m += bats[i][j].m();
				p += bats[i][j].p();
			}
		}
		ps.println("m:"+m+" p:"+p+" m/p:"+StatsJog2.F.format((double)m/(double)p)+" Ata/Def:"+StatsJog2.F.format((double)ra/(double)rDCon));
	}

	public void imprimeJogos(PrintStream ps) {
		ps.println("Jogos: "+NumJogos+" Destr: "+NumDest+" Mortes: "+NumMortes);
	}

	public void imprimeTerrs(PrintStream ps) {
		ps.println("Terrs conquistados: "+Conqs+" ("+porMil(Conqs, Jog.terrC())+")  perdidos: "+Perds+" ("+porMil(Perds, Jog.terrP())+")  c/p: "+StatsJog2.F.format((double)Conqs/(double)Perds));
	}
	
	public void imprimeMxP(PrintStream ps) {
		ps.println("m:"+(VitsA+VitsD)+" ("+porMil(VitsA+VitsD, Jog.m())+
				") p:"+(DersA+DersD)+" ("+porMil(DersA+DersD, Jog.p())+
				") m/p:"+StatsJog2.F.format((double)(VitsA+VitsD)/(double)(DersA+DersD)));
	}

	/**
	 * Prints each face count with its per-mille share. The closing "ap" is the sum of faces over
	 * the maximum possible (tot*6), in ten-thousandths. For two rolls of 6 and 3, pontos is 9, and
	 * 9/12 gives 7500.
	 */
	private void imprimeRol(PrintStream ps, String t, int[] D, int tot) {
		int pontos = 0;
		ps.println(t+": "+tot);
		for (int i = 0; i < D.length; i++) {
			ps.print(StatsJog2.fe((i+1)+":"+D[i]+"("+(Math.round((1000d*(double)D[i])/(double)tot))+")", 12));
			pontos += (i+1)*D[i];
		}
		ps.println("ap:"+(Math.round((10000d*((double)pontos/(double)(tot*6))))));
	}
	
	public void imprimeRA(PrintStream ps) {
		imprimeRol(ps, "Rolagens de ataque", DadosA, RA);
	}
	
	public void imprimeRDCon(PrintStream ps) {
		imprimeRol(ps, "Rolagens de defesa de advers\u00e1rios", DadosDCon, RDCon);
	}
	
	public void imprimeRACon(PrintStream ps) {
		imprimeRol(ps, "Rolagens de ataque de advers\u00e1rios", DadosACon, RACon);
	}
	
	public void imprimeRD(PrintStream ps) {
		imprimeRol(ps, "Rolagens de defesa", DadosD, RD);
	}
	
	/**
	 * Adds the two tallies face by face before printing them as one.
	 */
	private void imprimeRol2(PrintStream ps, String t, int[] d1, int[] d2, int tot) {
		int[] r = new int[6];
		for (int i = 0; i < DadosA.length; i++) {
			r[i] = d1[i]+d2[i];
		}
		imprimeRol(ps, t, r, tot);
	}
	
	public void imprimeR(PrintStream ps) {
		// Combines this player's defence and attack rolls, totalling RA+RD.
		imprimeRol2(ps, "Total de rolagens:", DadosD, DadosA, RA+RD);
	}
	
	public void imprimeRCon(PrintStream ps) {
		imprimeRol2(ps, "Total de rolagens de advers\u00e1rios:", DadosDCon, DadosACon, RACon+RDCon);
	}
}
