/*
 * Turns a chat phrase into a one-time transformation for the player who spoke. It fires when a
 * message mentions both "Mell" and "Unify!" and the player carries one of five pin items plus the
 * monarch helmet. The carried pin is recorded in the player's MelonCamo variable, and one matching
 * item is then taken from the player. The player receives a trident and a melon miraculous, the
 * unify counter and kwami list grow, a server command kills the Mell entities, and both the player
 * and world Melon flags are raised. Each player-variable write is followed by a sync call so the
 * client copy matches.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the static onChat handler on the Forge event bus, so it runs for every server chat
 * message.
 */
@Mod.EventBusSubscriber
public class ForgottonUnifyProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// Feeds the speaking player's level, position and raw message into execute; the position
		// later becomes the origin of the kill command.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers without an event; the body never reads the event argument, so both
	 * entries behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		execute(null, world, x, y, z, entity, message);
	}

	/**
	 * Both trigger words are matched with case-sensitive substring tests, so "Mell, Unify!" passes
	 * but "mell unify!" does not. A non-player entity fails every inventory test, so nothing
	 * happens for it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		if (entity == null || message == null)
			return;
		// Chat trigger: needs one of the Forgotton pins and the monarch helmet in the inventory
		if ((message.contains("Mell") && (message.contains("Unify!"))) && ((((entity instanceof Player _plr
				&& _plr.m_150109_().m_36063_(
						new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c"))))
								? true
								: false)
				|| ((entity instanceof Player _plr
						&& _plr.m_150109_()
								.m_36063_(new ItemStack(
										ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c"))))
										? true
										: false)
						|| ((entity instanceof Player _plr
								&& _plr.m_150109_().m_36063_(
										new ItemStack(ForgeRegistries.ITEMS
												.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c"))))
												? true
												: false)
								|| ((entity instanceof Player _plr
										&& _plr.m_150109_().m_36063_(
												new ItemStack(ForgeRegistries.ITEMS.getValue(
														new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c"))))
														? true
														: false)
										|| (entity instanceof Player _plr
												&& _plr.m_150109_().m_36063_(
														new ItemStack(ForgeRegistries.ITEMS.getValue(
																new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c"))))
																? true
																: false)))))
				&& (entity instanceof Player _plr
						&& _plr.m_150109_()
								.m_36063_(
										new ItemStack(
												ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))
												? true
												: false)))) {
			// The five checks run in order and each one overwrites MelonCamo, so when several pins
			// are carried the last match wins: a player holding both the silver and the crimson
			// pin ends with the crimson pin stored.
			if (entity instanceof Player _plr
					&& _plr.m_150109_().m_36063_(
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c"))))) {
				ItemStack _setstack = new ItemStack(
						ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")));
				// The write happens inside ifPresent, so a player without the capability keeps no
				// record of the pin; the sync call pushes the new value to the client.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MelonCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _plr
					&& _plr.m_150109_().m_36063_(
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c"))))) {
				ItemStack _setstack = new ItemStack(
						ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MelonCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _plr
					&& _plr.m_150109_().m_36063_(
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c"))))) {
				ItemStack _setstack = new ItemStack(
						ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MelonCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _plr
					&& _plr.m_150109_().m_36063_(
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c"))))) {
				ItemStack _setstack = new ItemStack(
						ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MelonCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _plr
					&& _plr.m_150109_().m_36063_(
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c"))))) {
				ItemStack _setstack = new ItemStack(
						ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MelonCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _player) {
				// Each reward is given with count 1; giveItemToPlayer places it in the inventory
				// and drops whatever does not fit.
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TRIDENT.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MELON_MIRACULOUS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _plr0) {
				// Reads MelonCamo back into a plain local that the removal lambda can capture.
				// This must run after the pin branches above, because they are what set the value.
				ItemStack _srtstack = (new Object() {
					ItemStack findStack = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
				}).findStack;
				// Removes at most one item (the count argument is 1) whose item type equals the
				// type of the stored pin.
				_plr0.m_150109_().m_36022_(p -> (p.m_41720_() == _srtstack.m_41720_()), 1, _plr0.f_36095_.m_39730_());
			}
			{
				// Counts successful unifies, so a stored 2 becomes 3. When the capability is
				// missing, the default value is read but the write below is skipped.
				double _setval = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Only a server level can run commands. The command source has permission level 4 and
			// sits at the player's position, yet @e with only a type filter kills every loaded
			// Mell entity, not just nearby ones.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_()
						.m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
										new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								"kill @e[type=forgotton_kwamis_remastered:mell]");
			{
				// Sets the per-player flag; the block below sets the world-wide MapVariables flag
				// to true as well.
				boolean _setval = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).melonActive = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				boolean _setval = true;
				// Map variables belong to the world rather than the player, so syncData is called
				// after the write to share the change.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActive = _setval;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Appends without checking for an existing entry: a list " Tikki," becomes "
				// Tikki, Mell,", and a second unify adds another " Mell,".
				String _setval = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Mell,";
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
