/*
 * Turns a held JUMPING_ROPE_SHIELD back into a single JUMPING_ROPE in the same hand. The main hand
 * is checked first, and the off hand only when the main hand does not hold the shield.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class JumpingRopeShieldRightclickedOnBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.JUMPING_ROPE_SHIELD.get()) {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
				_setstack.m_41764_(1);
				// Replaces the stack in that hand with a new rope of count 1. For a player, the
				// inventory is then flagged with m_6596_.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.JUMPING_ROPE_SHIELD.get()) {
			// Reached only when the main hand lacks the shield, so a call converts at most one of
			// two shields held at once.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
