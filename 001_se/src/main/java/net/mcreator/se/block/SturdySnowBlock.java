/*
 * Defines an unbreakable snow-sounding block with very high blast resistance that gives a note
 * block on top of it the guitar sound.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.TriState;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class SturdySnowBlock extends Block {
	public SturdySnowBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SNOW).strength(-1f, 3600000f).instrument(NoteBlockInstrument.GUITAR));
	}

	@Override
	public TriState canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction,
			BlockState plant) {
		// Always returns TRUE, so any plant, from any side, is allowed to stay on this block.
		return TriState.TRUE;
	}
}
