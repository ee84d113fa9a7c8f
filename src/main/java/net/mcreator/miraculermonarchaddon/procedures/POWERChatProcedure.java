/*
 * Reads each submitted server chat message and turns phrases in the raw text as spoken power
 * commands for the sending player. Each phrase is found with a case-sensitive substring match, so
 * it can sit anywhere in a longer message. The checks are mostly independent ifs, so one message
 * can fire several powers in the order they appear. Most powers also need a passing m_36063_ test
 * against a miraculer item stack, plus a flag read from the player's capability, and some need a
 * given item from m_21205_. Effects are item swaps or gifts, console commands, capability flag
 * writes and world-level MapVariables writes, some deferred through queueServerWork.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.MiraculerMonarchAddonMod;
import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
 * Registered on the Forge event bus through the annotation, so onChat is found without manual
 * registration; all members are static and the class keeps no fields of its own.
 */
@Mod.EventBusSubscriber
public class POWERChatProcedure {
	/**
	 * Takes the level and coordinates from the sending player and the message from getRawText,
	 * then hands the event itself to the private overload.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent.Submitted event) {
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(),
				event.getRawText());
	}

	/**
	 * Entry for callers that have no chat event; it passes null as the event and otherwise reaches
	 * the same logic as onChat.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String chat) {
		execute(null, world, x, y, z, entity, chat);
	}

	/**
	 * Returns at once on a null entity or message. Capability reads use orElse with a fresh
	 * PlayerVariables, so a player without the capability is judged by that new object's values,
	 * while writes go through ifPresent and are dropped in that case.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String evchat) {
		if (entity == null || evchat == null)
			return;
		// "Dark Wings Fall!" contains "Wings Fall!", so the second test alone decides this branch;
		// either phrase runs the procedure at once, unlike the transform below.
		if ((evchat.contains(("Dark Wings") + " " + ("Fall!")) || evchat.contains(("Wings") + " " + ("Fall!")))
				&& entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))) {
			DontChangeAtAllOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
		// Unlike the other powers this one tests a camo_butterfly_chestplate stack, and the
		// transform is queued with a delay of 20 instead of running immediately; the lambda
		// captures world, position and entity as they were at chat time.
		if ((evchat.contains(("Nooroo") + ", " + ("Dark") + " " + ("Wings") + " " + ("Rise!")) || evchat.contains(("Nooroo,") + " " + ("Wings") + " " + ("Rise!")))
				&& entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))))) {
			MiraculerMonarchAddonMod.queueServerWork(20, () -> {
				TransformOnKeyPressedProcedure.execute(world, x, y, z, entity);
			});
		}
		// Venom needs only the monarch_chestplate test, with no capability flag.
		if (evchat.contains(("Venom") + "!") && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))) {
			// A non-living entity falls back to ItemStack.f_41583_ for the comparison, so only a
			// SPINNING_TOP from m_21205_ leads to the swap.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.SPINNING_TOP.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.VENOM.get());
					_setstack.m_41764_(1);
					// m_21008_ puts a new one-item VENOM stack into InteractionHand.MAIN_HAND in
					// place of what was there, so a held stack of several spinning tops goes as a
					// whole; players then get m_6596_ on their inventory.
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
		// Needs turtleactive; each matching message hands over one more shell_ter_amo, with no
		// check on how many the player already has, and giveItemToPlayer drops what does not fit
		// in the inventory.
		if (evchat.contains(("Shell") + "-" + ("ter") + "!") && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:shell_ter_amo")));
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// Also gated on turtleactive; the kill runs from a level-4 source at the speaker's
		// position with no entity, so its selector is not limited to the speaker's own shell_ter
		// entities.
		if (evchat.contains(("Shell") + " " + ("Off")) && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).turtleactive) {
			// Every console command built this way is wrapped in a ServerLevel test, so on any
			// other LevelAccessor it is skipped without notice.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						"kill @e[type=miraculer:shell_ter]");
		}
		// "Amoktized" and the sentence branch below do the same thing: with peacockActive and
		// PURPLE_FEATHER in the main hand, the feather is replaced by one amok_item.
		if (evchat.contains(("Amoktized")) && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.PURPLE_FEATHER.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:amok_item")));
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
		// Second trigger for the same swap; a message holding both phrases swaps once, because by
		// the time this branch runs the main hand holds amok_item and the PURPLE_FEATHER test
		// fails.
		if (evchat.contains(("feel") + " " + ("my") + " " + ("emotion") + " " + ("little") + " " + ("feather"))
				&& entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.PURPLE_FEATHER.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:amok_item")));
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
		// Requires peacockActive and PURPLE_FEATHER in the main hand but, unlike the two branches
		// above, leaves the held item alone and only removes entities.
		if (evchat.contains(("i") + " " + ("release") + " " + ("you") + " " + ("from") + " " + ("your") + " " + ("existence"))
				&& entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).peacockActive) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.PURPLE_FEATHER.get()) {
				// Six separate kill commands, one per entity type, each through a new level-4
				// source at the speaker; their order has no effect since each targets only its own
				// type.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"kill @e[type=miraculer:sentimoth]");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "kill @e[type=miraculer:cataclysmed_sentimoth]");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"kill @e[type=miraculer:candyman]");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "kill @e[type=miraculer:cataclysmed_candyman]");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"kill @e[type=miraculer:kuro_neko]");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "kill @e[type=miraculer:cataclysmed_kuro_neko]");
			}
		}
		// Lucky Charm has two paths: if the monarch_chestplate test passes it needs ladybugactive
		// and a YOYO, otherwise it falls to the MONARCH_BUG_HELMET path. A player who passes the
		// chestplate test but lacks ladybugactive never reaches the helmet path.
		if (evchat.contains(("Lucky") + " " + ("Charm"))) {
			if (entity instanceof Player _playerHasItem
					&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))) {
				// Both the capability flag and the main-hand YOYO must hold; if either fails, this
				// path does nothing at all.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.YOYO.get()) {
					// LuckyCharmReset lives in MapVariables fetched from the world, so it is not
					// keyed by player; syncData is called after the write.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// after a short delay, hand out a random lucky charm item
					MiraculerMonarchAddonMod.queueServerWork(26, () -> {
						// Each roll from 1 to 5 maps to one lucky_charm item given through
						// giveItemToPlayer, for example a roll of 3 gives lucky_charm_clock; a
						// value outside 1 to 5 would give nothing.
						int _roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						if (_roll == 1) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_axe")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 2) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_bow")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 3) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_clock")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 4) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (_roll == 5) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword")));
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					});
				}
			} else {
				// Helmet path: no ladybugactive is needed, only the MONARCH_BUG_HELMET test and a
				// YOYO, and the gift is queued with 20 instead of 26.
				if (entity instanceof Player _playerHasItem
						&& _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()))) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.YOYO.get()) {
						MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
						MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
						MiraculerMonarchAddonMod.queueServerWork(20, () -> {
							int _roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
							if (_roll == 1) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_axe")));
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (_roll == 2) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_bow")));
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (_roll == 3) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_clock")));
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (_roll == 4) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe")));
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (_roll == 5) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword")));
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						});
					}
				}
			}
		}
		// The trigger is "Miraculous" followed by a space, so the word at the very end of a
		// message does not match. The layout mirrors Lucky Charm, but the held item must be one of
		// the five lucky_charm items.
		if (evchat.contains(("Miraculous") + " ")) {
			if (entity instanceof Player _playerHasItem
					&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))) {
				// ladybugactive and the five-way main-hand comparison must both pass; any other
				// held item ends this path.
				if ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugactive
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("miraculer:lucky_charm_axe"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_bow"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_clock"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_sword")))) {
					// Sets LuckyCharmReset and syncs before any of the functions run.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Fifty passes, each running miraculousmlb_1 then miraculousmlb_2, give
						// 100 function runs inside this one chat handler call.
						for (int index0 = 0; index0 < 50; index0++) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 20), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										"function miraculer_monarch_addon:miraculousmlb_1");
							// Both functions run from a source at y + 20, so relative coordinates
							// inside them resolve 20 blocks above the speaker.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 20), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										"function miraculer_monarch_addon:miraculousmlb_2");
						}
					}
				}
			} else {
				// Helmet path with no ladybugactive requirement; the held item check is the same
				// five-way comparison.
				if (entity instanceof Player _playerHasItem
						&& _playerHasItem.m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()))
						&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("miraculer:lucky_charm_axe"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_bow"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_clock"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe"))
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("miraculer:lucky_charm_sword")))) {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// Same loop as above: 50 passes, 100 function runs in all.
						for (int index1 = 0; index1 < 50; index1++) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 20), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										"function miraculer_monarch_addon:miraculousmlb_1");
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 20), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), null).m_81324_(),
										"function miraculer_monarch_addon:miraculousmlb_2");
						}
					}
				}
			}
		}
		// Either "Cataclysm" anywhere or "Catacylsm!" triggers, and catActive is required.
		if ((evchat.contains(("Cataclysm")) || evchat.contains(("Catacylsm") + "!")) && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).catActive) {
			{
				Entity _ent = entity;
				// Uses the player as the command's entity so @s is the speaker; it runs only when
				// the m_5776_ test on the player's level is false and m_20194_ is non-null. The
				// 99999 is the duration argument of effect give.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
							_ent), ("effect give @s miraculer:cataclysming 99999"));
				}
			}
		}
		// Burrow only sets BurrowActive to true; nothing in this handler sets it back to false.
		if (evchat.contains(("Burrow") + "!") && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).RabbitActive) {
			{
				// syncPlayerVariables is called right after the write, inside the same ifPresent
				// lambda.
				boolean _setval = (boolean) (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BurrowActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Multitude and the Unite branch form a toggle on the capability's multitude flag: this
		// branch needs it false and sets it true at the end, while Unite needs it true and clears
		// it.
		if (evchat.contains(("Multitude")) && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseActive
				&& !(entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).multitude) {
			{
				// The loop bound is Multitude cast to int, re-read from the capability at each
				// test; with Multitude 3 it summons three miraculer:multitude entities whose Owner
				// is the speaker's display-name string, and a value of 0 or less summons none.
				for (int index2 = 0; index2 < (int) ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).Multitude); index2++) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								("summon miraculer:multitude ~ ~ ~ {Owner:" + entity.m_5446_().getString() + "}"));
					// ArmorCopy is written and synced inside the loop, once per summon, so with
					// Multitude 3 it is set to true three times.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).ArmorCopy = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// Passes the Multitude value, joined into the text, to scale divide for every
			// miraculer:multitude the selector matches, not only the ones just summoned.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						("scale divide "
								+ (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).Multitude)
								+ " @e[type=miraculer:multitude]");
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The same divide is applied to the speaker through an entity-sourced command
					// so that @s resolves to them.
					_ent.m_20194_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.f_19853_.m_7654_(), _ent), ("scale divide "
											+ (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).Multitude)
											+ " @s");
				}
			}
			{
				// Set after the summons and scaling, so a later Multitude message is refused by
				// the !multitude test until Unite clears it.
				boolean _setval = (boolean) (true);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.multitude = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// "Unite" or "Fall In" anywhere in the message qualifies; MouseActive and a true multitude
		// flag are both required.
		if ((evchat.contains(("Unite")) || evchat.contains(("Fall") + " " + ("In"))) && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseActive
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).multitude) {
			// Kills every miraculer:multitude the selector matches, not only ones owned by the
			// speaker.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						"kill @e[type=miraculer:multitude]");
			{
				// Clearing the flag lets a later Multitude message split again.
				boolean _setval = (boolean) (false);
				entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.multitude = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Resets the speaker's scale outright, so it does not depend on the current
				// Multitude value used for the divide.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _servLvl ? _servLvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
							_ent), ("scale reset @s"));
				}
			}
		}
		// Second Chance is a two-step state in MapVariables: the first use arms it, and a later
		// use while armed sets ReturnToThePast. SnakeActive is required, and SNAKE_MIRACULOUS may
		// be in either hand, through m_21205_ or m_21206_.
		if (evchat.contains(("Second") + " " + ("Chance")) && entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))
				&& (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeActive) {
			// First use: SecondChanceSet is raised now, and the work queued with delay 0 lowers it
			// and raises SecondChanceActived, with syncData after each write.
			if (MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceActived == false
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS
							.get()
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS
									.get())) {
				// SecondChanceSet stays true only until the queued work runs.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceSet = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				// on the next server tick, turn the pending set flag into an active second chance
				MiraculerMonarchAddonMod.queueServerWork(0, () -> {
					MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceSet = false;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
				});
			} else if (MiraculerMonarchAddonModVariables.MapVariables.get(world).SecondChanceActived == true
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS
							.get()
							|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS
									.get())) {
				// Second use while SecondChanceActived is true: only ReturnToThePast is set, and
				// SecondChanceActived stays true.
				MiraculerMonarchAddonModVariables.MapVariables.get(world).ReturnToThePast = true;
				MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
