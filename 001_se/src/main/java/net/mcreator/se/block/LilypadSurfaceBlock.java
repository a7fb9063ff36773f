/*
 * Lily pad surface: a slab block with wood sounds, hardness 1 and blast resistance 10; half-slab
 * placement and waterlogging come from SlabBlock.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The surface of a lily pad.
 */
public class LilypadSurfaceBlock extends SlabBlock {
    public LilypadSurfaceBlock(BlockBehaviour.Properties properties) {
        super(properties
                .sound(SoundType.WOOD)
                .strength(1f, 10f)
        );
    }
}
