/*
 * Holds the client's shared colors, images, sounds and help windows as static fields, and wires a
 * few keyboard shortcuts onto components. A static initializer runs once, on first use of the
 * class. It sets the default locale, fills the color table and loads avatar, mark, level and
 * explosion images. It then starts a fixed set of sound-player threads, maps each sound constant
 * to a slot in SONS, parses the smiley theme file into two parallel lists, and builds the about
 * and emotisons help windows. Playback flows from toca(int), tocaEmotisom or tocaAbertura into
 * toca(InputStream), which hands the stream to a player taken from the shared pool. Muting stops
 * every player found in the shared playing set.
 */
package buxi.cliente;

import buxi.comum.JogadorInfo;
import buxi.util.AAJEditorPane;
import buxi.util.Util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.text.Element;
import javax.swing.text.html.HTMLDocument;

/**
 * Every member is static and no instance is ever needed; touching any field or method first runs
 * the whole initializer below, including image loading, thread startup and window construction.
 */
public class Frescuras {
  // versão
  public static String VERSAO   = "1.0 beta";
  // data do build
  public static String BUILD    = "20080720";

  // mensagem sobre o programa
  public static JFrame  JANELA_SOBRE = null;
  public static JPanel  SOBRE        = null;

  // mensagem sobre os emotisons
  public static JFrame  JANELA_EMOTISONS = null;
  public static JPanel  AJUDA_EMOTISONS  = null;

  // cores usadas no jogo
  public static Color   CORES[];

  /**
   * Alpha 0 makes this color draw as nothing.
   */
  public static Color COR_TRANSP = new Color(0, 0, 0, 0x00);

  // cores de fundo
  public static Color COR_FUNDO1              = new Color(127, 127, 127);
  public static Color COR_FUNDO2              = new Color( 0xae, 0xae, 0xae);
  public static Color COR_FUNDO3              = new Color( 94, 100, 94);
  /**
   * Alpha 200 out of 255 lets the background show through slightly.
   */
  public static Color COR_FUNDO_TRANSLUCIDO   = new Color( 232, 255, 222, 200 );

  public static Color COR_PRESENTE            = new Color(0, 0, 0);
  public static Color COR_AUSENTE             = new Color(150, 150, 150);
  public static Color COR_VENCEDOR            = new Color(200, 160, 60);

  // imagens dos exércitos, por cor e avatar
  public static Image   AVATARES[][];
  /**
   * Base folder for smiley images; the theme file is read from this same folder by appending
   * "theme" to its external form.
   */
  public static URL URL_SMILEYS;
  // ícones usados para marcar um território
  public static MeuIcone IMG_MARCA_ALVO_ATA;
  public static MeuIcone IMG_MARCA_ATA;
  public static MeuIcone IMG_MARCA_VAZ;
  public static MeuIcone IMG_MARCA_MOV;
  public static MeuIcone IMG_MARCA_MOV_PART;
  public static MeuIcone IMG_MARCA_DIS;
  public static MeuIcone IMG_MARCA_ORI;
  public static MeuIcone IMG_MARCA_CON;
  public static MeuIcone IMG_MARCA_CON_ANTES;
  public static MeuIcone IMG_MARCA;
  public static Image IMG_BOTAO_PRESSIONADO;
  public static MeuIcone IMG_MARCA_X;
  public static MeuIcone IMG_DIGITANDO;
  public static MeuIcone IMG_DIGITADO;
  public static MeuIcone IMG_DIGITOU;
  public static Image ICONE_APLICACAO_LOGIN;
  public static Image ICONE_APLICACAO_JOGOS;
  public static Image ICONE_APLICACAO_ESCOLHA;
  public static Image ICONE_APLICACAO_CRIACAO;
  public static Image ICONE_APLICACAO_ESPECTADOR;
  /**
   * Ten explosion frames, filled in order with file numbers starting at 1.
   */
  public static Image ANI_EXPLOSAO[];
  // naipes a serem desenhados
  public static Icon  ICONE_NAIPE0 = new IconeNaipe0();
  public static Icon  ICONE_NAIPE1 = new IconeNaipe1();
  public static Icon  ICONE_NAIPE2 = new IconeNaipe2();
  public static Icon  ICONE_NAIPE3 = new IconeNaipe3();
  // números de nivel
  public static MeuIcone[] ICONE_NIVEL = new MeuIcone[10];

