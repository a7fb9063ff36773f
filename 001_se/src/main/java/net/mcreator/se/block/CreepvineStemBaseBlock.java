package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Behaves as an ordinary Block set up from the properties it is given.
 */
public class CreepvineStemBaseBlock extends Block {
	public CreepvineStemBaseBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
