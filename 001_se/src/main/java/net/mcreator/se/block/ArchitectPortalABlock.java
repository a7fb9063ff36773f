package net.mcreator.se.block;

import net.mcreator.se.block.entity.ArchitectPortalABlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The portal surface a precursor terminal fills its frame with. FACING is the plane it lies in, and its
 * block entity keeps where the portal leads.
 */
public class ArchitectPortalABlock extends HorizontalFacingBlock implements EntityBlock {
	public ArchitectPortalABlock(BlockBehaviour.Properties properties) {
		super(properties.noOcclusion().noCollission());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ArchitectPortalABlockEntity(pos, state);
	}
}
