/*
 * Checks item behaviour set off by inventory ticks, use, use on a block and the G key. It covers
 * the cat miraculous swap, the ability flag that G toggles, the peacock fan, the jumping rope
 * shield, the thrown yoyo and the shell-ter. Results are read from held items, counts, the
 * player's position, and the "[hit]" and "[spawn]" lines in the captured output.
 */
package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemsTest extends GameTest {
	@Test
	void inventoryTicksSwapTheCatMiraculousOnceAndHoldTheShieldsInvulnerabilityWhileHeld() {
		run("/give miraculer_monarch_addon:cat_miraculous", "/select 0");
		// CatGone is set directly, so the next inventory tick swaps in miraculer's cat miraculous
		// and clears the flag.
		world().CatGone = true;
		run("/wait 1");
		assertEquals("miraculer:cat_miraculous", held());
		assertFalse(world().CatGone);
		for (String weapon : new String[]{"jumping_rope", "spinning_top"}) {
			run("/item mainhand miraculer_monarch_addon:" + weapon, "/key G", "/wait 1");
			// For each weapon, a G press turns the flag on and a second press turns it off. The
			// weapon id is the failure message.
			assertTrue(player.getAbilities().f_35934_, weapon);
			run("/key G", "/wait 1");
			assertFalse(player.getAbilities().f_35934_, weapon);
		}
	}

	@Test
	void rightClickingThePeacockFanAddsOneFeatherEachTime() {
		run("/item mainhand miraculer_monarch_addon:peacock_fan", "/use");
		assertEquals(1, count("miraculer_monarch_addon:purple_feather"));
		run("/use");
		assertEquals(2, count("miraculer_monarch_addon:purple_feather"));
	}

	@Test
	void rightClickingABlockWithTheJumpingRopeShieldMakesItARope() {
		run("/setblock 0 63 0 miraculer:normal_burrow", "/item mainhand miraculer_monarch_addon:jumping_rope_shield", "/useon 0 63 0");
		assertEquals("miraculer_monarch_addon:jumping_rope", held());
	}

	@Test
	void theThrownYoyoPullsItsThrowerToTheBlockItHitsOnlyWhileSneaking() {
		world().ladybugactived = true;
		run("/setblock 0 64 6 miraculer:normal_burrow", "/item mainhand miraculer_monarch_addon:yoyo", "/give miraculer:monarch_chestplate", "/use", "/wait 10");
		assertTrue(out.toString().contains("[hit] miraculer_monarch_addon:yoyo hit miraculer:normal_burrow at 0 64 6"));
		// Without sneaking, the hit leaves the player where they stood.
		assertEquals(0.5, player.getZ());
		run("/sneak on", "/use", "/wait 10");
		// While sneaking, the player is moved to the hit block at x 0, z 6.
		assertEquals(0.0, player.getX());
		assertEquals(6.0, player.getZ());
	}

	@Test
	void theShellTerIsThrownOnlyWithItsAmmunition() {
		run("/item mainhand miraculer_monarch_addon:turtle_shield_shell_ter", "/use");
		// Without shell_ter_amo in the bag, /use spawns nothing.
		assertFalse(out.toString().contains("[spawn]"));
		run("/give miraculer:shell_ter_amo", "/use");
		assertTrue(out.toString().contains("[spawn] miraculer_monarch_addon:turtle_shield_shell_ter"));
	}
}
