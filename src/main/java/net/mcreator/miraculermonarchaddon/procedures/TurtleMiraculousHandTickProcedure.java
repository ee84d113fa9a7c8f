/*
 * Acts once on each TurtleGone signal. When the world-wide flag is set, the ticking entity's
 * turtle miraculous is swapped for the registry item miraculer:turle_miraculous. The main hand is
 * checked first, and the off hand only when the main hand does not match.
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

public class TurtleMiraculousHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (MiraculerMonarchAddonModVariables.MapVariables.get(world).TurtleGone) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get())) {
				if (entity instanceof LivingEntity _entity) {
					// The replacement is a new one-item stack, so the held stack's count and data
					// are not carried over.
					ItemStack _setstack = (new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:turle_miraculous"))));
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get())) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:turle_miraculous"))));
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			// The flag is cleared even when neither hand held the item. The first entity to tick
			// after TurtleDivideProcedure sets it uses it up, and if that entity is not the
			// holder, no swap happens.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).TurtleGone = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
