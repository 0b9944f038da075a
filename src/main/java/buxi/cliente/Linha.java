/*
 * Keeps one player's running game statistics together with the labels that display them, as one
 * row of a scoreboard. Each inc method adds to its counter and then rewrites every label that
 * depends on it, so the text keeps matching the counters. init builds the icon and labels, and
 * seInsere then places them into a caller-supplied GridBagLayout, using two grid rows per player.
 * Turn, typing, chat and death signals are passed straight to the avatar icon.
 */
package buxi.cliente;

import buxi.comum.JogadorInfo;
import buxi.util.AAJLabel;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

class Linha {
   static Color sel = new Color(231, 109, 109);
   static Color corFonte = new Color(210, 210, 230);
   JogadorInfo info;
   IconeDeUsuario icone;
   JLabel nome;
   int terrs;
   int exMatou, exMorreu;
   /**
    * The conquered and lost territory counts are shown as terrC/terrP. atualizaEx also uses them
    * to derive the army figure.
    */
   int terrC, terrP;
   int cartas, trocas;
   int exRecebidos;
   JLabel lTerrs;
   JLabel lConq;
   JLabel lEx;
   JLabel lMortes;
   JLabel lCartas;
   
   public Linha(JogadorInfo ji, Color fg) {
      init(ji, 0, 0, 0, 0, fg);
   }
     
   /**
    * Creates every component from scratch, so calling init again replaces the labels. Labels
    * already added to a panel stay there and no longer update. Only the territory count, kills,
    * deaths and armies received are set here; terrC, terrP, cartas and trocas keep their values.
    * The avatar image comes from Frescuras.AVATARES, indexed by ji.cor() and ji.avatar(). The five
    * atualiza calls at the end fill in the initial text.
    */
   public void init(JogadorInfo ji, int t, int matou, int morreu, int recebidos, Color cor) {
      info = ji;
      terrs = t;
      exMatou = matou;
      exMorreu = morreu;
      exRecebidos = recebidos;
      icone = new IconeDeUsuario(Frescuras.AVATARES[ji.cor()][ji.avatar()]);
      nome = new AAJLabel(ji.nome());
      nome.setForeground(cor);
      lTerrs = new AAJLabel();
      lTerrs.setForeground(cor);
      lTerrs.setToolTipText("Número de territórios atual");
      lEx = new AAJLabel();
      lEx.setForeground(corFonte);
      lEx.setToolTipText("[exércitos]/[exércitos recebidos]");
      lConq = new AAJLabel();
      lConq.setForeground(corFonte);
      lConq.setToolTipText("[territórios conquistados]/[territórios perdidos]");
      lMortes = new AAJLabel();
      lMortes.setForeground(corFonte);
      lMortes.setToolTipText("[exércitos que Matou]/[exércitos que Perdeu] = [M/P]");
      lCartas = new AAJLabel();
      lCartas.setForeground(corFonte);
      lCartas.setToolTipText("[cartas recebidas]/[trocas]");
      atualizaConq();
      atualizaEx();
      atualizaMortes();
      atualizaTerr();
      atualizaCartas();
   }
   
   public void vez(boolean vez) {
      if(vez)
         icone.marca();
      else
         icone.desmarca();
   }
   
   public void mudaFundo(Color bg) {
      icone.setBackground(bg);
   }
   
   public void digitando() {
      icone.digitando();
   }
   
   public void digitado() {
      icone.digitado();
   }
   
   public void eventoChat(String msg) {
      icone.eventoChat(msg);
   }
   
   /**
    * Changing the territory count also changes the army figure, because atualizaEx reads terrs.
    */
   public void incTerritorios(int n) {
      this.terrs += n;
      atualizaTerr();
      atualizaEx();
   }
   
   public void atualizaTerr() {
      lTerrs.setText(terrs + "");
   }
   
   public void incTerritoriosConquistados(int n) {
      this.terrC += n;
      atualizaConq();
      atualizaEx();
   }
   
   public void incTerritoriosPerdidos(int n) {
      this.terrP += n;
      atualizaConq();
      atualizaEx();
   }
   
   public void atualizaConq() {
      lConq.setText(terrC + "/" + terrP);
   }
   
