/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class BeeMiraculousItem extends Item {
	public BeeMiraculousItem() {
		super(new Item.Properties());
	}
}
