/*
 * Checks the chat phrases that unify kwamis with the player and divide them again. Tests send
 * console lines and chat through run. They then check the bag and armour with has, count, held and
 * worn, player variables with vars() and map variables with world(). ran counts commands the game
 * echoed under "[command]". This shows that a kwami entity is killed on unify and summoned back on
 * divide.
 */
package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.scores.Scoreboard;

import org.junit.jupiter.api.Test;

class ChatTest extends GameTest {
	/**
	 * Namespace prefix of this mod's item ids.
	 */
	private static final String ADDON = "miraculer_monarch_addon:";

	/** How many times the game ran this command. */
	private int ran(String command) {
		// Ending the match with the line separator keeps a short command from also counting longer
		// ones that start the same way.
		return printed("[command] " + command + System.lineSeparator());
	}

	@Test
	void pollenUnifiesAndDividesOnlyWithTheirItems() {
		run("/give miraculer:monarch_helmet", "Nooroo, Pollen, Unify!");
		// Without the camo bee helmet, the phrase does nothing: the counter stays 0 and no
		// spinning top appears.
		assertEquals(0, vars().unifyCounter);
		assertFalse(has(ADDON + "spinning_top"));
		run("/give miraculer:camo_bee_1_helmet", "Nooroo, Pollen, Unify!");
		// A unify takes the camo item away and gives the weapon and the miraculous in its place.
		assertFalse(has("miraculer:camo_bee_1_helmet"));
		assertTrue(has(ADDON + "spinning_top") && has(ADDON + "bee_miraculous"));
		// kwamiList holds each unified name with a leading space and a trailing comma.
		assertEquals(" Pollen,", vars().kwamiList);
		assertEquals(1, vars().unifyCounter);
		assertTrue(vars().beeactive && world().beeactived);
		assertEquals(1, ran("kill @e[type=miraculer:pollen]"));
		// Without the monarch chestplate, divide leaves the counter at 1. The chestplate is given
		// next, and the same phrase then works.
		run("Nooroo, Pollen, Divide!");
		assertEquals(1, vars().unifyCounter);
		run("/give miraculer:monarch_chestplate", "Nooroo, Pollen, Divide!");
		assertTrue(has("miraculer:camo_bee_1_helmet"));
		assertFalse(has(ADDON + "spinning_top") || has(ADDON + "bee_miraculous"));
		assertEquals("", vars().kwamiList);
		assertEquals(0, vars().unifyCounter);
		assertFalse(vars().beeactive || world().beeactived);
		assertEquals(1, ran("summon miraculer:pollen"));
		// Dividing Trixx, who was never unified, leaves the counter at 0.
		run("Trixx, Nooroo, Divide!");
		assertEquals(0, vars().unifyCounter);
	}

	@Test
	void venomAndShellTerNeedTheMonarchChestplateAndTheirPower() {
		// Venom! changes the held spinning top only once the monarch chestplate is worn on the
		// chest.
		run("/item mainhand " + ADDON + "spinning_top", "Venom!");
		assertEquals(ADDON + "spinning_top", held());
		run("/item chest miraculer:monarch_chestplate", "Venom!");
		assertEquals(ADDON + "venom", held());
		run("Shell-ter!");
		assertFalse(has("miraculer:shell_ter_amo"));
		// turtleactive is set directly, so Shell-ter! gives ammunition without a turtle unify.
		vars().turtleactive = true;
		run("Shell-ter!");
		assertTrue(has("miraculer:shell_ter_amo"));
	}

