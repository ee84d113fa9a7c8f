// Stand-in for Minecraft (stubs/): plain chat text (the older form of Component.literal).
package net.minecraft.network.chat;

public record TextComponent(String getString) implements Component {
}
