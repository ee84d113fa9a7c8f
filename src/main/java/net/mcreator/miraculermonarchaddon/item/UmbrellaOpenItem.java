/*
 * Plain item with default properties and no added behaviour.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class UmbrellaOpenItem extends Item {
	public UmbrellaOpenItem() {
		super(new Item.Properties());
	}
}
