package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * No extra state or behaviour; the block acts exactly as Block does with these properties.
 */
public class ArchitectEnergyConnectorBlock extends Block {
	public ArchitectEnergyConnectorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
