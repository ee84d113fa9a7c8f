package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.world.entity.Entity;

/**
 * The M key: a yoyo, cat staff or jumping rope held in the hand turns into its second other form,
 * and back.
 */
public class WeaponChange2OnKeyPressedProcedure {
	public static void execute(Entity entity) {
		WeaponChangeOnKeyPressedProcedure.execute(entity, WeaponChangeOnKeyPressedProcedure.bothWays(MiraculerMonarchAddonModItems.YOYO, MiraculerMonarchAddonModItems.YOYO_INV, MiraculerMonarchAddonModItems.CAT_STAFF,
				MiraculerMonarchAddonModItems.CAT_UMBERLLA, MiraculerMonarchAddonModItems.JUMPING_ROPE, MiraculerMonarchAddonModItems.JUMPING_ROPE_THROW));
	}
}
