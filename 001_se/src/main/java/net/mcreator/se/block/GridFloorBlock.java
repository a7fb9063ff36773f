/*
 * Metal-sounding full block, hardness 1 and resistance 10, that drops only when mined with the
 * correct tool.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GridFloorBlock extends Block {
	public GridFloorBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.METAL)
				.strength(1f, 10f)
				.requiresCorrectToolForDrops());
	}
}
