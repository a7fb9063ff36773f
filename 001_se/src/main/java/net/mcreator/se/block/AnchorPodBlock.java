/*
 * An unbreakable block with shroomlight sounds that emits light level 13 in every state and is
 * marked for emissive rendering and post-processing.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AnchorPodBlock extends Block {
	public AnchorPodBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SHROOMLIGHT).strength(-1, 3600000).lightLevel(state -> 13).hasPostProcess((state, level, pos) -> true).emissiveRendering((state, level, pos) -> true));
	}
}
