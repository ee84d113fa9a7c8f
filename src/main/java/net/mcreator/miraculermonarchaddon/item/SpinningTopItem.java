/*
 * Throwable item: right-click launches a SpinningTopEntity from the server side, and every
 * inventory tick runs SpinningtopshieldshieldProcedure, the same procedure SpinningTopShieldItem
 * runs.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.entity.SpinningTopEntity;
import net.mcreator.miraculermonarchaddon.procedures.SpinningtopshieldshieldProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SpinningTopItem extends Item {
	public SpinningTopItem() {
		super(new Item.Properties());
	}

	/**
	 * Right-click throws this item's projectile along the player's look.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Only the server spawns the projectile; the client still reports success, and the held
		// stack is returned unchanged on both sides, so throwing uses nothing up.
		if (!world.isClientSide())
			SpinningTopEntity.shoot(world, entity);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		SpinningtopshieldshieldProcedure.execute(entity);
	}
}
