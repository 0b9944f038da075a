/*
 * Runs the game server over CORBA. The `main` method starts a JacORB ORB with a bidirectional POA
 * and activates this login servant. It publishes the servant's IOR to `refgl.ior` and to anyone
 * who connects to a plain TCP port, then loops to rebuild everything once the ORB stops. The
 * constructor loads users, wall messages, the map catalog and saved games from disk; the servant
 * then handles login, game creation, joining, spectating and console commands. Client
 * notifications go through `evento`, which reflectively calls an `evento...` method on each
 * logged-in `UsuarioCorba` and drops, afterwards, every user whose call threw.
 */
package buxi.servidor.corba;

import buxi.comum.JogadorInfo;
import buxi.comum.UsuarioInfo;
import buxi.orb.CoGerenciadorDeJogos;
import buxi.orb.CoGerenciadorDeLoginPOA;
import buxi.orb.CoJogador;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoJogoInfoParaGdJ;
import buxi.orb.CoMensagemMural;
import buxi.orb.CoPartida;
import buxi.orb.CoPartidaHelper;
import buxi.orb.CoUsuario;
import buxi.orb.CoUsuarioInfo;
import buxi.servidor.Instalador;
import buxi.servidor.Recursos;
import buxi.servidor.jogo.Jogador;
import buxi.servidor.jogo.Mapa;
import buxi.util.Leitor;
import buxi.util.Util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.omg.BiDirPolicy.BOTH;
import org.omg.BiDirPolicy.BidirectionalPolicyValueHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Besides serving the login interface, the instance is the shared registry of users, sessions and
 * games; it is passed as `this` to `GerenciadorDeJogosImpl` and `MyMapaListener`.
 */
public class ServidorCorba extends CoGerenciadorDeLoginPOA {
	/**
	 * Static because the constructor and `entraJogo` use it to stringify servant references, so it
	 * must be initialised before any `ServidorCorba` is built.
	 */
	static ORB _orb;
	/**
	 * Stringified IOR of the login servant; the socket thread reads it on each request, so after a
	 * restart it hands out the new reference.
	 */
	static String ref;

	/**
	 * Port that serves the IOR; the ORB port range starts one above it and the console socket sits
	 * two above it, e.g. 30000 gives ORB port 30001 and console 30002.
	 */
	static int portaSocket = 30000;
	static Logador log;
	
	public static String VERSAO = "1.0 beta";
	public static String BUILD = "20080720";

	/**
	 * Welcome text reread on each pass of `main`; `readLine` strips line breaks, so file lines are
	 * joined with no separator, and the text is "" when the file can't be read.
	 */
	static String boasvindas = null;
  static String _arqBoasVindas = "dados-serv/boasvindas.txt";
  static String _arqMural = "dados-serv/mural.txt";
	
	/**
	 * Monitor for `iniciando`, which is true while the ORB is not running (starting up or
	 * stopped); the IOR thread waits while it is true, and `main` waits while it is false.
	 */
	static Object lockIniciando = new Object();
	static boolean iniciando = true;
	static boolean fim = false;
	
	/**
	 * Created once by the first IOR thread and kept across restarts; the null check before
	 * starting that thread keeps a second listener from being started.
	 */
	static ServerSocket socketIOR = null;
	
	/**
	 * Kept across restarts so a console is built only once, except that an unknown console type
	 * makes a new `ConsoleNulo` on every pass.
	 */
	static IConsole cons = null;
  
