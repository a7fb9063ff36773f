/*
 * Declares a fluid type whose only configured property is its description id,
 * block.se.flowing_magma.
 */
package net.mcreator.se.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class FlowingMagmaFluidType extends FluidType {
	public FlowingMagmaFluidType() {
		super(FluidType.Properties.create().descriptionId("block.se.flowing_magma"));
	}
}
