package net.mcreator.miraculermonarchaddon.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RevorkAkumatizedMessage extends KeyMessage {
	public RevorkAkumatizedMessage(int type, int pressedms) {
		super(type, pressedms);
	}

	public RevorkAkumatizedMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Nothing in the mod defines an action for this key yet, so the press reaches the server and
	 * stops here.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(RevorkAkumatizedMessage.class, RevorkAkumatizedMessage::new, RevorkAkumatizedMessage::pressAction);
	}
}
