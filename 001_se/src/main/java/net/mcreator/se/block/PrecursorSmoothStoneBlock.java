/*
 * Block with default sounds; hardness -1 stops it from being mined, and resistance 3600000
 * withstands explosions.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PrecursorSmoothStoneBlock extends Block {
	public PrecursorSmoothStoneBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(-1, 3600000));
	}
}
