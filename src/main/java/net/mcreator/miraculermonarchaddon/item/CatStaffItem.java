/*
 * Item with default properties; it adds nothing to Item.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class CatStaffItem extends Item {
	public CatStaffItem() {
		super(new Item.Properties());
	}
}
