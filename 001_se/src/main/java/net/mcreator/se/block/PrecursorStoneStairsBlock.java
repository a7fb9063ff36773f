/*
 * Stair block with default sounds, built on the air default state, which cannot be mined.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrecursorStoneStairsBlock extends StairBlock {
	public PrecursorStoneStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.strength(-1, 3600000));
	}

	/**
	 * Returns the 3600000 resistance set in the properties, so explosions cannot break it.
	 */
	@Override
	public float getExplosionResistance() {
		return 3600000;
	}
}
