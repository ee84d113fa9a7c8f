/*
 * Watches right-clicks on blocks and, while the clicking entity's RabbitActive player variable is
 * set, raises one world-wide burrow flag when the clicked block is one of five burrow blocks
 * looked up by registry name. Each raised flag is synced, and a delayed task lowers it and syncs
 * again, so the flags act as short timed windows shared through MapVariables. The public execute
 * overload runs the same logic without an event.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BurrowProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// RightClickBlock is posted once per hand; going on only when the event's hand equals the
		// entity's m_7655_ value keeps one click from being handled twice.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked block's integer coordinates widen to doubles here and are turned back into a
		// BlockPos inside execute.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the entity has no player-variables capability, a fresh PlayerVariables is read
		// instead, so the gate then depends on that object's default RabbitActive value.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive) {
			// The five checks are separate ifs that each read the block at the clicked position
			// again and compare it by identity with the registry entry for one burrow id.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:burrow_medieval_paris")))) {
				MiraculerMonarchAddonModVariables.MapVariables.get(world).medieval_Paris_burrow = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				// The reset fetches MapVariables again when it runs, after the delay of 120 given
				// to queueServerWork. Clicking the same burrow again first queues a second reset,
				// and whichever runs first lowers the flag, so a repeat click does not extend the
				// window.
				MiraculerMonarchAddonMod.queueServerWork(120, () -> {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).medieval_Paris_burrow = false;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				});
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:burrow_caveman")))) {
				MiraculerMonarchAddonModVariables.MapVariables.get(world).cavemanBurrow = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				MiraculerMonarchAddonMod.queueServerWork(120, () -> {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).cavemanBurrow = false;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				});
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:burrow_future_paris")))) {
				MiraculerMonarchAddonModVariables.MapVariables.get(world).future_paris_Burrow = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				MiraculerMonarchAddonMod.queueServerWork(120, () -> {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).future_paris_Burrow = false;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				});
			}
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:burrow_egipt")))) {
				MiraculerMonarchAddonModVariables.MapVariables.get(world).egipt_Burrow = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				MiraculerMonarchAddonMod.queueServerWork(120, () -> {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).egipt_Burrow = false;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				});
			}
			// Same raise, sync and delayed reset as above, here pairing the burrow_8 block with
			// Ice_Burrow.
			if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == (ForgeRegistries.BLOCKS.getValue(new ResourceLocation("miraculer:burrow_8")))) {
				MiraculerMonarchAddonModVariables.MapVariables.get(world).Ice_Burrow = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				MiraculerMonarchAddonMod.queueServerWork(120, () -> {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).Ice_Burrow = false;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				});
			}
		}
	}
}
