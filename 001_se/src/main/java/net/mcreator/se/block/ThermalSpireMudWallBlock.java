/*
 * Defines a wall with mud sounds, hardness 0.7, resistance 6 and no occlusion; it does not conduct
 * redstone and is forced solid, and its connections come from WallBlock.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ThermalSpireMudWallBlock extends WallBlock {
	public ThermalSpireMudWallBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD).strength(0.7f, 6f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).forceSolidOn());
	}
}
