// Stand-in for Minecraft (stubs/): who receives a command's output; NULL (f_80164_) receives nothing.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource NULL = new CommandSource() {
	};
	CommandSource f_80164_ = NULL;
}
