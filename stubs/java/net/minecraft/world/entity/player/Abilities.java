// Stand-in for Minecraft (stubs/): a player's abilities; f_35934_ is invulnerability.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
}
