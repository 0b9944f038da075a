/*
 * Converts the server's game objects (player, card, map state, user) into the CORBA structures
 * sent to clients. Each method fills a caller-supplied output object and returns it. The array
 * paths make a new instance for each element. converteEstado builds a full state snapshot by
 * calling converteJi and converteCi for each element, and uses the status to pick which
 * phase-specific list gets real content.
 */
package buxi.servidor.corba;

import buxi.comum.CartaInfo;
import buxi.comum.EstadoMapa;
import buxi.comum.JogadorInfo;
import buxi.comum.UsuarioInfo;
import buxi.orb.CoAdicao;
import buxi.orb.CoCartaInfo;
import buxi.orb.CoEstadoPartida;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoMovimento;
import buxi.orb.CoUsuarioInfo;

public class Conversor {
	/**
	 * For a null player only cor, avatar and nome are set, to 0, 0 and "ninguém"; every other
	 * field keeps what jiOut already held, which is why callers pass a fresh object.
	 */
	public static CoJogadorInfo converteJi(JogadorInfo ji, CoJogadorInfo jiOut) {
		if(ji != null) {
			jiOut.cor = ji.cor();
			jiOut.avatar = ji.avatar();
			jiOut.nome = ji.nome();
			jiOut.destruido = ji.destruido();
			jiOut.exGanhos = ji.exGanhos();
			jiOut.exMatou = ji.exMatou();
			jiOut.exMorreu = ji.exMorreu();
			jiOut.terrConquistados = ji.terrConquistados();
			jiOut.terrPerdidos = ji.terrPerdidos();
			jiOut.terrRecebidos = ji.terrRecebidos();
			jiOut.trocas = ji.trocas();
			jiOut.quantidadeCartas = ji.cartasGanhas();
		} else {
			jiOut.cor = 0;
			jiOut.avatar = 0;
			jiOut.nome = "ninguém";
		}
		return jiOut;
	}
	
	/**
	 * The result has the same length and order as jogs, and a null entry becomes the "ninguém"
	 * placeholder through converteJi.
	 */
	public static CoJogadorInfo[] converteAJi(JogadorInfo[] jogs) {
		CoJogadorInfo[] res = new CoJogadorInfo[jogs.length];
		for(int i=0; i<res.length; i++)
			res[i] = converteJi(jogs[i], new CoJogadorInfo());
		return res;
	}

	public static CoCartaInfo converteCi(CartaInfo ci, CoCartaInfo ciOut) {
		ciOut.naipe = ci.naipe();
		ciOut.territorio = ci.territorio();
		return ciOut;
	}
	
