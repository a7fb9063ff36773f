package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain WaterloggableBlock subclass; the constructor forwards properties and nothing else changes.
 */
public class JordisTungBlock extends WaterloggableBlock {
	public JordisTungBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
