/*
 * Lobby panel with one color button per player color, each followed by the name of the player
 * holding that color. Colors are numbered from 1, so every method indexes the arrays with cor - 1.
 * pegouCor first clears any row already showing that player's name, so a name appears under at
 * most one color. Chat and typing events are forwarded to the button of the given color.
 */
package buxi.cliente;

import buxi.comum.IInformante;
import buxi.comum.JogadorInfo;
import buxi.util.AAJLabel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

class PainelEscolha extends JPanel {

	private static final long serialVersionUID = -2006725411929520504L;
	IInformante _cmd;
    BotaoDeCor[] _botoes;
    JLabel[] _jogadores;
    
    public PainelEscolha(IInformante cmd) {
    	_cmd = cmd;
        int numCores = JogadorInfo.NUM_CORES;
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        
        _botoes = new BotaoDeCor[numCores];
        _jogadores = new JLabel[numCores];
        // Row i holds the button for color i+1 in column 0 at its natural width. Its name label is
        // in column 1, takes all extra width and shares extra height with the other rows.
        for (int i = 0; i < _botoes.length; i++) {
        	_botoes[i] = new BotaoDeCor(i + 1, _cmd);
            _jogadores[i] = new AAJLabel();
            
            GridBagConstraints gc = new GridBagConstraints();
            gc.fill = GridBagConstraints.NONE;
            gc.anchor = GridBagConstraints.WEST;
            gc.gridx = 0; 
            gc.gridy = i;
            gc.weightx = 0;
            gc.insets = new Insets(0, 5, 0, 7);
            gridbag.setConstraints(_botoes[i], gc);

            gc = new GridBagConstraints();
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridx = 1; 
            gc.gridy = i;
            gc.weighty = 1;
            gc.weightx = 1;
            gridbag.setConstraints(_jogadores[i], gc);
        	
        	add(_botoes[i]);
            add(_jogadores[i]);
        }
        
    }
    
    public void eventoChat(int cor, String msg) {
    	_botoes[cor-1].eventoChat(msg);
    }
    
    public synchronized void pegouCor(int cor, int avatar, String jogador) {
        limpa(jogador);
        _botoes[cor - 1].avatar(avatar);
        _botoes[cor - 1].selecionado(true);
        _botoes[cor - 1].nome(jogador);
        _jogadores[cor - 1].setText(jogador);
    }

    public synchronized void pegouAvatar(int avatar, int cor) {
        _botoes[cor - 1].avatar(avatar);
        _botoes[cor - 1].repaint();
    }

    public synchronized void terminouDigitacao(int cor) {
    	_botoes[cor-1].digitado();
    }
    
    public synchronized void digitou(int cor) {
    	_botoes[cor-1].digitando();
    }

    /**
     * Resets every row whose label text equals jogador: the button is deselected, its avatar set
     * to 0, its name and typing mark cleared, and the label blanked.
     */
    public synchronized void limpa(String jogador) {
    	for (int i = 0; i < _jogadores.length; i++) {
            JLabel l = _jogadores[i];
            if (l.getText().equals(jogador))
            {
            	_botoes[i].selecionado(false);
            	_botoes[i].avatar(0);
            	_botoes[i].nome("");
                l.setText("");
                _botoes[i].digitado();
                _botoes[i].repaint();
            }
        }
    }
    
    /**
     * The preferred size is a fixed 90 by 200, whatever the number of rows.
     */
    public Dimension getPreferredSize() {
        return new Dimension(90, 200);
    }
}
