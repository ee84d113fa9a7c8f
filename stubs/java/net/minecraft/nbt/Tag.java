// Stand-in for Minecraft (stubs/): a piece of saved data (NBT).
package net.minecraft.nbt;

public interface Tag {
}
