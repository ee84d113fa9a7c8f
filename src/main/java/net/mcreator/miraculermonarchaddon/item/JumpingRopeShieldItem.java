package net.mcreator.miraculermonarchaddon.item;

import net.mcreator.miraculermonarchaddon.procedures.JumpingRopeShieldRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class JumpingRopeShieldItem extends Item {
	public JumpingRopeShieldItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		JumpingRopeShieldRightclickedOnBlockProcedure.execute(context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
