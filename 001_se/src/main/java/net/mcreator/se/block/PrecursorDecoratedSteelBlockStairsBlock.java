/*
 * Metal-sounding stair block built on the air default state; hardness -1 stops it from being
 * mined.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrecursorDecoratedSteelBlockStairsBlock extends StairBlock {
	public PrecursorDecoratedSteelBlockStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.METAL).strength(-1, 3600000));
	}

	/**
	 * Returns 10 in place of the 3600000 resistance set in the properties, so explosions can break
	 * these stairs.
	 */
	@Override
	public float getExplosionResistance() {
		return 10;
	}
}
