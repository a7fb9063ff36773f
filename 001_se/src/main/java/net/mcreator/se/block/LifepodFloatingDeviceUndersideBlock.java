package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Like the plain blocks before it, it only passes its properties to Block's constructor.
 */
public class LifepodFloatingDeviceUndersideBlock extends Block {
	public LifepodFloatingDeviceUndersideBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
