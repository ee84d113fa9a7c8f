/*
 * Listens for server chat and, when a message ends in "Divide!", detaches each named kwami from a
 * player who has a monarch_chestplate in the inventory and has that kwami's active flag set.
 * onChat passes the player's level, position and raw text to execute. execute then runs one
 * independent block per kwami name, so a message naming several kwamis runs several blocks in
 * sequence. Each block takes back the kwami's tools and miraculous, returns the stored camo item,
 * lowers unifyCounter, summons the kwami entity, clears the matching player and world flags and
 * strips the name from kwamiList. Each capability field assignment and each MapVariables
 * assignment is followed by a sync call.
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
public class DivideListProcedure {
	/**
	 * Submitted fires on the server once a chat message has been sent. getRawText is used, so
	 * matching sees the text as the player typed it rather than the formatted chat line.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// The player's own level and position become the world and coordinates, so every kwami
		// summoned below appears where the speaker stands.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Overload for callers that have no event object. It forwards null, and the private overload
	 * never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * Each kwami block is tested on its own. For example, "Pollen and Wayzz, Divide!" detaches
	 * both kwamis when both flags are set, and lowers unifyCounter by two. Name matching uses
	 * case-sensitive String.contains, so "pollen Divide!" runs no block.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null entity or null text ends the call before any capability lookup, inventory access
		// or command.
		if (entity == null || text == null)
			return;
		// The trigger must end the message exactly. "Pollen Divide!" passes, while "Divide!
		// Pollen" and "Pollen Divide!!" return here.
		if (!(text.endsWith("Divide!")))
			return;
		// Three checks gate the block: the name is in the text, the entity is a player whose
		// inventory holds a monarch_chestplate looked up by registry id, and beeactive is set. If
		// the capability is absent, orElse reads a fresh PlayerVariables, and that object's
		// default flag decides the last check.
		if (((text).contains("Pollen")) && (((entity instanceof Player _pl31) && _pl31.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beeactive))) {
			// Removes at most one item whose type matches SPINNING_TOP from the player's inventory
			// and crafting grid. The predicate compares item types only, so a damaged or renamed
			// copy still matches.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.VENOM.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The miraculous is taken back the same way, one item at most. If the player holds
			// none, nothing is removed and the block still carries on.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Hands back the camo stack saved in the capability. Its count is set to one first, so
			// the player receives exactly one item whatever count was stored. giveItemToPlayer
			// drops the item at the player when no slot can take it.
			if (entity instanceof Player _player) {
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beecamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The new value is read before the write, so a counter of 3 becomes 2. With no
				// capability, the read yields the default and ifPresent writes nothing.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs the summon from a source with no entity, at the speaker's coordinates, with
			// permission level 4 and suppressed output, so no feedback reaches chat. It runs only
			// when the world is a ServerLevel.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer:pollen"));
			}
			{
				// Clearing beeactive also makes the gate above fail on a later "Pollen Divide!",
				// so the bee items are not taken and the kwami is not summoned twice.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// The world-wide bee flag is cleared too and pushed to clients by syncData. Each line
			// calls MapVariables.get again, so both lines act on whatever object it returns for
			// this world.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Removes every occurrence of " Pollen," including its leading space and trailing
				// comma. For example, " Pollen, Wayzz," becomes " Wayzz,". A name stored without
				// that exact spacing and comma stays in the list.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Pollen,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The turtle block follows the bee pattern, gated on turtleactive. It takes back two
		// shield items and the turtle miraculous.
		if (((text).contains("Wayzz")) && (((entity instanceof Player _pl118) && _pl118.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// Each removal call is independent, so the shell form is removed even when the
				// plain shield was absent, and both are removed when both are present.
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// turtleCamo is trimmed to a count of one and given back, as in the bee block.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleCamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// A counter of 1 becomes 0 here. Each block subtracts one again, so naming two
				// active kwamis subtracts two in one message.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The turtle kwami entity is summoned at the speaker's position.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer:wayzz"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.turtleactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// turtleactived is the world-level counterpart of the player's turtleactive flag, and
			// this block clears both.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Strips " Wayzz," from kwamiList. For example, " Pollen, Wayzz," becomes "
				// Pollen,".
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Wayzz,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The peacock block is gated on peacockActive. It takes back both the open and the closed
		// fan, each at most once.
		if (((text).contains("Duusu")) && (((entity instanceof Player _pl206) && _pl206.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// peacockcamo is trimmed to one and given back before the counter changes.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockcamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Reads the counter value as already lowered by any earlier block in this call, so
				// the decrements stack.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// Summons the peacock kwami from a source with no entity, so the command has no
				// executor.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer:duusu"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peacockActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// peacockActived, the world flag, is cleared and synced.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Strips " Duusu," from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Duusu,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The ladybug block is gated on ladybugactive. It takes back only the yoyo and the
		// miraculous.
		if (((text).contains("Tikki")) && (((entity instanceof Player _pl294) && _pl294.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.LADYBUG_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// ladybugcamo is trimmed to one and given back.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer:tikki"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ladybugactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Clears the world's ladybug flag before LuckyCharmReset is changed below.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// LuckyCharmReset is set to true, while every other world flag in this method is
				// cleared to false. It gets its own syncData call.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Strips " Tikki," from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Tikki,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The cat block is gated on catActive. It takes back the staff and the miraculous.
		if (((text).contains("Plagg")) && (((entity instanceof Player _pl375) && _pl375.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// catcamo is trimmed to one and given back.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catcamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer:plagg"));
			}
			{
				// This command runs as the player, using the player's position, rotation, name and
				// display name, so @s targets the speaker. It is skipped on the client side or
				// when the entity has no server. Here it clears the miraculer:cataclysming effect
				// from the speaker.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), ("effect clear @s miraculer:cataclysming"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.catActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// catActived, the world flag, is cleared and synced.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Strips " Plagg," from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Plagg,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The rabbit block is gated on RabbitActive. It takes back the umbrella and the
		// miraculous.
		if (((text).contains("Fluff")) && (((entity instanceof Player _pl524) && _pl524.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// rabbitCamo is trimmed to one and given back.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer:fluff"));
			}
			{
				// Clears RabbitActive; BurrowActive is cleared in the next step.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RabbitActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// BurrowActive is cleared with its own sync call, so this block sends two player
				// syncs for its flags.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BurrowActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// RabbitActived, the world flag, is cleared and synced.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Strips " Fluff," from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Fluff,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The mouse block is gated on MouseActive. It takes back the jumping rope and the
		// miraculous.
		if (((text).contains("Mullo")) && (((entity instanceof Player _pl657) && _pl657.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseActive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// MouseCamo is trimmed to one and given back.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// The mouse kwami is summoned before any multitude entities are killed.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer:mullo"));
			}
			if (world instanceof ServerLevel _level) {
				// The @e selector has no distance or area argument, so every loaded
				// miraculer:multitude entity matches, not only those near the speaker.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("kill @e[type=miraculer:multitude]"));
			}
			{
				// Runs "scale reset @s" as the player, with the same client-side and server guard
				// as in the cat block, so it applies to the speaker.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), ("scale reset @s"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MouseActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// multitude is cleared after MouseActive, each with its own sync call.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.multitude = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// MouseActived, the world flag, is cleared and synced.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Strips " Mullo," from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Mullo,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The snake block is gated on SnakeActive. It takes back the lyre and the miraculous.
		if (((text).contains("Sass")) && (((entity instanceof Player _pl950) && _pl950.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeActive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// SnakeCamo is trimmed to one and given back.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// Summons from the miraculer_more_miraculous namespace at ~ ~ ~, which resolves to
				// the speaker's coordinates. The entity gets an Owner tag set to the speaker's
				// display name. Backslashes are escaped before quotes, so a"b becomes a\"b inside
				// the quoted value; escaping quotes first would double the backslash just added.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer_more_miraculous:sass ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SnakeActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// SnakeActived, the world flag, is cleared and synced.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// SecondChanceActived is also cleared, with its own syncData call.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Strips " Sass," from kwamiList.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Sass,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The horse block is gated on HorseActive. It takes back the horseshoe and the miraculous.
		if (((text).contains("Kaalki")) && (((entity instanceof Player _pl1136) && _pl1136.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseActive))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSESHOE.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get());
				(_player.m_150109_()).m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// HorseCamo is trimmed to one and given back.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// Uses the same Owner escaping as the snake summon, so the two entity tags are
				// built alike from the display name.
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("summon miraculer_more_miraculous:kaalki ~ ~ ~ {Owner:\"" + entity.m_5446_().getString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));
			}
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HorseActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// The world flag is named horseActived, with a lowercase h unlike HorseActive. It is
			// cleared and synced.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			// The flag is kept in the entity's persistent data, where the unify set it.
			entity.getPersistentData().m_128379_("TransformHorse", false);
			{
				// Strips " Kaalki," from kwamiList. This is the last step of the last block, after
				// which execute returns.
				String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList).replace(" Kaalki,", "");
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kwamiList = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
