/*
 * Item with default properties and no overridden behaviour.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class PeacockFanCloseItem extends Item {
	public PeacockFanCloseItem() {
		super(new Item.Properties());
	}
}
