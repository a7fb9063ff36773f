package net.mcreator.se.block;

import net.mcreator.se.event.SatelliteOverrideProgression;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The satellite terminal's slot for the override module. FACING points at the module's place; the
 * tick the progression schedules here ends the override sequence.
 */
public class SatelliteTerminalSlotBlock extends HorizontalFacingBlock {
	public SatelliteTerminalSlotBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		SatelliteOverrideProgression.finishSequence(level, pos);
	}
}
