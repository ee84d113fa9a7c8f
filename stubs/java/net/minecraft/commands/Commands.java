// Stand-in for Minecraft (stubs/): the command dispatcher. The game's commands are not carried out here: each one the mod
// runs is printed as "[command] <text>".
package net.minecraft.commands;

public class Commands {
	public int performPrefixedCommand(CommandSourceStack source, String command) {
		System.out.println("[command] " + (command.startsWith("/") ? command.substring(1) : command));
		return 1;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		return performPrefixedCommand(source, command);
	}

	public int m_82117_(CommandSourceStack source, String command) {
		return performPrefixedCommand(source, command);
	}
}
