/*
 * Reads eWar game logs named on the command line, adds their events to an overall StatsJog2 total
 * and to per-player stats in an ApMap, and saves both objects for the next run. main first puts
 * default settings into the System properties and lets parseArgs override them. It then loads the
 * previously saved total and map, or starts empty, and adds the nicknames file. Each log line's
 * six-letter command code decides which Game object, kept per four-digit game number, receives the
 * event. After each log file, the reports chosen by the options are printed; at the end the total
 * and map are written out. pausa lets an operator step through the output by typing line prefixes
 * on standard input.
 */
package buxi.ewar;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

//****************************************************************************************

/**
 * Processa um log do jogo eWar.
 */
public class EWarSim2 {

	/**
	 * Standard-input reader used only by pausa; main declares a local br of its own that hides
	 * this one.
	 */
	static BufferedReader br = 
		new BufferedReader(new InputStreamReader(System.in));
	
	/**
	 * Prefix that makes pausa stop; while null or blank, the next pausa call reads a new one
	 * before printing.
	 */
	static String padrao = null;
	
	/** Imprime a linha. <br>
     * Quando não há padrão, ou a linha começa com o padrão atual,
     * lê um novo padrão da entrada padrão (pausa).
     */
    public static final void pausa(String linha) {
    	// Example: with the prefix "VitAta", lines starting with other text print straight away,
    	// and the first line starting with "VitAta" waits for a new prefix. If readLine throws, or
    	// linha is null when a prefix is set, the exception is swallowed and nothing is printed.
    	try {
	    	if (padrao == null || padrao.trim().equals(""))
	    		padrao = br.readLine();
	    	else if (linha.startsWith(padrao))
	    		padrao = br.readLine();
	    	
    		System.out.println(linha);
    	} catch (Exception e) {
    	}
    }
	
    /** não se faz nada. <br>
     * método para marcar lugares onde deve haver pausa.
     */
    public static final void pausa() {}

	//------------------------------------------------------------------------------------
	
	private static void definePadroes(Properties props) {
		// The values "sim", "não" and "tabs" are later compared as exact strings, so any other
		// spelling falls to the default branch.
		props.setProperty("buxi.ewar.arqApelidos", "apelidos.txt");
		props.setProperty("buxi.ewar.arqEntrada",  "stats.in");
		props.setProperty("buxi.ewar.arqSaida",    "stats.out");
		props.setProperty("buxi.ewar.imprimeResumo", "não");
		props.setProperty("buxi.ewar.imprimeDetalhes", "não");
		// Four 0/1 digits; main checks only whether the value differs from "0000" before printing
		// the opponents section.
		props.setProperty("buxi.ewar.imprimeContra", "0000");
		props.setProperty("buxi.ewar.replay", "não");
	}

	/**
	 * Returns the index of the first log-file argument. Example: {"-t","-i","x.in","a.log"} gives
	 * 3. When every argument is an option, it returns args.length. Unknown dash options are
	 * reported and skipped.
	 */
	private static int parseArgs(String[] args, Properties props) {
		boolean printHelp = false;
		int i = 0;
		if (args.length > 0) {
			for (i = 0; i < args.length; i++) {
				if      (args[i].equalsIgnoreCase("--help"))
					printHelp = true;
				else if (args[i].equalsIgnoreCase("-a")) {
					// An option that needs a value but is the last argument prints usage and ends
					// the program with status -1.
					if (i + 1 >= args.length) {
						usage(System.err);
						System.exit(  -1);				
					}
					props.setProperty("buxi.ewar.arqApelidos", args[++i]);
				}

				else if (args[i].equalsIgnoreCase("-i")) {
					if (i + 1 >= args.length) {
						usage(System.err);
						System.exit(  -1);				
					}
					props.setProperty("buxi.ewar.arqEntrada",  args[++i]);
				}

				else if (args[i].equalsIgnoreCase("-o")) {
					if (i + 1 >= args.length) {
						usage(System.err);
						System.exit(  -1);				
					}
					props.setProperty("buxi.ewar.arqSaida",    args[++i]);
				}

				else if (args[i].equalsIgnoreCase("-t")) {
					props.setProperty("buxi.ewar.imprimeResumo", "sim");
				}

				else if (args[i].equalsIgnoreCase("-tt")) {
					props.setProperty("buxi.ewar.imprimeResumo", "tabs");
				}

				else if (args[i].equalsIgnoreCase("-v")) {
					props.setProperty("buxi.ewar.imprimeDetalhes", "sim");
				}

				else if (args[i].matches("-c[10]{4}")) {
					props.setProperty("buxi.ewar.imprimeContra", args[i].substring(2));
				}

				else if (args[i].equalsIgnoreCase("-r")) {
					props.setProperty("buxi.ewar.replay", "sim");
				}

				else if (args[i].equalsIgnoreCase("--"))
					{i++; break;}

				else if (!args[i].startsWith("-"))
					break;

				else
					System.err.println("error: unknown option: " + args[i]);
			}
		}
		System.out.println(props.getProperty("buxi.ewar.arqEntrada"));
		System.out.println(props.getProperty("buxi.ewar.arqSaida"));
		return i;
	}

