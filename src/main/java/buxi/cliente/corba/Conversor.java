/*
 * Copies the CORBA records (CoJogadorInfo, CoCartaInfo, CoUsuarioInfo, CoEstadoPartida) into the
 * client's JogadorInfo, CartaInfo, UsuarioInfo and EstadoMapa. Each method fills the output object
 * it is given and returns that same object, so a caller can pass a fresh instance inline.
 * converteEstado does most of the work: it calls converteJi for each player and converteCi for
 * each card, and copies every array element by element into newly allocated arrays.
 */
package buxi.cliente.corba;

import buxi.comum.CartaInfo;
import buxi.comum.EstadoMapa;
import buxi.comum.JogadorInfo;
import buxi.comum.UsuarioInfo;
import buxi.orb.CoCartaInfo;
import buxi.orb.CoEstadoPartida;
import buxi.orb.CoJogadorInfo;
import buxi.orb.CoUsuarioInfo;

public class Conversor {
	/**
	 * The CORBA card count quantidadeCartas is stored in cartasGanhas.
	 */
	public static JogadorInfo converteJi(CoJogadorInfo ji, JogadorInfo jiOut){
		jiOut.cor(ji.cor);
		jiOut.avatar(ji.avatar);
		jiOut.nome(ji.nome);
		jiOut.destruido(ji.destruido);
		jiOut.exMatou(ji.exMatou);
		jiOut.exMorreu(ji.exMorreu);
		jiOut.exGanhos(ji.exGanhos);
		jiOut.trocas(ji.trocas);
		jiOut.cartasGanhas(ji.quantidadeCartas);
		jiOut.terrConquistados(ji.terrConquistados);
		jiOut.terrPerdidos(ji.terrPerdidos);
		jiOut.terrRecebidos(ji.terrRecebidos);
		return jiOut;
	}
	
	public static CartaInfo converteCi(CoCartaInfo ci, CartaInfo ciOut){
		ciOut.naipe(ci.naipe);
		ciOut.territorio(ci.territorio);
		return ciOut;
	}
	
	/**
	 * The field names differ between the two sides: id becomes nome, partidas becomes jogos, and
	 * terminadas becomes terminados.
	 */
	protected static UsuarioInfo converteUi(CoUsuarioInfo cui, UsuarioInfo uiOut){
		uiOut.nome(cui.id);
		uiOut.pontos(cui.pontos);
		uiOut.jogos(cui.partidas);
		uiOut.terminados(cui.terminadas);
		uiOut.vitorias(cui.vitorias);
		return uiOut;
	}
	
	/**
	 * cor picks the viewing player. Only a player entry whose cor matches it receives the card
	 * list; every other row of cartas is an empty array, never null.
	 */
	public static EstadoMapa converteEstado(CoEstadoPartida ep, EstadoMapa eOut, int cor){
		eOut.arquivo = ep.arquivoMapa;
		eOut.nome = ep.nome;
		eOut.jogadores = new JogadorInfo[ep.jogadores.length];
		for(int i = 0; i<eOut.jogadores.length;i++){
			eOut.jogadores[i] = Conversor.converteJi(ep.jogadores[i], new JogadorInfo(""));
		}
		eOut.donosTerritorios = new int[ep.donosTerritorios.length];
		for (int i =0; i<eOut.donosTerritorios.length; i++){
			eOut.donosTerritorios[i] = ep.donosTerritorios[i];
		}
		eOut.exercitosTerritorios = new int[ep.exercitosTerritorios.length];
		for(int i = 0; i<eOut.exercitosTerritorios.length; i++){
			eOut.exercitosTerritorios[i] = ep.exercitosTerritorios[i];
		}
		
		eOut.bonusCont = ep.bonusCont;
		eOut.bonusCRestante = ep.bonusCRestante;
		eOut.bonusTerr = ep.bonusTerr;
		eOut.bonusTRestante = ep.bonusTRestante;
		
		eOut.dataCriacao = ep.dataCriacao;
		eOut.dataInicio = ep.dataInicio;
		eOut.dataFim = ep.dataFim;
		eOut.primeiro = ep.primeiro;
		eOut.vez = ep.vez;
		eOut.rodada = ep.rodada;
		eOut.status = ep.status;
		eOut.troca = ep.troca;
		// cartas runs parallel to jogadores, but ep.cartas is one flat list that is copied whole
		// into each matching row. If no player has that cor, every row stays empty.
		eOut.cartas = new CartaInfo[ep.jogadores.length][];
		for(int i = 0; i< eOut.cartas.length; i++){
			// as cartas so sao passadas ao proprio jogador
			if(ep.jogadores[i].cor == cor){
				eOut.cartas[i] = new CartaInfo[ep.cartas.length];
				for(int j=0; j<eOut.cartas[i].length; j++){
					eOut.cartas[i][j] = Conversor.converteCi(ep.cartas[j], new CartaInfo(0, 0, ""));
				}
			}
			else{
				eOut.cartas[i] = new CartaInfo[0];
			}
		}
		eOut.destino = ep.destino;
		eOut.origem = new int[ep.origem.length];
		for(int i=0; i<eOut.origem.length; i++){
			eOut.origem[i] = ep.origem[i];
		}
		eOut.exercitosOrigem = new int[ep.exercitosOrigem.length];
		for(int i=0; i<eOut.exercitosOrigem.length; i++){
			eOut.exercitosOrigem[i] = ep.exercitosOrigem[i];
		}
		// Each move becomes a row {origin territory, destination territory, armies moved}; for
		// example, a move from 3 to 7 with 2 armies gives {3, 7, 2}.
		eOut.movimentos = new int[ep.movimentos.length][3];
		for(int i=0; i<eOut.movimentos.length; i++){
			eOut.movimentos[i][0] = ep.movimentos[i].terrOrigem;
			eOut.movimentos[i][1] = ep.movimentos[i].terrDestino;
			eOut.movimentos[i][2] = ep.movimentos[i].exMovidos;
		}
		// Each addition becomes a row {territory, armies added}.
		eOut.adicoes = new int[ep.adicionados.length][2];
		for(int i=0; i<eOut.adicoes.length; i++){
			eOut.adicoes[i][0] = ep.adicionados[i].terr;
			eOut.adicoes[i][1] = ep.adicionados[i].exAdicionados;
		}
		eOut.conquistados = new int[ep.conquistados.length];
		for(int i=0; i<eOut.conquistados.length; i++){
			eOut.conquistados[i] = ep.conquistados[i];
		}
		
		return eOut;
	}
	
	
}
