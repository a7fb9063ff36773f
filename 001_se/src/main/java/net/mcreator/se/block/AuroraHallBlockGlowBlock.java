/*
 * A metal-sounding full block with the same unbreakable strength as AuroraHallBlockBlock and no
 * light level set.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AuroraHallBlockGlowBlock extends Block {
	public AuroraHallBlockGlowBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000));
	}
}
