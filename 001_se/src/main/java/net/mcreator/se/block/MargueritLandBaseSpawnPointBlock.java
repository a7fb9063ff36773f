/*
 * A plain block with snow sounds; the negative destroy time keeps it from being mined, and the
 * very large resistance makes explosions leave it in place.
 */
package net.mcreator.se.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * An unbreakable spawn point block.
 */
public class MargueritLandBaseSpawnPointBlock extends Block {
    public MargueritLandBaseSpawnPointBlock(BlockBehaviour.Properties properties) {
        super(properties
                .sound(SoundType.SNOW)
                .strength(-1.0F, 3600000.0F)
        );
    }
}
