// Stand-in for Minecraft (stubs/): the client's keyboard; whether held keys repeat into the open screen.
package net.minecraft.client;

public class KeyboardHandler {
	public boolean sendRepeatsToGui;

	public void m_90926_(boolean repeat) {
		sendRepeatsToGui = repeat;
	}
}
