/*
 * Carries a key press to the handler that swaps the weapon in the pressing player's hand for its
 * paired form, checking the main hand first, through WeaponChangeOnKeyPressedProcedure.
 * Registration happens during common setup on the mod bus, through KeyMessage's register helper.
 */
package net.mcreator.miraculermonarchaddon.network;

import net.mcreator.miraculermonarchaddon.procedures.WeaponChangeOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeaponChangeMessage extends KeyMessage {
	public WeaponChangeMessage(int type, int pressedms) {
		super(type, pressedms);
	}

	public WeaponChangeMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Only type 0 triggers the swap; other types are dropped.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0)
			WeaponChangeOnKeyPressedProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(WeaponChangeMessage.class, WeaponChangeMessage::new, WeaponChangeMessage::pressAction);
	}
}
