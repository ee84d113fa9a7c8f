/*
 * Item that opens YoyoScreenMenu for a server player on right-click, passing the player's block
 * position to both copies of the menu.
 */
package net.mcreator.miraculermonarchaddon.item;

import io.netty.buffer.Unpooled;
import net.mcreator.miraculermonarchaddon.world.inventory.YoyoScreenMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class YoyoInvItem extends Item {
	public YoyoInvItem() {
		super(new Item.Properties());
	}

	/**
	 * Right-click opens the yoyo screen, with the player's position as the menu's position.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		if (entity instanceof ServerPlayer serverPlayer) {
			// The constructor floors each coordinate; a player at (10.7, 64.0, -3.2) gives (10,
			// 64, -3).
			BlockPos pos = new BlockPos(entity.getX(), entity.getY(), entity.getZ());
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Yoyo Screen");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu reads the position from a fresh buffer built here,
					// while openScreen sends pos to the client so that its menu gets the same
					// value.
					return new YoyoScreenMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		// On the client nothing opens, yet success is still returned with the held stack.
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
