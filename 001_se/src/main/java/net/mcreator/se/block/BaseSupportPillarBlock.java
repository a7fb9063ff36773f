/*
 * A metal fence-shaped pillar that cannot be mined, does not occlude its neighbors, never conducts
 * redstone and always counts as solid.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaseSupportPillarBlock extends FenceBlock {
	public BaseSupportPillarBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000).noOcclusion().isRedstoneConductor((state, level, pos) -> false).forceSolidOn());
	}
}
