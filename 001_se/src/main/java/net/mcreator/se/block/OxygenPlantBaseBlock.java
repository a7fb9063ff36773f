/*
 * Plain block with slime-block sounds; hardness -1 makes it unbreakable by mining, and resistance
 * 3600000 withstands explosions.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OxygenPlantBaseBlock extends Block {
	public OxygenPlantBaseBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SLIME_BLOCK).strength(-1, 3600000));
	}
}
