/*
 * Listens to server chat and acts when a message names a kwami together with "Unify!" and the
 * player carries a matching camo item plus miraculer:monarch_helmet. For each such kwami it swaps
 * the camo for that kwami's items and marks the kwami active. Each chat message goes from onChat
 * through the public execute to the private one. That method first drops any message that contains
 * the player's whole kwamiList string, then runs ten independent name branches. A matching branch
 * records the camo variant and removes camo. It then gives items, raises unifyCounter, kills that
 * kwami's entities, sets the player and world active flags and appends the name to kwamiList,
 * which feeds the next message's gate.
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

@Mod.EventBusSubscriber
public class UnifyProcedure {
	/**
	 * Runs for each ServerChatEvent and forwards the event, the sending player's f_19853_ as the
	 * world, its m_20185_(), m_20186_() and m_20189_() values as x, y and z, the player as the
	 * entity, and the raw message text as lastChat.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The three coordinates are used later only to place the command source for the kill
		// commands; the event is passed along but the private execute never reads it.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event; it hands over a null event, which changes
	 * nothing because the event parameter is never read below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String lastChat) {
		execute(null, world, x, y, z, entity, lastChat);
	}

	/**
	 * Works purely by side effects and returns nothing. The ten name branches are separate if
	 * statements, not else-ifs, so one message such as "Tikki Plagg Unify!" can run several
	 * branches in a single call when the player holds the camo each one needs. The monarch_helmet
	 * is tested by every branch but removed by none, so the same helmet serves them all.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String lastChat) {
		// A null entity or a null message ends the call before any capability or inventory is
		// touched.
		if (entity == null || lastChat == null)
			return;
		// The call stops only if the whole kwamiList string appears inside the message. The list
		// is read once, before any branch appends to it, so names added during this call do not
		// block later branches in the same call. The test is on the full list, not on each name.
		// For a list reading " Trixx, Pollen," the message "Pollen Unify!" does not contain it and
		// is let through. Without the capability, orElse supplies a fresh PlayerVariables and its
		// kwamiList is tested instead.
		if (!lastChat
				.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)) {
			// This is the only branch that needs two names, and both must carry their commas:
			// "Nooroo, Trixx, Unify!" matches, "Nooroo Trixx Unify!" does not. Each test is a
			// case-sensitive String.contains anywhere in the message, so word order and
			// surrounding text do not matter.
			if (lastChat.contains("Nooroo,") && lastChat.contains("Trixx,") && lastChat.contains("Unify!")) {
				// Needs monarch_helmet and at least one of the two fox camo chestplates. Each test
				// is a ternary that yields false for any entity that is not a Player, so
				// non-players never get in. Each test builds a new ItemStack from a registry
				// lookup and passes it to m_36063_ on the player's m_150109_().
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)
						&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate"))))) : false)
								|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate"))))) : false))) {
					// Both variant checks run in order and both may write. If the player holds
					// both chestplates, foxcamo ends up as foxcamo_2 because that write comes
					// second. The value stored is a new stack of the item, not the stack from the
					// inventory.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate")))));
						// ifPresent writes only when the capability exists. Without it the value
						// is dropped, and the removal below then reads foxcamo from a fresh
						// PlayerVariables instead.
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.foxcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.foxcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only the fox camo stored above is taken, so the one that key I or the divide
					// hands back is the one that went.
					if (entity instanceof Player _player) {
						// foxcamo is read back through orElse after the writes above. The
						// predicate compares the two m_41720_() results with ==, an identity test
						// rather than equals, and it is passed to m_36022_ together with 1 and the
						// m_39730_() of the player's f_36095_.
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxcamo;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// The fox weapon is the flute that key I and the divide take back.
					if (entity instanceof Player _player) {
						// The flute is looked up by registry name rather than through
						// MiraculerMonarchAddonModItems. Unlike every other branch, this one gives
						// no miraculous item.
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_fox_flute")));
						_setstack.m_41764_(1);
						// Forge's ItemHandlerHelper.giveItemToPlayer puts the stack into the
						// inventory and drops whatever does not fit at the player, so a full
						// inventory does not stop the item from being given.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// unifyCounter is a double. It is read through orElse and written back
						// plus one, so a stored 2.0 becomes 3.0. Without the capability the
						// computed value is discarded and the counter stays where it was.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The kill runs only when world is a ServerLevel; on any other LevelAccessor
					// this step is skipped, but the flags and kwamiList below are still set. The
					// source stack sits at x, y, z with permission level 4, and what m_81324_()
					// returns for it is passed along with the command text. The selector has no
					// distance or limit, so it is not restricted to entities near that position.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:trixx]"));
					{
						// This per-player flag is only ever set to true by this file; no branch
						// here clears any of the active flags.
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.foxactive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// The world-level flag lives in MapVariables for the whole world, not in one
					// player's capability, so it stays set whichever player unified. It is
					// assigned before syncData so that the synced data already carries it.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).foxactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Trixx," with a leading space and a trailing comma; that list
						// is what the gate at the top tests on the next message. For a list
						// reading " Pollen," the new value is " Pollen, Trixx,". The read uses
						// orElse and the write uses ifPresent, so without the capability nothing
						// is recorded and the gate never changes.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Trixx,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs only "Pollen" and "Unify!", with no comma and no second name, so any message
			// holding both substrings qualifies. The result does not depend on whether the Trixx
			// branch ran first in this call.
			if (lastChat.contains("Pollen") && lastChat.contains("Unify!")) {
				// Either bee camo helmet satisfies the first half of the test; monarch_helmet is
				// required as well. Non-players fail every ternary, as in the fox branch.
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// As with the fox, both bee checks run, and the bee_2 write comes last. A
					// player holding both helmets is left with beecamo naming bee_2.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.beecamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.beecamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Unlike the fox branch, removal here does not read beecamo. It runs once
						// for each helmet variant, so both variants go through the m_36022_ call
						// whichever one the player held. beecamo is still recorded above.
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// The spinning top and then BEE_MIRACULOUS are taken from the suppliers in
						// MiraculerMonarchAddonModItems through get(). Each one is a fresh stack
						// handed to giveItemToPlayer on its own.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// The same unifyCounter is shared by every branch, so a message that
						// unifies the bee and the ladybug in one call raises it by 2; from 0.0 it
						// becomes 2.0.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Targets miraculer:pollen. The Pollen type is under the miraculer namespace,
					// while the Sass and Kaalki kills further down use miraculer_more_miraculous.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:pollen]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Per-player bee flag, synced at once like every other capability
							// write in this file.
							capability.beeactive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// The world-wide bee flag is set before the sync so the synced data carries
					// it.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// If the list is exactly " Pollen," after this, then "Hi Pollen, Unify!"
						// contains it and is stopped at the gate. "Pollen, Unify!" lacks the
						// leading space, does not contain it, and passes.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Pollen,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Only one turtle camo item exists, so the test is a plain AND of camo_turtle and
			// monarch_helmet.
			if (lastChat.contains("Wayzz") && lastChat.contains("Unify!")) {
				if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))) : false)
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// turtleCamo receives a new camo_turtle stack; no other variant can
							// overwrite it.
							capability.turtleCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Removal uses the fixed camo_turtle item rather than reading turtleCamo
						// back; both name the same item here.
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// TURTLE_SHIELD is given before TURTLE_MIRACULOUS, and each goes through
						// giveItemToPlayer separately, so one may be inserted while the other is
						// dropped.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// The same read-plus-one update as the other branches; a counter of 5.0
						// becomes 6.0 here.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Kills every miraculer:wayzz entity the selector finds, only when world is a
					// ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:wayzz]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Per-player turtle flag.
							capability.turtleactive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// World-wide turtle flag, set before syncData.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Wayzz," to the list that the gate compares on later messages.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Wayzz,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs "Duusu" and "Unify!" anywhere in the message, plus one of three peacock
			// chestplates and monarch_helmet.
			if (lastChat.contains("Duusu") && lastChat.contains("Unify!")) {
				// The three chestplate tests are ORed inside parentheses and only then ANDed with
				// monarch_helmet, so any single variant is enough.
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// The checks run 1, 2, 3, so peacockcamo holds the highest-numbered variant
					// the player carries; holding chestplates 1 and 3 stores 3.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Each of the three variants goes through the removal call, whichever one
						// peacockcamo names.
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// The fan is given first, then PEACOCK_MIRACULOUS, both after the camo
						// removals.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// The counter read and write use the same capability lookup as the flags,
						// so a missing capability leaves it unchanged here too.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Kills miraculer:duusu entities through the server's command handling, with
					// the source placed at x, y, z.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:duusu]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// The field is peacockActive with a capital A, while the bee and fox
							// flags are all lower case; the names must be used as written.
							capability.peacockActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// World-wide peacock flag, synced right after it is set.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Duusu," so the gate can see it on the next message.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Duusu,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs "Tikki" and "Unify!". The ladybug and cat branches can both run in one call
			// when both camos and monarch_helmet are held.
			if (lastChat.contains("Tikki") && lastChat.contains("Unify!")) {
				// Accepts camo_ladybug_helmet or camo_ladybug2_helmet, together with
				// monarch_helmet.
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// Two checks in order; ladybug2 wins when both helmets are held, leaving
					// ladybugcamo naming it.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ladybugcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ladybugcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Both ladybug helmet variants go through removal regardless of which one
						// ladybugcamo records.
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// YOYO and then LADYBUG_MIRACULOUS are given after the camo removal.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.LADYBUG_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Adds one to unifyCounter; after the bee and this branch run together, a
						// counter of 1.0 reads 3.0.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Kills miraculer:tikki entities when world is a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:tikki]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Per-player ladybug flag.
							capability.ladybugactive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// World-wide ladybug flag, set before syncData.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Tikki," to kwamiList.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Tikki,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs "Plagg" and "Unify!" plus camo_black_cat or camo_black_cat_2 and
			// monarch_helmet.
			if (lastChat.contains("Plagg") && lastChat.contains("Unify!")) {
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// camo_black_cat_2 is checked second, so it is the value left in catcamo when
					// both are held.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catcamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Removal runs for both cat variants by fixed item, not by catcamo.
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						final ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))));
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// CAT_STAFF and then CAT_MIRACULOUS are given after the removals.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Counter plus one, shared with every other branch.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Kills miraculer:plagg entities.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:plagg]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Per-player cat flag, spelled catActive.
							capability.catActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// World-wide cat flag, spelled catActived.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Plagg," to kwamiList.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Plagg,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs "Fluff" and "Unify!" plus any of five rabbit chestplates and monarch_helmet.
			if (lastChat.contains("Fluff") && lastChat.contains("Unify!")) {
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// Checks run 1 to 5, so rabbitCamo ends as the highest-numbered chestplate
					// held; with 2 and 4 held it is 4.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					// From here on the order changes: items are given before the camo is removed,
					// the reverse of the fox through cat branches. RABBIT_MIRACULOUS comes first,
					// then UMBRELLA.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Removal reads rabbitCamo back, so only the stored variant is matched.
						// With chestplates 2 and 4 held, the predicate matches 4 and not 2.
						// Without the capability, the stack comes from a fresh PlayerVariables.
						final ItemStack _setstack = (entity
								.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo;
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// Counter plus one, after the items are given and the camo removed.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Kills miraculer:fluff entities.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:fluff]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// The capability field is RabbitActive, capitalised unlike the earlier
							// flags.
							capability.RabbitActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// World-wide flag RabbitActived, synced right after.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Fluff," to kwamiList.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Fluff,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs "Mullo" and "Unify!" plus any of five mouse chestplates and monarch_helmet.
			if (lastChat.contains("Mullo") && lastChat.contains("Unify!")) {
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// MouseCamo takes the last variant held in the order 1 to 5; holding 1 and 5
					// stores 5.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					// JUMPING_ROPE and MOUSE_MIRACULOUS are given before the camo removal,
					// matching the rabbit order.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Only the variant stored in MouseCamo is matched for removal; other mouse
						// chestplates the player holds are not matched by this predicate.
						final ItemStack _setstack = (entity
								.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// Counter plus one.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Kills miraculer:mullo entities.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer:mullo]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Per-player mouse flag MouseActive.
							capability.MouseActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// World-wide mouse flag MouseActived.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Mullo," to kwamiList.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Mullo,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs "Sass" and "Unify!" plus one of five bracelet items and monarch_helmet. The
			// bracelets come from the miraculer_more_miraculous namespace, so this branch depends
			// on those registry names.
			if (lastChat.contains("Sass") && lastChat.contains("Unify!")) {
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// silver_braclet_gab is checked last, so it is what SnakeCamo holds when it is
					// carried with any other bracelet.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					// SNAKE_LYRE and SNAKE_MIRACULOUS are given before the bracelet is removed.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Removal matches only the bracelet stored in SnakeCamo.
						final ItemStack _setstack = (entity
								.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// Counter plus one.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The kill type is in the miraculer_more_miraculous namespace, unlike the
					// eight earlier kills.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer_more_miraculous:sass]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Per-player snake flag SnakeActive.
							capability.SnakeActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// World-wide snake flag SnakeActived.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Appends " Sass," to kwamiList.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Sass,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Needs "Kaalki" and "Unify!" plus one of four glasses helmets from
			// miraculer_more_miraculous and monarch_helmet.
			if (lastChat.contains("Kaalki") && lastChat.contains("Unify!")) {
				if (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet"))))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet"))))) : false))
						&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
					// The order is black, silver, rose_gold, gold, so a player holding gold
					// glasses and any other pair ends with HorseCamo naming gold.
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet"))))) : false) {
						ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _setstack;
							capability.syncPlayerVariables(entity);
						});
					}
					// HORSESHOE and HORSE_MIRACULOUS are given before the glasses are removed.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSESHOE.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Removal matches only the glasses stored in HorseCamo.
						final ItemStack _setstack = (entity
								.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo;
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// Counter plus one, the last counter update in the method.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Kills miraculer_more_miraculous:kaalki entities when world is a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer_more_miraculous:kaalki]"));
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// Per-player horse flag HorseActive.
							capability.HorseActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					// The world-wide field here is horseActived with a lower-case h, unlike the
					// capability field above.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Both flags are kept in the entity's persistent data, which is saved with it.
					// VoyagePowerUsed is set to false after TransformHorse was set to true.
					entity.getPersistentData().m_128379_("TransformHorse", true);
					entity.getPersistentData().m_128379_("VoyagePowerUsed", false);
					{
						// Kaalki is the only branch that also writes to the entity's persistent
						// data; its name is appended after those two flags, as the final step of
						// the method.
						String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList
								+ " Kaalki,";
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
