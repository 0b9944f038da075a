/*
 * Wraps a PreparacaoPane in its own JFrame and relays game-setup events (chat, typing, color and
 * avatar picks, spectators, departures) from the informer side into that pane. The constructor
 * builds and packs the window but leaves it hidden. abre shows it and enables choosing for
 * players. conectado appends the match id and name to the title and starts the pane. fecha tells
 * the pane the game began before hiding and disposing the frame. Closing the window with its
 * button reports comandanteSaiu to the informer.
 */
package buxi.cliente;

import buxi.comum.IInformante;
import buxi.comum.JogadorInfo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * GUI que faz a preparacao de jogo (chat, escolha de cores e tal). Nao deixe de
 * usar ela.
 */

public class GuiPreparacao {

	PreparacaoPane _prepPane;
	JFrame _frame;
	IInformante _cmd;

	public GuiPreparacao(IInformante cmd) {
		_cmd = cmd;
		_prepPane = new PreparacaoPane(cmd);
		_frame = new JFrame();
		_frame.setContentPane(_prepPane);
		_frame.setTitle("Escolha o seu exército - " + cmd.nome());
		_frame.setIconImage(Frescuras.ICONE_APLICACAO_ESCOLHA);
		_frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				_cmd.comandanteSaiu();
			}
		});
		_frame.pack();
	}

	public void abre(boolean jogador) {
		_frame.setVisible(true);
		_prepPane.ativaEscolha(jogador);
	}

	public void fecha() {
		_prepPane.iniciou();
		_frame.setVisible(false);
		_frame.dispose();
	}

	/**
	 * Checks only visibility, so this is true both before abre has shown the frame and after fecha
	 * has hidden it.
	 */
	public boolean fechada() {
		return !_frame.isVisible();
	}

	public void conectado(String nomeDaPartida, int idDaPartida) {
		_frame.setTitle(_frame.getTitle() + " - " + idDaPartida + " "
				+ nomeDaPartida);
		_prepPane.inicia();
	}

	public void eventoChat(JogadorInfo ji, String msg) {
		_prepPane.recebeMensagem(ji, msg);
	}

	public void eventoTerminouDigitacao(JogadorInfo ji) {
		_prepPane.terminouDigitacao(ji);
	}

	public void eventoDigitou(JogadorInfo ji) {
		_prepPane.digitou(ji);
	}

	public void eventoPegouCor(JogadorInfo ji, int cor) {
		_prepPane.pegouCor(ji, cor);
	}

	public void eventoPegouAvatar(JogadorInfo ji, int avatar) {
		_prepPane.pegouAvatar(ji, avatar);
	}

	public void eventoAssistindo(JogadorInfo ji) {
		// Spectators get no pane-specific handler, just a plain text message naming the player.
		_prepPane.mensagemSimples(ji.nome() + " está assistindo à partida!");
	}

	public void eventoSaiu(JogadorInfo ji) {
		_prepPane.eventoSaiu(ji);
	}
}
