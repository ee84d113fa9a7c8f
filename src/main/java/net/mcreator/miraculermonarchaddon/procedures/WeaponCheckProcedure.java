/*
 * Runs once per player tick, in the END phase, and brings each player's inventory and state in
 * line with world-wide flags and per-player capability flags. World flags ending in "actived" are
 * one-shot triggers. When one reads false, the ticking player loses the listed weapon items, and
 * the flag is set to true and synced. Per-player active flags send a player who no longer carries
 * the matching miraculous item to that set's divide procedure. Other world flags reset the lucky
 * charm items and the moth cane, or record and restore a saved position, and a capability counter
 * schedules damage. The blocks run in a fixed order within one call, so later checks see what
 * earlier ones changed.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static onPlayerTick handler on the event bus, so nothing has to
 * register this class by hand.
 */
@Mod.EventBusSubscriber
public class WeaponCheckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The player tick event fires in both a START and an END phase. Keeping only END runs the
		// whole check once per tick for each player.
		if (event.phase == TickEvent.Phase.END) {
			// The event, the player's level field and the player itself become the world and
			// entity for the shared body.
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null, and the body never reads the
	 * event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Each world flag is read through MapVariables.get(world) every time it is used, and every
	 * write is followed by syncData(world).
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity leaves every flag and inventory untouched.
		if (entity == null)
			return;
		// If the entity lacks the player-variables capability, a fresh PlayerVariables object
		// stands in, so the test reads that object's default field values.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter >= 5) {
			// There is no guard against repeats. While unifyCounter stays at 5 or more, each tick
			// queues another job, so hits of 3 keep arriving after the 50 delay.
			MiraculerMonarchAddonMod.queueServerWork(50, () -> {
				entity.m_6469_(DamageSource.f_19319_, 3);
			});
		}
		// While foxactive is false, the removal command is issued on every tick, whether or not
		// the player still has the tag.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).foxactive == false) {
			{
				Entity _ent = entity;
				// Runs only when the level is not client-side and the entity can reach a server,
				// because the command needs the server's command dispatcher.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The command source sits at the entity's position with permission level 4 and
					// the entity as its executor, so @s resolves to this player.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							_ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"tag @s remove MonarchFox");
				}
			}
		}
		// One-shot trigger. Only the player whose tick first finds beeactived false loses these
		// items. Once the flag is true, other players skip the block until something sets it back
		// to false.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived) == false) {
			if (entity instanceof Player _plrCldRem7) {
				ItemStack _stktoremove7 = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
				// The predicate compares item types only, so any stack of SPINNING_TOP matches
				// whatever its data. The count argument of 1 caps the removal, and the inventory
				// menu's crafting container is passed as well.
				_plrCldRem7.m_150109_().m_36022_(p -> _stktoremove7.m_41720_() == p.m_41720_(), 1, _plrCldRem7.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem8) {
				ItemStack _stktoremove8 = new ItemStack(MiraculerMonarchAddonModItems.VENOM.get());
				_plrCldRem8.m_150109_().m_36022_(p -> _stktoremove8.m_41720_() == p.m_41720_(), 1, _plrCldRem8.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).beeactived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		// When beeactive is set, the divide procedure runs on every tick in which the bee
		// miraculous is absent.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).beeactive == true) {
			// For an entity that is not a Player, the ternary yields false, and the negation then
			// sends it to BeeDivideProcedure as well.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get())) : false))) {
				BeeDivideProcedure.execute(world, entity);
			}
		}
		// Same one-shot pattern as the bee block, for the two turtle shield items and the
		// turtleactived flag.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived) == false) {
			if (entity instanceof Player _plrCldRem13) {
				ItemStack _stktoremove13 = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
				_plrCldRem13.m_150109_().m_36022_(p -> _stktoremove13.m_41720_() == p.m_41720_(), 1, _plrCldRem13.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem14) {
				ItemStack _stktoremove14 = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER.get());
				_plrCldRem14.m_150109_().m_36022_(p -> _stktoremove14.m_41720_() == p.m_41720_(), 1, _plrCldRem14.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).turtleactived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive == true) {
			// Only the TURTLE_MIRACULOUS item counts here. Holding a shield does not stop
			// TurtleDivideProcedure from running.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get())) : false))) {
				TurtleDivideProcedure.execute(world, entity);
			}
		}
		// The peacock trigger covers both the open and the closed fan before peacockActived is set
		// to true.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived) == false) {
			if (entity instanceof Player _plrCldRem21) {
				ItemStack _stktoremove21 = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
				_plrCldRem21.m_150109_().m_36022_(p -> _stktoremove21.m_41720_() == p.m_41720_(), 1, _plrCldRem21.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem22) {
				ItemStack _stktoremove22 = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN_CLOSE.get());
				_plrCldRem22.m_150109_().m_36022_(p -> _stktoremove22.m_41720_() == p.m_41720_(), 1, _plrCldRem22.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).peacockActived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive == true) {
			// A missing peacock miraculous leads to DuusuDivideProcedure; the procedure name does
			// not follow the flag name.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_MIRACULOUS.get())) : false))) {
				DuusuDivideProcedure.execute(world, entity);
			}
		}
		// The ladybug trigger removes three items, YOYO, YOYO_INV and YOYO_SHIELD, in a single
		// pass.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived) == false) {
			if (entity instanceof Player _plrCldRem29) {
				ItemStack _stktoremove29 = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_plrCldRem29.m_150109_().m_36022_(p -> _stktoremove29.m_41720_() == p.m_41720_(), 1, _plrCldRem29.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem30) {
				ItemStack _stktoremove30 = new ItemStack(MiraculerMonarchAddonModItems.YOYO_INV.get());
				_plrCldRem30.m_150109_().m_36022_(p -> _stktoremove30.m_41720_() == p.m_41720_(), 1, _plrCldRem30.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem31) {
				ItemStack _stktoremove31 = new ItemStack(MiraculerMonarchAddonModItems.YOYO_SHIELD.get());
				_plrCldRem31.m_150109_().m_36022_(p -> _stktoremove31.m_41720_() == p.m_41720_(), 1, _plrCldRem31.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).ladybugactived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive == true) {
			// A missing ladybug miraculous leads to TikkiDivideProcedure.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.LADYBUG_MIRACULOUS.get())) : false))) {
				TikkiDivideProcedure.execute(world, entity);
			}
		}
		// The cat trigger removes the staff, the umbrella and the staff shield, then sets
		// catActived.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived) == false) {
			if (entity instanceof Player _plrCldRem38) {
				ItemStack _stktoremove38 = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
				_plrCldRem38.m_150109_().m_36022_(p -> _stktoremove38.m_41720_() == p.m_41720_(), 1, _plrCldRem38.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem39) {
				ItemStack _stktoremove39 = new ItemStack(MiraculerMonarchAddonModItems.CAT_UMBERLLA.get());
				_plrCldRem39.m_150109_().m_36022_(p -> _stktoremove39.m_41720_() == p.m_41720_(), 1, _plrCldRem39.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem40) {
				ItemStack _stktoremove40 = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF_SHIELD.get());
				_plrCldRem40.m_150109_().m_36022_(p -> _stktoremove40.m_41720_() == p.m_41720_(), 1, _plrCldRem40.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).catActived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive == true) {
			// A missing cat miraculous leads to PlaggDivideProcedure.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get())) : false))) {
				PlaggDivideProcedure.execute(world, entity);
			}
		}
		// This flag has the opposite sense to the "actived" flags. It acts when true and clears
		// itself to false, so again only the player ticking first loses the lucky charm items.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset) == true) {
			if (entity instanceof Player _plrCldRem46) {
				// These items come from the registry by name in the "miraculer" namespace instead
				// of from this mod's item holders.
				ItemStack _stktoremove46 = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_axe"))));
				_plrCldRem46.m_150109_().m_36022_(p -> _stktoremove46.m_41720_() == p.m_41720_(), 1, _plrCldRem46.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem47) {
				ItemStack _stktoremove47 = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_bow"))));
				_plrCldRem47.m_150109_().m_36022_(p -> _stktoremove47.m_41720_() == p.m_41720_(), 1, _plrCldRem47.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem48) {
				ItemStack _stktoremove48 = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_clock"))));
				_plrCldRem48.m_150109_().m_36022_(p -> _stktoremove48.m_41720_() == p.m_41720_(), 1, _plrCldRem48.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem49) {
				ItemStack _stktoremove49 = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe"))));
				_plrCldRem49.m_150109_().m_36022_(p -> _stktoremove49.m_41720_() == p.m_41720_(), 1, _plrCldRem49.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem50) {
				ItemStack _stktoremove50 = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword"))));
				_plrCldRem50.m_150109_().m_36022_(p -> _stktoremove50.m_41720_() == p.m_41720_(), 1, _plrCldRem50.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).LuckyCharmReset = false;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		// Same reset pattern as the lucky charm, for the single moth_cane item, driven by
		// butterflyCaneGo.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo) == true) {
			if (entity instanceof Player _plrCldRem53) {
				ItemStack _stktoremove53 = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:moth_cane"))));
				_plrCldRem53.m_150109_().m_36022_(p -> _stktoremove53.m_41720_() == p.m_41720_(), 1, _plrCldRem53.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).butterflyCaneGo = false;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		// The rabbit trigger removes the closed and open umbrella items before RabbitActived is
		// set.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived) == false) {
			if (entity instanceof Player _plrCldRem56) {
				ItemStack _stktoremove56 = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA.get());
				_plrCldRem56.m_150109_().m_36022_(p -> _stktoremove56.m_41720_() == p.m_41720_(), 1, _plrCldRem56.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem57) {
				ItemStack _stktoremove57 = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA_OPEN.get());
				_plrCldRem57.m_150109_().m_36022_(p -> _stktoremove57.m_41720_() == p.m_41720_(), 1, _plrCldRem57.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).RabbitActived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive == true) {
			// A missing rabbit miraculous leads to RabbitDivideProcedure.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get())) : false))) {
				RabbitDivideProcedure.execute(world, entity);
			}
		}
		// The mouse trigger removes all three jumping rope items, then sets MouseActived.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived) == false) {
			if (entity instanceof Player _plrCldRem63) {
				ItemStack _stktoremove63 = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
				_plrCldRem63.m_150109_().m_36022_(p -> _stktoremove63.m_41720_() == p.m_41720_(), 1, _plrCldRem63.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem64) {
				ItemStack _stktoremove64 = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE_SHIELD.get());
				_plrCldRem64.m_150109_().m_36022_(p -> _stktoremove64.m_41720_() == p.m_41720_(), 1, _plrCldRem64.f_36095_.m_39730_());
			}
			if (entity instanceof Player _plrCldRem65) {
				ItemStack _stktoremove65 = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE_THROW.get());
				_plrCldRem65.m_150109_().m_36022_(p -> _stktoremove65.m_41720_() == p.m_41720_(), 1, _plrCldRem65.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).MouseActived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseActive == true) {
			// A missing mouse miraculous leads to MouseDivideProcedure.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get())) : false))) {
				MouseDivideProcedure.execute(world, entity);
			}
		}
		// The snake trigger removes only the lyre. The check on SnakeActive comes later, after the
		// position blocks.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived) == false) {
			if (entity instanceof Player _plrCldRem71) {
				ItemStack _stktoremove71 = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get());
				_plrCldRem71.m_150109_().m_36022_(p -> _stktoremove71.m_41720_() == p.m_41720_(), 1, _plrCldRem71.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).SnakeActived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		// Nothing here clears SecondChanceSet, so the stored coordinates follow the player on
		// every tick for as long as the flag stays true.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceSet) == true) {
			{
				double _setval = entity.m_20185_();
				// Each axis is written and synced on its own, so one tick sends three syncs of the
				// player variables.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20186_();
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = entity.m_20189_();
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SecondZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Because this block runs after the recording block, a tick with both flags true first
		// overwrites SecondX/Y/Z with the current position. For example, a player at (10, 64, 10)
		// who saved (0, 70, 0) would then be moved to (10, 64, 10) and end up in the same place.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).ReturnToThePast) == true) {
			{
				Entity _ent = entity;
				// Moves the entity to the saved coordinates. Without the capability, the fallback
				// object's defaults are used.
				_ent.m_6021_((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SecondX,
						(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SecondY,
						(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SecondZ);
				// For a server player, the same position is also sent through its connection
				// together with its two current rotation values, so the facing direction is kept.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SecondX,
							(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SecondY,
							(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SecondZ, _ent.m_146908_(), _ent.m_146909_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).ReturnToThePast = false;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		// A missing snake miraculous leads to SnakeDivideProcedure.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeActive == true) {
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get())) : false))) {
				SnakeDivideProcedure.execute(world, entity);
			}
		}
		// The horse trigger removes the horseshoe and sets horseActived.
		if ((MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived) == false) {
			if (entity instanceof Player _plrCldRem87) {
				ItemStack _stktoremove87 = new ItemStack(MiraculerMonarchAddonModItems.HORSESHOE.get());
				_plrCldRem87.m_150109_().m_36022_(p -> _stktoremove87.m_41720_() == p.m_41720_(), 1, _plrCldRem87.f_36095_.m_39730_());
			}
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).horseActived = true;
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).syncData(world);
		}
		// Clear the voyage power flag while a monarch helmet is in the inventory
		// VoyagePowerUsed is kept in the entity's persistent data. A missing key reads as false,
		// so players who never set the flag skip this block.
		if (entity.getPersistentData().m_128471_("VoyagePowerUsed") == true && (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) : false)) {
			// After the write, later ticks fail the first test, so the flag is cleared once and
			// stays false until something sets it again.
			entity.getPersistentData().m_128379_("VoyagePowerUsed", false);
		}
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseActive == true) {
			// A missing horse miraculous leads to HorseDivideProcedure. This is the last check, so
			// it sees every change the earlier blocks made in this tick.
			if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get())) : false))) {
				HorseDivideProcedure.execute(world, entity);
			}
		}
	}

}
