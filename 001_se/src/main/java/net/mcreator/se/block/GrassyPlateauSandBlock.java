package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block whose behaviour is wholly that of Block with the properties given.
 */
public class GrassyPlateauSandBlock extends Block {
	public GrassyPlateauSandBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
