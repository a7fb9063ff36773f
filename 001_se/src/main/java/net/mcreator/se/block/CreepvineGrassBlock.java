package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain Block: the constructor only forwards its properties, and nothing is overridden.
 */
public class CreepvineGrassBlock extends Block {
	public CreepvineGrassBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
