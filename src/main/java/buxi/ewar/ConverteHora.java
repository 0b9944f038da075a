/*
 * Copies standard input to standard output line by line, rewriting a leading 12-hour time such as
 * 3:05:09 PM into 24-hour form and leaving every other line as it is.
 */
package buxi.ewar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class ConverteHora {
	public static void main(String[] args) {
		try {
			BufferedReader br = new BufferedReader(
					new InputStreamReader(System.in));

			PrintStream ps = System.out;
			String linha = br.readLine();

			while (linha != null) {
				if (linha.matches("^\\d{1,2}:\\d{2}:\\d{2} [AP]M.*")) {
					int h = Integer
							.parseInt(linha.substring(0, linha.indexOf(':')));

					// 12 PM stays 12 and 12 AM becomes 0; any other PM hour gains 12, so 3 PM
					// gives 15.
					if (linha.matches("^\\d{1,2}:\\d{2}:\\d{2} PM.*")) {
						if (h != 12)
							h = h + 12;
					}
					else if (h == 12)
						h = 0;

					// Pads to two digits, so 9:05:09 AM becomes 09:05:09.
					String hh = (h >= 10 ? "" : "0") + h;

					// The replacement drops the space and the AM/PM marker but keeps the rest of
					// the line unchanged.
					linha = linha.replaceFirst(
							"^\\d{1,2}(:\\d{2}:\\d{2}) [AP]M(.*)",hh + "$1$2");
				}

				ps.println(linha);

				linha = br.readLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
