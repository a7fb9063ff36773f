/*
 * A WaterloggableBlock that adds nothing; all behaviour comes from that superclass.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class BloodGrassBlock extends WaterloggableBlock {
	public BloodGrassBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
