/*
 * While the world flag CatGone is raised, swaps a cat miraculous held in the entity's main hand,
 * or failing that its off hand, for a fresh single item looked up as miraculer:cat_miraculous,
 * then lowers CatGone and syncs it. The flag is lowered even when neither hand held the item, so
 * each raise of CatGone is used up by one run.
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

public class CatMiraculousHandTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (MiraculerMonarchAddonModVariables.MapVariables.get(world).CatGone) {
			// Non-living entities read the fallback stack f_41583_, so for them neither branch
			// fires and only the flag is cleared.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21008_(InteractionHand.MAIN_HAND, new Object() {
						public ItemStack getItemStack() {
							// The replacement is built new from the registry id rather than from
							// the held stack, so the held stack's extra count and data are not
							// carried over.
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:cat_miraculous")));
							_setstack.m_41764_(1);
							return _setstack;
						}
					}.getItemStack());
				{
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21008_(InteractionHand.OFF_HAND, new Object() {
						public ItemStack getItemStack() {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:cat_miraculous")));
							_setstack.m_41764_(1);
							return _setstack;
						}
					}.getItemStack());
				{
					if (entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).CatGone = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
