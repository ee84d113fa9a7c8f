/*
 * Declares the three projectile entity types on one DeferredRegister, which the mod constructor
 * attaches to the mod bus. Each builder is kept until the registry fires and is then built under
 * its registry name, all in MobCategory.MISC; the shoot helpers read them through the
 * RegistryObject fields.
 */
package net.mcreator.miraculermonarchaddon.init;

import net.mcreator.miraculermonarchaddon.entity.SpinningTopEntity;
import net.mcreator.miraculermonarchaddon.entity.TurtleShieldShellTerEntity;
import net.mcreator.miraculermonarchaddon.entity.YoyoEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The projectiles the throwable weapons throw.
 */
public class MiraculerMonarchAddonModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "miraculer_monarch_addon");
	public static final RegistryObject<EntityType<SpinningTopEntity>> SPINNING_TOP = register("spinning_top", EntityType.Builder.<SpinningTopEntity>of(SpinningTopEntity::new, MobCategory.MISC));
	public static final RegistryObject<EntityType<TurtleShieldShellTerEntity>> TURTLE_SHIELD_SHELL_TER = register("turtle_shield_shell_ter",
			EntityType.Builder.<TurtleShieldShellTerEntity>of(TurtleShieldShellTerEntity::new, MobCategory.MISC));
	public static final RegistryObject<EntityType<YoyoEntity>> YOYO = register("yoyo", EntityType.Builder.<YoyoEntity>of(YoyoEntity::new, MobCategory.MISC));

	/**
	 * Defers the build until registration time; calling get on the returned object before then
	 * throws.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}
}
