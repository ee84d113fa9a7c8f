/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class HorseMiraculousItem extends Item {
	public HorseMiraculousItem() {
		super(new Item.Properties());
	}
}
