// Stand-in for Minecraft (stubs/): a rotation (pitch, yaw).
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
	public static final Vec2 ZERO = new Vec2(0, 0);
	public static final Vec2 f_82462_ = ZERO;
}
