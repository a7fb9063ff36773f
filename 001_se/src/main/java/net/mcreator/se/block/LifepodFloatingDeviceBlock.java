package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A block with no logic of its own; it relies on Block and its properties.
 */
public class LifepodFloatingDeviceBlock extends Block {
	public LifepodFloatingDeviceBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
