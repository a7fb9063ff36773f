/*
 * An unbreakable wall block that is forced to count as solid in every state.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ArchitectStoneWallBlock extends WallBlock {
	public ArchitectStoneWallBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(-1, 3600000).forceSolidOn());
	}
}
