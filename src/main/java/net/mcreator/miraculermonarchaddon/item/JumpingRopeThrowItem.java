/*
 * Plain item with default properties and no added behaviour.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class JumpingRopeThrowItem extends Item {
	public JumpingRopeThrowItem() {
		super(new Item.Properties());
	}
}
