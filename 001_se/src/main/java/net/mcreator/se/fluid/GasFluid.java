/*
 * Defines a gas as a NeoForge fluid with a source and a flowing variant. Both share one Properties
 * set that links the fluid type, both fluid instances, the bucket and the liquid block through
 * suppliers. Water never displaces it, and source states report full block height. Flowing states
 * keep the inherited height for their level.
 */
package net.mcreator.se.fluid;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModFluidTypes;
import net.mcreator.se.init.SeModFluids;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class GasFluid extends BaseFlowingFluid {
	/**
	 * The suppliers are resolved only when called. Explosion resistance is 100.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> (FluidType) SeModFluidTypes.GAS_TYPE.get(), () -> (Fluid) SeModFluids.GAS.get(), () -> (Fluid) SeModFluids.FLOWING_GAS.get()).explosionResistance(100f)
			.bucket(() -> (Item) SeModItems.GAS_BUCKET.get()).block(() -> (LiquidBlock) SeModBlocks.GAS.get());

	/**
	 * Only the nested variants can instantiate this class.
	 */
	private GasFluid() {
		super(PROPERTIES);
	}

	@Override
	protected boolean canBeReplacedWith(FluidState fluidstate, BlockGetter blockreader, BlockPos pos, Fluid fluid, Direction direction) {
		// Water and flowing water may not replace this fluid; other fluids use the inherited
		// check.
		if (fluid == Fluids.WATER || fluid == Fluids.FLOWING_WATER)
			return false;
		return super.canBeReplacedWith(fluidstate, blockreader, pos, fluid, direction);
	}

	public static class Source extends GasFluid {
		@Override
		public int getAmount(FluidState state) {
			// 8 is the full amount, so a source always counts as a full block.
			return 8;
		}

		@Override
		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends GasFluid {
		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// LEVEL must be part of the state definition for getAmount to read it.
			builder.add(LEVEL);
		}

		@Override
		public int getAmount(FluidState state) {
			return state.getValue(LEVEL);
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}
	}

	@Override
	public float getOwnHeight(FluidState state) {
	    if (state.isSource()) {
	        return 1.0F;
		}
	    return super.getOwnHeight(state);
	}

	@Override
	public float getHeight(FluidState state, BlockGetter level, BlockPos pos) {
	    if (state.isSource()) {
	        return 1.0F;
		}
	    return super.getHeight(state, level, pos);
	}
}
