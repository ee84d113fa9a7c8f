/*
 * Item built from default properties; nothing is overridden.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class LadybugMiraculousItem extends Item {
	public LadybugMiraculousItem() {
		super(new Item.Properties());
	}
}
