package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TigerPlantBlock extends Block {
	public TigerPlantBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
