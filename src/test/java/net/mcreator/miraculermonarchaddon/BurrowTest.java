/*
 * Checks the mod's burrow blocks in a running game. Before each test, the player gets the monarch
 * helmet and the camo rabbit chestplate, unifies with Fluff, and has a caveman burrow placed at 2
 * 64 2. Each test drives the game with console lines through run. It then reads block ids through
 * block, map variables through world() and player variables through vars(). Open and close timings
 * are checked tick by tick with /wait.
 */
package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BurrowTest extends GameTest {
	@BeforeEach
	void unifyTheRabbit() {
		run("/give miraculer:monarch_helmet", "/give miraculer:camo_rabbit_1_chestplate", "Nooroo, Fluff, Unify!", "/setblock 2 64 2 miraculer:burrow_caveman");
		// The setup fails here if the rabbit unify did not take, so no test starts from a half-set
		// world.
		assertTrue(vars().RabbitActive);
	}

	private String block(int x, int y, int z) {
		// Returns the block's toString, which the tests compare with namespaced ids such as
		// "miraculer:opening_burrow".
		return player.level().getBlockState(new BlockPos(x, y, z)).getBlock().toString();
	}

	@Test
	void clickingACavemanBurrowOpensItFor120Ticks() {
		// This is a snapshot of all saved map data. Comparing it after clicking a normal burrow
		// proves that click changed no map variable.
		String before = world().save(new CompoundTag()).toString();
		run("/setblock 3 64 3 miraculer:normal_burrow", "/useon 3 64 3");
		assertEquals(before, world().save(new CompoundTag()).toString());
		run("/useon 2 64 2");
		assertTrue(world().cavemanBurrow);
		// The flag is still set after 119 ticks and cleared on the 120th.
		run("/wait 119");
		assertTrue(world().cavemanBurrow);
		run("/wait 1");
		assertFalse(world().cavemanBurrow);
	}

	@Test
	void theMonarchOpensABurrowAboveHimThatClosesAgain() {
		run("/give miraculer:monarch_chestplate", "/setblock 2 63 2 miraculer:normal_burrow", "/useon 2 63 2 up");
		// Using the burrow at 2 63 2 upward while wearing the monarch chestplate puts an opening
		// burrow at 0 65 0. It records the block centre as 0.5, 65, 0.5.
		assertEquals("miraculer:opening_burrow", block(0, 65, 0));
		assertEquals(0.5, world().BurrowX);
		assertEquals(65, world().BurrowY);
		assertEquals(0.5, world().BurrowZ);
		// Running totals are 19 opening, 20 normal, 139 normal, 140 closing, 159 closing and 160
		// air. So the burrow is opening for 20 ticks, normal for 120 and closing for 20.
		int[] waits = {19, 1, 119, 1, 19, 1};
		String[] then = {"opening", "normal", "normal", "closing", "closing", null};
		for (int i = 0; i < waits.length; i++) {
			run("/wait " + waits[i]);
			assertEquals(then[i] == null ? "minecraft:air" : "miraculer:" + then[i] + "_burrow", block(0, 65, 0), "step " + i);
		}
	}

	@Test
	void aSecondBurrowLeavesTheFirstToCloseWhereItOpened() {
		// The second use comes 10 ticks after the first and faces north. After 160 more ticks,
		// both 0 65 0 and 0 64 -1 must be air, so neither burrow is left standing.
		run("/give miraculer:monarch_chestplate", "/setblock 2 63 2 miraculer:normal_burrow", "/useon 2 63 2 up", "/wait 10", "/useon 2 63 2 north", "/wait 160");
		assertEquals("minecraft:air", block(0, 65, 0));
		assertEquals("minecraft:air", block(0, 64, -1));
	}

	@Test
	void onlyTheHandInUseGetsThrough() {
		run("/give miraculer:monarch_chestplate");
		// The off-hand click is posted straight to the event bus and must change nothing: no
		// caveman flag and no block above.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, new BlockPos(2, 64, 2), Direction.UP));
		assertFalse(world().cavemanBurrow);
		assertEquals("minecraft:air", block(0, 65, 0));
		run("/useon 2 64 2");
		assertTrue(world().cavemanBurrow);
		// Exactly one "opening_burrow" in the captured output means the off-hand event printed
		// none.
		assertEquals(1, printed("opening_burrow"));
	}
}
