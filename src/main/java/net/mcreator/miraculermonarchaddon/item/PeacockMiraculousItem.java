/*
 * Item that runs PeacockMiraculousInvHandTickProcedure with the level and the holder on every
 * inventory tick, on both client and server, for each slot holding it.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.procedures.PeacockMiraculousInvHandTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PeacockMiraculousItem extends Item {
	public PeacockMiraculousItem() {
		super(new Item.Properties());
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		PeacockMiraculousInvHandTickProcedure.execute(world, entity);
	}
}
