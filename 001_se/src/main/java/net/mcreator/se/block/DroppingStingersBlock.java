package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A Block with default behaviour; no properties or callbacks are added here.
 */
public class DroppingStingersBlock extends Block {
	public DroppingStingersBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
