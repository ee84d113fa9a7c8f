package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class KeysTest extends GameTest {
	@Test
	void uTransformsIntoTheMonarchSuitAndIPutsTheOldArmourBack() {
		// /wait 20 gives the transform time to finish before anything is checked.
		run("/give miraculer:camo_butterfly_chestplate", "/give miraculer:monarch_helmet", "/item head miraculer:ladybug_suit_helmet", "/key U", "/wait 20");
		assertEquals("miraculer_monarch_addon:monarch_p_helmet", worn(EquipmentSlot.HEAD));
		assertEquals("miraculer_monarch_addon:monarch_p_boots", worn(EquipmentSlot.FEET));
		assertEquals("miraculer:ladybug_suit_helmet", vars().slot3.getItem().toString());
		// Transforming kills the nooroo entity exactly once.
		assertEquals(1, printed("kill @e[type=miraculer:nooroo]"));
		assertTrue(player.getPersistentData().getBoolean("transform"));
		run("/item mainhand miraculer:monarch_helmet", "/key I");
		assertEquals("miraculer:ladybug_suit_helmet", worn(EquipmentSlot.HEAD));
		// The feet slot is empty because no boots were worn before.
		assertTrue(player.getItemBySlot(EquipmentSlot.FEET).isEmpty());
		assertTrue(has("miraculer:camo_butterfly_chestplate"));
		assertFalse(player.getPersistentData().getBoolean("transform"));
		// A suit helmet in the bag is taken by the press that it sets off, so the next does nothing.
		run("/give miraculer_monarch_addon:monarch_p_helmet", "/key I", "/key I");
		// The first chestplate came back at the earlier I, and the second from the first of these
		// two presses. A third would mean the second press also acted.
		assertEquals(2, count("miraculer:camo_butterfly_chestplate"));
	}

	@Test
	void uWithoutTheCamoChestplateChangesNothing() {
		run("/give miraculer:monarch_helmet", "/item head miraculer:ladybug_suit_helmet", "/key U", "/wait 20");
		assertEquals("miraculer:ladybug_suit_helmet", worn(EquipmentSlot.HEAD));
		// slot3 stays empty, so nothing was stored.
		assertTrue(vars().slot3.isEmpty());
	}

	@Test
	void iStandsAPowerDownOnceOnTheServer() {
		run("/give miraculer:monarch_helmet", "/give miraculer:camo_bee_1_helmet", "Nooroo, Pollen, Unify!", "/give miraculer:monarch_chestplate");
		assertEquals(1, vars().unifyCounter);
		run("/key I");
		assertFalse(vars().beeactive);
		assertEquals(0, vars().unifyCounter);
		assertTrue(has("miraculer:camo_bee_1_helmet"));
	}

	@Test
	void gAndMChangeTheHeldWeaponBothWays() {
		run("/item mainhand miraculer_monarch_addon:yoyo", "/key G");
		assertEquals("miraculer_monarch_addon:yoyo_shield", held());
		run("/key G");
		assertEquals("miraculer_monarch_addon:yoyo", held());
		run("/key M");
		assertEquals("miraculer_monarch_addon:yoyo_inv", held());
		// M with the cat staff in the off hand changes it to cat_umberlla and leaves the main
		// hand's monarch helmet alone.
		run("/key M", "/item mainhand miraculer:monarch_helmet", "/item offhand miraculer_monarch_addon:cat_staff", "/key M");
		assertEquals("miraculer:monarch_helmet", held());
		assertEquals("miraculer_monarch_addon:cat_umberlla", player.getOffhandItem().getItem().toString());
	}
}
