/*
 * Metal-sounding block; hardness -1 stops it from being mined, and 3600000 resistance withstands
 * explosions.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrecursorSteelBlock extends Block {
	public PrecursorSteelBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000));
	}
}
