/*
 * Responds to a server chat message by checking its text and the player's inventory, then giving
 * the player two items, taking back one pin and updating shared state. Chat events enter through
 * onChat, which passes the player's level, position and message to the private execute. The public
 * execute runs the same path with no event. Player state is read and written in the
 * player-variables capability, and each write is synced at once. A world-wide flag is set in the
 * map variables. The chosen pin is stored in MelonCamo before the removal step reads it back, so
 * that order must stay.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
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
public class UnifyListForgottonProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The event itself is passed as the first argument, so the private overload is the one
		// called.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event; it behaves exactly like the chat path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String chatstring) {
		execute(null, world, x, y, z, entity, chatstring);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String chatstring) {
		// A missing player or message ends the call before any capability or inventory access.
		if (entity == null || chatstring == null)
			return;
		// The message must start with "Nooroo, ", end with "Unify!", contain "Mell" and contain
		// the player's current kwamiList. The player must hold at least one of the five pins plus
		// the monarch helmet. Every inventory check yields false for a non-Player, so this branch
		// is entered only by players, and every later instanceof test inside it succeeds.
		if ((chatstring.startsWith("Nooroo, ") && chatstring.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList))
				&& (chatstring.endsWith("Unify!") && (chatstring.contains("Mell")
						&& (chatstring.contains((entity
								.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
								&& (((entity instanceof Player _plr ? _plr.m_150109_()
										.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false)
										|| ((entity instanceof Player _plr ? _plr.m_150109_()
												.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false)
												|| ((entity instanceof Player _plr ? _plr.m_150109_()
														.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false)
														|| ((entity instanceof Player _plr ? _plr.m_150109_()
																.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false)
																|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false)))))
								&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)))))) {
			// Remember which held item is consumed further below
			if (entity instanceof Player _plr ? _plr.m_150109_()
					.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false) {
				{
					// A missing capability makes ifPresent skip the write silently. The stored
					// item is then the one created by orElse when read at the removal step.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The pins are checked in a fixed order and each match overwrites MelonCamo. With both
			// the silver and gold pins held, gold ends up stored, and crimson wins over all the
			// others.
			if (entity instanceof Player _plr ? _plr.m_150109_()
					.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _plr ? _plr.m_150109_()
					.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _plr ? _plr.m_150109_()
					.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _plr ? _plr.m_150109_()
					.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _player) {
				// The count is set to 1 before the stack is handed over.
				// ItemHandlerHelper.giveItemToPlayer places it in the inventory or drops it at the
				// player if it does not fit.
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TRIDENT.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MELON_MIRACULOUS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// This step has to follow the pin checks, because it reads the MelonCamo value they
			// just wrote.
			if (entity instanceof Player _plr) {
				final ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
				// The predicate compares only the m_41720_ results of the stored stack and each
				// inventory stack, with a limit of 1. Tags or counts on the stored stack do not
				// affect which stack matches.
				_plr.m_150109_().m_36022_(stack -> _stktoremove.m_41720_() == stack.m_41720_(), (int) 1, _plr.f_36095_.m_39730_());
			}
			{
				// The counter is read, incremented and written back, so a stored value of 2.0
				// becomes 3.0. Without the capability, orElse supplies fresh defaults and the
				// write is skipped.
				final double _newval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// The command runs only on a server level. It is issued from the player's
				// coordinates with permission level 4 and removes every entity of type
				// forgotton_kwamis_remastered:mell in the world.
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"kill @e[type=forgotton_kwamis_remastered:mell]");
			}
			{
				// The player-level flag is set here; the map-level flag set just after is shared
				// across the world.
				final boolean _newval = (boolean) true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.melonActive = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
			// MapVariables.get is called twice, so the flag is changed on the first result and
			// syncData is called on the second.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActive = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// The text " Mell," is appended to the list, so "A," becomes "A, Mell,". The list
				// only grows here, and the check above requires the next message to contain the
				// longer list.
				final String _newval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Mell,";
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
