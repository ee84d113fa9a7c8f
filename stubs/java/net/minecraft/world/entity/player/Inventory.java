// Stand-in for Minecraft (stubs/): a player's 36 slots (0 to 8 the hotbar), 4 armour slots (feet to head) and off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = empty(36);
	public final List<ItemStack> armor = empty(4);
	public final List<ItemStack> f_35975_ = armor;
	public final List<ItemStack> offhand = empty(1);
	public final List<List<ItemStack>> compartments = List.of(items, f_35975_, offhand);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	private static List<ItemStack> empty(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
		return Arrays.asList(stacks);
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	/** Slots 0 to 35 are the main slots, 36 to 39 the armour, 40 the off hand. */
	public ItemStack getItem(int slot) {
		return slot < 36 ? items.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : offhand.get(0);
	}

	public void setItem(int slot, ItemStack stack) {
		if (slot < 36)
			items.set(slot, stack);
		else if (slot < 40)
			f_35975_.set(slot - 36, stack);
		else
			offhand.set(0, stack);
	}

	/** Whether any slot holds the stack's item, whatever its count or data. */
	public boolean contains(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack held : list)
				if (!held.isEmpty() && held.getItem() == stack.getItem())
					return true;
		return false;
	}

	public boolean m_36063_(ItemStack stack) {
		return contains(stack);
	}

	/**
	 * Removes up to maxCount matching items (all of them when maxCount is negative) from every slot and the crafting grid, or
	 * with a maxCount of 0 only counts them; returns the number removed or counted.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, CraftingContainer craftSlots) {
		int found = 0;
		for (List<ItemStack> list : List.of(items, f_35975_, offhand, craftSlots.items)) {
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (stack.isEmpty() || !predicate.test(stack))
					continue;
				int take = maxCount <= 0 ? stack.getCount() : Math.min(maxCount - found, stack.getCount());
				if (maxCount != 0)
					stack.shrink(take);
				found += take;
				if (stack.isEmpty())
					list.set(i, ItemStack.EMPTY);
				if (maxCount > 0 && found == maxCount)
					return found;
			}
		}
		return found;
	}

	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, CraftingContainer craftSlots) {
		return clearOrCountMatchingItems(predicate, maxCount, craftSlots);
	}

	/** Puts the stack into stacks of the same item, then into empty main slots; what does not fit stays in the stack. */
	public boolean add(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
				ItemStack held = items.get(i);
				if (pass == 0 && !held.isEmpty() && ItemStack.isSameItemSameTags(held, stack)) {
					int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
					held.setCount(held.getCount() + moved);
					stack.shrink(moved);
				} else if (pass == 1 && held.isEmpty()) {
					int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
					ItemStack placed = stack.copy();
					placed.setCount(moved);
					items.set(i, placed);
					stack.shrink(moved);
				}
			}
		}
		return stack.isEmpty();
	}

	public void setChanged() {
	}

	public void m_6596_() {
		setChanged();
	}

	public CompoundTag save(CompoundTag nbt) {
		for (int slot = 0; slot < 41; slot++)
			if (!getItem(slot).isEmpty())
				nbt.put(Integer.toString(slot), getItem(slot).save(new CompoundTag()));
		return nbt;
	}

	public void load(CompoundTag nbt) {
		for (int slot = 0; slot < 41; slot++)
			setItem(slot, nbt.contains(Integer.toString(slot)) ? ItemStack.of(nbt.getCompound(Integer.toString(slot))) : ItemStack.EMPTY);
	}
}