	public static void usage(PrintStream ps) {
		ps.println("erro.");
	}


	/**
	 * For each non-blank line, the first token is the player's name and every later token is
	 * registered through putAp as a nickname for it. Returns the length of the longest name.
	 * Example: "Ana an a2" maps "an" and "a2" to "Ana" and gives 3. A missing file throws at once.
	 */
	public static int leApelidos(ApMap ap, String arq) 
		throws Exception {
			
		BufferedReader in =
			new BufferedReader(new FileReader(arq));
			
		String nome;
		int max = 0;
		
		try {
		for (
			String linha = in.readLine();
			linha != null;
			linha=in.readLine()
		) {
			StringTokenizer st =
				new StringTokenizer(linha);
			if (!st.hasMoreTokens()) // linha em branco
				continue;
			if ((nome = st.nextToken()).length() > max) max = nome.length();
			while(st.hasMoreTokens()) 
				ap.putAp(st.nextToken(),nome);
		}
		} finally {
			// Closes the file even if putAp throws partway through.
			in.close();
		}
		return max;
	}
	
	//------------------------------------------------------------------------------------
	
	static class MyReader {
		private int _numL = 0;
		private BufferedReader _br;
		public MyReader(Reader r) {
			_br = new BufferedReader(r);
		}
		public String readLine() throws IOException {
			// The count also goes up on the call that returns null at the end, so after the whole
			// file has been read it is one more than the number of lines.
			_numL++;
			return _br.readLine();
		}
		public int lineNum() {
			return _numL;
		}
		public void close() throws IOException {
			_br.close();
		}
	}

	//------------------------------------------------------------------------------------

