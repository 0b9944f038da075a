/*
 * Shows the dice of an attack and a defense, each in its own row with a score and a roll button,
 * above a button that ends the current phase. Three background threads per row cycle random faces
 * while dice roll. iniciaAnimacaoAta/Def start them, rolouAta/Def stop them one at a time in order
 * and fix each real value, and mostraRolagemAta/Def stop all of them and show final results with
 * the win count. In each face array index 0 is the empty die and 1 to 6 are faces, and every row,
 * score and label update goes through DadosPane.
 */
package buxi.cliente;

import buxi.util.AAJButton;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 a linha dos comandos
 */
public class CommandsPane extends JPanel
  {
    private static final long serialVersionUID = 6442223567185888393L;
    /**
     * Score colours: black while preparing or after limpa, blue once a roll's results are shown.
     */
    static Color COR_PREP = Color.BLACK, COR_RES = Color.BLUE;
    
    Gui Cmd;
    /**
     * Index 0 holds the empty die and 1 to 6 the faces, so a roll value can index the array
     * directly.
     */
    Image
      // imagens dos dados
      IDadosAta [] = new Image[7],
      IDadosDef [] = new Image[7],
      IBotDef, IBotAta;

    DadosPane
      DPAta, // dados de ataque
      DPDef; // dados de defesa

    Stroke
      S;     // objeto para desenhar as linhas dos botoes
    /**
     * Indexed by phase: 0 distribution, 1 attacks, 2 movements; BParaR uses the same order for the
     * button text.
     */
    ActionListener 
      [] ALPara; // acoes: para distribuicao, ataques, movimentos
    String [] BParaR = { "Distribuição", "Ataques", "Movimentos" };
    JButton 
      BPara; // botao: para distribuicao, ataques, movimentos

    /**
     * Index of the next die that rolouAta/rolouDef will settle; reset to 0 when an animation
     * starts.
     */
    int
      _animacaoAta, _animacaoDef;
    /**
     * Three animators per row, so at most three dice can be animated and settled per roll.
     */
    AnimacaoDado
      _animadoresAta [] = new AnimacaoDado[3],
      _animadoresDef [] = new AnimacaoDado[3];

    /**
     CONSTRUTOR
     */
    public CommandsPane(Gui cmd, ActionListener alParaD,
			ActionListener alConfA, ActionListener alParaA,
			ActionListener alParaM, int numDados)
      {
	super();
	Cmd=cmd;

	// 3-pixel stroke used by Botao to draw its diagonal when Corte is set.
	S=new BasicStroke(3);

	// Faces 1 to 6 go into their own index; index 0 is filled below with the empty-die image.
	for(int i=1;i<=6;i++)
	  {
	    IDadosAta[i] = 
              Toolkit.getDefaultToolkit().createImage(
                Recursos.pegaImagem("dadoAta"+i+".png"));
	    IDadosDef[i] = 
              Toolkit.getDefaultToolkit().createImage(
                Recursos.pegaImagem("dadoDef"+i+".png"));
	   }

	IDadosAta[0] = 
          Toolkit.getDefaultToolkit().createImage(
            Recursos.pegaImagem("dadoVaz.png"));
	IDadosDef[0] = 
          Toolkit.getDefaultToolkit().createImage(
            Recursos.pegaImagem("dadoVaz.png"));

	IBotDef = 
          Toolkit.getDefaultToolkit().createImage(
            Recursos.pegaImagem("botDef1.png"));
	IBotAta = 
          Toolkit.getDefaultToolkit().createImage(
            Recursos.pegaImagem("botAta1.png"));


	// Only the attack button gets a listener below; both are drawn with their image and no
	// diagonal cut.
	JButton bAta = new Botao(IBotAta,false), // para rolar dados de ataque
	  bDef = new Botao(IBotDef,false);       // para rolar dados de defesa
	bAta.setOpaque(false); bAta.setBorder(null);
	bDef.setOpaque(false); bDef.setBorder(null);

        ALPara = new ActionListener[3];
        ALPara[0] = alParaD;
        ALPara[1] = alParaA;
        ALPara[2] = alParaM;
        // Starts disabled and bound to phase 0; mudaBotaoPara does not enable it, so it stays off
        // until ativaBotaoPara(true).
        BPara = new AAJButton("Finaliza Distribuição");
        BPara.setEnabled(false);
        mudaBotaoPara(0);


        bAta.addActionListener(alConfA);
	bAta.setToolTipText("Clique para rolar os dados de ataque");

	// Orientation 1 puts labels above the dice in the attack row; -1 puts dice above labels in the
	// defense row.
	DPAta = new DadosPane(IDadosAta,bAta,numDados,1);
	DPDef = new DadosPane(IDadosDef,bDef,numDados,-1);

	add(DPAta);     // dados do ataque
	add(DPDef);     // dados da defesa
	add(BPara); // botao para finalizar a fase

	// gerenciador de layout
	GridBagLayout gridbag=new GridBagLayout();

	// restricoes apropriadas para cada componente
	GridBagConstraints gc = new GridBagConstraints();

	// configura container
	setLayout(gridbag);

	// adiciona dados de ataque
	gc.fill=GridBagConstraints.BOTH;
	// Both dice rows get equal weight and share spare height evenly; the same constraints object
	// can be reused because setConstraints keeps its own copy.
	gc.weighty=0.5;
	gc.weightx=1;
	gc.gridx=0;
	gc.gridy=0;
	gridbag.setConstraints(DPAta,gc);

	// adiciona dados de defesa
	gc.fill=GridBagConstraints.BOTH;
	gc.weighty=0.5;
	gc.weightx=1;
	gc.gridx=0;
	gc.gridy=1;
	gridbag.setConstraints(DPDef,gc);

	// adiciona o botao de finalizar a fase
	gc.fill=GridBagConstraints.HORIZONTAL;
	// Zero vertical weight keeps the button at its own height while HORIZONTAL stretches it across
	// the width.
	gc.weighty=0;
	gc.weightx=1;
	gc.gridx=0;
	gc.gridy=2;
	gridbag.setConstraints(BPara,gc);

	// Animators are created after the panes they draw into and started at once; each parks in its
	// wait loop until vai() is called.
	for(int i=0;i<_animadoresAta.length;i++)
	  {
	    _animadoresAta[i]=new AnimacaoDado(DPAta,i);
	    _animadoresAta[i].start();
	   }
	for(int i=0;i<_animadoresDef.length;i++)
	  {
	    _animadoresDef[i]=new AnimacaoDado(DPDef,i);
	    _animadoresDef[i].start();
	   }

      }

      /**
       * Every current listener is dropped first so exactly one phase action fires; for i = 1 the
       * button gets alParaA and reads "Finaliza Ataques". A negative i leaves it with no listener
       * and disabled.
       */
      public void mudaBotaoPara(int i)
        {
          ActionListener [] al = BPara.getActionListeners();
          for(int j=0;j<al.length;j++)
            BPara.removeActionListener(al[j]);
          if(i>=0)
          {
            BPara.addActionListener(ALPara[i]);
            BPara.setText("Finaliza "+BParaR[i]);
          }
          else
            BPara.setEnabled(false);
        }

      public void ativaBotaoPara(boolean ativa)
        {
          BPara.setEnabled(ativa);
        }

    /**
     * Expects numDados of at most three, the number of animators; resetting the counter makes the
     * next rolouAta settle die 0.
     */
    public void iniciaAnimacaoAta(int numDados)
      {
	_animacaoAta=0;
	for(int i=0;i<numDados;i++)
	  _animadoresAta[i].vai();
       }
    public void iniciaAnimacaoDef(int numDados)
      {
	_animacaoDef=0;
	for(int i=0;i<numDados;i++)
	  _animadoresDef[i].vai();
       }

    /**
     * Thread that shows a random face in one slot every 100 ms while running. _para asks it to
     * stop and _parado reports that it has parked; both are read and written under this object's
     * monitor.
     */
    class AnimacaoDado extends Thread
      {
	int _pos;
	boolean _para=true,_parado=true;
	DadosPane _dados;
	
	public AnimacaoDado(DadosPane p, int pos)
	  {
	    _dados=p;
	    _pos=pos;
	   }

	/**
	 * Clears both flags before notifying so the parked loop in run sees _para false and leaves its
	 * wait.
	 */
	public synchronized void vai()
	  {
	    _para=false;
	    _parado=false;
	    notify();
	   }

	/**
	 * Blocks until the thread has reached its wait loop, so no random face is drawn after this
	 * returns; wait releases the monitor so run can set _parado. On an already parked thread it
	 * returns at once since _parado is true.
	 */
	public synchronized void para()
	  {
	    _para=true;
	    while(!_parado)
	      try // espera ate ele parar
		{
		  wait();
		 }
	      catch(InterruptedException e)
		{ }
	   }
	
	public void run()
	  {
	    // The loop has no exit; interrupts are swallowed and the thread only alternates between
	    // parked and animating.
	    while(true)
	      try
		{
		  // eh necessario zonear pois outro thread esta mandando
		  // start/stop
		  synchronized(this)
		    {
		      while(_para)
			{
			  // notifyAll wakes a para() caller that is waiting for this thread to park.
			  _parado=true;
			  notifyAll();
			  try
			    {
			      wait();
			     }
			  catch(InterruptedException e)
			    {
			     }
			 }
		     }
		  // nextInt(6)+1 gives 1 to 6, so the empty image at index 0 never appears while
		  // animating. This call runs outside the lock, which is why para waits for _parado
		  // instead of returning right after setting _para.
		  _dados.mostraDado(_pos,Frescuras.GERADOR.nextInt(6)+1);
		  try
		    {
		      sleep(100);
		     }
		  catch(Exception e)
		    {}
		 }
	      catch(Exception e)
		{
		  e.printStackTrace();
		 }
	   }
       }

    /**
     * Settles dice in call order: the first call after iniciaAnimacaoAta fixes die 0, the second
     * die 1, and so on, so at most three calls per start. The animator is stopped before v is
     * drawn so a late random face cannot overwrite the real value.
     */
    public synchronized void rolouAta(int v)
      {
	int i;
	synchronized(this)
	  {
	    i=_animacaoAta;
	    _animacaoAta++;
	   }
	_animadoresAta[i].para();
	DPAta.mostraDado(i,v);
      }

    public synchronized void rolouDef(int v)
      {
	int i;
	synchronized(this)
	  {
	    i=_animacaoDef;
	    _animacaoDef++;
	   }
	_animadoresDef[i].para();
	DPDef.mostraDado(i,v);
      }

    /**
     * Stops all three animators, not only the ones started, then shows final faces, labels and the
     * number of wins in blue.
     */
    public void mostraRolagemAta(int [] r,
				 String[] terrs,boolean [] vits,int n)
      {
	DPAta.corPlacar(COR_RES);
	for(int i=0;i<_animadoresAta.length;i++)
	  _animadoresAta[i].para();
	DPAta.mostra(r,terrs,vits,n);
	DPAta.repaint();
       }

    public void mostraRolagemDef(int [] r,
				 String[] terrs,boolean [] vits,int n)
      {
	DPDef.corPlacar(COR_RES);
	for(int i=0;i<_animadoresDef.length;i++)
	  _animadoresDef[i].para();
	DPDef.mostra(r,terrs,vits,n);
	DPDef.repaint();
       }


    /**
     * Preparation view: no animator is touched and the score shows n.
     */
    public void mostraPreparacaoAta(String[] terrs,int n)
      {
	DPAta.mostra(terrs,n);
	DPAta.repaint();
       }

    public void mostraPreparacaoDef(String[] terrs,int n)
      {
	DPDef.mostra(terrs,n);
	DPDef.repaint();
       }

    /**
     * All-zero values, empty labels and no wins, used by limpa: every slot gets image 0, the empty
     * die, and the score becomes 0. DadosPane.mostra only reads these arrays.
     */
    static int [] rolagemVaziaDados=new int[3];
    static String[] rolagemVaziaRotulos=new String[]{"","",""};
    static boolean[] rolagemVaziaVits=new boolean[3];

    /**
     * Returns both rows to the preparation state: black score, empty dice and blank labels in all
     * three positions.
     */
    public void limpa()
      {
	DPAta.corPlacar(COR_PREP);
	DPDef.corPlacar(COR_PREP);
	DPAta.mostra(rolagemVaziaDados,rolagemVaziaRotulos,rolagemVaziaVits,3);
	DPDef.mostra(rolagemVaziaDados,rolagemVaziaRotulos,rolagemVaziaVits,3);
	repaint();
       }

    /**
     Classe DadosPane

     O painel dos dados, para ataque ou para defesa.
     Uma fila de rolagens, um placar.
     */
    class DadosPane extends JPanel
      {
      /**
       * One slot per die; the count is fixed by the constructor's slots.
       */
      Rolagem []Rols;   /**< rolagens da rodada */

      Image [] Im;      /**< imagem dos dados */

      Rotulo Placar; /**< placar dos dados */

      /**
       Construtor.

      \param o orientacao: >= 0 = rotulo acima do dado, < 0 = dado acima do rotulo
      */
      public DadosPane(Image [] im, JButton botao, int slots,int o)
	{
	  Rols=new Rolagem[slots];
	  // With 0 rows and slots+1 columns, the die slots plus the extra panel fill exactly one row.
	  setLayout(new GridLayout(0,slots+1));
	  Im=im;

	  for(int i=0;i<Rols.length;i++)
	    {
	      Rols[i]=new Rolagem("",o,im[0],32);
	      Rols[i].setOpaque(false);
	      add(Rols[i]);
	    }

	  JPanel pExtra=new JPanel();
	  Placar=new Rotulo("0");
	  Placar.setBackground(Frescuras.COR_FUNDO2);
	  Placar.desenhaSombra(false);
	  // The extra panel must hold exactly these two components, because RolagemLayout gives the
	  // first the label area and the second the square die area, depending on orientation.
	  if(o>=0)
	    {
	      pExtra.add(Placar);
	      pExtra.add(botao);
	    }
	  else
	    {
	      pExtra.add(botao);
	      pExtra.add(Placar);
	    }
	  pExtra.setLayout(new RolagemLayout(32,o));
	  add(pExtra);
	}

      public void corPlacar(Color cor)
	{
	  Placar.setForeground(cor);
	}

      /**
	Atualiza o painel com os dados da rolagem.
       */
      public void mostra(int [] rolagem, String [] terrs,
			 boolean [] vits,int n)
	{
	  // atualiza o totalizador
	  int v=0;
	  // Wins are counted over the first n entries, so vits needs at least n items. Example: n=2
	  // and vits {true,false} give "1"; slots 0 and 1 show rolagem[0] and rolagem[1] with slot 1's
	  // label grey, and slot 2 is blanked by the second loop.
	  for(int i=0;i<n;i++)
	    if(vits[i])
	      v++;
	  Placar.rotulo(v+"");

	  int i;
	  for(i=0;i<Rols.length && i<n;i++)
	    {
	      // Each rolagem value indexes Im, so it must be 0 to 6; 0 shows the empty die.
	      Rols[i].rolagem(terrs[i],Im[rolagem[i]],vits[i]);
	     }
	  for(i=n;i<Rols.length;i++)
	    {
	      Rols[i].rolagem("",Im[0],false);
	     }
	 }
    
      /**
       * Called both from the animator threads and from rolouAta/rolouDef to swap one slot's face
       * without touching its label.
       */
      public void mostraDado(int pos,int v)
	{
	  Rols[pos].dado(Im[v]);
	  repaint();
	}
    
      /**
	Atualiza o painel com os dados da preparacao.
       */
      public void mostra(String [] terrs,int n)
	{
	  // atualiza o totalizador
	  Placar.rotulo(n+"");

	  // Only labels change here and they go back to the normal colour; dice images stay as they
	  // are.
	  int i;
	  for(i=0;i<Rols.length && i<n;i++)
	    {
	      Rols[i].rotulo(terrs[i]);
	     }
	  for(i=n;i<Rols.length;i++)
	    {
	      Rols[i].rotulo("");
	     }
	 }
    
      }
    
    /**
       Classe Botao

       Adiciona imagem ao botao de rolagem.
     */
    class Botao extends JButton
      {
      Image Im;
      boolean Corte;
    
      public Botao(Image im,boolean corte)
	{
	  Im=im;
	  Corte=corte;
	}
    
      /**
       * Draws the image stretched over the whole button after normal painting; with Corte set a
       * diagonal is drawn across it with the shared stroke S.
       */
      public void paintComponent(Graphics g)
	{
	  super.paintComponent(g);
	  
	  Graphics2D g2 = (Graphics2D)g;
	  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			      RenderingHints.VALUE_ANTIALIAS_ON);
	  
	  g2.drawImage(Im,0,0,getWidth(),getHeight(),getParent());

	  if(Corte)
	    {
	      g2.setStroke(S);
	      g2.drawLine(0,0,getWidth(),getHeight());
	     }
    
	 }
    
      }
    
    
    class Rolagem extends JPanel
      {
      RotuloVertical R;
      Dado D;
    
      public Rolagem(String r, int o, Image dado, int tamDado)
	{
	  R = new RotuloVertical(r,o);
	  D = new Dado(dado,tamDado,o);
    
	  setLayout(new RolagemLayout(32,o));
	  // Children are added in the order RolagemLayout expects: label then die when o >= 0, die
	  // then label otherwise.
	  if(o>=0)
	    {
	      add(R);
	      add(D);
	    }
	  else
	    {
	      add(D);
	      add(R);
	    }
	 }
    
      /**
       * Sets face and label together; a lost roll turns the label grey.
       */
      public void rolagem(String str, Image dado, boolean ganhou)
	{
	  D.dado(dado);
	  R.rotulo(str,ganhou);
	}
    
      public void dado(Image dado)
	{
	  D.dado(dado);
	}
    
      public void rotulo(String str)
	{
	  R.rotulo(str);
	}
    
      }
    
    class Dado extends JPanel
      {
      Image Dado;
      int TamDado, Orientacao;
      
      public Dado(Image dado,int tamDado,int o)
	{
	  TamDado=tamDado;
	  dado(dado);
	  Orientacao=o;
	  setBackground(Frescuras.COR_FUNDO3);
	}
    
      public void dado(Image dado)
	{
	  Dado=dado;
	}
    
      public void paintComponent(Graphics g)
	{
	  super.paintComponent(g);
    
	  double pW=getWidth();
	  double pH=getHeight();
    
	  // The image is square at 90% of the smaller side and centred horizontally; o >= 0 leaves a
	  // gap of 10% of its size above it, otherwise it sits that far above the bottom edge.
	  // Example: 40 by 50 gives size 36 at x 2, y 3, or y 10 for o < 0.
	  int novoTam=(int) (Math.min(pW,pH)*.9);
	  if(Orientacao>=0)
	    g.drawImage(Dado,
		    (int)((pW-novoTam)/2.0 ),(int)(novoTam*.1),
		    novoTam,novoTam,this);
	  else
	    g.drawImage(Dado,
		    (int)((pW-novoTam)/2.0 ),(int)(pH-novoTam*1.1),
		    novoTam,novoTam,this);
	}
    
      }
    
    
    /**
     * Stacks a label area and a square die area vertically in a container with exactly two
     * children, in the order set by the orientation.
     */
    class RolagemLayout implements LayoutManager
      {
      Dimension CurrentDimension;
      int TamDado, Orientacao;
    
      public RolagemLayout(int t, int o)
	{
	  TamDado=t;
	  Orientacao=o;
	  CurrentDimension=new Dimension();
	}
    
      public void addLayoutComponent(String name, Component comp) { }
    
      public void layoutContainer(Container parent)
	{
	  parent.getSize(CurrentDimension);
	  double pW=CurrentDimension.getWidth(), pH=CurrentDimension.getHeight();
	  // The die side is the width capped at half the height, so the label always gets at least
	  // half. Example: 30 by 100 gives a 30-pixel die and a 70-pixel label; 80 by 100 gives 50
	  // each.
	  int novoTam=(int)Math.min(pW,pH/2.); // o componente dado eh quadrado
                              // uma das alturas eh alterada
	  Component c;
    
	  // Any other child count is rejected, since the split below addresses the children by index.
	  if(parent.getComponentCount() != 2)
	    throw new Error("Erro!");
    
	  if(Orientacao>=0)
	    {
	      c=parent.getComponent(0); // rotulo
	      c.setBounds(0,0,
			  (int)pW,(int)pH-novoTam);
	      c=parent.getComponent(1); // dado
	      c.setBounds(0,(int)pH-novoTam,
			  (int)pW,novoTam);
	     }
	  else
	    {
	      c=parent.getComponent(0); // dado
	      c.setBounds(0,0,
			  (int)pW,novoTam);
	      c=parent.getComponent(1); // rotulo
	      c.setBounds(0,novoTam,
			  (int)pW,(int)pH-novoTam);
	     }
	}
    
      /**
       * Both sizes echo the container's current size, so the enclosing layout decides the real
       * size.
       */
      public Dimension minimumLayoutSize(Container parent)
	{
	  return parent.getSize();
	}
    
      public Dimension preferredLayoutSize(Container parent)
	{
	  return parent.getSize();
	}
    
      public void removeLayoutComponent(Component comp) { }
    
      }
    
    /**
     * Label drawn turned a quarter turn, grey for a lost roll and black otherwise.
     */
    class RotuloVertical extends Rotulo
      {
      int Orientacao;
      Color Cor;
      Color CorPerdeu=Color.LIGHT_GRAY;
      Color CorNormal=Color.BLACK;
      Color CorFundo=Frescuras.COR_FUNDO1;

      public RotuloVertical(String r,int o)
	{
	  super(r);
	  Orientacao=o;
	  setBackground(CorFundo);
	  // Starts in the winning, black state.
	  rotulo(r,true);
	}
    
      public void rotulo(String str,boolean ganhou)
	{
	  Nome=str;
	  if(ganhou)
	    Cor=CorNormal;
	  else
	    Cor=CorPerdeu;
	}

      public void rotulo(String str)
	{
	  Nome=str;
	  Cor=CorNormal;
	}

      public void paintComponent(Graphics g)
	{
	  super.paintComponent(g);
	}
    
      protected void desenha(Graphics2D g2)
	{
	  double pW=getWidth(), pH=getHeight();
    
	  determinaFonte(g2,pH,pW);
	  
	  g2.setColor(Cor);
	  g2.setFont(F);
	  if(Orientacao>=0)
	    {
	      // A -90 degree turn maps user x to minus device y, so starting at Margem*LarRot minus
	      // the height puts the text near the bottom edge reading upward; the y term sets its
	      // place across the width.
	      g2.rotate(-Math.PI/2.);
	      g2.drawString(Nome,(int)(Margem*LarRot)-getHeight(),(AltRot+getWidth())/2);
	    }
	  else
	    {
	      // A +90 degree turn maps user x to device y, so the text starts Margem*LarRot below the
	      // top edge and reads downward.
	      g2.rotate(Math.PI/2.);
	      g2.drawString(Nome,(int)(Margem*LarRot),(AltRot-getWidth())/2);
	    }
	}
    
      }

  }
