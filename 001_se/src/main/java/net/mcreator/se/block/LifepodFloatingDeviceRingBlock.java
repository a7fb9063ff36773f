package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Adds no state or methods, so it acts as Block does with the given properties.
 */
public class LifepodFloatingDeviceRingBlock extends Block {
	public LifepodFloatingDeviceRingBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
