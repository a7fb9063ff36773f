/*
 * A breakable metal block that needs the correct tool to drop anything. It reports itself as a
 * fire source only on its upper face, so fire resting on top keeps burning instead of dying out.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class AuroraHullBurningBlock extends Block {
	public AuroraHullBurningBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(1.0f, 10f).requiresCorrectToolForDrops());
	}

	@Override
	public boolean isFireSource(BlockState state, LevelReader level, BlockPos pos, Direction direction) {
		return direction == Direction.UP;
	}
}
