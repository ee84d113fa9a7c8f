// Stand-in for Minecraft (stubs/): an enchantment, known by its id.
package net.minecraft.world.item.enchantment;

public record Enchantment(String id) {
}