	/**
	 * ordem picks which hand in ep.cartas is copied into eOut.cartas, so it must be a valid index
	 * into ep.cartas; all other fields are the same whatever ordem is.
	 */
	public static CoEstadoPartida converteEstado(EstadoMapa ep, CoEstadoPartida eOut, int ordem) {
		eOut.arquivoMapa = ep.arquivo;
		eOut.nome = ep.nome;
		eOut.jogadores = new CoJogadorInfo[ep.jogadores.length];
		for(int i=0; i<eOut.jogadores.length; i++)
			eOut.jogadores[i] = converteJi(ep.jogadores[i], new CoJogadorInfo());
		// The int arrays are copied element by element, so later changes to the arrays in ep do
		// not reach eOut.
		eOut.donosTerritorios = new int[ep.donosTerritorios.length];
		for(int i=0; i<eOut.donosTerritorios.length; i++)
			eOut.donosTerritorios[i] = ep.donosTerritorios[i];
		eOut.exercitosTerritorios = new int[ep.exercitosTerritorios.length];
		for(int i=0; i<eOut.exercitosTerritorios.length; i++)
			eOut.exercitosTerritorios[i] = ep.exercitosTerritorios[i];
		eOut.bonusCont = ep.bonusCont;
		eOut.bonusCRestante = ep.bonusCRestante;
		eOut.bonusTerr = ep.bonusTerr;
		eOut.bonusTRestante = ep.bonusTRestante;
		eOut.dataCriacao = (int)ep.dataCriacao;
		eOut.dataInicio = (int)ep.dataInicio;
		eOut.dataFim = (int)ep.dataFim;
		eOut.primeiro = ep.primeiro;
		eOut.vez = ep.vez;
		eOut.rodada = ep.rodada;
		eOut.status = ep.status;
		eOut.troca = ep.troca;

		// Converte cartas
		eOut.cartas = new CoCartaInfo[ep.cartas[ordem].length];
		for(int j=0; j<eOut.cartas.length; j++)
			eOut.cartas[j] = converteCi(ep.cartas[ordem][j], new CoCartaInfo());
		
		eOut.destino = ep.destino;

		// A null origem or exercitosOrigem becomes an empty array, because a CORBA sequence field
		// cannot be marshalled as null.
		if(ep.origem != null) {
			eOut.origem = new int[ep.origem.length];
			for(int i=0; i<eOut.origem.length; i++)
				eOut.origem[i] = ep.origem[i];
		} else
			eOut.origem = new int[0];

		if(ep.exercitosOrigem != null) {
			eOut.exercitosOrigem = new int[ep.exercitosOrigem.length];
			for(int i=0; i<eOut.exercitosOrigem.length; i++)
				eOut.exercitosOrigem[i] = ep.exercitosOrigem[i];
		} else
			eOut.exercitosOrigem = new int[0];

		// Conforme o status, converte movimentos, conquistas ou adicoes
		if(ep.status >= EstadoMapa.STATUS_MV_ESPERANDO) {
			// The status checks run from the highest threshold down, assuming STATUS_MV_ESPERANDO
			// >= STATUS_AT_ESPERANDO >= STATUS_DS_ESPERANDO; in each branch one list gets content
			// and the other two are set to empty arrays.
			eOut.movimentos = new CoMovimento[ep.movimentos.length];
			for(int i=0; i<ep.movimentos.length; i++) {
				eOut.movimentos[i] = new CoMovimento();
				// Each row of ep.movimentos holds origin, destination and armies moved, so a row
				// {3, 7, 2} becomes a move of 2 armies from territory 3 to territory 7.
				eOut.movimentos[i].terrOrigem = ep.movimentos[i][0];
				eOut.movimentos[i].terrDestino = ep.movimentos[i][1];
				eOut.movimentos[i].exMovidos = ep.movimentos[i][2];
			}
			eOut.adicionados = new CoAdicao[0];
			eOut.conquistados = new int[0];
		}
		else if(ep.status >= EstadoMapa.STATUS_AT_ESPERANDO) {
			eOut.conquistados = new int[ep.conquistados.length];
			for(int i=0; i<ep.conquistados.length; i++)
				eOut.conquistados[i] = ep.conquistados[i];
			eOut.movimentos = new CoMovimento[0];
			eOut.adicionados = new CoAdicao[0];
		}
		else if(ep.status >= EstadoMapa.STATUS_DS_ESPERANDO) {
			eOut.adicionados = new CoAdicao[ep.adicoes.length];
			for(int i=0; i<ep.adicoes.length; i++) {
				eOut.adicionados[i] = new CoAdicao();
				// Each row of ep.adicoes holds a territory and the armies added to it, so {5, 4}
				// means 4 armies placed on territory 5.
				eOut.adicionados[i].terr = ep.adicoes[i][0];
				eOut.adicionados[i].exAdicionados = ep.adicoes[i][1];
			}
			eOut.movimentos = new CoMovimento[0];
			eOut.conquistados = new int[0];
		}
		else {
			// Below the distribution threshold all three lists are sent empty.
			eOut.conquistados = new int[0];
			eOut.movimentos = new CoMovimento[0];
			eOut.adicionados = new CoAdicao[0];
		}
		return eOut;
	}
	
	public static CoUsuarioInfo converteUi(UsuarioInfo ui, CoUsuarioInfo uiOut) {
		// The user's name goes into the id field.
		uiOut.id = ui.nome();
		uiOut.pontos = ui.pontos();
		uiOut.partidas = ui.jogos();
		uiOut.terminadas = ui.terminados();
		uiOut.vitorias = ui.vitorias();
		uiOut.matou = ui.matou();
		uiOut.morreu = ui.morreu();
		uiOut.exGanhos = ui.exGanhos();
		uiOut.exMatou = ui.exMatou();
		uiOut.exMorreu = ui.exMorreu();
		uiOut.terrRecebidos = ui.terrRecebidos();
		uiOut.terrConquistados = ui.terrConquistados();
		uiOut.terrPerdidos = ui.terrPerdidos();
		uiOut.cartasRecebidas = ui.cartasGanhas();
		uiOut.trocas = ui.trocas();
		return uiOut;
	}
}
