/*
 * A plain block with wood sounds, hardness 1 and blast resistance 10, placed by the anchor block
 * for every root segment.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WhiteRootBlock extends Block {
	public WhiteRootBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.WOOD)
				.strength(1f, 10f));
	}
}
