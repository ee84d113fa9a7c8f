// Stand-in for Minecraft (stubs/): the one vanilla item the stand-in needs, air (what an empty stack holds).
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties());
}
