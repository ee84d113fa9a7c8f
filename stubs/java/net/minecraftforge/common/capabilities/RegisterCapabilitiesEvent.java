// Stand-in for Forge (stubs/): fired on the mod bus for mods to register their capability types. A capability here works
// from its token alone, so registering one records nothing.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
	}
}
