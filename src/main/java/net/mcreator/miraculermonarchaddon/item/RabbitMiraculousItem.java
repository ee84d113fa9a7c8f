/*
 * Item that runs RabbitmiraculoushandtickProcedure with the level and the holder on every
 * inventory tick, on client and server alike, for each slot that holds it.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.procedures.RabbitmiraculoushandtickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RabbitMiraculousItem extends Item {
	public RabbitMiraculousItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		RabbitmiraculoushandtickProcedure.execute(world, entity);
	}
}
