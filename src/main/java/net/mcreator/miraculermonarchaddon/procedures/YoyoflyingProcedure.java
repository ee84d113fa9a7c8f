/*
 * Teleports a sneaking player to the supplied coordinates when the yoyo is in the main hand and
 * the inventory holds the monarch chestplate or the monarch bug helmet.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class YoyoflyingProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The inventory checks match any slot, so the chestplate or helmet need not be worn.
		if ((((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				|| (entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getInventory().contains(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get())))) && entity.isShiftKeyDown())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MiraculerMonarchAddonModItems.YOYO.get())) {
			// teleportTo moves the entity on the server. For a ServerPlayer, the connection
			// teleport also sends the new position to the client and keeps the current yaw and
			// pitch.
			entity.teleportTo(x, y, z);
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(x, y, z, entity.getYRot(), entity.getXRot());
		}
	}
}
