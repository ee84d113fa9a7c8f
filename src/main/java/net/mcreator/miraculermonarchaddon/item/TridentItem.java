/*
 * Plain item built from default properties only.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class TridentItem extends Item {
	public TridentItem() {
		super(new Item.Properties());
	}
}
