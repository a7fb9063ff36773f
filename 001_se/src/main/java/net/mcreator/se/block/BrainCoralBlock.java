/*
 * A block with a six-way direction property set from the face the player clicks, so it points
 * outward from the block it was placed against. The default, UP, applies wherever no placement
 * context sets the value.
 */
package net.mcreator.se.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Brain coral grows out of the face it is set on; FACING points away from that face.
 */
public class BrainCoralBlock extends Block {
	/**
	 * Shares the vanilla DirectionalBlock property, so all six directions, including up and down,
	 * are valid.
	 */
	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;

	public BrainCoralBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.UP));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Clicking the top of a block gives UP; clicking a block's east side gives EAST.
		return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace());
	}
}