  /**
   * Idle players; toca pops from this stack and waits on its monitor while it is empty.
   */
  static Stack<MyPlayer> _playerPool;
  /**
   * Players currently playing, guarded by synchronizing on the set itself, as paraTodosOsSons
   * does.
   */
  static Set<MyPlayer>  _tocando;

  // habilita sons
  public static boolean TOCA_SOM = true;
  // sons a serem tocados
  public static URL SONS[];
  // sons fake a serem tocados
  public static URL EMOTISONS[] = new URL[14];
  public static URL SONS_ABERTURA[];

  /**
   * Each constant is an index into SONS, assigned in the initializer from 0 to 30; several indices
   * load the same file.
   */
  public static int SOM_BEM_VINDO;
  public static int SOM_VITORIA;
  public static int SOM_MENSAGEM_SISTEMA;
  public static int SOM_ADICIONA_EX;
  public static int SOM_RECRUTA_EX;
  public static int SOM_ATACA;
  public static int SOM_DEFENDE;
  public static int SOM_ROLAGEM;
  public static int SOM_ARREMESSO;
  public static int SOM_MOVE_EX;
  public static int SOM_VIT_ATAQUE;
  public static int SOM_VIT_DEFESA;
  public static int SOM_CONQUISTA;
  public static int SOM_FALHA_ATAQUE;
  public static int SOM_CANCELA_ATAQUE;
  public static int SOM_TROCOU;
  public static int SOM_ERRO;
  public static int SOM_LOGOU;
  public static int SOM_DESLOGOU;
  public static int SOM_CARTA;
  public static int SOM_CAIU;
  public static int SOM_SAIU;
  public static int SOM_VOLTOU;
  public static int SOM_DISTRIBUA;
  public static int SOM_ATAQUE;
  public static int SOM_MOVA;
  public static int SOM_REMOVE_EX;
  public static int SOM_ATACADO;
  public static int SOM_BUZINA;
  public static int SOM_DESMOVE_EX;
  public static int SOM_ROLAGEM_DEF;

  /**
   * Fourteen captions, the same count as the EMOTISONS array.
   */
  public static String TEXTO_EMOTISONS[] =
  {
    "Yeaaah!!!",
    "Ahhhhhhh...",
    "Asta la vista, baby!",
    "Ugh!!",
    "Uaa HA HA HA HA HA HA Ha haaa!",
    "clap clap clap clap clap...",
    "Boink!",
    "Unhéééééééééééééé!",
    "Smack!",
    "Poinhoioioi...",
    "Cof cof!",
    "AAAAa HA ha ha ha ha ha haaa!",
    "Tive, tive... Detetive!",
    "Meu pai é detetive!",
  };

  /**
   * Parallel lists filled by the theme parser: the text at index n belongs to the image file at
   * index n of ARQ_EMOTICONS, and one file may appear at many indices.
   */
  public static List<String> TEXTO_EMOTICONS = new ArrayList<String>();
  public static List<String> ARQ_EMOTICONS = new ArrayList<String>();

  /**
   * Shared generator, used here to pick an opening sound.
   */
  public static Random GERADOR = new Random();

  public static Locale DEFLOCALE;

