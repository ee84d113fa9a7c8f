/*
 * Ends every companion power a player is running at once, for a player who has the monarch
 * chestplate in their inventory. It handles six power flags in the player's capability: fox, bee,
 * turtle, peacock, ladybug and cat. Each set flag's block puts the stored camo item back in the
 * inventory and takes away that power's tools. It then lowers the shared unifyCounter and summons
 * the matching companion at the given position. Last, it clears the flag both in the player
 * capability and in the world-wide map variables, and syncs each one. The blocks run one after
 * another and do not depend on each other, so one call can end several powers.
 */
package net.mcreator.miraculermonarchaddon.procedures;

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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static code; there is no instance state, and the only object it creates is the
 * short-lived tick listener in the fox branch.
 */
public class DontChangeAtAllOnKeyPressedProcedure {
	/**
	 * The x, y and z coordinates are used only as the position of the command sources, so each
	 * summoned companion appears there and not at the player. A call with none of the six flags
	 * set, or without the chestplate in the inventory, changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once. Every later branch also needs a Player, so other entity
		// types fall through all six checks with no effect.
		if (entity == null)
			return;
		// If the capability is missing, orElse gives a new default PlayerVariables, so the flag
		// check reads a default value rather than failing. The chestplate is looked up by registry
		// name, so it only has to be somewhere in the inventory, not worn.
		if (entity instanceof Player _plrCldItem1 && _plrCldItem1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxactive)) {
			if (entity instanceof Player _player) {
				// The camo stack comes from the capability and is set to a count of 1 before it is
				// handed over. If the inventory is full, giveItemToPlayer drops it in the world
				// instead.
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_fox_flute")));
				// The predicate compares Item types only, so any stack of the flute matches,
				// whatever its NBT. The limit of 1 means at most one item is removed, and the
				// player's crafting grid is searched along with the inventory.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// This is a separate pass for the mirage flute variant, so a player holding either
				// form, or both, loses one of each.
				ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_fox_flute_mirage")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// The new value is worked out from the current counter, for example 3 becomes 2.
				// It is only written back if the capability exists, because ifPresent skips the
				// write when it is absent.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The command runs from a console-style source at permission level 4, with its output
			// suppressed. On a client-side world the instanceof test fails and nothing is
			// summoned.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:trixx");
			// The tag command targets the player by display name. It runs straight away, and the
			// delayed listener below runs it again later.
			if (world instanceof ServerLevel level)
				level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, level, 4, "", new TextComponent(""), level.m_142572_(), null).m_81324_(),
						("tag " + entity.m_5446_().getString() + " remove " + "MonarchFox"));
			{
				// The flag is cleared after the items and counter are handled, so this branch
				// cannot be entered a second time in the same call.
				boolean _setval = false;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foxactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The world-level copy of the fox flag is cleared as well as the per-player one, and
			// syncData pushes the change out.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).foxactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			// Removes the tag once more after 50 server ticks
			new Object() {
				// Counts server ticks since start. The count is shared across all levels, because
				// ServerTickEvent fires once per server tick.
				private int ticks = 0;
				// The int passed to start is kept as a float; for 50, the comparison below first
				// holds on the 50th end-phase tick.
				private float waitTicks;
				private LevelAccessor world;

				// start has to be called right after construction. Without it the listener is
				// never registered and run never fires.
				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase is counted. Counting START as well would halve the real
					// delay.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// Uses >= rather than ==, so an already-passed threshold still triggers on
						// the next tick.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The entity, position and display name are captured when the listener is
					// created. If the world is not a ServerLevel, nothing runs, but the listener
					// is still removed.
					if (world instanceof ServerLevel level)
						level.m_142572_().m_129892_().m_82117_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, level, 4, "", new TextComponent(""), level.m_142572_(), null).m_81324_(),
								("tag " + entity.m_5446_().getString() + " remove " + "MonarchFox"));
					// Unregistering here stops the listener from firing on every later tick and
					// from repeating the command.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 50);
		}
		// The bee branch follows the fox pattern but does no tag removal and schedules nothing.
		if (entity instanceof Player _plrCldItem2 && _plrCldItem2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beeactive)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beecamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				// Bee tools come from the mod's item registry objects, not from string lookups;
				// one spinning top and one venom are removed.
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.VENOM.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Each ended power lowers unifyCounter by exactly 1. A player with fox and bee
				// active goes, for example, from 5 to 3 in one call.
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This summons the bee companion at the given coordinates with the same suppressed,
			// level-4 source.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:pollen");
			{
				boolean _setval = false;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The world-level bee flag is cleared and synced so other code reading the map
			// variables sees the power as free.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// The turtle branch reads turtleCamo, with a capital C, and removes both the shield and
		// the shell form of the shield.
		if (entity instanceof Player _plrCldItem3 && _plrCldItem3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleCamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:wayzz");
			{
				boolean _setval = false;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.turtleactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// The peacock branch checks peacockActive and returns peacockcamo; the open and closed fan
		// forms are removed separately.
		if (entity instanceof Player _plrCldItem4 && _plrCldItem4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:duusu");
			{
				boolean _setval = false;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.peacockActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// The ladybug branch removes only the yoyo and, unlike the others, also sets the
		// world-level LuckyCharmReset flag.
		if (entity instanceof Player _plrCldItem5 && _plrCldItem5.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:tikki");
			{
				boolean _setval = false;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ladybugactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// LuckyCharmReset is set and synced before ladybugactived is cleared, so two
				// separate syncs go out for this branch.
				boolean _setval = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = _setval;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
			// This sync repeats the one above and carries the cleared ladybug flag as well.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// The cat branch is the only one that applies an effect to the player as part of ending
		// the power.
		if (entity instanceof Player _plrCldItem6 && _plrCldItem6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))) && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter - 1;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:plagg");
			{
				Entity _ent = entity;
				// This command runs from the player's own source raised to permission 4, so @s
				// resolves to this player. It is skipped on the client side or when the entity has
				// no server.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), "effect give @s miraculer:cataclysming");
			}
			{
				// catActive is cleared only after the effect is given, so the effect command still
				// runs while the power is marked active.
				boolean _setval = false;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.catActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The world-level cat flag is cleared last and synced, which ends the cat branch and
			// the method.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
