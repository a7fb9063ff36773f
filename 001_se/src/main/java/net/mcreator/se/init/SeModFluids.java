/*
 * Registers a source fluid and a flowing fluid each for gas and for magma in the "se" namespace.
 * On the client, all four are placed in the translucent chunk layer once setup runs.
 */
package net.mcreator.se.init;

import net.mcreator.se.fluid.FlowingMagmaFluid;
import net.mcreator.se.fluid.GasFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SeModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "se");
	/**
	 * The source and flowing variants are separate Fluid objects with their own ids. For magma,
	 * "flowing_magma" is the source and "flowing_flowing_magma" is the flowing one.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> GAS = REGISTRY.register("gas", () -> new GasFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_GAS = REGISTRY.register("flowing_gas", () -> new GasFluid.Flowing());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_MAGMA = REGISTRY.register("flowing_magma", () -> new FlowingMagmaFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_FLOWING_MAGMA = REGISTRY.register("flowing_flowing_magma", () -> new FlowingMagmaFluid.Flowing());

	/**
	 * Limited to the client because it touches rendering classes that a dedicated server does not
	 * load.
	 */
	@EventBusSubscriber(Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Registration is finished by client setup, so the holders resolve. Each variant needs
			// its own call, because the layer is looked up per Fluid; one that is left out would
			// be drawn in the default layer instead.
			ItemBlockRenderTypes.setRenderLayer(GAS.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_GAS.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_MAGMA.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_FLOWING_MAGMA.get(), ChunkSectionLayer.TRANSLUCENT);
		}
	}
}
