/*
 * CORBA servant for one user's session in the game lobby, forwarding each remote call to the
 * shared ServidorCorba. Calls that act as the caller, such as typing events, messages, logout and
 * password change, take the sender from the UsuarioCorba bound at construction and not from the
 * arguments. Listings and lookups pass their arguments through unchanged. Joining or watching a
 * game passes a StringHolder out parameter on to the server.
 */
package buxi.servidor.corba;

import buxi.orb.CoGerenciadorDeJogosPOA;
import buxi.orb.CoJogador;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoJogoInfoParaGdJ;
import buxi.orb.CoMensagemMural;
import buxi.orb.CoPartida;
import buxi.orb.CoUsuarioInfo;

import org.omg.CORBA.StringHolder;

public class GerenciadorDeJogosImpl extends CoGerenciadorDeJogosPOA {
	UsuarioCorba usuario;
	ServidorCorba serv;

	/**
	 * One instance is made per user session, and u fixes whose info and id the forwarding methods
	 * send.
	 */
	public GerenciadorDeJogosImpl(ServidorCorba s, UsuarioCorba u) {
		this.serv = s;
		this.usuario = u;
	}
	
	public boolean criaJogo(String mapa, String nome, String senha, boolean permiteObjetivoDestruir, boolean rodadaInicial, boolean ataqueMultiplo, boolean cartaAntes, boolean excessoCarta) {
		return serv.criaJogo(mapa, nome, senha, permiteObjetivoDestruir, rodadaInicial, ataqueMultiplo, cartaAntes, excessoCarta);
	}

	/**
	 * erro is a CORBA out parameter handed to serv unchanged for it to fill.
	 */
	public CoPartida assisteJogo(CoJogador client, int id, StringHolder erro) {
		return serv.assisteJogo(client, id, erro);
	}

	public CoPartida entraJogo(CoJogador client, int id, String senha, StringHolder erro) {
		return serv.entraJogo(client, id, senha, erro);
	}

	/**
	 * digitei and termineiDeDigitar report the start and end of typing, tagged with this session's
	 * user info.
	 */
	public void digitei()  {
	    serv.eventoDigitou(usuario.info());
	}
	
	public void termineiDeDigitar()  {
	    serv.eventoTerminouDigitacao(usuario.info());
	}
	
	public void enviaMsg(String msg) {
	    serv.enviaMsg(usuario.info(), msg);
	}
	
	public void enviaMsgPrivada(String[] dest, String msg) {
	    serv.enviaMsgPrivada(usuario.info(), dest, msg);
	}
	
	public void enviaMsgMural(String msg) {
	    serv.enviaMsgMural(usuario.info(), msg);
	}
	
	public CoJogoInfoParaGdJ[] listaJogos() {
	    return serv.listaJogos();
	}

	public String[] listaMapas() {
	    return serv.listaMapas();
	}

	public void logout()
	{       
	    // Faz logout do usuario informado no construtor da classe.
	    serv.logout(usuario.id());
    }

	public CoUsuarioInfo[] usuarios() {
	    return serv.usuarios();
	}

	public CoUsuarioInfo[] todosUsuarios() {
	    return serv.todosUsuarios();
	}

    /**
     * jog and id are forwarded as given; unlike the messaging methods, these queries do not use
     * the session's user.
     */
    public boolean estaJogando(String jog, int id) {
        return serv.estaJogando(jog, id);
    }

    public boolean estaPresente(String jog, int id) {
		return serv.estaPresente(jog, id);
    }

    public CoUsuarioInfo infoUsuario(String usuario) {
		return serv.infoUsuario(usuario);
    }

    public boolean jogoIniciado(int id) {
		return serv.jogoIniciado(id);
    }

    public CoJogadorInfo[] jogadoresDoJogo(int id) {
		return serv.jogadoresDoJogo(id);
    }

    public String boasVindas() {
        return serv.boasVindas();
    }

    /**
     * The user id comes from the session, so the client sends only the current and new passwords.
     */
    public boolean mudaSenha(String atual, String nova) {
        return serv.mudaSenha(usuario.id(), atual, nova);
    }
    
    public CoMensagemMural[] mural() {
        return serv.mural();
    }
}
