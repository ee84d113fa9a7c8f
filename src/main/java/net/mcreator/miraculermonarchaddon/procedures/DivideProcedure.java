/*
 * Undoes a fusion for each kwami named in a chat message that also contains "Divide!", as long as
 * the speaker passes the monarch chestplate check and has that kwami's active flag set in the
 * player capability. The kwami checks are independent ifs, not an else-if chain, so one message
 * naming several kwamis can split all of them in one call. Each branch takes back that kwami's
 * tool items and returns the camo stack kept in the capability. It then lowers the shared
 * unifyCounter by one, summons the kwami through a server command and clears the player flag.
 * Every branch except the fox one also clears a matching world flag. Per-player state lives in
 * PlayerVariables and is synced after each write; world state lives in MapVariables and is pushed
 * out with syncData.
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

public class DivideProcedure {

	@SubscribeEvent

	public static void onChat(ServerChatEvent event) {
		// Runs for each chat message the server receives. The sender's f_19853_ field is passed as
		// the world, the values passed as x, y and z also come from the sender, and the raw
		// message text goes in as well. Every summon below therefore happens at the speaker's
		// position when they spoke.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event, so both entry
	 * points run the same checks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String chatstring) {
		execute(null, world, x, y, z, entity, chatstring);
	}

	// Each "<kwami> ... Divide!" chat phrase, said while holding the monarch chestplate, separates that kwami again
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String chatstring) {
		// A null sender or message ends the call before any substring test, which would otherwise
		// throw on the null string.
		if (entity == null || chatstring == null)
			return;
		// This phrase needs both names with their trailing commas. Like the branches below, it
		// needs its active flag, foxactive, which it clears, so a repeat lowers unifyCounter no
		// further. Like key I, it takes back both flute forms, returns the camo and summons Trixx.
		if (chatstring.contains("Trixx,") && chatstring.contains("Nooroo,") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2 && _plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxactive == true) {
			// The fox flute removals pass a predicate that compares only the m_41720_ results with
			// ==, with a limit argument of 1. Any stack whose m_41720_ value matches therefore
			// counts, whatever else the stack carries.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_fox_flute")));
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_fox_flute_mirage")));
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The camo stack read from the capability is the one handed back. giveItemToPlayer
			// puts it in the inventory and drops what does not fit at the player.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The new value is read first and written inside ifPresent. If the capability is
				// missing, the read falls back to a fresh PlayerVariables and the write is
				// skipped. Example: an unifyCounter of 3 becomes 2.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The summon runs only when the world is a ServerLevel. It uses a command source
			// placed at x, y, z with permission level 4 and an empty name, so the kwami appears
			// where the speaker stood.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer:trixx");
			{
				// This branch changes no MapVariables flag, unlike every other branch below; only
				// the player's foxactive is cleared.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foxactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Bee branch. Only the bare substring "Pollen" is required, so it matches anywhere in the
		// message, even inside a longer word. The inner parentheses only group the chestplate and
		// beeactive tests, which gives the same result as the fox condition's layout.
		if (chatstring.contains("Pollen") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2
				&& (_plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beeactive == true)) {
			// Removal is tried for both SPINNING_TOP and VENOM whether or not either is held. The
			// call's return value is ignored, so a missing item does not stop the rest of the
			// branch.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.VENOM.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beecamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Each branch lowers unifyCounter by exactly one. If a single message splits bee
				// and turtle together, both branches run and the counter drops by two, for example
				// from 5 to 3.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Same server-only summon at the speaker's position as the fox branch, here for
			// miraculer:pollen.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer:pollen");
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// After the player flag, the world-level beeactived flag is cleared and then synced.
			// This resets the world record for the bee along with the player's own flag.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Turtle branch, gated by turtleactive. The camo field it returns is spelled turtleCamo,
		// with a capital C, unlike beecamo or foxcamo.
		if (chatstring.contains("Wayzz") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2
				&& (_plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive == true)) {
			// Takes back both TURTLE_SHIELD and TURTLE_SHIELD_SHELL_TER, each through the
			// item-only predicate with limit 1.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleCamo;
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
			// Summons miraculer:wayzz only on a ServerLevel, at the coordinates captured when the
			// message arrived.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer:wayzz");
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.turtleactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Clears turtleactived on the world variables so the world record matches the cleared
			// player flag, then pushes it out with syncData.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Peacock branch. Its player flag is peacockActive and its world flag is peacockActived,
		// both with a capital A, unlike the bee and turtle names.
		if (chatstring.contains("Duusu") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2
				&& (_plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive == true)) {
			// Both PEACOCK_FAN and PEACOCK_FAN_CLOSE are taken back, so whichever form the player
			// holds is removed.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockcamo;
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
			// Server-only summon of miraculer:duusu, made after the counter is lowered and before
			// the flags are cleared.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer:duusu");
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peacockActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Resets the world-level peacockActived flag and syncs it.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Ladybug branch, gated by ladybugactive. It removes only the YOYO, so it has one removal
		// block where the fox, bee, turtle and peacock branches have two.
		if (chatstring.contains("Tikki") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2
				&& (_plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive == true)) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Lowers the shared unifyCounter by one, using the same read-then-ifPresent
				// pattern as the branches above.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Server-only summon of miraculer:tikki at the speaker's position.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer:tikki");
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ladybugactive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Clears ladybugactived and syncs it before LuckyCharmReset is written.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			// Only this branch sets LuckyCharmReset, and it sets it to true. A second syncData
			// follows so that change is pushed out as well.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Cat branch, gated by catActive, with CAT_STAFF as its only removed tool.
		if (chatstring.contains("Plagg") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2
				&& (_plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive == true)) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catcamo;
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
			// Server-only summon of miraculer:plagg at the speaker's position.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer:plagg");
			// Runs a command with the player as source and argument 4, so @s targets the speaker.
			// It removes the miraculer:cataclysming effect from them. It only runs when the
			// negated m_5776_ check on the entity's level passes and m_20194_ is not null. Unlike
			// the summon, this source comes from the entity rather than from fixed coordinates.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_82117_(entity.m_20203_().m_81324_().m_81325_(4), "effect clear @s miraculer:cataclysming");
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.catActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Resets the world-level catActived flag and syncs it.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Mouse branch, gated by MouseActive. JUMPING_ROPE is its only removed tool, and it
		// returns MouseCamo.
		if (chatstring.contains("Mullo") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2
				&& (_plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseActive == true)) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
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
			// Server-only summon of miraculer:mullo at the speaker's position.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer:mullo");
			// The @e selector has no filter besides the type, so this kills every
			// miraculer:multitude entity the command can reach, not only ones near this player.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:multitude]");
			// Runs under the same guard and entity-based source as the cat effect clear, applying
			// the scale reset command to the speaker through @s.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_82117_(entity.m_20203_().m_81324_().m_81325_(4), "scale reset @s");
			{
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MouseActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Resets the world-level MouseActived flag and syncs it.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Snake branch, gated by SnakeActive. It matches the bare substring "Sass" together with
		// "Divide!".
		if (chatstring.contains("Sass") && chatstring.contains("Divide!") && entity instanceof Player _plrHasItem2
				&& (_plrHasItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) == true && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeActive == true)) {
			// Besides SNAKE_LYRE, this branch also takes back SNAKE_MIRACULOUS, the only branch
			// that removes an item by that name.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get());
				_player.m_150109_().m_36022_(s -> _stktoremove.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Lowers the shared unifyCounter by one, as every other branch does.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Uses the same summon pattern as the other branches. The snake kwami lives in the
			// miraculer_more_miraculous namespace.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), "summon miraculer_more_miraculous:sass");
			{
				// Clears SnakeActive after the summon, which blocks a repeat of this branch until
				// the flag is set again.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SnakeActive = false;
					capability.syncPlayerVariables(entity);
				});
			}
			// Resets the world-level SnakeActived flag and syncs it.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			// Only this branch writes SecondChanceActived. It clears the flag and syncs a second
			// time so the change goes out.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
