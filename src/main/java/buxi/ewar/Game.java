/*
 * Replays one game's message stream, keeping board state in a MapPane and adding statistics to
 * each participant's StatsJog2 (looked up by name in JMap) and to the aggregate jogGeral. Setup
 * has to run in order: exeSel reads the seat colours, nomJog matches names to those colours, and
 * mapJog loads the starting map. The flags make repeated or out-of-order setup messages no-ops or
 * error prints. Turn messages share state between calls. podJog sets jog, marAlv sets jogAtacado
 * and terrAtacado, and dadAta leaves rAnt and rr for dadDef to consume. Text results go to ps, and
 * a map window opens only when the buxi.ewar.replay property is "sim".
 */
package buxi.ewar;

import buxi.cliente.MapPane;

import java.awt.GridLayout;
import java.io.PrintStream;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JPanel;

class Game {
	StatsJog2	jogGeral;
	/**
	 * Indexed by colour number (a JogsCor value), not by seat. Seven slots let colours up to 6
	 * index directly.
	 */
	StatsJog2[]	Jogs = new StatsJog2[7]; // jogadores participando do jogo
	/**
	 * Indexed by seat position as found by indice; -1 means no objective recorded yet.
	 */
	int[]		Objs = new int[7];		 // objetivos de cada jogador
	ApMap		JMap;			// mapa de jogadores
	MapPane		mapa;
	JFrame		jf;
	StatsJog2	jog = null;		// jogador da vez
	StatsJog2	jogAtacado = null; // jogador adversário no ataque atual (jog é o atacante)
	int			terrAtacado = -1; // território sendo alvejado no ataque atual (território do adversário)
	int[]		rAnt = new int[3]; // dados jogados pelo atacante numa batalha
	int			rr = -1;		// núm. de dados jogados pelo atacante (se < 0, não há dados de um ataque em espera)
	/**
	 * Parallel arrays by seat order; only the first numJogs entries are filled.
	 */
	int[]		JogsCor = new int[6];
	String[]	JogsNomes = new String[6];
	String		game = "";
	boolean		GanhadorAnunciado = false;
	boolean		JogoIniciado = false;
	boolean		JogadoresDefinidos = false;
	boolean		ExercitosSelecionados = false;
	boolean		MapaDefinido = false;
	int			numJogs;
	PrintStream	ps;
	String		_nome;
	
	public Game(StatsJog2 jg, ApMap jmap, String id, String nome, PrintStream p) {
		ps = p;
		JMap = jmap;
		jogGeral = jg;
		game = id;
		_nome = nome;
		JPanel pMain = new JPanel();
		mapa = new MapPane(null);
		// jf stays null unless this property is "sim", so every later use of jf repeats the same
		// check.
		if (System.getProperty("buxi.ewar.replay", "n\u00e3o").equals("sim")) {
			jf = new JFrame("GAME "+game+" - "+_nome);
			jf.setContentPane(pMain);
			pMain.setLayout(new GridLayout(1, 0));
			pMain.add(mapa);
			jf.setSize(640, 480);
			jf.pack();
			jf.setVisible(true);
		}
		GanhadorAnunciado = false;
		JogoIniciado = false;
		JogadoresDefinidos = false;
		MapaDefinido = false;
		for (int i = 0; i < Objs.length; i++) {
			Objs[i] = -1;
		}
	}

	public boolean jogadoresDefinidos() {
		return JogadoresDefinidos;
	}
	
	public void jogadoresDefinidos(boolean j) {
		JogadoresDefinidos = j;
	}
	
	public boolean mapaDefinido() {
		return MapaDefinido;
	}
	
	public void mapaDefinido(boolean j) {
		MapaDefinido = j;
	}
	
	public boolean exercitosSelecionados() {
		return ExercitosSelecionados;
	}
	
	public void exercitosSelecionados(boolean j) {
		ExercitosSelecionados = j;
	}
	
	/**
	 * Reads one colour digit per seat until the end or the first '0'; "3510" gives colours 3, 5, 1
	 * and numJogs 3. It clears jogadoresDefinidos so that nomJog will accept the next name list.
	 */
	public void exeSel(String jogstr) {
		if (exercitosSelecionados())
			System.err.println("Ooops: m\u00faltiplos exeSel");
		if (mapaDefinido()) {
			System.err.println("Ooops: exeSel: mapa j\u00e1 definido");
			return;
		}
		numJogs = 0;
		for (int i = 0; i < jogstr.length() && jogstr.charAt(i) != '0'; i++) {
			JogsCor[i] = Integer.parseInt(jogstr.substring(i, i+1));
			numJogs++;
		}
		exercitosSelecionados(true);
		jogadoresDefinidos(false);
	}

