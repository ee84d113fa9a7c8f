/*
 * Turns a chat message into the closing phrase expected for a combined transformation. The phrase
 * depends on how many of ten fixed kwami names, each written with a trailing comma, the message
 * contains. Each name is tested once in a fixed order, and each hit moves the result one step
 * along empty, Dual, Triple and Quadruple.
 */
package net.mcreator.miraculermonarchaddon.procedures;

public class WordsDecodeIGProcedure {
	/**
	 * A null message returns an empty string, the same as a message that names no kwami. For
	 * example, "Pollen, Tikki, Plagg, Sass," goes to Dual at Pollen, Triple at Tikki and Quadruple
	 * at Plagg, and Sass leaves it there.
	 */
	public static String execute(String message) {
		if (message == null)
			return "";
		String endword = "";
		endword = "";
		// contains is case-sensitive and needs the comma, so "Pollen" alone or "pollen," does not
		// count, and a name repeated in the message still counts only once.
		if (message.contains("Pollen,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Wayzz,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Duusu,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Tikki,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Plagg,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Fluff,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Mullo,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Sass,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Kaalki,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		if (message.contains("Mell,")) {
			if (endword.equals("")) {
				endword = "Dual Metamorphosis!";
			} else if (endword.equals("Dual Metamorphosis!")) {
				endword = "Triple Metamorphosis!";
			} else if (endword.equals("Triple Metamorphosis!")) {
				endword = "Quadruple Metamorphosis!";
			}
		}
		// The order of names in the message does not matter, because each branch only advances the
		// step. One name already yields "Dual Metamorphosis!", and any four or more names give
		// "Quadruple Metamorphosis!".
		return endword;
	}
}
