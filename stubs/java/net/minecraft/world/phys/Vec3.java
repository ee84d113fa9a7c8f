// Stand-in for Minecraft (stubs/): a point or direction.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
	public Vec3 add(Vec3 other) {
		return new Vec3(x + other.x, y + other.y, z + other.z);
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
