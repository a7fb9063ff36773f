package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FurledPapyrusBlock extends Block {
	public FurledPapyrusBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
