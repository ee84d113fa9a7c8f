/*
 * Turns a server chat message into "unify" actions: when the text holds a creature name plus
 * Unify! and the player carries the matching camo item and miraculer:monarch_helmet, the player's
 * capability records which camo item was found, unifyCounter grows by one, a per-kind active flag
 * is set, and a matching world-wide flag in MapVariables is set and synced. onChat feeds every
 * chat event into execute, and the public execute forwards to the private one with a null event.
 * The six phrase checks are independent ifs, so one message can trigger several kinds in one call.
 * Every kind except the fox one also passes its camo items to m_36022_, gives the player a mod
 * item and issues a kill command for one entity type.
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
 * With no bus argument, the annotation registers the static onChat on Forge's main event bus,
 * which is where ServerChatEvent is posted.
 */
@Mod.EventBusSubscriber
public class UnifyProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The level and coordinates come from the chatting player itself and the text from
		// getMessage. The event is passed on, but the private execute never reads it.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Callers outside the chat event use this overload. The null event has no effect, because the
	 * event parameter is never read below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null entity or text stops the call before any capability, inventory or world state is
		// touched. A non-player entity gets past here, but every later condition starts with
		// instanceof Player, so nothing happens for it.
		if (entity == null || text == null)
			return;
		// Matching is a case-sensitive substring test in any order: "Trixx, Nooroo, Unify!"
		// passes, while "Nooroo, Trixx, unify!" fails on the lowercase u. The commas after both
		// names are part of the required text.
		if (text.contains("Nooroo,") && text.contains("Trixx,") && text.contains("Unify!")) {
			// Needs monarch_helmet and at least one of the two fox chestplates. Each is found by
			// building a fresh ItemStack from the registry and passing it to m_36063_ on the
			// player's m_150109_().
			if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))
					&& ((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate")))))
							|| (entity instanceof Player _plrCldCheck5 && _plrCldCheck5.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate"))))))) {
				// The two recording ifs are not exclusive. With both chestplates held, foxcamo
				// first gets camo_fox1_chestplate and then foxcamo_2_chestplate, so the later
				// variant wins. The stored value is a new one-item stack, not the carried stack,
				// so tag data on the held item is not kept.
				if (entity instanceof Player _plrCldCheck8 && _plrCldCheck8.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.foxcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _plrCldCheck10 && _plrCldCheck10.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.foxcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the counter through orElse with a throwaway default PlayerVariables,
					// then writes counter + 1 back only through ifPresent, so without the
					// capability the sum is computed and dropped. Example: 2.0 becomes 3.0.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Unlike the later blocks, the fox block passes nothing to m_36022_, gives no
					// item and issues no command; it only records state.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.foxactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The world flag is set before syncData so that the sync carries the new value.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).foxactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Pollen needs no trailing comma, unlike the fox names. The same text also went through
		// the fox check, so a message naming both creatures can run both blocks and raise
		// unifyCounter by two in one call.
		if (text.contains("Pollen") && text.contains("Unify!")) {
			// The bracketed OR is evaluated first and short-circuits, so camo_bee_2_helmet is
			// looked up only when camo_bee_1_helmet is absent. monarch_helmet is checked last.
			if (((entity instanceof Player _plrCldCheck25 && _plrCldCheck25.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))))
					|| (entity instanceof Player _plrCldCheck27 && _plrCldCheck27.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))))) && (entity instanceof Player _plrCldCheck30
							&& _plrCldCheck30.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
				// These checks run before the m_36022_ calls below, so they see the inventory as
				// it was when the outer condition passed. With both helmets held, beecamo ends as
				// camo_bee_2_helmet.
				if (entity instanceof Player _plrCldCheck32 && _plrCldCheck32.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _plrCldCheck34 && _plrCldCheck34.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				// m_36022_ is called once for each variant, held or not, with a count of 1. The
				// predicate compares the items returned by m_41720_ by identity, so any stack of
				// that item matches whatever its tag data.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// ItemHandlerHelper.giveItemToPlayer puts the single SPINNING_TOP into the
				// inventory and drops it in the world if it does not fit.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Same read-then-write as in the fox block. Each matched kind adds one, so the
					// counter works as a running total across kinds and messages.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs only on a ServerLevel. The command source sits at the chat coordinates with
				// permission level 4 and an empty name and display text. With no distance
				// argument, the kill selector is not limited to the area around x, y, z.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:pollen]"));
				{
					// The active flag is written after the command, and each write makes its own
					// syncPlayerVariables call.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beeactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The world-wide beeactived flag follows the same set-then-sync order as the fox
				// flag.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The turtle kind has one camo item, so there is no OR group and no overwriting between
		// variants.
		if (text.contains("Wayzz") && text.contains("Unify!")) {
			// Both items must be held: camo_turtle is checked first, then monarch_helmet.
			if ((entity instanceof Player _plrCldCheck64 && _plrCldCheck64.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))))
					&& (entity instanceof Player _plrCldCheck66 && _plrCldCheck66.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
				// This repeats the outer check with nothing changed in between, so whenever the
				// block runs, turtleCamo is set to camo_turtle.
				if (entity instanceof Player _plrCldCheck69 && _plrCldCheck69.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				// A single m_36022_ call, since there is only one turtle variant.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The reward is TURTLE_SHIELD, handed over the same way as the spinning top.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The counter gains one for the turtle match, even if other kinds in the same
					// message already raised it.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The selector is miraculer:wayzz, the same name used in the chat phrase, but in
				// lowercase.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:wayzz]"));
				{
					// The player flag is turtleactive and the world flag below is turtleactived.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The world-wide turtle flag is set and then synced.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The Duusu kind has three camo chestplates instead of two.
		if (text.contains("Duusu") && text.contains("Unify!")) {
			// Any one of the three peacock chestplates plus monarch_helmet passes. The OR stops at
			// the first chestplate found.
			if (((entity instanceof Player _plrCldCheck85 && _plrCldCheck85.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))))
					|| (entity instanceof Player _plrCldCheck87 && _plrCldCheck87.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))))
					|| (entity instanceof Player _plrCldCheck89 && _plrCldCheck89.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))))
					&& (entity instanceof Player _plrCldCheck91 && _plrCldCheck91.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
				// Three independent checks, so the highest-numbered chestplate held wins: holding
				// peacock_1 and peacock_3 leaves peacockcamo as camo_peacock_3_chestplate.
				if (entity instanceof Player _plrCldCheck94 && _plrCldCheck94.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _plrCldCheck96 && _plrCldCheck96.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _plrCldCheck98 && _plrCldCheck98.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				// All three variants go to m_36022_ in turn, including any that are not held.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// One PEACOCK_FAN is given after the camo items are passed to m_36022_.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The counter grows by one for the peacock match.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Targets entities of type miraculer:duusu.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:duusu]"));
				{
					// This field is spelled peacockActive, with a capital A, unlike the lowercase
					// bee and turtle flags.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The world field is peacockActived; the capitalisation has to match the field
				// name exactly.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The Tikki kind has the same shape as the bee kind: two helmet variants plus
		// monarch_helmet.
		if (text.contains("Tikki") && text.contains("Unify!")) {
			// Either ladybug helmet qualifies; the monarch_helmet test is applied after the OR
			// group.
			if (((entity instanceof Player _plrCldCheck140 && _plrCldCheck140.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))
					|| (entity instanceof Player _plrCldCheck142 && _plrCldCheck142.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))))) && (entity instanceof Player _plrCldCheck145
							&& _plrCldCheck145.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
				// If both helmets are held, ladybugcamo ends as camo_ladybug2_helmet, because the
				// second if runs last.
				if (entity instanceof Player _plrCldCheck147 && _plrCldCheck147.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _plrCldCheck149 && _plrCldCheck149.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both ladybug helmet variants go to m_36022_ with a count of 1.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The ladybug reward is one YOYO.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The counter grows by one for the ladybug match.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Targets entities of type miraculer:tikki.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:tikki]"));
				{
					// The player's ladybugactive flag is set after the command.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugactive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The world-wide ladybugactived flag is set and synced.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The Plagg kind is the last block; it runs even if earlier blocks have already matched
		// the same message.
		if (text.contains("Plagg") && text.contains("Unify!")) {
			// Either camo_black_cat or camo_black_cat_2, together with monarch_helmet.
			if (((entity instanceof Player _plrCldCheck196 && _plrCldCheck196.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))))
					|| (entity instanceof Player _plrCldCheck198 && _plrCldCheck198.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))))) && (entity instanceof Player _plrCldCheck201
							&& _plrCldCheck201.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
				// With both held, catcamo ends as camo_black_cat_2.
				if (entity instanceof Player _plrCldCheck203 && _plrCldCheck203.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _plrCldCheck205 && _plrCldCheck205.m_150109_().m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both cat variants go to m_36022_, whichever one satisfied the condition.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// The cat reward is one CAT_STAFF.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The counter grows by one for the cat match.
					double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.unifyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Targets entities of type miraculer:plagg.
				if (world instanceof ServerLevel _level)
					_level.m_142572_().m_129892_().m_82117_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
							("kill @e[type=miraculer:plagg]"));
				{
					// The player field is catActive, with a capital A, matching the world field
					// catActived below.
					boolean _setval = (true);
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catActive = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The world-wide catActived flag is set and synced; this is the last step of
				// execute.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