   public void incMatou(int n) {
      this.exMatou += n;
      atualizaMortes();
   }
   
   public void incMorreu(int n) {
      this.exMorreu += n;
      atualizaMortes();
      atualizaEx();
   }
   
   /**
    * Guards the ratio against division by zero. With 6 killed and 4 lost, the label reads "6/4="
    * followed by 1.5 formatted through Frescuras.DFORMAT. With none lost, it reads "6/0=_".
    */
   public void atualizaMortes() {
      if(exMorreu != 0)
         lMortes.setText(exMatou + "/" + exMorreu 
                           + "=" + Frescuras.DFORMAT.format(((double) exMatou)/exMorreu));
      else
         lMortes.setText(exMatou + "/" + exMorreu + "=_");
   }
   
   public void incCartas(int n) {
      this.cartas += n;
      atualizaCartas();
   }
   
   public void incTrocas(int n) {
      this.trocas += n;
      atualizaCartas();
   }
   
   public void atualizaCartas() {
      lCartas.setText(cartas + "/" + trocas);
   }
   
   public void incExRecebidos(int n) {
      this.exRecebidos += n;
      atualizaEx();
   }
   
   /**
    * The text is (terrs + terrP - terrC + exRecebidos - exMorreu) + "/" + exRecebidos. For
    * example, 10 territories, 2 lost, 3 conquered, 20 armies received and 5 lost gives "24/20".
    */
   public void atualizaEx() {
      int tori = ((terrs + terrP) - terrC); 
      int x = (tori < terrs) ? (terrs - tori) : 0;
      lEx.setText((terrs + terrP) - terrC + exRecebidos - exMorreu + "/" + exRecebidos);
   }
   
   public void morreu() {
      icone.morreu();
   }
   
   /**
    * Uses grid rows pos*2 and pos*2+1 of p, so rows at different positions never overlap. The icon
    * spans both rows in column 0. The name sits above the kill ratio in column 1, the territory
    * count above the army figure in column 2, and conquests above cards in column 3. gridbag must
    * be the layout of p for these constraints to apply.
    */
   public void seInsere(JComponent p, GridBagLayout gridbag, int pos) {
      GridBagConstraints gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.NONE; 
      gc.gridx = 0; 
      gc.gridy = pos*2; 
      gc.insets = new Insets(3, 2, 2, 3);  
      gc.anchor = GridBagConstraints.CENTER;
      gc.gridheight = 2;
      gridbag.setConstraints(icone, gc);
      p.add(icone);
      
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL; 
      gc.gridx = 1; 
      gc.gridy = pos*2; 
      gc.weightx = 1.0;
      gc.anchor = GridBagConstraints.SOUTH;
      gridbag.setConstraints(nome, gc);
      p.add(nome);
      
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL; 
      gc.gridx = 1; 
      gc.gridy = pos*2+1;
      gc.insets = new Insets(0, 0, 0, 3);  
      gc.anchor = GridBagConstraints.NORTH;
      gridbag.setConstraints(lMortes, gc);
      p.add(lMortes);
      
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridx = 2; 
      gc.gridy = pos*2;
      gc.anchor = GridBagConstraints.SOUTHWEST;
      gc.weightx = 0.2;
      gridbag.setConstraints(lTerrs, gc);
      p.add(lTerrs);
      
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridx = 3; 
      gc.gridy = pos*2;
      gc.anchor = GridBagConstraints.SOUTHEAST;
      gc.weightx = 0.2;
      gridbag.setConstraints(lConq, gc);
      p.add(lConq);
      
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridx = 2; 
      gc.gridy = pos*2+1;
      gc.weightx = 0.2;
      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.insets = new Insets(0, 0, 0, 4); 
      gridbag.setConstraints(lEx, gc);
      p.add(lEx);
      
      gc = new GridBagConstraints();
      gc.fill = GridBagConstraints.HORIZONTAL;
      gc.gridx = 3; 
      gc.gridy = pos*2+1;
      gc.anchor = GridBagConstraints.NORTHEAST;
      gc.weightx = 0.2;
      gridbag.setConstraints(lCartas, gc);
      p.add(lCartas);
   }
   

}
