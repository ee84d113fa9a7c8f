/*
 * Item with default properties and no overridden behaviour.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class TridentChargedItem extends Item {
	public TridentChargedItem() {
		super(new Item.Properties());
	}
}
