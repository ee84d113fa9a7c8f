/*
 * Reacts to server chat messages that contain "Divide!" together with a name, ending one active
 * power per matched name for a player who carries the monarch chestplate. Chat enters through
 * onChat, which forwards the event, the sender's level and position, the sender, and the raw
 * message text to the private execute. Most matched branches remove that power's tool items, hand
 * back a stored camo stack, lower the shared unifyCounter by one, summon a creature at the
 * sender's position, and clear the power's player flag and matching world flag. Player state lives
 * in the player-variables capability and world state in MapVariables, and each write is synced
 * separately. The branches are independent ifs, not else-ifs, so one message can trigger several.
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
 * The annotation registers this class's static handlers on the Forge event bus, so onChat is found
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class DivideProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The chat event itself is passed on, so this call resolves to the private overload that
		// takes an Event, not the public one.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, which the body
	 * below never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// Returning early here lets every branch below dereference both the sender and the message
		// without further null checks.
		if (entity == null || text == null)
			return;
		// The match is a case-sensitive substring test, so the words can sit anywhere in the
		// message. This branch needs the monarch chestplate in the inventory and the fox power
		// active. Because the flag is cleared at the end, sending the same message again does nothing.
		if (text.contains("Trixx,") && text.contains("Nooroo,") && text.contains("Divide!") && (entity instanceof Player _plrCldMod10 && _plrCldMod10.m_150109_()
				.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxactive)) {
			{
				// The current value is read through orElse, so a missing capability yields a fresh
				// defaults object; the write below uses ifPresent, so in that case nothing is
				// stored. With the capability present, a counter of 3 becomes 2.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					// Syncing right after each field write keeps the client copy current; since
					// each block syncs on its own, one branch sends several syncs in a row.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foxactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Unlike the first branch, the name here needs no trailing comma. Because branches are
		// separate ifs, a message such as "Pollen Wayzz Divide!" with both flags set runs both
		// branches and lowers unifyCounter by two.
		if ((text.contains("Pollen")) && text.contains("Divide!") && (entity instanceof Player _plr
				&& (_plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(
						MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beeactive)))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
				// Removes at most one item whose item type equals the spinning top's, ignoring
				// count and tag data; the player's inventory-menu crafting container is passed in
				// as well.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.VENOM.get());
				// A second tool item is removed the same way, each call taking at most one
				// matching item.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beecamo;
				// The stack read from the capability has its count forced to 1 before it is handed
				// over; with no capability present, the stack comes from a defaults object
				// instead.
				_setstack.m_41764_(1);
				// If the inventory has no room, giveItemToPlayer drops the stack into the world at
				// the player rather than losing it.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Same decrement as in the fox branch: the value comes from the capability or from
				// defaults, and is stored only when the capability exists.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The summon runs only on a server level, from a command source at the sender's
			// coordinates with permission level 4, a blank name and suppressed output, so nothing
			// is printed to chat.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:pollen"));
			}
			{
				// The player flag is cleared after the other steps; the branch condition has
				// already been evaluated, but a repeated message will now fail the flag test.
				boolean _setval = (false);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Clears the world-wide bee flag as well, then syncs the map data.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Mirrors the Pollen branch for the turtle power: it removes two shield items, returns
		// turtleCamo, summons wayzz, and clears both turtle flags.
		if ((text.contains("Wayzz")) && text.contains("Divide!") && (entity instanceof Player _plr
				&& (_plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(
						MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive)))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleCamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Each branch lowers unifyCounter by exactly one, whichever power it ends.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:wayzz"));
			}
			{
				boolean _setval = (false);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.turtleactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Mirrors the Pollen branch for the peacock power, using its two fan items, peacockcamo,
		// the duusu summon and the peacock flags.
		if ((text.contains("Duusu")) && text.contains("Divide!") && (entity instanceof Player _plr
				&& (_plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(
						MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive)))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Same single-step decrement of unifyCounter as the other branches.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:duusu"));
			}
			{
				boolean _setval = (false);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peacockActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// The ladybug branch removes only one tool item, the yoyo, before returning ladybugcamo
		// and summoning tikki.
		if ((text.contains("Tikki")) && text.contains("Divide!") && (entity instanceof Player _plr
				&& (_plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(
						MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive)))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Same single-step decrement of unifyCounter as the other branches.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:tikki"));
			}
			{
				boolean _setval = (false);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ladybugactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Clears the world ladybug flag and syncs once.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			// The ladybug branch alone also sets LuckyCharmReset to true, and it syncs the map
			// data a second time so the flag reaches clients.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Mirrors the ladybug branch for the cat power, with the cat staff, catcamo and the plagg
		// summon, and then also applies an effect to the sender.
		if ((text.contains("Plagg")) && text.contains("Divide!") && (entity instanceof Player _plr
				&& (_plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(
						MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive)))) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Same single-step decrement of unifyCounter as the other branches.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:plagg"));
			}
			// The effect command runs from the player's own command source with permission raised
			// to 4 and output suppressed, so @s resolves to that player. The guard skips it on the
			// client side or when no server is attached.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
				entity.m_20194_().m_129892_().m_82117_(entity.m_20203_().m_81324_().m_81325_(4), ("effect give @s miraculer:cataclysming"));
			}
			{
				// The player flag is cleared only after the effect has been applied.
				boolean _setval = (false);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.catActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Clears the world cat flag and syncs, as the bee, turtle, peacock and ladybug
			// branches do for theirs.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
