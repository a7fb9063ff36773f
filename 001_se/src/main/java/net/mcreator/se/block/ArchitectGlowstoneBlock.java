/*
 * An unbreakable block, with hardness -1 and resistance 3600000, that emits light level 11 in
 * every state and renders emissively.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ArchitectGlowstoneBlock extends Block {
	public ArchitectGlowstoneBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(-1, 3600000).lightLevel(state -> 11).hasPostProcess((state, level, pos) -> true).emissiveRendering((state, level, pos) -> true));
	}
}
