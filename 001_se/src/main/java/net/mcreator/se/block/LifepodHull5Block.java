package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain Block whose behaviour is set only by the properties it is given.
 */
public class LifepodHull5Block extends Block {
	public LifepodHull5Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
