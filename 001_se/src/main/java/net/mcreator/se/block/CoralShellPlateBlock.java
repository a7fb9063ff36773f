package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A bare Block subclass that passes its properties straight to the superclass constructor.
 */
public class CoralShellPlateBlock extends Block {
	public CoralShellPlateBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
