/*
 * Plain full block with a wooden sound, hardness 1 and blast resistance 10, and no behaviour
 * beyond these properties.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CoralBridgeTopBlock extends Block {
	public CoralBridgeTopBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(1f, 10f));
	}
}
