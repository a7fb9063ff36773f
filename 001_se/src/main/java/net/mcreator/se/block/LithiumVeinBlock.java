package net.mcreator.se.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A regrowing ore vein shaped and placed like the titanium vein.
 */
public class LithiumVeinBlock extends TitaniumVeinBlock {
	public LithiumVeinBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
