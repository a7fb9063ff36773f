/*
 * Plain metal-sounding block; hardness -1 stops it from being mined, and a blast resistance of
 * 3600000 keeps explosions from destroying it.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrecursorDecoratedSteelBlockBlock extends Block {
	public PrecursorDecoratedSteelBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000));
	}
}
