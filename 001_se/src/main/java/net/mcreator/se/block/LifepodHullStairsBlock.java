/*
 * A stair block whose base state is air, so stair calls that defer to the base block reach air.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LifepodHullStairsBlock extends StairBlock {
	public LifepodHullStairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties);
	}
}
