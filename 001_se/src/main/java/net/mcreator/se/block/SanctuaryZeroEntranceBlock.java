/*
 * A plain block with metal sounds, strength -1 so mining cannot break it, and very high blast
 * resistance.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SanctuaryZeroEntranceBlock extends Block {

	public SanctuaryZeroEntranceBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1F, 3600000F));
	}
}
