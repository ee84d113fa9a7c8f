/*
 * Item that shares JumpingRopeItemInvTickProcedure with JumpingRopeItem on each inventory tick and
 * runs JumpingRopeShieldRightclickedOnBlockProcedure when used on a block.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.procedures.JumpingRopeItemInvTickProcedure;
import net.mcreator.miraculermonarchaddon.procedures.JumpingRopeShieldRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class JumpingRopeShieldItem extends Item {
	public JumpingRopeShieldItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		// The base result is discarded and SUCCESS is returned on both sides; getPlayer can be
		// null when no player made the use, and the procedure gets it as is.
		super.useOn(context);
		JumpingRopeShieldRightclickedOnBlockProcedure.execute(context.getPlayer());
		return InteractionResult.SUCCESS;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		JumpingRopeItemInvTickProcedure.execute(entity);
	}
}
