/*
 * Unifies Mell with a player whose chat text contains "Mell" and "Unify!", whose melonActive flag
 * is false, and who passes the m_36063_ check for at least one of five "_c" items and for the
 * monarch helmet. It stores the matched item in MelonCamo, gives one trident and one melon
 * miraculous, and takes one MelonCamo item back through m_36022_. It then raises unifyCounter,
 * kills Mell entities, sets the player and world Mell flags, and appends " Mell," to kwamiList.
 * The divide handler reverses most of this by reading MelonCamo to return the item, so MelonCamo
 * must be written before the removal below reads it.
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
public class ForgottonUnifyProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// Fires for every submitted chat message; all filtering happens in the private execute.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// Lets other code run the same check without a chat event; the event argument is never
		// read.
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		// Needs the phrase, Mell not yet active, at least one of the five "_c" items and the
		// monarch helmet. Each item test is false for a non-player, so nothing happens.
		if (text.contains("Mell") && text.contains("Unify!") && !(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).melonActive
				&& ((entity instanceof Player _plrCldMatcher216 ? _plrCldMatcher216.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false)
						|| (entity instanceof Player _plrCldMatcher217 ? _plrCldMatcher217.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false)
						|| (entity instanceof Player _plrCldMatcher218 ? _plrCldMatcher218.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false)
						|| (entity instanceof Player _plrCldMatcher219 ? _plrCldMatcher219.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false)
						|| (entity instanceof Player _plrCldMatcher220 ? _plrCldMatcher220.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false))
				&& (entity instanceof Player _plrCldMatcher221 ? _plrCldMatcher221.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
			// remember which item was used so it can be returned on divide
			if (entity instanceof Player _plrCldMatcher222 ? _plrCldMatcher222.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false) {
				{
					// The five checks run in sequence and each overwrites MelonCamo, so when
					// several items are held the last match wins: holding silver_pin_c and
					// crimson_pin_c leaves crimson_pin_c stored, and only that one is taken.
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _plrCldMatcher225 ? _plrCldMatcher225.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _plrCldMatcher228 ? _plrCldMatcher228.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _plrCldMatcher231 ? _plrCldMatcher231.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Last of the five checks, so its item wins over every other "_c" item held at the
			// same time.
			if (entity instanceof Player _plrCldMatcher234 ? _plrCldMatcher234.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false) {
				{
					ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MelonCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((MiraculerMonarchAddonModItems.TRIDENT.get()));
				// A fresh stack set to count 1; giveItemToPlayer adds it to the inventory or drops
				// it near the player when no slot takes it.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((MiraculerMonarchAddonModItems.MELON_MIRACULOUS.get()));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				// Reads MelonCamo back from the capability after the writes above, so it names the
				// item from the last matching check.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
				// Removes at most one item whose m_41720_() is the same object (==) as the stored
				// stack's, leaving any further copies in the inventory.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Each divide lowers this by one, so a unify followed by its divide returns it to
				// the start, e.g. 0 → 1 → 0.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The selector has no owner filter, so every Mell entity it matches is killed,
			// including one summoned by another player's divide; it runs at permission level 4
			// from the player's position.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"kill @e[type=forgotton_kwamis_remastered:mell]");
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Once set, a second "Mell Unify!" fails the entry test, and the divide
					// handler's gate passes.
					capability.melonActive = true;
					capability.syncPlayerVariables(entity);
				});
			}
			// World-wide counterpart of melonActive, set and synced after the player's flag.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// The leading space and trailing comma match the divide's replace of " Mell,",
				// e.g. " Kaalki," becomes " Kaalki, Mell," and back again.
				String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Mell,";
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
