/*
 * Counts what loading registered: 45 items and 3 entity types in the mod's namespace, the yoyo
 * screen menu type, 6 key mappings and 3 entity renderers.
 */
package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModMenus;
import net.minecraft.client.Minecraft;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest extends GameTest {
	@Test
	void loadingRegistersItemsEntitiesMenuKeysAndRenderers() {
		assertEquals(45, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.getNamespace().equals("miraculer_monarch_addon")).count());
		assertEquals(3, ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(id -> id.getNamespace().equals("miraculer_monarch_addon")).count());
		assertTrue(ForgeRegistries.MENU_TYPES.getKeys().contains(MiraculerMonarchAddonModMenus.YOYO_SCREEN.getId()));
		// keyMappings and entityRenderers are static and shared by every test, so these counts
		// hold only while the mod loads once per run.
		assertEquals(6, Minecraft.keyMappings.size());
		assertEquals(3, Minecraft.entityRenderers.size());
	}
}
