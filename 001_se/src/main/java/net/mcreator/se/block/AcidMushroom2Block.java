/*
 * Adds nothing to Block; its look and feel come only from the given properties.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AcidMushroom2Block extends Block {
	public AcidMushroom2Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
