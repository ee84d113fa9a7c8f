package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class JumpingRopeItemInvTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Players only: the flag is true while either hand holds the jumping rope shield and false
		// otherwise, so letting go of the shield clears it. Creative and spectator players, who are
		// invulnerable anyway, keep it.
		if (entity instanceof Player) {
			((Player) entity).m_150110_().f_35934_ = ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == MiraculerMonarchAddonModItems.JUMPING_ROPE_SHIELD.get())
					|| ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.JUMPING_ROPE_SHIELD.get())
					|| ((Player) entity).m_7500_() || ((Player) entity).m_5833_();
			((Player) entity).m_6885_();
		}
	}
}
