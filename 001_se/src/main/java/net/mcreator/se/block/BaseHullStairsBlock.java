/*
 * An unbreakable metal stair built on air as its base state; getExplosionResistance reports the
 * 3600000 set in its properties.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaseHullStairsBlock extends StairBlock {
	public BaseHullStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.METAL).strength(-1, 3600000));
	}

	@Override
	public float getExplosionResistance() {
		return 3600000f;
	}
}
