/*
 * Arrow-type projectile for the turtle shell throw; it carries the shell item and is launched
 * through shoot, which TurtleShieldShellTerItem calls on the server once its ammunition check
 * passes.
 */
package net.mcreator.miraculermonarchaddon.entity;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModEntities;
import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TurtleShieldShellTerEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Two-argument form used by the entity type factory, for instance when the level loads a saved
	 * projectile.
	 */
	public TurtleShieldShellTerEntity(EntityType<? extends TurtleShieldShellTerEntity> type, Level world) {
		super(type, world);
	}

	public TurtleShieldShellTerEntity(EntityType<? extends TurtleShieldShellTerEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(MiraculerMonarchAddonModItems.TURTLE_SHIELD_SHELL_TER.get());
	}

	/**
	 * The thrower becomes the owner; the value 1 is given along the look vector, and the entity is
	 * added to the level before it is returned.
	 */
	public static TurtleShieldShellTerEntity shoot(Level world, LivingEntity entity) {
		TurtleShieldShellTerEntity entityarrow = new TurtleShieldShellTerEntity(MiraculerMonarchAddonModEntities.TURTLE_SHIELD_SHELL_TER.get(), entity, world);
		entityarrow.shoot(entity.getLookAngle(), 1);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
