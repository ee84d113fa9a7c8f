/*
 * Turns a chat line into a unify step. When a player's chat starts with "Nooroo, ", ends with
 * "Unify!" and contains their stored kwamiList, nine kwami branches are tried in a fixed order:
 * Pollen, Wayzz, Duusu, Tikki, Plagg, Fluff, Mullo, Sass, Kaalki. A branch fires when its name is
 * in the text and the player passes m_36063_ for one of its camo items and for
 * miraculer:monarch_helmet. It then stores the matched camo in the capability, passes camo stacks
 * to m_36022_, gives a tool and a miraculous, raises unifyCounter, runs a kill command, sets a
 * per-player and a world-wide flag and appends the name to kwamiList. The branches are independent
 * ifs that each re-read kwamiList, so one message can fire several, and later branches see earlier
 * appends.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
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
public class UnifyListProcedure {
	/**
	 * Called on the server for each chat message. The handler only reads the speaker and the raw
	 * message string from the event and never edits the event.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The speaker supplies every argument. Its f_19853_ becomes the world, and its m_20185_,
		// m_20186_ and m_20189_ results become x, y and z, which are used only as the kill
		// command's position. The player itself becomes entity and getMessage() becomes text.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event at hand. It forwards the same arguments with a
	 * null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * Both entry points end here with the same world, position, entity and text, so the steps
	 * below run the same way whether or not an event was passed in.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null entity or text ends the call before any capability is read. The gate that follows
		// needs all three text tests to pass: the prefix "Nooroo, " with its trailing space, the
		// suffix "Unify!" exactly, and the current kwamiList as a substring. For example, with
		// kwamiList " Tikki," the line "Nooroo, Tikki, Wayzz, Unify!" passes, because ", Tikki,"
		// contains " Tikki,".
		if (entity == null || text == null)
			return;
		// The chat line has to repeat the kwamis already unified, which are kept in kwamiList
		if (text.startsWith("Nooroo, ") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) && text.endsWith("Unify!")) {
			// Pollen branch. It needs "Pollen" somewhere in the text, kwamiList again, an m_36063_
			// hit for camo_bee_1_helmet or camo_bee_2_helmet, and one for
			// miraculer:monarch_helmet. The name test is a plain substring test, so "Pollens" also
			// satisfies it. A non-Player entity makes every m_36063_ test false, so only players
			// get past this condition.
			if (text.contains("Pollen") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas2 ? _plrCldHas2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false)
							|| ((entity instanceof Player _plrCldHas6 ? _plrCldHas6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))) : false)))
					&& (entity instanceof Player _plrCldHas10 ? _plrCldHas10.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// The two bee variant tests are run again to decide what goes into beecamo. They
				// run in order, so when both helmets pass, beecamo ends as camo_bee_2_helmet,
				// because the second write replaces the first.
				if (entity instanceof Player _plrCldHas14 ? _plrCldHas14.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false) {
					{
						// A new stack built from the registry lookup is stored, not the stack the
						// player holds. So beecamo records only the item kind, with none of the
						// held stack's own data.
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
						// ifPresent writes only when the player has the capability. Without it,
						// nothing is stored and no sync call is made. syncPlayerVariables follows
						// every single field write, so each step triggers its own sync.
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.beecamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second bee variant. This write wins whenever both variants pass the test above.
				if (entity instanceof Player _plrCldHas18 ? _plrCldHas18.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.beecamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Unlike the Fluff, Mullo, Sass and Kaalki branches, this step does not read
				// beecamo. Both bee helmet kinds are handed to m_36022_ one after the other,
				// whichever one was stored.
				if (entity instanceof Player _plr22) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
					// The predicate matches any inventory stack whose m_41720_() result is the
					// same reference as the fresh stack's, so count and data do not matter. The
					// count 1 and f_36095_.m_39730_() are passed as they stand.
					_plr22.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr22.f_36095_.m_39730_());
				}
				if (entity instanceof Player _plr29) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
					_plr29.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr29.f_36095_.m_39730_());
				}
				// giveItemToPlayer is Forge's helper: it inserts the stack into the player's
				// inventory and drops what does not fit at the player, so a full inventory does
				// not block the reward. SPINNING_TOP comes from this addon's own item holders
				// through get().
				if (entity instanceof Player _plr34) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr34, _setstack);
				}
				// The bee miraculous is the second gift. Both gifts happen even when m_36022_
				// matched nothing above.
				if (entity instanceof Player _plr39) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr39, _setstack);
				}
				{
					// unifyCounter is read through orElse with a throwaway default, incremented,
					// and then written back through ifPresent. For example, 2.0 becomes 3.0. It is
					// a double, so it steps 1.0, 2.0, 3.0. If the capability is missing, the sum
					// is computed from the default and then discarded.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					// The lambda can only capture an effectively final local, which is why the new
					// value is computed into _setval before this call.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs "kill @e[type=miraculer:pollen]" from a source at (x, y, z) with permission
				// level 4 and no entity. The selector has no distance or position argument, so it
				// is not limited to entities near the speaker. If world is not a ServerLevel, only
				// this step is skipped and the rest of the branch still runs.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:pollen]");
				{
					// Per-player active flag for this kwami. Nothing in this procedure sets it
					// back to false.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beeactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The world-wide counterpart lives in MapVariables, so it is shared by every
					// player in that world. The field write and syncData each go through their own
					// get(world) call.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Pollen," with a leading space and a trailing comma, the shape the
					// gate's substring test relies on. For example, " Tikki," becomes " Tikki,
					// Pollen,". Branches after this one read the updated list, so their kwamiList
					// test then needs " Tikki, Pollen," in the text.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Pollen,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Wayzz branch. Its only camo item is camo_turtle, with no numbered variants, plus the
			// monarch helmet. Because this test re-reads kwamiList, it sees any " Pollen,"
			// appended just above during the same call.
			if (text.contains("Wayzz") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& (entity instanceof Player _plrCldHas78 ? _plrCldHas78.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))) : false)
					&& (entity instanceof Player _plrCldHas82 ? _plrCldHas82.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// With a single variant, this inner test repeats the outer one. So whenever the
				// branch runs and the capability is present, turtleCamo is set to a camo_turtle
				// stack.
				if (entity instanceof Player _plrCldHas86 ? _plrCldHas86.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.turtleCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// camo_turtle goes to m_36022_ with the same reference-equality predicate and
				// count 1 used for the bee helmets.
				if (entity instanceof Player _plr94) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
					_plr94.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr94.f_36095_.m_39730_());
				}
				// TURTLE_SHIELD comes from this addon's item holders through get(). The camo items
				// are instead looked up by name in the Forge item registry.
				if (entity instanceof Player _plr99) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr99, _setstack);
				}
				// The turtle miraculous is given after the shield. Each gift is a separate
				// giveItemToPlayer call.
				if (entity instanceof Player _plr104) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr104, _setstack);
				}
				{
					// Same read, add one and write as in the Pollen branch. A message that fires
					// two branches raises unifyCounter by 2 in total, for example from 0.0 to 2.0.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:wayzz entities, with the same source position, permission level
				// and ServerLevel condition as the Pollen kill.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:wayzz]");
				{
					// turtleactive is this kwami's per-player flag and is only ever set to true
					// here.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// turtleactived is the world-wide flag, written through MapVariables and then
					// synced with syncData.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Wayzz,". For example, " Pollen," becomes " Pollen, Wayzz,", and
					// every later branch in this call then needs that whole run in the message.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Wayzz,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Duusu branch. It needs one of three peacock chestplate camo variants plus the
			// monarch helmet. Every item kind is tested with the same m_36063_ call on a fresh
			// stack.
			if (text.contains("Duusu") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas170 ? _plrCldHas170.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false)
							|| ((entity instanceof Player _plrCldHas174 ? _plrCldHas174.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false))
							|| ((entity instanceof Player _plrCldHas178 ? _plrCldHas178.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false)))
					&& (entity instanceof Player _plrCldHas182 ? _plrCldHas182.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Three ordered writes go to peacockcamo. If variants 1 and 3 both pass,
				// peacockcamo ends as camo_peacock_3_chestplate, since the last passing test
				// writes last.
				if (entity instanceof Player _plrCldHas186 ? _plrCldHas186.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second peacock variant. It replaces a variant 1 value when both pass.
				if (entity instanceof Player _plrCldHas190 ? _plrCldHas190.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Third peacock variant. Tested last, so it wins over any other passing peacock
				// variant.
				if (entity instanceof Player _plrCldHas194 ? _plrCldHas194.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.peacockcamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// All three peacock variants go to m_36022_ in turn, independent of the value
				// peacockcamo now holds.
				if (entity instanceof Player _plr196) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
					_plr196.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr196.f_36095_.m_39730_());
				}
				// Second peacock variant goes through the same predicate and count.
				if (entity instanceof Player _plr203) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
					_plr203.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr203.f_36095_.m_39730_());
				}
				// Third peacock variant. After this step, all three kinds have been passed to
				// m_36022_.
				if (entity instanceof Player _plr210) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
					_plr210.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr210.f_36095_.m_39730_());
				}
				// PEACOCK_FAN is given first and PEACOCK_MIRACULOUS second, each through
				// giveItemToPlayer.
				if (entity instanceof Player _plr217) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr217, _setstack);
				}
				// Peacock miraculous. Like every gift in this procedure, it is a new stack, not
				// one taken from the player.
				if (entity instanceof Player _plr222) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr222, _setstack);
				}
				{
					// Counter step, identical in form to the other branches. It reads the value
					// left by any earlier branch in the same call.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:duusu entities. The command text is fixed, so a change to the
				// entity id must be made in this string.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:duusu]");
				{
					// The field is spelled peacockActive with a capital A. The name must match the
					// capability field exactly.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// peacockActived is this kwami's world-wide flag in MapVariables.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Duusu," to kwamiList, keeping the space and comma shape the
					// substring tests depend on.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Duusu,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Tikki branch. It needs camo_ladybug_helmet or camo_ladybug2_helmet (with no
			// underscore before the 2), plus the monarch helmet. The name test is a substring
			// test, so a kwamiList that already holds " Tikki," keeps "Tikki" in any message that
			// passes the gate, and this branch runs again whenever the item tests pass.
			if (text.contains("Tikki") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas322 ? _plrCldHas322.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false)
							|| ((entity instanceof Player _plrCldHas326 ? _plrCldHas326.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false)))
					&& (entity instanceof Player _plrCldHas330 ? _plrCldHas330.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// First ladybug variant, written to ladybugcamo when its m_36063_ test passes.
				if (entity instanceof Player _plrCldHas334 ? _plrCldHas334.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ladybugcamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second ladybug variant. It overwrites the first when both pass, so
				// camo_ladybug2_helmet wins.
				if (entity instanceof Player _plrCldHas338 ? _plrCldHas338.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ladybugcamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Both ladybug helmet kinds are handed to m_36022_, not just the one stored in
				// ladybugcamo.
				if (entity instanceof Player _plr342) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
					_plr342.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr342.f_36095_.m_39730_());
				}
				// camo_ladybug2_helmet goes through the same predicate with count 1.
				if (entity instanceof Player _plr349) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
					_plr349.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr349.f_36095_.m_39730_());
				}
				// YOYO is the tool gift for this branch, given before the miraculous.
				if (entity instanceof Player _plr356) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr356, _setstack);
				}
				// LADYBUG_MIRACULOUS is given as a separate giveItemToPlayer call.
				if (entity instanceof Player _plr361) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.LADYBUG_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr361, _setstack);
				}
				{
					// Counter step. The orElse default is built fresh on each read, so a missing
					// capability never carries a count forward.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:tikki entities, from a level 4 source at the speaker's position.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:tikki]");
				{
					// ladybugactive is the per-player flag for Tikki.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// ladybugactived is the shared world-wide flag, synced right after it is set.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Tikki,", so later branches in the same call must find the
					// lengthened list in the message.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Tikki,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Plagg branch. It needs camo_black_cat or camo_black_cat_2 plus the monarch helmet.
			// The bare name of the first variant carries no number.
			if (text.contains("Plagg") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas427 ? _plrCldHas427.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))) : false)
							|| ((entity instanceof Player _plrCldHas431 ? _plrCldHas431.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false)))
					&& (entity instanceof Player _plrCldHas435 ? _plrCldHas435.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// First cat variant, stored into catcamo when it passes m_36063_.
				if (entity instanceof Player _plrCldHas439 ? _plrCldHas439.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catcamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// camo_black_cat_2 is tested second, so it wins when the player passes both cat
				// tests.
				if (entity instanceof Player _plrCldHas443 ? _plrCldHas443.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.catcamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Both cat camo kinds are handed to m_36022_, regardless of what catcamo holds.
				if (entity instanceof Player _plr447) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
					_plr447.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr447.f_36095_.m_39730_());
				}
				// camo_black_cat_2 goes through the same reference-equality predicate.
				if (entity instanceof Player _plr454) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
					_plr454.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr454.f_36095_.m_39730_());
				}
				// CAT_STAFF is given first.
				if (entity instanceof Player _plr461) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr461, _setstack);
				}
				// CAT_MIRACULOUS is given second.
				if (entity instanceof Player _plr466) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr466, _setstack);
				}
				{
					// Counter step. Like the others, it writes only when the capability is
					// present.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:plagg entities. The step is skipped when world is not a
				// ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:plagg]");
				{
					// catActive is the per-player flag, capitalised as it stands in the
					// capability.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// catActived is the world-wide flag in MapVariables.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Plagg," to kwamiList.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Plagg,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Fluff branch. Any of five rabbit chestplate camo variants, plus the monarch helmet,
			// lets it fire. From this branch on, the stored camo field also decides what is handed
			// to m_36022_.
			if (text.contains("Fluff") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas531 ? _plrCldHas531.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))) : false)
							|| ((entity instanceof Player _plrCldHas535 ? _plrCldHas535.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))) : false))
							|| ((entity instanceof Player _plrCldHas539 ? _plrCldHas539.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))) : false))
							|| ((entity instanceof Player _plrCldHas543 ? _plrCldHas543.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))) : false))
							|| ((entity instanceof Player _plrCldHas547 ? _plrCldHas547.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))) : false)))
					&& (entity instanceof Player _plrCldHas551 ? _plrCldHas551.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// These writes must stay before the m_36022_ step below, because that step reads
				// rabbitCamo. Moving them after it would pass a stale or default value. The five
				// variants are tested in order from 1 to 5.
				if (entity instanceof Player _plrCldHas555 ? _plrCldHas555.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second rabbit variant. It overwrites variant 1 when both pass.
				if (entity instanceof Player _plrCldHas559 ? _plrCldHas559.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Third rabbit variant, with the same overwrite rule.
				if (entity instanceof Player _plrCldHas563 ? _plrCldHas563.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Fourth rabbit variant, with the same overwrite rule.
				if (entity instanceof Player _plrCldHas567 ? _plrCldHas567.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Variant 5 is tested last, so it wins over any other rabbit variant that passes.
				if (entity instanceof Player _plrCldHas571 ? _plrCldHas571.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rabbitCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// In this branch the miraculous is given before the tool, the reverse of the order
				// in the earlier branches.
				if (entity instanceof Player _plr575) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr575, _setstack);
				}
				// UMBRELLA is the tool gift for Fluff.
				if (entity instanceof Player _plr580) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr580, _setstack);
				}
				// Only the stored variant is handed to m_36022_. For example, a player passing the
				// tests for rabbit 2 and rabbit 4 gets rabbitCamo = camo_rabbit_4_chestplate, so
				// only that kind is matched, and camo_rabbit_2_chestplate is left alone by this
				// branch.
				if (entity instanceof Player _plr585) {
					// Read through orElse, so without the capability the rabbitCamo of a fresh
					// default PlayerVariables is used instead.
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo;
					_plr585.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr585.f_36095_.m_39730_());
				}
				{
					// Counter step, the same read, add one and write as in the other branches.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:fluff entities from the speaker's position, with permission
				// level 4.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:fluff]");
				{
					// RabbitActive, with a capital R, is the per-player flag.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RabbitActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// RabbitActived is the world-wide flag, synced through syncData.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Fluff," to kwamiList.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Fluff,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Mullo branch. It needs one of five mouse chestplate camo variants plus the monarch
			// helmet.
			if (text.contains("Mullo") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas672 ? _plrCldHas672.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))) : false)
							|| ((entity instanceof Player _plrCldHas676 ? _plrCldHas676.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))) : false))
							|| ((entity instanceof Player _plrCldHas680 ? _plrCldHas680.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))) : false))
							|| ((entity instanceof Player _plrCldHas684 ? _plrCldHas684.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))) : false))
							|| ((entity instanceof Player _plrCldHas688 ? _plrCldHas688.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))) : false)))
					&& (entity instanceof Player _plrCldHas692 ? _plrCldHas692.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Mouse variants 1 to 5 are written to MouseCamo in order, so the highest numbered
				// passing variant is the one stored.
				if (entity instanceof Player _plrCldHas696 ? _plrCldHas696.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Second mouse variant. It overwrites variant 1 when both pass.
				if (entity instanceof Player _plrCldHas700 ? _plrCldHas700.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Third mouse variant, with the same overwrite rule.
				if (entity instanceof Player _plrCldHas704 ? _plrCldHas704.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Fourth mouse variant, with the same overwrite rule.
				if (entity instanceof Player _plrCldHas708 ? _plrCldHas708.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Fifth mouse variant, tested last, so it wins over any other that passes.
				if (entity instanceof Player _plrCldHas712 ? _plrCldHas712.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MouseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// JUMPING_ROPE is given first here, then the mouse miraculous.
				if (entity instanceof Player _plr716) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr716, _setstack);
				}
				// MOUSE_MIRACULOUS is given as its own giveItemToPlayer call.
				if (entity instanceof Player _plr721) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr721, _setstack);
				}
				// As in Fluff, only the stored MouseCamo kind is matched. With mouse 1 and mouse 3
				// both passing, only camo_mouse_3_chestplate is handed to m_36022_.
				if (entity instanceof Player _plr726) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
					_plr726.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr726.f_36095_.m_39730_());
				}
				{
					// Counter step, matching the other branches.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:mullo entities.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:mullo]");
				{
					// MouseActive is the per-player flag for Mullo.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// MouseActived is the world-wide flag in MapVariables.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Mullo," to kwamiList.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Mullo,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Sass branch. Its five bracelet items and its entity come from the
			// miraculer_more_miraculous namespace. The ids are spelled "braclet" and must match
			// that registry exactly, or the lookup will not yield those items.
			if (text.contains("Sass") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas816 ? _plrCldHas816.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))) : false)
							|| ((entity instanceof Player _plrCldHas820 ? _plrCldHas820.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))) : false))
							|| ((entity instanceof Player _plrCldHas824 ? _plrCldHas824.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))) : false))
							|| ((entity instanceof Player _plrCldHas828 ? _plrCldHas828.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))) : false))
							|| ((entity instanceof Player _plrCldHas832 ? _plrCldHas832.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))) : false)))
					&& (entity instanceof Player _plrCldHas836 ? _plrCldHas836.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// SnakeCamo takes each passing bracelet in turn. silver_braclet_gab is tested
				// last, so it wins over the others.
				if (entity instanceof Player _plrCldHas840 ? _plrCldHas840.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// gold_braclet replaces silver_braclet when both pass.
				if (entity instanceof Player _plrCldHas844 ? _plrCldHas844.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// rose_gold_braclet is tested third.
				if (entity instanceof Player _plrCldHas848 ? _plrCldHas848.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// black_braclet is tested fourth.
				if (entity instanceof Player _plrCldHas852 ? _plrCldHas852.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// silver_braclet_gab is the final write to SnakeCamo.
				if (entity instanceof Player _plrCldHas856 ? _plrCldHas856.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SnakeCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// SNAKE_LYRE is the tool gift, given before the miraculous.
				if (entity instanceof Player _plr860) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr860, _setstack);
				}
				// SNAKE_MIRACULOUS comes from this addon's item holders, like the other miraculous
				// gifts.
				if (entity instanceof Player _plr865) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr865, _setstack);
				}
				// Only the bracelet kind stored in SnakeCamo is matched, so with both gold and
				// black bracelets passing, only black_braclet goes to m_36022_.
				if (entity instanceof Player _plr870) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
					_plr870.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr870.f_36095_.m_39730_());
				}
				{
					// Counter step, matching the other branches.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The kill targets miraculer_more_miraculous:sass, the other namespace, unlike the
				// miraculer: ids used by the earlier branches.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer_more_miraculous:sass]");
				{
					// SnakeActive is the per-player flag for Sass.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// SnakeActived is the world-wide flag.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Sass,". Like "Sass", every name test is a substring test, so
					// "Sassy" in the text also satisfies the name check.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Sass,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Kaalki branch. It needs one of four glasses helmets from miraculer_more_miraculous,
			// plus miraculer:monarch_helmet.
			if (text.contains("Kaalki") && text.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plrCldHas916 ? _plrCldHas916.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))) : false)
							|| ((entity instanceof Player _plrCldHas920 ? _plrCldHas920.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))) : false))
							|| ((entity instanceof Player _plrCldHas924 ? _plrCldHas924.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))) : false))
							|| ((entity instanceof Player _plrCldHas928 ? _plrCldHas928.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))) : false)))
					&& (entity instanceof Player _plrCldHas932 ? _plrCldHas932.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// HorseCamo takes the passing glasses in the order black, silver, rose gold, gold,
				// so gold_glasses_helmet wins when several pass.
				if (entity instanceof Player _plrCldHas936 ? _plrCldHas936.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// silver_glasses_helmet replaces black when both pass.
				if (entity instanceof Player _plrCldHas940 ? _plrCldHas940.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// rose_gold_glasses_helmet is tested third.
				if (entity instanceof Player _plrCldHas944 ? _plrCldHas944.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// gold_glasses_helmet is tested last.
				if (entity instanceof Player _plrCldHas948 ? _plrCldHas948.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))) : false) {
					{
						ItemStack _ist = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")));
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseCamo = _ist;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// HORSESHOE is the tool gift, given first.
				if (entity instanceof Player _plr952) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSESHOE.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr952, _setstack);
				}
				// HORSE_MIRACULOUS is the second gift.
				if (entity instanceof Player _plr957) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_plr957, _setstack);
				}
				// Only the kind stored in HorseCamo is handed to m_36022_, so this step depends on
				// the writes above running first.
				if (entity instanceof Player _plr962) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo;
					_plr962.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _plr962.f_36095_.m_39730_());
				}
				{
					// Counter step. After a message that fires every branch, unifyCounter has
					// risen by 9.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer_more_miraculous:kaalki entities from a level 4 source at the
				// speaker.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer_more_miraculous:kaalki]");
				{
					// HorseActive is the per-player flag for Kaalki.
					boolean _setval = true;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The world-wide field is spelled horseActived, with a lower-case h, unlike
					// the player field HorseActive.
					boolean _setval = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = _setval;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				// Flags are written into the entity's persistent data, which is saved with it
				{
					// Kaalki is the only branch that touches these two keys.
					entity.getPersistentData().m_128379_("TransformHorse", true);
				}
				{
					// m_128379_ is called with "VoyagePowerUsed" and false, the opposite value to
					// the TransformHorse call above, on every Kaalki unification.
					entity.getPersistentData().m_128379_("VoyagePowerUsed", false);
				}
				{
					// Kaalki is the last branch, so its " Kaalki," append is not read again during
					// this call, only by the gate of a later message.
					String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Kaalki,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
