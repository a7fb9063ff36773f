/*
 * Unbreakable metal-sounding block that gives off a constant light level of 5 in every state; its
 * resistance of 3600000 withstands explosions.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrecursorDecoratedSteelBlockGlowBlock extends Block {
	public PrecursorDecoratedSteelBlockGlowBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000).lightLevel(blockstate -> {
					return 5;
				}));
	}
}
