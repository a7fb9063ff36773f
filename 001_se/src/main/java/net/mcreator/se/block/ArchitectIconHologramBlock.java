/*
 * A horizontally facing block that owns a block entity: each placed position gets a fresh
 * ArchitectIconHologramBlockEntity, and occlusion is turned off.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.ArchitectIconHologramBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A hologram of an architect icon, drawn by its block entity's renderer.
 */
public class ArchitectIconHologramBlock extends HorizontalFacingBlock implements EntityBlock {
	public ArchitectIconHologramBlock(BlockBehaviour.Properties properties) {
		// With noOcclusion, neighbouring faces are not culled against this block and it is not
		// treated as a full cube for light.
		super(properties.noOcclusion());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ArchitectIconHologramBlockEntity(pos, state);
	}
}
