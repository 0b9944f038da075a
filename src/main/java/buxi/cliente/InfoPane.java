/*
 * Builds the game's left panel as a column holding the objective button, a two-column grid of
 * request buttons, a scrollable list of player rows and a spectator row at the bottom. Each button
 * sends one fixed backslash command through Gui.enviaMensagem. defineJogadores must run first: it
 * creates one Linha per player, keyed by name in jogs. The event methods then look rows up by that
 * name to adjust counters, the turn marker, typing state or chat. Names missing from jogs are
 * handled as spectators by the typing, chat and leave handlers.
 */
package buxi.cliente;

import buxi.comum.JogadorInfo;
import buxi.util.AAJButton;
import buxi.util.AAJLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/********************************************************************************
 * Esta classe é o painel esquerdo do jogo. Ele mostra informações sobre os
 * jogadores e possui os botões que requisitam detalhes do jogo.
 */
@SuppressWarnings("serial")
public class InfoPane extends JPanel
{
	/**
	 * Background shared by the panel itself, the wrapper around the rows and the row container.
	 */
	static Color _corFundo = Frescuras.COR_FUNDO1;

	Gui Cmd;

	/**
	 * Layout of _linhas; adiciona hands it to each Linha so the row can place its own components
	 * at its position.
	 */
	GridBagLayout _gridbag;

	/**
	 * Player name to row; filled only by adiciona, and the counter handlers expect every name they
	 * receive to be present here.
	 */
	Map<String, Linha> jogs;

	/**
	 * Name of the player whose row shows the turn marker; null until the first eventoVez.
	 */
	String vez;

	JButton _obj;
	JButton _tabelas;
	JButton _troca;
	JButton _tempo;
	JButton _espec;
	JButton _objs;
	JButton _regras;

	JPanel _linhas;
	JPanel _botoes;

	JPanel _linhaEspec;
	IconeDeUsuario _iconeEspec;
	JLabel _numEspec;


