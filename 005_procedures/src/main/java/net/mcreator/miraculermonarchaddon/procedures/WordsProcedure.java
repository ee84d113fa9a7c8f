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
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WordsProcedure {
	/**
	 * Fires for every chat message the server receives; this method does no filtering of its own
	 * and passes the raw message text straight to the worker.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The world and the x, y, z handed on are all read from the chatting player, so every
		// CommandSourceStack built further down is placed where that player stood when the message
		// was sent.
		execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getMessage());
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, and because the worker
	 * never reads its event parameter, both paths give the same result.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		execute(null, world, x, y, z, entity, text);
	}

	/**
	 * Worker for both entry points. All effects hang off the single outer if, so when the prefix,
	 * the suffix or the chestplate test fails, the method returns having changed nothing at all.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		// Both values are used right away, the text by WordsDecodeIGProcedure and startsWith and
		// the entity by every capability and inventory call, so a null for either would throw;
		// returning early avoids that.
		if (entity == null || text == null)
			return;
		String Endword = "";
		// The end word is derived from the very message being tested, so the suffix check compares
		// the chat text with a value computed from itself; the rules for that value live in
		// WordsDecodeIGProcedure.
		Endword = WordsDecodeIGProcedure.execute(text);
		// All three tests must hold. The prefix "Nooroo," is case-sensitive, so "nooroo, ..."
		// fails. The item test only runs for a Player; for any other entity the ternary yields
		// false, so only players can reach the body. The stack tested is a fresh
		// camo_butterfly_chestplate, built anew on each call.
		if (text.startsWith("Nooroo,") && text.endsWith(Endword)
				&& (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")))) : false)) {
			// Hands back whatever sits in the head slot before that slot is overwritten further
			// down; doing the overwrite first would lose the worn piece. Each stack goes through
			// m_41764_(1) before ItemHandlerHelper.giveItemToPlayer.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof LivingEntity _entArmor) ? _entArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Same hand-back for the chest slot. It has to run before index 2 of the armor list is
			// replaced below, for the same reason as the head slot.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof LivingEntity _entArmor) ? _entArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Same hand-back for the legs slot, which is written at index 1 further down.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof LivingEntity _entArmor) ? _entArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Same hand-back for the feet slot, the last of the four; index 0 is overwritten
			// below.
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity instanceof LivingEntity _entArmor) ? _entArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_;
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// For players the armor list f_35975_ is written by index, and m_6596_() is called
			// after each write. The indices run 3 for head, 2 for chest, 1 for legs and 0 for
			// feet, matching the EquipmentSlot named on each else branch. Changing an index here
			// without changing its slot name would put a piece where the hand-back above did not
			// empty it.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))));
			// Index 2 pairs with EquipmentSlot.CHEST on the other branch, so the chestplate lands
			// in the slot emptied by the chest hand-back.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_chestplate"))));
			// Index 1 pairs with EquipmentSlot.LEGS; the leggings go where the legs hand-back took
			// its stack from.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_leggings"))));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_leggings"))));
			// Index 0 pairs with EquipmentSlot.FEET, the lowest index in the list.
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_boots"))));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_boots"))));
			// Takes away one camo_butterfly_chestplate, the item the entry test asked for. The
			// predicate compares only the item from m_41720_(), so the held stack's own data plays
			// no part, and the limit of 1 means a player holding two keeps one. The enchant calls
			// that follow act on whatever the four armor slots hold after the writes above, each
			// at level 10.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")));
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) 10);
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) 10);
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) 10);
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41663_(Enchantments.f_44975_, (int) 10);
			{
				// The key is "transform" in the entity's persistent data. Any code
				// that reads the flag has to use the same key and case.
				entity.getPersistentData().m_128379_("transform", (true));
			}
			// The moth_cane is given after the armor enchant calls, and those only touch the four
			// armor slots, so the cane is not one of the enchanted stacks. It goes through the
			// same m_41764_(1) then giveItemToPlayer path as the handed-back armor.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:moth_cane"))).copy();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Built from CommandSource.f_80164_ at the chat position with permission level 4, so
			// the command does not depend on the player's own rights, and m_81324_() is applied
			// before it runs. The @e selector has no distance limit, so it matches every nooroo
			// entity the selector can reach, not only ones near the player.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
						_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:nooroo]");
			}
			// Creates the team that the next step joins; running the join before this would find
			// no team on a first transformation. On later runs the team already exists, so this
			// command fails, but the return value is ignored and the steps after it still run.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
						_level.m_142572_(), null).m_81324_(), "team add Butterfly");
			}
			{
				// Unlike the other commands, this one runs from the entity's own source,
				// m_20203_(), raised with m_81325_(4), so @s in "team join" means the chatting
				// player. The guard skips it when f_19853_.m_5776_() is true or m_20194_() is
				// null, since the whole call chain starts from that result.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_82117_(_ent.m_20203_().m_81324_().m_81325_(4), "team join Butterfly @s");
				}
			}
			// The color change targets the team made two steps earlier; placed before "team add"
			// it would have no team to modify on a first run.
			if (world instanceof ServerLevel _level) {
				_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
						_level.m_142572_(), null).m_81324_(), "team modify Butterfly color dark_purple");
			}
			// From here each kwami block stands alone and is keyed by a case-sensitive substring
			// anywhere in the message. For example, "Nooroo, Pollen and Wayzz ..." can run both
			// the Pollen and the Wayzz blocks in one chat, in source order. Every block also needs
			// the monarch_helmet test, the same item written into the head slot above.
			if (text.contains("Pollen")) {
				// The bee variants are joined with || inside their own parentheses, so the monarch
				// helmet test applies whichever variant passes; holding only the helmet, or only a
				// camo helmet, skips the block.
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))) : false))
						&& (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// Records the variant in beecamo. Both ifs are evaluated, so a player holding
					// both variants ends with camo_bee_2_helmet stored, because that write comes
					// second and replaces the first.
					if (((entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")))) : false))) {
						// Writes go through ifPresent, so an entity without the capability gets
						// neither a write nor a sync. syncPlayerVariables is called right after
						// each change, and every later step in the block follows the same pattern.
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.beecamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// The stored value is a new stack built from the registry, not the player's
					// own stack, so changes to the inventory item later don't reach beecamo.
					if (((entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.beecamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Both bee variants are removed, one of each, whatever beecamo recorded. For
					// example, holding one camo_bee_1_helmet and one camo_bee_2_helmet leaves
					// neither, while beecamo names only the second; for a variant not held, the
					// predicate matches nothing.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_2_helmet")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// In this block the rewards come after the camo removal, which can free a slot
					// first; ItemHandlerHelper.giveItemToPlayer handles a stack that does not fit
					// the inventory itself.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.BEE_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The counter is read back through orElse inside ifPresent. Since the
					// capability is present there, orElse returns that same instance, so the value
					// read is the current one. Example: unifyCounter 2 becomes 3, and a message
					// that passes two kwami blocks adds 2.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Same privileged, position-bound source as the nooroo kill; it removes every
					// miraculer:pollen entity the selector reaches.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:pollen]");
					}
					// beeactive marks this player, while the next two lines set beeactived on the
					// world-wide MapVariables and then call syncData(world). The world flag is not
					// tied to any one player.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.beeactive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					// MapVariables.get(world) is called again for the sync line, so the flag set
					// here and the data synced next are both fetched for the same world value.
					MiraculerMonarchAddonModVariables.MapVariables.get(world).beeactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends a fixed token with a leading space and a trailing comma. Example: a
					// kwamiList of " Tikki," becomes " Tikki, Pollen,". The token is appended
					// without looking for an earlier copy, so each passing Pollen block adds it
					// again.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Pollen,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Wayzz has a single camo item, so it binds pattern variables with && instead of the
			// ternaries used elsewhere; the outcome is the same, and both tests must pass for a
			// Player.
			if (text.contains("Wayzz")) {
				if (entity instanceof Player _plr1 && _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))) && entity instanceof Player _plr2
						&& _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet"))))) {
					// Repeats the test the entry condition already passed and stores camo_turtle
					// in turtleCamo, the only turtle variant.
					if (((entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.turtleCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Removes one camo_turtle by item type before the two rewards, the same order
					// the Pollen block uses.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_turtle")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// First reward, one TURTLE_SHIELD; TURTLE_MIRACULOUS follows in the next step.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.TURTLE_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Same read-then-add-one as the Pollen block, so each passing kwami block adds
					// exactly one to unifyCounter.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Removes every miraculer:wayzz entity through the level-4 source at the chat
					// position.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:wayzz]");
					}
					// turtleactive is per player; the matching world flag below is spelled
					// turtleactived and must keep that exact field name.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.turtleactive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).turtleactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends " Wayzz,"; after a Pollen block in the same message the list gains "
					// Pollen, Wayzz," in that order.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Wayzz,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Duusu accepts any of three peacock camo chestplates, grouped by || so the monarch
			// helmet test applies to each of them.
			if (text.contains("Duusu")) {
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false)
						|| (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false))
						&& (entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The three writes run in order, so the stored peacockcamo is the
					// highest-numbered variant held. Example: holding variants 1 and 3 stores
					// camo_peacock_3_chestplate.
					if (((entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.peacockcamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Second variant; it replaces a variant 1 record when both are held.
					if (((entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.peacockcamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_2_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Third variant, written last, so it wins over the other two whenever it is
					// present.
					if (((entity instanceof Player _plr6 ? _plr6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.peacockcamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_3_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// One of each peacock variant is removed regardless of which was recorded; a
					// variant the player does not hold is left alone because the predicate matches
					// nothing.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_peacock_1_chestplate")));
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
					// PEACOCK_FAN and then PEACOCK_MIRACULOUS, one each, given after all three
					// removals.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_FAN.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.PEACOCK_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Adds one to unifyCounter through the same same-instance read described for
					// the Pollen block.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Kills every miraculer:duusu entity; note the entity id is lower case while
					// the chat keyword is "Duusu".
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:duusu]");
					}
					// Sets peacockActive on the player; the world field is peacockActived, with
					// the same capital A.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.peacockActive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).peacockActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends " Duusu," to kwamiList, again without checking for an existing
					// entry.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Duusu,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Tikki accepts two ladybug helmets; the second id is camo_ladybug2_helmet with no
			// underscore before the 2, and it has to match the registry name exactly for the test
			// to pass.
			if (text.contains("Tikki")) {
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false))
						&& (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// Stores the variant in ladybugcamo; when both are held, camo_ladybug2_helmet
					// is written second and wins.
					if (((entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.ladybugcamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					if (((entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.ladybugcamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Both ladybug variants lose one item each, as in the bee block, whatever
					// ladybugcamo holds.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// YOYO and then LADYBUG_MIRACULOUS, handed over after both removals.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.LADYBUG_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Same increment of unifyCounter as the earlier blocks.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Kills every miraculer:tikki entity with the level-4 command source.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:tikki]");
					}
					// ladybugactive per player, then ladybugactived on the world data with its
					// sync.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.ladybugactive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends " Tikki,"; a list of " Pollen," becomes " Pollen, Tikki,".
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Tikki,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Plagg accepts camo_black_cat or camo_black_cat_2 together with the monarch helmet.
			if (text.contains("Plagg")) {
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false))
						&& (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// Stores the variant in catcamo; camo_black_cat_2 wins when both are held
					// because its write comes second.
					if (((entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.catcamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					if (((entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.catcamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Both cat variants lose one item each, whichever catcamo recorded.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_black_cat_2")));
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// CAT_STAFF, then CAT_MIRACULOUS, one of each.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_STAFF.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.CAT_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Same one-step increment of unifyCounter.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Kills every miraculer:plagg entity.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:plagg]");
					}
					// catActive on the player, catActived on the world data, each followed by its
					// sync.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.catActive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).catActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends " Plagg," to kwamiList.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Plagg,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Fluff accepts any of five rabbit camo chestplates, all inside one || group so the
			// monarch helmet test covers each of them.
			if (text.contains("Fluff")) {
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))) : false)
						|| (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))) : false)
						|| (entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))) : false)
						|| (entity instanceof Player _plr5 ? _plr5.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))) : false))
						&& (entity instanceof Player _plr6 ? _plr6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The five writes run in order, so rabbitCamo ends as the highest-numbered
					// variant held; this value drives the removal further down.
					if (((entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.rabbitCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_1_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Replaces a variant 1 record when variant 2 is also held.
					if (((entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.rabbitCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_2_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Variant 3; later writes for variants 4 and 5 can still replace it.
					if (((entity instanceof Player _plr6 ? _plr6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.rabbitCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_3_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Variant 4, replaced only by variant 5.
					if (((entity instanceof Player _plr8 ? _plr8.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.rabbitCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_4_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Variant 5 is written last, so it is stored whenever it is held.
					if (((entity instanceof Player _plr10 ? _plr10.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.rabbitCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_rabbit_5_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// From this block on, the rewards come before the removal, and the removal
					// reads rabbitCamo back instead of listing the variants, so only the recorded
					// variant loses an item.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.RABBIT_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Second reward, UMBRELLA, still given before any rabbit item is taken away.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.UMBRELLA.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						// This read must come after the five writes above, or it would see an
						// older value. Example: holding rabbit_2 and rabbit_4 stores rabbit_4, so
						// one rabbit_4 is removed and rabbit_2 stays. If the capability were
						// absent, the fresh PlayerVariables from orElse would supply its own
						// rabbitCamo.
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).rabbitCamo;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Same increment as before; it comes after the removal here, but it does not
					// depend on it.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Kills every miraculer:fluff entity.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:fluff]");
					}
					// The field names here are RabbitActive and RabbitActived with a capital R,
					// unlike the lower-case bee and turtle flags, and must be spelled as declared.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.RabbitActive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).RabbitActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends " Fluff," to kwamiList.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Fluff,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Mullo accepts any of five mouse camo chestplates plus the monarch helmet.
			if (text.contains("Mullo")) {
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))) : false)
						|| (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))) : false)
						|| (entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))) : false)
						|| (entity instanceof Player _plr5 ? _plr5.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))) : false))
						&& (entity instanceof Player _plr6 ? _plr6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The writes to MouseCamo run in order, so the highest-numbered mouse variant
					// held is the one stored.
					if (((entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.MouseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_1_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Variant 2, replacing variant 1 when both are held.
					if (((entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.MouseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_2_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Variant 3; variants 4 and 5 can still replace it.
					if (((entity instanceof Player _plr6 ? _plr6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.MouseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_3_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Variant 4, replaced only by variant 5.
					if (((entity instanceof Player _plr8 ? _plr8.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.MouseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_4_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// Variant 5 is written last and wins whenever it is present.
					if (((entity instanceof Player _plr10 ? _plr10.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.MouseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_mouse_5_chestplate"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// JUMPING_ROPE first, then MOUSE_MIRACULOUS, both before the removal, as in
					// the Fluff block.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.JUMPING_ROPE.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.MOUSE_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Removes one stack's worth of the recorded MouseCamo item only, so other
					// mouse variants the player holds are kept. Example: holding variants 1 and 5
					// removes one variant 5.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).MouseCamo;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Same one-step increment of unifyCounter.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Kills every miraculer:mullo entity.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer:mullo]");
					}
					// MouseActive on the player and MouseActived on the world, both with a capital
					// M.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.MouseActive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).MouseActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends " Mullo," to kwamiList.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Mullo,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Sass tests bracelet items registered under the miraculer_more_miraculous namespace,
			// not miraculer, so those ids must match that namespace.
			if (text.contains("Sass")) {
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))) : false)
						|| (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))) : false)
						|| (entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))) : false)
						|| (entity instanceof Player _plr5 ? _plr5.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))) : false))
						&& (entity instanceof Player _plr7 ? _plr7.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The five writes to SnakeCamo run in order, so the last variant held in this
					// order, ending with silver_braclet_gab, is the one stored.
					if (((entity instanceof Player _plr6 ? _plr6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.SnakeCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// gold_braclet replaces a silver_braclet record when both are held.
					if (((entity instanceof Player _plr8 ? _plr8.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.SnakeCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_braclet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// rose_gold_braclet; the black and gab variants can still replace it.
					if (((entity instanceof Player _plr10 ? _plr10.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.SnakeCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_braclet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// black_braclet, replaced only by silver_braclet_gab.
					if (((entity instanceof Player _plr12 ? _plr12.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.SnakeCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_braclet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// silver_braclet_gab is written last and wins whenever it is held.
					if (((entity instanceof Player _plr14 ? _plr14.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.SnakeCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_braclet_gab"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// SNAKE_LYRE and then SNAKE_MIRACULOUS, both given before the removal.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_LYRE.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.SNAKE_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Removes one of the recorded SnakeCamo item only, read after all five writes.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).SnakeCamo;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Same increment of unifyCounter as every other block.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// The entity type here is miraculer_more_miraculous:sass, matching the
					// namespace of the Sass items.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer_more_miraculous:sass]");
					}
					// SnakeActive on the player, SnakeActived on the world data.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.SnakeActive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).SnakeActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					// Appends " Sass," to kwamiList.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Sass,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
			// Kaalki accepts four glasses helmets from the miraculer_more_miraculous namespace
			// plus the monarch helmet.
			if (text.contains("Kaalki")) {
				if (((entity instanceof Player _plr1 ? _plr1.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))) : false)
						|| (entity instanceof Player _plr2 ? _plr2.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))) : false)
						|| (entity instanceof Player _plr3 ? _plr3.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))) : false)
						|| (entity instanceof Player _plr4 ? _plr4.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))) : false))
						&& (entity instanceof Player _plr5 ? _plr5.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:monarch_helmet")))) : false)) {
					// The four writes to HorseCamo run in order, so gold_glasses_helmet, written
					// last, wins whenever it is held.
					if (((entity instanceof Player _plr6 ? _plr6.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.HorseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:black_glasses_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// silver_glasses_helmet replaces a black record when both are held.
					if (((entity instanceof Player _plr8 ? _plr8.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.HorseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:silver_glasses_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// rose_gold_glasses_helmet; only the gold variant can replace it.
					if (((entity instanceof Player _plr10 ? _plr10.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.HorseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:rose_gold_glasses_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// gold_glasses_helmet, the final write.
					if (((entity instanceof Player _plr12 ? _plr12.m_150109_().m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet")))) : false))) {
						entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
							playerVariables.HorseCamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer_more_miraculous:gold_glasses_helmet"))).copy();
							;
							playerVariables.syncPlayerVariables(entity);
						});
					}
					// HORSESHOE first, then HORSE_MIRACULOUS, both given before the removal.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSESHOE.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(MiraculerMonarchAddonModItems.HORSE_MIRACULOUS.get()).copy();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// Removes one of the recorded HorseCamo item only, so other glasses variants
					// stay with the player.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).HorseCamo;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Same increment of unifyCounter.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.unifyCounter = ((entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).unifyCounter) + 1;
						playerVariables.syncPlayerVariables(entity);
					});
					// Kills every miraculer_more_miraculous:kaalki entity.
					if (world instanceof ServerLevel _level) {
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "kill @e[type=miraculer_more_miraculous:kaalki]");
					}
					// The player field is HorseActive, but the world field on the next line is
					// horseActived with a lower-case h; each name must be used exactly as
					// declared.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.HorseActive = true;
						playerVariables.syncPlayerVariables(entity);
					});
					MiraculerMonarchAddonModVariables.MapVariables.get(world).horseActived = true;
					MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
					{
						// This uses the same persistent data as the "transform" flag, so the
						// second block keeps TransformHorse set by the first.
						entity.getPersistentData().m_128379_("TransformHorse", (true));
					}
					{
						// VoyagePowerUsed is set to false on every Kaalki transformation,
						// replacing any earlier true value in the entity's persistent data.
						entity.getPersistentData().m_128379_("VoyagePowerUsed", (false));
					}
					// Appends " Kaalki,"; this is the last block, so in a message naming several
					// kwamis this token comes last in the list.
					entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						MiraculerMonarchAddonModVariables.PlayerVariables playerVariables = capability;
						playerVariables.kwamiList = (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).kwamiList + " Kaalki,";
						playerVariables.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
