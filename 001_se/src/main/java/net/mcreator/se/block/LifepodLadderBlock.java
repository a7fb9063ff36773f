package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Overrides nothing from Block, so all its behaviour comes from the given properties.
 */
public class LifepodLadderBlock extends Block {
	public LifepodLadderBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
