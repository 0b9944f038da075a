/*
 * Pre-game lobby screen, split horizontally. The left side holds the color picker and a start
 * button; the right side holds the rules panel above the chat. User actions go out through the
 * IInformante: Inicia calls iniciaPartida, and chat input and typing state are forwarded as
 * messages and typing signals. Events from other players are routed by color to PainelEscolha and
 * to the chat. inicia loads the existing players and rule options from the informant; iniciou
 * removes the chat from this screen.
 */
package buxi.cliente;

import buxi.comum.IInformante;
import buxi.comum.JogadorInfo;
import buxi.util.AAJButton;
import buxi.util.IChatListener;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class PreparacaoPane extends JPanel implements IChatListener
{
   IInformante _cmd;
   ChatPane _chat;
   PainelEscolha _escolha;
   JButton _bInicia;
   RegrasPane _regras;
   
   public PreparacaoPane(IInformante cmd) {
      _cmd = cmd;
      setLayout(new GridLayout(1, 1));
      
      _regras = new RegrasPane();
      
      _escolha = new PainelEscolha(_cmd);
      // This pane is handed to the chat as its IChatListener; receiveChatMessage, typed and
      // stoppedTyping below forward the chat's input to _cmd.
      _chat = new ChatPane(this, false, _cmd.nome());
      
      JPanel p = new JPanel();
      GridBagLayout gridbag = new GridBagLayout();
      p.setLayout(gridbag);
      GridBagConstraints gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.BOTH;
      gc.weightx = 1;
      gc.weighty = 1;
      gc.gridx = 0; gc.gridy = 0;
      gridbag.setConstraints(_escolha, gc);
      p.add(_escolha);
      
      _bInicia = new AAJButton("Inicia");
      _bInicia.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            _cmd.iniciaPartida();
         }
      });
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.weightx = 1;
      gc.weighty = 0;
      gc.gridx = 0; gc.gridy = 1;
      gridbag.setConstraints(_bInicia, gc);
      p.add(_bInicia);
      
      JPanel p2 = new JPanel();
      gridbag = new GridBagLayout();
      p2.setLayout(gridbag);
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.weightx = 1;
      gc.weighty = 0;
      gc.gridx = 0; gc.gridy = 0;
      gridbag.setConstraints(_regras, gc);
      p2.add(_regras);
      
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.BOTH;
      gc.weightx = 1;
      gc.weighty = 1;
      gc.gridx = 0; gc.gridy = 1;
      gridbag.setConstraints(_chat, gc);
      p2.add(_chat);
      
      // The left side starts 150 pixels wide. Resize weight 0 gives all extra width to the rules
      // and chat side when the window grows.
      JSplitPane sp1 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, p, p2);
      sp1.setBorder(null);
      
      add(sp1);
      sp1.setDividerSize(3);
      sp1.setDividerLocation(150);
      sp1.setResizeWeight(0);
      
      setPreferredSize(new Dimension(600, 400));
   }    
    
    /**
     * Enables or disables the color picker and the start button together.
     */
    public void ativaEscolha(boolean ativa) {
    	_escolha.setEnabled(ativa);
    	_bInicia.setEnabled(ativa);
    }
   
   public void receiveChatMessage(String msg) {
      _cmd.enviaMensagem(msg); 
   }
   
   public void typed() {
      _cmd.digitei();
   }
      
   public void stoppedTyping() {
      _cmd.termineiDeDigitar();
   }

   /**
    * The same message goes to the chat log and to the sender's color button, found through
    * ji.cor().
    */
   public void recebeMensagem(JogadorInfo ji, String msg) {
      _chat.eventoChat(ji, msg);
      _escolha.eventoChat(ji.cor(), msg);
   }
   
   public void mensagemSimples(String msg) {
      _chat.eventoMensagemSistema(msg);
   }
 
   public void pegouCor(JogadorInfo ji, int cor) {
      _escolha.pegouCor(cor, ji.avatar(), ji.nome());
      _chat.resetTypedEvent();
   }
   
   public void pegouAvatar(JogadorInfo ji, int avatar) {
      _escolha.pegouAvatar(avatar, ji.cor());
   }
   
   public void terminouDigitacao(JogadorInfo ji) {
      _escolha.terminouDigitacao(ji.cor());
   }
   
   public void digitou(JogadorInfo ji) {
      _escolha.digitou(ji.cor());
   }
   
   /**
    * Detaches the chat from the inner panel it was added to. The null check means a second call
    * does nothing.
    */
   public void iniciou() {
      if (_chat.getParent() != null) // o chat está no painel interno
         _chat.getParent().remove(_chat);
   }
   
   /**
    * Takes precedence over the 600 by 400 size set in the constructor.
    */
   public Dimension getPreferredSize() {
      return new Dimension(600, 350);
   }
      
   /**
    * Replays each known player's color through pegouCor so the picker matches the players already
    * present. It then copies the four rule options into the rules panel and calls ativado(false)
    * on it.
    */
   public void inicia() {
      for (JogadorInfo ji : _cmd.jogadores())
         _escolha.pegouCor(ji.cor(), ji.avatar(), ji.nome());
      _regras.permiteAtaqueMultiplo(_cmd.permiteAtaqueMultiplo());
      _regras.permiteExcessoDeCartas(_cmd.permiteExcessoDeCartas());
      _regras.rodadaInicialQuebrada(_cmd.rodadaInicialQuebrada());
      _regras.recebeCartaAntesDeMover(_cmd.recebeCartaAntesDeMover());
      _regras.ativado(false);
   }
      
   /**
    * Clears the departing player's row by name.
    */
   public void eventoSaiu(JogadorInfo ji) {
     _escolha.limpa(ji.nome());
   }
}
