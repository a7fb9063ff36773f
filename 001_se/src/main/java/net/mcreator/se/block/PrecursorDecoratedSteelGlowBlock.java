/*
 * Unbreakable metal-sounding block that gives off a constant light level of 8 in every state, with
 * 3600000 blast resistance.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrecursorDecoratedSteelGlowBlock extends Block {
	public PrecursorDecoratedSteelGlowBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000).lightLevel(blockstate -> {
					return 8;
				}));
	}
}
