/*
 * A waterloggable plant block that adds nothing to WaterloggableBlock.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TigerPlantBlock extends WaterloggableBlock {
	public TigerPlantBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
