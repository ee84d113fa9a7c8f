// Stand-in for Minecraft (stubs/): where a moving thing met a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 getLocation, BlockPos getBlockPos) {
}
