// Stand-in for Minecraft (stubs/): maths helpers.
package net.minecraft.util;

public class Mth {
	/** A random whole number from min to max, both included. */
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return nextInt(random, min, max);
	}
}