	@Test
	void wordsActsOnlyWhenTheEndingFitsTheNamesSaid() {
		// "Triple Metamorphosis!" after two names does not fit, so nothing changes. "Dual" then
		// puts on the monarch suit, returns the ladybug helmet to the bag and unifies Pollen.
		run("/give miraculer:camo_butterfly_chestplate", "/give miraculer:camo_bee_1_helmet", "/item head miraculer:ladybug_suit_helmet", "Nooroo, Pollen, Triple Metamorphosis!");
		assertEquals("miraculer:ladybug_suit_helmet", worn(EquipmentSlot.HEAD));
		assertTrue(has("miraculer:camo_butterfly_chestplate") && has("miraculer:camo_bee_1_helmet"));
		run("Nooroo, Pollen, Dual Metamorphosis!");
		assertEquals("miraculer:monarch_helmet", worn(EquipmentSlot.HEAD));
		assertEquals("miraculer:monarch_boots", worn(EquipmentSlot.FEET));
		assertTrue(has("miraculer:ladybug_suit_helmet") && has("miraculer:moth_cane") && has(ADDON + "spinning_top"));
		assertFalse(has("miraculer:camo_butterfly_chestplate") || has("miraculer:camo_bee_1_helmet"));
		assertEquals(" Pollen,", vars().kwamiList);
		assertEquals(1, vars().unifyCounter);
		assertEquals(1, ran("team join Butterfly @s"));
	}

	@Test
	void wordsPutsTheSuitOnBeforeKwamisUnifyLooksForTheHelmet() {
		// No monarch helmet is given, so the unify can find one only if the same phrase has
		// already put the suit on.
		run("/give miraculer:camo_butterfly_chestplate", "/give miraculer:camo_bee_1_helmet", "Nooroo, Kwamis Unify!");
		assertTrue(has(ADDON + "spinning_top") && has(ADDON + "bee_miraculous"));
		assertTrue(vars().beeactive);
		assertEquals(1, vars().unifyCounter);
	}

	@Test
	void mellUnifiesAndDividesByEitherListener() {
		run("/give miraculer:monarch_helmet", "/give miraculer:monarch_chestplate", "/give forgotton_kwamis_remastered:melon_camo_c", "Nooroo, Mell, Unify!");
		assertTrue(has(ADDON + "trident") && has(ADDON + "melon_miraculous"));
		assertFalse(has("forgotton_kwamis_remastered:melon_camo_c"));
		assertEquals(" Mell,", vars().kwamiList);
		assertEquals(1, vars().unifyCounter);
		assertTrue(vars().melonActive && world().MelonActived);
		// Unify kills Mell's entity once. Divide summons it once, with the owner name in quotes.
		assertEquals(1, ran("kill @e[type=forgotton_kwamis_remastered:mell]"));
		run("Nooroo, Mell, Divide!");
		assertTrue(has("forgotton_kwamis_remastered:melon_camo_c"));
		assertFalse(has(ADDON + "trident") || has(ADDON + "melon_miraculous"));
		assertEquals("", vars().kwamiList);
		assertEquals(0, vars().unifyCounter);
		assertFalse(vars().melonActive || world().MelonActived);
		assertEquals(1, ran("summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:\"Dev\"}"));
		// With two pins, one listener takes the pin it prefers and the other finds Mell active.
		run("/give forgotton_kwamis_remastered:silver_pin_c", "Nooroo, Mell, Unify!");
		// The melon camo stays and the pin is gone, and the counter of 1 shows that only one
		// listener counted the unify.
		assertTrue(has("forgotton_kwamis_remastered:melon_camo_c") && !has("forgotton_kwamis_remastered:silver_pin_c"));
		assertEquals(" Mell,", vars().kwamiList);
		assertEquals(1, vars().unifyCounter);
		// A divide without Nooroo still works, and it gives back the pin that was taken.
		run("Mell, Divide!!");
		assertTrue(has("forgotton_kwamis_remastered:silver_pin_c"));
		assertEquals("", vars().kwamiList);
		assertEquals(0, vars().unifyCounter);
		assertFalse(vars().melonActive);
	}

