/*
 * Handles submitted server chat. A message that starts with "Nooroo," and ends with the phrase
 * WordsDecodeIGProcedure returns, sent while the butterfly camo is held, hands the worn armor
 * back, equips and enchants the monarch set, sets the "transform" flag and runs console commands
 * that remove nooroo entities and put the player in the Butterfly team. Inside that branch, each
 * kwami named in the message is unified when its camo and the monarch helmet are held. A unify
 * writes the player capability and the world MapVariables, and gives the kwami's items. Order
 * matters: old armor leaves before slots are overwritten, and a recorded camo is read only after
 * it is assigned.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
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
 * Server-side chat handler that turns a spoken phrase into the monarch transformation. In the same
 * message it can also absorb other kwamis whose camo items the player carries.
 */
@Mod.EventBusSubscriber
public class WordsProcedure {
	/**
	 * Registered on the Forge event bus through the class annotation. The player's level and
	 * position are passed on, and the position becomes the origin of the console commands run
	 * below.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// The player's coordinates are read once, when the message is submitted. getRawText
		// supplies the string that every phrase test and kwami-name test below is run against.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A world that is not a ServerLevel skips only the console commands. The armor, item,
		// capability and persistent-data changes below do not test the world type.
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * Every kwami check below sits inside the transformation branch, so naming a kwami does
	 * nothing unless the same message is also a valid transformation phrase. Names are found with
	 * contains, which is case-sensitive and matches anywhere in the text, so one message can unify
	 * several kwamis. They are handled in the order Pollen, Wayzz, Duusu, Tikki, Plagg, Fluff,
	 * Mullo, Sass, Kaalki.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null entity or text ends the call with no changes.
		if (entity == null || text == null)
			return;
		// The initial value is replaced on the next statement, before anything reads it.
		String endword = "";
		// The phrase must begin with "Nooroo," and end with whatever WordsDecodeIGProcedure
		// returns for this same text. Both comparisons are case-sensitive.
		endword = WordsDecodeIGProcedure.execute(text);
		// Transformation phrase: requires the butterfly camo in the inventory
		if (text.startsWith("Nooroo,") && text.endsWith(endword)
				&& (entity instanceof Player _plr21 && _plr21.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")))))) {
			// Hand the currently worn armor back to the player before equipping the monarch set
			if (entity instanceof Player _player) {
				// The stack taken from the slot is the one handed to the player, with its count
				// forced to 1 first. This must run before the monarch pieces are written below,
				// because those writes replace the slot contents and the old piece would otherwise
				// be lost.
				ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				_setstack.m_41764_(1);
				// giveItemToPlayer is called for each of the four slots whether or not anything is
				// worn there, so every transformation makes four hand-back calls.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				// If the butterfly camo is the worn chest piece, this step hands it to the player
				// before the chest slot is overwritten. That way it still exists when the camo
				// removal further down runs.
				ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Legs and feet follow the head pattern with their own EquipmentSlot. All four worn
			// pieces are handed back before any monarch piece is written.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Each of the four equip blocks picks its write path by type. For a Player, the
				// list f_35975_ is set by index and then m_6596_ is called; any other LivingEntity
				// goes through m_8061_ with the slot.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Index 3 is the slot the non-player branch fills as EquipmentSlot.HEAD.
					// Indices 2, 1 and 0 below match chest, legs and feet in the same way.
					_player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// This overwrites the chest piece that was handed back above with a fresh
					// single monarch chestplate stack.
					_player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_leggings"))));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_leggings"))));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Once the boots are written, all four monarch pieces are in place. The
					// enchantment steps after the camo removal read each slot back through
					// m_6844_, so they act on these new pieces and must stay after these writes.
					_player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_boots"))));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_boots"))));
			}
			// The butterfly camo is taken only after the monarch set is in place. Removal matches
			// m_41720_ with == rather than comparing whole stacks, and passes 1 as the count.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")));
				// With 1 as the count, a player carrying two butterfly camos is left with one of
				// them after the transformation.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			{
				// Sets the "transform" flag in the entity's persistent data, which is saved with
				// the entity.
				entity.getPersistentData().m_128379_("transform", true);
			}
			if (entity instanceof Player _player) {
				// A moth cane is handed over on every successful transformation, including
				// repeats.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:moth_cane")));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// These console commands run at permission level 4 from the chat position with no
			// executing entity. @e is not limited by distance, so every loaded nooroo entity is
			// removed, not only one near the speaker.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"kill @e[type=miraculer:nooroo]");
			// On later transformations the team already exists, so this command fails. The join
			// and colour steps after it still run.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"team add Butterfly");
			{
				// Runs as the player so that @s resolves to them. It must follow the team creation
				// above.
				Entity _ent = entity;
				// Skipped when the entity has no server, since the command needs one.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.f_19853_.m_7654_(), _ent),
							"team join Butterfly @s");
			}
			// The colour belongs to the team, so every member of Butterfly shows it, not just this
			// player.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"team modify Butterfly color dark_purple");
			// Naming another kwami while holding its camo item unifies that miraculous
			if (text.contains("Pollen")) {
				// Either bee camo opens this branch. The monarch helmet check inside relies on the
				// inventory lookup also seeing the helmet equipped a few steps earlier.
				if (((entity instanceof Player _plr51 && _plr51.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))))))
						|| entity instanceof Player _plr53 && _plr53.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))))) {
					// Without the monarch helmet nothing in the bee branch runs: no camo is
					// recorded or taken and no items are given. The transformation above has
					// already taken place regardless.
					if ((entity instanceof Player _plr57 && _plr57.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
						// Both variants are checked independently. If both are held, beecamo ends
						// up as the bee 2 helmet because its assignment comes second.
						if ((entity instanceof Player _plr60 && _plr60.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))))) {
							{
								// The stored value is a fresh single-item stack, not the player's
								// own stack, so its tag and damage are not recorded.
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
								// The capability is fetched again for every field write. When it
								// is absent, ifPresent skips the lambda, so beecamo is not stored
								// and no sync is sent.
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.beecamo = _setval;
									// syncPlayerVariables follows each field write on its own. One
									// bee unify with the capability present therefore syncs at
									// least four times: once for beecamo, then for unifyCounter,
									// beeactive and kwamiList.
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity instanceof Player _plr63 && _plr63.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.beecamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Both removals always run. Holding both bee camos therefore costs one of
						// each, even though only one is recorded in beecamo.
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
							// When only the bee 2 helmet is held, this removal finds no match and
							// takes nothing, and the next removal takes the bee 2 helmet instead.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							// giveItemToPlayer drops what does not fit into the inventory, so the
							// top and the miraculous are never withheld.
							ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// The bee miraculous is given after the spinning top. Neither gift depends
						// on which bee variant ended up in beecamo.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							// The counter is read with a default when the capability is missing,
							// but it is only written back through ifPresent, so without the
							// capability nothing is stored. Each unified kwami adds 1: naming
							// Pollen and Wayzz in one message while holding both camos moves it
							// from n to n + 2.
							double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// _setval was computed before this lambda runs, so the stored
								// counter becomes exactly the value read plus 1. A counter at 2
								// becomes 3.
								capability.unifyCounter = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Same console pattern as the transformation; every loaded pollen entity
						// is removed.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"kill @e[type=miraculer:pollen]");
						{
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// The per-player flag is only ever set to true here; nothing in
								// this handler clears it.
								capability.beeactive = true;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The world-level flag is shared by all players and is synced right
							// after the write. It is separate from the per-player flag above.
							MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
							// MapVariables.get(world) is called once for the write and again for
							// syncData. The sync carries the new flag only when both calls return
							// the same object.
							MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
						}
						{
							// Appends " Pollen," to the existing list with no check for an entry
							// already present. A list "A" becomes "A Pollen,", and a Wayzz unify
							// later in the same message makes it "A Pollen, Wayzz,".
							String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Pollen" + ",");
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kwamiList = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Each kwami name is tested on its own, whether or not the Pollen branch ran. A
			// message naming Pollen and Wayzz can unify both, one after the other.
			if (text.contains("Wayzz")) {
				if (((entity instanceof Player _plr114 && _plr114.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))))))
						&& (entity instanceof Player _plr116 && _plr116.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
					// This repeats the camo test that the outer condition has just passed. So
					// turtleCamo is written whenever the Wayzz branch runs and the capability is
					// present.
					if ((entity instanceof Player _plr118 && _plr118.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.turtleCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The turtle camo is removed by its id directly, not through turtleCamo, so
					// removal does not depend on the capability being present.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// The shield and then the miraculous are given after the camo is taken, the
					// same give-after-remove order the bee branch uses.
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
						// The counter is read afresh here rather than reused from an earlier
						// branch. That fresh read is what lets several unifies in one message add
						// up.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Killing every loaded wayzz entity needs a ServerLevel world. The inventory
					// and capability steps above have already run either way.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"kill @e[type=miraculer:wayzz]");
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// turtleactive is the per-player counterpart of the turtleactived
							// world flag written just after. The two are stored in different
							// places.
							capability.turtleactive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// This flag is written and synced again on each Wayzz unify, even when an
						// earlier unify by any player has already set it.
						MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
						MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					}
					{
						// " Wayzz," is appended after whatever the Pollen branch added in this
						// same message, so entries appear in branch order.
						String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Wayzz" + ",");
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if (text.contains("Duusu")) {
				// Any of the three peacock camos opens this branch.
				if (((entity instanceof Player _plr161 && _plr161.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))))))
						|| entity instanceof Player _plr163 && _plr163.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))))
						|| entity instanceof Player _plr165 && _plr165.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))))) {
					// As in the bee branch, the helmet check is nested inside the peacock test. A
					// message naming Duusu without the helmet therefore changes nothing here.
					if ((entity instanceof Player _plr169 && _plr169.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
						// Each held variant overwrites peacockcamo in turn. With variants 1 and 3
						// held, the stored value is variant 3.
						if ((entity instanceof Player _plr172 && _plr172.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.peacockcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity instanceof Player _plr175 && _plr175.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.peacockcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity instanceof Player _plr178 && _plr178.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.peacockcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// All three removals run regardless of which variant was recorded, and
						// each takes a matching stack if one is held.
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
							// With only variant 2 held, this first removal takes nothing, the
							// second takes that camo, and the third takes nothing.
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
						// The fan and the miraculous are given once per unify however many peacock
						// camos were taken. Holding all three variants costs three camos and still
						// yields one fan and one miraculous.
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
							// unifyCounter rises by exactly 1 for a Duusu unify, whatever the
							// number of peacock variants removed above.
							double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.unifyCounter = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Every loaded duusu entity is removed, using the same console source as
						// the other kill commands.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"kill @e[type=miraculer:duusu]");
						{
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// peacockActive is written through the same ifPresent pattern, so
								// without the capability this flag is not set.
								capability.peacockActive = true;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The world flag peacockActived is written and synced whether or not
							// the per-player write above found a capability.
							MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
							MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
						}
						{
							// kwamiList is read again after any Pollen or Wayzz append from this
							// message, so " Duusu," lands after them.
							String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Duusu" + ",");
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kwamiList = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			// Two ladybug helmet camos can open this branch, and the monarch helmet is checked in
			// a nested condition, as in the bee and peacock branches.
			if (text.contains("Tikki")) {
				if (((entity instanceof Player _plr226 && _plr226.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))))))
						|| entity instanceof Player _plr228 && _plr228.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) {
					// Without the monarch helmet the Tikki branch stops here, and neither ladybug
					// camo is recorded or taken.
					if ((entity instanceof Player _plr232 && _plr232.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
						// With both ladybug camos held, ladybugcamo ends as the ladybug2 helmet,
						// because that assignment comes second.
						if ((entity instanceof Player _plr235 && _plr235.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ladybugcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity instanceof Player _plr238 && _plr238.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ladybugcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// Both removals run, just as in the bee branch.
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							// The yoyo and the ladybug miraculous are given after both camo
							// removals have run.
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
							double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.unifyCounter = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Every loaded tikki entity is removed through the console source built
						// from the chat position.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"kill @e[type=miraculer:tikki]");
						{
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// ladybugactive pairs with the world flag ladybugactived written
								// next; one lives on the player capability, the other on the world
								// data.
								capability.ladybugactive = true;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
							MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
						}
						{
							// " Tikki," is appended after any entries that earlier branches added
							// for this message.
							String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Tikki" + ",");
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kwamiList = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			if (text.contains("Plagg")) {
				// Any of the four cat camos opens this branch.
				if (((entity instanceof Player _plr283 && _plr283.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))))))
						|| entity instanceof Player _plr285 && _plr285.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))))
						|| entity instanceof Player _plr287 && _plr287.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_3"))))
						|| entity instanceof Player _plr289 && _plr289.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_4"))))) {
					// The helmet check is nested here too. Holding any of the four cat camos
					// without the monarch helmet leaves the inventory untouched.
					if ((entity instanceof Player _plr293 && _plr293.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
						// Later assignments win: holding variants 2 and 4 stores variant 4.
						if ((entity instanceof Player _plr296 && _plr296.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))))) {
							{
								// The four variant checks repeat the outer tests one by one, and
								// at least one of them passes once this point is reached. So, with
								// the capability present, catcamo is assigned before the removal
								// reads it.
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.catcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity instanceof Player _plr299 && _plr299.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.catcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity instanceof Player _plr302 && _plr302.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_3")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_3")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.catcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if ((entity instanceof Player _plr305 && _plr305.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_4")))))) {
							{
								ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_4")));
								entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.catcamo = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if (entity instanceof Player _player) {
							// Only the variant recorded in catcamo is removed, so other cat camos
							// the player holds are kept. This read must stay after the assignments
							// above. If the capability is missing, the value comes from a fresh
							// PlayerVariables rather than from those assignments.
							ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catcamo;
							// Each unify passes 1 as the count. A player holding two copies of the
							// recorded cat variant keeps one copy afterwards.
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						if (entity instanceof Player _player) {
							// The staff and the cat miraculous are given after the removal. The
							// rabbit, mouse, snake and horse branches instead give their items
							// before removing.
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
							// Same counter step as the other branches. A Plagg unify after a Tikki
							// unify in one message adds a second 1 to the value that Tikki left.
							double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.unifyCounter = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Every loaded plagg entity is removed, not only one near the player.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"kill @e[type=miraculer:plagg]");
						{
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								// catActive is written only through ifPresent; with no capability
								// it stays as it was.
								capability.catActive = true;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// catActived is the world-wide counterpart of catActive and is synced
							// straight after being set.
							MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
							MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
						}
						{
							// " Plagg," is appended to the current list with no check for an
							// earlier Plagg entry.
							String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Plagg" + ",");
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.kwamiList = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
			if (text.contains("Fluff")) {
				// Here the monarch helmet requirement is part of the outer condition rather than a
				// nested check.
				if ((((entity instanceof Player _plr352 && _plr352.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate"))))))
						|| entity instanceof Player _plr354 && _plr354.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate"))))
						|| entity instanceof Player _plr356 && _plr356.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate"))))
						|| entity instanceof Player _plr358 && _plr358.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate"))))
						|| entity instanceof Player _plr360 && _plr360.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))))
						&& (entity instanceof Player _plr362 && _plr362.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
					// The five rabbit variant tests run in order 1 to 5, each overwriting
					// rabbitCamo when held. There is no second helmet check, since the outer
					// condition already required it.
					if ((entity instanceof Player _plr365 && _plr365.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rabbitCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr367 && _plr367.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rabbitCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr369 && _plr369.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rabbitCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr371 && _plr371.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rabbitCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr373 && _plr373.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rabbitCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The rabbit items are handed over before the camo is taken, the reverse of
					// the order in the earlier branches.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						// The umbrella follows the miraculous. Both are given before the removal
						// that reads rabbitCamo back.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						// Reads rabbitCamo back, so it must stay after the assignments. Only the
						// recorded variant is removed: with variants 2 and 5 held, variant 5 goes
						// and variant 2 stays.
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo;
						// Removal uses the item of the stack stored in rabbitCamo, not a stack the
						// player holds. The capability's value therefore decides which camo is
						// taken.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// The counter step comes after the camo removal here, as it does in every
						// other branch.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Every loaded fluff entity is removed, wherever it is in the world.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"kill @e[type=miraculer:fluff]");
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// RabbitActive is the per-player flag for this kwami, and this handler
							// only ever sets it to true.
							capability.RabbitActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// RabbitActived goes on the shared world data and is synced at once.
						MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = true;
						MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					}
					{
						// " Fluff," is appended after any earlier entries from this message. With
						// Tikki and Fluff both unified, the tail of the list reads " Tikki,
						// Fluff,".
						String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Fluff" + ",");
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Same layout as Fluff: any of five mouse chestplate variants, combined with the
			// monarch helmet in one condition.
			if (text.contains("Mullo")) {
				if ((((entity instanceof Player _plr426 && _plr426.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))))))
						|| entity instanceof Player _plr428 && _plr428.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))))
						|| entity instanceof Player _plr430 && _plr430.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))))
						|| entity instanceof Player _plr432 && _plr432.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))))
						|| entity instanceof Player _plr434 && _plr434.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))))
						&& (entity instanceof Player _plr436 && _plr436.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
					// The tests run in order 1 to 5, each overwriting MouseCamo when its variant
					// is held. The removal below depends on all five having finished.
					if ((entity instanceof Player _plr439 && _plr439.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MouseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr441 && _plr441.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MouseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr443 && _plr443.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MouseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr445 && _plr445.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MouseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr447 && _plr447.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MouseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _player) {
						// The jumping rope and the mouse miraculous are handed over before the
						// recorded camo is removed, the same order as in the rabbit branch.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						// Only MouseCamo's variant is removed: with variants 1 and 3 held, variant
						// 3 goes and variant 1 stays.
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
						// With 1 as the count, holding two copies of the recorded mouse variant
						// leaves one of them in place.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// A Mullo unify adds 1 to unifyCounter, on top of any earlier unifies from
						// the same message.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Every loaded mullo entity is removed from the chat position's console
					// source.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"kill @e[type=miraculer:mullo]");
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// MouseActive is set only when the capability is present.
							capability.MouseActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// MouseActived is written on the world data and synced right after.
						MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = true;
						MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					}
					{
						// " Mullo," is appended after any earlier entries from this message.
						String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Mullo" + ",");
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if (text.contains("Sass")) {
				// The snake camo ids and the kwami type killed below are in the
				// miraculer_more_miraculous namespace. This branch depends on that mod's
				// registrations.
				if ((((entity instanceof Player _plr500 && _plr500.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))))))
						|| entity instanceof Player _plr502 && _plr502.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))))
						|| entity instanceof Player _plr504 && _plr504.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))))
						|| entity instanceof Player _plr506 && _plr506.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))))
						|| entity instanceof Player _plr508 && _plr508.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))))
						&& (entity instanceof Player _plr510 && _plr510.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
					// The five bracelet tests run in the order silver, gold, rose gold, black,
					// silver_braclet_gab, each overwriting SnakeCamo when that bracelet is held.
					if ((entity instanceof Player _plr513 && _plr513.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SnakeCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr515 && _plr515.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SnakeCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr517 && _plr517.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SnakeCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr519 && _plr519.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SnakeCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr521 && _plr521.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SnakeCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The lyre and the snake miraculous come from MiraculerMonarchAddonModItems,
					// although the bracelets checked above are looked up under the other
					// namespace.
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
					if (entity instanceof Player _player) {
						// Only the bracelet recorded in SnakeCamo is removed. silver_braclet_gab
						// is checked last, so it is the one recorded whenever it is held.
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
						// Holding the gold and black bracelets records black, so one black
						// bracelet is taken and the gold one stays.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// The counter rises by 1 for the Sass unify, however many bracelets are
						// held.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"kill @e[type=miraculer_more_miraculous:sass]");
					{
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// SnakeActive is set only through ifPresent, like the other per-player
							// flags.
							capability.SnakeActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// SnakeActived is written on the shared world data and synced straight
						// after.
						MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = true;
						MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					}
					{
						// " Sass," is appended after any earlier entries from this message.
						String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Sass" + ",");
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if (text.contains("Kaalki")) {
				// The horse camo ids are also in the miraculer_more_miraculous namespace.
				if ((((entity instanceof Player _plr574 && _plr574.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet"))))))
						|| entity instanceof Player _plr576 && _plr576.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet"))))
						|| entity instanceof Player _plr578 && _plr578.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet"))))
						|| entity instanceof Player _plr580 && _plr580.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))))
						&& (entity instanceof Player _plr582 && _plr582.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
					// Four glasses tests run in the order black, silver, rose gold, gold. Each
					// overwrites HorseCamo when that variant is held.
					if ((entity instanceof Player _plr585 && _plr585.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HorseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr587 && _plr587.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HorseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr589 && _plr589.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HorseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity instanceof Player _plr591 && _plr591.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))))) {
						{
							ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")));
							entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.HorseCamo = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (entity instanceof Player _player) {
						// The horseshoe comes first, then the horse miraculous, and both come
						// before the camo removal below.
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSESHOE.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						// Only HorseCamo's variant is removed. The gold glasses are checked last,
						// so they are the one recorded whenever they are held.
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo;
						// Holding the black and silver glasses records silver, so one silver pair
						// is taken and the black pair stays.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					{
						// The counter rises by 1 for the Kaalki unify. A message unifying all nine
						// kwamis, with every item held, moves it from n to n + 9.
						double _setval = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter + 1;
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unifyCounter = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Every loaded kaalki entity of the miraculer_more_miraculous namespace is
					// removed.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"kill @e[type=miraculer_more_miraculous:kaalki]");
					{
						// HorseActive is set only when the capability is present.
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HorseActive = true;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// horseActived is written on the world data and synced at once.
						MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = true;
						MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					}
					{
						// Kaalki alone also sets two flags in the entity's persistent data:
						// TransformHorse is set to true and VoyagePowerUsed to false.
						entity.getPersistentData().m_128379_("TransformHorse", true);
					}
					{
						// This flag is written as false on every Kaalki unify, so a true value
						// left from before is reset each time.
						entity.getPersistentData().m_128379_("VoyagePowerUsed", false);
					}
					{
						// Kaalki is the last branch, so " Kaalki," is always the final entry
						// appended for a message that unifies it.
						String _setval = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList) + (" Kaalki" + ",");
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kwamiList = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
