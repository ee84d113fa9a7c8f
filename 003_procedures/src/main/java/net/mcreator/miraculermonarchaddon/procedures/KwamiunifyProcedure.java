/*
 * Handles server chat messages that contain both "Kwamis " and "Unify!" by acting on camo items a
 * player holds, with one group of steps per kwami type. The chat hook forwards the sender to the
 * private execute, which runs seven independent groups in a fixed order: bee, turtle, peacock,
 * ladybug, black cat, mouse, snake. A group fires only when the m_36063_ test on the player's
 * m_150109_ object passes for monarch_helmet and for at least one camo variant of that group. When
 * it fires, the group records the camo in the player's capability, passes camo stacks to m_36022_,
 * gives a weapon item, adds one to unifyCounter, runs a kill command for one entity type, and sets
 * a per-player flag and a world-wide flag. The groups are not exclusive, so one message can fire
 * several of them, each seeing the inventory as the earlier ones left it.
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
public class KwamiunifyProcedure {
	/**
	 * The parameter type ServerChatEvent is what selects the event; Forge posts it on the server
	 * side for each chat message a player sends.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// By argument position, the sender's f_19853_ field becomes world and m_20185_, m_20186_
		// and m_20189_ become x, y and z, which later place the source of every kill command.
		// Passing event as the first argument selects the private seven-argument overload
		// directly. getMessage is matched as is, so casing and spacing in what the player typed
		// decide the outcome.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Public entry for callers that have no event at hand; it runs exactly the same checks by
	 * delegating with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * The groups share the same entity and text and run top to bottom. Each group re-runs its own
	 * m_36063_ tests, so a group sees any inventory change made by an earlier group in the same
	 * call. No group passes monarch_helmet to m_36022_, so that helmet, required by all seven
	 * groups, is not among the stacks any group acts on.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null entity or null text ends the call before any work. A non-Player entity gets past
		// this guard, but every group condition then yields false, because each m_36063_ ternary
		// returns false when the instanceof Player test fails.
		if (entity == null || text == null)
			return;
		// String.contains is case-sensitive and the trailing space is part of the needle: "Kwamis
		// Unify!" passes, while "Kwamis, Unify!" and "kwamis unify!" fail. The two words may sit
		// anywhere and in either order, so "Unify! Kwamis now" also passes both tests.
		if (text.contains("Kwamis ")) {
			// Encloses the first five groups only: bee, turtle, peacock, ladybug and black cat.
			if (text.contains("Unify!")) {
				// Bee group condition: at least one of camo_bee_1_helmet or camo_bee_2_helmet, and
				// also monarch_helmet. Each test builds a fresh ItemStack from a registry id and
				// hands it to m_36063_. Example: holding camo_bee_2_helmet and monarch_helmet
				// passes; holding both bee helmets without monarch_helmet does not.
				if (((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false) || (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))) : false))
						&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The two variant checks are separate ifs, so both run; with both helmets held
					// the second write replaces the first and beecamo ends as camo_bee_2_helmet.
					// Only one variant can be recorded.
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false) {
						{
							// The stack is built outside the lambda because a lambda can capture
							// only an effectively final local. ifPresent skips both the write and
							// the sync when the entity lacks PLAYER_VARIABLES_CAPABILITY.
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
							// syncPlayerVariables runs inside each capability write, so one firing
							// group issues a separate sync for every field it changes rather than
							// one at the end.
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).beecamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					// Runs even when the first check matched; this is the check that decides
					// beecamo whenever both variants are present.
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).beecamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					// Both bee variants are passed to m_36022_ in turn, whichever one was recorded
					// above, each with 1 as the second argument and the player's
					// f_36095_.m_39730_() as the third.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
						// The predicate compares only the m_41720_ results with ==, so any
						// inventory stack whose m_41720_ is the same object as the fresh stack's
						// matches, regardless of its other data.
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's
					// inventory and drops whatever does not fit at the player's position, so a
					// full inventory does not cost the player the weapon. m_41764_ is called with
					// 1 on the stack first.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// The current value is read with orElse(new PlayerVariables()) so a
						// missing capability gives the default instead of failing, but the write
						// below uses ifPresent, so in that case the sum is discarded. Example:
						// unifyCounter 2.0 becomes 3.0; each group that fires in the same message
						// adds its own 1, so the bee and turtle groups together raise 2.0 to 4.0.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// Runs only when world is a ServerLevel; on any other LevelAccessor the kill
					// is skipped while the flag writes below still happen. The source sits at x,
					// y, z with permission level 4, an empty name and display text, and no entity.
					// The selector has no distance or position filter, so it picks every matching
					// pollen entity, not only those near the speaker.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(), "kill @e[type=miraculer:pollen]");
					{
						// Sets the player's beeactive flag to true; no code in this method sets it
						// back to false, so repeated messages leave it true.
						boolean _setval = (true);
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).beeactive = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// beeactived lives in MapVariables for the whole world, not in the player's
					// capability, so it is shared by all players. syncData is called only after
					// the assignment, so it sees the new value.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				// Turtle group condition: camo_turtle plus monarch_helmet. It is evaluated after
				// the bee group has acted on the inventory, and since the bee group never touches
				// these two items, a bee firing does not stop this one.
				if ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))) : false)
						&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The enclosing condition already required camo_turtle and nothing changed the
					// inventory since, so turtleCamo is set to camo_turtle whenever this group
					// fires.
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).turtleCamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					// Only camo_turtle is passed to m_36022_; TURTLE_SHIELD, given next, has a
					// different m_41720_, so this predicate does not match it.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// TURTLE_SHIELD comes from the addon's own item registry object through
						// get(), unlike the camo items, which are looked up by id string.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Same read-then-write as the bee group: on a missing capability the
						// default plus one is computed and then dropped by ifPresent.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// Same source setup as the bee kill, targeting miraculer:wayzz instead.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(), "kill @e[type=miraculer:wayzz]");
					{
						// turtleactive is set only here and only to true.
						boolean _setval = (true);
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).turtleactive = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// The world-wide turtleactived flag is assigned before syncData, as with every
					// other group.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				// Peacock group condition: any of three chestplate variants plus monarch_helmet.
				// Example: camo_peacock_3_chestplate together with monarch_helmet is enough.
				if (((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false)
						|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false)
						|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false))
						&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The three checks run in the order 1, 2, 3, so peacockcamo keeps the
					// highest-numbered variant held; holding variants 1 and 3 leaves
					// camo_peacock_3_chestplate.
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).peacockcamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).peacockcamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).peacockcamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					// All three peacock variants are passed to m_36022_ in turn, including any the
					// player did not hold.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// PEACOCK_FAN is handed over the same way as the other weapons, after
						// m_41764_ is called with 1.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Adds one more to unifyCounter when this group fires, on top of any
						// increments made earlier in the same call.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// Targets miraculer:duusu with the same permission level 4 source placed at x,
					// y, z.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(), "kill @e[type=miraculer:duusu]");
					{
						// peacockActive is the per-player flag for this group; peacockActived
						// below is its world-wide counterpart.
						boolean _setval = (true);
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).peacockActive = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// MapVariables.get is called again on the next line, and both calls must reach
					// the same world data for the sync to carry the assignment.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				// Ladybug group condition: camo_ladybug_helmet or camo_ladybug2_helmet, plus
				// monarch_helmet.
				if (((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false)
						|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false))
						&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// With both helmets held, the second check overwrites the first, so
					// ladybugcamo ends as camo_ladybug2_helmet.
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).ladybugcamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).ladybugcamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					// Both ladybug variants are passed to m_36022_, whichever one was recorded.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// The YOYO weapon goes through giveItemToPlayer, so it lands at the
						// player's feet if the inventory is full.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Each firing adds exactly 1; the field is a double, so it counts firings,
						// not distinct groups across messages.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// Targets miraculer:tikki with the same command source as the earlier groups.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(), "kill @e[type=miraculer:tikki]");
					{
						// ladybugactive is only ever set to true by this method.
						boolean _setval = (true);
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).ladybugactive = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// The per-player flag above and this world-wide flag are both set by the same
					// firing.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				// Black cat group condition: camo_black_cat or camo_black_cat_2, plus
				// monarch_helmet.
				if (((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))) : false)
						|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false))
						&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// Checked before camo_black_cat_2, so with both held catcamo ends as
					// camo_black_cat_2.
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).catcamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false) {
						{
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).catcamo = _setstack;
								((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
					// Both cat variants are passed to m_36022_ regardless of which was recorded.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
						_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						// CAT_STAFF is the weapon this group hands out.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Same counter increment as the other groups, lost if the capability is
						// absent.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// Targets miraculer:plagg.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(), "kill @e[type=miraculer:plagg]");
					{
						// catActive is set to true for the speaking player only.
						boolean _setval = (true);
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).catActive = _setval;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
					// The last group inside the shared "Unify!" block; the remaining two groups
					// follow outside it.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// This mouse block sits outside the "Unify!" block above, so it tests "Unify!" itself,
			// like every other group.
			if (text.contains("Unify!") && ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))) : false))
					&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// The five mouse checks run in order 1 to 5, so MouseCamo keeps the
				// highest-numbered variant held; holding variants 2 and 4 leaves
				// camo_mouse_4_chestplate.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MouseCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MouseCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MouseCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MouseCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MouseCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				// Unlike the first five groups, this group gives its weapon, JUMPING_ROPE, before
				// any camo is passed to m_36022_.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Only the stack stored in MouseCamo is passed to m_36022_, not every mouse
				// variant: with variants 2 and 4 held, only variant 4's m_41720_ is matched. This
				// step depends on the ifPresent writes above having run first, since it reads the
				// recorded value back.
				if (entity instanceof Player _player) {
					// Read through orElse(new PlayerVariables()), so without the capability the
					// default MouseCamo is used rather than the variant just checked.
					ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Counts this firing like every other group.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Targets miraculer:mullo with the same level 4 source.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(), "kill @e[type=miraculer:mullo]");
				{
					// MouseActive is the per-player flag for this group.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).MouseActive = _setval;
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// MouseActived is the world-wide flag, followed by syncData as in the groups
				// above.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Like the mouse block, this one tests "Unify!" itself. Its items come from the
			// miraculer_more_miraculous namespace. If an id there is not registered,
			// ForgeRegistries.ITEMS.getValue returns the registry's default item rather than null.
			if (text.contains("Unify!") && ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))) : false)
					|| (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))) : false))
					&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// The snake checks run silver, gold, rose_gold, black, then silver_braclet_gab,
				// which differs from the order in the condition; SnakeCamo keeps the last held
				// item in this order. Example: gold and black held leave black_braclet, and
				// silver_braclet_gab outranks all others.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).SnakeCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).SnakeCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).SnakeCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).SnakeCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))) : false) {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).SnakeCamo = _setstack;
							((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
					}
				}
				// The only group that gives two items: SNAKE_LYRE first, then SNAKE_MIRACULOUS,
				// each through giveItemToPlayer after m_41764_ is called with 1.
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
				// As in the mouse group, only the recorded SnakeCamo stack is passed to m_36022_;
				// with silver_braclet and gold_braclet both held, only gold_braclet's m_41720_ is
				// matched.
				if (entity instanceof Player _player) {
					ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// With all seven groups firing in one message, unifyCounter rises by 7, for
					// example from 0.0 to 7.0.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).unifyCounter = _setval;
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// Targets miraculer_more_miraculous:sass, an entity type from the other namespace,
				// with the same source setup.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
							.m_81324_(), "kill @e[type=miraculer_more_miraculous:sass]");
				{
					// SnakeActive is set to true and synced like the other per-player flags.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).SnakeActive = _setval;
						((MiraculerMonarchAddonModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// The final step of the method: the world-wide SnakeActived flag, written before
				// syncData.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
