/*
 * Adds one integer block-state property to an otherwise plain block, so each placed block carries
 * a value from 1 to 5. Placement is not overridden, so a newly placed block starts at the default
 * of 1.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A cluster of acid mushrooms; COUNT is how many stand in it.
 */
public class AcidMushroomsBlock extends Block {
	/**
	 * The range is inclusive, giving five states; setting a value outside 1 to 5 throws.
	 */
	public static final IntegerProperty COUNT = IntegerProperty.create("count", 1, 5);

	public AcidMushroomsBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// The Block constructor has already run createBlockStateDefinition, so COUNT exists in
		// any() and can be given its default here.
		this.registerDefaultState(this.stateDefinition.any().setValue(COUNT, 1));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(COUNT);
	}
}
