/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class YoyoShieldItem extends Item {
	public YoyoShieldItem() {
		super(new Item.Properties());
	}
}
