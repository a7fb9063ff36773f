package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Ordinary Block subclass, shaped entirely by the properties passed to its constructor.
 */
public class SafeShallowsSandBlock extends Block {
	public SafeShallowsSandBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
