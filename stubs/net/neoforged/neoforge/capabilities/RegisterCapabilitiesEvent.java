/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Fired once at start so mods attach capability providers to their block entity types. */
public class RegisterCapabilitiesEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    private static final Map<List<Object>, ICapabilityProvider<?, ?, ?>> BLOCK_ENTITY_PROVIDERS = new HashMap<>();

    public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) {
        BLOCK_ENTITY_PROVIDERS.put(List.of(capability, type), provider);
    }

    static ICapabilityProvider<?, ?, ?> provider(BlockCapability<?, ?> capability, BlockEntityType<?> type) {
        return BLOCK_ENTITY_PROVIDERS.get(List.of(capability, type));
    }
}
