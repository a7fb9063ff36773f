package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Nothing beyond Block; the passed properties alone shape how it behaves in the world.
 */
public class CreepvineStemMidBlock extends Block {
	public CreepvineStemMidBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
