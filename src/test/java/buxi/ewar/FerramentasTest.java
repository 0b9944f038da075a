/*
 * Tests two eWar log tools: ConverteHora run in the same JVM with System.in and System.out swapped
 * and restored in finally, and EWarSim2 run as a child JVM on a generated log. The helpers
 * enviada, recebida and eco build the three line shapes of that log: sent commands, server game
 * messages and echoes. The statistics test runs EWarSim2 twice, feeding the first run's output
 * file as the second run's input, so the totals must accumulate.
 */
package buxi.ewar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * As ferramentas dos logs do eWar, com a entrada feita aqui.
 */
public class FerramentasTest
{
	@Test
	public void converteHoraPara24Horas() throws Exception
	{
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// Traced against the expected text: 1:05:09 PM gives 13:05:09, 12:00:01 AM gives 00:00:01,
		// 12:30:00 PM stays 12:30:00, 9:15:00 AM gains a leading zero, and a line not starting
		// with a time is copied unchanged.
		System.setIn(new ByteArrayInputStream(
			"1:05:09 PM <=- a\n12:00:01 AM b\n12:30:00 PM c\n9:15:00 AM d\nsem hora 1:00:00 PM\n".getBytes()));
		System.setOut(new PrintStream(saida, true));
		try {
			ConverteHora.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		// Windows line endings are folded so the comparison does not depend on the platform.
		assertEquals("13:05:09 <=- a\n00:00:01 b\n12:30:00 c\n09:15:00 d\nsem hora 1:00:00 PM\n",
			saida.toString().replace("\r\n", "\n"));
	}

	static String enviada(String hora, String cod, String resto)
	{
		// For example, enviada("20:00:00", "CriJog", "Partida") gives "20:00:00 <=- 0001CriJog
		// Partida\n".
		return hora + " <=- 0001" + cod + " " + resto + "\n";
	}

	static String recebida(String hora, String cod, String dados)
	{
		return hora + " -=> 0000SrvMsg GAME 0007," + cod + "," + dados + "\n";
	}

	static String eco(String hora, String cod, String dados)
	{
		return hora + " -=> 0001" + cod + "," + dados + "\n";
	}

	static String roda(File dir, String... args) throws Exception
	{
		// Builds the command java -cp with this JVM's class path, the EWarSim2 class, then the
		// given arguments, run inside dir.
		String[] cmd = new String[args.length + 4];
		cmd[0] = "java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = "buxi.ewar.EWarSim2";
		System.arraycopy(args, 0, cmd, 4, args.length);
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true);
		// Input comes from /dev/null, so the child reads end of input at once; that path exists
		// only on Unix-like systems.
		pb.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
		Process p = pb.start();
		// The merged output is read to the end before waitFor, so a full pipe cannot stall the
		// child; the exit code must be 0, with the output as failure message.
		String saida = new String(p.getInputStream().readAllBytes(), "UTF-8");
		assertEquals(saida, 0, p.waitFor());
		return saida;
	}

