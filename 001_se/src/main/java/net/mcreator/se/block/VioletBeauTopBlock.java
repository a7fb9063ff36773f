package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VioletBeauTopBlock extends Block {
	public VioletBeauTopBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
