/*
 * Hands out one mod item per matched camouflage group when a player's chat message contains both
 * "Kwamis " and "Unify!". The chat handler forwards the player's level, position and message into
 * execute, which runs five separate checks for bee, turtle, peacock, ladybug and cat. Each check
 * pairs that group's camo item ids with monarch_helmet. A matching group records which camo
 * variant was held in the player capability, calls m_36022_ for every variant id in the group,
 * gives one item, adds 1 to unifyCounter, runs a kill command for one entity type, and sets a
 * per-player flag and a synced world-wide flag. The checks are plain ifs rather than else-ifs, so
 * one message can fire several groups.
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

/**
 * The EventBusSubscriber annotation is what registers the static onChat handler below for
 * ServerChatEvent; without it the handler is never called.
 */
@Mod.EventBusSubscriber
public class KwamiunifyProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The values read from the player through f_19853_, m_20185_, m_20186_ and m_20189_ fill
		// the world and x, y, z parameters. x, y, z are used only to place the command source for
		// the kill commands, and the message text is passed through unchanged.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(),
				event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers without an event. It delegates with a null event, and the body never
	 * reads the event, so this path and the chat path behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * Runs the five group checks in a fixed order: bee, turtle, peacock, ladybug, cat. Every
	 * inventory check yields false unless the entity is a Player, so for any other entity nothing
	 * past the trigger test has an effect. monarch_helmet is required by every group but is never
	 * passed to m_36022_, so it can satisfy several groups in one call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null entity or null message ends the call with no change.
		if (entity == null || text == null)
			return;
		// Both substrings must appear somewhere in the message, in any order, and the match is
		// case-sensitive. "Kwamis Unify!" passes. "Kwamis, Unify!" fails because the comma breaks
		// the required "Kwamis " with its trailing space. "kwamis Unify!" fails on case.
		if (((text).contains("Kwamis ") && (text).contains("Unify!"))) {
			// Bee group: either bee helmet variant plus monarch_helmet. Each test builds a new
			// ItemStack from the ForgeRegistries lookup of the id and passes it to m_36063_.
			if (((((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false)
					|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))
							: false)))
					&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))
							: false)))) {
				// The variant is recorded before the m_36022_ calls below, which match these same
				// items. If both bee variants pass, this write happens first and the variant 2
				// write replaces it, so beecamo ends as camo_bee_2_helmet.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))
						: false) {
					{
						// The stored value is a new stack built from the registry item, not the
						// stack the player holds, so any data on the held stack does not travel
						// with it.
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
						// ifPresent skips the write and the sync when the entity lacks
						// PLAYER_VARIABLES_CAPABILITY. syncPlayerVariables runs after every single
						// field change, not once per group.
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.beecamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Runs even if variant 1 already matched, which is why variant 2 takes precedence
				// when both are held.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))
						: false) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.beecamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// The m_36022_ call runs for each variant whether or not that variant was held.
				// The predicate matches any stack whose m_41720_ result is the same object as that
				// of the freshly built stack, and 1 is passed as the count argument.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				// Same call for the second bee variant; it runs independently of the first.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops what does not fit at the player, so the item is not lost when the
				// inventory is full.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.SPINNING_TOP.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The current value is read with a default PlayerVariables as fallback and
					// written back only through ifPresent, so without the capability the computed
					// value is discarded. Each matched group adds 1. Example: a counter of 2, with
					// the bee and cat groups both matching one message, ends at 4.
					double _setval = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter
									+ 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs only when world is a ServerLevel. The source sits at x, y, z with
				// permission level 4, an empty name and empty display text. The selector has no
				// distance or count limit, so it targets every miraculer:pollen entity it finds,
				// not only ones near the player.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
									_level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:pollen]"));
				{
					// Per-player flag for the bee group. It is only ever set to true in this
					// method and never cleared here.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beeactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// World-wide counterpart of beeactive. MapVariables.get is called again for
				// syncData, so the flag change and the sync go through two separate lookups of the
				// same world.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Turtle group: a single camo_turtle id plus monarch_helmet. The bee block above has
			// no m_36022_ call for either id tested here, so its outcome does not change this
			// check.
			if (((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))
					: false)
					&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false))) {
				// Repeats the outer camo_turtle test, because the group has only one variant to
				// record.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))
						: false) {
					{
						// turtleCamo is a different field from beecamo, so firing both groups in
						// one message keeps both records.
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.turtleCamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Called for the one turtle id after turtleCamo is recorded. The predicate and
				// count follow the same pattern as the bee group.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				// TURTLE_SHIELD is given through the same helper, so a full inventory drops it
				// rather than losing it.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Reads the value again after any earlier group's write. If the bee group
					// already ran in this call, this reads the already incremented value.
					double _setval = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter
									+ 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same command source as the bee group. The selector names miraculer:wayzz and has
				// no distance limit.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
									_level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:wayzz]"));
				{
					// Per-player turtle flag, set to true only.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// World-wide turtle flag, followed by syncData on a fresh MapVariables.get result.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Peacock group: any of three chestplate variants plus monarch_helmet. The three ors
			// short-circuit, so the first variant found decides the outer test, while recording
			// below checks all three.
			if (((((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_()
					.m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false)
					|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false))
					|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false)))
					&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))
							: false)))) {
				// The three recording checks run in order 1, 2, 3, each overwriting peacockcamo.
				// With variants 1 and 3 both held, the field ends as camo_peacock_3_chestplate;
				// with only 1 and 2 held, it ends as variant 2.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_()
						.m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false) {
					{
						// New one-item registry stack rather than the held chestplate, as in the
						// other groups.
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))
						: false) {
					{
						// Runs after the variant 1 write, so it replaces that write when both are
						// held.
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))
						: false) {
					{
						// Last write in the group, so variant 3 has the highest precedence.
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Three m_36022_ calls follow, one per variant id, each made whether or not that
				// variant is held. They come after all three recording checks so the checks see
				// the items first.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				// PEACOCK_FAN is given once per match, however many chestplate variants were held.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// One increment per matched group, not one per variant: holding all three
					// peacock variants still adds only 1 here.
					double _setval = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter
									+ 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The kill selector names miraculer:duusu, with the same permission-level-4 source
				// at the chat position.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
									_level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:duusu]"));
				{
					// Per-player peacock flag. Note the capital A in peacockActive, unlike
					// beeactive.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// World-wide peacock flag, then syncData on the map data returned by the lookup.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Ladybug group: camo_ladybug_helmet or camo_ladybug2_helmet (no underscore before 2)
			// plus monarch_helmet.
			if (((((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_()
					.m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false)
					|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false)))
					&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))
							: false)))) {
				// Recorded before the m_36022_ calls below. When both variants are held, the
				// camo_ladybug2_helmet write that follows wins.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_()
						.m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ladybugcamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second and final write to ladybugcamo in this call.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))
						: false) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ladybugcamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Called for both ladybug ids, one call per id, using the same item-matching
				// predicate as the other groups.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				// YOYO is given once per ladybug match.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.YOYO.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Same read, add 1, write-through-ifPresent pattern. A missing capability
					// leaves unifyCounter unchanged.
					double _setval = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter
									+ 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The kill selector names miraculer:tikki. Without a ServerLevel, the command is
				// skipped but the flags below are still set.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
									_level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:tikki]"));
				{
					// Per-player ladybug flag, set to true only.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// World-wide ladybug flag and its sync.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Cat group: camo_black_cat or camo_black_cat_2 plus monarch_helmet. This is the last
			// group checked, so it sees the counter and inventory after all earlier groups in this
			// call.
			if (((((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))
					: false)
					|| ((entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false)))
					&& (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(
							new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))
							: false)))) {
				// Records camo_black_cat first. If camo_black_cat_2 is also held, the next block
				// overwrites catcamo with it.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))
						: false) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catcamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Final write to catcamo, giving camo_black_cat_2 precedence.
				if (entity instanceof Player _playerHasItem ? _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))
						: false) {
					{
						ItemStack _setval = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catcamo = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Called for both cat ids, one call per id, after the recording checks.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ItemLike) (Object) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
				}
				// CAT_STAFF is given through the helper, so it drops at the player if it does not
				// fit.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.CAT_STAFF.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Last possible increment in a call. With all five groups matching, one
					// message raises unifyCounter by 5.
					double _setval = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter
									+ 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The kill selector names miraculer:plagg and runs with the same elevated source.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
									_level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:plagg]"));
				{
					// Per-player cat flag, set only to true, with a capital A as in catActive.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// World-wide cat flag. Being the last write, its syncData is the final sync of map
				// data in this call.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
