/*
 * Trapdoor variant with the oak block set type, wood breaking sound, hardness 1 and blast
 * resistance 10.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class GrandCottonAnemoneLeafBlock extends TrapDoorBlock {
	public GrandCottonAnemoneLeafBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.OAK, properties
				.sound(SoundType.WOOD)
				.strength(1f, 10f));
	}
}
