// Stand-in for Minecraft (stubs/): a block position; doubles are rounded down.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int m_123341_() {
		return getX;
	}

	public int m_123342_() {
		return getY;
	}

	public int m_123343_() {
		return getZ;
	}

	@Override
	public String toString() {
		return getX + " " + getY + " " + getZ;
	}
}
