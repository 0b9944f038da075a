/*
 * Lists the twenty-one calls a CoGerenciadorDeJogos object answers, shared by the remote
 * interface, the POA skeleton and the tie. Arguments are strings, ints, booleans and other
 * buxi.orb types. entraJogo and assisteJogo also take a StringHolder that the implementation
 * fills, and the skeleton sends its value back after the returned CoPartida.
 */
package buxi.orb;

public interface CoGerenciadorDeJogosOperations 
{
  void logout ();
  void digitei ();
  void termineiDeDigitar ();
  void enviaMsg (String msg);
  void enviaMsgPrivada (String[] destinatario, String msg);
  void enviaMsgMural (String msg);
  buxi.orb.CoJogoInfoParaGdJ[] listaJogos ();
  String[] listaMapas ();
  buxi.orb.CoUsuarioInfo[] usuarios ();
  buxi.orb.CoUsuarioInfo[] todosUsuarios ();
  boolean criaJogo (String mapa, String nome, String senha, boolean permiteObjetivoDestruir, boolean rodadaInicial, boolean ataqueMultiplo, boolean cartaAntecipada, boolean excessoCartas);
  buxi.orb.CoPartida entraJogo (buxi.orb.CoJogador jog, int jogo, String senha, org.omg.CORBA.StringHolder erro);
  buxi.orb.CoPartida assisteJogo (buxi.orb.CoJogador jog, int jogo, org.omg.CORBA.StringHolder erro);
  boolean estaJogando (String jog, int jogo);
  boolean estaPresente (String jog, int jogo);
  buxi.orb.CoUsuarioInfo infoUsuario (String usuario);
  boolean jogoIniciado (int jogo);
  buxi.orb.CoJogadorInfo[] jogadoresDoJogo (int jogo);
  String boasVindas ();
  boolean mudaSenha (String atual, String nova);
  buxi.orb.CoMensagemMural[] mural ();
} // interface CoGerenciadorDeJogosOperations