  public static String NEWLINE = System.getProperty("line.separator");
  public static DecimalFormat DFORMAT;
  static
  {
    // Set before DFORMAT is built at the end, so the format uses Brazilian Portuguese symbols:
    // 3.14159 formats as "3,14".
    DEFLOCALE = new Locale("pt", "BR");
    Locale.setDefault(DEFLOCALE);

    // One slot more than NUM_CORES, with index 0 holding gray and player colors from index 1.
    CORES = new Color[JogadorInfo.NUM_CORES+1];
    CORES[0] = Color.GRAY;
    CORES[1] = Color.YELLOW;
    CORES[2] = Color.BLUE;
    CORES[3] = Color.WHITE;
    CORES[4] = Color.BLACK;
    CORES[5] = Color.GREEN;
    CORES[6] = Color.RED;
    CORES[7] = Color.MAGENTA;

    // A single try covers all loading: the first exception is printed and every later step in this
    // block is skipped, so fields assigned after the failing step, including the windows built at
    // the end, stay null.
    try
    {
      URL_SMILEYS = Recursos.pegaImagem("smileys/");
      // Row 0 reuses one image for every avatar; rows from 1 are named by color and avatar number,
      // e.g. color 2 with avatar index 0 loads "ex0201.png".
      AVATARES = new Image[JogadorInfo.NUM_CORES+1][JogadorInfo.NUM_AVATARES];
      for(int k = 0; k < AVATARES[0].length; ++k)
        AVATARES[0][k] = criaImagem("ex0000.png");
      for(int i = 1; i < AVATARES.length; ++i)
      {
        for(int k = 0; k < AVATARES[0].length; ++k)
        {
          AVATARES[i][k] = criaImagem("ex0"+i+"0"+(k+1)+".png");
        }
      }

      // Marks are translucent fills: alpha 165 for the strong states and 125 for the pale green
      // shared by three marks, each its own instance.
      IMG_MARCA_ALVO_ATA = new IconeMarca(new Color(255, 255, 0, 165));
      IMG_MARCA_ATA      = new IconeMarca(new Color(255, 0, 0, 165));
      IMG_MARCA_MOV      = new IconeMarca(new Color(0, 0, 255, 165));
      IMG_MARCA_MOV_PART = new IconeMarca(new Color(110, 190, 110, 125));
      IMG_MARCA_DIS      = new IconeMarca(new Color(110, 190, 110, 125));
      IMG_MARCA_ORI      = new IconeMarca(new Color(128, 128, 0, 165));
      IMG_MARCA_CON      = new IconeMarca(new Color(255, 255, 0, 165));
      IMG_MARCA_CON_ANTES= new IconeMarca(new Color(110, 190, 110, 125));
      IMG_MARCA_VAZ      = new IconeImagem(criaImagem("marcaVazia.png"));
      IMG_MARCA          = new IconeMarca(new Color(208, 108, 172, 165));

      IMG_MARCA_X        = new IconeImagem(criaImagem("marcaX.png"));
      IMG_DIGITANDO      = new IconeImagem(criaImagem("digitando.png"));
      IMG_DIGITOU        = new IconeImagem(criaImagem("digitou.png"));
      IMG_DIGITADO       = new IconeImagem(criaImagem("digitado.png"));
      IMG_BOTAO_PRESSIONADO = criaImagem("terrPress.png");

      ANI_EXPLOSAO = new Image[10];
      for(int i = 0; i < ANI_EXPLOSAO.length; ++i)
        ANI_EXPLOSAO[i] = criaImagem("ani/expl-"+Util.formata2D(i+1)+".png");

      // Window icons are made with createImage directly, without the prepareImage call that
      // criaImagem adds.
      ICONE_APLICACAO_LOGIN = Toolkit.getDefaultToolkit().createImage(Recursos.pegaImagem("dadoAta1.png"));
      ICONE_APLICACAO_JOGOS = Toolkit.getDefaultToolkit().createImage(Recursos.pegaImagem("dadoAta2.png"));
      ICONE_APLICACAO_CRIACAO = Toolkit.getDefaultToolkit().createImage(Recursos.pegaImagem("dadoDef2.png"));
      ICONE_APLICACAO_ESCOLHA = Toolkit.getDefaultToolkit().createImage(Recursos.pegaImagem("dadoDef3.png"));
      ICONE_APLICACAO_ESPECTADOR = Toolkit.getDefaultToolkit().createImage(Recursos.pegaImagem("dadoDef4.png"));

      // Ten level icons, built for indices 0 to 9 and each sized to 16 by 16 pixels.
      for(int i = 0; i < ICONE_NIVEL.length; ++i)
      {
        IconeImagem ic = new IconeImagem(criaImagem("nv"+Util.formata2D(i)+".png"));
        ic.setSize(16, 16);
        ICONE_NIVEL[i] = ic;
      }

      _tocando = new HashSet<MyPlayer>();
      _playerPool = new Stack<MyPlayer>();
      // Sixteen player threads are created and started; each constructor receives the shared pool
      // and playing set.
      for(int i = 0; i < 16; ++i)
      {
        MyPlayer p = new MyPlayer(_playerPool, _tocando);
        p.start();
      }

      // 31 slots, matching the indices 0x00 to 0x1E set below; each constant is assigned just
      // before its slot is filled.
      SONS = new URL[31];
      SOM_BEM_VINDO    = 0x00;
      SONS[SOM_BEM_VINDO]   = Recursos.pegaSom("episode666.mp3");

      SOM_VITORIA   = 0x01;
      SONS[SOM_VITORIA]   = Recursos.pegaSom("liberty.mp3");
      SOM_MENSAGEM_SISTEMA = 0x02;
      SONS[SOM_MENSAGEM_SISTEMA] = Recursos.pegaSom("receive.mp3");

      SOM_ADICIONA_EX    = 0X03;
      SONS[SOM_ADICIONA_EX]   = Recursos.pegaSom("adiciona.mp3");
      SOM_RECRUTA_EX      = 0x04;
      SONS[SOM_RECRUTA_EX]    = Recursos.pegaSom("movimento.mp3");

      SOM_ATACA        = 0x05;
      SONS[SOM_ATACA]      = Recursos.pegaSom("alvo.mp3");

      SOM_DEFENDE        = 0x06;
      SONS[SOM_DEFENDE]      = Recursos.pegaSom("atacado.mp3");
      SOM_ROLAGEM        = 0x07;
      SONS[SOM_ROLAGEM]    = Recursos.pegaSom("dados.mp3");
      SOM_MOVE_EX        = 0x08;
      SONS[SOM_MOVE_EX]      = Recursos.pegaSom("movimento.mp3");
      SOM_VIT_ATAQUE      = 0x09;
      SONS[SOM_VIT_ATAQUE]    = Recursos.pegaSom("morreDef.mp3");
      SOM_VIT_DEFESA      = 0X0A;
      SONS[SOM_VIT_DEFESA]  = Recursos.pegaSom("morreAta.mp3");

      SOM_CONQUISTA      = 0x0B;
      SONS[SOM_CONQUISTA]    = Recursos.pegaSom("ataqueSuc.mp3");
      SOM_FALHA_ATAQUE    = 0X0C;
      SONS[SOM_FALHA_ATAQUE]  = Recursos.pegaSom("ataqueFalha.mp3");
      SOM_CANCELA_ATAQUE    = 0X0D;
      SONS[SOM_CANCELA_ATAQUE]  = Recursos.pegaSom("remove.mp3");
      SOM_TROCOU        = 0X0E;
      SONS[SOM_TROCOU]    = Recursos.pegaSom("movimento.mp3");

      SOM_ERRO        = 0X0F;
      SONS[SOM_ERRO]      = Recursos.pegaSom("KDE_Error.mp3");
      SOM_LOGOU        = 0X10;
      SONS[SOM_LOGOU]      = Recursos.pegaSom("login.mp3");
      SOM_DESLOGOU      = 0X11;
      SONS[SOM_DESLOGOU]    = Recursos.pegaSom("logout.mp3");
      SOM_CARTA        = 0X12;
      SONS[SOM_CARTA]      = Recursos.pegaSom("carta.mp3");
      SOM_CAIU        = 0X13;
      SONS[SOM_CAIU]      = Recursos.pegaSom("caiu.mp3");
      SOM_SAIU        = 0X14;
      SONS[SOM_SAIU]      = Recursos.pegaSom("leave.mp3");
      SOM_VOLTOU        = 0X15;
      SONS[SOM_VOLTOU]    = Recursos.pegaSom("arrive.mp3");
      SOM_DISTRIBUA      = 0x16;
      SONS[SOM_DISTRIBUA]    = Recursos.pegaSom("distribuir.mp3");
      SOM_ATAQUE        = 0X17;
      SONS[SOM_ATAQUE]      = Recursos.pegaSom("atacar.mp3");
      SOM_MOVA        = 0X18;
      SONS[SOM_MOVA]      = Recursos.pegaSom("mover.mp3");
      SOM_REMOVE_EX      = 0X19;
      SONS[SOM_REMOVE_EX]    = Recursos.pegaSom("remove.mp3");
      SOM_ARREMESSO      = 0X1A;
      SONS[SOM_ARREMESSO]    = Recursos.pegaSom("foo.mp3");
      SOM_ATACADO        = 0X1B;
      SONS[SOM_ATACADO]    = Recursos.pegaSom("atacado.mp3");
      SOM_BUZINA        = 0X1C;
      SONS[SOM_BUZINA]      = Recursos.pegaSom("buzina.mp3");
      SOM_DESMOVE_EX      = 0X1D;
      SONS[SOM_DESMOVE_EX]  = Recursos.pegaSom("movimento2.mp3");
      SOM_ROLAGEM_DEF      = 0X1E;
      SONS[SOM_ROLAGEM_DEF]  = Recursos.pegaSom("dados2.mp3");

      // Slot i loads the file numbered i+1, so slot 0 takes file number 1.
      for(int i = 0; i < EMOTISONS.length; ++i)
      {
        EMOTISONS[i] = Recursos.pegaSom("Som_"+Util.formata2D(i+1)+".mp3");
      }

      // With a single entry, the random pick in tocaAbertura always yields index 0.
      SONS_ABERTURA = new URL[1];
      SONS_ABERTURA[0] = Recursos.pegaSom("episode666.mp3");

      // cada linha do tema: arquivo seguido dos textos do emoticon ("\" junta com o próximo token)
      BufferedReader br = new BufferedReader(new InputStreamReader(new URL(URL_SMILEYS.toExternalForm()+"theme").openStream()));
      String linha = br.readLine();
      // Parsing stops at end of file or at the first empty or whitespace-only line; lines after it
      // are ignored.
      while(linha != null && ! linha.trim().equals(""))
      {
        StringTokenizer st = new StringTokenizer(linha);
        // The first token is the image file; each remaining token becomes one emoticon text mapped
        // to that file.
        String fn = st.nextToken();
        while(st.hasMoreTokens())
        {
          String em = st.nextToken();
          // Once doubled backslashes are discounted, a token that still ends in one backslash is
          // joined to the next token with a space and loses that backslash: "a.png :) oi\ gente"
          // yields ":)" and "oi gente", both paired with a.png. On the last token the backslash
          // stays.
          while(em.replace("\\\\","").endsWith("\\") && st.hasMoreTokens())
          {
            em = em.substring(0, em.length()-1) + " " + st.nextToken();
          }
          // Both adds happen together, so the two lists keep the same length and stay aligned by
          // index.
          Frescuras.TEXTO_EMOTICONS.add(em);
          Frescuras.ARQ_EMOTICONS.add(fn);
        }
        linha = br.readLine();
      }
      br.close();

      {
        // sobre
        SOBRE = new JPanel();
        // A one-row grid makes the single scroll pane fill the panel.
        SOBRE.setLayout(new GridLayout(1,0));
        JEditorPane texto = new AAJEditorPane();
        texto.setEditorKit(JEditorPane.createEditorKitForContentType("text/html"));
        texto.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(texto);
        SOBRE.add(scrollPane);
        try
        {
          HTMLDocument doc = (HTMLDocument) texto.getDocument();

          Element e = doc.getDefaultRootElement();
          Element htmlElement = null;
          // Looks among the root's children for body and appends a div with id "mensagens";
          // getElement then finds it by id, so both inserts below land inside that div.
          for(int i = 0; i < e.getElementCount(); ++i)
          {
            Element ee = e.getElement(i);
            if( ee.getName().equals("body") )
            {
              doc.insertBeforeEnd(ee, "<div id=\"mensagens\" style=\"font-family: sans; text-align: center\"> </div>");
              htmlElement = doc.getElement("mensagens");
            }
          }
          doc.insertBeforeEnd(htmlElement,
            "<div>"
            + "<b>cliente</b>"
            + "<font style=\"font-size:x-large\"><b>Buxi</b></font>"
            + "<font size=-2><sup>(TM)<sup></font>"
            + "</div>"
            + "<div style=\"font-size:medium\">"
            + "http://www.jogos.example/buxi/<br>"
            + "ver. " + VERSAO + "<br>"
            + " build "+BUILD+"<br>"
            + " &copy; 2003-2008 Fulano de Tal "
            + "</div>"
            + "</div>");
          doc.insertBeforeEnd(htmlElement,
            "<br>"
            + "<center>"
              +"<table border=1><tr><td>"
                + "<div style=\"font-family: sans; font-size: medium; text-align: center\"> "
                + "<p><b>Buxi</b> é uma implementação em Java do jogo <b>War/Risk</b> escrito em homenagem aos Compadres<font size=-2><sup>(TM)</sup></font>. </p>"
                +"<p style=\"color:rgb(70, 114, 136)\"><b>Exercite o pequeno Buxi que existe em você! (jogador_x TM)</b></p>"
                + "<br>"
                + "</div>"
              +"</td></tr></table>"
            + "</center>"
            + "<div style=\"font-family: sans; font-size: x-small; text-align: center\"> "
            + "<p>Direitos Autorais Reservados &copy; 2003-2008 Fulano de Tal.</p>"
            + "<p>Este programa é distribuido na esperança que possa ser útil, "
            + "mas SEM NENHUMA GARANTIA; sem uma garantia implícita de ADEQUAÇÂO "
            + "a qualquer MERCADO ou APLICAÇÃO EM PARTICULAR.</p>"
            + "<p>Esta é uma versão preliminar, a licença ainda não foi definida. "
            + "Até a definição, você tem apenas o direito de executar esta versão sem "
            + "modificações.</p>"
            + " </div>");
          // Places the caret after the inserted text.
          texto.setCaretPosition(doc.getLength());
        }
        catch( Exception e )
        {
          e.printStackTrace();
        }
        // Packed to 400 by 510 but left hidden; mostraInfo shows it.
        JANELA_SOBRE = new JFrame();
        JANELA_SOBRE.setIconImage(Frescuras.ICONE_APLICACAO_LOGIN);
        JANELA_SOBRE.setTitle("Sobre Buxi(TM)");
        JANELA_SOBRE.setContentPane(SOBRE);
        JANELA_SOBRE.setPreferredSize(new Dimension(400, 510));
        JANELA_SOBRE.pack();

        // Same read-only HTML setup; here the table goes straight into body and lists F1 to F12
        // and then Ctrl+1 and Ctrl+2, the keys associaEmotisom assigns to numbers 1 to 14.
        AJUDA_EMOTISONS = new JPanel();
        AJUDA_EMOTISONS.setLayout(new GridLayout(1,0));
        texto = new AAJEditorPane();
        texto.setEditorKit(JEditorPane.createEditorKitForContentType("text/html"));
        texto.setEditable(false);
        scrollPane = new JScrollPane(texto);
        AJUDA_EMOTISONS.add(scrollPane);
        try
        {
          HTMLDocument doc = (HTMLDocument) texto.getDocument();
          Element e = doc.getDefaultRootElement();
          for(int i = 0; i < e.getElementCount(); ++i)
          {
            Element ee = e.getElement(i);
            if( ee.getName().equals("body") )
            {
              doc.insertBeforeEnd(ee,
                "<table border=1 cellspacing=0 cellpadding=4>"
                + "<tr style=\"text-align:center\" border=1>"
                + "<td>F1<br>Yeah</td>"
                + "<td>F2<br>Ahhh</td>"
                + "<td>F3<br>Asta</td>"
                + "<td>F4<br>Ugh</td>"
                + "<td>F5<br>Uaha</td>"
                + "<td>F6<br>Clap</td>"
                + "<td>F7<br>Boink</td>"
                + "<td>F8<br>Unhé</td>"
                + "<td>F9<br>Smack</td>"
                + "<td>F10<br>Poinhoi</td>"
                + "<td>F11<br>Cof</td>"
                + "<td>F12<br>Aaha</td>"
                + "<td>Ctrl+1<br>Tive...</td>"
                + "<td>Ctrl+2<br>Meu pai</td>"
                + "</tr>"
                + "</table>");
            }
          }
          texto.setCaretPosition(doc.getLength());
        }
        catch( Exception e )
        {
          e.printStackTrace();
        }
        // Stays hidden until the ctrl N binding from associaTeclaAjudaEmotisons shows it.
        JANELA_EMOTISONS = new JFrame();
        JANELA_EMOTISONS.setIconImage(Frescuras.ICONE_APLICACAO_LOGIN);
        JANELA_EMOTISONS.setTitle("Emotisons - Buxi(TM)");
        JANELA_EMOTISONS.setContentPane(AJUDA_EMOTISONS);
        JANELA_EMOTISONS.setPreferredSize(new Dimension(715, 120));
        JANELA_EMOTISONS.pack();
      }
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }

    // Sits after the catch, so it is set even when loading failed, and it picks up the locale set
    // at the top.
    DFORMAT = new DecimalFormat("#.##");
  }

