/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

/** A kind of object a block offers, asked for with a context (a side for sided capabilities). */
public final class BlockCapability<T, C> {
    private BlockCapability() {
    }

    public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> type) {
        return new BlockCapability<>();
    }

    /** What the provider registered for this block entity's type gives, or null. */
    @SuppressWarnings("unchecked")
    public T getCapability(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state, net.minecraft.world.level.block.entity.BlockEntity blockEntity, C context) {
        ICapabilityProvider<net.minecraft.world.level.block.entity.BlockEntity, C, T> provider = blockEntity == null ? null
                : (ICapabilityProvider<net.minecraft.world.level.block.entity.BlockEntity, C, T>) RegisterCapabilitiesEvent.provider(this, blockEntity.getType());
        return provider == null ? null : provider.getCapability(blockEntity, context);
    }
}
