/*
 * Plain full block with wood sounds, hardness 1 and blast resistance 10, and no extra state or
 * behaviour.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GrandCottonAnemoneStemBlock extends Block {
	public GrandCottonAnemoneStemBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}
}