	/**
	 * Returns false only when a named player is missing from JMap; every other path, including
	 * ignored repeats, returns true. Names are comma tokens taken in the same seat order as
	 * JogsCor.
	 */
	public boolean nomJog(String jogs) {
		if (jogadoresDefinidos())
			return true;
		if (!exercitosSelecionados()) {
			return true;
		}
		if (mapaDefinido()) {
			System.err.println("Ooops: nomJog: mapa j\u00e1 definido");
			return true;
		}
		// Set before parsing, so a second name message returns early at the first check.
		jogadoresDefinidos(true);
		StringTokenizer st = new StringTokenizer(jogs, ",");
		for (int i = 0; i < numJogs; i++) {
			JogsNomes[i] = st.nextToken();
			ps.println(""+JogsCor[i]+". "+JogsNomes[i]+" ("+Consts.Cores[JogsCor[i]]+")");
		}
		for (int i = 0; i < numJogs; i++) {
			mapa.defineJogador(JogsNomes[i], JogsCor[i]);
			if (!JMap.containsKey(JogsNomes[i])) {
				ps.println("Ignorando jogo... "+JogsNomes[i]);
				if (System.getProperty("buxi.ewar.replay", "n\u00e3o").equals("sim")) {
					jf.setVisible(false);
				}
				return false;
			} else {
				StatsJog2 jjj = (StatsJog2)JMap.get(JogsNomes[i]);
				// Storing by colour lets later messages that carry a colour number reach the
				// player directly.
				Jogs[JogsCor[i]] = jjj;
				jjj.zeraNumTerrs();
			}
		}

		// Registers every other participant as an adversary of each player, and every participant
		// with jogGeral.
		for (int i = 0; i < numJogs; i++) {
			StatsJog2 jjj = (StatsJog2)JMap.get(JogsNomes[i]);
			for (int j = 0; j < numJogs; j++) {
				StatsJog2 kkk = (StatsJog2)JMap.get(JogsNomes[j]);
				if (kkk != jjj) {
					jjj.adAdv(kkk);
				}
			}
			jogGeral.adAdv(jjj);
		}
		return true;
	}

	/**
	 * m is a run of four-character groups: one owner-colour digit, then a three-digit army count.
	 * Territory numbers start at 1 (i/4+1). For example, "2005" then "4012" gives territory 1 to
	 * colour 2 with 5 armies and territory 2 to colour 4 with 12.
	 */
	public boolean mapJog(String m) {
		System.out.println("quemCom/mapJog");
		if (!jogadoresDefinidos()) {
			System.err.println("Ooops: mapJog: jogadores n\u00e3o definidos!!!! (bug ewar?)");
			return false;
		}
		for (int i = 0; i < m.length(); i+=4) {
			int jj = Integer.parseInt(m.substring(i, i+1));
			int exs = Integer.parseInt(m.substring(i+1, i+4));
			mapa.inicTerr(i/4+1, jj, exs);
			if (jj == 0) {
				System.err.println("Jogo bichado (bug ewar)");
				return false;
			}
			Jogs[jj].incIniciais(exs);
			jogGeral.incIniciais(exs);
			Jogs[jj].incNumTerrs();
		}
		
		// Colours and game counts are recorded only after the whole map has parsed without a
		// colour-0 owner.
		for (int i = 0; i < numJogs; i++) {
			StatsJog2 jjj = (StatsJog2)JMap.get(JogsNomes[i]);
			jjj.cor(JogsCor[i]);
			jogGeral.cor(JogsCor[i]);
			jjj.incNumJogos();
		}
		jogGeral.incNumJogos();
		for (int i = 0; i < numJogs; i++) {
			StatsJog2 jjj = (StatsJog2)JMap.get(JogsNomes[i]);
			for (int j = 0; j < numJogs; j++) {
				StatsJog2 kkk = (StatsJog2)JMap.get(JogsNomes[j]); 
				if (kkk != jjj) {
					jjj.incNumJogosContra(kkk);
				}
			}
			jogGeral.incNumJogosContra(jjj);
		}
		mapaDefinido(true);
		return true;
	}
	
	public void podJog(String par) {
		// par is a colour number. The turn line prints only when the current player changes.
		int idJ = Integer.parseInt(par);
		if (jog != Jogs[idJ]) {
			jog = Jogs[idJ];
			System.out.println("Vez: "+jog.nome());
		}
	}
	
