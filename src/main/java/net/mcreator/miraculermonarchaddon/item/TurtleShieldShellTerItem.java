/*
 * Item that throws a TurtleShieldShellTerEntity on right-click once
 * TurtleShieldShellTerCanUseRangedItemProcedure approves the player.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.entity.TurtleShieldShellTerEntity;
import net.mcreator.miraculermonarchaddon.procedures.TurtleShieldShellTerCanUseRangedItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TurtleShieldShellTerItem extends Item {
	public TurtleShieldShellTerItem() {
		super(new Item.Properties());
	}

	/**
	 * Right-click throws this item's projectile along the player's look, but only while
	 * the player carries its ammunition.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The side test comes first, so the check runs only on the server; success is returned
		// even when the check fails and nothing is thrown, and the stack is left as it was.
		if (!world.isClientSide() && TurtleShieldShellTerCanUseRangedItemProcedure.execute(entity))
			TurtleShieldShellTerEntity.shoot(world, entity);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
