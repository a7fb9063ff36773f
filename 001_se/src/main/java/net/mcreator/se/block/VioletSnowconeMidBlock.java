/*
 * An unbreakable wall block with lily-pad sounds, forced to count as solid.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VioletSnowconeMidBlock extends WallBlock {

	public VioletSnowconeMidBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.LILY_PAD).strength(-1f, 3600000f).forceSolidOn());
	}
}
