/*
 * A block with no state of its own, built entirely from the supplied properties.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AcidMushroom3Block extends Block {
	public AcidMushroom3Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
