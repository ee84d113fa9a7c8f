/*
 * Reacts to exact chat phrases from a player who carries the monarch bug helmet by swapping their
 * worn armor and held items and resetting shared world state. Each chat message reaches the
 * private execute through onChat, which passes the speaker's level, position, entity and message;
 * the public overload does the same with a null event. Three phrase groups select three outcomes.
 * The comma form starting with Tikki equips the MONARCH_P armor set. The comma form starting with
 * Nooroo equips the mrbug suit and moves the player onto a Ladybug team, and the comma-less forms
 * put back armor saved in the player's capability. Each outcome also runs server commands at the
 * speaker's position and writes flags into the world-wide MapVariables, calling syncData after
 * every write.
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
 * Registered on the Forge event bus, so the static onChat handler below is called without an
 * instance of this class being created.
 */
@Mod.EventBusSubscriber
public class MonarchDivideStartProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The coordinates are the player's position when the message is sent, and every command
		// built with a positioned source later runs at that point.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry for callers that have no chat event; it forwards null as the event argument.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// A null entity or a null message ends the call with no changes.
		if (entity == null)
			return;
		if (text == null)
			return;
		// Matching is exact and case-sensitive: the commas, the spaces and the closing exclamation
		// mark must all be present, so "tikki, nooroo, divide!" does nothing. The speaker must
		// also be a Player whose inventory check against a MONARCH_BUG_HELMET stack passes. The
		// three phrase groups are distinct strings, so at most one branch runs per message.
		if (text.equals("Tikki, Nooroo, Divide!") && (entity instanceof Player _plrCldM1 && _plrCldM1.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get())))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				// The predicate compares only the m_41720_ item of each inventory stack with the
				// YOYO's, so a YOYO stack of any count qualifies. The 1 and the player's crafting
				// slots are passed as the remaining arguments of the same inventory call.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// When the player has no player-variables capability, orElse supplies a fresh
				// PlayerVariables, so the stack handed over is that new object's ladybugcamo
				// rather than anything saved earlier.
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo);
				// The count is forced to 1 before giveItemToPlayer, so a saved stack of any size
				// yields a single item.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The armor list index pairs with the slot used in the else branch: 3 is HEAD, 2
			// CHEST, 1 LEGS and 0 FEET. After each piece is set, it is read back from its slot and
			// given the f_44975_ enchantment at level 10, and a non-living entity would get the
			// fallback stack instead.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get());
				_player.m_150109_().f_35975_.set(3, _setstack);
				// m_6596_ on the inventory follows every direct write to the armor list, here and
				// in the other branches.
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get());
				_player.m_150109_().f_35975_.set(2, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get());
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get());
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			// Each command runs through the server's dispatcher with a newly built source at
			// permission level 4, placed at the speaker's coordinates with the fixed Vec2
			// rotation, so it does not depend on the player's own command rights. It is skipped
			// when world is not a ServerLevel.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:tikki"));
			}
			// Only recolors the Butterfly team; the player is not added to it or removed from it
			// here.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("team modify Butterfly color dark_purple"));
			}
			// Each MapVariables field write is followed by its own syncData call on the same
			// world: ladybugactived is cleared first, then LuckyCharmReset is set.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Same exact-match and helmet requirements as the first phrase with the names swapped.
		// This branch hands out two miraculer items by registry id and dresses the player in the
		// mrbug suit.
		if (text.equals("Nooroo, Tikki, Divide!") && (entity instanceof Player _plrCldM1 && _plrCldM1.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get())))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// Items here are looked up by namespaced id in the Forge item registry at call
				// time, so they depend on the miraculer mod's registrations and not on this mod's
				// item holders.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_yoyo_swing")));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Same armor index order and level-10 enchant as the first branch, now with the four
			// mrbug suit pieces.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_helmet")));
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_helmet"))));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_chestplate")));
				_player.m_150109_().f_35975_.set(2, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_chestplate"))));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_leggings")));
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_leggings"))));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_boots")));
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_boots"))));
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, 10);
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:nooroo"));
			}
			// The team commands run in sequence: Butterfly is removed, Ladybug is added, the
			// player joins it, and then it is colored red. The join and the color change only work
			// after the add.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("team remove Butterfly"));
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("team add Ladybug"));
			}
			{
				// Runs as the player, raised to permission 4, because @s in the command must
				// resolve to the player. The guard skips it on the client side or when the entity
				// has no server.
				Entity executor = entity;
				if (!executor.f_19853_.m_5776_() && executor.m_20194_() != null)
					executor.m_20194_().m_129892_().m_82117_(executor.m_20203_().m_81324_().m_81325_(4), ("team join Ladybug @s"));
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("team modify Ladybug color red"));
			}
			// Clears ladybugactived and sets butterflyCaneGo, each followed by a sync;
			// LuckyCharmReset is not touched in this branch.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
		// Accepts either comma-less order. It restores the armor saved in the player's capability
		// instead of equipping a fixed set, and it adds no enchantment to the restored pieces.
		if (((text.equals("Nooroo Tikki Divide!")) || (text.equals("Tikki Nooroo Divide!")))
				&& (entity instanceof Player _plrCldM1 && _plrCldM1.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get())))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
			// Gives both the camo butterfly chestplate and the saved ladybugcamo stack, each
			// trimmed to a count of 1.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// slot3 goes to index 3 (HEAD), slot2 to index 2, slot1 to index 1 and slot0 to index
			// 0 (FEET). Without the capability, the values of a new PlayerVariables are equipped.
			if (entity instanceof Player _player) {
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3);
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3));
			if (entity instanceof Player _player) {
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2);
				_player.m_150109_().f_35975_.set(2, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2));
			if (entity instanceof Player _player) {
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1);
				_player.m_150109_().f_35975_.set(1, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1));
			if (entity instanceof Player _player) {
				ItemStack _setstack = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0);
				_player.m_150109_().f_35975_.set(0, _setstack);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0));
			{
				// fixmiraculous confirm runs as the player at permission 4 after the armor is
				// restored and before the summons.
				Entity executor = entity;
				if (!executor.f_19853_.m_5776_() && executor.m_20194_() != null)
					executor.m_20194_().m_129892_().m_82117_(executor.m_20203_().m_81324_().m_81325_(4), ("fixmiraculous confirm"));
			}
			// Both are summoned at the speaker's position, Nooroo first. After that, the Butterfly
			// team is removed and no Ladybug team is created.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:nooroo"));
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("summon miraculer:tikki"));
			}
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null).m_81324_(),
						("team remove Butterfly"));
			}
			// This branch writes all three flags, each followed by a sync: LuckyCharmReset becomes
			// true, ladybugactived false and butterflyCaneGo true.
			MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
			MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
