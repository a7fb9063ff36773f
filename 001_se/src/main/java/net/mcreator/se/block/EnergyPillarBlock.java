/*
 * A horizontally facing block with a block entity: each position gets a new
 * EnergyPillarBlockEntity, and occlusion is disabled.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.EnergyPillarBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * An energy pillar, animated by its block entity's renderer.
 */
public class EnergyPillarBlock extends HorizontalFacingBlock implements EntityBlock {
	public EnergyPillarBlock(BlockBehaviour.Properties properties) {
		// With noOcclusion, adjacent faces still render next to this block instead of being
		// culled.
		super(properties.noOcclusion());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new EnergyPillarBlockEntity(pos, state);
	}
}
