// Stand-in for Minecraft (stubs/): the kind of an entity type; projectiles are MISC.
package net.minecraft.world.entity;

public enum MobCategory {
	MISC
}
