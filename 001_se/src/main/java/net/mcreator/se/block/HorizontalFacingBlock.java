/*
 * Base class for oriented blocks: it adds the vanilla four-way horizontal FACING property and
 * turns the block's front toward the placing player. Subclasses inherit this by calling the
 * constructor; any that add properties must override createBlockStateDefinition and call super.
 */
package net.mcreator.se.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * A block that faces the player who placed it; FACING is one of the four horizontal directions.
 */
public class HorizontalFacingBlock extends Block {
	/**
	 * Only the four horizontal directions are allowed; up and down are not.
	 */
	public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

	public HorizontalFacingBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// getHorizontalDirection is where the player looks, so a player facing north gets FACING
		// south and the front points back at them.
		return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite());
	}
}
