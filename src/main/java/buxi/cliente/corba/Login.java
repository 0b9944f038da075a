package buxi.cliente.corba;

import buxi.cliente.Frescuras;
import buxi.cliente.Instalador;
import buxi.cliente.Rotulo;
import buxi.orb.CoGerenciadorDeJogos;
import buxi.orb.CoGerenciadorDeLogin;
import buxi.orb.CoGerenciadorDeLoginHelper;
import buxi.util.AAJButton;
import buxi.util.AAJComboBox;
import buxi.util.AAJLabel;
import buxi.util.AAJPasswordField;
import buxi.util.AAJTextField;
import buxi.util.Leitor;
import buxi.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.omg.BiDirPolicy.BIDIRECTIONAL_POLICY_TYPE;
import org.omg.BiDirPolicy.BOTH;
import org.omg.BiDirPolicy.BidirectionalPolicyValueHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class Login extends javax.swing.JPanel
{
  /**
   * Shared by main and the instances; the constructor also stores its poa argument here.
   */
  static ORB _orb; 
  static POA _poa;
  
  public static void main(String args[])
  {
    System.out.println("Encoding: "+System.getProperty("file.encoding"));
    
    System.out.println(Util.centraliza("",50,'*')); 
    System.out.println("*"+Util.centraliza("Cliente Buxi ver. "+Frescuras.VERSAO+" build "+Frescuras.BUILD,48)+"*"); 
    System.out.println(Util.centraliza("",50,'*')); 
    System.out.println();
    System.out.println("Direitos Autorais Reservados (c) 2003-2008 Autor Exemplo.");
    System.out.println("Buxi N\u00c3O POSSUI QUALQUER TIPO DE GARANTIA.");
    System.out.println("Esta \u00e9 uma vers\u00e3o preliminar, a licen\u00e7a ainda n\u00e3o foi");
    System.out.println("definida. At\u00e9 a defini\u00e7\u00e3o, voc\u00ea tem apenas o direito");
    System.out.println("de executar esta vers\u00e3o sem modifica\u00e7\u00f5es.");
    System.out.println("");
    
    // define o orb e o singleton do orb
    System.setProperty("org.omg.CORBA.ORBClass","org.jacorb.orb.ORB");
    // Both must be set before ORB.init, which reads them to choose the ORB implementation.
    System.setProperty("org.omg.CORBA.ORBSingletonClass","org.jacorb.orb.ORBSingleton");
    
    try
    {
      // obtem o arquivo que contem os enderecos (URLs)
      File endereco = Instalador.arqEnderecos;
          
      // obtem as propriedades do jacorb
      Properties props = new Properties();
      // The same file is loaded twice: into props for ORB.init and into the system properties.
      try (FileInputStream in = new FileInputStream(Instalador.arqProps)) { props.load(in); }
      try (FileInputStream in = new FileInputStream(Instalador.arqProps)) { System.getProperties().load(in); }
      // These overrides go only into props, after loading, so they win over the file for the ORB
      // but not in the system properties.
      props.put("jacorb.log.default.verbosity", "0");
      props.put("org.omg.PortableInterceptor.ORBInitializerClass.bidir_init", "org.jacorb.orb.giop.BiDirConnectionInitializer");
      
      // Initialise the ORB with bi-dir support
      _orb = ORB.init(args, props);
      // A POA with the BOTH bidirectional policy, together with the bidir_init initializer set
      // above, lets the server call back into UsuarioImpl over the connection this client opened.
      Any any = _orb.create_any();
      BidirectionalPolicyValueHelper.insert(any, BOTH.value);
      
      // cria um POA especifico para a ligacao bidirecional
      POA root_poa = POAHelper.narrow(_orb.resolve_initial_references("RootPOA"));
      Policy[] p = new Policy[1];
      p[0] = _orb.create_policy(BIDIRECTIONAL_POLICY_TYPE.value,any);
      _poa = root_poa.create_POA("BiDirPOA", root_poa.the_POAManager(), p);
      
      // activate the POA manager
      _poa.the_POAManager().activate();
  
      // cria o login
      switch(args.length)
      {
        case(0):
          new Login(_poa,endereco);
          break;
        case(1):
          new Login(_poa,endereco,args[0]);
          break;
        case(2):
          new Login(_poa,endereco,args[0],args[1]);
          break;
        default:
          new Login(_poa,endereco,args[0],args[1],args[2]);
          break;
      }
  
      // "executa" o orb em uma thread separada
      new Thread() {
        public void run() {_orb.run();}
      }.start();
      System.out.println("Ok...");
    } catch(Exception e) {e.printStackTrace();}
  }
  
  
  
  // interface corba
  CoGerenciadorDeLogin _gLogin;
  
  // interface da janela
  javax.swing.JComboBox _end;
  javax.swing.JTextField _id,_porta;
  javax.swing.JPasswordField _senha;
  javax.swing.JButton _bCria, _bLoga,_bSobre;
  javax.swing.JLabel _lStatus;
  
  List <Endereco> _listaEnd;
  File _arqEnd;
  static String MSG_ENTRADA="Preencha os campos e clique em 'Loga' para logar.";
  
  CoGerenciadorDeJogos _gJogos;
  
  UsuarioImpl _usuario;
  
  JFrame _jf;
  
  public Login(POA poa, File endereco)
  { this(poa,endereco,"","",""); }
  public Login(POA poa, File endereco, String serv)
  { this(poa,endereco,serv,"",""); }
  public Login(POA poa, File endereco, String serv, String usuario)
  { this(poa,endereco,serv,usuario,""); }
  /**
   * The shorter constructors pass empty strings for the values they lack.
   */
  public Login(POA poa, File endereco, String serv, String usuario, String senha)
  {
    // salva em variaveis de contexto o poa e o enderecso do arquivo de armazenamento dos enderecos dos servidores
    _poa = poa;
    _arqEnd = endereco;
    
    // obtem uma lista com os enderecos Corba
    try
    {
      // The list exists before reading starts, so after a read failure it still holds the lines
      // read so far and atualizaCombo never sees null.
      _listaEnd = new ArrayList<Endereco>();
      Leitor br = new Leitor(_arqEnd);
      for(String linha=br.readLine(); linha!=null;linha=br.readLine())
        _listaEnd.add(new Endereco(linha));
      br.close();
    } catch(Exception e) {e.printStackTrace(); _arqEnd = null; /* não grava por cima do que não leu */}
    
    // inicializa os componentes 
    _end = new AAJComboBox();
    _id = new AAJTextField(usuario);
    // Same default that conecta uses when the field is blank.
    _porta = new AAJTextField("30000");
    _senha = new AAJPasswordField(senha);
    
    _bLoga = new AAJButton("Loga");
    _bCria = new AAJButton("Cria Conta");
    _bSobre = new AAJButton("Sobre");
    
    _lStatus = new AAJLabel(MSG_ENTRADA,SwingConstants.CENTER);
    
    // organiza o layout
    GridBagLayout gridbag = new GridBagLayout();
    setLayout(gridbag);
    
    // coloca as informacoes nos combos
    _end.setEditable(true);
    _end.setFont(_end.getFont().deriveFont(Font.PLAIN));
    
    atualizaCombo();
    
    // muda as cores de fundo
    Color fundo = new Color(0xAD,0xC3,0xD5);
    Rotulo r = new Rotulo("Exercite o pequeno Buxi(TM) que existe em voc\u00ea",true);
    r.setBackground(new Color(0x46,0x72,0x88));
    r.setForeground(new Color(0xd2,0xa8,0xba));

    this.setBackground(fundo);
        
    // cria o rotulo com a logomarca
    GridBagConstraints gc = new GridBagConstraints() ;
    gc.fill = GridBagConstraints.BOTH ;
    gc.anchor = GridBagConstraints.NORTH;
    gc.ipady = 15;
    gc.gridwidth = 4;
    gc.gridx = 0;
    gc.gridy = 0;
    gc.insets = new Insets(10,0,10,0);
    gridbag.setConstraints(r,gc);
    this.add(r);

    // cria o rotulo ao lado do campo endereco
    JLabel l = new AAJLabel("Endere\u00e7o");
    l.setForeground(Color.BLUE.darker());
    
    gc = new GridBagConstraints() ;
    gc.fill = GridBagConstraints.NONE ;
    gc.gridx = 0 ;
    gc.gridy = 1 ;
    gc.insets = new Insets(0,5,3,5);
    gridbag.setConstraints(l,gc);
    this.add(l);
    
    // cria o combo box que possui os enderecos
    gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = .6;
    gc.gridx = 1 ;
    gc.gridy = 1 ;
    gc.insets = new Insets(0,0,3,5);
    gridbag.setConstraints(_end,gc);
    this.add(_end);
    // Entries with an empty port are shown in italic with the address alone; the others as
    // end:porta.
    _end.setRenderer(
      new javax.swing.ListCellRenderer() 
      {
        public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus)
        {
          Endereco s = (Endereco)value;
          JLabel l = new AAJLabel();
          if("".equals(s.porta)) {
            l.setFont(l.getFont().deriveFont(Font.ITALIC));
            l.setText(s.end);
          } else {
            l.setFont(l.getFont().deriveFont(Font.PLAIN));
            l.setText(s.end+":"+s.porta);
          }
          return l;
        }
      }
    );
    // The text field holds only the host or URL, and setItem moves a stored port into the separate
    // port field. getItem builds a new Endereco from the typed text on every call, so the item
    // never carries the port and conecta reads it from _porta.
    _end.setEditor(
      new javax.swing.ComboBoxEditor()
      {
        JTextField _t = new AAJTextField();
        
        public void addActionListener(ActionListener l) { _t.addActionListener(l); }      
        public Component getEditorComponent() { return _t; }        
        public Object getItem() { return new Endereco(_t.getText()); }        
        public void removeActionListener(ActionListener l) { _t.removeActionListener(l); }        
        public void selectAll() { _t.selectAll(); }        
        public void setItem(Object anObject)
        { 
          if(anObject==null) _t.setText("");
          else {
            Endereco e = (Endereco)anObject;
            _t.setText(e.end);
            // An entry with an empty port leaves the port field as it was.
            if(!"".equals(e.porta)) _porta.setText(e.porta);
          }
        }
      }
    );
    // Picking an entry with a port copies it and focuses the port field; otherwise focus goes to
    // the name.
    _end.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          Endereco endereco = (Endereco)_end.getSelectedItem();
          if(endereco==null) return;
          
          if(!"".equals(endereco.porta)) {
            _porta.setText(endereco.porta);
            _porta.requestFocusInWindow();
          } else
            _id.requestFocusInWindow();
        }
      }
    );

    // cria o rotulo ao lado do campo de porta
    l = new AAJLabel("porta");
    l.setForeground(Color.BLUE.darker());
    
    gc = new GridBagConstraints() ;
    gc.fill = GridBagConstraints.NONE ;
    gc.gridx = 2 ;
    gc.gridy = 1 ;
    gc.insets = new Insets(0,0,0,5);
    gridbag.setConstraints(l,gc);
    this.add(l);
    
    // cria o campo porta
    gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = .4;
    gc.gridx = 3 ;
    gc.gridy = 1 ;
    gc.insets = new Insets(0,0,0,5);
    gridbag.setConstraints(_porta,gc);
    this.add(_porta);
    _porta.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        { 
          _porta.transferFocus();
        }
      }
    );
    
    // cria o rotulo ao lado do campo id
    l = new AAJLabel("Nome");
    
    gc = new GridBagConstraints() ;
    gc.fill = GridBagConstraints.NONE ;
    gc.gridx = 0 ;
    gc.gridy = 3 ;
    gc.insets = new Insets(0,5,0,5);
    gridbag.setConstraints(l,gc);
    this.add(l);

    // cria o campo id
    gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = .6;
    gc.gridx = 1 ;
    gc.gridy = 3 ;
    gc.insets = new Insets(0,0,0,5);
    gridbag.setConstraints(_id,gc);
    this.add(_id);
    _id.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          _id.transferFocus();
        }
      }
    );
    
    // cria o rotulo ao lado do campo senha
    l = new AAJLabel("senha");
    
    gc = new GridBagConstraints() ;
    gc.fill = GridBagConstraints.NONE ;
    gc.gridx = 2 ;
    gc.gridy = 3 ;
    gc.insets = new Insets(0,0,0,5);
    gridbag.setConstraints(l,gc);
    this.add(l);

    // cria o campo senha
    gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = .4;
    gc.gridx = 3 ;
    gc.gridy = 3 ;
    gc.insets = new Insets(0,0,0,5);
    gridbag.setConstraints(_senha,gc);
    this.add(_senha);
    // Enter in the password field logs in, while Enter in the other fields only moves focus.
    _senha.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          loga();
        }
      }
    );
    
    // cria o rotulo de status na parte inferior
    gc = new GridBagConstraints() ;
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx    = 0.5;
    gc.anchor = GridBagConstraints.CENTER;
    gc.gridx = 0 ;
    gc.gridy = 4 ;
    gc.ipady = 10;
    gc.gridwidth = 4;
    gridbag.setConstraints(_lStatus,gc);
    this.add(_lStatus);
    
    // cria o painel para os botoes
    JPanel bp = new JPanel() ;
    // Zero rows means any number, so the three buttons share one row.
    bp.setLayout(new GridLayout(0,3,5,0));
    bp.add(_bCria);
    bp.add(_bLoga);
    bp.add(_bSobre);
    bp.setBackground(fundo);
    
    // adiciona os botoes ao final
    gc = new GridBagConstraints();
    gc.fill = GridBagConstraints.NONE;
    gc.weightx = .5;
    gc.gridx = 0 ;
    gc.gridy = 5 ;
    gc.gridwidth = 4;
    gc.insets = new Insets(0,0,10,0);
    gridbag.setConstraints(bp,gc);
    this.add(bp);
    
    _bLoga.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        { loga(); }
      }
    );
    
    _bCria.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        { criaUsuario(); }
      }
    );
    
    _bSobre.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        { Frescuras.mostraInfo(); }
      }
    );
    
    // cria o objeto usuario (callback)
    try
    {
      // loga hands _usuario._this() to the server as its callback reference, which needs the
      // object activated in _poa here.
      _usuario = new UsuarioImpl();
      _poa.activate_object(_usuario);
    } catch(Exception e) {e.printStackTrace();}
    
    Frescuras.associaTeclaSom(this);
    Frescuras.associaTeclaAjudaEmotisons(this);

    _jf = new JFrame();
    // Closing the login window ends the whole process. After a login it is only hidden, so this
    // does not fire.
    _jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    _jf.setContentPane(this);
    _jf.setTitle("Buxi(TM) - Login");
    _jf.setIconImage(Frescuras.ICONE_APLICACAO_LOGIN);
    _jf.setPreferredSize(new Dimension(505,170));
    _jf.setLocation(300,300);
    _jf.pack();
    _jf.setVisible(true);

    // preenche o campo com o endereco fornecido
    if(serv!=null && !serv.trim().equals(""))
      _end.getEditor().setItem(new Endereco(serv));
    
    // se tem endereco, move o foco para a digitacao do id
    if(!((Endereco)_end.getEditor().getItem()).end.trim().equals(""))
      _id.requestFocusInWindow();
  }
  
  /**
   * Moves the address to the head of the list, so the combo shows the most recent first, e.g. [a,
   * b, c] plus b gives [b, a, c]. remove uses Endereco.equals and drops only the first match, so
   * any further duplicate stays in the list.
   */
  private void adicionaEndereco(String end)
  {
    // remove o endereco e coloca-o no topo
    Endereco e = new Endereco(end);
    _listaEnd.remove(e);
    _listaEnd.add(0,e);
    
    // atualiza o combo
    atualizaCombo();
  }
  /**
   * Every refresh also writes the file, including the one the constructor triggers.
   */
  private void atualizaCombo()
  {
    _end.removeAllItems();
    for(Endereco s : _listaEnd)
      _end.addItem(s);
    // grava os endereco atualizados
    gravaEnderecos();
  }
  /**
   * Rewrites the whole file, one entry per line as end or end:port, the same form the constructor
   * reads back. Skipped when _arqEnd is null, so a partly read list never overwrites the file.
   */
  private void gravaEnderecos()
  {
    if(_arqEnd == null) return; // a lista do arquivo não foi lida inteira
    try
    {
      // grava os enderecos no arquivo
      PrintStream ps = new PrintStream(_arqEnd);
      for(Endereco s : _listaEnd)
      { 
        ps.println(s.end+(s.porta.equals("")?"":":"+s.porta)); 
      }
      ps.close();
    } catch(Exception e) {e.printStackTrace();}
  }
  
  private void desconecta()
  {
    if(_gLogin!=null) {
      _gLogin._release();
      _gLogin = null;
    }
  }
  private boolean conecta()
  {
    // desconecta
    desconecta();
    
    // avisa que esta conectando
    mensagem("Conectando...");
    
    // verifica se o servidor ou id est\u00e3o em branco
    if(((Endereco)_end.getEditor().getItem()).end.trim().equals("") || _id.getText().trim().equals(""))
    { 
      mensagem("Por favor preencha os campos...");
      return false;
    }
    
    try
    {
      String url = ((Endereco)_end.getEditor().getItem()).end.trim();
      String ref = "";
      if(url.matches("\\w*://.*"))
      {
        // obtem a ior
        URL u = new URL(url);
        BufferedReader br = new BufferedReader(new InputStreamReader(u.openStream()));
        ref = br.readLine();
        br.close();
        
        // adiciona o endereco na lista e grava no disco
        adicionaEndereco(url);
      } else {
          
        // obtem a porta
        int porta = 30000;
        try
        { if(!_porta.getText().trim().equals("")) porta = Integer.parseInt(_porta.getText().trim()); }
        catch(NumberFormatException e)
        { mensagem("Porta inv\u00e1lida!"); return false; }
        
        // obtem a ior
        Socket s = new Socket(url,porta);
        BufferedReader br = new BufferedReader(new InputStreamReader(s.getInputStream()));
        ref = br.readLine();
        s.close();
        
        // adiciona o endereco na lista e grava no disco
        adicionaEndereco(url+":"+porta);
      }
      
      // converte a ior para objeto
      org.omg.CORBA.Object obj = _orb.string_to_object(ref);
      
      // obtem a referencia do gerenciador de login
      _gLogin = CoGerenciadorDeLoginHelper.narrow(obj);
      
      // testa a conexao
      _gLogin.ping();

      return true;
    } catch(MalformedURLException mue) {
      mue.printStackTrace();
      erro("URL inv\u00e1lida!");
    }
    catch(IOException ioe) { erro("Erro ao tentar pegar a IOR do endere\u00e7o!"); }
    catch(org.omg.CORBA.TRANSIENT t) { erro("Erro ao conectar com o servidor!"); }
    catch(RuntimeException re) { re.printStackTrace(); erro("Erro ao conectar com o servidor!"); } // sem IOR ou outro erro do ORB
    
    return false;
  }
  
  /** Realiza o login. */
  private void loga()
  {
    if(!conecta()) return;
    // avisa que esta logando
    mensagem("Logando...");
    
    // verifica se o servidor ou id est\u00e3o em branco
    if(((Endereco)_end.getEditor().getItem()).end.trim().equals("") || _id.getText().trim().equals(""))
    { mensagem("Por favor preencha os campos..."); return; }

    try
    {
      // define o nome do usuario
      _usuario.id(_id.getText());
      
      // loga
      StringHolder erro = new StringHolder();
      // On failure the server returns null and leaves its reason in erro.value.
      _gJogos = _gLogin.login(_usuario._this(),new String(_senha.getPassword()),erro);
      
      if(_gJogos==null) erro(erro.value);
      else {
        
        // esconde esta janela
        _jf.setVisible(false);
        
        // restaura a mensagem
        mensagem(MSG_ENTRADA);
        
        // cria e mostra a janela de jogos
        new Jogos(_poa,_jf,_gJogos,_usuario);
        
        // toque o som de abertura
        Frescuras.tocaAbertura();
        
      }
    }
    catch(org.omg.CORBA.TRANSIENT t) { erro("Erro ao conectar com o servidor!"); }
  }
  public void criaUsuario()
  {
    // avisa que esta criando a conta
    mensagem("Criando conta...");
    
    // conecta replaces "Criando conta..." with its own messages.
    if(!conecta()) return;
    // verifica se o id esta em branco
    if(_id.getText().trim().equals(""))
    { mensagem("Por favor preencha os campos..."); return; }

    try
    {
      // cria a conta
      if(_gLogin.criaUsuario(_id.getText(),new String(_senha.getPassword()))) mensagem("Conta criada.");
      else erro("Erro ao criar a conta.");
    } 
    catch(org.omg.CORBA.TRANSIENT t) { erro("Erro ao conectar com o servidor!"); }
  }
  /**
   * Shown in red; mensagem shows black, so each call resets the colour.
   */
  private void erro(String msg)
  {
    _lStatus.setForeground(Color.RED);
    _lStatus.setText(msg);
  }
  private void mensagem(String msg)
  {
    _lStatus.setForeground(Color.BLACK);
    _lStatus.setText(msg);
  }
}
