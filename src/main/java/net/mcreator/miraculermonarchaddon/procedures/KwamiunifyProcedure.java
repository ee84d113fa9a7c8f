/*
 * Grants transformation items when a player sends a chat message containing both "Kwamis " and
 * "Unify!". Each of eight independent checks tests the player with m_150109_().m_36063_ for one
 * family of camo items together with miraculer:monarch_helmet. For each family that matches, the
 * code stores the held camo variant in the player's capability and runs m_36022_ passes with
 * item-matching predicates. It then gives the family's weapon and miraculous, raises unifyCounter,
 * kills that family's entity type with a server command, and sets active flags in the player
 * capability and the world-wide MapVariables. The checks are separate ifs rather than an else-if
 * chain, so one message can trigger several families, and each later family sees what the earlier
 * ones wrote.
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
public class KwamiunifyProcedure {
	/**
	 * The handler's only parameter is ServerChatEvent, and Forge uses that type to decide which
	 * events reach it.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The chatting player supplies the world, the x, y, z position and the entity, so the kill
		// commands later run from where that player stands. The raw message text is passed on
		// unchanged.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event object; it forwards null for the event and
	 * otherwise behaves exactly like the chat path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		// The @Nullable event slot receives null here, so nothing below may depend on an event
		// being present.
		execute(null, world, x, y, z, entity, message);
	}

	/**
	 * Does all the work: a guard, a phrase test, then eight family blocks in a fixed order: bee,
	 * turtle, peacock, ladybug, cat, rabbit, mouse, snake, horse. The horse family comes from a
	 * second namespace.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		// A missing entity or message ends the call quietly; world is not checked, and the
		// MapVariables lookups later receive it as given.
		if (entity == null || message == null)
			return;
		// Both substrings may appear anywhere and in any order, and the test is case-sensitive.
		// For example, "Kwamis, Unify!" and "Unify! Kwamis now" both pass, while "kwamis unify!"
		// and "KwamisUnify!" fail because of the case and the trailing space in "Kwamis ".
		if (message.contains("Kwamis ") && message.contains("Unify!")) {
			// Bee family: one of the two bee helmets plus the monarch helmet is required. Each
			// ternary yields false for a non-player entity, so only players can ever enter any
			// family block. The monarch helmet is tested here but is never passed to m_36022_
			// anywhere in this method, so it can serve every family in turn.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// The inner tests run one after another with no else. If both bee helmets are
				// held, beecamo is first set to bee_1 and then overwritten by bee_2, so the later
				// variant wins.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))) : false) {
					// A fresh stack is built from the registry item. It is not the player's own
					// stack, so any data on the held helmet is not carried into beecamo.
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))));
					// The write happens only when the capability is attached. syncPlayerVariables
					// follows each assignment, so the new camo value is pushed immediately, even
					// if it is overwritten a moment later.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// The second bee variant; since it runs after bee_1, it decides beecamo whenever
				// both are held.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))));
					// Same capability write as above; the lambda captures this block's own i, not
					// the earlier one.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// m_36022_ runs for bee_1 whether or not bee_1 was the variant held. The predicate
				// compares only the m_41720_ results with ==, so no other property of the stacks
				// is weighed. The count argument is 1.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// A separate pass for bee_2 with the same predicate shape; when both helmets were
				// held, both passes run.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops whatever does not fit in the world near the player, so a full
				// inventory does not lose the item.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
					// The stack is pinned to a count of one before it is handed over, so each
					// unify grants exactly one weapon.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The miraculous is given after the weapon. In a nearly full inventory this order
				// decides which of the two is more likely to be dropped rather than inserted.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Read-modify-write on a double counter. If unifyCounter is 2, _setval becomes 3.
				// Without the capability, orElse supplies a fresh PlayerVariables, but the
				// ifPresent below then skips the write, so the counter stays unchanged.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				// The capability is fetched again for the write. When several families fire in one
				// message, each block reads the value the previous block wrote; bee plus turtle
				// from 0 ends at 2.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Only a ServerLevel can run commands here; on any other world this step is
				// skipped, but the flags below are still set. The source has permission level 4
				// and sits at x, y, z. The @e selector is filtered only by type, so the position
				// does not narrow which entities are targeted.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer:pollen]");
				// The flag is only ever set to true in this method. Nothing here clears beeactive,
				// so a second unify leaves it true.
				boolean _setval1 = true;
				// Like every capability write in this method, this one is silently skipped for an
				// entity without PLAYER_VARIABLES_CAPABILITY.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// World-wide state: beeactived lives in MapVariables, not in the player. Every
				// player then sees the same value once syncData runs.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
				// syncData is called after the field is set, so it distributes the new value. Both
				// calls look up MapVariables.get(world) separately and rely on it returning the
				// same shared object.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Turtle family: a single camo item plus the monarch helmet. The bee block's changes
			// do not affect this test, because the turtle camo is a different item.
			if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))) : false)
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
				// The outer test already required camo_turtle, so this inner test passes whenever
				// it is reached; turtleCamo is always set to camo_turtle.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))));
					// Capability write and sync in the same shape as the bee block; the field is
					// turtleCamo.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// A single m_36022_ pass for camo_turtle with a count argument of 1.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Weapon grant; the same giveItemToPlayer behaviour as above applies to a full
				// inventory.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Miraculous grant, again a single item.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Increments unifyCounter again. If bee also fired in this message, this read sees
				// the bee's increment, for example 5 to 6 to 7.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Kills the miraculer:wayzz type through the same level-4 command source built at
				// the player's position.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer:wayzz]");
				// Sets the player's turtleactive flag; it is never reset here.
				boolean _setval1 = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.turtleactive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// Marks turtle as activated for the whole world, then syncs.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Peacock family: any of three chestplates plus the monarch helmet.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// Three inner tests in the order 1, 2, 3. If all three are held, peacockcamo ends
				// as chestplate 3, and it is synced three times along the way.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Second peacock variant; it overrides variant 1 whenever both are present.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Third and last peacock variant; it takes precedence over both earlier ones.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Three unconditional m_36022_ passes follow, one per peacock item. Each is passed
				// 1, and each runs whether or not the player holds that variant.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Pass for the second peacock chestplate.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Pass for the third peacock chestplate.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Grants the peacock weapon after the passes finish.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Grants the peacock miraculous.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Counter read with orElse, as in the earlier families; for example, 0 becomes 1.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Targets the miraculer:duusu type; the command runs only on a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer:duusu]");
				// Capability flag for peacock. The field name uses camel case, peacockActive,
				// unlike beeactive; a maintainer must match each exact field.
				boolean _setval1 = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peacockActive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// The world flag is peacockActived. Its spelling must match the MapVariables field
				// exactly.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Ladybug family: either of two ladybug helmets plus the monarch helmet.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// If both ladybug helmets are held, the later camo_ladybug2_helmet ends up in
				// ladybugcamo.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Second ladybug variant, checked after the first.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// The m_36022_ pass for the first ladybug helmet runs even if only the second was
				// held.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Pass for camo_ladybug2_helmet.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Weapon grant for the ladybug family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Miraculous grant for the ladybug family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.LADYBUG_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Counter bump; it reads whatever the earlier families in this message left
				// behind.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Targets the miraculer:tikki type.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer:tikki]");
				// Sets the player's ladybugactive flag to true.
				boolean _setval1 = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ladybugactive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// Sets the world flag ladybugactived, then syncs.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Cat family: camo_black_cat or camo_black_cat_2 plus the monarch helmet.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// If both are held, catcamo ends as camo_black_cat_2, because it is written
				// second.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Second cat variant; it decides catcamo when both are present.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Pass for camo_black_cat, run unconditionally inside this block.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Pass for camo_black_cat_2.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Weapon grant for the cat family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Miraculous grant for the cat family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Counter bump for the cat family.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Targets the miraculer:plagg type.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer:plagg]");
				// Sets the player flag catActive.
				boolean _setval1 = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.catActive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// Sets the world flag catActived, then syncs.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Rabbit family: any of five chestplates plus the monarch helmet. From here on the
			// steps run in a different order: the items are given first, and only one m_36022_
			// pass runs, driven by the stored camo field.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// Five inner tests in the order 1 to 5. The last held variant wins rabbitCamo, so
				// the m_36022_ pass below depends on this order.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rabbit variant 2; it overrides variant 1.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rabbit variant 3.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rabbit variant 4.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rabbit variant 5; it takes precedence over all the earlier rabbit variants.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Weapon and miraculous are granted before the m_36022_ pass here, unlike in the
				// earlier families; neither granted item matches the rabbit camo predicate.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Miraculous grant for the rabbit family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Only one pass runs, for the item stored in rabbitCamo. For example, with
				// chestplates 2 and 4 held, rabbitCamo is chestplate 4, so the predicate matches
				// only chestplate 4 and chestplate 2 is not passed to m_36022_. This depends on
				// the rabbitCamo assignments above running first.
				if (entity instanceof Player _player) {
					// Without the capability, orElse supplies a fresh PlayerVariables, and its
					// default rabbitCamo is what the predicate compares against.
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Counter bump for the rabbit family.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Targets the miraculer:fluff type.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer:fluff]");
				// The field name starts with a capital letter, RabbitActive.
				boolean _setval1 = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RabbitActive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// The world flag is RabbitActived, also with a capital letter, then synced.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Mouse family: five chestplates plus the monarch helmet, handled in the same order as
			// rabbit.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// The inner tests run 1 to 5; the last held variant is what MouseCamo keeps.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Mouse variant 2.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Mouse variant 3.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Mouse variant 4.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Mouse variant 5, the final and winning assignment when it is held.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Weapon grant for the mouse family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Miraculous grant for the mouse family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// A single m_36022_ pass keyed on MouseCamo. Any other mouse variants the player
				// also holds are not matched by this predicate.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Counter bump for the mouse family.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Targets the miraculer:mullo type.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer:mullo]");
				// Sets the player flag MouseActive.
				boolean _setval1 = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MouseActive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// Sets the world flag MouseActived, then syncs.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Snake family: five bracelets from the miraculer_more_miraculous namespace plus the
			// monarch helmet.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// The assignments run in a different order from the condition: silver, gold, rose
				// gold, black, then silver_braclet_gab. With silver_braclet and black_braclet
				// held, SnakeCamo ends as black_braclet; silver_braclet_gab beats every other
				// bracelet.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Gold bracelet; it overrides silver.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rose-gold bracelet.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Black bracelet, checked fourth even though the condition lists it last.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// silver_braclet_gab is checked last, so it decides SnakeCamo whenever it is held.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Weapon grant for the snake family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Miraculous grant for the snake family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// A single m_36022_ pass keyed on SnakeCamo, so the assignment order above decides
				// which bracelet is matched.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Counter bump for the snake family.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Targets the sass type in the miraculer_more_miraculous namespace.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer_more_miraculous:sass]");
				// Sets the player flag SnakeActive.
				boolean _setval1 = true;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SnakeActive = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// Sets the world flag SnakeActived, then syncs.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// Horse family: four glasses helmets plus the monarch helmet. This block sets no
			// active flag in the player capability; it uses world flags and entity persistent data
			// instead.
			if ((((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet"))))) : false)
					|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet"))))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false))) {
				// Assignment order is black, silver, rose gold, gold, so gold_glasses_helmet wins
				// when held alongside others.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Silver glasses; they override black.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Rose-gold glasses.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Gold glasses, the last and winning assignment.
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet"))))) : false) {
					ItemStack i = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet"))));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = i;
						capability.syncPlayerVariables(entity);
					});
				}
				// Weapon grant for the horse family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSESHOE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Miraculous grant for the horse family.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// A single m_36022_ pass keyed on the last HorseCamo assigned above.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Counter bump for the horse family; if every family fired in one message, the
				// counter rises by nine in total.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Targets the kaalki type in the miraculer_more_miraculous namespace.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							"kill @e[type=miraculer_more_miraculous:kaalki]");
				// HorseGone is set and synced before horseActived, so the first sync carries only
				// the HorseGone change.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).HorseGone = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				// horseActived starts with a lower-case letter, unlike RabbitActived or
				// MouseActived; the second sync sends both horse flags.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				// TransformHorse is kept in the entity's persistent data, which is saved with it, as
				// the other unify procedures keep it.
				entity.getPersistentData().m_128379_("TransformHorse", true);
			}
		}
	}
}
