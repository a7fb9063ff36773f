/*
 * Registers two fluid types in the "se" namespace, built by GasFluidType and
 * FlowingMagmaFluidType. Each supplier runs once, when the fluid type registry fires, and yields
 * the single shared instance that the holder resolves to.
 */
package net.mcreator.se.init;

import net.mcreator.se.fluid.types.FlowingMagmaFluidType;
import net.mcreator.se.fluid.types.GasFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SeModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "se");
	public static final DeferredHolder<FluidType, FluidType> GAS_TYPE = REGISTRY.register("gas", () -> new GasFluidType());
	public static final DeferredHolder<FluidType, FluidType> FLOWING_MAGMA_TYPE = REGISTRY.register("flowing_magma", () -> new FlowingMagmaFluidType());
}
