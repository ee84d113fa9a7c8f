/*
 * Turns a chat message into the step that splits the Mell kwami from a player. A message ending in
 * Divide! and containing Mell, from a player holding a monarch_chestplate with melonActive set,
 * takes one trident and one melon miraculous, gives back the MelonCamo stack, lowers unifyCounter,
 * summons a Mell entity owned by the player's display name, and clears the melon state and the
 * Mell entry in kwamiList. The sender's position becomes the summon point.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import javax.annotation.Nullable;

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
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DivideListForgottonProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// getRawText gives the message as typed, so the text checks below see exactly what the
		// player wrote.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		// Both checks are case-sensitive and Divide! must be the last characters, so anything
		// typed after it stops the match; Mell may appear anywhere.
		if (text.endsWith("Divide!") && text.contains("Mell")) {
			if (((entity instanceof Player _playerHasItem && (_playerHasItem.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))))) && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).melonActive)) {
				{
					Entity _ent = entity;
					// Each removal predicate compares only the item, so any stack of that item
					// matches whatever its count or data; 1 is passed as the count to m_36022_.
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((MiraculerMonarchAddonModItems.TRIDENT.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack((MiraculerMonarchAddonModItems.MELON_MIRACULOUS.get())).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new Object() {
						public ItemStack getItemStack() {
							ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
							_setstack.m_41764_(1);
							return _setstack;
						}
					}.getItemStack());
				{
					// The new value is read before writing and nothing bounds it, so repeated
					// divides can take unifyCounter below zero; with no capability the read uses
					// defaults and ifPresent writes nothing.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// the owner name is quoted and escaped so it stays a single SNBT string
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
				{
					// Clearing melonActive closes the gate above, so a second Divide! message does
					// nothing until it is set again.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.melonActive = false;
						capability.syncPlayerVariables(entity);
					});
				}
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				{
					// Only the exact text space, Mell, comma is removed, in every occurrence; an
					// entry written without the leading space or trailing comma stays in the list.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList.replace(" Mell,", "");
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
