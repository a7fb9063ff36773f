/*
 * Plain solid block with wood sounds, hardness 1 and blast resistance 2, and no other behaviour.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class JellyShroomStemBlock extends Block {
	public JellyShroomStemBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 2f));
	}
}
