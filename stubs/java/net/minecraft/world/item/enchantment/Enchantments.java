// Stand-in for Minecraft (stubs/): the enchantment the mod puts on its suits (curse of binding).
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44975_ = new Enchantment("minecraft:binding_curse");
}
