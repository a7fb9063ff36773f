/*
 * Declares a fluid type configured only with the description id block.se.gas.
 */
package net.mcreator.se.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class GasFluidType extends FluidType {
	public GasFluidType() {
		super(FluidType.Properties.create().descriptionId("block.se.gas"));
	}
}
