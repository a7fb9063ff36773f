package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Another plain Block; its constructor forwards properties and nothing is overridden.
 */
public class LifepodHullBlock extends Block {
	public LifepodHullBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
