// Stand-in for Minecraft (stubs/): a player, with an inventory, abilities and an open menu.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public final InventoryMenu f_36095_ = inventoryMenu;
	public AbstractContainerMenu containerMenu = inventoryMenu;

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory m_150109_() {
		return getInventory();
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public Abilities m_150110_() {
		return getAbilities();
	}

	/** The stand-in has no game modes: its player plays in survival, neither creative nor spectator. */
	public boolean m_7500_() {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	public void onUpdateAbilities() {
	}

	public void m_6885_() {
		onUpdateAbilities();
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	public void m_6915_() {
		closeContainer();
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.getSelected();
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.f_35975_.get(slot.getIndex());
		};
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.f_35975_.set(slot.getIndex(), stack);
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag nbt) {
		// Minecraft saves the inventory as a list of stacks, each with a Slot byte, not as this
		// compound keyed by slot number.
		nbt.put("Inventory", inventory.save(new CompoundTag()));
		nbt.putInt("SelectedItemSlot", inventory.selected);
		CompoundTag abilitiesTag = new CompoundTag();
		// Minecraft's abilities tag also holds flying, mayfly, instabuild, mayBuild and the two
		// speeds.
		abilitiesTag.putBoolean("invulnerable", abilities.f_35934_);
		nbt.put("abilities", abilitiesTag);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag nbt) {
		inventory.load(nbt.getCompound("Inventory"));
		inventory.selected = nbt.getInt("SelectedItemSlot");
		abilities.f_35934_ = nbt.getCompound("abilities").getBoolean("invulnerable");
	}
}
