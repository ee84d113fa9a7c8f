/*
 * Abstract base for an armour set whose four nested classes differ only in the equipment slot they
 * pass up, each building fresh default Item.Properties.
 */
package net.mcreator.miraculermonarchaddon.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * One armour set: a helmet, chestplate, leggings and boots, each worn in its own slot.
 */
public abstract class MonarMellItem extends ArmorItem {
	/**
	 * The only inputs are the slot and the properties; nothing in this file sets a material,
	 * durability or creative tab.
	 */
	public MonarMellItem(EquipmentSlot slot, Item.Properties properties) {
		super(slot, properties);
	}

	public static class Helmet extends MonarMellItem {
		public Helmet() {
			super(EquipmentSlot.HEAD, new Item.Properties());
		}
	}

	public static class Chestplate extends MonarMellItem {
		public Chestplate() {
			super(EquipmentSlot.CHEST, new Item.Properties());
		}
	}

	public static class Leggings extends MonarMellItem {
		public Leggings() {
			super(EquipmentSlot.LEGS, new Item.Properties());
		}
	}

	public static class Boots extends MonarMellItem {
		public Boots() {
			super(EquipmentSlot.FEET, new Item.Properties());
		}
	}
}