	@Test
	public void estatisticasDeUmaPartidaSomamEntreExecucoes() throws Exception
	{
		File dir = new File("ewar-teste");
		dir.mkdirs();
		// mapa: ana (cor 1) nos territórios ímpares, beto (cor 2) nos pares; o 1 com 3 exércitos
		StringBuffer mapa = new StringBuffer();
		// One entry per territory: the owner digit, then a three-digit army count; territory 1
		// gives "1003", territory 2 gives "2001".
		for(int i = 1; i <= 42; i++)
			mapa.append((i % 2 == 1 ? "1" : "2") + (i == 1 ? "003" : "001"));
		String log =
			enviada("20:00:00", "CriJog", "Partida") +
			recebida("20:00:00", "JogCri", "GAME 0007,Partida de teste") +
			enviada("20:00:01", "ExeSel", "GAME 0007,1200000") +
			enviada("20:00:02", "NomJog", "GAME 0007,ana,beto") +
			enviada("20:00:03", "QueCom", "GAME 0007") +
			recebida("20:00:03", "MapJog", mapa.toString()) +
			enviada("20:00:04", "SolObj", "ana,GAME 0007") +
			recebida("20:00:04", "MeuObj", "8") +
			enviada("20:00:05", "SolObj", "beto,GAME 0007") +
			recebida("20:00:05", "MeuObj", "1") +
			enviada("20:00:06", "DisExe", "GAME 0007,1,1") +
			eco("20:00:06", "DisExe", "1,1") +
			recebida("20:00:06", "PodJog", "1") +
			// ana cai e reentra; a linha depois das respostas já é o próximo comando
			enviada("20:00:06", "ReeJog", "GAME 0007,ana") +
			recebida("20:00:06", "JogRee", "ana") +
			recebida("20:00:06", "SeuLug", "1") +
			recebida("20:00:06", "MeuObj", "8") +
			// ana ataca o 2 com dois dados (6 e 5) contra um (3) e conquista
			enviada("20:00:07", "MarAlv", "GAME 0007,2") +
			enviada("20:00:08", "DadAta", "GAME 0007,ana,65") +
			enviada("20:00:09", "DadDef", "GAME 0007,beto,3") +
			enviada("20:00:10", "VitAta", "GAME 0007,1,2") +
			eco("20:00:10", "VitAta", "1,2") +
			enviada("20:00:11", "MovExe", "GAME 0007,1,2") +
			eco("20:00:11", "MovExe", "1,2") +
			recebida("20:00:12", "PodJog", "2") +
			// beto ataca o 1 com um dado (1) contra um (4) e perde
			enviada("20:00:13", "MarAlv", "GAME 0007,1") +
			enviada("20:00:14", "DadAta", "GAME 0007,beto,1") +
			enviada("20:00:15", "DadDef", "GAME 0007,ana,4") +
			enviada("20:00:16", "VitDef", "GAME 0007,2,4") +
			eco("20:00:16", "VitDef", "2,4") +
			recebida("20:00:17", "JogVit", "ana,Venceu,1") +
			enviada("20:00:18", "PtsRec", "ana,10") +
			"\n\n";
		Files.write(new File(dir, "jogo.log").toPath(), log.getBytes("UTF-8"));
		// The aliases file maps the log names ana and beto to Ana and Beto, the names the reports
		// use.
		Files.write(new File(dir, "apelidos.txt").toPath(), "Ana ana anita\n\nBeto beto\n".getBytes("UTF-8"));
		// Deleting stats.in makes the first run start with no earlier statistics.
		new File(dir, "stats.in").delete(); // primeira execução: sem estatísticas anteriores

		String saida = roda(dir, "-a", "apelidos.txt", "-i", "stats.in", "-o", "stats.out", "-v", "-t", "jogo.log");
		assertTrue(saida, saida.contains("** Ganhador: Ana"));
		assertTrue(saida.contains("Ana 24\n"));
		assertTrue(saida.contains("Beto Matar Am\n"));
		assertTrue(saida.contains("Exércitos iniciais: 23  bônus: 1  tot: 24"));
		assertTrue(saida.contains("Terrs conquistados: 1  perdidos: 0"));
		assertTrue(saida.contains("2x1  (1)    0   1"));
		assertTrue(saida.contains("       Ana|     10|    1|    1|    1|"));

		// The second run reads stats.out from the first, with "--" before the log name; the same
		// game counted twice must give Ana 20 points, twice the 10 scored in one run.
		saida = roda(dir, "-a", "apelidos.txt", "-i", "stats.out", "-o", "stats2.out", "-tt", "--", "jogo.log");
		assertTrue(saida, saida.contains("Ana\t20\t2\t2\t2\t0\t"));
		assertTrue(saida.contains("Beto\t0\t2\t2\t0\t0\t"));
	}
}
