package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RadioBlock extends Block {
	public RadioBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
