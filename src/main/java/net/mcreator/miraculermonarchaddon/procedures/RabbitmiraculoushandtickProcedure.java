/*
 * Runs its swap only while RabbitGone, which RabbitDivideProcedure sets, is true. A held
 * RABBIT_MIRACULOUS item is replaced with a new one-count stack of the registry item
 * "miraculer:rabbit_miraculous". The main hand is preferred, and the off hand is tried only when
 * the main hand fails. The flag is cleared afterwards whether or not a hand matched.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RabbitmiraculoushandtickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitGone) {
			// Entities that are not living fall back to the empty stack f_41583_, which never
			// equals the rabbit item.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get()) {
				if (entity instanceof LivingEntity _entity) {
					// Resolved by registry id, separately from the checked item, and made as a new
					// stack, so the held stack's tags are not carried over.
					ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:rabbit_miraculous")));
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:rabbit_miraculous")));
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			// Cleared unconditionally, so if neither hand holds the item at this call, the
			// replacement waits for the next RabbitDivideProcedure run.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitGone = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
