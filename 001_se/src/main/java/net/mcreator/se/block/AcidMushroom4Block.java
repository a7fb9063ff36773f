/*
 * Just a Block; hardness, sound and the rest come from the properties handed in.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AcidMushroom4Block extends Block {
	public AcidMushroom4Block(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
