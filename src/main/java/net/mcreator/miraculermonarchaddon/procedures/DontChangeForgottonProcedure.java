/*
 * Performs the Mell split without any chat trigger: when the entity is a player holding a
 * monarch_chestplate with melonActive set, it gives back the MelonCamo stack, takes one melon
 * miraculous and one trident, lowers unifyCounter, summons a Mell entity owned by the player's
 * display name at x, y, z, and clears both the world flag MelonActived and the player's
 * melonActive. Unlike the chat-driven divide it leaves kwamiList untouched, and the camo is handed
 * over before the items are removed.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class DontChangeForgottonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both conditions must hold; since melonActive is cleared last, a repeat call after a full
		// run fails here.
		if (((entity instanceof Player _playerHasItem && (_playerHasItem.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))))) && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).melonActive)) {
			if (entity instanceof Player _player)
				ItemHandlerHelper.giveItemToPlayer(_player, new Object() {
					public ItemStack getItemStack() {
						ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
						_setstack.m_41764_(1);
						return _setstack;
					}
				}.getItemStack());
			{
				Entity _ent = entity;
				// Removals match on item identity alone, with 1 passed as the count to m_36022_.
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((MiraculerMonarchAddonModItems.MELON_MIRACULOUS.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().m_36022_(p -> new ItemStack((MiraculerMonarchAddonModItems.TRIDENT.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Read-then-write with no lower bound, so unifyCounter can drop below zero;
				// without the capability nothing is written.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// the owner name is quoted and escaped so it stays a single SNBT string
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
			// MelonActived lives in the shared MapVariables and melonActive in this entity's
			// capability, so both are cleared and each is synced through its own call.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.melonActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
