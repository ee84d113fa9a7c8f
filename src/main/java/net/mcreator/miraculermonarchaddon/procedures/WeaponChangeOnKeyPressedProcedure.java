package net.mcreator.miraculermonarchaddon.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/**
 * The G key: a weapon held in the hand turns into its other form, and back.
 */
public class WeaponChangeOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		execute(entity, bothWays(MiraculerMonarchAddonModItems.YOYO, MiraculerMonarchAddonModItems.YOYO_SHIELD, MiraculerMonarchAddonModItems.SPINNING_TOP, MiraculerMonarchAddonModItems.SPINNING_TOP_SHIELD,
				MiraculerMonarchAddonModItems.CAT_STAFF, MiraculerMonarchAddonModItems.CAT_STAFF_SHIELD, MiraculerMonarchAddonModItems.JUMPING_ROPE, MiraculerMonarchAddonModItems.JUMPING_ROPE_SHIELD,
				MiraculerMonarchAddonModItems.TURTLE_SHIELD, MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER, MiraculerMonarchAddonModItems.PEACOCK_FAN, MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE,
				MiraculerMonarchAddonModItems.UMBRELLA, MiraculerMonarchAddonModItems.UMBRELLA_OPEN, MiraculerMonarchAddonModItems.TRIDENT, MiraculerMonarchAddonModItems.TRIDENT_CHARGED));
	}

	/**
	 * Each pair of items, as a map from either one to the other.
	 */
	@SafeVarargs
	static Map<Item, Item> bothWays(RegistryObject<Item>... pairs) {
		Map<Item, Item> forms = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			forms.put(pairs[i].get(), pairs[i + 1].get());
			forms.put(pairs[i + 1].get(), pairs[i].get());
		}
		return forms;
	}

	/**
	 * The main hand is checked first, so when both hands hold a weapon only the main-hand one
	 * changes. The held stack is replaced by a new single stack of the other form.
	 */
	static void execute(Entity entity, Map<Item, Item> forms) {
		if (!(entity instanceof LivingEntity _entity))
			return;
		for (InteractionHand hand : InteractionHand.values()) {
			Item other = forms.get(_entity.getItemInHand(hand).getItem());
			if (other != null) {
				ItemStack _setstack = new ItemStack(other);
				_setstack.setCount(1);
				_entity.setItemInHand(hand, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
				return;
			}
		}
	}
}
