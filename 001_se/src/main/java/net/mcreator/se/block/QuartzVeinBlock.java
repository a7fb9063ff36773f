package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A regrowing ore vein shaped and placed like the titanium vein.
 */
public class QuartzVeinBlock extends TitaniumVeinBlock {
	public QuartzVeinBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
