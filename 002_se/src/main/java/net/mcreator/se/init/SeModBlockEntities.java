/*
 * Registers the block entity type for the fabricator_closed block and exposes its inventory
 * through the item handler capability. The type is queued on a DeferredRegister and built during
 * registration. registerCapabilities then fetches it when NeoForge's capability event fires, after
 * registration has run.
 */
package net.mcreator.se.init;

import net.mcreator.se.block.entity.FabricatorClosedBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class SeModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "se");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FabricatorClosedBlockEntity>> FABRICATOR_CLOSED = register("fabricator_closed", SeModBlocks.FABRICATOR_CLOSED,
			FabricatorClosedBlockEntity::new);

	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block,
			BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the supplier, so the block is resolved only when the type is
		// built, not when this class loads and the holder is still unbound.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Each query wraps the block entity in a new SidedInvWrapper for the requested side. The cast
	 * requires FabricatorClosedBlockEntity to be a WorldlyContainer, and per-side slot access
	 * follows that container's rules.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Registrations for stock capabilities
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, (BlockEntityType) FABRICATOR_CLOSED.get(), (blockEntity, side) -> new SidedInvWrapper((WorldlyContainer) blockEntity, (Direction) side));
	}
}
