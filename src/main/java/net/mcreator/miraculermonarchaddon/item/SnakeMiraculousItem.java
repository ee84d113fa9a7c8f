/*
 * Plain item with default properties; it overrides no Item method.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class SnakeMiraculousItem extends Item {
	public SnakeMiraculousItem() {
		super(new Item.Properties());
	}
}
