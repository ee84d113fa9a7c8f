/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class MelonMiraculousItem extends Item {
	public MelonMiraculousItem() {
		super(new Item.Properties());
	}
}
