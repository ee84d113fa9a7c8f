/*
 * Item with default properties; it overrides no Item method.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class HorseshoeItem extends Item {
	public HorseshoeItem() {
		super(new Item.Properties());
	}
}
