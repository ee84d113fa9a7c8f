/*
 * Reacts to server chat: when a player sends one of four exact phrases and the player's inventory
 * check against a new MONARCH_BUG_HELMET stack passes, it takes away the YOYO item, hands out
 * items, re-equips all four armor slots and runs server commands. onChat passes the event and the
 * chatting player's world, position and message straight to the private execute, and the public
 * execute does the same with a null event for callers that have no event. The phrase picks the
 * branch. "Tikki, Nooroo, Divide!" puts on the Monarch P set. "Nooroo, Tikki, Divide!" puts on a
 * suit chosen by the entity's "ladybugsuit" string and moves the player from the Butterfly team to
 * Ladybug. Either comma-less phrase restores armor saved in the player capability. Each branch
 * ends by writing flags on the shared MapVariables and calls syncData after every single write.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MonarchDivideStartProcedure {
	/**
	 * ServerChatEvent is the Forge event for a chat message received on the server, so this
	 * handler only runs server side.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The world, the coordinates and the entity all come from the chatting player. The
		// coordinates become the position of the command sources built below, so summoned entities
		// appear where the player stood.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers without an event. Passing null is harmless because the body never
	 * reads event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		execute(null, world, x, y, z, entity, message);
	}

	/**
	 * Holds all the logic. The three phrase checks are separate ifs, but they compare against
	 * different literals, so a single message enters at most one branch.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String message) {
		// A null entity or message ends the call with no changes. This check comes before any
		// equals call on message.
		if (entity == null || message == null)
			return;
		// The match is exact and case-sensitive, including commas and "!". A non-Player entity
		// makes the ternary false, so inside every branch entity is a Player and the Player arm of
		// each slot block below is the one taken.
		if ((message.equals("Tikki, Nooroo, Divide!")) && (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get())) : false)) {
			// The predicate compares the m_41720_ results of the YOYO template and of each
			// candidate stack with ==. Matching therefore goes by that returned value, not by the
			// stack's tags or count.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Gives the ladybugcamo stack kept in the player's capability. When the capability is
			// absent, orElse supplies a fresh default PlayerVariables, and its ladybugcamo is used
			// instead.
			if (entity instanceof Player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			{
				// Each armor block sets one index of the inventory's f_35975_ list and then calls
				// m_6596_. The LivingEntity arm shows the pairing: 3 with HEAD, 2 with CHEST, 1
				// with LEGS, 0 with FEET. The unnumbered line after each block reads that slot
				// back and passes Enchantments.f_44975_ with 10 to it. It must come after the set
				// so it acts on the new piece and not on the one replaced.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			// Every command here runs on a fresh CommandSourceStack placed at (x, y, z) with
			// permission level 4. It runs only when world is a ServerLevel; on any other
			// LevelAccessor the summon and the team change are skipped silently.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:tikki");
			// Recolours the Butterfly team. This branch adds no team first, so it acts on whatever
			// Butterfly team already exists.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team modify Butterfly color dark_purple");
			// MapVariables.get(world) is fetched again for every write, and syncData(world)
			// follows each assignment. The two flags are therefore synced one after the other: two
			// syncs here.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Mirror phrase with Nooroo first. This branch gives two registry items instead of
		// ladybugcamo, dresses the player in a suit, and moves the player between teams.
		if ((message.equals("Nooroo, Tikki, Divide!")) && (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player) {
				// The item is looked up by its "miraculer" registry id when this runs, not through
				// a mod item holder like the YOYO above.
				ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			// A second registry item is given right after the chestplate. Each give uses its own
			// new stack.
			if (entity instanceof Player) {
				ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_yoyo_swing"))));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			// Picks the suit set from the "ladybugsuit" string that the anonymous getValue reads
			// out of a fresh CompoundTag filled from the entity. Matches are exact: "ladybug"
			// gives the ladybug_suit ids and "mrbug" gives mrbug_suit. Any other value, such as
			// "Ladybug", falls through to the final else.
			if ((new Object() {
				public String getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128461_("ladybugsuit");
				}
			}.getValue()).equals("ladybug")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots")))));
				}
			} else if ((new Object() {
				// Each else-if builds a new anonymous object and fills a new tag. A "jean" value,
				// for example, costs four fills and four reads before its branch is reached.
				public String getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128461_("ladybugsuit");
				}
			}.getValue()).equals("mrbug")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_helmet")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_chestplate")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_leggings")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_boots")))));
				}
			} else if ((new Object() {
				// "scarabella" equips the four scarabella_suit ids in the same 3, 2, 1, 0 slot
				// order.
				public String getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128461_("ladybugsuit");
				}
			}.getValue()).equals("scarabella")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_helmet")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_chestplate")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_leggings")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_boots")))));
				}
			} else if ((new Object() {
				// Last named value: "jean" equips the jean_suit ids.
				public String getValue() {
					CompoundTag tag = new CompoundTag();
					entity.m_20240_(tag);
					return tag.m_128461_("ladybugsuit");
				}
			}.getValue()).equals("jean")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_helmet")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_chestplate")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_leggings")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_boots")))));
				}
			} else {
				{
					// The fallback uses the same four ladybug_suit ids as the "ladybug" branch, so
					// an unmatched or empty value still gets a full set.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings")))));
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots")))));
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			// The four unnumbered lines above sit outside the suit chain. They apply
			// Enchantments.f_44975_ at 10 to whichever set was just equipped, after the chain has
			// finished.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:nooroo");
			// The team steps run in order: Butterfly removed, Ladybug added, the player joined,
			// then Ladybug coloured red. A join or colour step placed before the add would target
			// a team that does not exist yet.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team remove Butterfly");
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team add Ladybug");
			{
				Entity _ent = entity;
				// Runs only off the client side and only when a server is present. The source is
				// built from the entity itself at permission 4, so "@s" selects the chatting
				// player. The other sources here pass null as their entity, so "@s" on them would
				// select nothing.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), "team join Ladybug @s");
			}
			// Colouring comes after the join, which only changes the team's settings; the
			// membership set just above is not affected.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team modify Ladybug color red");
			// ladybugactived is cleared here as in the first branch. This branch sets
			// butterflyCaneGo rather than LuckyCharmReset, each followed by its own sync.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			{
				// Gets the scoreboard from the entity's level. It looks up "LadybugHolder" by name
				// and creates it only when missing, so repeated divides reuse one objective. It
				// then stores 2 for the entity's m_6302_ key.
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_183503_().m_6188_();
				Objective _so = _sc.m_83477_("LadybugHolder");
				if (_so == null)
					_so = _sc.m_83436_("LadybugHolder", ObjectiveCriteria.f_83588_, new TextComponent("LadybugHolder"), ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(2);
			}
			{
				// Same get-or-create pattern for "ButterflyHolder", storing 1. The two objectives
				// hold different values for the same player.
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_183503_().m_6188_();
				Objective _so = _sc.m_83477_("ButterflyHolder");
				if (_so == null)
					_so = _sc.m_83436_("ButterflyHolder", ObjectiveCriteria.f_83588_, new TextComponent("ButterflyHolder"), ObjectiveCriteria.RenderType.INTEGER);
				Score _sco = _sc.m_83471_(_ent.m_6302_(), _so);
				_sco.m_83402_(1);
			}
		}
		// Accepts either comma-less order. This branch restores the armor saved in the capability
		// instead of equipping a fixed set.
		if (((message.equals("Nooroo Tikki Divide!")) || (message.equals("Tikki Nooroo Divide!")))
				&& (entity instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get())) : false)) {
			// Takes away the YOYO with the same item-match predicate as the other branches.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Gives both the registry camo chestplate and the capability's ladybugcamo. The first
			// branch gives only ladybugcamo and the second only the chestplate.
			if (entity instanceof Player) {
				ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			if (entity instanceof Player) {
				ItemStack _setstack = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			{
				// Each slot reads the capability again, and slotN goes to index N. For example,
				// slot3 lands in the helmet index and slot0 in the boots index. Without a
				// capability, orElse yields a new default PlayerVariables, and its slot fields
				// fill the armor.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.HEAD,
							(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3);
			}
			{
				// slot2 goes to index 2, the slot the LivingEntity arm treats as CHEST.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.CHEST,
							(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2);
			}
			{
				// slot1 goes to index 1, paired with LEGS.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.LEGS,
							(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1);
			}
			{
				// slot0 goes to index 0, paired with FEET. This is the last of the four restores
				// before any command runs.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.FEET,
							(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0);
			}
			{
				Entity _ent = entity;
				// Runs "fixmiraculous confirm" as the player at permission 4, after all four slots
				// are restored, and only off the client with a server present.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), "fixmiraculous confirm");
				}
			}
			// Summons both nooroo and tikki here, each at the player's position and each only on a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:nooroo");
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:tikki");
			// Removes the Butterfly team without adding Ladybug, unlike the Nooroo-first branch.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team remove Butterfly");
			// Sets three flags with a sync after each, so syncData runs three times in this
			// branch.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
