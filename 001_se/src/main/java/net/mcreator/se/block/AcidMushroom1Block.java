/*
 * A plain block: everything it does comes from Block and the properties passed in.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AcidMushroom1Block extends Block {
	public AcidMushroom1Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
