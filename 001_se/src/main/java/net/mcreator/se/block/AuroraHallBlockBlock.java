/*
 * A full block with metal sounds and hardness -1, so it cannot be mined.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AuroraHallBlockBlock extends Block {
	public AuroraHallBlockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000));
	}
}
