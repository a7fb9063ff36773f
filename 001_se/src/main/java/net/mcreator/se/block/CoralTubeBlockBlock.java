package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Holds no state and overrides nothing; the given properties define the whole block.
 */
public class CoralTubeBlockBlock extends Block {
	public CoralTubeBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
