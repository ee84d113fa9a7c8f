/*
 * Network message for one key: it carries the press type and the hold time from the client, and on
 * the server runs two procedures for the sender. The class registers itself on the channel during
 * common setup through its mod-bus subscriber and KeyMessage.register, which runs pressAction on
 * the main thread.
 */
package net.mcreator.miraculermonarchaddon.network;

import net.mcreator.miraculermonarchaddon.procedures.DontChangeAtAllOnKeyPressedProcedure;
import net.mcreator.miraculermonarchaddon.procedures.DontChangeForgottonProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DontChangeAtAllMessage extends KeyMessage {
	public DontChangeAtAllMessage(int type, int pressedms) {
		super(type, pressedms);
	}

	public DontChangeAtAllMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Stands every power down: the unified powers, then the Mell power.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 acts; pressedms is ignored, and entity is the player who sent the packet.
		if (type == 0) {
			DontChangeAtAllOnKeyPressedProcedure.execute(entity.level, entity.getX(), entity.getY(), entity.getZ(), entity);
			DontChangeForgottonProcedure.execute(entity.level, entity.getX(), entity.getY(), entity.getZ(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(DontChangeAtAllMessage.class, DontChangeAtAllMessage::new, DontChangeAtAllMessage::pressAction);
	}
}
