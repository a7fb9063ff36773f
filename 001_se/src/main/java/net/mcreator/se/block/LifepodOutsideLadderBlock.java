package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A Block with default behaviour, set up solely by its constructor's properties.
 */
public class LifepodOutsideLadderBlock extends Block {
	public LifepodOutsideLadderBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
