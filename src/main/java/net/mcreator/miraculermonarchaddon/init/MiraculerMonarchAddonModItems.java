/*
 * Declares every item the addon adds by attaching one supplier per item to a Forge
 * DeferredRegister for the item registry. Loading the class builds no items; each lambda runs
 * once, during Forge's item registration, provided REGISTRY has been attached to the mod event
 * bus, and its RegistryObject field then resolves to that single instance. Armor comes in
 * four-slot sets built from nested classes of one item class, while every other entry constructs
 * its own item class directly.
 */
package net.mcreator.miraculermonarchaddon.init;

import net.mcreator.miraculermonarchaddon.item.BeeMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.CatMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.CatStaffItem;
import net.mcreator.miraculermonarchaddon.item.CatStaffShieldItem;
import net.mcreator.miraculermonarchaddon.item.CatUmberllaItem;
import net.mcreator.miraculermonarchaddon.item.HorseMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.HorseshoeItem;
import net.mcreator.miraculermonarchaddon.item.JumpingRopeItem;
import net.mcreator.miraculermonarchaddon.item.JumpingRopeShieldItem;
import net.mcreator.miraculermonarchaddon.item.JumpingRopeThrowItem;
import net.mcreator.miraculermonarchaddon.item.LadybugMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.MelonMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.MonarMellItem;
import net.mcreator.miraculermonarchaddon.item.MonarchBugItem;
import net.mcreator.miraculermonarchaddon.item.MonarchPItem;
import net.mcreator.miraculermonarchaddon.item.MouseMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.PeacockFanCloseItem;
import net.mcreator.miraculermonarchaddon.item.PeacockFanItem;
import net.mcreator.miraculermonarchaddon.item.PeacockMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.PurpleFeatherItem;
import net.mcreator.miraculermonarchaddon.item.RabbitMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.SnakeLyreItem;
import net.mcreator.miraculermonarchaddon.item.SnakeMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.SpinningTopItem;
import net.mcreator.miraculermonarchaddon.item.SpinningTopShieldItem;
import net.mcreator.miraculermonarchaddon.item.TridentChargedItem;
import net.mcreator.miraculermonarchaddon.item.TridentItem;
import net.mcreator.miraculermonarchaddon.item.TurtleMiraculousItem;
import net.mcreator.miraculermonarchaddon.item.TurtleShieldItem;
import net.mcreator.miraculermonarchaddon.item.TurtleShieldShellTerItem;
import net.mcreator.miraculermonarchaddon.item.UmbrellaItem;
import net.mcreator.miraculermonarchaddon.item.UmbrellaOpenItem;
import net.mcreator.miraculermonarchaddon.item.VenomItem;
import net.mcreator.miraculermonarchaddon.item.YoyoInvItem;
import net.mcreator.miraculermonarchaddon.item.YoyoItem;
import net.mcreator.miraculermonarchaddon.item.YoyoShieldItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, so the first access to the class creates REGISTRY and queues every
 * entry below in field order.
 */
