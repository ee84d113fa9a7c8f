/*
 * Reacts to phrases in a player's chat message by swapping held items, giving items or running
 * server commands. The phrases are miraculer transformation and ability calls. onChat hands the
 * sending player's level, position and message to the private execute. That method tests each
 * phrase on its own, so a message holding several phrases triggers every matching branch in order.
 * Every branch first needs the m_36063_ test for a miraculer:monarch_chestplate stack to pass.
 * Most branches also read a flag from PlayerVariables, and a fresh default instance stands in when
 * the capability is absent. The Lucky Charm branch also sets a shared map variable and schedules a
 * delayed grant on the server tick.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class POWERChatProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The seven-argument overload is called directly, so the chat event itself is passed along
		// with the sender's level field, coordinates and raw message text.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(),
				event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, and the matching
	 * below behaves the same either way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String chat) {
		execute(null, world, x, y, z, entity, chat);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String chat) {
		// Without an entity or a message there is nothing to match or act on.
		if (entity == null || chat == null)
			return;
		// Any message containing Wings Fall!, which includes Dark Wings Fall!, hands the same
		// world, position and entity to DontChangeAtAllOnKeyPressedProcedure.
		if (chat.contains("Dark Wings Fall!") || chat.contains("Wings Fall!")) {
			if (entity instanceof Player _player && _player.m_150109_()
					.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				DontChangeAtAllOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
		if (chat.contains("Venom!")) {
			if (entity instanceof Player _player && _player.m_150109_()
					.m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))))) {
				// Venom only works when the item from m_21205_ is SPINNING_TOP; no capability flag
				// is checked for this phrase.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == MiraculerMonarchAddonModItems.SPINNING_TOP.get()) {
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.VENOM.get());
						_setstack.m_41764_(1);
						// The MAIN_HAND slot is overwritten with a single VENOM stack, so the
						// spinning top is replaced rather than returned to the inventory.
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player1)
							_player1.m_150109_().m_6596_();
					}
				}
			}
		}
		// Shell-ter! requires turtleactive and gives one shell_ter_amo per matching message;
		// giveItemToPlayer drops the stack in the world when the inventory has no room.
		if (chat.contains("Shell-ter!")) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				if (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables()).turtleactive) {
					if (entity instanceof Player _player1) {
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:shell_ter_amo")));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
					}
				}
		}
		if (chat.contains("Shell Off!")) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				if (entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())
						.turtleactive) {
					// A CommandSourceStack is built at the speaker's coordinates with permission
					// level 4 to run the kill, and only on a ServerLevel. The selector has no
					// distance or owner filter, so every miraculer:shell_ter it can reach is
					// removed, not just this player's.
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
								new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("kill @e[type=miraculer:shell_ter]"));
				}
		}
		// Amoktized and the phrase below run identical bodies: with peacockActive set and
		// PURPLE_FEATHER as the m_21205_ item, the MAIN_HAND slot becomes one amok_item.
		if (chat.contains("Amoktized")) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				if (entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())
						.peacockActive) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == MiraculerMonarchAddonModItems.PURPLE_FEATHER.get()) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:amok_item")));
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player1)
								_player1.m_150109_().m_6596_();
						}
					}
				}
		}
		// Same effect as Amoktized, kept as a separate branch. A message containing both phrases
		// runs the swap twice, and the second pass finds amok_item instead of a feather and does
		// nothing.
		if (chat.contains("feel my emotion little feather.")) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				if (entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())
						.peacockActive) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == MiraculerMonarchAddonModItems.PURPLE_FEATHER.get()) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:amok_item")));
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player1)
								_player1.m_150109_().m_6596_();
						}
					}
				}
		}
		// With peacockActive and a PURPLE_FEATHER held, six kill commands run one after another,
		// one for each of three entity types and one for each cataclysmed variant. Each command
		// builds its own level-4 source at the speaker's position.
		if (chat.contains("i release you from your existence!")) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				if (entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())
						.peacockActive) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.PURPLE_FEATHER.get()) {
						if (world instanceof ServerLevel _level)
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("kill @e[type=miraculer:sentimoth]"));
						if (world instanceof ServerLevel _level)
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("kill @e[type=miraculer:cataclysmed_sentimoth]"));
						if (world instanceof ServerLevel _level)
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("kill @e[type=miraculer:candyman]"));
						if (world instanceof ServerLevel _level)
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("kill @e[type=miraculer:cataclysmed_candyman]"));
						if (world instanceof ServerLevel _level)
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("kill @e[type=miraculer:kuro_neko]"));
						if (world instanceof ServerLevel _level)
							_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
									new TextComponent(""), _level.m_142572_(), null).m_81324_(), ("kill @e[type=miraculer:cataclysmed_kuro_neko]"));
					}
				}
		}
		if (chat.contains("Lucky Charm")) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				if (entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())
						.ladybugactive) {
					// Lucky Charm needs ladybugactive and a YOYO as the m_21205_ item.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MiraculerMonarchAddonModItems.YOYO.get()) {
						// The shared map flag LuckyCharmReset is set and syncData(world) is called
						// before the delayed grant is scheduled, so the flag changes even though
						// the item arrives later.
						MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
						MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
						// hands out one random lucky charm item after waitTicks server ticks
						new Object() {
							// Counts server ticks seen since registration and is compared against
							// waitTicks.
							private int ticks = 0;
							private float waitTicks;
							private LevelAccessor world;

							// Registering on the Forge event bus is what makes tick start
							// receiving server ticks; until start runs, nothing happens.
							public void start(LevelAccessor world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Only the END phase counts, so each server tick adds exactly one.
								// With start(world, 20) below, run fires on the twentieth tick
								// after the message.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								// The branches cover charm values 1 through 5, one lucky_charm
								// item each. Any other value gives nothing but still reaches the
								// unregister below.
								int charm = Mth.m_14072_(new Random(), 1, 5);
								if (charm == 1) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_axe")));
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								} else if (charm == 2) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_bow")));
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								} else if (charm == 3) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_clock")));
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								} else if (charm == 4) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_pickaxe")));
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								} else if (charm == 5) {
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:lucky_charm_sword")));
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								}
								// Unregistering after the grant is what makes this one-shot.
								// Without it, tick would keep calling run on every later tick,
								// since ticks stays at or above waitTicks, and would hand out a
								// charm each time.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 20);
					}
				}
		}
		// Both spellings are accepted: Catacylsm! is not contained in Cataclysm, so each needs its
		// own test. The branch requires catActive.
		if (chat.contains("Cataclysm") || chat.contains("Catacylsm!")) {
			if (entity instanceof Player _player
					&& _player.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate")))))
				if (entity
						.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())
						.catActive) {
					{
						Entity _ent = entity;
						// The command runs only when m_5776_ on the entity's level is false and
						// m_20194_ is non-null. It uses the player's own command source raised
						// with m_81325_(4), so @s is the speaker. 99999 is the duration argument
						// of the effect give command.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), ("effect give @s miraculer:cataclysming 99999"));
					}
				}
		}
	}
}
