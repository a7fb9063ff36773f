/*
 * An unbreakable stair built on air as its base state, whose override reports the explosion
 * resistance of 3600000 set in its properties.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ArchitectStoneStairsBlock extends StairBlock {
	public ArchitectStoneStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.strength(-1, 3600000));
	}

	@Override
	public float getExplosionResistance() {
		return 3600000f;
	}
}
