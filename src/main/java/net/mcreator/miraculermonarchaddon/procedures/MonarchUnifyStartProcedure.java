/*
 * Turns a chat phrase into an armor transformation for players who carry the right items. When a
 * message contains Nooroo, Tikki and Unify!, the player's four armor slots are filled with
 * enchanted monarch bug pieces, server commands remove named entity types and adjust a team called
 * Butterfly, and items are handed over. The comma form needs the MONARCH_P_HELMET plus one camo
 * ladybug helmet. The comma-free form also needs the monarch20 flag and a camo butterfly
 * chestplate, and first saves the worn armor into the slot fields. Both forms share state through
 * the player-variables capability, which is synced after each field write.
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

/**
 * Registers the class's static handlers with the Forge event bus, so onChat runs with no explicit
 * registration call.
 */
@Mod.EventBusSubscriber
public class MonarchUnifyStartProcedure {
    /**
     * Feeds the player's level and position, and the raw chat text, into execute, so the commands
     * later run at the speaker's location.
     */
    @SubscribeEvent
    public static void onChat(ServerChatEvent.Submitted event) {
        execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(),
                event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
    }

    /**
     * Public entry with no event, for callers outside the chat listener; it goes through the same
     * checks as chat input.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
        execute(null, world, x, y, z, entity, text);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
            String text) {
        // A null entity or text ends the call before any inventory or capability access.
        if (entity == null || text == null)
            return;
        // contains is case-sensitive and ignores word order, so "Tikki, Nooroo, Unify!" passes
        // just as well as "Nooroo, Tikki, Unify!". The player needs the MONARCH_P_HELMET and at
        // least one of the two camo ladybug helmets anywhere in the inventory.
        if (text.contains("Nooroo,") && text.contains("Tikki,") && text.contains("Unify!") && entity instanceof Player
                && ((Player) entity).m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()))
                && ((entity instanceof Player && ((Player) entity).m_150109_()
                        .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))
                        || (entity instanceof Player && ((Player) entity).m_150109_()
                                .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))))) {
            // The else-if gives the first camo helmet priority: a player holding both gets
            // ladybugcamo set to camo_ladybug_helmet. The recorded choice decides which helmet
            // type the removal step below takes.
            if (entity instanceof Player && ((Player) entity).m_150109_()
                    .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))
                entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            // Only the item type matters later, because the removal predicate
                            // compares items, not counts or tags.
                            capability.ladybugcamo = new ItemStack(
                                    ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
                            // Each capability write is followed by a sync so the stored value
                            // reaches the player's client copy.
                            capability.syncPlayerVariables(entity);
                        });
            else if (entity instanceof Player && ((Player) entity).m_150109_()
                    .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))))
                entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.ladybugcamo = new ItemStack(
                                    ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
                            capability.syncPlayerVariables(entity);
                        });
            {
                // Removes at most one item whose type equals the stored ladybugcamo. This must run
                // after the assignment above, or it would match whatever ladybugcamo held before.
                // If the capability is absent, a fresh PlayerVariables supplies the value compared
                // against.
                Entity _ent = entity;
                if (_ent instanceof Player)
                    ((Player) entity).m_150109_().m_36022_(p -> (entity instanceof Player
                            ? ((Entity) entity)
                                    .getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new MiraculerMonarchAddonModVariables.PlayerVariables()).ladybugcamo
                            : ItemStack.f_41583_).m_41720_() == p.m_41720_(), 1,
                            ((Player) entity).f_36095_.m_39730_());
            }
            {
                // Index 3 of the armor list is the head slot, as the non-player branch's
                // EquipmentSlot.HEAD shows; the following blocks use 2 for chest, 1 for legs and 0
                // for feet. Marking the inventory changed after each set lets the change be picked
                // up.
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_
                            .set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.HEAD,
                            new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD).m_41663_(Enchantments.f_44975_, 10);
            {
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_
                            .set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_CHESTPLATE.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.CHEST,
                            new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_CHESTPLATE.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST).m_41663_(Enchantments.f_44975_, 10);
            {
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_
                            .set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_LEGGINGS.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.LEGS,
                            new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_LEGGINGS.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS).m_41663_(Enchantments.f_44975_, 10);
            {
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_BOOTS.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_BOOTS.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET).m_41663_(Enchantments.f_44975_, 10);
            // Runs as a server command source at the speaker's coordinates with permission level
            // 4. On a non-server level it is skipped.
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        ("kill @e[type=miraculer:tikki]"));
            }
            // This path only recolors the Butterfly team; it never creates or joins it.
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        ("team modify Butterfly color dark_red"));
            }
            // Hands over a fresh YOYO stack through the Forge helper rather than writing to an
            // inventory slot directly.
            if (entity instanceof Player)
                ItemHandlerHelper.giveItemToPlayer(((Player) entity),
                        new ItemStack(MiraculerMonarchAddonModItems.YOYO.get()).m_41777_());
        }
        // These substring checks drop the commas, so a message that passes the first block also
        // passes here, and the else keeps one chat line from running both blocks. This block also
        // needs the monarch20 flag and a camo butterfly chestplate in the inventory.
        else if (text.contains("Nooroo") && text.contains("Tikki") && text.contains("Unify!") && entity instanceof Player
                && (entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new MiraculerMonarchAddonModVariables.PlayerVariables()).monarch20)
                && (entity instanceof Player && ((Player) entity).m_150109_()
                        .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")))))
                && ((entity instanceof Player && ((Player) entity).m_150109_()
                        .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))
                        || (entity instanceof Player && ((Player) entity).m_150109_()
                                .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet"))))))) {
            // Saves the head item into slot3 only when it is not one of the camo helmets. A player
            // wearing a camo helmet keeps whatever slot3 held before.
            if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                    .m_41720_() != ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet"))
                    && (entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
                            .m_41720_() != ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))
                entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            // Stores the current head stack. The save must happen before the
                            // monarch bug helmet is set below, or slot3 would capture the new
                            // armor instead of the player's own.
                            capability.slot3 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
                            capability.syncPlayerVariables(entity);
                        });
            // Same rule for the chest: a worn camo butterfly chestplate is not saved, so the slot2
            // value from an earlier run stays.
            if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
                    .m_41720_() != ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")))
                entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            // slot2 receives the chest stack worn at this moment.
                            capability.slot2 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
                            capability.syncPlayerVariables(entity);
                        });
            // Legs and feet are saved with no exception, so slot1 and slot0 always hold what was
            // worn just before the swap, even an empty stack.
            entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.slot1 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
                capability.syncPlayerVariables(entity);
            });
            entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.slot0 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
                capability.syncPlayerVariables(entity);
            });
            // Unlike the first path, these are two separate ifs. With both camo helmets held,
            // ladybugcamo is first set to camo_ladybug_helmet and then overwritten with
            // camo_ladybug2_helmet, so the second type is removed.
            if (entity instanceof Player && ((Player) entity).m_150109_()
                    .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")))))
                entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.ladybugcamo = new ItemStack(
                                    ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug_helmet")));
                            capability.syncPlayerVariables(entity);
                        });
            if (entity instanceof Player && ((Player) entity).m_150109_()
                    .m_36063_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")))))
                entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.ladybugcamo = new ItemStack(
                                    ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_ladybug2_helmet")));
                            capability.syncPlayerVariables(entity);
                        });
            {
                Entity _ent = entity;
                // Removes at most one item matching the ladybugcamo chosen just above.
                if (_ent instanceof Player)
                    ((Player) entity).m_150109_().m_36022_(p -> (entity instanceof Player
                            ? ((Entity) entity)
                                    .getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new MiraculerMonarchAddonModVariables.PlayerVariables()).ladybugcamo
                            : ItemStack.f_41583_).m_41720_() == p.m_41720_(), 1,
                            ((Player) entity).f_36095_.m_39730_());
            }
            {
                // Removes at most one camo butterfly chestplate. The entry condition guarantees
                // the player had one somewhere in the inventory.
                Entity _ent = entity;
                if (_ent instanceof Player)
                    ((Player) entity).m_150109_().m_36022_(
                            p -> p.m_41720_() == new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate"))).m_41720_(),
                            1, ((Player) entity).f_36095_.m_39730_());
            }
            {
                // Armor replacement mirrors the first path: helmet, chestplate, leggings and boots
                // go to indices 3, 2, 1 and 0, and each is enchanted at level 10 right after it is
                // placed.
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_
                            .set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.HEAD,
                            new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.HEAD).m_41663_(Enchantments.f_44975_, 10);
            {
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_
                            .set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_CHESTPLATE.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.CHEST,
                            new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_CHESTPLATE.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.CHEST).m_41663_(Enchantments.f_44975_, 10);
            {
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_
                            .set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_LEGGINGS.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.LEGS,
                            new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_LEGGINGS.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.LEGS).m_41663_(Enchantments.f_44975_, 10);
            {
                Entity _ent = entity;
                if (_ent instanceof Player) {
                    ((Player) _ent).m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_BOOTS.get()));
                    ((Player) _ent).m_150109_().m_6596_();
                } else if (_ent instanceof LivingEntity) {
                    ((LivingEntity) _ent).m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_BOOTS.get()));
                }
            }
            ((LivingEntity) entity).m_6844_(EquipmentSlot.FEET).m_41663_(Enchantments.f_44975_, 10);
            // Kills every entity of the nooroo type loaded in the server, not just ones near the
            // speaker, since the selector has no distance limit.
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        ("kill @e[type=miraculer:nooroo]"));
            }
            // Same for the tikki entity type, matching the first path's command.
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        ("kill @e[type=miraculer:tikki]"));
            }
            // Creates the Butterfly team. This must come before the join and color commands below,
            // because both name that team.
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        ("team add Butterfly"));
            }
            // Runs only on the server side and only when the entity has a server. The entity
            // itself is the source, so @s in the command names the speaker.
            if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
                entity.m_20194_().m_129892_()
                        .m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
                                entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(),
                                entity.m_5446_(), entity.f_19853_.m_7654_(), entity), ("team join Butterfly @s"));
            // Coloring runs after the join, so the team already exists and holds the player when
            // its color changes.
            if (world instanceof ServerLevel _level) {
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
                                Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        ("team modify Butterfly color dark_red"));
            }
            // The transform flag is kept in the entity's persistent data, which is saved with it.
            entity.getPersistentData().m_128379_("transform", true);
            // Gives two items on this path, a YOYO and a moth_cane, each through the helper that
            // handles a full inventory.
            if (entity instanceof Player)
                ItemHandlerHelper.giveItemToPlayer(((Player) entity),
                        new ItemStack(MiraculerMonarchAddonModItems.YOYO.get()).m_41777_());
            // moth_cane is looked up by registry id at call time, like the other camo items.
            if (entity instanceof Player)
                ItemHandlerHelper.giveItemToPlayer(((Player) entity),
                        new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:moth_cane"))).m_41777_());
        }
    }
}
