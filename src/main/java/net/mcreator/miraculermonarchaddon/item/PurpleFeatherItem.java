/*
 * Plain item with default properties and nothing overridden.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class PurpleFeatherItem extends Item {
	public PurpleFeatherItem() {
		super(new Item.Properties());
	}
}
