/*
 * Reverses the Mell unify when a player's chat text contains both "Mell" and "Divide!", the player
 * passes the m_36063_ check for the monarch chestplate item, and the player's melonActive flag is
 * set. It takes one trident and one melon miraculous back through m_36022_, returns the item
 * stored in MelonCamo and lowers unifyCounter. It then summons a Mell entity tagged with the
 * player's name, clears the player and world Mell flags, and removes the " Mell," entry from
 * kwamiList. Reads fall back to a fresh PlayerVariables through orElse, while each write goes
 * through ifPresent followed by syncPlayerVariables, so an entity without the capability gets no
 * variable changes.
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
public class ForgottonDivideProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// Passes the raw chat text and the speaking player's level and coordinates, so the Mell
		// summon below happens where the player stands.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// Entry point for callers that have no chat event; the event argument is only passed
		// through and is never read.
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		// Both words are matched case-sensitively anywhere in the text, so "Mell, Divide!" and
		// "Divide! now Mell" both pass; for a non-player the ternary yields false and nothing
		// happens.
		if (text.contains("Mell") && text.contains("Divide!") && (entity instanceof Player _plrCldMatcher54
				? _plrCldMatcher54.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				: false)) {
			if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).melonActive) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((MiraculerMonarchAddonModItems.TRIDENT.get()));
					// Removes up to one item (count argument 1) whose m_41720_() result is the
					// same object (==) as the trident stack's.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((MiraculerMonarchAddonModItems.MELON_MIRACULOUS.get()));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// hand back the item that was stored when Mell was unified
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
					// The count is forced to 1 before the stack is handed over; giveItemToPlayer
					// puts it in the inventory or drops it near the player when it does not fit.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Read-modify-write with no lower bound: 1 becomes 0, and a divide at 0 would
					// give -1.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _level) {
					// Runs at permission level 4 from x, y, z, so ~ ~ ~ resolves to the player's
					// position; the name is quoted so spaces or quotes in it cannot break the NBT.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:" + quoteNbtString(entity.m_5446_().getString()) + "}"));
				}
				{
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.melonActive = false;
						capability.syncPlayerVariables(entity);
					});
				}
				// World-wide flag kept apart from the player's melonActive; it is synced right
				// after being cleared.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				{
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
							.replace(" Mell,", "");
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}

	private static String quoteNbtString(String value) {
		// Backslashes are doubled before quotes are escaped, since the other order would double
		// the backslash just added in front of each quote. Example: a"b\c becomes "a\"b\\c".
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
