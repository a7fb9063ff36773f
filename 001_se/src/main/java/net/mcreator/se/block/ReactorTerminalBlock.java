package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReactorTerminalBlock extends Block {
	public ReactorTerminalBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
