// Stand-in for Minecraft (stubs/): an item kind, with the hooks the game calls: right-click, right-click on a block and the
// tick of each stack in an inventory.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	private final int maxStackSize;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Minecraft's Item.use starts eating when the item is food, but here every item passes.
		return InteractionResultHolder.pass(entity.getItemInHand(hand));
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
	}

	@Override
	public String toString() {
		// Minecraft gives only the key's path, without the namespace.
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	public static class Properties {
		private int maxStackSize = 64;

		public Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}
	}
}
