package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A Block that adds nothing; light level and other traits come only from its properties.
 */
public class GreyGlowHullBlockBlock extends Block {
	public GreyGlowHullBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
