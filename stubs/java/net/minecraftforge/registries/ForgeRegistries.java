// Stand-in for Forge (stubs/): the registries the mod uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Only these four registries exist here; Forge has one per game registry.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(new ResourceLocation("air"));
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(new ResourceLocation("air"));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>(null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>(null);
}