	public static void main(String args[]) {
		// Kept outside the inner try so the error handler can name the log file that failed.
		int ii = 0;
	try {
		
		PrintStream ps = System.out;

		// estatísticas de jogadores
		StatsJog2 jogGeral = null;
		ApMap JMap = null;

		MyReader br = null;

		// Settings live in the System properties, so every later step reads them through
		// System.getProperty.
		definePadroes(System.getProperties());
		ii = parseArgs(args,System.getProperties());
		try {
			// The stats file holds two objects in this order, total then map, matching the writes
			// at the end. Other failures, such as a corrupt stream, go to the outer handler, and
			// nothing is saved.
			ObjectInputStream ois =
				new ObjectInputStream(
					new FileInputStream(
						System.getProperty("buxi.ewar.arqEntrada")));
			jogGeral = (StatsJog2)ois.readObject();
			JMap = (ApMap)ois.readObject();
			ois.close();
		} catch (EOFException | FileNotFoundException eofe) { // vazio ou ainda não existe: começa do zero
			ps.println("Erro ao ler o arquivo de estatísticas anteriores.");
			jogGeral = new StatsJog2("GERAL");
			JMap = new ApMap();
		}
		// Also covers a file whose stored objects are null.
		if (jogGeral == null || JMap == null) {
			ps.println("Erro ao ler o arquivo de estatísticas anteriores.");
			jogGeral = new StatsJog2("GERAL");
			JMap = new ApMap();
		}
		// Nicknames are added on top of the restored map on every run. A missing nicknames file
		// reaches the outer handler, so no stats are written.
		leApelidos(JMap,System.getProperty("buxi.ewar.arqApelidos"));
	try {
		
		for (;ii < args.length; ++ii) {
			br=new MyReader(new FileReader(args[ii]));
	
			String linha = br.readLine();
			// A new table for each file, so game numbers do not carry from one log to the next.
			Map Games = new Hashtable();
			String game = "";
			
			//---------------------------------------------------
			
			while (linha != null) {
			// Skips blank lines until the next incoming "hh:mm:ss <=-" command line. Any other
			// line raises an Error, which the catch(Exception) handlers do not catch, so the run
			// ends without saving.
			while (linha != null && !linha.matches("^\\d{2}:\\d{2}:\\d{2}\\s*<=-.*"))
				if (linha.equals("")) {
					System.out.println("oops: l." + br.lineNum() + ": " + linha);
					linha = br.readLine();
				}
				else
					throw new Error("oops: l" + br.lineNum() + ": " + linha);
			if (linha == null) // linhas em branco no fim do log
				break;
				
			// Characters 17 to 22 of a command line hold its six-letter command code.
			String msg = linha.substring(17,23);
			boolean leMaisUma = true;
			if (msg.equals("CriJog")) {
				linha = br.readLine();
				// The reply line must carry JogCri at characters 34 to 39, the four-digit game
				// number at 46 to 49 and the game name from 51.
				if (linha.substring(34,40).equals("JogCri")) {
					// GAME
					game = linha.substring(46,50);
					String nome = linha.substring(51);
					ps.println("------------------");
					ps.println("GAME " + game + " " + nome);
					// A repeated number drops the earlier Game, so only the newest one collects
					// events.
					if (Games.containsKey(game)) {
						ps.println("Jogo repetido (bug do eWar): " + game + " " + nome);
						Games.remove(game);
					}
					Game g = new Game(jogGeral,JMap,game,nome,ps);
					Games.put(game,g);
					pausa();
				}
			}
			else if (msg.equals("PtsRec")) {
				// Splits on spaces and commas: the fourth token is the player and the fifth is the
				// points. Points count only for a name already in JMap, and they are also added to
				// the total.
				StringTokenizer st = new StringTokenizer(linha," ,");
				st.nextToken(); st.nextToken(); st.nextToken();
				String nomeJog = st.nextToken();
				int pontos = Integer.parseInt(st.nextToken());
				if (JMap.containsKey(nomeJog))  {
					ps.println(nomeJog+" recebeu "
						+ pontos);
					jogGeral.incPontos(pontos);
					((StatsJog2)JMap.get(nomeJog)).incPontos(pontos);
				}

			}
			else if (msg.equals("ReeJog")) {
				// The player name is the text after the last comma; the next line gives the game
				// number.
				String nome = linha.substring(linha.lastIndexOf(',')+1);
				linha=br.readLine();
				// When the line has no "GAME dddd", replaceAll leaves it whole, so the lookup
				// fails and the event is ignored.
				game = linha.replaceAll(".*GAME (\\d{4}).*","$1");
				if (Games.containsKey(game)) {
					Game g = (Game)Games.get(game);
					linha=br.readLine(); //qual lugar
					// Reads ahead to the MeuObj reply; the objective text starts at character 41.
					while(!linha.matches(".*MeuObj.*"))
						linha=br.readLine();
					g.meuObj(
						nome, 
						linha.substring(41));
					// Skips the remaining "-=>" replies, so linha already holds the next command
					// and must not be read again.
					while(linha != null && linha.matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>\\s.*"))
						linha=br.readLine();
					leMaisUma = false; // linha já é o próximo comando
				}
			}
			else if (linha.matches(".*GAME.*")) {
				game = linha.replaceAll(".*GAME (\\d{4}).*","$1");
				if (Games.containsKey(game)) {
					Game g = (Game)Games.get(game);
					if (msg.equals("ExeSel")) {
						g.exeSel(linha.substring(linha.indexOf(",")+1));
					}
					else if (msg.equals("NomJog")) {
						// nomJog and mapJog returning false removes the game, so its later lines
						// are ignored.
						if (!g.nomJog(linha.substring(linha.indexOf(",")+1)))
							Games.remove(game);
					}
					else if (msg.equals("SolObj")) {
						// The player name runs from character 24 to the first comma; the replies
						// are scanned until a MeuObj line or the first line that is not a reply.
						String nome =
							linha.substring(24,linha.indexOf(','));
						do {
				       	linha = br.readLine();
							if (linha.matches(".*MeuObj.*")) {
								g.meuObj(nome,linha.substring(41));
								break;
							}
						} while (linha.matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>\\s.*"));
					}
					else if (msg.equals("QueCom")) {
						do {
						linha = br.readLine();
						} while (!linha.matches(".*MapJog.*"));
						if (
							!g.mapJog(
								linha.substring(41)
							)
						)
							Games.remove(game);
					}
					else if (msg.equals("DisExe")) {
						// The action is recorded only if the very next line is the matching reply.
						// The arguments still come from the command line, because that reply is
						// read without storing it in linha.
						if (br.readLine().matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>\\s\\d{4}DisExe.*")) {
							g.disExe(linha.substring(linha.indexOf(",")+1));
							pausa(linha);
						}
					}
					else if (msg.equals("MarAlv"))
						g.marAlv(linha.substring(linha.indexOf(",")+1));
					else if (msg.equals("VitAta")) {
						if (br.readLine().matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>\\s\\d{4}VitAta.*")) {
							g.vitAta(linha.substring(linha.indexOf(",")+1));
							pausa(linha);
						}
					}
					else if (msg.equals("VitDef")) {
						if (br.readLine().matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>\\s\\d{4}VitDef.*"))
							g.vitDef(linha.substring(linha.indexOf(",")+1));
					}
					else if (msg.equals("MovAta")) {
						g.movAta(linha.substring(linha.indexOf(",")+1));
						pausa(linha);
					}
					else if (msg.equals("MovExe")) {
						if (br.readLine().matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>\\s\\d{4}MovExe.*")) {
							g.movExe(linha.substring(linha.indexOf(",")+1));
							pausa(linha);
						} else
							pausa("asdfaskldjf a;lsdfj sa;l kjd;l aj ;lfdj ");
					}
					else if (msg.equals("DadAta"))
						g.dadAta(linha.substring(linha.indexOf(",")+1));
					else if (msg.equals("DadDef"))
						g.dadDef(linha.substring(linha.indexOf(",")+1));
					else if (msg.equals("TemTro")) {
						g.dadDef(linha.substring(linha.indexOf(",")+1));
						System.out.println("TROCA");
					}
               	//-------------------------------------------------------
				
					linha=br.readLine();
					while (
						linha!=null &&
						linha.matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>.*")
					) {
						if (linha.length() < 40) {
							linha=br.readLine();
							continue;
						}
						msg=linha.substring(34,40);
						if (msg.equals("PodJog")) {
							g.podJog(linha.substring(41));
							pausa(linha);
						} else if (msg.equals("JogVit")) {
							g.jogVit(linha.substring(41));
						} else if (msg.equals("RecCar")) {
							System.out.println(linha);
						}

						linha=br.readLine();
					}
					leMaisUma=false;
				}
			}
			// When a branch has not already moved past the replies, this reads the next line and
			// skips the replies to the command just handled.
			if (leMaisUma) linha=br.readLine();
			while (
				linha!=null &&
				linha.matches("^\\d{2}:\\d{2}:\\d{2}\\s*-=>.*")
			)
				linha=br.readLine();
			}
			// The reports below run after every log file and show the stats gathered so far, not
			// just that file's.
			br.close();
			//---------------------------------------------------
			boolean imprDet = false;
			boolean imprCon = false;
			boolean imprTab = false;
			
			if (System.getProperty("buxi.ewar.imprimeDetalhes").equals("sim"))
				imprDet = true;
			if (!System.getProperty("buxi.ewar.imprimeContra").equals("0000"))
				imprCon = true;
			// Both "sim" and "tabs" turn on the summary table; imprimeTabela then picks the
			// layout.
			if (!System.getProperty("buxi.ewar.imprimeResumo").equals("não"))
				imprTab = true;
			if (imprDet) {
			ps.println("TOTAL");
			ps.println(StatsJog2.formata("", "TOTAL".length(), '-', 0));
			jogGeral.imprimeJogos(ps);
			jogGeral.imprimeEx(ps);
			jogGeral.imprimeTerrs(ps);
			jogGeral.imprimeMxP(ps);
			ps.println("* Ataques");
			jogGeral.imprimeB(ps);
			ps.println("* Defesas");
			jogGeral.imprimeBD(ps);
			ps.println("* Rolagens");
			jogGeral.imprimeRA(ps);
			jogGeral.imprimeRD(ps);
			jogGeral.imprimeR(ps);
			jogGeral.imprimeCores(ps);
			jogGeral.imprimeObjs(ps);
			if (imprCon) {
				ps.println();
				jogGeral.imprimeAdv(ps);
			}
			ps.println();
			ps.println("---------------------------------------------------------");

			// Players are printed in the map's own order. Each player also gets the Con variants,
			// which the total does not.
			for (
				Iterator it = JMap.values().iterator();
				it.hasNext();
			) {
				StatsJog2 jj=(StatsJog2)it.next();
				ps.println(jj.nome());
				ps.println(StatsJog2.formata("", jj.nome().length(), '-', 0));
				jj.imprimeJogos(ps);
				jj.imprimeEx(ps);
				jj.imprimeTerrs(ps);
				jj.imprimeMxP(ps);
				ps.println("* Ataques");
				jj.imprimeB(ps);
				ps.println("* Defesas");
				jj.imprimeBD(ps);
				ps.println("* Rolagens");
				jj.imprimeRA(ps);
				jj.imprimeRDCon(ps);
				jj.imprimeRACon(ps);
				jj.imprimeRD(ps);
				jj.imprimeR(ps);
				jj.imprimeRCon(ps);
				jj.imprimeCores(ps);
				jj.imprimeObjs(ps);
				if (imprCon) {
					ps.println();
					jj.imprimeAdv(ps);
				}
				ps.println();
				ps.println("---------------------------------------------------------");
			}
			}
			if (imprTab)
				imprimeTabela(ps,JMap,jogGeral);
	
		//---------------------------------------------------
		}
	} catch (Exception e) {e.printStackTrace(); System.err.println((ii < args.length ? args[ii] : "") + " l." + (br == null ? 0 : br.lineNum()));}
			// The default output name differs from the default input name, so the next run reads
			// these results only if -i names this file.
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(System.getProperty("buxi.ewar.arqSaida")));
		oos.writeObject(jogGeral);
		oos.writeObject(JMap);
		oos.close();
		ps.close();
			// Waits for one byte on standard input before exiting.
			System.in.read();
			System.exit(0);
	} catch (Exception e) {e.printStackTrace();}
	}

	//----------------------------------------------------------------------------------------------------------------
	
	private static void
	imprimeTabela(PrintStream ps, Map jogs, StatsJog2 jogGeral) {
		DecimalFormat Formato = new DecimalFormat("0.00");
		// The TreeSet orders players with ComparatorMediaPontos, and players that it ranks as
		// equal end up as a single row.
		SortedSet jj = new TreeSet(new ComparatorMediaPontos());
		jj.addAll(jogs.values());
		Iterator it = jj.iterator();
		// "tabs" gives tab-separated columns; any other value gives fixed-width columns.
		if (System.getProperty("buxi.ewar.imprimeResumo").equals("tabs")) {
			ps.println("Jogador" + "\t" + "Pontos" + "\t" + "Jogos"
				+ "\t" + "Terms" + "\t" + "Vits" + "\t" + "Mts" + "\t" +
				"P/T" + "\t" + "V/T(%)" + "\t" + "mo/pe");
			ps.println("------------------------------------------------------------------");
			
			StatsJog2 jo;
			while(it.hasNext()) {
				jo = (StatsJog2)it.next();
				ps.println(jo.nome()+"\t"+jo.pontos()+"\t"+
				  jo.numJogos()+"\t"+jo.numJogosTerm()+"\t"+
				  jo.numVitorias()+"\t"+jo.numMortes()+"\t"+
				  Formato.format(jo.pontosPorPT())+"\t"+
				  Formato.format(jo.vitoriasPorPT()*100)+"\t"+
				  Formato.format((double)jo.m()/jo.p()));
			}
		} else {
			impLinha(ps,"Jogador", "Pontos", "Jogos", "Terms",
				"Vits", "Mts", "P/T", "V/T(%)", "mo/pe",' ',"|");
			// Empty values filled with '-' and joined by "+" make the rule under the header.
			impLinha(ps,"","","","","","","","","",'-',"+");
			StatsJog2 jo;
			while(it.hasNext()) {
				jo = (StatsJog2)it.next();
				impLinha(ps,jo.nome(), jo.pontos() + "", 
				  jo.numJogos() + "", jo.numJogosTerm() + "",
				  jo.numVitorias() + "", jo.numMortes() + "",
				  Formato.format(jo.pontosPorPT()) + "",
				  Formato.format(jo.vitoriasPorPT()*100) + "",
				  Formato.format((double)jo.m()/jo.p()) + "",
				  ' ',"|");
			}
		}
	}
	//----------------------------------------------------------------------------------------
	
	public static void impLinha(
		PrintStream ps, String nome, String pts, String jgs, String jgsT,
		String vts, String mts, String mediaP, String mediaV,
		String mSp, char b, String sep
	) {
		// Right-aligned widths of 10, 7, 5, 5, 5, 5, 7, 6 and 6; longer values are not cut, so
		// they push the later columns along.
		ps.println(
			formata(nome,10,b,1)+sep+formata(pts,7,b,1)+sep+
			formata(jgs,5,b,1) +sep+formata(jgsT,5,b,1)+sep+
			formata(vts,5,b,1) +sep+formata(mts,5,b,1)+sep+
			formata(mediaP,7,b,1)+sep+formata(mediaV,6,b,1)
			+sep+ formata(mSp,6,b,1));
	}
	//---------------------------------------------------------------------------------------
	
	public static String formata(String str, int compr, char b,
		int alinhamento) {
		// Alignment 1 pads on the left, 2 centres the text with any odd extra fill on the right,
		// and any other value pads on the right. Example: ("ab", 7, '.', 2) gives "..ab...". Text
		// that is already long enough is returned unchanged.
		if (str.length() >= compr) return str;
		if (alinhamento == 1) {
			char[] buf = new char[compr - str.length()];
			for (int i=0;i<buf.length;i++) buf[i]=b;
			String brancos = new String(buf);
			return brancos+str;
		} else if (alinhamento == 2) {
			int metade = (compr - str.length()) / 2;
			char[] bufDir = new char[metade];
			char[] bufEsq = new char[compr - str.length() - metade];
			for (int i=0;i<bufDir.length;i++) bufDir[i]=b;
			for (int i=0;i<bufEsq.length;i++) bufEsq[i]=b;
			String brancosDir = new String(bufDir);
			String brancosEsq = new String(bufEsq);
			return brancosDir + str + brancosEsq;
		} else {
			char[] buf = new char[compr - str.length()];
			for (int i=0;i<buf.length;i++) buf[i]=b;
			String brancos = new String(buf);
			return str+brancos;
		}
	}
}

//****************************************************************************************