	/**
	 * Arguments are positional: `args[0]` is the console type (g, t, s or anything else for none),
	 * `args[1]` the host written into IORs, `args[2]` the IOR port; the whole array is also passed
	 * to `ORB.init`.
	 */
	public static void main(String[] args) {

		while (!fim) {
	    System.out.println("Encoding: "+System.getProperty("file.encoding"));
      
			String ipReal = null;
			String portaMin = "42667";
			// With zero extra ports the range has one port, so the defaults give 42667-42667.
			String numPortas = "0";
			
			// tipo de console
			String tipoConsole = "s";

			// porta do console alphanumerico
			int portaConsole = portaSocket+2;
			
			// `portaSocket` is static and reset from `args[2]` on every pass, so the ports stay
			// the same across restarts.
			if (args.length > 0) {
				tipoConsole = args[0];
				if (args.length > 1) {
	        ipReal = args[1];
	  			if (args.length > 2) {
	  				portaSocket = Integer.parseInt(args[2]);
	  				portaMin = ""+(portaSocket+1);
	  				portaConsole = portaSocket+2;
	  			}
				}
			}

			// Any failure here, such as a missing file, leaves `boasvindas` empty, and
			// `boasVindas()` then adds no extra section.
			try {
				BufferedReader br = new BufferedReader(new FileReader(_arqBoasVindas));
				String linha = br.readLine();
				StringBuffer sb = new StringBuffer();
				while (linha != null) {
					sb.append(linha);
					linha = br.readLine();
				}
				br.close();
				boasvindas = sb.toString();
			} catch (Exception e) {
				boasvindas = "";
			}		
			
			// Only a missing console is created for g, t and s, so a restart reuses the existing
			// one.
			if (tipoConsole.equals("g")) {
				if (cons == null)
				  cons = new ConsoleGrafico();
			}
			else if (tipoConsole.equals("t")) {
				if (cons == null)
				  cons = new ConsoleTexto();
			}
			else if (tipoConsole.equals("s")) {
				if (cons == null)
				  cons = new ConsoleSocket(portaConsole);
			}
			else
				cons = new ConsoleNulo();

			// A new logger is made on each pass, writing to the current console.
			log = new Logador(cons, Instalador.dirLogs);

			log.info(Util.centraliza("",50,'*'));
			log.info("*"+Util.centraliza("Núcleo Buxi ver. "+Mapa.VERSAO,48)+"*");
			log.info("*"+Util.centraliza("Servidor Buxi CORBA ver. "+VERSAO,48)+"*");
			log.info("*"+Util.centraliza("build "+BUILD,48)+"*");
			log.info(Util.centraliza("",50,'*'));
			log.info("");
			log.info("Direitos Autorais Reservados (c) 2003-2008 Fulano Exemplo.");
			log.info("Buxi NÃO POSSUI QUALQUER TIPO DE GARANTIA.");
			log.info("Esta é uma versão preliminar, a licença ainda não foi");
			log.info("definida. Até a definição, você tem apenas o direito");
			log.info("de executar esta versão sem modificações.");
			log.info("");
			log.info("Porta para obter a IOR: "+portaSocket);
			if (tipoConsole.equals("s"))
				log.info("Porta para o console socket: "+portaConsole);
        
      // These properties must be set before `ORB.init` so that JacORB is chosen as the ORB
      // implementation.
      System.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
      System.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
      
			try {

        Properties props = new Properties();
        
        props.put("jacorb.log.default.verbosity", "0");
				
        if (ipReal != null) {
          props.put("jacorb.ior_proxy_host", ipReal);
          log.info("IP da IOR: "+ipReal);
        }
        
        // The same min/max bounds are given to the client and server socket factories, so both
        // outgoing and listening ORB sockets stay inside the range.
        if (portaMin != null) {
          int pMin = Integer.parseInt(portaMin);
          int portaMax = pMin + Integer.parseInt(numPortas);
          
          props.put("jacorb.net.socket_factory", "org.jacorb.orb.factory.PortRangeSocketFactory");
          props.put("jacorb.net.server_socket_factory", "org.jacorb.orb.factory.PortRangeServerSocketFactory");
          
          props.put("jacorb.net.socket_factory.port.min", portaMin); // min port
          props.put("jacorb.net.socket_factory.port.max", ""+portaMax); // max port
          props.put("jacorb.net.server_socket_factory.port.min", portaMin); // min port
          props.put("jacorb.net.server_socket_factory.port.max", ""+portaMax); // max port
          
          log.info("Intervalo de portas: "+portaMin+"-"+portaMax);
          log.info("");
        }
        
        // Registers JacORB's bidirectional GIOP initializer; together with the BIDIRECTIONAL
        // policy on the child POA, this lets server-to-client calls reuse connections the clients
        // opened.
        props.put("org.omg.PortableInterceptor.ORBInitializerClass.bidir_init",
            "org.jacorb.orb.giop.BiDirConnectionInitializer");

        // init ORB
				_orb = ORB.init(args, props);
				
				// The policy value BOTH is wrapped in an `Any` because `create_policy` takes its
				// value in that form.
				Any any = _orb.create_any();
        BidirectionalPolicyValueHelper.insert(any, BOTH.value);
        POA root_poa;

        root_poa = POAHelper.narrow(
								_orb.resolve_initial_references( "RootPOA" ) );
        Policy[] policies = new Policy[1];
        policies[0] = _orb.create_policy(org.omg.BiDirPolicy.BIDIRECTIONAL_POLICY_TYPE.value, any);
        // A child POA carries the policy; it shares the root's manager, so activating that manager
        // lets requests flow to servants in both POAs.
        POA poa = root_poa.create_POA("BiDirPOA", root_poa.the_POAManager(), policies);
        poa.the_POAManager().activate();

				// create servant and register it with the ORB
        CoGerenciadorDeLoginPOA gLogin = new ServidorCorba(log, cons,
            Instalador.arqUsuarios, Instalador.dirJogos, Instalador.dirJogosVelhos, Instalador.dirLogs, poa);

	  		poa.activate_object(gLogin);

	      // get object reference from the servant
	      ref = _orb.object_to_string(poa.servant_to_reference(gLogin));
        // Written to the working directory so local clients can read the reference from a file
        // instead of the socket.
        PrintStream ps = new PrintStream(new FileOutputStream("refgl.ior"));
        ps.println(ref);
        ps.close();
        
				// `_orb.run()` blocks until the ORB shuts down, e.g. via the console "reinicia"
				// command; then `iniciando` is set and `main` is woken to rebuild the server.
				new Thread() {
					public void run() {
						try {
							_orb.run();
						} catch (Exception e) {
	    				System.err.println("AHÁ!!!!!");
							e.printStackTrace();
						}
	  				synchronized (lockIniciando) {
	  					iniciando = true;
	  					lockIniciando.notifyAll();
	  				}
					}
				}.start();
				// Marks the ORB as running, which releases any IOR request waiting on the lock.
				synchronized (lockIniciando) {
					iniciando = false;
					lockIniciando.notifyAll();
				}

				// The listener is started only on the first pass; on later passes the existing
				// thread keeps serving the static `ref`. If the port can't be bound, the process
				// exits.
				if (socketIOR == null) {
					new Thread() {
						public void run() {
							try {
								socketIOR = new ServerSocket(portaSocket);
							} catch (Exception e) {
								e.printStackTrace();
								System.exit(0);
							}
							while (true) {
								try {
									Socket s = socketIOR.accept();
									log.info("Alguém quer a ior: "+s);
									// Holds each request until the ORB is running, so a client
									// connecting during a restart never gets the reference of an
									// ORB that has stopped.
									synchronized (lockIniciando) {
										while (iniciando) {
											try {
												lockIniciando.wait();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
									// The protocol is: connect, read one line holding the IOR, and
									// the server closes the connection.
									PrintStream ps = new PrintStream(s.getOutputStream());
									ps.println(ref);
									s.close();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}.start();
				}

  			// aguarda o fim do ORB para reiniciar
  			synchronized (lockIniciando) {
  				log.info("Ok.");
  				// Blocks here until the ORB thread flags that `run()` returned; the outer loop
  				// then reloads everything and starts a fresh ORB.
  				while (!iniciando) {
  					try {
  						lockIniciando.wait();
  					} catch (Exception e) {
	    				System.err.println("Alarme falso?");
  						e.printStackTrace();
  					}
  				}
  				log.info("Reiniciando!");
  			}
			} 
	  	catch (Exception e) {
				// Any setup failure is only printed, and the outer loop starts another attempt.
				e.printStackTrace();
			}

		}
	}

  /**
   * Saved game states are the files ending in ".jog" in the games directory.
   */
  FilenameFilter _filtroJogos = new FilenameFilter() {
    public boolean accept(File dir, String name) {
      return name.endsWith(".jog");
    }
  };

	/**
	 * Loads state in this order: console link, empty registries, wall, game id counter, users, map
	 * catalog, saved games. One outer catch wraps it all, so a failure partway leaves the later
	 * parts unloaded, while the instance is still returned.
	 */
	public ServidorCorba(Logador log, IConsole cons, File arqUsuarios, File dirJogos, File dirJogosVelhos, File dirLogs, POA poa) {
		_cons = cons;
		_log = log;
		_cons.conecta(this);
		try {
			_poa = poa;
      
			_jogos = new Hashtable<Integer, Mapa>();
			// mapas concorrentes: as threads do ORB logam, deslogam e percorrem os mapas ao mesmo tempo
			_usuarios = new ConcurrentHashMap<String, UsuarioCorba>();
			// `_logados` is keyed by the client's remote reference and `_logadosOrdenados` by user
			// id, in sorted order; `login` and `removeUsuario` keep the two in step.
			_logados = new ConcurrentHashMap<CoUsuario, UsuarioCorba>();
			_logadosOrdenados = new ConcurrentSkipListMap<String, CoUsuario>();
      // Plain list; every access in `evento` is inside `synchronized (_caidos)`.
      _caidos = new ArrayList<String>();

		  _mural = new ArrayList<CoMensagemMural>();
      
      try {
        // Wall file records are: timestamp line, author line, line count n, then n message lines.
        // For n=2 with lines "a" and "b" the message is "a\nb", which is what `gravaMural` writes
        // through `linhas()`.
        BufferedReader br = new BufferedReader(new FileReader(_arqMural));
        String t = br.readLine(), u = br.readLine(), l = br.readLine();
        while (t != null && u != null && l != null) {
          StringBuffer msg = new StringBuffer();
          int i = Integer.parseInt(l);
          String m;
          // Reads n-1 lines with a trailing newline, and the next call appends the last line
          // without one; a count of 0 or 1 reads exactly one line.
          while (i > 1 && (m = br.readLine()) != null) { i--; msg.append(m); msg.append("\n"); }
          msg.append(br.readLine());
          CoMensagemMural mm = new CoMensagemMural();
          mm.mensagem = msg.toString();
          mm.quem = u;
          mm.timestamp = t;
          _mural.add(mm);
          
          t = br.readLine();
          u = br.readLine();
          l = br.readLine();
        }
        br.close();
      } catch (Exception e) {
        _log.erro("Erro ao ler o arquivo de mural.");
        e.printStackTrace();
      }
      _arqMapas = new HashMap<String, String>();
      
			_arqUsuarios = arqUsuarios;
			_dirJogos = dirJogos;
			_dirJogosVelhos = dirJogosVelhos;
			// `info.txt` holds only the last game id used; an unreadable number falls back to 1,
			// and `Mapa.ultimoId(id)` seeds the counter so new games get ids after the saved ones.
			_arqJogos = new File(_dirJogos, "info.txt");
			if (_arqJogos.exists()) {
				Leitor br = new Leitor(_arqJogos);
				int id = 1;
				try {
					id = Integer.parseInt(br.readLine());
				} catch (Exception e) {
				}
				br.close();
				Mapa.ultimoId(id);
			}
			else
				_arqJogos.createNewFile();
      
			// One user per line, parsed by `carregaInfo` and keyed by its id; reading stops at end
			// of file or at the first blank line.
			Leitor br = new Leitor(_arqUsuarios);
			String linha = br.readLine();
			while (linha != null && !linha.trim().equals("")) {
			  UsuarioCorba u = new UsuarioCorba();
			  u.carregaInfo(linha);
				_usuarios.put(u.id(), u);
				linha = br.readLine();
			}
			br.close();
      carregaMapas();
      _log.info("Carregando jogos:");
      // `listFiles` returns null if the directory is missing, and the outer catch then ends the
      // constructor. Errors inside the loop are caught per file, so one bad save skips only that
      // game.
      File arqJogos[] = _dirJogos.listFiles(_filtroJogos);
      for (int i = 0; i < arqJogos.length; i++) {
        try {
          _log.info(" - lendo "+arqJogos[i].getName());
          ObjectInputStream in = new ObjectInputStream(new FileInputStream(arqJogos[i]));
          Mapa m = (Mapa)in.readObject();
          in.close();
          // Old commanders are removed first; then each player gets a freshly activated `ComCorba`
          // servant, linked both ways through `inicia`. The narrowed reference is not kept.
          m.removeComandantes();
          for (int j = 0; j < m.numJogadores(); j++) {
            ComCorba cc = new ComCorba();
            _poa.activate_object(cc);
            String ref = _orb.object_to_string(_poa.servant_to_reference(cc));
            org.omg.CORBA.Object obj2 = _orb.string_to_object(ref);
            CoPartidaHelper.narrow(obj2);
            m.jogador(j).inicia(cc);
            cc.inicia(m.jogador(j));
          }
          MyMapaListener ml = new MyMapaListener(this, m);
          m.adicionaListener(ml);
          _jogos.put(m.id(), m);
          // Only unfinished games are resumed; finished ones stay listed so their results can
          // still be seen.
          if (!m.jogoTerminado())
            m.reiniciaJogo();
          m.logador(_log);
          _log.info("   ok!");
        } catch (Exception e) { e.printStackTrace(); }
      }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rewrites the whole user file: a header with the count (e.g. "1 entrada", "2 entradas") and
	 * one `gravaInfo` line per registered user.
	 */
	private void gravaArqUsuarios(File arq) {
		try {
			PrintStream ps = new PrintStream(new FileOutputStream(arq), true);
			ps.println("# Usuários Buxi - "+_usuarios.size()+" entrada"+(_usuarios.size() == 1 ? "" : "s"));
			for (String nome : _usuarios.keySet())
				ps.println(_usuarios.get(nome).gravaInfo());

			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Persists only the id counter, so ids stay unique across restarts.
	 */
	private void gravaArqJogos(File arq) {
		try {
			PrintStream ps = new PrintStream(new FileOutputStream(arq), true);
			ps.println(Mapa.ultimoId());
			ps.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
  /**
   * Runs under the `_arqMapas` lock that `listaMapas` also takes. Each map file's first line,
   * trimmed, is its id, mapped to the file name; a later file with the same id replaces the
   * earlier one, and an exception stops the rest of the scan.
   */
  private void carregaMapas() {
    synchronized (_arqMapas) {
      File mapas[] = Instalador.dirMapas.listFiles(Recursos.FILTRO_DE_MAPAS);
      _arqMapas.clear();
      try {
        for (File arq : mapas) {
          Leitor l = new Leitor(arq);
          String id = l.readLine().trim();
          
          _arqMapas.put(id,arq.getName());
          l.close();
        }
      } catch (Exception e) { e.printStackTrace(); }
    }
  }

	/**
	 * A duplicate name returns false. A new user gets the hashed password and zeroed statistics,
	 * and the user file is rewritten at once.
	 */
	public boolean criaUsuario(String nome, String senha) {
		if (!_usuarios.containsKey(nome)) {
      UsuarioCorba u = new UsuarioCorba();
			u.carregaInfo(nome+"; "+u.hash(senha)+"; 0; 0; 0; 0; 0; 0;   0;0;0;0;0;0;0;0");
			_usuarios.put(nome, u);
			gravaArqUsuarios(_arqUsuarios);
			return true;
		}
		else
			return false;
	}
  /**
   * A null exception writes only the framed message. The full text goes to the logger's `dep`
   * output, and a one-line summary goes to `info`.
   */
  public void msgCaiu(Exception e, String nome) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    ps.println("-----------------------------------");
    if (e != null) e.printStackTrace(ps);
    ps.println(nome+" caiu e relogou.");
    ps.println("-----------------------------------");
    _log.dep(baos.toByteArray());
    _log.info(nome+" caiu e relogou.");
  }
	/**
	 * `client.id()` is a remote call on the client's object. Unknown users and wrong passwords get
	 * the same error text. An existing session under the same id is dropped through `caiu` before
	 * the new one is registered, so the others see a drop followed by a login.
	 */
	public CoGerenciadorDeJogos login(CoUsuario client, String senha, StringHolder erro) {
		if (_usuarios.containsKey(client.id())) {
      UsuarioCorba u = _usuarios.get(client.id());
			if (u.testaSenha(senha)) {
				if (_logadosOrdenados.containsKey(client.id())) {
					// ja logado => derruba a sessao anterior
					msgCaiu(null,client.id());
					caiu(client.id());
				}
				// The new session is put into both session maps before the login is broadcast, so
				// the user who just logged in also receives `UsuarioLogou`.
				GerenciadorDeJogosImpl g = new GerenciadorDeJogosImpl(this, u);
				u.conecta(client);
				_logados.put(client,u);
        _logadosOrdenados.put(client.id(), client);
			    try {
					_poa.activate_object(g);
				} catch (Exception e) { e.printStackTrace(); }
				eventoUsuarioLogou(u.info());
				erro.value = "Logou.";
				return g._this();
			}
			else {
				erro.value = "Usuário ou senha inválidos.";
				return null;
			}
		}
		else {
			log(client.id()+" não cadastrado!");
			erro.value = "Usuário ou senha inválidos.";
			return null;
		}
	}

  /**
   * Does nothing, so that a remote call succeeding shows the server is reachable.
   */
  public void ping() {
    // método vazio
  }
  /**
   * Only a TRANSIENT failure counts as disconnected; any other exception from `ping` reaches the
   * caller.
   */
  public static boolean usuarioConectado(CoUsuario c) {
    boolean res;
    try {
      c.ping();
      res = true;
    }
    catch (TRANSIENT t) {
      res = false;
    }
    return res;
  }
	/**
	 * Returns false when a game already has this name (linear scan), the map id is not in the
	 * catalog, or the map file can't be read. Otherwise the game gets its rules and listener, is
	 * announced, and the id counter is saved.
	 */
	public boolean criaJogo(String mapa,
      String nome,
      String senha,
      boolean permiteObjetivoDestruir,
      boolean rodadaInicial,
      boolean ataqueMultiplo,
      boolean cartaAntes,
      boolean excessoCarta){

    for (Mapa j : _jogos.values())
      if (j.nome().equals(nome)) return false;
    if (!_arqMapas.containsKey(mapa)) return false;
    
		Mapa m;
		try {
			m = new Mapa(nome, senha, mapa, _arqMapas.get(mapa), _dirJogos, _log);
		} catch (IllegalArgumentException e) { // arquivo do mapa ilegível
			return false;
		}
    m.defineRegras(rodadaInicial, permiteObjetivoDestruir, ataqueMultiplo, cartaAntes, excessoCarta);
		MyMapaListener ml = new MyMapaListener(this, m);
		m.adicionaListener(ml);
		_jogos.put(m.id(), m);
		eventoJogoCriado(m);

		gravaArqJogos(_arqJogos);
		return true;
	}
	/**
	 * An unknown game id gives a null map, whose exception is caught and answered with the
	 * internal-error message. A null or empty password skips the check here, and `senha` is still
	 * passed to `adicionaJogador`.
	 */
	public CoPartida entraJogo(CoJogador jogador, int jogo, String senha, StringHolder erro) {
		try {
			Mapa m = _jogos.get(jogo);
			if (m.estaPresente(jogador.nome())) {
				erro.value = "Jogador já está na partida.";
				return null;
			}
			else if (senha != null && !senha.equals("") && !m.confereSenha(senha)) {
				erro.value = "Senha incorreta!";
				return null;
			}
			else {
				// Locking the map keeps the started and has-room checks, and the join itself, as
				// one step for concurrent requests.
				synchronized (m) {
					// A started game only accepts reconnection of one of its own players. The
					// existing `ComCorba` servant is reused and rebound to the new client. A
					// started game with no player of this name leaves this block and gets the "max
					// players" message.
					if (m.jogoIniciado()) {
            Jogador j = m.jogador(jogador.nome());
            if (j != null) {
              if (j.comandante() instanceof ComCorba) {
                ComCorba cc = (ComCorba)(j.comandante());
		            String ref = _orb.object_to_string(_poa.servant_to_reference(cc));
		            org.omg.CORBA.Object obj2 = _orb.string_to_object(ref);
		            CoPartida sp1 = CoPartidaHelper.narrow(obj2);

                j.volta();
                cc.conecta(jogador);
        				erro.value = "Reentrou!";
		            return sp1;
              }
              else {
                erro.value = "Não é instância de ComCorba.";
                return null;
              }
            }
					}
					else if (m.cabeMaisUmJogador()) {
						ComCorba cc = new ComCorba();
		  			_poa.activate_object(cc);
            String ref = _orb.object_to_string(_poa.servant_to_reference(cc));
            org.omg.CORBA.Object obj2 = _orb.string_to_object(ref);
            CoPartida sp1 = CoPartidaHelper.narrow(obj2);
    				cc.conecta(jogador);
				    Jogador j1 = new Jogador(jogador.nome());
    				j1.inicia(cc);
    				cc.inicia(j1);
    				if (!m.adicionaJogador(j1, senha)) {
    					System.err.println("oooops! Como isso foi acontecer???");
    					erro.value = "Não deu pra entrar na partida.";
    					return null;
    				}
    				eventoUsuarioEntrou(_usuarios.get(jogador.nome()).info(),jogo);
    				erro.value = "Entrou!";
    				return sp1;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			erro.value = "Erro desconhecido (erro interno).";
			return null;
		}

		erro.value = "Número máximo de jogadores.";
		return null;
	}

	/**
	 * These lookups assume the game id exists; an unknown id throws a NullPointerException.
	 */
	public boolean estaJogando(String jog, int jogo) {
		return _jogos.get(jogo).estaJogando(jog);
	}
	public boolean estaPresente(String jog, int jogo) {
		return _jogos.get(jogo).estaPresente(jog);
	}

	/**
	 * The name must be a registered user, otherwise `get` returns null and the call throws.
	 */
	public CoUsuarioInfo infoUsuario(String usuario) {
		return Conversor.converteUi(_usuarios.get(usuario).info(), new CoUsuarioInfo());
	}

	public boolean jogoIniciado(int jogo) {
		return _jogos.get(jogo).jogoIniciado();
	}

	/**
	 * Spectators get their own `ComCorba` servant and `Jogador`, added with `adicionaEspectador`.
	 * Anyone already inside the game, as player or spectator, is refused.
	 */
	public CoPartida assisteJogo(CoJogador jogador, int jogo, StringHolder erro) {
		CoPartida sp1 = null;
		try {
			Mapa m = _jogos.get(jogo);
			if (m.estaDentro(jogador.nome())) {
				erro.value = "Usuário já está dentro da partida.";
				return null;
			}
			else {
				synchronized (m) {
					ComCorba cc = new ComCorba();
			    _poa.activate_object(cc);
					cc.conecta(jogador);
					sp1 = cc._this();
					Jogador j1 = new Jogador(jogador.nome());
					j1.inicia(cc);
					cc.inicia(j1);
					m.adicionaEspectador(j1);
					eventoUsuarioAssistiu(_usuarios.get(jogador.nome()).info(),jogo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			erro.value = "Erro desconhecido (erro interno).";
			return null;
		}

		erro.value = "Entrou!";
		return sp1;
	}
	/**
	 * The array is sized before iterating; if an exception stops the loop, the array is still
	 * returned with its remaining slots null.
	 */
	public CoJogoInfoParaGdJ[] listaJogos() {
		CoJogoInfoParaGdJ res[] = new CoJogoInfoParaGdJ[_jogos.size()];
		int i = 0;
		try {
			for (int id : _jogos.keySet()) {
				Mapa m = _jogos.get(id);

				res[i] = new CoJogoInfoParaGdJ();
				converteJiGdJ(m, res[i]);

				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return res;
	}
	/**
	 * Copies the ids under the same lock `carregaMapas` uses, so a reload never yields a
	 * half-built list.
	 */
	public String[] listaMapas() {
    synchronized (_arqMapas) {
      Set<String> s = _arqMapas.keySet();
      String res[] = new String[s.size()]; 
      s.toArray(res);
      return res;
    }
	}

	/**
	 * `vez` is the index of the player whose turn it is, or -1 before the start; for a finished
	 * game it is also set, and `vencedor` holds the winner's order, otherwise -1.
	 */
	public static CoJogoInfo converteJi(Mapa m, CoJogoInfo out) {
		out.nome = m.nome();
		out.id = m.id();
		out.numJogadores = m.numJogadores();
		out.status = m.status();
		out.comSenha = m.comSenha();
		if (m.jogoIniciado())
	    out.vez = m.indDaVez();
	  else
	    out.vez = -1;
		if (m.jogoTerminado()) {
	    out.vez = m.indDaVez();
	    out.vencedor = m.vencedor().ordem();
		}
	  else
	    out.vencedor = -1;
		out.rodada = m.rodada();

		return out;
	}
	/**
	 * Reuses `out.jogo` when present. The three arrays are parallel, each `numJogadores()` long,
	 * and every player name must be a registered user.
	 */
	public CoJogoInfoParaGdJ converteJiGdJ(Mapa m, CoJogoInfoParaGdJ out) {
		if (out.jogo == null)
			out.jogo = new CoJogoInfo();
		converteJi(m, out.jogo);
		out.jogadores = new CoUsuarioInfo[m.numJogadores()];
		out.estaPresente = new boolean[out.jogadores.length];
		out.destruidos = new boolean[out.jogadores.length];
		for (int i = 0; i < out.jogadores.length; i++) {
			out.jogadores[i] = infoUsuario(m.jogador(i).nome());
			out.estaPresente[i] = estaPresente(m.jogador(i).nome(), m.id());
			out.destruidos[i] = m.jogador(i).destruido();
		}

		return out;
	}
	/**
	 * Sized from `_logados` but filled in id order from `_logadosOrdenados`, which is why the two
	 * maps are kept in step.
	 */
	public CoUsuarioInfo[] usuarios() {
		CoUsuarioInfo res[] = new CoUsuarioInfo[_logados.size()];
		int i = 0;
		for (String id : _logadosOrdenados.keySet()) {
			res[i++] = Conversor.converteUi(_logados.get(_logadosOrdenados.get(id)).info(), new CoUsuarioInfo());
		}
		return res;
	}
  /**
   * Lists every registered user, logged in or not, in the map's iteration order.
   */
  public CoUsuarioInfo[] todosUsuarios() {
    CoUsuarioInfo res[] = new CoUsuarioInfo[_usuarios.size()];
    int i = 0;
    for (UsuarioCorba u : _usuarios.values()) {
      res[i++] = Conversor.converteUi(u.info(), new CoUsuarioInfo());
    }
    return res;
  }
	/**
	 * Returns null, rather than throwing, for an unknown game id.
	 */
	public CoJogadorInfo[] jogadoresDoJogo(int id) {
		if (_jogos.containsKey(id))
			return Conversor.converteAJi(_jogos.get(id).jogadores());
		else
			return null;
	}

	/**
	 * The file's welcome text is appended after a blank line only when it is not empty.
	 */
	public String boasVindas() {
		return "Servidor CORBA Buxi(TM) v"+VERSAO+" "+BUILD+"\n"+
					 "Núcleo Buxi(TM) v"+Mapa.VERSAO+"\n"+
           "Seja bem-vindo(a) e divirta-se!\n\n"+
           "(Sorria, você está sendo logado!)\n"+
           (boasvindas.equals("") ? "" : "\n"+boasvindas);
	}

	/**
	 * The user file is rewritten only when `mudaSenha` succeeds.
	 */
	public boolean mudaSenha(String nomeU, String atual, String nova) {
		if (!_usuarios.containsKey(nomeU))
			return false;

		UsuarioCorba u = _usuarios.get(nomeU);
		boolean res =  u.mudaSenha(atual, nova);
		if (res)
			gravaArqUsuarios(_arqUsuarios);

		return res;
	}

	/**
	 * The session is removed before broadcasting, so the departing user is not sent their own
	 * logout; the id must still be registered.
	 */
	public void logout(String id) {
		removeUsuario(id);
		eventoUsuarioDeslogou(_usuarios.get(id).info());
	}
  /**
   * All ids are first removed from the sessions, so no dropped user is sent any of these
   * notifications. Then each drop is broadcast, and the matching player in every game, or else the
   * matching spectator, gets `comandanteSaiu`.
   */
  public void cairam(List<String> ids) {
    for (String id : ids) {
      _log.info(id+" caiu!");
      removeUsuario(id);
    }
    for (String id : ids) {
      eventoUsuarioCaiu(_usuarios.get(id).info());
      for (Mapa m : _jogos.values()) {
        Jogador j;
        if ((j = m.jogador(id)) != null)
          j.comandanteSaiu();
        else {
          if ((j = m.espectador(id)) != null)
            j.comandanteSaiu();
        }
      }
    }
  }
	/**
	 * Single-id form of `cairam`, used by `login` to drop a duplicate session.
	 */
	public void caiu(String id) {
    List<String> l = new ArrayList<String>();
    l.add(id);
    cairam(l);
	}
	/**
	 * Does nothing if the id is not logged in. Otherwise both maps lose the entry and the client's
	 * remote reference is released.
	 */
	private void removeUsuario(String id) {
		CoUsuario c;
		if ((c = _logadosOrdenados.remove(id)) != null) {
			_logados.remove(c);
			c._release();
		}
	}

	/**
	 * Console entry point for a broadcast from the system.
	 */
	public void enviaMensagemSistema(String msg) {
		eventoMensagemSistema(msg);
	}
	
	IConsole _cons;
  
  /**
   * Group 1 is the command word (letters, underscore or ?), group 2 the rest of the line; "  m
   * hello world" gives "m" and "hello world".
   */
  java.util.regex.Pattern _patComando = java.util.regex.Pattern.compile("\\s*([a-zA-Z_?]+)\\s*(.*)");
  
	/**
	 * Handles console input. "m" broadcasts, "u" and "j" list users and games, "rmj <id>" removes
	 * a game, and "reinicia" shuts the ORB down so that `main` rebuilds the server. Anything
	 * unmatched is echoed as invalid.
	 */
	public void comando(String msg) {
    java.util.regex.Matcher m = _patComando.matcher(msg);
    if (m.matches()) {
      String cmd = m.group(1);
      String params = m.group(2);
      if (cmd.equals("m")) {
        enviaMensagemSistema(params);
      }
      else if (cmd.equals("u")) {
        CoUsuarioInfo u[] = usuarios();
        _cons.imprime("Usuários logados: "+u.length);
        for (int i = 0; i < u.length; i++)
          _cons.imprime(" "+u[i].id);
      }
      else if (cmd.equals("j")) {
        CoJogoInfoParaGdJ j[] = listaJogos();
        _cons.imprime("Jogos: "+j.length);
        for (int i = 0; i < j.length; i++)
          _cons.imprime(" "+Util.alinhaDireita(j[i].jogo.id+"",3)+". "+
              Util.alinhaEsquerda(j[i].jogo.nome,25)+" "+j[i].jogo.numJogadores+"\t "+
              j[i].jogo.status);
      }
      else if (cmd.equals("rmj")) {
        // A non-numeric id reports "erro..." on the console and removes nothing.
        try {
          int id = Integer.parseInt(params);
          removeJogo(id);
        } catch (Exception e) { _cons.erro("erro..."); }
      }
      else if (cmd.equals("reinicia"))
        _orb.shutdown(true);
      else if (cmd.equals("?")) {
        _cons.imprime("Comandos:");
        _cons.imprime(" - m <msg>     envia a mensagem <msg> para todos os usuários");
        _cons.imprime(" - u           lista os usuários logados");
        _cons.imprime(" - j           lista jogos");
        _cons.imprime(" - rmj <id>    remove o jogo <id>");
        _cons.imprime(" - reinicia    reinicia o servidor");
        _cons.imprime(" - ?           ajuda");
      }
      else _cons.imprime("comando inválido: "+cmd);
    }
    else
      _cons.imprime("comando inválido: "+msg);
	}

	/**
	 * Started games are saved to the old-games directory before their state file is deleted;
	 * unstarted ones are simply dropped. An unknown id does nothing.
	 */
	public void removeJogo(int id) {
		Mapa m = _jogos.remove(id);
		if (m != null) {
			if (m.jogoIniciado())
				m.grava(_dirJogosVelhos);
			File f = new File(_dirJogos, m.arquivoEstado());
			f.delete();
			eventoJogoRemovido(m);
		}
	}

	/**
	 * With no target list, the event goes to every logged-in user.
	 */
	public void evento(String evento, Object ... args) {
		evento(evento, null, args);
	}
	/**
	 * Looks up `UsuarioCorba.evento<name>` from the classes `Mapa.pegaClasses` gives for the
	 * arguments, e.g. "Chat" with a `UsuarioInfo` and a String finds `eventoChat`. With targets,
	 * `args[0]` must be the sender's `UsuarioInfo`: the sender is called first, then each target
	 * that is logged in.
	 */
	public void evento(String evento, String alvos[], Object ... args) {
		Class c = UsuarioCorba.class;
		Class paramTypes[] = Mapa.pegaClasses(args);
		Method m = null;
	  
		try {
			m = c.getMethod("evento"+evento, paramTypes);
		} catch (Exception e) {
			e.printStackTrace();
		}
    // The whole dispatch runs under `_caidos`, so broadcasts from different ORB threads don't
    // interleave. Users whose call throws are only collected here and dropped after the loop,
    // leaving the session maps unchanged while they are being iterated.
    synchronized (_caidos) {
      try {
        if (alvos != null) {
          UsuarioCorba u = _logados.get(_logadosOrdenados.get(((UsuarioInfo)(args[0])).nome()));
          try {
            m.invoke(u, args);
          } catch (Exception e) {
            msgCaiu(e, u.id());
            _caidos.add(u.id());
          }
          for (String alvo : alvos) {
            UsuarioCorba u1 = _logados.get(_logadosOrdenados.get(alvo));
            if (u1 != null) {
              try {
                m.invoke(u1, args);
              } catch (Exception e) {
                msgCaiu(e, u1.id());
                _caidos.add(u1.id());
              }
            }
          }
        }
        else {
          for (UsuarioCorba u : _logados.values()) {
            try {
              m.invoke(u, args);
            } catch (Exception e) {
              msgCaiu(e, u.id());
              _caidos.add(u.id());
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      // The list is copied and cleared before `cairam`, because `cairam` broadcasts again through
      // `evento` on this thread; the lock is reentrant, and the nested call must not see and
      // reprocess the same ids.
      if (!_caidos.isEmpty()) {
        List<String> copiaCaidos = new ArrayList<String>(_caidos);
        _caidos.clear();
        cairam(copiaCaidos);
      }
    }
	}
	/**
	 * Typing indicators are broadcast to every logged-in user.
	 */
	public void eventoDigitou(UsuarioInfo ui) {
		evento("Digitou", ui);
	}
	public void eventoTerminouDigitacao(UsuarioInfo ui) {
		evento("TerminouDigitacao", ui);
	}
	public void enviaMsg(UsuarioInfo ui, String msg ) {
		evento("Chat", ui, msg);
    log(ui.nome()+": "+msg);
	}
	public void enviaMsgPrivada(UsuarioInfo ui, String dest[], String msg ) {
		// The explicit array becomes the whole varargs list, so `eventoMensagemPrivada` gets the
		// sender, recipients and text. Then everyone is told the sender stopped typing.
		evento("MensagemPrivada", dest, new Object[] { ui, dest, msg } );
		evento("TerminouDigitacao", ui);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < dest.length; i++)
      sb.append(dest[i]+" ");
    log(ui.nome()+" para ["+sb+"]: "+msg);
	}
  /**
   * Adding, broadcasting and saving happen under the `_mural` lock, so the file always matches the
   * list order.
   */
  public void enviaMsgMural(UsuarioInfo ui, String msg) {
    synchronized (_mural) {
      CoMensagemMural mm = new CoMensagemMural();
      mm.mensagem = msg;
      mm.quem = ui.nome();
      mm.timestamp = Util.timestamp();
      adicionaMural(mm);
      evento("MensagemMural", mm);
      log("mural; "+mm.quem+": "+msg);
      gravaMural();
    }
  }
  
  // assumes call inside synchronized
  void adicionaMural(CoMensagemMural mm) {
    // mantem apenas a mensagem mais recente do usuario
    // que estiver na lista, alem da nova
    int cont = 0;
    
    // Scans from the newest entry, counting this author's messages: the first found (the newest)
    // is kept and every older one removed. Going backwards keeps removals from shifting unvisited
    // indices. Author entries at 1, 4 and 6 leave only 6, so after the add the author has two
    // messages.
    for (int i = _mural.size()-1; i >= 0; i--)
      if (_mural.get(i).quem.equals(mm.quem)) {
        cont++;
        if (cont >= 2)
          _mural.remove(i);
      }

    _mural.add(mm);
  }
  /**
   * Number of lines is newlines plus one: "a\nb" gives 2 and "" gives 1, which the loader reads
   * back as one line.
   */
  private  int linhas(String str) {
    int cont = 1;
    for (int i = 0; i < str.length(); i++)
      if (str.charAt(i) == '\n')
        cont++;
    return cont;
  }
  /**
   * Rewrites the whole file in the format the constructor reads. A write failure is only logged,
   * and the in-memory wall is kept.
   */
  public void gravaMural() {
    try {
      PrintStream ps = new PrintStream(new FileOutputStream(_arqMural));
      for (CoMensagemMural mm : _mural) {
        ps.println(mm.timestamp);
        ps.println(mm.quem);
        ps.println(linhas(mm.mensagem));
        ps.println(mm.mensagem);
      }
      ps.close();
    } catch (Exception e) { _log.erro("Erro sem conseqüências."); e.printStackTrace(); }
    
  }
	/**
	 * Returns a snapshot array, so callers don't hold the live list.
	 */
	public CoMensagemMural[] mural() {
		CoMensagemMural res[] = new CoMensagemMural[_mural.size()];
    _mural.toArray(res);
    return res;
	}
	/**
	 * System messages are broadcast to everyone and logged.
	 */
	public void eventoMensagemSistema(String msg) {
		evento("MensagemSistema", msg);
    log("mensagem do sistema: "+msg);
	}

	public void eventoUsuarioLogou(UsuarioInfo ui) {
		evento("UsuarioLogou", ui);
    log("Usuario "+ui.nome()+" logou.");
	}
	public void eventoUsuarioDeslogou(UsuarioInfo ui) {
		evento("UsuarioDeslogou", ui);
    log("Usuario "+ui.nome()+" deslogou.");
	}
	/**
	 * Besides the broadcast, each game in which this user plays gets `comandanteSaiu` on the
	 * matching player.
	 */
	public void eventoUsuarioCaiu(UsuarioInfo ui) {
		evento("UsuarioCaiu", ui);
    log("Usuario "+ui.nome()+" caiu.");
    for (Mapa m : _jogos.values()) {
      if (m.estaJogando(ui.nome()))
        m.jogador(ui.nome()).comandanteSaiu();
      else if (m.estaJogando(ui.nome()))
        m.espectador(ui.nome()).comandanteSaiu();
    }
	}
  /**
   * The game id is sent as an `Integer`, so the target method's signature must match what
   * `pegaClasses` derives for it.
   */
  public void eventoUsuarioEntrou(UsuarioInfo ui, int id) {
    evento("UsuarioEntrou", ui, id);
    log("Usuario "+ui.nome()+" entrou na partida "+id+".");
  }
  public void eventoUsuarioAssistiu(UsuarioInfo ui, int id) {
    evento("UsuarioAssistiu", ui, id);
    log("Usuario "+ui.nome()+" está assistindo à partida "+id+".");
  }
  /**
   * Clients receive the CORBA game summary built by `converteJi`, not the `Mapa` itself.
   */
  public void eventoJogoCriado(Mapa m) {
    evento("JogoCriado", converteJi(m, new CoJogoInfo()));
    log("Jogo "+m.id()+"."+m.nome()+" criado "+(m.comSenha() ? "com" : "sem")+" senha.");
  }
  /**
   * Every player of the game has its games-played count raised by one, and the user file is saved.
   */
  public void eventoJogoIniciado(Mapa m) {
    evento("JogoIniciado", converteJi(m, new CoJogoInfo()));
    log("Jogo "+m.id()+"."+m.nome()+" iniciado.");
    
    JogadorInfo jogadores[] = m.jogadores();
    for (int i = 0; i < jogadores.length; i++)
      _usuarios.get(jogadores[i].nome()).info().incJogos(1);
    gravaArqUsuarios(_arqUsuarios);
  }
  /**
   * Points use n = number of players: each loser gets n-1, the winner 10n-(n-1)^2. For n=4, losers
   * get 3 and the winner 31; for n=2, 1 and 19; for a single player, both are 0.
   */
  public void eventoJogoTerminado(Mapa m) {
    JogadorInfo jogs[] = m.jogadores();
    
    // vencedor: 10*numJog - (numJog-1)^2
    // perdedor: numJog-1
    int pontosP = m.numJogadores()-1, pontosV = 10*m.numJogadores() - pontosP*pontosP;
    if (m.numJogadores() == 1) {
      pontosV = 0;
      pontosP = 0;
    }
    int vencedor = m.vencedor().ordem();
    // Arguments in order: game summary, player infos, winner's order, winner points, loser points.
    evento("JogoTerminado", converteJi(m, new CoJogoInfo()), Conversor.converteAJi(jogs),
        vencedor, pontosV, pontosP);
    log("Jogo "+m.id()+"."+m.nome()+" terminado.");
    JogadorInfo jogadores[] = m.jogadores();
    // Every player, the winner included, gets the loser points and their game statistics added; a
    // destroyed player also counts one death.
    for (int i = 0; i < jogadores.length; i++) {
      UsuarioInfo ui = _usuarios.get(jogadores[i].nome()).info();
      ui.incTerminados(1);
      ui.incPontos(pontosP);
      ui.incCartasGanhas(jogadores[i].cartasGanhas());
      ui.incExGanhos(jogadores[i].exGanhos());
      ui.incExMatou(jogadores[i].exMatou());
      ui.incExMorreu(jogadores[i].exMorreu());
      ui.incTerrConquistados(jogadores[i].terrConquistados());
      ui.incTerrPerdidos(jogadores[i].terrPerdidos());
      ui.incTerrRecebidos(jogadores[i].terrRecebidos());
      ui.incTrocas(jogadores[i].trocas());
      ui.incMatou(jogadores[i].matou());
      if (jogadores[i].destruido())
        ui.incMorreu(1);
    }
    // The winner gains a victory, then `pontosV` and minus `pontosP`, which cancels the loser
    // points given above, for a net of `pontosV`.
    _usuarios.get(m.vencedor().nome()).info().incVitorias(1);
    _usuarios.get(m.vencedor().nome()).info().incPontos(pontosV);
    _usuarios.get(m.vencedor().nome()).info().incPontos(-pontosP);
    gravaArqUsuarios(_arqUsuarios);
  }
  public void eventoJogoRemovido(Mapa m) {
    evento("JogoRemovido", m.id());
    log("Jogo "+m.id()+"."+m.nome()+" removido.");
  }
  /**
   * Phase changes of a player (distributing, attacking, moving) are broadcast with the game id.
   */
  public void eventoJogadorDistribuindo(String u, int id) {
    evento("JogadorDistribuindo", u, id);
    log("Usuario "+u+" distribuindo na partida "+id+".");
  }
  public void eventoJogadorAtacando(String u, int id) {
    evento("JogadorAtacando", u, id);
    log("Usuario "+u+" atacando na partida "+id+".");
  } 
  public void eventoJogadorMovendo(String u, int id) {
    evento("JogadorMovendo", u, id);
    log("Usuario "+u+" movendo na partida "+id+".");
  }
  /**
   * The user name must be registered, since its full info is sent.
   */
  public void eventoUsuarioVoltou(String u, int id) {
    evento("UsuarioVoltou", _usuarios.get(u).info(), id);
    log("Usuario "+u+" voltou para a partida "+id+".");
  }
  public void eventoUsuarioSaiu(String u, int id) {
    evento("UsuarioSaiu", _usuarios.get(u).info(), id);
    log("Usuario "+u+" saiu da partida "+id+".");
  }
  public void eventoUsuarioAbandonou(String u, int id) {
    evento("UsuarioAbandonou", _usuarios.get(u).info(), id);
    log("Usuario "+u+" abandonou a partida "+id+".");
  }
  public void log(String msg ) {
    _log.info(msg);
  }
	/**
	 * All registered users by id, loaded from and saved to `_arqUsuarios`.
	 */
	private Map<String,UsuarioCorba> _usuarios;
	/**
	 * Games by id; a Hashtable, so single calls are synchronized, while the loops over it are not.
	 */
	Map<Integer,Mapa> _jogos;
	private Map<CoUsuario,UsuarioCorba> _logados;
	private SortedMap<String,CoUsuario> _logadosOrdenados;
	/**
	 * Bidirectional child POA in which every servant made here is activated.
	 */
	POA _poa;
	/**
	 * Map id to map file name; guarded by synchronizing on the map itself.
	 */
	private Map<String,String> _arqMapas;
  List<String> _caidos;
  List<CoMensagemMural> _mural;
	File _arqJogos, _arqUsuarios, _dirJogos, _dirJogosVelhos;
	Logador _log;
  BufferedReader _brMural;
}
