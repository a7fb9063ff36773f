package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Ordinary Block with no overrides, configured only by the properties it receives.
 */
public class GreyHullBlockBlock extends Block {
	public GreyHullBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
