/*
 * A slab with the same hardness of -1 and resistance of 3600000 as ArchitectStoneBlock.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ArchitectStoneSlabBlock extends SlabBlock {
	public ArchitectStoneSlabBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(-1, 3600000));
	}
}
