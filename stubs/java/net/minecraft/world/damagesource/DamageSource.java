// Stand-in for Minecraft (stubs/): a kind of damage.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {
	public static final DamageSource f_19319_ = new DamageSource("generic");
}
