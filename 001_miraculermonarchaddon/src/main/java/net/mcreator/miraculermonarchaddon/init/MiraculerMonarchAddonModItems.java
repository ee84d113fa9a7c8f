/*
 * Registers the addon's fourteen items in Forge's item registry under the
 * "miraculer_monarch_addon" namespace, so each gets an id such as "miraculer_monarch_addon:yoyo".
 * Each field pairs a registry name with a supplier that builds the item only when the registry
 * event runs. The RegistryObject that register returns then resolves to that instance afterwards.
 */
package net.mcreator.miraculermonarchaddon.init;

import net.mcreator.miraculermonarchaddon.item.CatStaffItem;
import net.mcreator.miraculermonarchaddon.item.CatStaffShieldItem;
import net.mcreator.miraculermonarchaddon.item.CatUmberllaItem;
import net.mcreator.miraculermonarchaddon.item.PeacockFanCloseItem;
import net.mcreator.miraculermonarchaddon.item.PeacockFanItem;
import net.mcreator.miraculermonarchaddon.item.PurpleFeatherItem;
import net.mcreator.miraculermonarchaddon.item.SpinningTopItem;
import net.mcreator.miraculermonarchaddon.item.SpinningTopShieldItem;
import net.mcreator.miraculermonarchaddon.item.TurtleShieldItem;
import net.mcreator.miraculermonarchaddon.item.TurtleShieldShellTerItem;
import net.mcreator.miraculermonarchaddon.item.VenomItem;
import net.mcreator.miraculermonarchaddon.item.YoyoInvItem;
import net.mcreator.miraculermonarchaddon.item.YoyoItem;
import net.mcreator.miraculermonarchaddon.item.YoyoShieldItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerMonarchAddonModItems {
	/**
	 * REGISTRY must be declared before the entries, because static fields initialise top to bottom
	 * and every register call below would otherwise run on null. None of these items reach the
	 * game until this DeferredRegister is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "miraculer_monarch_addon");
	/**
	 * Names must stay unique within this register, because a repeated name makes the register call
	 * throw. Calling get() on any of these fields before item registration has finished also
	 * fails.
	 */
	public static final RegistryObject<Item> SPINNING_TOP = REGISTRY.register("spinning_top", () -> new SpinningTopItem());
	public static final RegistryObject<Item> VENOM = REGISTRY.register("venom", () -> new VenomItem());
	public static final RegistryObject<Item> TURTLE_SHIELD = REGISTRY.register("turtle_shield", () -> new TurtleShieldItem());
	public static final RegistryObject<Item> TURTLE_SHIELD_SHELL_TER = REGISTRY.register("turtle_shield_shell_ter", () -> new TurtleShieldShellTerItem());
	public static final RegistryObject<Item> PEACOCK_FAN = REGISTRY.register("peacock_fan", () -> new PeacockFanItem());
	public static final RegistryObject<Item> PEACOCK_FAN_CLOSE = REGISTRY.register("peacock_fan_close", () -> new PeacockFanCloseItem());
	public static final RegistryObject<Item> PURPLE_FEATHER = REGISTRY.register("purple_feather", () -> new PurpleFeatherItem());
	public static final RegistryObject<Item> YOYO = REGISTRY.register("yoyo", () -> new YoyoItem());
	public static final RegistryObject<Item> YOYO_INV = REGISTRY.register("yoyo_inv", () -> new YoyoInvItem());
	public static final RegistryObject<Item> CAT_STAFF = REGISTRY.register("cat_staff", () -> new CatStaffItem());
	public static final RegistryObject<Item> CAT_UMBERLLA = REGISTRY.register("cat_umberlla", () -> new CatUmberllaItem());
	public static final RegistryObject<Item> YOYO_SHIELD = REGISTRY.register("yoyo_shield", () -> new YoyoShieldItem());
	public static final RegistryObject<Item> SPINNING_TOP_SHIELD = REGISTRY.register("spinning_top_shield", () -> new SpinningTopShieldItem());
	public static final RegistryObject<Item> CAT_STAFF_SHIELD = REGISTRY.register("cat_staff_shield", () -> new CatStaffShieldItem());
}
