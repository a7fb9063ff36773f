/*
 * An invisible block that gives light level 15, has no collision and can stand in air or in water.
 * When WATERLOGGED is true it reports a water source as its fluid, so the spot still behaves as
 * water.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The invisible light a vehicle's lamp leaves in the air or water in front of it. WATERLOGGED says
 * which of the two it stands in and is put back when the light moves on.
 */
public class SeaMothDynamicLightBlock extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	public SeaMothDynamicLightBlock(BlockBehaviour.Properties properties) {
		// Every state emits level 15. replaceable lets placement overwrite it, noCollission lets
		// entities pass through, and noLootTable means breaking it drops nothing.
		super(properties.lightLevel(s -> 15).noCollission().replaceable().noLootTable());
		// The default state is dry; whoever places it in water has to set WATERLOGGED true, since
		// this class has no placement hook.
		this.registerDefaultState(this.stateDefinition.any().setValue(WATERLOGGED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(WATERLOGGED);
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty outline shape means it cannot be targeted or outlined, on top of having no
		// collision.
		return Shapes.empty();
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.INVISIBLE;
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Dry states fall back to Block's fluid state, which is empty.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}
}
