package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Holds no open or closed state; it is a plain Block built from its properties.
 */
public class LifepodHatchBlock extends Block {
	public LifepodHatchBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
