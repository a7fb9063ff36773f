package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * An ordinary block that only forwards its properties to Block's constructor.
 */
public class CuddleEggBlock extends Block {
	public CuddleEggBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
