/*
 * Item that throws a YoyoEntity along the player's look when right-clicked.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.entity.YoyoEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class YoyoItem extends Item {
	public YoyoItem() {
		super(new Item.Properties());
	}

	/**
	 * Right-click throws this item's projectile along the player's look.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Spawning happens on the server only; both sides return success with the held stack
		// untouched.
		if (!world.isClientSide())
			YoyoEntity.shoot(world, entity);
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
