/*
 * When execute is called for a player whose stored variables have monarch20 set and whose
 * inventory holds the camo butterfly chestplate, the four worn armor pieces are saved into the
 * player variables. A server command then removes every nooroo entity at once, and a tick-counting
 * listener waits 20 server ticks. After that wait, if the monarch helmet is in the inventory, all
 * four armor slots are overwritten with enchanted monarch P pieces, and a second listener is
 * scheduled 50 ticks later. That second listener re-adds and re-enchants any P piece no longer
 * found in the inventory. Each listener registers itself on the Forge event bus and unregisters
 * after its single run.
 */
package net.mcreator.miraculermonarchaddon.procedures;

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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class TransformOnKeyPressedProcedure {
	/**
	 * The coordinates serve only as the command source position, and world must be a ServerLevel
	 * for the command to run; world is also handed to the tick listeners.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// orElse supplies a fresh PlayerVariables when the entity has no capability, so the flag
		// is read from default values instead of failing. The chestplate is looked up by registry
		// name, and the pattern match limits everything below to players.
		if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).monarch20
				&& (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))))))) {
			{
				// The head stack goes to slot3, so the fields slot3 to slot0 for head, chest, legs
				// and feet match the armor indices 3 to 0 written later; each saved field lines up
				// with the slot it came from.
				final ItemStack _ist = entity instanceof LivingEntity
						? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_;
				// Each field write has its own sync, so the four blocks send four syncs; ifPresent
				// turns the write into a no-op when the capability is absent.
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((MiraculerMonarchAddonModVariables.PlayerVariables) capability).slot3 = _ist;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _ist = entity instanceof LivingEntity
						? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST)
						: ItemStack.f_41583_;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((MiraculerMonarchAddonModVariables.PlayerVariables) capability).slot2 = _ist;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final ItemStack _ist = entity instanceof LivingEntity
						? ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS)
						: ItemStack.f_41583_;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((MiraculerMonarchAddonModVariables.PlayerVariables) capability).slot1 = _ist;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The feet stack goes to slot0, matching armor index 0 used for the boots later.
				final ItemStack _ist = entity instanceof LivingEntity
						? ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET)
						: ItemStack.f_41583_;
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((MiraculerMonarchAddonModVariables.PlayerVariables) capability).slot0 = _ist;
					capability.syncPlayerVariables(entity);
				});
			}
			// Equips the suit after a delay counted in server ticks
			new Object() {
				// Counts END phases since start and is compared with waitTicks. For example,
				// start(world, 20) runs on the 20th tick end.
				private int ticks = 0;
				private float waitTicks;
				// Kept so that run can pass the level on to the nested listener.
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Once registered, tick receives every ServerTickEvent until run unregisters
					// this object.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// The event fires in both START and END phases each server tick, so counting
					// only END advances ticks once per tick.
					if (event.phase == TickEvent.Phase.END) {
						ticks++;
						if (ticks >= waitTicks) {
							run();
						}
					}
				}

				private void run() {
					// The inventory is checked again at run time, because it may have changed
					// during the wait. Without the helmet nothing is equipped, but the listener
					// still unregisters below.
					if (entity instanceof Player _playerHasItem
							&& _playerHasItem.m_150109_().m_36063_(new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))))) {
						if (entity instanceof Player _player) {
							// Armor index 3 is the head slot, and set replaces whatever is worn
							// there, so the stacks saved earlier in slot0 to slot3 are the only
							// record of it. m_6596_ is called after each armor write. The new
							// piece is then read back from its slot and enchanted at level 10.
							_player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
						}
						((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						if (entity instanceof Player _player) {
							// Same pattern for index 2, the chest slot; index 1 for legs and index
							// 0 for feet follow.
							_player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
						}
						((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
						}
						((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
						}
						((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 10);
						// Later, puts back any suit piece that is no longer in the inventory
						new Object() {
							// A separate counter for the follow-up wait, which starts with 50
							// ticks when the first listener runs.
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									ticks++;
									if (ticks >= waitTicks) {
										run();
									}
								}
							}

							// Uses the entity captured from execute, so it acts on the same player
							// even after 50 more ticks.
							private void run() {
								// The check searches the whole inventory, not just the armor slot,
								// so a piece moved elsewhere counts as present and is not
								// replaced. A missing piece is put back in its armor slot and
								// enchanted again.
								if (!(entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get())))) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
									}
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_,
											10);
								}
								// Same restore for the chestplate at index 2, then the leggings at
								// index 1 and the boots at index 0.
								if (!(entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get())))) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
									}
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_,
											10);
								}
								if (!(entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get())))) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
									}
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_,
											10);
								}
								if (!(entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get())))) {
									if (entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
										_player.m_150109_().m_6596_();
									} else if (entity instanceof LivingEntity _entity) {
										_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
									}
									((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_,
											10);
								}
								// Unregisters after one pass, so the restore happens only once.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(this.world, 50);
					}
					// This sits outside the helmet check, so the first listener stops after its
					// run whether or not the suit was equipped.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
			// Runs right away in execute, before either delay ends, and only when world is a
			// ServerLevel. The command source has permission level 4 at x, y, z, and the selector
			// kills every entity of the nooroo type.
			if (world instanceof ServerLevel _level)
				_level.m_142572_().m_129892_().m_82117_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""), _level.m_142572_(), null)
								.m_81324_(),
						("kill @e[type=miraculer:nooroo]"));
		}
	}
}
