// Stand-in for Forge (stubs/): fired on the mod bus for the client's key mappings.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		Minecraft.keyMappings.add(key);
	}
}
