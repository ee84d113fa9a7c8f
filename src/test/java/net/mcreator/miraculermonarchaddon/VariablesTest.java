/*
 * Checks the player and map variables. It covers the first-login clearing of kwamiList, a player
 * saved to NBT and loaded into a new player, map data saved and unloaded, and the copies synced to
 * the client. Each copy is compared with the original through writeNBT.
 */
package net.mcreator.miraculermonarchaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.miraculermonarchaddon.network.MiraculerMonarchAddonModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class VariablesTest extends GameTest {
	@Test
	void firstLoginClearsKwamiListAndALaterLoginKeepsIt() {
		// A fresh player starts with newplayer true.
		assertTrue(vars().newplayer);
		vars().newplayer = false;
		vars().kwamiList = " Pollen,";
		// With newplayer false, a login clears kwamiList and sets newplayer true. The next login
		// then finds it true and keeps the list.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals("", vars().kwamiList);
		assertTrue(vars().newplayer);
		vars().kwamiList = " Tikki,";
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(" Tikki,", vars().kwamiList);
	}

	@Test
	void playerVariablesComeBackFromSavedNbtAndReachTheClient() {
		vars().kwamiList = " Pollen,";
		vars().unifyCounter = 2;
		vars().beeactive = true;
		vars().beecamo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("miraculer:camo_bee_1_helmet")));
		// Syncing before the save gives the client's copy the same values the loaded player will
		// get.
		vars().syncPlayerVariables(player);
		CompoundTag saved = player.saveWithoutId(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer((ServerLevel) player.level, "Loaded");
		loaded.load(saved);
		for (MiraculerMonarchAddonModVariables.PlayerVariables copy : new MiraculerMonarchAddonModVariables.PlayerVariables[] {
				loaded.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null),
				Minecraft.m_91087_().f_91074_.getCapability(MiraculerMonarchAddonModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null)}) {
			assertEquals(vars().writeNBT(), copy.writeNBT());
			// beecamo is checked by item id as well, since it is an ItemStack rather than a plain
			// value.
			assertEquals("miraculer:camo_bee_1_helmet", copy.beecamo.getItem().toString());
		}
	}

	@Test
	void worldVariablesComeBackFromSavedDataAndReachTheClient() {
		world().BurrowX = 3;
		world().cavemanBurrow = true;
		world().syncData(player.level);
		ServerLevel level = (ServerLevel) player.level;
		level.getDataStorage().save();
		// After unload, world() has to fetch the map data again, so the asserted values must come
		// from what save wrote.
		level.getDataStorage().unload();
		assertEquals(3, world().BurrowX);
		assertTrue(world().cavemanBurrow);
		assertTrue(MiraculerMonarchAddonModVariables.MapVariables.get(Minecraft.m_91087_().level).cavemanBurrow);
	}
}
