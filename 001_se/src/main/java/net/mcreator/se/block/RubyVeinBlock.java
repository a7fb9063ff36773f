package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A regrowing ore vein shaped and placed like the titanium vein.
 */
public class RubyVeinBlock extends TitaniumVeinBlock {
	public RubyVeinBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
