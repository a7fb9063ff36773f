package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class JordisTungBlock extends Block {
	public JordisTungBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
