package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Default Block behaviour throughout; the constructor just hands its properties up.
 */
public class KelpMossBlock extends Block {
	public KelpMossBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
