/*
 * Sets the boolean f_35934_ on the player's m_150110_() to whether SPINNING_TOP_SHIELD is the item
 * in m_21205_ or m_21206_, then calls m_6885_ to apply the change.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SpinningtopshieldshieldProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// The value is recomputed on every call, so the flag is set to false again as soon as
			// neither hand holds the shield.
			_player.m_150110_().f_35934_ = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == MiraculerMonarchAddonModItems.SPINNING_TOP_SHIELD.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.SPINNING_TOP_SHIELD.get();
			_player.m_6885_();
		}
	}
}
