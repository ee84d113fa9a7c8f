/*
 * Listens for submitted server chat and, when a player's message is a Nooroo unify phrase that
 * names Mell, gives the trident and melon miraculous, takes one camo or pin item, and marks Mell
 * as active. The chat handler and the public overload both lead into one private execute. That
 * method reads the player-variables capability many times and falls back to a fresh
 * PlayerVariables when the capability is absent. Inside the gated branch the steps run in a fixed
 * order: record which camo or pin item is held, give the items, remove one of the recorded item,
 * raise the unify counter, kill mell entities, set the player and world flags, and append Mell to
 * the kwami list.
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

/**
 * The annotation registers the static onChat on the Forge event bus, so it runs for each submitted
 * chat message with no manual wiring.
 */
@Mod.EventBusSubscriber
public class UnifyListForgottonProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// Passes the raw text, so the checks below see the message as typed, along with the
		// player's own level and position.
		execute(event, event.getPlayer().level(), event.getPlayer().getX(), event.getPlayer().getY(), event.getPlayer().getZ(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event, and the body
	 * never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		execute(null, world, x, y, z, entity, message);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		if (entity == null || message == null)
			return;
		// The message must start with "Nooroo, ", end with "Unify!", and contain the player's
		// current kwamiList text exactly. For example, with kwamiList "Pollen," the message
		// "Nooroo, Pollen, Mell, Unify!" passes this check and the "Mell" check below.
		if (message.startsWith("Nooroo, ") && message.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
				&& message.endsWith("Unify!")) {
			// Also requires "Mell" in the message, Mell not yet active, at least one of the five
			// camo or pin items anywhere in the inventory, and the monarch helmet in the inventory.
			if (message.contains("Mell") && !(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).melonActive
					&& message.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))))
							|| (entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))))
							|| (entity instanceof Player _plrCldCheck3 && _plrCldCheck3.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))))
							|| (entity instanceof Player _plrCldCheck4 && _plrCldCheck4.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))))
							|| (entity instanceof Player _plrCldCheck5 && _plrCldCheck5.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c"))))))
					&& (entity instanceof Player _plrCldCheck6 && _plrCldCheck6.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
				// Each of the five checks below overwrites MelonCamo, so when several of these
				// items are held the last match wins: with both the silver and crimson pin,
				// MelonCamo ends as the crimson pin.
				if (entity instanceof Player _plrCldCheck2 && _plrCldCheck2.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c"))))) {
					{
						// A new one-item stack built from the registry item is stored, so it
						// identifies the item type and not the held stack.
						final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MelonCamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _plrCldCheck3 && _plrCldCheck3.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c"))))) {
					{
						final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MelonCamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _plrCldCheck4 && _plrCldCheck4.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c"))))) {
					{
						final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MelonCamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _plrCldCheck5 && _plrCldCheck5.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c"))))) {
					{
						final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MelonCamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _plrCldCheck7 && _plrCldCheck7.getInventory().contains(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c"))))) {
					{
						final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MelonCamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// giveItemToPlayer inserts the stack into the inventory and drops it at the player
				// when it does not fit, so both rewards are given even when the inventory is full.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TRIDENT.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MELON_MIRACULOUS.get());
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Take one of the remembered camo item out of the inventory
				if (entity instanceof Player _player) {
					// Reads MelonCamo back after the five assignments above, so this step must
					// stay after them. Matching is by item type only, and at most one item is
					// removed across the inventory and the crafting grid slots.
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				{
					// unifyCounter is a double raised by one for each successful unify, so 2.0
					// becomes 3.0. When the capability is missing, ifPresent does nothing and the
					// stored value is unchanged.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs at permission level 4 with suppressed output, so the kill prints nothing to
				// chat. It is skipped when the level is not a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"kill @e[type=forgotton_kwamis_remastered:mell]");
				{
					// Setting melonActive true makes the "Mell not yet active" condition fail, so
					// repeating the same message no longer passes the gate for this player.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.melonActive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				// MelonActived lives in the world-level map variables shared by all players, and
				// syncData sends the change. The gate above checks only the per-player
				// melonActive, not this flag.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				{
					// Appends " Mell,", so a list "Pollen," becomes "Pollen, Mell,". The next
					// unify phrase must then contain the longer text, and the trailing comma forms
					// the "Mell," token that WordsDecodeIGProcedure counts.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Mell,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
