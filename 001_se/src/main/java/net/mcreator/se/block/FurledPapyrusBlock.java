package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Takes every behaviour from WaterloggableBlock, only forwarding its properties to it.
 */
public class FurledPapyrusBlock extends WaterloggableBlock {
	public FurledPapyrusBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
