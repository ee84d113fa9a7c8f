/*
 * Turns a server chat message into one or more kwami unifications for the sender. onChat hands
 * each message, with the sender and its position, to the private execute. execute runs eight
 * independent if-blocks in file order, so one message naming several kwamis can fire several
 * blocks. A block fires when the text holds the kwami's name and "Unify!" and the player carries
 * monarch_helmet plus one of that kwami's camo items. A fired block records the carried camo item
 * in the player's capability, raises unifyCounter, and sets an active flag both on the player and
 * in the world-wide MapVariables; all but the fox block also remove camo items, give a reward item
 * and kill that kwami's entities by command.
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

@Mod.EventBusSubscriber
public class UnifyProcedure {

	// Chat phrases trigger the unification with the matching kwami
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// Passes the event, values read from the sender and the raw message text to the
		// seven-argument execute. The x, y, z values are used only as the position of the command
		// source for the kill commands further down.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(),
				event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no chat event; it forwards null in the event slot and
	 * otherwise behaves exactly like the chat path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * The blocks below have no else between them, so each block whose condition holds runs, in the
	 * order fox, bee, turtle, peacock, ladybug, cat, mouse, snake. Each block re-reads the
	 * capability and the inventory, so effects of an earlier block are visible to later ones in
	 * the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null sender or message ends the call before any capability, inventory or world access,
		// so later code may dereference both freely.
		if (entity == null || text == null)
			return;
		// String matching is a case-sensitive substring search anywhere in the message: "Nooroo,
		// Trixx, Unify!" passes, while "nooroo, trixx, unify!" or a message without the comma
		// after either name fails. The item part needs monarch_helmet plus at least one of the two
		// fox chestplates. Any entity that is not a Player fails every instanceof test, so it
		// never matches any block.
		if (text.contains("Nooroo,") && text.contains("Trixx,") && (text.contains("Unify!"))
				&& ((entity instanceof Player _playerHasItem5 && _playerHasItem5.m_150109_()
						.m_36063_(new ItemStack(
								(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))
						&& ((entity instanceof Player _playerHasItem6 && _playerHasItem6.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate")))))
								|| (entity instanceof Player _playerHasItem7 && _playerHasItem7.m_150109_()
										.m_36063_(new ItemStack(
												(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate")))))))) {
			// Both fox checks run one after the other, so a player carrying both chestplates gets
			// foxcamo set to camo_fox1 first and then overwritten with foxcamo_2; the later check
			// wins.
			if (entity instanceof Player _playerHasItem8 && _playerHasItem8.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate"))))) {
				{
					// A fresh stack of the matched item id is built and stored, not the stack
					// taken from the inventory, so its count and tags come from the new stack
					// alone.
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_fox1_chestplate")));
					// ifPresent turns the write into a no-op when the entity lacks the capability,
					// and syncPlayerVariables runs right after the field is set, so each field
					// change is synced on its own.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.foxcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem9 && _playerHasItem9.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:foxcamo_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.foxcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Read-then-write: the current unifyCounter comes from the capability, or from a
				// default PlayerVariables when it is absent, and 1 is added, e.g. 2 becomes 3.
				// When the capability is absent the computed value is discarded by the ifPresent
				// below.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The fox block ends with only flag updates; it removes no camo item, gives no
				// item and runs no kill command, unlike every later block.
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foxactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// MapVariables is per-world state shared by all players, so foxactived stays true
				// for everyone once any player fires this block; syncData follows the write just
				// as syncPlayerVariables does for player fields.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).foxactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The bee block needs "Pollen" and "Unify!" plus either bee helmet and monarch_helmet. For
		// example "Pollen, Unify!" from a player carrying camo_bee_2_helmet and monarch_helmet
		// fires it, while "Unify!" alone does not.
		if (text.contains("Pollen") && (text.contains("Unify!"))
				&& (((entity instanceof Player _playerHasItem14 && _playerHasItem14.m_150109_()
						.m_36063_(new ItemStack(
								(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))))
						|| (entity instanceof Player _playerHasItem15 && _playerHasItem15.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))))
						&& (entity instanceof Player _playerHasItem16 && _playerHasItem16.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))))) {
			// If both bee helmets are carried, beecamo is set twice and ends as camo_bee_2_helmet,
			// because this check runs after the camo_bee_1 one.
			if (entity instanceof Player _playerHasItem17 && _playerHasItem17.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem18 && _playerHasItem18.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.beecamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Removal is called for both bee helmet kinds regardless of which one was stored in
			// beecamo; for a kind the player does not carry, the predicate matches no stack.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
				// The predicate compares m_41720_() of the template stack with m_41720_() of each
				// inventory stack using ==, so a stack matches by item identity alone, whatever
				// its count or tags; the count argument is 1.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// The reward is given after both removals. giveItemToPlayer inserts it into the
				// player's inventory and drops it at the player when there is no room, so the
				// reward is not lost on a full inventory.
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.SPINNING_TOP.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// unifyCounter rises by one for every fired block, so a single message such as
				// "Pollen, Wayzz, Unify!" that fires both the bee and the turtle block adds 2.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The kill command runs only when world is a ServerLevel. Its source sits at the
			// sender's x, y, z with permission level 4 and an empty name, and the @e selector has
			// no distance limit, so every miraculer:pollen entity the selector reaches is killed,
			// not just ones near the player.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("kill @e[type=miraculer:pollen]"));
			{
				// beeactive is set after the kill command, so the player flag is written even when
				// world is not a ServerLevel and no command ran.
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beeactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// beeactived is the world-wide counterpart of the player's beeactive and, like
				// foxactived, is only ever set to true here.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The turtle block has a single camo id, so there is no either-or: camo_turtle and
		// monarch_helmet are both required, along with "Wayzz" and "Unify!".
		if (text.contains("Wayzz") && (text.contains("Unify!"))
				&& ((entity instanceof Player _playerHasItem17 && _playerHasItem17.m_150109_()
						.m_36063_(new ItemStack(
								(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))))
						&& (entity instanceof Player _playerHasItem18 && _playerHasItem18.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))))) {
			// Inside the block this recheck of camo_turtle always holds, since the condition above
			// already required it and nothing between them changes the inventory.
			if (entity instanceof Player _playerHasItem19 && _playerHasItem19.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.turtleCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// One removal call for camo_turtle; the reward below is given only after it.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// TURTLE_SHIELD is the turtle block's reward, given as one new stack through the
				// same helper as the other rewards.
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.TURTLE_SHIELD.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Same counter step as in the earlier blocks; it reads the value left by any
				// earlier block fired by the same message.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Kills every miraculer:wayzz entity the selector reaches, using the same command
			// source setup as the bee block.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("kill @e[type=miraculer:wayzz]"));
			{
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// turtleactive is the player flag for this block; turtleactived below is its
					// world-wide twin.
					capability.turtleactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Sets the world-wide turtle flag; it stays true for all players afterwards.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The peacock block accepts any of three peacock chestplates together with monarch_helmet,
		// plus "Duusu" and "Unify!"; e.g. carrying only camo_peacock_3_chestplate and
		// monarch_helmet is enough.
		if (text.contains("Duusu") && (text.contains("Unify!"))
				&& (((entity instanceof Player _playerHasItem20 && _playerHasItem20.m_150109_()
						.m_36063_(new ItemStack(
								(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))))
						|| (entity instanceof Player _playerHasItem21 && _playerHasItem21.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))))
						|| (entity instanceof Player _playerHasItem22 && _playerHasItem22.m_150109_()
								.m_36063_(
										new ItemStack((ItemLike) ForgeRegistries.ITEMS
												.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))))
						&& (entity instanceof Player _playerHasItem23 && _playerHasItem23.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))))) {
			// The three peacock checks run in order 1, 2, 3 and each overwrites peacockcamo, so a
			// player carrying chestplates 1 and 3 ends with camo_peacock_3_chestplate stored.
			if (entity instanceof Player _playerHasItem24 && _playerHasItem24.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem25 && _playerHasItem25.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem26 && _playerHasItem26.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.peacockcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// All three peacock kinds get a removal call, independent of which one peacockcamo now
			// holds; a player carrying 1 and 3 loses one of each.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// PEACOCK_FAN is handed out after all three removals.
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.PEACOCK_FAN.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// The counter again goes up by one for this block.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Kills every miraculer:duusu entity the selector reaches; skipped when world is not a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("kill @e[type=miraculer:duusu]"));
			{
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Sets peacockActive on the player; the field name differs in case from the
					// earlier flags and must be used as written.
					capability.peacockActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// peacockActived is the world-wide peacock flag, synced right after it is set.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The ladybug block accepts either camo_ladybug_helmet or camo_ladybug2_helmet with
		// monarch_helmet, plus "Tikki" and "Unify!".
		if (text.contains("Tikki") && (text.contains("Unify!"))
				&& (((entity instanceof Player _playerHasItem27 && _playerHasItem27.m_150109_()
						.m_36063_(new ItemStack(
								(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))
						|| (entity instanceof Player _playerHasItem28 && _playerHasItem28.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))))
						&& (entity instanceof Player _playerHasItem29 && _playerHasItem29.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))))) {
			// With both ladybug helmets carried, ladybugcamo ends as camo_ladybug2_helmet because
			// its check runs second.
			if (entity instanceof Player _playerHasItem30 && _playerHasItem30.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem31 && _playerHasItem31.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ladybugcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Both ladybug helmet kinds get a removal call, as in the bee block.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// YOYO is the reward for the ladybug block.
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.YOYO.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Adds one to unifyCounter, on top of any increment made earlier in the same call.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Kills every miraculer:tikki entity the selector reaches.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("kill @e[type=miraculer:tikki]"));
			{
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// ladybugactive is set on the player after the kill command has run.
					capability.ladybugactive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// ladybugactived marks the ladybug unification in the shared world state.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The cat block accepts camo_black_cat or camo_black_cat_2 with monarch_helmet, plus
		// "Plagg" and "Unify!".
		if (text.contains("Plagg") && (text.contains("Unify!"))
				&& (((entity instanceof Player _playerHasItem32 && _playerHasItem32.m_150109_()
						.m_36063_(new ItemStack(
								(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))))
						|| (entity instanceof Player _playerHasItem33 && _playerHasItem33.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))))
						&& (entity instanceof Player _playerHasItem34 && _playerHasItem34.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))))) {
			// If both cat items are carried, catcamo ends as camo_black_cat_2 because its check
			// runs second.
			if (entity instanceof Player _playerHasItem35 && _playerHasItem35.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem36 && _playerHasItem36.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.catcamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Both cat kinds get a removal call whichever one was stored in catcamo.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(
						(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// CAT_STAFF is given after the removals.
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.CAT_STAFF.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Counter step for the cat block.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Kills every miraculer:plagg entity the selector reaches.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("kill @e[type=miraculer:plagg]"));
			{
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// catActive is the player flag for the cat block.
					capability.catActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// catActived is the shared world flag for the cat block.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The mouse block accepts any of five mouse chestplates together with monarch_helmet, plus
		// "Mullo" and "Unify!".
		if (text.contains("Mullo") && (text.contains("Unify!"))
				&& (((entity instanceof Player _playerHasItem37 && _playerHasItem37.m_150109_()
						.m_36063_(new ItemStack(
								(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))))
						|| (entity instanceof Player _playerHasItem38 && _playerHasItem38.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))))
						|| (entity instanceof Player _playerHasItem39 && _playerHasItem39.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))))
						|| (entity instanceof Player _playerHasItem40 && _playerHasItem40.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))))
						|| (entity instanceof Player _playerHasItem41 && _playerHasItem41.m_150109_()
								.m_36063_(
										new ItemStack((ItemLike) ForgeRegistries.ITEMS
												.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))))))
						&& (entity instanceof Player _playerHasItem42 && _playerHasItem42.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))))) {
			// Each of the five checks overwrites MouseCamo, so after them it holds the
			// highest-numbered chestplate carried; e.g. carrying 2 and 4 leaves
			// camo_mouse_4_chestplate. These checks must stay before the removal step below, which
			// reads MouseCamo back.
			if (entity instanceof Player _playerHasItem43 && _playerHasItem43.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem44 && _playerHasItem44.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem45 && _playerHasItem45.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem46 && _playerHasItem46.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem47 && _playerHasItem47.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MouseCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _player) {
				// Unlike the earlier blocks, the reward JUMPING_ROPE is given before the camo
				// removal.
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Only the kind stored in MouseCamo is removed, read back from the capability rather
			// than named here. With chestplates 2 and 4 carried, one camo_mouse_4 is removed and
			// camo_mouse_2 stays. If the capability is absent, a default PlayerVariables supplies
			// the MouseCamo value instead.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			{
				// Counter step for the mouse block.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Kills every miraculer:mullo entity the selector reaches.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("kill @e[type=miraculer:mullo]"));
			{
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// MouseActive is set on the player; the capitalised name must be used as
					// written.
					capability.MouseActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// MouseActived is the shared world flag for the mouse block.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The snake block checks five bracelet ids from the miraculer_more_miraculous namespace
		// together with monarch_helmet. The substring test also accepts longer words, so "Sassy,
		// Unify!" fires this block just like "Sass, Unify!".
		if (text.contains("Sass") && (text.contains("Unify!"))
				&& (((entity instanceof Player _playerHasItem48 && _playerHasItem48.m_150109_()
						.m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))))
						|| (entity instanceof Player _playerHasItem49 && _playerHasItem49.m_150109_()
								.m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))))
						|| (entity instanceof Player _playerHasItem50 && _playerHasItem50.m_150109_()
								.m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))))
						|| (entity instanceof Player _playerHasItem51 && _playerHasItem51.m_150109_()
								.m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))))
						|| (entity instanceof Player _playerHasItem52 && _playerHasItem52.m_150109_()
								.m_36063_(
										new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(
												new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))))))
						&& (entity instanceof Player _playerHasItem53 && _playerHasItem53.m_150109_()
								.m_36063_(new ItemStack(
										(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))))) {
			// As in the mouse block, each of the five checks overwrites SnakeCamo, so the last
			// matching bracelet wins; carrying gold_braclet and silver_braclet_gab leaves
			// silver_braclet_gab stored.
			if (entity instanceof Player _playerHasItem54 && _playerHasItem54.m_150109_()
					.m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))))) {
				{
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem55 && _playerHasItem55.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))))) {
				{
					ItemStack _setstack = new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem56 && _playerHasItem56.m_150109_()
					.m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))))) {
				{
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem57 && _playerHasItem57.m_150109_()
					.m_36063_(new ItemStack((ItemLike) ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))))) {
				{
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _playerHasItem58 && _playerHasItem58.m_150109_()
					.m_36063_(new ItemStack(
							(ItemLike) ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))))) {
				{
					ItemStack _setstack = new ItemStack((ItemLike) ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")));
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SnakeCamo = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _player) {
				// The snake block gives two items, SNAKE_LYRE and then SNAKE_MIRACULOUS, both
				// before the bracelet removal.
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.SNAKE_LYRE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Removes one bracelet of the kind stored in SnakeCamo, so the five checks above must
			// run first; other bracelet kinds the player carries are kept.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			{
				// Counter step for the snake block.
				double _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.unifyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This kill targets the miraculer_more_miraculous:sass entity type, the only kill
			// selector outside the miraculer namespace.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_()
						.m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
								("kill @e[type=miraculer_more_miraculous:sass]"));
			{
				boolean _setval = (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// SnakeActive is set on the player as the snake block's last player-side
					// write.
					capability.SnakeActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// SnakeActived is the shared world flag for the snake block, and its sync is the
				// final step of the whole method.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
