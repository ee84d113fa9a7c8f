/*
 * Item that runs TurtleMiraculousHandTickProcedure with the level and the holder on every
 * inventory tick, on both client and server, for each slot holding it.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.procedures.TurtleMiraculousHandTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TurtleMiraculousItem extends Item {
	public TurtleMiraculousItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		TurtleMiraculousHandTickProcedure.execute(world, entity);
	}
}
