/*
 * Builds the client's lobby window: a panel holding a user list, a notice board (mural), a chat
 * pane and a game list, which the constructor places in its own JFrame. The constructor fills both
 * lists from the games manager, prints the welcome text and the mural, and then shows the window.
 * After that, the public evento* methods take user and game events and update the two tables and
 * the chat. Typed chat goes through receiveChatMessage: lines starting with a backslash run local
 * commands, and other lines are sent publicly or privately. Joining or watching a game activates a
 * ComGuiCorba servant on the POA, passes its reference to the manager, and opens that game's
 * window only when a CoPartida comes back.
 */
package buxi.cliente.corba;

import buxi.cliente.ChatPane;
import buxi.cliente.Frescuras;
import buxi.comum.EstadoMapa;
import buxi.orb.CoGerenciadorDeJogos;
import buxi.orb.CoJogador;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoJogoInfo;
import buxi.orb.CoJogoInfoParaGdJ;
import buxi.orb.CoMensagemMural;
import buxi.orb.CoPartida;
import buxi.orb.CoUsuarioInfo;
import buxi.util.Chat;
import buxi.util.IChatListener;
import buxi.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class Jogos extends JPanel implements IChatListener {
	public static final long serialVersionUID = 1;
	
	POA _poa;
	CoGerenciadorDeJogos _gJogos;
	ChatPane _chat, _mural;
	
	JFrame _jf;
	
	UsuarioImpl _usuario;
	
	ListaDeJogos _tabJogos;
	ListaDeUsuarios _tabUsuarios; 
	
	JFrame _login;
	
	/**
	 * Keeps the outer instance so the anonymous listener below can pass the panel itself to
	 * layoutContainer.
	 */
	Jogos _this = this;
	
	public Jogos(
			POA poa, JFrame l, CoGerenciadorDeJogos g, UsuarioImpl u) {
		_login = l;
		_usuario = u;
		_gJogos = g;
		_poa = poa;
		// Registers this panel as the chat listener, so sent lines arrive in receiveChatMessage
		// and typing state arrives in typed and stoppedTyping.
		_chat = new ChatPane(this, true, _usuario.id());
		// Each line entered on the mural is posted straight to the manager through enviaMsgMural;
		// typing notifications from the mural are ignored.
		_mural = 
			new ChatPane(new IChatListener() {
				
				public void receiveChatMessage(String msg) {
					_gJogos.enviaMsgMural(msg);
				}
				
				public void typed() {
				}
	
				public void stoppedTyping() {
				}
				
			}, false, null);
					
		_tabJogos = new ListaDeJogos(this);
		_tabUsuarios = new ListaDeUsuarios(this);
		
		_usuario.inicia(this);
		
		_mural.cores(
				new Color(127, 127, 127),
				new Color(218, 198, 163),
				new Color(218, 198, 163),
				new Color(0, 0, 0));
		
		// The splits nest: sp3 stacks the mural above the chat, sp1 puts the user list to the left
		// of sp3, and sp2 puts the game list to the right of sp1.
		JSplitPane sp3, sp1, sp2;
		
		sp3 = new JSplitPane(
				JSplitPane.VERTICAL_SPLIT, _mural, _chat);
		
		sp1 = new JSplitPane(
				JSplitPane.HORIZONTAL_SPLIT, _tabUsuarios, sp3);
		
		sp2 = new JSplitPane(
				JSplitPane.HORIZONTAL_SPLIT, sp1, _tabJogos);

		sp3.setBorder(null);
		sp1.setBorder(null);
		sp2.setBorder(null);
		
		sp3.setDividerSize(5);
		sp1.setDividerSize(3);
		sp2.setDividerSize(3);
		sp3.setDividerLocation(0.8);
		// With a resize weight of 0.8, the top component (the mural) gets 80% of any extra height
		// and the chat gets the rest.
		sp3.setResizeWeight(0.8);
		
		sp1.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent arg0) {
				_tabJogos.layoutContainer(_this);
			}
		});
		
		_tabJogos.setPreferredSize(new Dimension(160, 500));
		_tabUsuarios.setPreferredSize(new Dimension(160, 500));
		_chat.setPreferredSize(new Dimension(400, 375));
		_mural.setPreferredSize(new Dimension(400, 125));

		// Zero minimum sizes let the dividers collapse these components completely; the mural
		// keeps its default minimum.
		_tabJogos.setMinimumSize(new Dimension(0, 0));
		_tabUsuarios.setMinimumSize(new Dimension(0, 0));
		_chat.setMinimumSize(new Dimension(0, 0));
		
		// A single-column grid with one child makes sp2 fill the whole panel.
		setLayout(new GridLayout(0, 1));
		add(sp2);
		
		Frescuras.associaTeclaSom(this);
		Frescuras.associaTeclaAjudaEmotisons(this);
		
		// remove a tecla
		getInputMap(WHEN_IN_FOCUSED_WINDOW).remove(KeyStroke.getKeyStroke("ctrl shift Q"));
		
		// registrar a tecla
		getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ctrl shift Q"), "forcasaida");
		
		// registra a ação
		getActionMap().put("forcasaida", new AbstractAction() {
			private static final long serialVersionUID = -231232614465485761L;
			public void actionPerformed(ActionEvent arg0) {
				// Ends the JVM immediately, without the logout call that closing the window
				// performs.
				System.exit(0);
			}
		});
		
		// Both tables are filled before the frame is built and packed.
		atualizaUsuarios();
		atualizaJogos();

		_jf = new JFrame();
		_jf.setContentPane(this);
		_jf.setTitle("Buxi(TM) - "+u.id());
		_jf.setIconImage(Frescuras.ICONE_APLICACAO_JOGOS);
		_jf.setLocation(300, 300);
		_jf.pack();
		
		// Extra width is split 25% to the user list inside sp1 and 80% to sp1 inside sp2, so the
		// game list takes the remaining 20%.
		sp1.setResizeWeight(0.25);
		sp2.setResizeWeight(0.80);
		
		// JFrame hides on close by default, so closing the lobby hides it, stops sounds, logs out
		// on the manager and shows the login frame again.
		_jf.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				super.windowClosing(e);
				Frescuras.paraTodosOsSons();
				_gJogos.logout();
				_login.setVisible(true);
			}
			
			@Override
			public void windowIconified(WindowEvent e) {
				super.windowIconified(e);
				Frescuras.paraTodosOsSons();
			}
		});
		
		boasVindas(_gJogos.boasVindas());
		mural(_gJogos.mural());
		_jf.setVisible(true);
		// Key bindings and focus for the chat are set only after the frame is visible.
		_chat.associaTeclas();
		_chat.foca();
	}
	
	private void atualizaUsuarios() {
		CoUsuarioInfo[] us = _gJogos.usuarios();
		for(CoUsuarioInfo c : us) {
			_tabUsuarios.adicionaUsuario(c);
		}
	}
	
	private void atualizaJogos() {
		// The jogadores, estaPresente and destruidos arrays are parallel: index i in each
		// describes the same player.
		CoJogoInfoParaGdJ[] jogos = _gJogos.listaJogos();
		for(CoJogoInfoParaGdJ c : jogos) {
			_tabJogos.adicionaJogo(c.jogo);
			CoUsuarioInfo[] jogs = c.jogadores;
			for(int i = 0; i < jogs.length; i++) {
				CoUsuarioInfo u = jogs[i];
				_tabJogos.insereJogador(u, c.jogo.id);
				if(!c.estaPresente[i]) {
					_tabJogos.seAusentou(u, c.jogo.id);
				}
				if(c.destruidos[i]) {
					_tabJogos.foiDestruido(u.id, c.jogo.id);
				}
			}
			
			// se a partida estiver em andamento... vamos mudar a vez para
			// os outros usuarios também...
			if(c.jogo.status >= EstadoMapa.STATUS_DS_ESPERANDO) {
				_tabJogos.jogoMudouVez(c.jogo.id, jogs[c.jogo.vez].id);
				if(_usuario.id().equals(jogs[c.jogo.vez].id)) {
					mensagemAviso(
							"Sua vez na partida "+c.jogo.id+".");
				}
			}
			
			// Statuses are tested from the MV threshold downward, so each status matches the first
			// threshold it reaches. For example, a status at or above MV is shown as moving even
			// though it also passes the AT and DS tests.
			if(c.jogo.status >= EstadoMapa.STATUS_MV_ESPERANDO) {
				_tabJogos.jogoMovendo(c.jogo.id);
			}
			else if(c.jogo.status >= EstadoMapa.STATUS_AT_ESPERANDO) {
				_tabJogos.jogoAtacando(c.jogo.id);
			}
			else if(c.jogo.status >= EstadoMapa.STATUS_DS_ESPERANDO) {
				_tabJogos.jogoDistribuindo(c.jogo.id);
			}
			else if(c.jogo.status == EstadoMapa.STATUS_TERMINADA) {
				// jogo.vencedor is an index into jogadores.
				_tabJogos.jogoTerminado(
						c.jogo, c.jogadores[c.jogo.vencedor].id);
			}
		}
	}
	
	protected void criaJogo(
			String mapa, String nome, String senha, 
			boolean permiteObjetivoDestruir,
			boolean rodadaInicial,
			boolean ataqueMultiplo, 
			boolean cartaAntes,
			boolean excessoCarta) {
		// Only a false return gives feedback; a successful creation prints nothing here.
		if(!_gJogos.criaJogo(
				mapa, nome, senha, permiteObjetivoDestruir,
				rodadaInicial, ataqueMultiplo, cartaAntes, excessoCarta)) {
			mensagemSimples("Não deu pra criar a partida "+nome+".");
		}
	}
	
	protected void entraJogo(int id_jogo, String senha) {
		// Refuses a started game only when the user is not already one of its players, so existing
		// players can rejoin a running game.
		if(_gJogos.jogoIniciado(id_jogo) &&
		   !_gJogos.estaJogando(_usuario.id(), id_jogo)) {
			mensagemSimples(
					"Não deu pra entrar na partida "+id_jogo+
					": jogo em andamento."
			);
			return;
		}
		
		ComGuiCorba comGui = new ComGuiCorba();
		// An activation failure is printed and ignored, and the method still goes on to use the
		// servant.
		try { _poa.activate_object(comGui); }
		catch (Exception e) { e.printStackTrace(); }
		comGui.nome(_usuario.id());
		comGui.criaGui();
		
		// The CORBA reference of the freshly activated servant is what the manager receives; the
		// StringHolder is an out parameter carrying the manager's error text.
		CoJogador cp = comGui._this();
		StringHolder erro = new StringHolder();
		CoPartida sp = _gJogos.entraJogo(cp, id_jogo, senha, erro);
		if(sp != null) {
			comGui.conecta(sp);
			// The true flag opens the window as a player; assisteJogo passes false to open it as a
			// spectator.
			comGui.abreGui(true);
		}
		else {
			mensagemSimples(
					"Não deu pra entrar na partida "+id_jogo+
					": "+Chat.tiraHtml(erro.value));
		}
	}
	
	protected void assisteJogo(int id_jogo) {
		ComGuiCorba comGui = new ComGuiCorba();
		try { _poa.activate_object(comGui); }
		catch (Exception e) { e.printStackTrace(); }
		comGui.nome(_usuario.id());
		comGui.criaGui();
		
		CoJogador cp = comGui._this();
		StringHolder erro = new StringHolder();
		CoPartida sp = _gJogos.assisteJogo(cp, id_jogo, erro);
		if(sp != null) {
			comGui.conecta(sp);
			comGui.abreGui(false);
		}
		else {
			mensagemSimples(
					"Não deu pra assistir à partida "+id_jogo+
					": "+Chat.tiraHtml(erro.value));
		}
	}
	
	class JogoHolder implements Comparable {
		CoJogoInfoParaGdJ jigdj;
		
		public JogoHolder(CoJogoInfoParaGdJ j) {
			jigdj = j;
		}
		
		/**
		 * Orders games with non-negative status first and negative status last, by ascending id
		 * within each group. For example, (id 5, status 2), (id 1, status -1) and (id 3, status 0)
		 * sort as 3, 5, 1.
		 */
		public int compareTo(Object o) {
			if(o instanceof JogoHolder) {
				JogoHolder other = (JogoHolder)o;
				if(jigdj.jogo.status < 0) {
					if(other.jigdj.jogo.status < 0) {
						return jigdj.jogo.id-other.jigdj.jogo.id;
					}
					else {
						return +1;
					}
				}
				else {
					if(other.jigdj.jogo.status < 0) {
						return -1;
					}
					else {
						return jigdj.jogo.id-other.jigdj.jogo.id;
					}
				}
			}
			else {
				return -1;
			}
		}
	}
	
	/**
	 * Sorts the array in place: each game is wrapped in a holder, the holders are sorted through
	 * the TreeSet, and the sorted games are written back over the same array.
	 */
	private void ordenaJogos(CoJogoInfoParaGdJ[] jogos) {
		TreeSet<JogoHolder> tr = new TreeSet<JogoHolder>();
		JogoHolder[] jh = new JogoHolder[jogos.length];
		for(int i = 0; i < jogos.length; i++) {
			tr.add(new JogoHolder(jogos[i]));
		}
		jh = tr.toArray(jh);
		for(int i = 0; i < jogos.length; i++) {
			jogos[i] = jh[i].jigdj;
		}
	}

	public void receiveChatMessage(String msg) {
		// Lines starting with a backslash are local commands and are never sent as chat; an
		// unrecognised command does nothing.
		if(msg.startsWith("\\")) {
			if(msg.trim().equals("\\lista")) {
				StringBuffer sb = new StringBuffer();

				CoJogoInfoParaGdJ[] l = _gJogos.listaJogos();
				ordenaJogos(l);
				sb.append("Lista de jogos");
				sb.append("<table border=1 width=\"100%\">");
				sb.append(
						"<tr>" +
						"<td>Id\t</td>" +
						"<td>Nome\t</td>" +
						"<td>#jogs\t</td>" +
						"<td>Rod\t</td>" +
						"<td>Vez\t</td>" +
						"</tr>"
						);
				for(CoJogoInfoParaGdJ jigdj : l) {
					CoJogoInfo i = jigdj.jogo;
					// The player name is looked up in the game table by game id and turn index.
					String jog = _tabJogos.nomeJogador(i.id, i.vez);
					sb.append("<tr>");
					sb.append("<td>"+i.id+" \t</td>");
					sb.append("<td>"+Chat.tiraHtml(i.nome));
					if(i.status == EstadoMapa.STATUS_TERMINADA) sb.append(" (T)");
					else if(i.status == EstadoMapa.STATUS_PREPARANDO) sb.append(" (P)");
					sb.append(" \t</td>");
					sb.append("<td>"+i.numJogadores+" \t</td>");
					sb.append("<td>"+i.rodada+" \t</td>");
					// The turn cell is bold when the turn belongs to the current user.
					sb.append("<td>" +
					(jog.equals(_usuario.id()) ? "<b>" : ""));
					if(i.status == EstadoMapa.STATUS_TERMINADA) {
						sb.append(Chat.tiraHtml(jog)+" (T)");
					}
					else
					if(i.status == EstadoMapa.STATUS_PREPARANDO) {
						sb.append("---");
					}
					else {
						sb.append(Chat.tiraHtml(_tabJogos.nomeJogador(i.id, i.vez)));
					}
					sb.append(jog.equals(_usuario.id()) ? "</b>" : "");
					sb.append("</td>");
					sb.append("</tr>");
				}
				sb.append("</table>"+Chat.Newline);
				_chat.imprime(sb.toString());
			}
			else if(msg.trim().equals("\\listat")) {
				StringBuffer sb = new StringBuffer();
				// lista texto
				CoJogoInfoParaGdJ[] l = _gJogos.listaJogos();
				ordenaJogos(l);
				// Plain-text variant: columns are left-aligned to fixed widths, and the name is
				// shortened to 14 characters inside a 15-wide column.
				sb.append(
					Util.alinhaEsquerda("Id", 4)+
					Util.alinhaEsquerda("Nome", 15)+
					Util.alinhaEsquerda("Jog", 4)+
					Util.alinhaEsquerda("Rod", 4)+
					"Vez"+Frescuras.NEWLINE);
				sb.append(
					"------------------------------------"+Frescuras.NEWLINE);
				for(CoJogoInfoParaGdJ jigdj : l) {
					CoJogoInfo i = jigdj.jogo;
					sb.append(Util.alinhaEsquerda(""+i.id, 4));
					sb.append(Util.alinhaEsquerda(Chat.tiraHtml(Util.resumeString(i.nome, 14)), 15));
					sb.append(Util.alinhaEsquerda(""+i.numJogadores, 4));
					sb.append(Util.alinhaEsquerda(""+i.rodada, 4));
					if(i.status == EstadoMapa.STATUS_TERMINADA) {
						sb.append(Chat.tiraHtml(_tabJogos.nomeJogador(i.id, i.vez))
								+" (Terminada)");
					}
					else
					if(i.status == EstadoMapa.STATUS_PREPARANDO) {
						sb.append("(Preparando)");
					}
					else {
						sb.append(Chat.tiraHtml(_tabJogos.nomeJogador(i.id, i.vez)));
					}
					sb.append(Frescuras.NEWLINE);
				}
				sb.append(Frescuras.NEWLINE);
				_chat.imprime(Chat.arrumaEspacos(sb.toString()));
				// The same text is also written to pendentes.txt in the working directory,
				// replacing the file on every run.
				try {
					java.io.PrintStream ps = 
						new java.io.PrintStream(
							new FileOutputStream("./pendentes.txt"));
					ps.println(sb);
					ps.close();
				}
				catch (Exception e) { e.printStackTrace(); }
			}
			else if(msg.trim().equals("\\rank")) {
				StringBuffer sb = new StringBuffer();
				CoUsuarioInfo[] usuarios = _gJogos.todosUsuarios();
				sb.append("<table border=1>");
				sb.append(
					"<tr>"+
					"<td>Usuário</td>"+
					"<td>pt</td>"+
					"<td>Jo</td>"+
					"<td>Te</td>"+
					"<td>Vit</td>"+
					"<td>ma</td>"+
					"<td>mo</td>"+
					"<td>ExR</td>"+
					"<td>M</td>"+
					"<td>P</td>"+
					"<td>M/P</td>"+
					"<td>TeR</td>"+
					"<td>TeC</td>"+
					"<td>TeP</td>"+
					"<td>Cr</td>"+
					"<td>tro</td>"+
					"</tr>"
				);
				// M/P is exMatou divided by exMorreu as a double, shown as "-" when exMorreu is
				// zero. For example, 6 and 4 give 1.5, formatted with DFORMAT.
				for(CoUsuarioInfo ui : usuarios) {
					sb.append(
					"<tr>"+
					"<td>"+Chat.tiraHtml(ui.id)+"</td>"+
					"<td>"+ui.pontos+"</td>"+
					"<td>"+ui.partidas+"</td>"+
					"<td>"+ui.terminadas+"</td>"+
					"<td>"+ui.vitorias+"</td>"+
					"<td>"+ui.matou+"</td>"+
					"<td>"+ui.morreu+"</td>"+
					"<td>"+ui.exGanhos+"</td>"+
					"<td>"+ui.exMatou+"</td>"+
					"<td>"+ui.exMorreu+"</td>"+
					"<td>"+
					(ui.exMorreu>0 ? 
					Frescuras.DFORMAT.format(
						(ui.exMatou/(double)ui.exMorreu))
						: "-")+"</td>"+
					"<td>"+ui.terrRecebidos+"</td>"+
					"<td>"+ui.terrConquistados+"</td>"+
					"<td>"+ui.terrPerdidos+"</td>"+
					"<td>"+ui.cartasRecebidas+"</td>"+
					"<td>"+ui.trocas+"</td>"+
					"</tr>"
					);
				}
				sb.append("</table>");
				sb.append(Frescuras.NEWLINE);
				_chat.imprime(Chat.arrumaEspacos(sb.toString()));
			}
			else if(msg.trim().startsWith("\\logout")) {
				// Firing WINDOW_CLOSING runs the same listener as closing the window: sounds stop,
				// the user is logged out and the login frame returns.
				_jf.dispatchEvent(new WindowEvent(_jf, WindowEvent.WINDOW_CLOSING));
			}
			else
			if(msg.trim().startsWith("\\priv")) {
				// The first token is the command itself. At least two more tokens are needed, a
				// user and one word of text. nextToken("") then returns the whole rest of the
				// line, so "\priv ana oi tudo" sends "oi tudo" to ana.
				StringTokenizer st = new StringTokenizer(msg);
				String[] dest = new String[1];
				st.nextToken();
				if(st.countTokens() < 2) {
					_chat.imprime(Chat.tiraHtml("uso: priv <usuario> <mensagem>"));
					return;
				}
				dest[0] = st.nextToken();
				_gJogos.enviaMsgPrivada(dest, st.nextToken("").trim());
			}
			else if(msg.trim().startsWith("\\senha")) {
				StringTokenizer st = new StringTokenizer(msg);
				String atual = null;
				String nova = null;
				st.nextToken();
				// One argument means an empty current password; two mean current then new. Any
				// other count prints usage and leaves both null, so mudaSenha is never called.
				if(st.countTokens() == 1) {
					atual = "";
					nova = st.nextToken();
				}
				else if(st.countTokens() == 2) {
					atual = st.nextToken();
					nova = st.nextToken();
				}
				else {
					_chat.imprime(Chat.tiraHtml(
					"uso: senha <senha atual> <senha nova>"));
				}
				
				if(atual != null && nova != null) {
					if(_gJogos.mudaSenha(atual, nova)) {
						_chat.imprime("senha alterada!");
					}
					else {
						_chat.imprime("erro ao alterar a senha...");
					}
				}
			}
		}
		else {
			// Plain text goes privately to the users selected in the user table, or publicly when
			// none are selected.
			String[] sel = _tabUsuarios.selecionados();
			if(sel.length > 0) {
				_gJogos.enviaMsgPrivada(sel, msg);
			}
			else {
				_gJogos.enviaMsg(msg);
			}
		}
	}

	/**
	 * Typing state is forwarded to the manager as it happens.
	 */
	public void typed() {
		_gJogos.digitei();
	}

	public void stoppedTyping() {
		_gJogos.termineiDeDigitar();
	}
	
	public String[] listaMapas() {
		return _gJogos.listaMapas();
	}

	public void eventoDigitou(CoUsuarioInfo ui) {
		_tabUsuarios.eventoDigitou(ui);
	}

	public void eventoTerminouDigitacao(CoUsuarioInfo ui) {
		_tabUsuarios.eventoTerminouDigitacao(ui);
	}
	
	public void eventoChat(CoUsuarioInfo ui, String msg) {
		// A chat message is shown in the chat pane and also passed to the user table.
		_chat.eventoChat(ui.id, msg);
		_tabUsuarios.eventoChat(ui, msg);
	}

	public void eventoMensagemPrivada(
			CoUsuarioInfo ui, String[] dest, String msg) {
		_chat.eventoMensagemPrivada(ui.id, dest, msg);
		_tabUsuarios.eventoChat(ui, msg);
	}

	public void eventoMensagemSistema(String msg) {
		_chat.eventoMensagemSistema(msg);
		Frescuras.toca(Frescuras.SOM_MENSAGEM_SISTEMA);
	}

	public void eventoMensagemMural(CoMensagemMural msg) {
		// The event's message is not used; the whole mural is fetched again and redrawn.
		mural(_gJogos.mural());
	}

	public void boasVindas(String msg) {
		StringBuffer sb = new StringBuffer();
		// The welcome text is wrapped in a centred, bordered table drawn in the system colour.
		sb.append(
				"<center><table border=1 cellpadding=10><tr><td><b>"+
				"<font color="+ChatPane.CorSistema+">"+
				Chat.Newline);
		sb.append(Chat.arrumaEspacos(msg));
		sb.append(
				"</font></b></td></tr></table></center><br>"+Chat.Newline);
		_chat.imprime(sb.toString());
	}

	public void mural(CoMensagemMural[] mural) {
		// Clears the pane first, so each call fully replaces the mural rather than appending to
		// it.
		_mural.limpa();
		for(CoMensagemMural mm : mural) {
			_mural.eventoChat(mm.timestamp, mm.quem, mm.mensagem);
		}
	}

	public void mensagemSimples(String msg) {
		// Prints the text bold and in brackets, prefixed with the current time; mensagemAviso does
		// the same in the warning colour.
		_chat.imprime(
				"<b>["+Util.hora()+" "+msg+"]</b>"+
				"<br>"+Chat.Newline);
	}

	public void mensagemAviso(String msg) {
		_chat.imprime(
				"<font color="+ChatPane.CorAviso+">"+
				"<b>["+Util.hora()+" "+msg+"]</b>"+
				"</font>"+
				"<br>"+Chat.Newline);
	}

	public void eventoUsuarioLogou(CoUsuarioInfo usuario) {
		_tabUsuarios.adicionaUsuario(usuario);
		mensagemSimples(Chat.tiraHtml(usuario.id)+" logou.");
		Frescuras.toca(Frescuras.SOM_LOGOU);
	}

	public void eventoUsuarioDeslogou(CoUsuarioInfo usuario) {
		_tabUsuarios.removeUsuario(usuario);
		mensagemSimples(Chat.tiraHtml(usuario.id)+" deslogou.");
		Frescuras.toca(Frescuras.SOM_DESLOGOU);
	}

	public void eventoUsuarioCaiu(CoUsuarioInfo usuario) {
		_tabUsuarios.removeUsuario(usuario);
		mensagemSimples(Chat.tiraHtml(usuario.id)+" caiu.");
		Frescuras.toca(Frescuras.SOM_CAIU);
	}

	public void eventoJogoCriado(CoJogoInfo jogo) {
		mensagemSimples("Jogo "+jogo.id+" "+Chat.tiraHtml(jogo.nome)+" criado.");
		_tabJogos.adicionaJogo(jogo);
	}

	public void eventoJogoIniciado(CoJogoInfo jogo) {
		mensagemSimples("Partida "+jogo.id+" iniciada.");
		// The game's players are fetched separately so both tables can mark them as playing.
		CoJogadorInfo[] jogs = _gJogos.jogadoresDoJogo(jogo.id);
		_tabJogos.jogoIniciado(jogo, jogs);
		for(int i = 0; i < jogs.length; i++)
			_tabUsuarios.iniciouPartida(jogs[i].nome);
	}

	public void eventoJogoTerminado(
			CoJogoInfo jogo, CoJogadorInfo[] jogs, int vencedor, 
			int pontosV, int pontosP) {
		// vencedor is an index into jogs. Every player gets terminouPartida with the winner and
		// both point values, and the winner is also passed to venceuPartida.
		mensagemAviso(
				"Partida "+jogo.id+" terminada. "+
				"Vencedor: "+Chat.tiraHtml(jogs[vencedor].nome)+".");
		_tabJogos.jogoTerminado(jogo, jogs[vencedor].nome);
		for(int i = 0; i < jogs.length; i++)
			_tabUsuarios.terminouPartida(
					jogs[i].nome, jogs[vencedor].nome,
					pontosV, pontosP);
		_tabUsuarios.venceuPartida(jogs[vencedor].nome);
	}

	public void eventoJogadorDistribuindo(String jogador, int id_jogo) {
		// Only the distributing phase gives the user a "your turn" notice; the attacking and
		// moving events just update the table.
		if(_usuario.id().equals(jogador)) {
			mensagemAviso("Sua vez na partida "+id_jogo+".");
		}
		_tabJogos.jogoMudouVez(id_jogo, jogador);
		_tabJogos.jogoDistribuindo(id_jogo);
	}

	public void eventoJogadorAtacando(String jogador, int id_jogo) {
		_tabJogos.jogoMudouVez(id_jogo, jogador);
		_tabJogos.jogoAtacando(id_jogo);
	}
	
	public void eventoJogadorMovendo(String jogador, int id_jogo) {
		_tabJogos.jogoMudouVez(id_jogo, jogador);
		_tabJogos.jogoMovendo(id_jogo);
	}

	public void eventoJogadorDestruido(String jogador, int id_jogo) {
		_tabJogos.foiDestruido(jogador, id_jogo);
	}

	public void eventoJogoRemovido(int id) {
		mensagemSimples("Partida "+id+" removida.");
		_tabJogos.removeJogo(id);
	}

	public void eventoUsuarioAssistiu(CoUsuarioInfo usuario, int id) {
		mensagemSimples(
				Chat.tiraHtml(usuario.id)+" está assistindo à partida "+id+".");
	}

	public void eventoUsuarioEntrou(CoUsuarioInfo usuario, int id) {
		mensagemSimples(Chat.tiraHtml(usuario.id)+" entrou na partida "+id+".");
		_tabJogos.entrouJogador(usuario, id);
	}

	public void eventoUsuarioVoltou(CoUsuarioInfo usuario, int id) {
		mensagemSimples(Chat.tiraHtml(usuario.id)+" voltou para a partida "+id+".");
		_tabJogos.voltou(usuario, id);
	}

	public void eventoUsuarioSaiu(CoUsuarioInfo usuario, int id) {
		mensagemSimples(Chat.tiraHtml(usuario.id)+" saiu da partida "+id+".");
		_tabJogos.saiuJogador(usuario, id);
	}

	public void eventoUsuarioAbandonou(CoUsuarioInfo usuario, int id) {
		mensagemSimples(
				Chat.tiraHtml(usuario.id)+" se ausentou da partida "+id+".");
		_tabJogos.seAusentou(usuario, id);
	}
	
	public String pegaSenha(int id_jogo, String nomeDoJogo) {
		// JOptionPane returns null when the dialog is cancelled, so callers may get null instead
		// of a password.
		return JOptionPane.showInputDialog(_jf,
				"Digite a senha:",
				id_jogo+" "+nomeDoJogo,
				JOptionPane.QUESTION_MESSAGE);
	}
}