  // helpers
  public static final Image criaImagem(String nome)
  {
    // createImage returns at once; prepareImage with -1, -1 and no observer starts loading at
    // natural size in the background, so the image is usually ready when first drawn.
    Image res = Toolkit.getDefaultToolkit().createImage(Recursos.pegaImagem(nome));
    Toolkit.getDefaultToolkit().prepareImage(res, -1, -1, null);
    return res;
  }

  public static void mostraInfo()
  {
    // Shows the window built once by the initializer; it is reused, never recreated.
    JANELA_SOBRE.setVisible(true);
  }

  // preto ou branco, pra maximo contraste
  public static Color inverte(Color c)
  {
    // Brightness with green weighted 1.5 times, tested against 381 out of a maximum of 892.5:
    // yellow (255,255,0) scores 637.5 and gets black, pure blue scores 255 and gets white. An
    // input alpha below 255 is copied onto the result.
    if(c.getBlue() + c.getGreen() * 1.5 + c.getRed() > 381.0)
    {
      if( c.getAlpha() < 255 )
        return new Color(0, 0, 0, c.getAlpha());
      else
        return Color.BLACK;
    }
    else if(c.getAlpha() < 255)
    {
      return new Color(255, 255, 255, c.getAlpha());
    }
    else
    {
      return Color.WHITE;
    }
  }

