/*
 * Item built from default properties, with no overridden methods.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class VenomItem extends Item {
	public VenomItem() {
		super(new Item.Properties());
	}
}
