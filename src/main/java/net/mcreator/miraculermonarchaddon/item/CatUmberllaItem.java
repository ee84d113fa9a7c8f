/*
 * Item using default properties only; nothing is overridden here.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.item.Item;

public class CatUmberllaItem extends Item {
	public CatUmberllaItem() {
		super(new Item.Properties());
	}
}
