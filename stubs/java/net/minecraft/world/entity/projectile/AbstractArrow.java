// Stand-in for Minecraft (stubs/): a thrown thing. It flies in a straight line, a block a tick along the way it was shot,
// until it meets a block that is not air (then onHitBlock is called and it is gone) or, after 100 ticks, gives up.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
	private final EntityType<? extends AbstractArrow> type;
	private Entity owner;
	private Vec3 motion = new Vec3(0, 0, 0);
	private int life;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(level);
		this.type = type;
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		this.owner = shooter;
		setPos(shooter.getX(), shooter.getY(), shooter.getZ());
	}

	public Entity getOwner() {
		return owner;
	}

	@Override
	public Component getName() {
		return Component.literal(type.toString());
	}

	/** Sets it flying along the direction given, at the speed given in blocks a tick. */
	public void shoot(Vec3 direction, float velocity) {
		motion = new Vec3(direction.x() * velocity, direction.y() * velocity, direction.z() * velocity);
	}

	@Override
	public void tick() {
		Vec3 next = position().add(motion);
		setPos(next.x(), next.y(), next.z());
		BlockPos pos = new BlockPos(next.x(), next.y(), next.z());
		if (level.getBlockState(pos).getBlock() != Blocks.f_50016_) {
			System.out.println("[hit] " + getName().getString() + " hit " + level.getBlockState(pos) + " at " + pos);
			onHitBlock(new BlockHitResult(next, pos));
			discard();
		} else if (++life >= 100) {
			discard();
		}
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
