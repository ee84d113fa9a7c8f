/*
 * Reacts to server chat messages that exactly match one of several fixed phrases, but only for a
 * player whose inventory contains the MONAR_MELL_HELMET item. For that player it swaps equipment
 * and inventory items, summons entities and changes scoreboard teams in one step. onChat forwards
 * each chat event, with the sender's level, position and text, into the private execute. That
 * method tests the text against three phrase groups in turn. Each group removes one item, hands
 * out others, overwrites the four armour slots (the third restores stored ones), runs server
 * commands at the player's position and updates flags in the shared world variables, syncing after
 * each write. The phrases of different groups never coincide, so at most one group runs per
 * message.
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
 * The Forge event bus annotation registers the static onChat for server chat events, so nothing
 * else has to call it.
 */
@Mod.EventBusSubscriber
public class MonarMellDivideProcedure {
	/**
	 * Runs for every chat message on the server. The sender's coordinates become the origin for
	 * the summon commands run later, so entities appear where the player stood when speaking.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(),
				event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Public entry point that lets other code run the same logic without a chat event, passing
	 * null where the event would go.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String chat) {
		execute(null, world, x, y, z, entity, chat);
	}

	/**
	 * Wraps a text in double quotes for use as an SNBT string value inside a command. Backslashes
	 * are doubled before quotes are escaped. In the reverse order the backslash added in front of
	 * each quote would be doubled too: a"b would become "a\\"b" and end the string early, instead
	 * of the correct "a\"b".
	 */
	private static String quoteNbtString(String value) {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	/**
	 * Checks the chat text against three phrase groups using separate if statements. Each group
	 * requires the entity to be a Player whose inventory contains the MONAR_MELL_HELMET item.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			String chat) {
		// A null entity or text would break the equals calls and casts below, so either one ends
		// the call with no changes.
		if (entity == null || chat == null)
			return;
		// The ternary binds loosest, so the phrase test and the Player check are evaluated first.
		// The inventory is searched for the helmet only if both hold; otherwise the whole
		// condition is false. The comparison is exact and case-sensitive, so lower-case text or a
		// trailing space does not match.
		if ((chat.equals("Mell, Nooroo, Divide!"))
				&& entity instanceof Player _plr
						? _plr.m_150109_()
								.m_36063_(new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get()))
						: false) {
			// First group: takes away one TRIDENT, returns the stack stored in the player's
			// MelonCamo variable, puts on the four MONARCH_P armour pieces, summons a Mell owned
			// by the player and recolours the Butterfly team.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.TRIDENT.get());
				// Removes at most one item of the TRIDENT's type, searching the player's crafting
				// grid as well as the inventory. The predicate compares item types only, so any
				// stack of that item qualifies whatever its data. Nothing happens if none is
				// present.
				_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// Reads the ItemStack held in the player's MelonCamo capability field. If the
				// capability is absent, a fresh default PlayerVariables instance supplies the
				// value instead.
				ItemStack _setstack = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
				// Forces the count to one before handing the stack over. giveItemToPlayer drops it
				// at the player if the inventory has no room.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Armour list indices run from feet to head: index 3 is the helmet, 2 the
					// chest, 1 the legs and 0 the boots, matching the EquipmentSlot used in the
					// non-player branch. Writing the list directly replaces whatever was worn
					// without returning it to the player.
					_player.m_150109_().f_35975_.set(3,
							new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
					// Marks the inventory as changed so the altered armour is saved and
					// synchronised.
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD,
							new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
				}
			}
			// The enchantment goes on the stack read back from the slot after the write, so it
			// lands on the piece now worn; fetching it before the set would enchant the old item.
			// Non-living entities get the shared empty stack.
			ItemStack _ist = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_);
			// Each of the four new pieces gets the same fixed enchantment at level 10, applied in
			// turn after its slot is written.
			_ist.m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2,
							new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST,
							new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
				}
			}
			ItemStack _ist1 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
					: ItemStack.f_41583_);
			_ist1.m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS,
							new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
				}
			}
			ItemStack _ist2 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
					: ItemStack.f_41583_);
			_ist2.m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
				}
			}
			ItemStack _ist3 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
					: ItemStack.f_41583_);
			_ist3.m_41663_(Enchantments.f_44975_, 10);
			// Commands run from a detached source placed at the chat location, with permission
			// level 4 and suppressed output, so the player's own permission level does not limit
			// them and no feedback is printed. The summon uses ~ ~ ~ relative to that position and
			// sets the Mell's Owner to the player's display name, quoted so that names containing
			// quotes or backslashes stay valid SNBT. This is skipped when the level is not a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:" + quoteNbtString(entity.m_5446_().getString()) + "}"));
			// Changes only the colour of the team named Butterfly, which this command expects to
			// exist already.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team modify Butterfly color dark_purple");
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).MelonActived = true;
			// Sets MelonActived to true in the world-wide variables and syncs them. The other two
			// groups reset it to false.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Second group: removes one YOYO, gives the camo butterfly chestplate and the melon
		// trident, dresses the player in a melon suit chosen by the entity's Melonsuit data,
		// summons Nooroo, then moves the player from the Butterfly team into a green melon team.
		if ((chat.equals("Nooroo, Mell, Divide!"))
				&& entity instanceof Player _plr
						? _plr.m_150109_()
								.m_36063_(new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get()))
						: false) {
			// Same single-item removal as the first group, applied to the YOYO item type; only one
			// is taken even if several are carried.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// These items are looked up by registry name at run time, so they belong to other
				// mods rather than to MiraculerMonarchAddonModItems.
				ItemStack _setstack = new ItemStack(
						(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(
						(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_trident"))));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Each suit check saves the whole entity into a new CompoundTag and reads its
			// Melonsuit string. The save repeats for every branch tested, so the value "evil"
			// costs four full saves before it matches. A missing key or any value other than the
			// four named ones ends in the final else.
			if (new Object() {
				public String getValue() {
					CompoundTag _compoundTag = new CompoundTag();
					entity.m_20240_(_compoundTag);
					return _compoundTag.m_128461_("Melonsuit");
				}
			}.getValue().equals("normal")) {
				{
					// "normal" selects the le_melon set, fitted head, chest, legs and feet in that
					// order, each enchanted like the pieces in the first group.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
					}
				}
				ItemStack _ist = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_);
				_ist.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
					}
				}
				ItemStack _ist1 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_);
				_ist1.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
					}
				}
				ItemStack _ist2 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_);
				_ist2.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
					}
				}
				ItemStack _ist3 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_);
				_ist3.m_41663_(Enchantments.f_44975_, 10);
			} else if (new Object() {
				public String getValue() {
					CompoundTag _compoundTag = new CompoundTag();
					entity.m_20240_(_compoundTag);
					return _compoundTag.m_128461_("Melonsuit");
				}
			}.getValue().equals("flip")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_helmet")))));
					}
				}
				ItemStack _ist = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_);
				_ist.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_chestplate")))));
					}
				}
				ItemStack _ist1 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_);
				_ist1.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_leggings")))));
					}
				}
				ItemStack _ist2 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_);
				_ist2.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gender_flip_melon_boots")))));
					}
				}
				ItemStack _ist3 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_);
				_ist3.m_41663_(Enchantments.f_44975_, 10);
			} else if (new Object() {
				public String getValue() {
					CompoundTag _compoundTag = new CompoundTag();
					entity.m_20240_(_compoundTag);
					return _compoundTag.m_128461_("Melonsuit");
				}
			}.getValue().equals("classic")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_helmet")))));
					}
				}
				ItemStack _ist = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_);
				_ist.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_chestplate")))));
					}
				}
				ItemStack _ist1 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_);
				_ist1.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_leggings")))));
					}
				}
				ItemStack _ist2 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_);
				_ist2.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:classic_melon_boots")))));
					}
				}
				ItemStack _ist3 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_);
				_ist3.m_41663_(Enchantments.f_44975_, 10);
			} else if (new Object() {
				public String getValue() {
					CompoundTag _compoundTag = new CompoundTag();
					entity.m_20240_(_compoundTag);
					return _compoundTag.m_128461_("Melonsuit");
				}
			}.getValue().equals("evil")) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_helmet")))));
					}
				}
				ItemStack _ist = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_);
				_ist.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_chestplate")))));
					}
				}
				ItemStack _ist1 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_);
				_ist1.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_leggings")))));
					}
				}
				ItemStack _ist2 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_);
				_ist2.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:dark_le_melon_boots")))));
					}
				}
				ItemStack _ist3 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_);
				_ist3.m_41663_(Enchantments.f_44975_, 10);
			} else {
				{
					// The fallback for any other or absent Melonsuit value reuses the le_melon
					// set, so it behaves exactly like "normal".
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_helmet")))));
					}
				}
				ItemStack _ist = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_);
				_ist.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_chestplate")))));
					}
				}
				ItemStack _ist1 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_);
				_ist1.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_leggings")))));
					}
				}
				ItemStack _ist2 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_);
				_ist2.m_41663_(Enchantments.f_44975_, 10);
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0,
								new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:le_melon_boots")))));
					}
				}
				ItemStack _ist3 = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_);
				_ist3.m_41663_(Enchantments.f_44975_, 10);
			}
			// A summon without coordinates places Nooroo at the source position, which is the chat
			// location.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:nooroo");
			// Deletes the Butterfly team, which also drops its members, before the melon team is
			// created.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team remove Butterfly");
			// The melon team must exist before the join below. If it already exists, the add
			// command fails and the existing team is used.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team add melon");
			{
				Entity _ent = entity;
				// The join runs from the entity's own command source raised to permission 4, so @s
				// resolves to the chatting player; the detached source used elsewhere carries no
				// entity and could not target it. It runs only on the server side and only when a
				// server is present.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), "team join melon @s");
			}
			// Colours the melon team green once the team exists and holds the player.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team modify melon color green");
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).MelonActived = false;
			// Clears MelonActived, the flag the first group sets, and syncs the change.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).butterflyCaneGo = true;
			// Sets butterflyCaneGo and syncs again, so each flag change is sent by its own sync.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Third group accepts the two comma-free phrasings, in either name order. It removes one
		// YOYO, gives the camo chestplate and the stored ladybugcamo stack, restores the four
		// armour slots from the stored stacks, runs fixmiraculous, summons both Nooroo and Mell
		// and removes the Butterfly team.
		if ((chat.equals("Nooroo Mell Divide!") || chat.equals("Mell Nooroo Divide!"))
				&& entity instanceof Player _plr
						? _plr.m_150109_()
								.m_36063_(new ItemStack((ItemLike) MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get()))
						: false) {
			// The same single YOYO removal as in the second group, done before any item is handed
			// out.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(stk -> _setstack.m_41720_() == stk.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(
						(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				// Like MelonCamo in the first group, the ladybugcamo stack comes from the
				// capability, falling back to a fresh default instance when absent, and is given
				// with its count forced to one.
				ItemStack _setstack = ((MiraculerMonarchAddonModVariables.PlayerVariables) entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Restores stored armour: slot3 goes to the helmet index, slot2 to the chest,
					// slot1 to the legs and slot0 to the boots, so each field number equals the
					// armour list index. Unlike the other groups, no enchantment is added
					// afterwards.
					_player.m_150109_().f_35975_.set(3,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3);
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2);
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1);
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET,
							((MiraculerMonarchAddonModVariables.PlayerVariables) entity
									.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0);
				}
			}
			{
				Entity _ent = entity;
				// Runs fixmiraculous with the argument confirm as the player at permission 4. It
				// comes after the armour restore and before the summons, and runs only on the
				// server side.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), "fixmiraculous confirm");
			}
			// Nooroo appears at the chat location, and then Mell with the player's quoted name as
			// Owner, as in the first group.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"summon miraculer:nooroo");
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:" + quoteNbtString(entity.m_5446_().getString()) + "}"));
			// Only removes the Butterfly team; unlike the second group, no melon team is created
			// or joined.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						"team remove Butterfly");
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).MelonActived = false;
			// Resets MelonActived and sets butterflyCaneGo as the second group does, with a sync
			// after each write.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			(MiraculerMonarchAddonModVariables.MapVariables.get(world)).butterflyCaneGo = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