	private int indice(String jog) {
		for (int i = 0; i < JogsNomes.length; i++) {
			if (JogsNomes[i].equals(jog)) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Only the first objective per seat counts. Values up to 6 are checked against Jogs[obj]. If
	 * that colour is the player's own, 0 is stored and the text gets a "(se matar)" suffix;
	 * otherwise the target player is registered through objetivoMatar. Values above 6 are stored
	 * as they are.
	 */
	public void meuObj(String nome, String objStr) {
		int obj = Integer.parseInt(objStr);
		StatsJog2 jj = (StatsJog2)JMap.get(nome);
		int ind = indice(nome);
		if (Objs[ind] >= 0) {
			return;
		}
		if (obj <= 6) {
			if (jj == Jogs[obj]) {
				jj.objetivo(0);
				jogGeral.objetivo(0);
				Objs[ind] = 0;
				ps.println(""+jj.nome()+" "+Consts.ObjTexto[obj]+" (se matar)");
			} else {
				jj.objetivo(obj);
				jogGeral.objetivo(obj);
				Objs[ind] = obj;
				ps.println(""+jj.nome()+" "+Consts.ObjTexto[obj]);
				// jj.objetivo() was just set to obj, so this passes the player holding colour obj.
				jogGeral.objetivoMatar(Jogs[jj.objetivo()]);
				jj.objetivoMatar(Jogs[jj.objetivo()]);
			}
		} else {
			jj.objetivo(obj);
			jogGeral.objetivo(obj);
			ps.println(""+jj.nome()+" "+Consts.ObjTexto[obj]);
			Objs[ind] = obj;
		}
	}
	
	/**
	 * Each message places a single army on terr for colour idJ.
	 */
	public void disExe(String par) {
		StringTokenizer st = new StringTokenizer(par, ",");
		int idJ = Integer.parseInt(st.nextToken());
		int terr = Integer.parseInt(st.nextToken());
		mapa.adicEx(terr, 1);
		Jogs[idJ].incExColocados();
		jogGeral.incExColocados();
	}
	
	/**
	 * The defender is whoever owns the territory at this moment. Dice and victory messages rely on
	 * jogAtacado, so this must arrive first.
	 */
	public void marAlv(String alv) {
		int terr = Integer.parseInt(alv);
		jogAtacado = Jogs[mapa.dono(terr)];
		terrAtacado = terr;
	}
	
	/**
	 * par is "colour,territory". One army leaves terr, and the attack win is credited to Jogs[idJ]
	 * against jogAtacado.
	 */
	public void vitAta(String par) {
		StringTokenizer st = new StringTokenizer(par, ",");
		int idJ = Integer.parseInt(st.nextToken());
		int terr = Integer.parseInt(st.nextToken());
		mapa.decEx(terr);
		jogGeral.incVitsA(jogAtacado);
		jogGeral.incDersD(Jogs[idJ]);
		Jogs[idJ].incVitsA(jogAtacado);
		jogAtacado.incDersD(Jogs[idJ]);
		// An empty territory is a conquest. It is accepted only if the reporter is the current
		// player and terr is the marked target; otherwise an Error is thrown.
		if (mapa.numEx(terr) == 0) {
			// dominou território
			if (Jogs[idJ] != jog || terrAtacado != terr) {
				throw new Error("Blergh!");
			}
			jogGeral.incConqs(jogAtacado);
			jogGeral.incPerds(jog);
			jogAtacado.incPerds(jog);
			mapa.mudaDonoTerr(terr, jog.cor());
			jog.incConqs(jogAtacado);
			jog.incNumTerrs();
			jogAtacado.decNumTerrs();
			// When the defender's territory count reaches zero, it is recorded as destroyed by
			// jog.
			if (jogAtacado.numTerrs() == 0) {
				jog.incNumDest(jogAtacado);
				jogAtacado.incNumMortes(jog);
				jogGeral.incNumMortes(jog);
				jogGeral.incNumDest(jogAtacado);
				ps.println("++ "+jog.nome()+" destruiu "+jogAtacado.nome());
			}
		}

	}
	
	/**
	 * Removes one army from terr and credits a defence win to jogAtacado against Jogs[idJ].
	 */
	public void vitDef(String par) {
		StringTokenizer st = new StringTokenizer(par, ",");
		int idJ = Integer.parseInt(st.nextToken());
		int terr = Integer.parseInt(st.nextToken());
		jogGeral.incDersA(jogAtacado);
		jogGeral.incVitsD(Jogs[idJ]);
		mapa.decEx(terr);
		Jogs[idJ].incDersA(jogAtacado);
		jogAtacado.incVitsD(Jogs[idJ]);
	}

	public void movAta(String terrStr) {
		// mensagem ignorada
	}

	public void movExe(String par) {
		StringTokenizer st = new StringTokenizer(par, ",");
		int to = Integer.parseInt(st.nextToken());
		int td = Integer.parseInt(st.nextToken());
		mapa.moveEx(to, td);
	}
	
	/**
	 * Each digit of the second token is one attack die, kept in rAnt (at most three). rr holds the
	 * count so dadDef can pair the dice.
	 */
	public void dadAta(String par) {
		StringTokenizer st = new StringTokenizer(par, ",");
		st.nextToken(); // Nome do jogador, que já sei
		String rol = st.nextToken();
		for (int i = 0; i < rol.length(); i++) {
			int rd = Integer.parseInt(rol.substring(i, i+1));
			rAnt[i] = rd;
			jogGeral.incRolAta(rd, jogAtacado);
			jogGeral.incRolAtaCon(rd, jog);
			jog.incRolAta(rd, jogAtacado);
			jogAtacado.incRolAtaCon(rd, jog);
		}
		rr = rol.length();
	}
	
	/**
	 * Compares dice pairwise by position, from the last shared index down to 0; the attacker wins
	 * only when strictly higher, so ties go to the defender. For attack "653" and defence "64":
	 * index 1 is 5>4 (vitA), index 0 is 6 vs 6 (vitD), giving 1 and 1.
	 */
	public void dadDef(String par) {
		if (rr < 0) {
			System.err.println("Ooops: mensagem DadDef repetida? "+par);
			return;
		}
		StringTokenizer st = new StringTokenizer(par, ",");
		st.nextToken(); // Nome do jogador, que já sei
		String rol = st.nextToken();
		int vitA = 0, vitD = 0;
		for (int i = Math.min(rol.length(), rr)-1; i >= 0; i--) {
			if (rAnt[i] > Integer.parseInt(rol.substring(i, i+1))) {
				vitA++;
			} else {
				vitD++;
			}
		}
		for (int i = 0; i < rol.length(); i++) {
			int rd = Integer.parseInt(rol.substring(i, i+1));
			jogGeral.incRolDefCon(rd, jogAtacado);
			jogGeral.incRolDef(rd, jog);
			jog.incRolDefCon(rd, jogAtacado);
			jogAtacado.incRolDef(rd, jog);
		}
		jogGeral.inc(rr, rol.length(), vitA, vitD, jogAtacado);
		jogGeral.incD(rr, rol.length(), vitA, vitD, jog);
		jog.inc(rr, rol.length(), vitA, vitD, jogAtacado);
		jogAtacado.incD(rr, rol.length(), vitA, vitD, jog);
		// Marks the attack dice as consumed, so a repeated defence message is reported and
		// skipped.
		rr = -1;
	}
	
	/**
	 * Only the first winner announcement is counted. The third token is the winner's colour
	 * number.
	 */
	public void jogVit(String par) {
		if (!GanhadorAnunciado) {
			StringTokenizer st = new StringTokenizer(par, ",");
			st.nextToken(); // jogador mandando
			st.nextToken(); // string fixa
			int jvit = Integer.parseInt(st.nextToken());
			ps.println("** Ganhador: "+Jogs[jvit].nome());
			Jogs[jvit].incNumVits();
			jogGeral.incNumVits();
			jogGeral.incNumJogosTerm(Jogs[jvit]);
			GanhadorAnunciado = true;
			for (int i = 0; i < numJogs; i++) {
				StatsJog2 j = (StatsJog2)JMap.get(JogsNomes[i]);
				j.incNumJogosTerm(Jogs[jvit]);
				jogGeral.incNumJogosTermContra(j);
				for (int k = 0; k < numJogs; k++) {
					StatsJog2 kkk = (StatsJog2)JMap.get(JogsNomes[k]);
					if (kkk != j)
						j.incNumJogosTermContra(kkk);
				}
			}
			// Objectives 1 to 6 also credit a kill-objective win against the target colour.
			// Objective 0 and objectives above 6 only record objVit.
			if (Jogs[jvit].objetivo() <= 6) {
				if (Jogs[jvit].objetivo() == 0) {
					Jogs[jvit].objVit(Jogs[jvit].objetivo());
					jogGeral.objVit(Jogs[jvit].objetivo());
				} else {
					Jogs[jvit].objetivoMatarVit(Jogs[Jogs[jvit].objetivo()]);
					jogGeral.objetivoMatarVit(Jogs[Jogs[jvit].objetivo()]);
					Jogs[jvit].objVit(Jogs[jvit].objetivo());
					jogGeral.objVit(Jogs[jvit].objetivo());
				}
			} else {
				Jogs[jvit].objVit(Jogs[jvit].objetivo());
				jogGeral.objVit(Jogs[jvit].objetivo());
			}
		}
	}
}
