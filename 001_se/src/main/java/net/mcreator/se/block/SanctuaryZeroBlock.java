package net.mcreator.se.block;

import net.mcreator.se.block.entity.SanctuaryZeroBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The Sanctuary Zero structure. Its block entity holds the animation stage that the sanctuary terminal
 * drives.
 */
public class SanctuaryZeroBlock extends HorizontalFacingBlock implements EntityBlock {
	public SanctuaryZeroBlock(BlockBehaviour.Properties properties) {
		super(properties.noOcclusion());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SanctuaryZeroBlockEntity(pos, state);
	}
}
