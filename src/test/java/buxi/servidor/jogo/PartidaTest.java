/*
 * Plays a full two-player game on war.mpb until someone wins. Each player's input comes from a
 * Robo stream, which reads the shared Mapa state and answers with command lines. The game runs on
 * its own thread, and the test joins that thread before checking anything. Both robots share the
 * static atacante and iniciais, which are set once by whichever robot first asks for a line. Only
 * that player attacks, and its objective is replaced by holding 30 territories. The test then
 * checks the winner, the bonus amounts each robot recorded, and that every phase took place.
 */
package buxi.servidor.jogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import buxi.comum.EstadoMapa;
import buxi.servidor.ComTeste;
import buxi.servidor.jogo.objetivo.ConquistarTerritorios;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/**
 * Uma partida no war.mpb entre dois jogadores comandados por ComTeste, que leem
 * os comandos que um robô digita conforme o estado do jogo.
 */
public class PartidaTest
{
	/** Digita, linha a linha, os comandos de um jogador. */
	static class Robo extends InputStream
	{
		Mapa _m;
		Jogador _j;
		/**
		 * Holds the follow-up commands of a multi-step action; proxima hands them out in order
		 * before it looks at the game state again.
		 */
		LinkedList<String> _fila = new LinkedList<String>();
		/**
		 * The current line as bytes, with _pos marking the next byte to hand out; because it
		 * starts empty, the first read fetches a line.
		 */
		byte[] _linha = new byte[0];
		int _pos;
		/**
		 * _origem keeps the attacking territory for the occupation move; the per-turn counters
		 * reset when a new round number appears, and _rodada starts at -1 so the first
		 * distribution counts as new.
		 */
		int _origem, _ataquesNaVez, _rodada = -1;
		boolean _moveu;
		/**
		 * Filled in pairs, one pair per round: the bonus the game granted, then the expected
		 * max(3, territories / 2).
		 */
		List<Integer> _bonusT = new ArrayList<Integer>();
		List<String> _fases = new ArrayList<String>();

		Robo(Mapa m, Jogador j)
		{
			_m = m;
			_j = j;
		}

		/**
		 * Returns at most len bytes of the current line and fetches a new line, newline included,
		 * only once the previous one is used up; end of stream is never signalled.
		 */
		public int read(byte[] b, int off, int len)
		{
			if(_pos >= _linha.length) {
				_linha = (proxima() + "\n").getBytes();
				_pos = 0;
			}
			int n = Math.min(len, _linha.length - _pos);
			System.arraycopy(_linha, _pos, b, off, n);
			_pos += n;
			return n;
		}

		public int read()
		{
			byte[] b = new byte[1];
			read(b, 0, 1);
			return b[0];
		}

		List<Territorio> meus()
		{
			List<Territorio> res = new ArrayList<Territorio>();
			for(Iterator it = _j.territorios(); it.hasNext(); )
				res.add((Territorio) it.next());
			// o conjunto do jogador não tem ordem fixa: em ordem de id, a partida é sempre a mesma
			res.sort((a, b) -> a.id() - b.id());
			return res;
		}

		/**
		 * True when t borders at least one territory owned by another player.
		 */
		boolean fronteira(Territorio t)
		{
			for(Territorio v : _m.Terrs)
				if(v.dono() != _j && t.fazFronteiraCom(v))
					return true;
			return false;
		}

