/*
 * Reacts to chat messages submitted on the server. When the sender types one of four exact divide
 * phrases and passes a check against the MONAR_MELL_HELMET item, it swaps held items, rewrites the
 * four armor slots, runs server commands that summon entities and change scoreboard teams, and
 * sets flags in the world-wide MapVariables. onChat is the entry point: it forwards the player's
 * level, position, the player itself and the raw message text to the private execute, which also
 * backs the public overload. The phrase selects one of three branches: MONARCH_P armor, a melon
 * suit chosen from the entity's saved "Melonsuit" string, or armor restored from the player
 * capability. Each branch ends by writing MapVariables flags and calling syncData after every
 * single assignment.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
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

@Mod.EventBusSubscriber
public class MonarMellDivideProcedure {
	/**
	 * Runs for every ServerChatEvent.Submitted. Messages that match none of the phrases pass
	 * through execute without changing anything.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// The player supplies the world and the x, y, z coordinates as well as the entity, so
		// every position-based command later runs at the sender's location. The raw text is the
		// only string compared against the phrases.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(),
				event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * Compares text with case-sensitive equals, so extra spaces, different letter case or missing
	 * punctuation match nothing. The three if blocks are separate rather than chained with
	 * else-if, but their phrases all differ, so at most one block runs per call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			String text) {
		// Guard: a null entity or text ends the call before any inventory, command or MapVariables
		// change.
		if (entity == null || text == null)
			return;
		// Example: "Mell, Nooroo, Divide!" enters this block. "Mell Nooroo Divide!" without commas
		// skips it and is handled by the last block instead.
		if ((text.equals("Mell, Nooroo, Divide!")) == true) {
			// Every branch requires the entity to be a Player for which m_36063_ returns true when
			// given a fresh MONAR_MELL_HELMET stack. Non-players, and players failing that check,
			// get no changes at all.
			if ((((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_()
					.m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get())))) == true)) {
				if (entity instanceof Player _player) {
					// The TRIDENT stack serves only as a template. The predicate compares m_41720_
					// results by identity, so it matches any stack whose m_41720_ is the same
					// object, whatever that stack's count or tag.
					ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.TRIDENT.get());
					// m_36022_ receives the predicate, the limit 1 and the value of
					// f_36095_.m_39730_() for this player.
					_player.m_150109_()
							.m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					// Reads MelonCamo from the player capability. If the capability is absent,
					// orElse supplies a new PlayerVariables, so that object's default MelonCamo is
					// used instead.
					ItemStack _setstack = ((entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo);
					// m_41764_ is called with 1 on the stack before it is handed to the player.
					_setstack.m_41764_(1);
					// Forge's giveItemToPlayer inserts the stack into the player's inventory and
					// drops whatever does not fit in the world, so a full inventory does not lose
					// the item.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// The Player branch writes list index 3, while other living entities get
					// EquipmentSlot.HEAD. The following blocks pair 2 with CHEST, 1 with LEGS and
					// 0 with FEET, so the index runs from feet at 0 to head at 3. After each
					// write, the stack now in that slot is read back through m_6844_ and passed to
					// m_41663_ with Enchantments.f_44975_ and 10. Entities that are not living
					// fall back to ItemStack.f_41583_.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// m_6596_ is called on the inventory after each slot write, so it runs
						// four times per branch rather than once after all four writes.
						_player.m_150109_().f_35975_.set(3,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						// Non-player living entities go through m_8061_ with the matching
						// EquipmentSlot instead of a list index.
						_living.m_8061_(EquipmentSlot.HEAD,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
					}
				}
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				{
					// Chest slot: index 2 for players and EquipmentSlot.CHEST otherwise, followed
					// by the same read-back and m_41663_ call with level 10.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
					}
				}
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				{
					// Leg slot: index 1 for players and EquipmentSlot.LEGS otherwise, followed by
					// the same read-back and m_41663_ call.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
					}
				}
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				{
					// Foot slot: index 0 for players and EquipmentSlot.FEET otherwise. It is the
					// last of the four armor writes in this branch.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET,
								new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				// Each command source is built at Vec3(x, y, z) with permission level 4 and no
				// entity, so ~ ~ ~ resolves to the sender's position. The sender's display name is
				// written unquoted into the Owner tag. For example, a player shown as Kit produces
				// a command ending in "~ ~ ~ {Owner:Kit}". Commands only run when world is a
				// ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:" + (entity.m_5446_().getString())
											+ "}"));
				// Changes the color of the Butterfly team. "team modify" does not create a team,
				// so this step depends on that team already existing.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"team modify Butterfly color dark_purple");
				// MapVariables.get(world) is fetched again for every access. This branch sets
				// MelonActived to true, and both of the other branches set it back to false.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = true;
				// syncData is called after the assignment, so it operates on the updated
				// MelonActived value.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Second phrase: removes a YOYO, hands out two registry items, equips a melon suit chosen
		// from the entity's saved data, then rebuilds the scoreboard teams.
		if ((text.equals("Nooroo, Mell, Divide!")) == true) {
			if ((((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_()
					.m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get())))) == true)) {
				// Uses the same removal pattern as the first branch, but the template stack is
				// YOYO instead of TRIDENT.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
					_player.m_150109_()
							.m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					// Looks the item up by ResourceLocation in the Forge item registry at call
					// time and wraps the result in a new stack. This lets the item come from a
					// namespace other than this addon's own.
					ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))));
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					// A second registry lookup by ResourceLocation, given to the player in the
					// same way right after the chestplate.
					ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_trident"))));
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The anonymous object only wraps a read. It writes the entity's data into a fresh
				// CompoundTag through m_20240_, then reads the "Melonsuit" string with m_128461_.
				// Every else-if below repeats this, so the entity may be serialized up to four
				// times before a suit is chosen.
				if ((new Object() {
					public String getValue() {
						CompoundTag tag = new CompoundTag();
						// A new CompoundTag is filled on each call, so no data carries over from
						// an earlier read.
						entity.m_20240_(tag);
						return tag.m_128461_("Melonsuit");
					}
				}.getValue()).equals("normal")) {
					{
						// Variant "normal": writes the le_melon helmet, chestplate, leggings and
						// boots into indices 3 to 0. Each piece is read back and passed to
						// m_41663_ with Enchantments.f_44975_ and 10, as in the first branch.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(3,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Chest slot of the "normal" set, index 2 or EquipmentSlot.CHEST.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(2,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Leg slot of the "normal" set, index 1 or EquipmentSlot.LEGS.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(1,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.LEGS,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Foot slot of the "normal" set, index 0 or EquipmentSlot.FEET.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(0,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				} else if ((new Object() {
					// Same serialization and "Melonsuit" read as above, this time compared with
					// "flip".
					public String getValue() {
						CompoundTag tag = new CompoundTag();
						entity.m_20240_(tag);
						return tag.m_128461_("Melonsuit");
					}
				}.getValue()).equals("flip")) {
					{
						// Variant "flip" equips the gender_flip_melon pieces in the same 3-to-0
						// order, each followed by the read-back and m_41663_ call.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(3,
											new ItemStack((ForgeRegistries.ITEMS.getValue(
													new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_helmet")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD,
									new ItemStack((ForgeRegistries.ITEMS.getValue(
											new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_helmet")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Chest piece of the "flip" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2,
									new ItemStack((ForgeRegistries.ITEMS.getValue(
											new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_chestplate")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST,
									new ItemStack((ForgeRegistries.ITEMS.getValue(
											new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_chestplate")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Leg piece of the "flip" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1,
									new ItemStack((ForgeRegistries.ITEMS.getValue(
											new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_leggings")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.LEGS,
									new ItemStack((ForgeRegistries.ITEMS.getValue(
											new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_leggings")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Foot piece of the "flip" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0,
									new ItemStack((ForgeRegistries.ITEMS.getValue(
											new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_boots")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET,
									new ItemStack((ForgeRegistries.ITEMS.getValue(
											new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_boots")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				} else if ((new Object() {
					// Same read again, compared with "classic".
					public String getValue() {
						CompoundTag tag = new CompoundTag();
						entity.m_20240_(tag);
						return tag.m_128461_("Melonsuit");
					}
				}.getValue()).equals("classic")) {
					{
						// Variant "classic" equips the classic_melon pieces in the same order and
						// with the same level-10 call.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(3,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_helmet")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_helmet")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Chest piece of the "classic" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(2,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_chestplate")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_chestplate")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Leg piece of the "classic" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(1,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_leggings")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.LEGS,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_leggings")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Foot piece of the "classic" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(0,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_boots")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_boots")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				} else if ((new Object() {
					// Last string test, compared with "evil".
					public String getValue() {
						CompoundTag tag = new CompoundTag();
						entity.m_20240_(tag);
						return tag.m_128461_("Melonsuit");
					}
				}.getValue()).equals("evil")) {
					{
						// Variant "evil" equips the dark_le_melon pieces in the same order and
						// with the same level-10 call.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(3,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_helmet")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_helmet")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Chest piece of the "evil" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(2,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_chestplate")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_chestplate")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Leg piece of the "evil" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(1,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_leggings")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.LEGS,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_leggings")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Foot piece of the "evil" set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(0,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_boots")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_boots")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				} else {
					{
						// Fallback for every other Melonsuit value. It equips the same le_melon
						// set as "normal". Because equals is case-sensitive, "Normal" with a
						// capital N also lands here, with the same outcome.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(3,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Chest piece of the fallback set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(2,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.CHEST,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Leg piece of the fallback set.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(1,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.LEGS,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
					{
						// Foot piece of the fallback set, the last armor write before the
						// commands.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_
									.set(0,
											new ItemStack((ForgeRegistries.ITEMS
													.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
							((Player) _ent).m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET,
									new ItemStack((ForgeRegistries.ITEMS
											.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
						}
					}
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
				}
				// Summons nooroo at the sender's position with no extra NBT.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon miraculer:nooroo");
				// Deletes the Butterfly team before the melon team is created.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"team remove Butterfly");
				// "team add" must come before the join and the color change below, because both
				// address the team by name and fail if it does not exist.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"team add melon");
				{
					// Unlike the position-only sources, this one carries the entity itself, with
					// its position, rotation and name. That makes @s select the sender. It only
					// runs when m_5776_ on the entity's level returns false and m_20194_ is
					// non-null.
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										("team join melon" + " @s"));
				}
				// Colors the melon team green. This only succeeds because the team was added two
				// commands earlier.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"team modify melon color green");
				// Clears MelonActived and then sets butterflyCaneGo. syncData is called after each
				// of the two assignments.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The third case accepts either comma-free order. For example, "Nooroo Mell Divide!" and
		// "Mell Nooroo Divide!" both enter here, while "Nooroo Mell Divide" without the
		// exclamation mark matches nothing.
		if (((text.equals("Nooroo Mell Divide!")) || (text.equals("Mell Nooroo Divide!"))) == true) {
			if ((((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_()
					.m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get())))) == true)) {
				// Removes a YOYO with the same predicate and limit of 1 as the second branch.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
					_player.m_150109_()
							.m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					// Gives the same camo butterfly chestplate from the registry as the second
					// branch.
					ItemStack _setstack = new ItemStack((ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))));
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					// Gives the ladybugcamo stack from the capability, using the same orElse
					// default object as the MelonCamo read in the first branch.
					ItemStack _setstack = ((entity
							.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo);
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Restores armor from the capability fields slot3, slot2, slot1 and slot0 into
					// indices 3 to 0, so slotN maps to list index N. The capability is fetched
					// anew for each slot. No m_41663_ call follows these writes, so the stored
					// stacks are equipped exactly as kept.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_
								.set(3,
										((entity
												.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD,
								((entity
										.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3));
					}
				}
				{
					// Chest comes from slot2, into index 2 or EquipmentSlot.CHEST.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_
								.set(2,
										((entity
												.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST,
								((entity
										.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2));
					}
				}
				{
					// Legs come from slot1, into index 1 or EquipmentSlot.LEGS.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_
								.set(1,
										((entity
												.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS,
								((entity
										.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1));
					}
				}
				{
					// Feet come from slot0, into index 0 or EquipmentSlot.FEET.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_
								.set(0,
										((entity
												.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0));
						((Player) _ent).m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET,
								((entity
										.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0));
					}
				}
				{
					// Runs a command with the sender as the source entity, under the same m_5776_
					// and m_20194_ condition as the team join in the second branch.
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										"fixmiraculous confirm");
				}
				// Summons nooroo at the sender's position, as in the second branch.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"summon miraculer:nooroo");
				// Summons mell with the Owner tag built from the display name, as in the first
				// branch. Both kwami entities are therefore spawned in this case.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:" + (entity.m_5446_().getString())
											+ "}"));
				// Removes the Butterfly team. Unlike the second branch, no melon team is added,
				// joined or colored here.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level,
											4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"team remove Butterfly");
				// Sets the same flag values as the second branch: MelonActived false and
				// butterflyCaneGo true, each followed by syncData.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).MelonActived = false;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
