/*
 * A plain full block that cannot be mined, since its hardness is -1, with explosion resistance
 * 3600000.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ArchitectStoneBlock extends Block {
	public ArchitectStoneBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(-1, 3600000));
	}
}
