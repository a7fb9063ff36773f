package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Forwards its properties to Block and adds no state, ticking or interaction.
 */
public class GrassyPlateauStoneBlock extends Block {
	public GrassyPlateauStoneBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
