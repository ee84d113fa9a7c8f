/*
 * Carries a key press to the handler that runs the transform procedure for the pressing player,
 * passing that player's level and coordinates. Registration happens during common setup on the mod
 * bus, through KeyMessage's register helper.
 */
package net.mcreator.miraculermonarchaddon.network;

import net.mcreator.miraculermonarchaddon.procedures.TransformOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TransformMessage extends KeyMessage {
	public TransformMessage(int type, int pressedms) {
		super(type, pressedms);
	}

	public TransformMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Only type 0 runs the procedure; any other type does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0)
			TransformOnKeyPressedProcedure.execute(entity.level, entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(TransformMessage.class, TransformMessage::new, TransformMessage::pressAction);
	}
}