  public static void tocaSom(boolean toca)
  {
    // When muting, current players are stopped before the flag is cleared; turning sound on only
    // sets the flag.
    if( ! toca )
      paraTodosOsSons();
    TOCA_SOM = toca;
  }

  public static boolean tocaSom()
  {
    return TOCA_SOM;
  }

  public static void paraTodosOsSons()
  {
    List<MyPlayer> s = null;
    // Copies the set under its lock and calls para afterwards, so the lock is not held while
    // stopping and the loop is unaffected if the set changes meanwhile.
    synchronized(_tocando)
    {
      s = new ArrayList<MyPlayer>(_tocando);
    }
    for(MyPlayer p : s)
      p.para();
  }

  public static void tocaAbertura()
  {
    // Picks one opening sound at random and plays it only while sound is enabled.
    if( ! TOCA_SOM ) return;

    try
    {
      InputStream in = SONS_ABERTURA[Frescuras.GERADOR.nextInt(SONS_ABERTURA.length)].openStream();
      toca(in);
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

  public static void tocaEmotisom(int i)
  {
    if( ! TOCA_SOM ) return;

    try
    {
      // i indexes EMOTISONS directly, so valid values are 0 to 13; an index out of range or a
      // failed open throws and is printed.
      InputStream in = EMOTISONS[i].openStream();
      toca(in);
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

  public static void toca(int i)
  {
    if( ! Frescuras.tocaSom() ) return;

    try
    {
      // i is meant to be one of the SOM_ constants; a bad index or failed open is printed and
      // nothing plays.
      InputStream in = Frescuras.SONS[i].openStream();
      toca(in);
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }
  }

  public static void toca(InputStream in)
  {
    // Checked again because callers may pass a stream here directly.
    if( ! Frescuras.tocaSom() ) return;

    MyPlayer p;
    synchronized(_playerPool)
    {
      // wait releases the pool's monitor so the pool can be refilled; the loop rechecks after each
      // wake or interruption, so the calling thread blocks until some player is available.
      while(_playerPool.size() == 0)
      {
        try
        {
          _playerPool.wait();
        }
        catch( Exception e )
        {
          e.printStackTrace();
        }
      }
      // The pop and the hand-off both happen under the pool lock, so two callers never get the
      // same player.
      p = _playerPool.pop();
      p.toca(in);
    }
  }

  public static void associaEmotisom(JComponent comp, int condition, int i, Action action)
  {
    KeyStroke ks = null;
    // Numbers 1 to 12 map to F1 to F12 and 13 to 21 to ctrl plus i mod 12, so 13 gives ctrl 1 and
    // 14 gives ctrl 2; for any other number the keystroke is null or unassigned and the method
    // returns without binding.
    if(i <= 12)
      ks = KeyStroke.getKeyStroke("F"+i);
    else if( i<= 21 )
      ks = KeyStroke.getKeyStroke("ctrl "+(i%12));
    if(ks == null) return;

    // Util.limpaBind and Util.removeBind are applied to the keys before binding; the name
    // "tocaEmotisom"+i links the input map entry to the action registered under that name.
    Util.limpaBind(comp, KeyStroke.getKeyStroke("F"+i));
    Util.removeBind(comp.getInputMap(condition), ks);
    comp.getInputMap(condition).put(ks, "tocaEmotisom"+i);
    comp.getActionMap().put("tocaEmotisom"+i, action);
  }

  public static void associaTeclaSom( JComponent comp )
  {
    // Ctrl M toggles sound whenever the component's window has focus.
    KeyStroke ks = KeyStroke.getKeyStroke("ctrl M");
    Util.removeBind(comp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), ks);
    comp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "mute");
    comp.getActionMap().put("mute", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Turning sound off this way goes through tocaSom(false), which also stops sounds already
        // playing.
        Frescuras.tocaSom(! Frescuras.tocaSom());
      }
    }
    );
  }

  public static void associaTeclaAjudaEmotisons(JComponent comp)
  {
    // Ctrl N shows the emotisons help window whenever the component's window has focus.
    KeyStroke ks = KeyStroke.getKeyStroke("ctrl N");
    Util.removeBind(comp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), ks);
    comp.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, "helpEmotisons");
    comp.getActionMap().put("helpEmotisons", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        Frescuras.JANELA_EMOTISONS.setVisible(true);
      }
    }
    );
  }
}
