/*
 * Arrow-type projectile for the spinning top: it shows that item and is launched by the static
 * shoot helper, which SpinningTopItem calls on the server side.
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

public class SpinningTopEntity extends AbstractArrow implements ItemSupplier {
	public SpinningTopEntity(EntityType<? extends SpinningTopEntity> type, Level world) {
		super(type, world);
	}

	public SpinningTopEntity(EntityType<? extends SpinningTopEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack getItem() {
		// A fresh stack of the registered item on every call.
		return new ItemStack(MiraculerMonarchAddonModItems.SPINNING_TOP.get());
	}

	/**
	 * Makes the thrower the owner, aims along the thrower's look vector with power 1, adds the
	 * entity to the level and returns it for any further setup.
	 */
	public static SpinningTopEntity shoot(Level world, LivingEntity entity) {
		SpinningTopEntity entityarrow = new SpinningTopEntity(MiraculerMonarchAddonModEntities.SPINNING_TOP.get(), entity, world);
		entityarrow.shoot(entity.getLookAngle(), 1);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
