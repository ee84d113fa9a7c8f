/*
 * Checks the mod's per-tick player checks. The first tick strips weapons whose power is off. A
 * miraculous taken from the bag divides its kwami on the next tick. Five unified kwamis deal 3.0
 * damage fifty ticks later.
 */
package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class TickTest extends GameTest {
	private void take(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		// A max count of -1 removes every matching stack rather than counting them.
		player.getInventory().clearOrCountMatchingItems(s -> s.getItem() == item, -1, player.inventoryMenu.m_39730_());
	}

	@Test
	void theFirstTickStripsWeaponsOfPowersThatAreOff() {
		run("/give miraculer_monarch_addon:yoyo", "/give miraculer_monarch_addon:spinning_top", "/wait 1");
		assertFalse(has("miraculer_monarch_addon:yoyo"));
		assertFalse(has("miraculer_monarch_addon:spinning_top"));
		// A yoyo given after the first tick stays, so the stripping does not repeat every tick.
		run("/give miraculer_monarch_addon:yoyo", "/wait 1");
		assertTrue(has("miraculer_monarch_addon:yoyo"));
	}

	@Test
	void aPowerWhoseMiraculousIsGoneIsDivided() {
		run("/give miraculer:monarch_helmet", "/give miraculer:camo_bee_1_helmet", "/give miraculer:camo_turtle", "Nooroo, Pollen, Wayzz, Unify!");
		assertEquals(" Pollen, Wayzz,", vars().kwamiList);
		take("miraculer_monarch_addon:bee_miraculous");
		run("/wait 1");
		assertFalse(vars().beeactive);
		assertFalse(world().beeactived);
		assertFalse(has("miraculer_monarch_addon:spinning_top"));
		assertEquals(1, vars().unifyCounter);
		assertEquals(" Wayzz,", vars().kwamiList);
		take("miraculer_monarch_addon:turtle_miraculous");
		run("/wait 1");
		assertFalse(vars().turtleactive);
		// The turtle divide sets TurtleGone, while the bee divide only clears beeactived.
		assertTrue(world().TurtleGone);
		assertFalse(has("miraculer_monarch_addon:turtle_shield"));
		assertEquals(0, vars().unifyCounter);
		assertEquals("", vars().kwamiList);
	}

	@Test
	void fiveUnifiedKwamisHurtFiftyTicksLater() {
		// At four, 50 ticks pass with no damage. At five, the damage lands on the 50th tick after
		// the change, not the 49th.
		vars().unifyCounter = 4;
		run("/wait 50");
		assertEquals(0, printed("[damage] Dev takes 3.0"));
		vars().unifyCounter = 5;
		run("/wait 49");
		assertEquals(0, printed("[damage] Dev takes 3.0"));
		run("/wait 1");
		assertEquals(1, printed("[damage] Dev takes 3.0"));
	}
}
