/*
 * A plain full block with wood sounds, hardness 1 and blast resistance 10, adding no behaviour
 * beyond these properties.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * This is the log of the mushroom tree.
 */
public class MushroomTreeWoodBlock extends Block {
    public MushroomTreeWoodBlock(BlockBehaviour.Properties properties) {
        super(properties
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
        );
    }
}
