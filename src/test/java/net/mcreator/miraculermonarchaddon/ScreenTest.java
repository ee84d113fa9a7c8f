/*
 * Checks the yoyo screen. Using the opened yoyo opens a YoyoScreenMenu at the player's block 0 64
 * 0 on both client and server, and its texture resolves on the classpath. While the screen is
 * open, keys go to the screen instead of the key mappings. Escape closes it and returns the
 * container to the inventory menu, after which U transforms as usual.
 */
package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.miraculermonarchaddon.client.gui.YoyoScreenScreen;
import net.mcreator.miraculermonarchaddon.world.inventory.YoyoScreenMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;

import org.junit.jupiter.api.Test;

class ScreenTest extends GameTest {
	@Test
	void theOpenedYoyoOpensItsScreenAtThePlayerWhichTakesKeysUntilEscape() {
		run("/item mainhand miraculer_monarch_addon:yoyo_inv", "/give miraculer:camo_butterfly_chestplate", "/give miraculer:monarch_helmet", "/use");
		YoyoScreenMenu menu = ((YoyoScreenScreen) Minecraft.m_91087_().f_91080_).getMenu();
		assertEquals("0 64 0", menu.x + " " + menu.y + " " + menu.z);
		assertTrue(player.containerMenu instanceof YoyoScreenMenu);
		assertTrue(out.toString().contains("[texture] miraculer_monarch_addon:textures/screens/yoyomenu2.png found"));
		run("/key U", "/wait 20");
		// The head slot is still empty, so the U press went to the screen and no transform ran.
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		run("/key ESCAPE");
		assertNull(Minecraft.m_91087_().f_91080_);
		assertSame(player.inventoryMenu, player.containerMenu);
		// No nooroo kill was printed, so that earlier U never reached its key mapping.
		assertFalse(out.toString().contains("kill @e[type=miraculer:nooroo]"));
		run("/key U", "/wait 20");
		assertEquals("miraculer_monarch_addon:monarch_p_helmet", player.getItemBySlot(EquipmentSlot.HEAD).getItem().toString());
	}
}
