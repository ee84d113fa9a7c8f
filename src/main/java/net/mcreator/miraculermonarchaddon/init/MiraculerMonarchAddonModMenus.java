/*
 * Registers the single menu type yoyo_screen, built through IForgeMenuType.create so the
 * YoyoScreenMenu constructor also receives the extra data buffer sent when the menu opens.
 */
package net.mcreator.miraculermonarchaddon.init;

import net.mcreator.miraculermonarchaddon.world.inventory.YoyoScreenMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MiraculerMonarchAddonModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "miraculer_monarch_addon");
	/**
	 * MiraculerMonarchAddonModScreens reads this handle with get() during client setup.
	 */
	public static final RegistryObject<MenuType<YoyoScreenMenu>> YOYO_SCREEN = REGISTRY.register("yoyo_screen", () -> IForgeMenuType.create(YoyoScreenMenu::new));
}
