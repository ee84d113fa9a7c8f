/*
 * Plain item built from default properties, with no overridden behaviour.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class CatStaffShieldItem extends Item {
	public CatStaffShieldItem() {
		super(new Item.Properties());
	}
}
