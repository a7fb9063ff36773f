/*
 * Registers a metal-sounding block with hardness 2 and resistance 10 that drops only when mined
 * with the correct tool.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StealBlockBlock extends Block {
	public StealBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(2f, 10f).requiresCorrectToolForDrops());
	}
}
