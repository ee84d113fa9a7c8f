/*
 * Watches server chat and, when a player types a phrase containing "Nooroo", "Mell" and "Unify!"
 * while carrying the right items, replaces all four armor slots with the MONAR_MELL set, uses up
 * one companion item, runs several server commands and hands out items. Both paths live in the
 * same if/else-if chain in one method. The first is keyed on comma-terminated words plus a
 * MONARCH_P_HELMET in the inventory. The second requires the monarch20 capability flag and a camo
 * butterfly chestplate, and it stores the worn armor in capability fields before replacing it. In
 * both paths the chosen companion item is written to the capability's MelonCamo field first and
 * then read back to decide which item to remove, so those two steps must stay in that order.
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

@Mod.EventBusSubscriber
public class MonarMellUnifProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		// The player's own level and current coordinates become the origin for the commands run
		// later, and the unformatted chat text is the phrase that gets matched. The event object
		// is forwarded, but the method body never reads it.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers that have no event: it passes null for the event, which is harmless
	 * because the body never reads that parameter.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// Both paths need a sender and a message, so if either is missing nothing happens.
		if (entity == null || text == null)
			return;
		// Matching is a case-sensitive substring search, so the words may appear anywhere and in
		// any order. For example, "Mell, Nooroo, Unify!" passes. Beyond the wording, the sender
		// must be a Player holding a MONARCH_P_HELMET and at least one of the five listed
		// companion items. For a non-player every inventory test yields false, so this branch only
		// runs for players.
		if (text.contains("Nooroo,") && (text.contains("Mell,") && (text.contains("Unify!") && (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get())) : false) && ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false)
				|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false))))) {
			// The five checks run in order and each one overwrites MelonCamo, so when several
			// companion items are held the last match wins. For example, holding gold_pin_c and
			// crimson_pin_c leaves MelonCamo as crimson_pin_c, and only the crimson pin is
			// consumed below while the gold pin stays.
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
				// This reads MelonCamo back from the capability that was just written and removes
				// at most one item (count 1) whose Item matches it, ignoring stack size and tags.
				// The search covers the inventory and the crafting slots of the player's inventory
				// menu. If the capability is absent, the lookup falls back to a fresh
				// PlayerVariables instead.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Armor list indices run from feet at 0 to head at 3, so index 3 is the helmet. In
				// this branch the previous helmet is overwritten in place and not stored anywhere,
				// and the inventory is then marked as changed.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get()));
			}
			// This runs after the piece is placed, so the level-10 enchantment lands on the new
			// MONAR_MELL_HELMET stack read back from the slot. Moving it above the placement would
			// enchant the old item instead.
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.HEAD).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_CHESTPLATE.get()));
			}
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.CHEST).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_LEGGINGS.get()));
			}
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.LEGS).m_41663_(Enchantments.f_44975_, 10);
			{
				// The same place-then-enchant pattern repeats for chest (index 2), legs (1) and
				// boots (0), and each previous item is discarded rather than saved.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_BOOTS.get()));
			}
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.FEET).m_41663_(Enchantments.f_44975_, 10);
			// The command runs as a nameless source with no rotation, positioned at the sender,
			// with permission level 4 and suppressed output, so a failing command prints nothing.
			// The selector has no distance limit, so every mell entity it finds is removed, not
			// only one near the player.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("kill @e[type=forgotton_kwamis_remastered:mell]"));
			// This recolors a team named Butterfly, but this branch never creates that team. The
			// command therefore only has an effect when the team already exists.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("team modify Butterfly color dark_red"));
			// giveItemToPlayer puts the single trident into the inventory and drops it at the
			// player when it doesn't fit.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TRIDENT.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// This branch matches "Nooroo" and "Mell" without commas, so any message that fits the
		// first branch's wording also fits this one. The two blocks form an if/else-if chain, so
		// a single message runs at most one of them.
		else if (text.contains("Nooroo") && (text.contains("Mell") && (text.contains("Unify!") && ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).monarch20
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")))) : false) && ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false) || (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false)
						|| (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false)))))) {
			// The guard above also needs monarch20 to be true on the capability, or on a fresh
			// PlayerVariables if the capability is absent. Here the worn pieces are stored in
			// slot3 down to slot0, and this must happen before the blocks below overwrite those
			// armor slots. The helmet is stored only if it is neither of the two camo ladybug
			// helmets; otherwise slot3 keeps whatever it held before.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))) {
				ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The chest piece is skipped when it is the camo butterfly chestplate, so slot2 keeps
			// its earlier value in that case.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() != ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))) {
				ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Leggings and boots are stored unconditionally, including an empty stack when the
				// slot is bare.
				ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot0 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// As in the first branch, each later match overwrites MelonCamo, so crimson_pin_c
			// takes priority whenever it is held alongside any of the other four.
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:melon_camo_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:silver_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:gold_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:rose_gold_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")))) : false) {
				ItemStack _setval = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("forgotton_kwamis_remastered:crimson_pin_c")));
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MelonCamo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This consumes one item of the stored companion type, which works because the
			// ifPresent writes just above run immediately, before this lookup.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MelonCamo;
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_HELMET.get()));
			}
			// Enchanting follows placement for the same reason as in the first branch: the
			// enchantment must apply to the new piece, not the stored one.
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.HEAD).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_CHESTPLATE.get()));
			}
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.CHEST).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_LEGGINGS.get()));
			}
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.LEGS).m_41663_(Enchantments.f_44975_, 10);
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONAR_MELL_BOOTS.get()));
			}
			if (entity instanceof LivingEntity _entGetArmor)
				_entGetArmor.m_6844_(EquipmentSlot.FEET).m_41663_(Enchantments.f_44975_, 10);
			// These are the same two commands the first branch runs. Here the recolor comes before
			// the team is added further down, so on a server with no Butterfly team yet it does
			// nothing, and the recolor after the add is the one that applies.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("kill @e[type=forgotton_kwamis_remastered:mell]"));
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("team modify Butterfly color dark_red"));
			// This branch also removes every nooroo entity the selector finds, which the first
			// branch leaves alone.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("kill @e[type=miraculer:nooroo]"));
			// This creates the team. If the team already exists the command fails, and the failure
			// stays silent because output is suppressed.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("team add Butterfly"));
			// This runs as the sender itself, using its position, rotation and name, so @s
			// resolves to that player. It only runs on the logical server, when a server instance
			// exists. Unlike the other commands, its output is not suppressed.
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						(entity.f_19853_ instanceof ServerLevel _lvl ? _lvl : null), 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), ("team join Butterfly @s"));
			// The recolor is repeated after the add, so the color is set even when the team was
			// only just created.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						("team modify Butterfly color dark_red"));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TRIDENT.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Besides the trident, this branch also hands out one moth_cane, which likewise drops
			// at the player if the inventory is full.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:moth_cane")));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// This consumes one camo butterfly chestplate, the item the guard required. It runs
			// after the chest slot was already replaced, so a chestplate that had been worn is
			// gone by now. In that case only another copy elsewhere in the inventory or the
			// crafting slots can be taken, and if there is none, nothing is removed.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
