/*
 * Item built from default properties, with no behaviour of its own.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class SnakeLyreItem extends Item {
	public SnakeLyreItem() {
		super(new Item.Properties());
	}
}
