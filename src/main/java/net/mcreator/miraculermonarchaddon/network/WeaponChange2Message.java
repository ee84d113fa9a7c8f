/*
 * Carries a key press to the handler that swaps the weapon held by the pressing player into its
 * second alternate form, using the pair map in WeaponChange2OnKeyPressedProcedure. Registration
 * happens during common setup on the mod bus, through KeyMessage's register helper.
 */
package net.mcreator.miraculermonarchaddon.network;

import net.mcreator.miraculermonarchaddon.procedures.WeaponChange2OnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeaponChange2Message extends KeyMessage {
	public WeaponChange2Message(int type, int pressedms) {
		super(type, pressedms);
	}

	public WeaponChange2Message(FriendlyByteBuf buffer) {
		super(buffer);
	}

	/**
	 * Only type 0 swaps the weapon; other types do nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0)
			WeaponChange2OnKeyPressedProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(WeaponChange2Message.class, WeaponChange2Message::new, WeaponChange2Message::pressAction);
	}
}
