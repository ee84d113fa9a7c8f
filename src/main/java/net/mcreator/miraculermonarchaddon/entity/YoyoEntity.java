/*
 * Arrow-type projectile thrown by YoyoItem that, besides normal arrow flight, hands each block
 * impact to YoyoflyingProcedure with the block's integer coordinates and the thrower.
 */
package net.mcreator.miraculermonarchaddon.entity;

import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModEntities;
import net.mcreator.miraculermonarchaddon.init.MiraculerMonarchAddonModItems;
import net.mcreator.miraculermonarchaddon.procedures.YoyoflyingProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class YoyoEntity extends AbstractArrow implements ItemSupplier {
	public YoyoEntity(EntityType<? extends YoyoEntity> type, Level world) {
		super(type, world);
	}

	public YoyoEntity(EntityType<? extends YoyoEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(MiraculerMonarchAddonModItems.YOYO.get());
	}

	/**
	 * Where the yoyo meets a block, YoyoflyingProcedure may pull its thrower there.
	 */
	@Override
	protected void onHitBlock(BlockHitResult blockHitResult) {
		// Base arrow handling runs first, so the arrow's own block-hit handling is done before the
		// procedure runs.
		super.onHitBlock(blockHitResult);
		// getOwner can be null, for example when the thrower cannot be found in the level; it is
		// passed on as is. The coordinates are those of the hit block, not the exact impact point.
		YoyoflyingProcedure.execute(blockHitResult.getBlockPos().getX(), blockHitResult.getBlockPos().getY(), blockHitResult.getBlockPos().getZ(), this.getOwner());
	}

	public static YoyoEntity shoot(Level world, LivingEntity entity) {
		YoyoEntity entityarrow = new YoyoEntity(MiraculerMonarchAddonModEntities.YOYO.get(), entity, world);
		entityarrow.shoot(entity.getLookAngle(), 1);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