public class MiraculerMonarchAddonModItems {
	/**
	 * Static fields initialize top to bottom, so REGISTRY has to be declared before any field that
	 * calls register on it. The namespace argument prefixes every path below, giving IDs such as
	 * miraculer_monarch_addon:spinning_top.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "miraculer_monarch_addon");
	/**
	 * The path is the item's lasting ID: saved worlds record stacks by it, so renaming an entry
	 * leaves existing stacks of it unresolvable, and reusing a path makes the second register call
	 * throw. The lambda keeps the Item constructor out of class loading so it runs inside the
	 * registry event.
	 */
	public static final RegistryObject<Item> SPINNING_TOP = REGISTRY.register("spinning_top", () -> new SpinningTopItem());
	public static final RegistryObject<Item> VENOM = REGISTRY.register("venom", () -> new VenomItem());
	public static final RegistryObject<Item> TURTLE_SHIELD = REGISTRY.register("turtle_shield", () -> new TurtleShieldItem());
	public static final RegistryObject<Item> TURTLE_SHIELD_SHELL_TER = REGISTRY.register("turtle_shield_shell_ter", () -> new TurtleShieldShellTerItem());
	public static final RegistryObject<Item> PEACOCK_FAN = REGISTRY.register("peacock_fan", () -> new PeacockFanItem());
	public static final RegistryObject<Item> PEACOCK_FAN_CLOSE = REGISTRY.register("peacock_fan_close", () -> new PeacockFanCloseItem());
	public static final RegistryObject<Item> PURPLE_FEATHER = REGISTRY.register("purple_feather", () -> new PurpleFeatherItem());
	public static final RegistryObject<Item> YOYO = REGISTRY.register("yoyo", () -> new YoyoItem());
	/**
	 * yoyo_inv, like peacock_fan_close, umbrella_open and trident_charged, is a separate
	 * registered item with its own ID rather than a state of its base item; this class records no
	 * link between the two beyond naming.
	 */
	public static final RegistryObject<Item> YOYO_INV = REGISTRY.register("yoyo_inv", () -> new YoyoInvItem());
	public static final RegistryObject<Item> CAT_STAFF = REGISTRY.register("cat_staff", () -> new CatStaffItem());
	/**
	 * cat_umberlla is used exactly as spelled; since the path is the saved ID, changing its
	 * spelling counts as a rename for existing worlds.
	 */
	public static final RegistryObject<Item> CAT_UMBERLLA = REGISTRY.register("cat_umberlla", () -> new CatUmberllaItem());
	public static final RegistryObject<Item> YOYO_SHIELD = REGISTRY.register("yoyo_shield", () -> new YoyoShieldItem());
	public static final RegistryObject<Item> SPINNING_TOP_SHIELD = REGISTRY.register("spinning_top_shield", () -> new SpinningTopShieldItem());
	public static final RegistryObject<Item> CAT_STAFF_SHIELD = REGISTRY.register("cat_staff_shield", () -> new CatStaffShieldItem());
	/**
	 * Armor pieces take one ID per slot, each built from a different nested class of MonarchPItem,
	 * so a set of four entries can be given, stored or removed piece by piece; each path suffix
	 * matches its nested class name.
	 */
	public static final RegistryObject<Item> MONARCH_P_HELMET = REGISTRY.register("monarch_p_helmet", () -> new MonarchPItem.Helmet());
	public static final RegistryObject<Item> MONARCH_P_CHESTPLATE = REGISTRY.register("monarch_p_chestplate", () -> new MonarchPItem.Chestplate());
	public static final RegistryObject<Item> MONARCH_P_LEGGINGS = REGISTRY.register("monarch_p_leggings", () -> new MonarchPItem.Leggings());
	public static final RegistryObject<Item> MONARCH_P_BOOTS = REGISTRY.register("monarch_p_boots", () -> new MonarchPItem.Boots());
	/**
	 * Same four-slot pattern for MonarchBugItem, in helmet, chestplate, leggings, boots order.
	 */
	public static final RegistryObject<Item> MONARCH_BUG_HELMET = REGISTRY.register("monarch_bug_helmet", () -> new MonarchBugItem.Helmet());
	public static final RegistryObject<Item> MONARCH_BUG_CHESTPLATE = REGISTRY.register("monarch_bug_chestplate", () -> new MonarchBugItem.Chestplate());
	public static final RegistryObject<Item> MONARCH_BUG_LEGGINGS = REGISTRY.register("monarch_bug_leggings", () -> new MonarchBugItem.Leggings());
	public static final RegistryObject<Item> MONARCH_BUG_BOOTS = REGISTRY.register("monarch_bug_boots", () -> new MonarchBugItem.Boots());
	public static final RegistryObject<Item> JUMPING_ROPE = REGISTRY.register("jumping_rope", () -> new JumpingRopeItem());
	public static final RegistryObject<Item> JUMPING_ROPE_SHIELD = REGISTRY.register("jumping_rope_shield", () -> new JumpingRopeShieldItem());
	public static final RegistryObject<Item> JUMPING_ROPE_THROW = REGISTRY.register("jumping_rope_throw", () -> new JumpingRopeThrowItem());
	public static final RegistryObject<Item> SNAKE_LYRE = REGISTRY.register("snake_lyre", () -> new SnakeLyreItem());
	/**
	 * Miraculous entries are interleaved with weapons rather than grouped; field order only sets
	 * the order suppliers are queued, not any link between items.
	 */
	public static final RegistryObject<Item> SNAKE_MIRACULOUS = REGISTRY.register("snake_miraculous", () -> new SnakeMiraculousItem());
	public static final RegistryObject<Item> UMBRELLA = REGISTRY.register("umbrella", () -> new UmbrellaItem());
	public static final RegistryObject<Item> UMBRELLA_OPEN = REGISTRY.register("umbrella_open", () -> new UmbrellaOpenItem());
	public static final RegistryObject<Item> RABBIT_MIRACULOUS = REGISTRY.register("rabbit_miraculous", () -> new RabbitMiraculousItem());
	public static final RegistryObject<Item> MOUSE_MIRACULOUS = REGISTRY.register("mouse_miraculous", () -> new MouseMiraculousItem());
	public static final RegistryObject<Item> BEE_MIRACULOUS = REGISTRY.register("bee_miraculous", () -> new BeeMiraculousItem());
	public static final RegistryObject<Item> TURTLE_MIRACULOUS = REGISTRY.register("turtle_miraculous", () -> new TurtleMiraculousItem());
	public static final RegistryObject<Item> PEACOCK_MIRACULOUS = REGISTRY.register("peacock_miraculous", () -> new PeacockMiraculousItem());
	public static final RegistryObject<Item> CAT_MIRACULOUS = REGISTRY.register("cat_miraculous", () -> new CatMiraculousItem());
	public static final RegistryObject<Item> LADYBUG_MIRACULOUS = REGISTRY.register("ladybug_miraculous", () -> new LadybugMiraculousItem());
	public static final RegistryObject<Item> HORSESHOE = REGISTRY.register("horseshoe", () -> new HorseshoeItem());
	public static final RegistryObject<Item> HORSE_MIRACULOUS = REGISTRY.register("horse_miraculous", () -> new HorseMiraculousItem());
	/**
	 * The path trident does not clash with the vanilla item of that name, since this ID is
	 * miraculer_monarch_addon:trident.
	 */
	public static final RegistryObject<Item> TRIDENT = REGISTRY.register("trident", () -> new TridentItem());
	public static final RegistryObject<Item> MELON_MIRACULOUS = REGISTRY.register("melon_miraculous", () -> new MelonMiraculousItem());
	public static final RegistryObject<Item> TRIDENT_CHARGED = REGISTRY.register("trident_charged", () -> new TridentChargedItem());
	/**
	 * Third armor set, built the same way from the four nested slot classes of MonarMellItem.
	 */
	public static final RegistryObject<Item> MONAR_MELL_HELMET = REGISTRY.register("monar_mell_helmet", () -> new MonarMellItem.Helmet());
	public static final RegistryObject<Item> MONAR_MELL_CHESTPLATE = REGISTRY.register("monar_mell_chestplate", () -> new MonarMellItem.Chestplate());
	public static final RegistryObject<Item> MONAR_MELL_LEGGINGS = REGISTRY.register("monar_mell_leggings", () -> new MonarMellItem.Leggings());
	/**
	 * A new item is one more static final field with an unused path; the field type stays
	 * RegistryObject<Item> whatever Item subclass the supplier returns, and calling get() on any
	 * field before registration has run fails.
	 */
	public static final RegistryObject<Item> MONAR_MELL_BOOTS = REGISTRY.register("monar_mell_boots", () -> new MonarMellItem.Boots());
}
