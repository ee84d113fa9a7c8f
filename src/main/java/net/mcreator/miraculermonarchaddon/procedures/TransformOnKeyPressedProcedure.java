/*
 * Swaps a player's worn armor for a Monarch P armor set when a transform key is handled. It runs
 * only when the player variables have monarch20 set and the player carries a camo butterfly
 * chestplate. It saves the four worn pieces into the capability's slot3 to slot0, queues a delayed
 * swap, kills nooroo entities on the server side and sets a persistent transform flag. The delayed
 * swap needs a monarch helmet item in the inventory when it fires, and it queues a second, later
 * task that restores any Monarch P piece missing from the inventory.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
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
import net.minecraftforge.registries.ForgeRegistries;

public class TransformOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// orElse supplies a fresh default PlayerVariables when the capability is absent, so the
		// check reads that object's default monarch20 instead of failing. The chestplate test
		// looks for the registry item anywhere in the player's inventory, not only in the chest
		// slot, and a non-player entity never passes.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables()))
				.monarch20
				&& ((entity instanceof Player _plrCldCheck1) && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")))))) {
			// store the currently worn armor in the player variables
			{
				// Slot numbering mirrors the armor list indices used later: head goes to slot3,
				// chest to slot2, legs to slot1 and feet to slot0. Each write syncs on its own, so
				// four sync calls are sent.
				final ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _setval = ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slot0 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The lambda runs later through the mod's server work queue with a delay of 20, while
			// the rest of execute, including the kill command and the flag, continues at once. It
			// captures entity, so its checks see the player's inventory as it is when the task
			// fires, not as it was at key press.
			MiraculerMonarchAddonMod.queueServerWork(20, () -> {
				// If the monarch helmet item is no longer in the inventory when this fires,
				// nothing is swapped and the follow-up task is never queued.
				if ((entity instanceof Player _plrCldCheck2) && _plrCldCheck2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) {
					if (entity instanceof Player _player) {
						// Armor list index 3 is the head slot (2 chest, 1 legs, 0 feet), matching
						// the EquipmentSlot in the else branch. The new piece overwrites what is
						// worn, which was saved earlier, and the inventory is marked changed. The
						// stack is then read back from the slot and enchanted at level 10.
						_player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
					((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
					((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
					((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
					((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
					// re-equip any suit piece that is no longer in the inventory
					MiraculerMonarchAddonMod.queueServerWork(50, () -> {
						// Queued from inside the first task, so its delay of 50 starts when that
						// task runs, giving a total of 70 after the key press. A piece is
						// recreated and re-enchanted only when no matching stack is found anywhere
						// in the inventory; a piece still held, even outside its armor slot, is
						// left as it is.
						if (!((entity instanceof Player _plrCldCheck3) && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get())))) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
							((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						}
						if (!((entity instanceof Player _plrCldCheck3) && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get())))) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
							((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						}
						if (!((entity instanceof Player _plrCldCheck3) && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get())))) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
							((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						}
						if (!((entity instanceof Player _plrCldCheck3) && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get())))) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
							((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						}
					});
				}
			});
			// The command needs a server level, so on a client-side world no nooroo entity is
			// killed, though the flag below is still set. The source has permission level 4 and
			// suppressed output. The selector has no distance or area arguments, so x, y, z only
			// set the command origin and do not limit which nooroo entities are removed.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"kill @e[type=miraculer:nooroo]");
			}
			// set the "transform" flag in the entity's persistent data, which is saved with it.
			// This runs right away, not inside the delayed task, so the flag is set even when the
			// suit swap is later skipped.
			entity.getPersistentData().m_128379_("transform", true);
		}
	}
}
