package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Reverses the snake activation for one player, once the snake miraculous is gone. It takes back
 * the lyre, lowers unifyCounter by one, clears SnakeActive, SnakeActived and SecondChanceActived,
 * and removes Sass from kwamiList.
 */
public class SnakeDivideProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Acts only while SnakeActive is true, and this block clears it, so calling again does nothing.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeActive) {
			// Removes one of each weapon form of the power.
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SnakeActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Sass,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
