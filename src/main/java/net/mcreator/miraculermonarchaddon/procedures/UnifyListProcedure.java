/*
 * Turns a chat message into kwami unifies. When the text starts with "Nooroo, ", ends with
 * "Unify!" and contains the player's kwamiList, nine kwami blocks run in a fixed order: Pollen,
 * Wayzz, Duusu, Tikki, Plagg, Fluff, Mullo, Sass, Kaalki. A block runs if its name appears in the
 * message and both one of its camo items and monarch_helmet pass the m_36063_ test. A passing
 * block stores the camo stack in the player capability, passes camo items to m_36022_, gives two
 * MiraculerMonarchAddonModItems items, raises unifyCounter, runs a kill command for that kwami's
 * entity type on a ServerLevel, and sets a player flag and a world flag. Player state lives in the
 * capability, each write followed by syncPlayerVariables; world flags live in MapVariables, each
 * followed by syncData. Every pass appends the name to kwamiList, which is also the gate, so later
 * checks need the longer list in the message.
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
public class UnifyListProcedure {
	/**
	 * Called by Forge for each ServerChatEvent.Submitted, on the server side. It only forwards
	 * data and never cancels the event, so the chat line is still handled normally by the game
	 * after the unify logic has run.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// The player becomes entity, its f_19853_ becomes world, m_20185_, m_20186_ and m_20189_
		// become x, y and z, and getRawText() becomes chat. The coordinates are only used as the
		// position of the command source for the kill commands further down.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers that have no event object; it forwards to the private overload with
	 * a null event, which the body never reads, so both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, java.lang.String chat) {
		execute(null, world, x, y, z, entity, chat);
	}

	/**
	 * Everything happens in one pass on the calling thread: an outer gate on the message shape and
	 * kwamiList, then nine independent if blocks. They are not else-if, so one message can satisfy
	 * several blocks, each seeing the state the earlier ones left behind.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, java.lang.String chat) {
		// A null chat would throw on startsWith and a null entity on getCapability, so both end
		// the call before any state is touched. The outer gate that follows is case-sensitive and
		// exact at both ends. For example "nooroo, Pollen Unify!" fails the prefix, and "Nooroo,
		// Pollen Unify! " fails endsWith because of the trailing space.
		if (entity == null || chat == null)
			return;
		// Each named kwami consumes its camo item and grants its weapon and miraculous
		if (chat.startsWith("Nooroo, ") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) && chat.endsWith("Unify!")) {
			// Repeats the kwamiList containment test, which has the same outcome as the outer gate
			// here because nothing has changed yet. It also requires "Pollen" anywhere in the
			// text, camo_bee_1_helmet or camo_bee_2_helmet to pass m_36063_, and monarch_helmet to
			// pass. Each test is written as instanceof Player ? … : false, so a non-player entity
			// fails this and every other block.
			if (chat.contains("Pollen")
					&& chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Each variant that passes overwrites beecamo, so the later test decides when both
				// are held. Holding both leaves beecamo as a camo_bee_2_helmet stack. The stored
				// value is a fresh ItemStack built from the registry, not the stack found in the
				// inventory.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs after the bee_1 test on purpose of order only: whichever assignment
				// executes last is what beecamo keeps, and each assignment triggers its own
				// syncPlayerVariables call.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The bee items are not read back from beecamo. m_36022_ is called with a
				// predicate that compares m_41720_ results with == (reference identity), with the
				// count 1 and with f_36095_.m_39730_(). This happens for each variant whether or
				// not that variant passed the test above.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Same call for camo_bee_2_helmet, so a player holding only bee_1 still reaches
				// this call with a predicate that may match nothing.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops any part that does not fit at the player, so a full inventory does not
				// block the unify. The count is set to 1 before the call.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Second grant of the block, issued in the same way, after the camo handling and
				// before the counter update.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The current value is read through orElse and the sum written back through
					// ifPresent. A counter of 2.0 becomes 3.0. If the capability is absent, the
					// sum comes from a fresh PlayerVariables and is discarded, because ifPresent
					// does nothing. The counter is a double and grows by 1 for each block that
					// passes, so one message passing two blocks adds 2.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Builds a command source at (x, y, z) in this level with permission level 4 and
				// runs "kill @e[type=miraculer:pollen]" through the server's command dispatcher.
				// This removes matching entities that the selector finds. On a world that is not a
				// ServerLevel the command is skipped, but the remaining steps still run.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer:pollen]");
				}
				{
					// beeactive is per-player state, written after the items change hands and
					// synced right away.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beeactive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// beeactived lives in MapVariables, shared by the whole world rather than one
					// player, and syncData(world) follows the write. The write and the sync each
					// call get(world), so the sync covers the flag only if both calls return the
					// same object.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Pollen," with a leading space and a trailing comma. If kwamiList
					// held L before, it now holds L + " Pollen,". From then on, every gate in this
					// and later calls needs the chat to contain that whole string in one piece. An
					// example message is "Nooroo, L Pollen, Wayzz Unify!".
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Pollen,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Reads kwamiList afresh, so if Pollen just passed in this same call the message must
			// also contain the extended list. With list L, "Nooroo, L Pollen, Wayzz Unify!" passes
			// Pollen because it contains L, and it still contains "L Pollen,", so Wayzz can pass
			// as well. Only one camo item, camo_turtle, is accepted here.
			if (chat.contains("Wayzz") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))) : false)
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// This repeats a test the branch condition already passed, with no inventory
				// change in between, so turtleCamo is always set to a camo_turtle stack inside
				// this block.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// camo_turtle goes to m_36022_ with the same identity predicate and the count 1
				// used in the bee block.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// TURTLE_SHIELD is given first, then TURTLE_MIRACULOUS in the next step;
				// giveItemToPlayer drops whatever does not fit.
				if (entity instanceof Player _player) {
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
					// If Pollen passed earlier in this call, this reads the value Pollen wrote.
					// For example 0.0 becomes 1.0 after Pollen and 2.0 here.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same command source as the Pollen block; only the entity type in the selector
				// changes, to miraculer:wayzz.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer:wayzz]");
				}
				{
					// turtleactive marks this player. The matching world flag turtleactived
					// follows in the next block.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleactive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// World flag write plus sync, with the same two get(world) calls as in the
					// Pollen block.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Extends kwamiList with " Wayzz,". After Pollen and Wayzz pass in one message
					// the list reads L + " Pollen, Wayzz,", and the Duusu gate below needs exactly
					// that text inside the message.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Wayzz,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Accepts any of three chestplate variants: camo_peacock_1, _2 or _3. monarch_helmet
			// must pass m_36063_ as in every block.
			if (chat.contains("Duusu") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// The three tests run in order 1, 2, 3 and each passing one overwrites
				// peacockcamo. Holding variants 1 and 3 leaves peacockcamo as a
				// camo_peacock_3_chestplate stack.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This last test wins over the other two, and each assignment syncs on its own, so
				// up to three sync calls can happen here.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Like the bee block, all three variants are passed to m_36022_ in turn with the
				// count 1, independent of which ones passed or which one peacockcamo now holds.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// PEACOCK_FAN and then PEACOCK_MIRACULOUS are given after the camo calls, in that
				// order.
				if (entity instanceof Player _player) {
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
					// Same read-then-add-1 pattern. Its result depends on how many earlier blocks
					// passed in this call, because each wrote the counter back before this read.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills entities of type miraculer:duusu using a command source positioned at the
				// chat sender.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer:duusu]");
				}
				{
					// peacockActive uses a capital A, unlike beeactive and turtleactive; field
					// names have to match PlayerVariables exactly.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockActive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Sets peacockActived on the world-level MapVariables and syncs it.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Duusu,", with the same leading space and trailing comma as the
					// earlier names, so every later gate needs the list to appear in the message
					// in this exact format.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Duusu,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Two helmet variants are accepted, camo_ladybug_helmet and camo_ladybug2_helmet; note
			// there is no underscore before the 2 in the second one. The message must contain
			// "Tikki" and the current kwamiList.
			if (chat.contains("Tikki") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// If both helmets pass, ladybugcamo ends as the ladybug2 stack because that test
				// runs second.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both helmet ids go to m_36022_ with the count 1, the same per-variant pattern as
				// the bee and peacock blocks.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// YOYO is given before LADYBUG_MIRACULOUS; each call gives one item and drops the
				// overflow at the player.
				if (entity instanceof Player _player) {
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
					// unifyCounter rises by exactly 1 for this block. With Pollen, Wayzz, Duusu
					// and Tikki all passing in one message, a counter starting at 0.0 ends this
					// step at 4.0.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:tikki entities; a non-ServerLevel world skips only this step.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer:tikki]");
				}
				{
					// Sets ladybugactive for this player; the world-wide ladybugactived follows.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugactive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// World flag plus sync on MapVariables.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Tikki," so later gates need the list including Tikki to appear
					// verbatim.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Tikki,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Four variants are accepted: camo_black_cat and camo_black_cat_2, _3 and _4. Apart
			// from that, the gate matches the earlier blocks: the name "Plagg", the current
			// kwamiList, and monarch_helmet.
			if (chat.contains("Plagg") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_3")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_4")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Tests run for camo_black_cat, then _2, _3 and _4, each overwriting catcamo.
				// Holding camo_black_cat and _3 leaves catcamo as the _3 stack.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_3")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_3")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Last overwrite of catcamo; the removal step below depends on what this sequence
				// stored.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_4")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_4")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// From here on the camo is read back from the capability instead of trying every
				// id, so only the variant stored in catcamo is passed to m_36022_. In the _1 plus
				// _3 example only _3 is matched. This step must stay after the assignments, or it
				// would match whatever catcamo held from an earlier unify.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catcamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// CAT_STAFF and then CAT_MIRACULOUS are given after the removal step, unlike the
				// Fluff, Mullo, Sass and Kaalki blocks, which give their items first.
				if (entity instanceof Player _player) {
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
					// Counter update that builds on whatever the earlier blocks in this call
					// wrote.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:plagg entities with the same command source setup.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer:plagg]");
				}
				{
					// catActive on the player, then catActived on the world.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catActive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// World flag plus sync.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Plagg," to kwamiList.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Plagg,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Five chestplate variants are accepted, camo_rabbit_1 through _5. The message must
			// contain "Fluff" and the current kwamiList, and monarch_helmet must pass.
			if (chat.contains("Fluff") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Runs the five tests from 1 to 5, and the highest-numbered passing variant ends
				// up in rabbitCamo. For example, holding 2 and 4 stores 4.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Final overwrite. From here, rabbitCamo holds the stack that the removal step
				// will match.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rabbitCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Here the two items are given before the camo removal: RABBIT_MIRACULOUS first,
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
				// Reads rabbitCamo back, so only the stored variant is matched by identity with
				// the count 1. It sits after the assignments for the same reason as in the Plagg
				// block.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Counter plus 1, read and written through the capability like the earlier
					// blocks.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:fluff entities.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer:fluff]");
				}
				{
					// RabbitActive and RabbitActived start with a capital R; the names must match
					// the fields exactly.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RabbitActive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// World flag plus sync.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Fluff," to kwamiList.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Fluff,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Five variants are accepted, camo_mouse_1 through _5 chestplate; the rest of the gate
			// follows the same pattern as the earlier blocks.
			if (chat.contains("Mullo") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Tests run in order 1 to 5, so MouseCamo keeps the highest-numbered passing
				// variant. Holding 1 and 5 stores 5.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Last write of MouseCamo before the grants and the read-back removal.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// JUMPING_ROPE and then MOUSE_MIRACULOUS are given before the removal, in the same
				// order as the Fluff block.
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
				// Only the stack stored in MouseCamo is passed to m_36022_; any other mouse
				// variants held are not matched here.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Counter plus 1.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer:mullo entities.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer:mullo]");
				}
				{
					// MouseActive for the player, then MouseActived for the world.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseActive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// World flag plus sync.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Mullo," to kwamiList.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Mullo,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The accepted items come from the miraculer_more_miraculous namespace: five bracelet
			// ids spelled "braclet", including silver_braclet_gab. The id strings must match that
			// spelling exactly to resolve. monarch_helmet is still looked up under miraculer.
			if (chat.contains("Sass") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Tests run in the order silver, gold, rose_gold, black, silver_gab, and each
				// passing one overwrites SnakeCamo. Holding gold and black stores black.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// silver_braclet_gab is tested last, so it wins over any other bracelet held at
				// the same time.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// SNAKE_LYRE and then SNAKE_MIRACULOUS are given before the removal.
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
				// Reads SnakeCamo back and passes only that bracelet to m_36022_ with the count 1.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Counter plus 1.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The kill selector uses the other namespace too: miraculer_more_miraculous:sass.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer_more_miraculous:sass]");
				}
				{
					// SnakeActive for the player, then SnakeActived for the world.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeActive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// World flag plus sync.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Appends " Sass," to kwamiList.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Sass,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Four glasses helmets from miraculer_more_miraculous are accepted: black, silver,
			// rose_gold and gold. This is the last block, so a message reaching it after other
			// passes must contain the list extended by every name already appended in this call.
			if (chat.contains("Kaalki") && chat.contains((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList)
					&& ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))) : false)
							|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))) : false))
					&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
				// Tests run in the order black, silver, rose_gold, gold, and each passing one
				// overwrites HorseCamo. Holding black and gold stores gold.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// gold_glasses_helmet is tested last, so it wins when held along with any other
				// variant.
				if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))))) {
					final ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseCamo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// HORSESHOE and then HORSE_MIRACULOUS are given before the removal.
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
				// Only the stack stored in HorseCamo is passed to m_36022_.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo;
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				{
					// Counter plus 1. If all nine blocks pass in one call, the counter ends 9
					// higher than it started.
					final double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Kills miraculer_more_miraculous:kaalki entities.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=miraculer_more_miraculous:kaalki]");
				}
				{
					// HorseActive for the player. The world flag horseActived below starts in
					// lower case, unlike the player field.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HorseActive = true;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// World flag plus sync.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
				// Flags are written into the entity's persistent data, which is saved with it
				entity.getPersistentData().m_128379_("TransformHorse", true);
				// TransformHorse is set to true and VoyagePowerUsed to false, both through
				// m_128379_. This happens only in the Kaalki block, before its kwamiList update.
				entity.getPersistentData().m_128379_("VoyagePowerUsed", false);
				{
					// Appends " Kaalki," as the final step. Since no block follows, the longer
					// list only matters for the outer gate and the block checks on later messages.
					final String _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Kaalki,";
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kwamiList = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
