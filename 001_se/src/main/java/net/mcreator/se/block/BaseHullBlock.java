/*
 * A metal-sounding full block that cannot be mined, with hardness -1 and explosion resistance
 * 3600000.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BaseHullBlock extends Block {
	public BaseHullBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000));
	}
}
