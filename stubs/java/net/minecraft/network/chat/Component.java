// Stand-in for Minecraft (stubs/): a piece of chat text.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component literal(String text) {
		return new TextComponent(text);
	}

	static Component m_237113_(String text) {
		return literal(text);
	}
}
