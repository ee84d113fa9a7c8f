/*
 * Reports whether the entity is a player with a miraculer:shell_ter_amo item anywhere in its
 * inventory; a null entity or a non-player gives false.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class TurtleShieldShellTerCanUseRangedItemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Player _plrCldCheck1) && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:shell_ter_amo"))))) {
			return true;
		}
		return false;
	}
}
