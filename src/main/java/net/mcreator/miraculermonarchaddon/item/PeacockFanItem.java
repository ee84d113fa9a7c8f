/*
 * Item that runs PeacockFanRightclickedProcedure with the player on each right-click, on both
 * sides.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.procedures.PeacockFanRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PeacockFanItem extends Item {
	public PeacockFanItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The base result is taken first and returned unchanged, so the procedure never alters the
		// outcome of the use.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		PeacockFanRightclickedProcedure.execute(entity);
		return ar;
	}
}
