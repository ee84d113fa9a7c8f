// Stand-in for Minecraft (stubs/): an item worn in one armour slot; using it puts it on, as in the game.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
	private final EquipmentSlot slot;

	public ArmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(properties.stacksTo(1));
		this.slot = slot;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack worn = entity.getItemBySlot(slot);
		entity.setItemSlot(slot, entity.getItemInHand(hand));
		entity.setItemInHand(hand, worn);
		return InteractionResultHolder.success(worn);
	}
}