	/* Cria o painel esquerdo, relacionando os botões */
	public InfoPane(final Gui cmd)
	{
		Cmd = cmd;
		setBackground(_corFundo);
		_linhas = new JPanel();
		_botoes = new JPanel();
		_linhaEspec = new JPanel();
		_linhaEspec.setBackground(Frescuras.COR_FUNDO2);
		_iconeEspec = new IconeDeUsuario(IconeVazio.instancia(), 16, 16, 16, 16);
		_numEspec = new AAJLabel("0");

		_obj = new AAJButton("Objetivo");
		_obj.setBackground(Frescuras.COR_FUNDO2);
		_objs = new AAJButton("Objetivos");
		_objs.setBackground(Frescuras.COR_FUNDO2);
		_tabelas = new AAJButton("Tabelas");
		_tabelas.setBackground(Frescuras.COR_FUNDO2);
		_troca = new AAJButton("Trocas");
		_troca.setBackground(Frescuras.COR_FUNDO2);
		_tempo = new AAJButton("Tempo");
		_tempo.setBackground(Frescuras.COR_FUNDO2);
		_espec = new AAJButton("Quem está");
		_espec.setBackground(Frescuras.COR_FUNDO2);
		_regras = new AAJButton("Regras");
		_regras.setBackground(Frescuras.COR_FUNDO2);

		// Zero rows lets the grid grow as needed with two columns, so the six buttons form three
		// rows of two.
		_botoes.setLayout(new GridLayout(0, 2));
		_botoes.add(_tabelas);
		_botoes.add(_objs);
		_botoes.add(_troca);
		_botoes.add(_tempo);
		_botoes.add(_espec);
		_botoes.add(_regras);

		// The rows sit at PAGE_START of this wrapper so they stay at the top instead of stretching
		// when the scroll viewport is taller than the list.
		JComponent c = new JPanel();
		c.setLayout(new BorderLayout());
		c.setBackground(_corFundo);
		c.add(_linhas, BorderLayout.PAGE_START);

		JScrollPane jsp = new JScrollPane(c,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jsp.setBorder(null);

		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints gc;

		// Grid rows 0 to 3 are the objective button, button grid, scroll list and spectator row;
		// only the scroll pane has weighty, so it takes all extra height.
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 1.0;
		gridbag.setConstraints(_obj, gc);
		add(_obj);

		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridx = 0;
		gc.gridy = 1;
		gc.weightx = 1.0;
		gridbag.setConstraints(_botoes, gc);
		add(_botoes);

		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.BOTH;
		gc.anchor = GridBagConstraints.NORTH;
		gc.gridx = 0;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.gridy = 2;
		gridbag.setConstraints(jsp, gc);
		add(jsp);

		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridx = 0;
		gc.weightx = 1.0;
		gc.gridy = 3;
		gridbag.setConstraints(_linhaEspec, gc);
		add(_linhaEspec);

		/* Inicializando _linhas */
		_gridbag = new GridBagLayout();
		_linhas.setLayout(_gridbag);
		_linhas.setBackground(_corFundo);

		jogs = new HashMap<String, Linha>();

		// Each listener sends a fixed command; the escaped backslash means the text sent starts
		// with a single backslash.
		_obj.addActionListener(new AbstractAction() {
			public void actionPerformed(final ActionEvent e) {
				Cmd.enviaMensagem("\\obj");
			}
		});

		_tabelas.addActionListener(new AbstractAction() {
			public void actionPerformed(final ActionEvent e) {
				Cmd.enviaMensagem("\\tabelas");
			}
		});

		_objs.addActionListener(new AbstractAction() {
			public void actionPerformed(final ActionEvent e) {
				Cmd.enviaMensagem("\\todosobjs");
			}
		});

		_troca.addActionListener(new AbstractAction() {
			public void actionPerformed(final ActionEvent e) {
				Cmd.enviaMensagem("\\trocas");
			}
		});

		_tempo.addActionListener(new AbstractAction() {
			public void actionPerformed(final ActionEvent e) {
				Cmd.enviaMensagem("\\tempo");
			}
		});

		_espec.addActionListener(new AbstractAction() {
			public void actionPerformed(final ActionEvent e) {
				Cmd.enviaMensagem("\\quemta");
			}
		});

		_regras.addActionListener(new AbstractAction() {
			public void actionPerformed(final ActionEvent e) {
				Cmd.enviaMensagem("\\regras");
			}
		});

		// In the spectator row, the label in column 0 takes the spare width, while the icon and
		// count in columns 1 and 2 keep their natural size.
		gridbag = new GridBagLayout();
		_linhaEspec.setLayout(gridbag);
		JLabel l = new AAJLabel("Espectadores");
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridx = 0;
		gc.weightx = 1.0;
		gc.gridy = 0;
		gc.insets = new Insets(3, 5, 3, 5);
		gridbag.setConstraints(l, gc);
		_linhaEspec.add(l);
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.gridx = 1;
		gc.gridy = 0;
		gc.insets = new Insets(3, 5, 3, 5);
		gridbag.setConstraints(_iconeEspec, gc);
		_linhaEspec.add(_iconeEspec);
		gc = new GridBagConstraints();
		gc.fill = GridBagConstraints.NONE;
		gc.gridx = 2;
		gc.gridy = 0;
		gc.insets = new Insets(3, 5, 3, 5);
		gridbag.setConstraints(_numEspec, gc);
		_linhaEspec.add(_numEspec);
	}


	/* Usado ao início para que o servidor informe os jogadores */
	public void defineJogadores(final JogadorInfo[] jogs)
	{
		// The index i is the row position, so rows appear in array order, and each counter is
		// seeded with the totals carried by the JogadorInfo.
		for (int i = 0; i < jogs.length; i++) {
			Linha l = adiciona(jogs[i], Frescuras.CORES[jogs[i].cor()], i);
			l.incCartas(jogs[i].cartasGanhas());
			l.incTrocas(jogs[i].trocas());
			l.incTerritoriosConquistados(jogs[i].terrConquistados());
			l.incTerritoriosPerdidos(jogs[i].terrPerdidos());
			l.incExRecebidos(jogs[i].exGanhos());
		}
		// Each row gets 41 pixels plus 14 overall, so 4 players give 4*41+14 = 178; the width of
		// 10 is nominal because the parents stretch it horizontally.
		_linhas.setPreferredSize(new Dimension(10, jogs.length * 41 + 14));
		_linhas.setMinimumSize(new Dimension(10, jogs.length * 41 + 14));
		doLayout();
	}


	private Linha adiciona(final JogadorInfo j, final Color cor, final int pos) 
	{
		Linha l = new Linha(j, cor);
		l.seInsere(_linhas, _gridbag, pos);
		jogs.put(j.nome(), l);
		return l;
	}


	/**
	 * The spectator count lives only as the label text; eventoSaiu and eventoAssistindo parse it
	 * back to adjust it.
	 */
	public void numEspectadores(final int n)
	{
		_numEspec.setText("" + n);
	}


	public void eventoSaiu(final JogadorInfo ji)
	{
		// Only a departing non-player lowers the count, for example from "3" to "2"; a player
		// leaving changes nothing here.
		if (jogs.containsKey(ji.nome()) == false)
			_numEspec.setText("" + (Integer.parseInt(_numEspec.getText()) - 1));
	}


	public void eventoAssistindo(final JogadorInfo ji)
	{
		// Every watcher raises the count by one without checking jogs.
		_numEspec.setText("" + (Integer.parseInt(_numEspec.getText()) + 1));
	}


	public void eventoConquistou(final String vencedor, 
								 final int terr, 
								 final String perdedor)
	{
		if (vencedor.equals(perdedor)) return; // estado carregado: o servidor já contou
		// The winner gains one territory and the loser drops one, and each also updates its
		// conquered or lost tally.
		jogs.get(vencedor).incTerritorios(1);
		jogs.get(perdedor).incTerritorios(-1);
		jogs.get(vencedor).incTerritoriosConquistados(1);
		jogs.get(perdedor).incTerritoriosPerdidos(1);
	}

	public void eventoAdicionou(final String jog, final int n)
	{
		jogs.get(jog).incExRecebidos(n);
	}

	/**
	 * terr is not read; each call adds exactly one territory.
	 */
	public void eventoRecebeuTerritorio(final String jog, final int terr)
	{
		jogs.get(jog).incTerritorios(1);
	}

	public void eventoRecebeuTerritorios(final String jog, final int n)
	{
		jogs.get(jog).incTerritorios(n);
	}

	public void eventoPerdeuEx(final String jog, final int nex)
	{
		jogs.get(jog).incMorreu(nex);
	}

	public void eventoMatouEx(final String jog, final int nex)
	{
		jogs.get(jog).incMatou(nex);
	}


	/** 
	 * Muda a situação do usuário, tendo em vista que ele terminou de
	 * digitar.
	 */
	public void eventoTerminouDigitacao(final String jog)
	{
		// All spectators share one icon, so any spectator's typing state shows on the same icon.
		if (jogs.containsKey(jog))
			jogs.get(jog).digitado();
		else
			_iconeEspec.digitado();
	}


	/** 
	 * Muda a situação do usuário, tendo em vista que ele está digitando
	 */
	public void eventoDigitou(final String jog)
	{
		if (jogs.containsKey(jog))
			jogs.get(jog).digitando();
		else
			_iconeEspec.digitando();
	}

	/** 
	 * Mostra a mensagem de chat enviada pelo jogador jog, com texto em msg
	 */
	public void eventoChat(final String jog, final String msg)
	{
		// The sender is marked as done typing before the message is shown; a spectator's message
		// only resets the shared icon.
		if (jogs.containsKey(jog)) {
			jogs.get(jog).digitado();
			jogs.get(jog).eventoChat(msg);
		} else
			_iconeEspec.digitado();
	}


	public void eventoVez(final String jog)
	{
		// The previous row's marker is cleared before the new one is set, so only one row shows
		// the turn.
		if (vez != null)
			jogs.get(vez).vez(false);
		vez = jog;
		jogs.get(jog).vez(true);
	}

	public void eventoGanhouCarta(final String jog)
	{
		jogs.get(jog).incCartas(1);
	}

	public void eventoTrocou(final String jog)
	{
		jogs.get(jog).incTrocas(1);
	}


	/**
	 * Only the destroyed player's row changes, exactly as in eventoFoiDestruido.
	 */
	public void eventoDestruiu(final String jog, final String destruido)
	{
		jogs.get(destruido).morreu();
	}


	public void eventoFoiDestruido(final String destruido)
	{
		jogs.get(destruido).morreu();
	}

}