		String proxima()
		{
			// só o primeiro da vez ataca, e o objetivo dele é chegar a 30 territórios
			synchronized(PartidaTest.class) {
				// Whichever robot asks first fixes the attacker and records both players'
				// territory counts as dealt.
				if(atacante == null) {
					atacante = _m.daVez();
					atacante.objetivo(new ConquistarTerritorios(30, 1));
					iniciais = new int[] { _m.jogador(0).numTerritorios(), _m.jogador(1).numTerritorios() };
				}
			}
			if(!_fila.isEmpty())
				return _fila.removeFirst();
			int s = _m._status;
			if(EstadoMapa.distribuindo(s)) {
				// The first distribution call of a round resets the turn counters and records
				// granted versus expected bonus; for example, 21 territories expects max(3, 10) =
				// 10.
				if(_rodada != _m.rodada()) {
					_rodada = _m.rodada();
					_ataquesNaVez = 0;
					_moveu = false;
					_bonusT.add(_j.bonusTRestante());
					_bonusT.add(Math.max(3, _j.numTerritorios() / 2));
					_fases.add("distribui");
				}
				// Tries every triple a < b < c in the hand; the first tradable one is sent and its
				// value is logged.
				for(int a = 0; a < _j.numCartas(); a++)
					for(int b = a + 1; b < _j.numCartas(); b++)
						for(int c = b + 1; c < _j.numCartas(); c++)
							if(_m.trocavel(new Carta[] { _j.carta(a), _j.carta(b), _j.carta(c) })) {
								_fases.add("troca " + _m.valorTroca());
								return "t " + a + " " + b + " " + c;
							}
				for(Territorio t : meus())
					if(t.C.bonusRestante() > 0)
						return "a " + t.C.bonusRestante() + " " + t.id();
				// The whole territory bonus goes onto the bordering territory with the most
				// armies; on a tie, the one earlier in id order wins.
				if(_j.bonusTRestante() > 0) {
					Territorio melhor = null;
					for(Territorio t : meus())
						if(fronteira(t) && (melhor == null || t.numExercitos() > melhor.numExercitos()))
							melhor = t;
					return "a " + _j.bonusTRestante() + " " + melhor.id();
				}
				return "ok";
			}
			if(s == EstadoMapa.STATUS_AT_ESPERANDO || s == EstadoMapa.STATUS_AT_ATACANDO) {
				Territorio de = null, para = null;
				// Picks the pair, own territory with more than one army and enemy neighbour, with
				// the largest army difference; the strict > keeps the first pair found on ties.
				for(Territorio t : meus())
					for(Territorio v : _m.Terrs)
						if(v.dono() != _j && t.fazFronteiraCom(v) && t.numExercitos() > 1
								&& (de == null || t.numExercitos() - v.numExercitos() > de.numExercitos() - para.numExercitos())) {
							de = t;
							para = v;
						}
				// Only the attacker attacks, and at most twice per round.
				if(de == null || _j != atacante || _ataquesNaVez >= 2)
					return "ok";
				_ataquesNaVez++;
				_origem = de.id();
				_fases.add("ataca");
				// pede mais exércitos do que os dados permitem: o jogo limita a 3
				_fila.add("a 5 " + de.id());
				// The target goes out first, then the queued armies, then the attack command.
				_fila.add("at");
				return "t " + para.id();
			}
			if(s == EstadoMapa.STATUS_AT_OCUPANDO) {
				_fases.add("ocupa");
				_fila.add("ok");
				// After a conquest, moves three armies from the attacking territory, then sends
				// ok.
				return "a 3 " + _origem;
			}
			// Makes at most one move per round: all but one army leave the first territory, in id
			// order, that has more than one army and a neighbour of its own; the queue then sends
			// the amount, the move and ok after the target.
			if(EstadoMapa.movendo(s) && !_moveu) {
				_moveu = true;
				for(Territorio t : meus())
					if(t.numExercitos() > 1)
						for(Territorio d : meus())
							if(d != t && t.fazFronteiraCom(d)) {
								_fases.add("move");
								_fila.add("a " + (t.numExercitos() - 1) + " " + t.id());
								_fila.add("m");
								_fila.add("ok");
								return "t " + d.id();
							}
			}
			return "ok";
		}
	}

	/**
	 * Shared by both robots and read by the test; set once inside proxima.
	 */
	static Jogador atacante;
	static int[] iniciais;

	@Test(timeout = 240000)
	public void partidaAteOVencedor() throws Exception
	{
		File dir = new File("jogos-teste");
		dir.mkdirs();
		Mapa m = new Mapa("teste", null, "War", "war.mpb", dir, null);
		// A fixed seed makes the game repeat between runs, and the fixed expectations below rely
		// on that.
		m.Gerador = new Random(3);
		assertEquals(42, m.numTerritorios());
		assertEquals(6, m.numContinentes());

		Jogador[] js = { new Jogador("ana"), new Jogador("beto") };
		Robo[] robos = new Robo[2];
		ByteArrayOutputStream[] saidas = new ByteArrayOutputStream[2];
		for(int i = 0; i < 2; i++) {
			robos[i] = new Robo(m, js[i]);
			saidas[i] = new ByteArrayOutputStream();
			// Each player reads commands from its robot and writes game messages into its own
			// buffer.
			js[i].inicia(new ComTeste(robos[i], saidas[i], js[i]));
			assertTrue(m.adicionaJogador(js[i], null));
			js[i].prontoParaIniciar();
		}

		final Mapa mapa = m;
		Thread jogo = new Thread() {
			public void run() {
				mapa.iniciaJogo();
			}
		};
		jogo.start();
		// The assertions below need the game thread finished; the test timeout fails the run if it
		// never ends.
		jogo.join();

		// territórios repartidos: 21 para cada um
		assertEquals("[21, 21]", java.util.Arrays.toString(iniciais));

		Jogador vencedor = m.vencedor();
		assertEquals(atacante, vencedor);
		assertTrue(vencedor.numTerritorios() >= 30);
		assertTrue(m.jogoTerminado());

		List<String> fases = new ArrayList<String>();
		for(Robo r : robos)
			fases.addAll(r._fases);
		// bônus de territórios: metade dos territórios (no mínimo 3) em cada distribuição
		for(Robo r : robos)
			for(int i = 0; i < r._bonusT.size(); i += 2)
				assertEquals(r._bonusT.get(i + 1), r._bonusT.get(i));
		assertTrue(fases.contains("distribui"));
		assertTrue(fases.contains("ataca"));
		assertTrue(fases.contains("ocupa"));
		assertTrue(fases.contains("move"));
		// três conquistas em vezes diferentes dão três cartas, trocadas pelo valor da primeira troca
		assertTrue(fases.toString(), fases.contains("troca 4"));
		// Only the first player's messages are checked for the distribute and attack prompts.
		String saida = saidas[0].toString();
		assertTrue(saida.contains("Distribua"));
		assertTrue(saida.contains("Ataque!"));
	}
}
