/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/** A plant that always stands in water, such as seagrass. */
public class WaterloggedPlantBlock extends Block {
    public WaterloggedPlantBlock(Properties properties) {
        super(properties.noCollission().replaceable());
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        return Fluids.WATER.getSource(false);
    }
}
