package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block; it adds no state, ticking or use handling to Block.
 */
public class RocketPadBlock extends Block {
	public RocketPadBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
