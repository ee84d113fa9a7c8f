/*
 * Reacts to exact "Divide" chat phrases typed by a player who holds the Monarch Bug helmet item,
 * undoing a combined form. onChat forwards the sender's level, position, player and raw text to
 * the private execute, and the public overload reaches the same code with a null event. Each of
 * three separate text checks takes one yoyo from the player, hands items back, replaces all four
 * armor slots, runs server commands that summon entities and change teams, and updates shared
 * flags in MapVariables. The second phrase also picks a suit from the player's saved "ladybugsuit"
 * tag and writes two scoreboard objectives.
 */
package net.mcreator.miraculermonarchaddon.procedures;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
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
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MonarchDivideStartProcedure {
   /**
    * Listens for the Submitted stage of ServerChatEvent, which runs on the server, so the world
    * passed on below is a server level in normal play.
    */
   @SubscribeEvent
   public static void onChat(ServerChatEvent.Submitted event) {
      // Passes the player's level and x, y, z position along with the raw message text. Passing
      // the event picks the private overload, because ServerChatEvent.Submitted is an Event.
      execute(event, event.getPlayer().f_19853_, event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
   }

   /**
    * Entry point for callers that have no chat event. It delegates with a null event, so both
    * paths run the same logic.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
      execute((Event)null, world, x, y, z, entity, text);
   }

   /**
    * Runs at most one of the three phrase branches, because the phrases are distinct strings and
    * each branch uses String.equals, which matches exact case and punctuation only. For example,
    * "tikki, nooroo, divide!" in lower case matches nothing and changes nothing.
    */
   private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String text) {
      // A null entity or null text skips everything; later casts and equals calls rely on both
      // being present.
      if (entity != null && text != null) {
         // First phrase: the helmet must be found in the player's inventory, and the check
         // compares item type only. Non-player entities are rejected here, so the LivingEntity
         // fallbacks further down never run from this branch.
         if (text.equals("Tikki, Nooroo, Divide!") && entity instanceof Player && ((Player)entity).m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()))) {
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // The predicate matches any stack whose Item is the yoyo, ignoring count and NBT.
               ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
               Predicate<ItemStack> _stkprdSlot = (p) -> {
                  return _stktoremove.m_41720_() == p.m_41720_();
               };
               // Removes at most 1 matching item, searching the inventory and the player's 2x2
               // crafting grid. With two yoyos held, one stays.
               _player.m_150109_().m_36022_(_stkprdSlot, 1, _player.f_36095_.m_39730_());
            }

            ItemStack itemstack;
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Reads the ladybugcamo stack stored in the player's capability. If the capability
               // is absent, a fresh PlayerVariables supplies its default field instead.
               itemstack = ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
               // Forces the count to 1 before giving, so a stored stack of any size becomes a
               // single item.
               itemstack.m_41764_(1);
               // giveItemToPlayer inserts into the inventory and drops the rest at the player when
               // it is full, so the item is not silently lost.
               ItemHandlerHelper.giveItemToPlayer(_player, itemstack);
            }

            // Armor list index 3 is the head slot; indices 2, 1 and 0 below are chest, legs and
            // feet, matching the EquipmentSlot used in each else branch.
            Entity _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               // The new helmet overwrites whatever was worn without returning it to the player.
               _player.m_150109_().f_35975_.set(3, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
               // Marks the inventory as changed so the replaced slot is picked up as modified.
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_HELMET.get()));
            }

            // Reads back what is now in the head slot, or the empty stack for a non-living entity,
            // so the enchant applies to the item just placed.
            itemstack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
            // Adds the named Enchantments constant at level 10 to the stack in place. The chest,
            // legs and feet pieces below get the same treatment right after each is set.
            itemstack.m_41663_(Enchantments.f_44975_, 10);
            _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               // Same slot-then-enchant pattern as the helmet, at index 2 for the chest piece.
               _player.m_150109_().f_35975_.set(2, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_CHESTPLATE.get()));
            }

            itemstack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_;
            itemstack.m_41663_(Enchantments.f_44975_, 10);
            _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               // Index 1 holds the leggings.
               _player.m_150109_().f_35975_.set(1, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_LEGGINGS.get()));
            }

            itemstack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_;
            itemstack.m_41663_(Enchantments.f_44975_, 10);
            _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               // Index 0 holds the boots, completing all four armor slots.
               _player.m_150109_().f_35975_.set(0, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(MiraculerMonarchAddonModItems.MONARCH_P_BOOTS.get()));
            }

            itemstack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_;
            itemstack.m_41663_(Enchantments.f_44975_, 10);
            // Commands only run on a ServerLevel, since the command dispatcher lives on the
            // server.
            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Runs the summon command at the sender's position from a server command source
               // with permission level 4 and no entity. Suppressed output keeps feedback out of
               // chat.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "summon miraculer:tikki");
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Recolors the Butterfly team; this branch leaves the team itself in place.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "team modify Butterfly color dark_purple");
            }

            // Each MapVariables field change is followed by syncData on the same world, so both
            // flag updates are pushed through the same path.
            MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
            MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
            // The first phrase sets LuckyCharmReset, while the second phrase sets butterflyCaneGo
            // instead, and the third sets both.
            MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
            MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
         }

         // Second phrase, with the same helmet and player requirement as the first; the kwami
         // names are in reverse order.
         if (text.equals("Nooroo, Tikki, Divide!") && entity instanceof Player && ((Player)entity).m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()))) {
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Same single-yoyo removal as the first branch: match by Item, remove at most 1.
               ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
               Predicate<ItemStack> _stkprdSlot = (p) -> {
                  return _stktoremove.m_41720_() == p.m_41720_();
               };
               // As above, the 2x2 crafting grid is searched along with the main inventory.
               _player.m_150109_().m_36022_(_stkprdSlot, 1, _player.f_36095_.m_39730_());
            }

            ItemStack itemstack;
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Looks the item up in Forge's registry by id, so it comes from another mod; the
               // lookup happens on every call.
               itemstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")));
               itemstack.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(_player, itemstack);
            }

            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Second gift from the registry, given after the chestplate; a full inventory drops
               // it at the player.
               itemstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_yoyo_swing")));
               itemstack.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(_player, itemstack);
            }

            // Declared once here and reused by every suit branch and by the team join command
            // further down.
            Entity _ent;
            // Picks the suit variant stored in the entity's saved "ladybugsuit" NBT string
            if ((new Object() {
               public String getValue() {
                  CompoundTag _tag = new CompoundTag();
                  // Writes the entity's current state into the empty tag, so the value reflects
                  // whatever was last stored on the entity.
                  entity.m_20240_(_tag);
                  // getString returns a non-null string, so the equals call on the result cannot
                  // throw.
                  return _tag.m_128461_("ladybugsuit");
               }
            }).getValue().equals("ladybug")) {
               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots"))));
               }
            } else if ((new Object() {
               public String getValue() {
                  CompoundTag _tag = new CompoundTag();
                  entity.m_20240_(_tag);
                  return _tag.m_128461_("ladybugsuit");
               }
            }).getValue().equals("mrbug")) {
               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_helmet"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_helmet"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_chestplate"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_chestplate"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_leggings"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_leggings"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_boots"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:mrbug_suit_boots"))));
               }
            } else if ((new Object() {
               public String getValue() {
                  CompoundTag _tag = new CompoundTag();
                  entity.m_20240_(_tag);
                  return _tag.m_128461_("ladybugsuit");
               }
            }).getValue().equals("scarabella")) {
               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_helmet"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_helmet"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_chestplate"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_chestplate"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_leggings"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_leggings"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_boots"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:scarabella_suit_boots"))));
               }
            } else if ((new Object() {
               public String getValue() {
                  CompoundTag _tag = new CompoundTag();
                  entity.m_20240_(_tag);
                  return _tag.m_128461_("ladybugsuit");
               }
            }).getValue().equals("jean")) {
               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_helmet"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_helmet"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_chestplate"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_chestplate"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_leggings"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_leggings"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_boots"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:jean_suit_boots"))));
               }
            } else {
               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(3, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_helmet"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(2, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_chestplate"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(1, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_leggings"))));
               }

               _ent = entity;
               if (_ent instanceof Player) {
                  Player _player = (Player)_ent;
                  _player.m_150109_().f_35975_.set(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots"))));
                  _player.m_150109_().m_6596_();
               } else if (_ent instanceof LivingEntity) {
                  LivingEntity _entity = (LivingEntity)_ent;
                  _entity.m_8061_(EquipmentSlot.FEET, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:ladybug_suit_boots"))));
               }
            }

            // Enchants after the whole suit chain so one block covers every variant. Each slot is
            // read back and given the named enchantment at level 10.
            ItemStack armorStack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
            armorStack.m_41663_(Enchantments.f_44975_, 10);
            armorStack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_;
            armorStack.m_41663_(Enchantments.f_44975_, 10);
            armorStack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_;
            armorStack.m_41663_(Enchantments.f_44975_, 10);
            armorStack = entity instanceof LivingEntity ? ((LivingEntity)entity).m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_;
            armorStack.m_41663_(Enchantments.f_44975_, 10);
            // Summons the entity from the sender's position with a level 4 source and no entity.
            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "summon miraculer:nooroo");
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Deletes the Butterfly team, where the first phrase only recolored it.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "team remove Butterfly");
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Creates the Ladybug team before the join below, which would have no team to
               // target otherwise.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "team add Ladybug");
            }

            _ent = entity;
            // Runs only on the logical server and only when the entity has a server reference,
            // because the command is dispatched through that server.
            if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
               // Unlike the other commands, this source is the entity itself, with its position,
               // rotation, level, name and display name. That is what makes @s resolve to the
               // speaking player.
               _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel)_ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team join Ladybug @s");
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Colors the newly created team red; it comes after creation and join, so the team
               // exists when modified.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "team modify Ladybug color red");
            }

            // Same two-step pattern: clear ladybugactived and sync, then set butterflyCaneGo and
            // sync again.
            MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
            MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
            MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
            MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
            // Uses the scoreboard of the entity's own level.
            Scoreboard _sc = entity.m_9236_().m_6188_();
            // Looks up the LadybugHolder objective by name, creating it below only when it is
            // missing.
            Objective _so = _sc.m_83477_("LadybugHolder");
            if (_so == null) {
               // A new objective uses the dummy criterion and integer display, so only commands or
               // code like this change its value.
               _so = _sc.m_83436_("LadybugHolder", ObjectiveCriteria.f_83588_, Component.m_237113_("LadybugHolder"), ObjectiveCriteria.RenderType.INTEGER);
            }

            // Sets the player's LadybugHolder score to 2, keyed by the entity's scoreboard name,
            // creating the score entry if needed.
            _sc.m_83471_(entity.m_6302_(), _so).m_83402_(2);
            _sc = entity.m_9236_().m_6188_();
            // Same lookup-or-create steps for the ButterflyHolder objective.
            _so = _sc.m_83477_("ButterflyHolder");
            if (_so == null) {
               _so = _sc.m_83436_("ButterflyHolder", ObjectiveCriteria.f_83588_, Component.m_237113_("ButterflyHolder"), ObjectiveCriteria.RenderType.INTEGER);
            }

            // Sets ButterflyHolder to 1, so after this phrase the player holds LadybugHolder 2 and
            // ButterflyHolder 1.
            _sc.m_83471_(entity.m_6302_(), _so).m_83402_(1);
         }

         // Third case: either kwami order written without commas. It has the same helmet and
         // player requirement, and unlike the other two it restores the previously stored armor
         // instead of equipping a fixed set.
         if ((text.equals("Nooroo Tikki Divide!") || text.equals("Tikki Nooroo Divide!")) && entity instanceof Player && ((Player)entity).m_150109_().m_36063_(new ItemStack(MiraculerMonarchAddonModItems.MONARCH_BUG_HELMET.get()))) {
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               ItemStack _stktoremove = new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
               Predicate<ItemStack> _stkprdSlot = (p) -> {
                  return _stktoremove.m_41720_() == p.m_41720_();
               };
               // Removes up to 1 yoyo, as in the other branches.
               _player.m_150109_().m_36022_(_stkprdSlot, 1, _player.f_36095_.m_39730_());
            }

            ItemStack itemstack;
            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Gives the registry camo chestplate first, then the stored ladybugcamo stack; both
               // pass through giveItemToPlayer, so overflow drops at the player.
               itemstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_butterfly_chestplate")));
               itemstack.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(_player, itemstack);
            }

            if (entity instanceof Player) {
               Player _player = (Player)entity;
               // Same capability read as the first branch, with the count forced to 1 before
               // giving.
               itemstack = ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).ladybugcamo;
               itemstack.m_41764_(1);
               ItemHandlerHelper.giveItemToPlayer(_player, itemstack);
            }

            Entity _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               // Puts the capability's slot3 stack into the head slot; slot2, slot1 and slot0 go
               // to chest, legs and feet, matching armor indices 3 to 0.
               _player.m_150109_().f_35975_.set(3, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3);
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.HEAD, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot3);
            }

            _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               _player.m_150109_().f_35975_.set(2, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2);
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.CHEST, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot2);
            }

            _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               // Index 1 and EquipmentSlot.LEGS both take the stored slot1 stack.
               _player.m_150109_().f_35975_.set(1, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1);
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.LEGS, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot1);
            }

            _ent = entity;
            if (_ent instanceof Player) {
               Player _player = (Player)_ent;
               // Index 0 and EquipmentSlot.FEET both take the stored slot0 stack.
               _player.m_150109_().f_35975_.set(0, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0);
               _player.m_150109_().m_6596_();
            } else if (_ent instanceof LivingEntity) {
               LivingEntity _entity = (LivingEntity)_ent;
               _entity.m_8061_(EquipmentSlot.FEET, ((MiraculerMonarchAddonModVariables.PlayerVariables)entity.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null).orElse(new MiraculerMonarchAddonModVariables.PlayerVariables())).slot0);
            }

            _ent = entity;
            // Same server-side guard as the team join in the second branch.
            if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
               // Runs "fixmiraculous confirm" with the player as the command source at permission
               // level 4, so that command acts in the player's context.
               _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel)_ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "fixmiraculous confirm");
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Summons both entities at the sender's position, nooroo first and then tikki.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "summon miraculer:nooroo");
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Second summon, from the same kind of source: level 4 with no entity.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "summon miraculer:tikki");
            }

            if (world instanceof ServerLevel) {
               ServerLevel _level = (ServerLevel)world;
               // Removes the Butterfly team; this branch neither creates nor joins another team.
               _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), (Entity)null).m_81324_(), "team remove Butterfly");
            }

            // Sets all three world flags, LuckyCharmReset, ladybugactived cleared and
            // butterflyCaneGo, syncing after each change.
            MiraculerMonarchAddonModVariables.MapVariables.get(world).LuckyCharmReset = true;
            MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
            MiraculerMonarchAddonModVariables.MapVariables.get(world).ladybugactived = false;
            MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
            // Last flag update of this branch; the synced world variables then hold the combined
            // result of the three assignments.
            MiraculerMonarchAddonModVariables.MapVariables.get(world).butterflyCaneGo = true;
            MiraculerMonarchAddonModVariables.MapVariables.get(world).syncData(world);
         }

      }
   }
}