	@Test
	void trixxAndSassComeBackWhenDivided() {
		run("/give miraculer:monarch_helmet", "/give miraculer:monarch_chestplate", "/give miraculer_more_miraculous:silver_braclet", "Nooroo, Sass, Unify!");
		// Unify's list test passes only once the list holds a name, here Sass.
		run("/give miraculer:camo_fox1_chestplate", "Nooroo, Trixx, Unify!");
		// The Trixx unify swaps the camo fox chestplate for the monarch fox flute, and the divide
		// swaps them back.
		assertFalse(has("miraculer:camo_fox1_chestplate"));
		assertTrue(has("miraculer:monarch_fox_flute"));
		assertEquals(1, ran("kill @e[type=miraculer:trixx]"));
		run("Trixx, Nooroo, Divide!");
		assertTrue(has("miraculer:camo_fox1_chestplate"));
		assertFalse(has("miraculer:monarch_fox_flute"));
		assertEquals(1, ran("summon miraculer:trixx"));
		// Not ending in "Divide!", this is Divide's alone.
		run("Nooroo, Sass, Divide! now");
		// The text runs on after "Divide!", yet the Sass divide still summons Sass once.
		assertEquals(1, ran("summon miraculer_more_miraculous:sass"));
	}

	@Test
	void aTikkiUnifyThatFitsBothBlocksRunsTheFirstOnly() {
		// Both ladybug camo helmets are in the bag. One yoyo and an empty slot3 show that only the
		// first matching unify ran.
		run("/give " + ADDON + "monarch_p_helmet", "/give miraculer:camo_butterfly_chestplate", "/give miraculer:camo_ladybug_helmet", "/give miraculer:camo_ladybug2_helmet", "Nooroo, Tikki, Unify!");
		assertEquals(1, count(ADDON + "yoyo"));
		assertTrue(vars().slot3.isEmpty());
	}

	@Test
	void monarchTakesTikkiAndMellAndLetsThemGo() {
		run("/give " + ADDON + "monarch_p_helmet", "/give miraculer:camo_ladybug_helmet", "Nooroo, Tikki, Unify!", "/inv");
		// With the monarch p helmet in the bag, the Tikki unify dresses the player in the monarch
		// bug pieces. The output names binding_curse four times.
		assertEquals(ADDON + "monarch_bug_helmet", worn(EquipmentSlot.HEAD));
		assertEquals(ADDON + "monarch_bug_boots", worn(EquipmentSlot.FEET));
		assertEquals(4, printed("binding_curse"));
		assertTrue(has(ADDON + "yoyo"));
		assertFalse(has("miraculer:camo_ladybug_helmet"));
		// ladybugcamo keeps the taken camo helmet so the divide can give it back.
		assertEquals("miraculer:camo_ladybug_helmet", vars().ladybugcamo.getItem().toString());
		run("Nooroo, Tikki, Divide!");
		assertEquals("miraculer:ladybug_suit_helmet", worn(EquipmentSlot.HEAD));
		assertFalse(has(ADDON + "yoyo"));
		assertTrue(has("miraculer:camo_butterfly_chestplate") && has("miraculer:ladybug_yoyo_swing"));
		assertTrue(world().butterflyCaneGo);
		Scoreboard scores = player.level.getScoreboard();
		// After the divide, Dev's LadybugHolder score is 2 and ButterflyHolder is 1.
		assertEquals(2, scores.getOrCreatePlayerScore("Dev", scores.getObjective("LadybugHolder")).getScore());
		assertEquals(1, scores.getOrCreatePlayerScore("Dev", scores.getObjective("ButterflyHolder")).getScore());
		assertEquals(1, ran("team join Ladybug @s"));
		run("/give forgotton_kwamis_remastered:melon_camo_c", "Nooroo, Mell, Unify!");
		assertEquals(ADDON + "monar_mell_helmet", worn(EquipmentSlot.HEAD));
		assertTrue(has(ADDON + "trident"));
		assertFalse(has("forgotton_kwamis_remastered:melon_camo_c"));
		run("Mell, Nooroo, Divide!");
		assertEquals(ADDON + "monarch_p_helmet", worn(EquipmentSlot.HEAD));
		assertEquals(ADDON + "monarch_p_boots", worn(EquipmentSlot.FEET));
		assertFalse(has(ADDON + "trident"));
		assertTrue(has("forgotton_kwamis_remastered:melon_camo_c"));
		// Here Owner is written without quotes, unlike the plain Mell divide above. The count
		// matches that exact text.
		assertEquals(1, ran("summon forgotton_kwamis_remastered:mell ~ ~ ~ {Owner:Dev}"));
	}
}
