// Stand-in for Minecraft (stubs/): the one vanilla block the mod names, air.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
}
