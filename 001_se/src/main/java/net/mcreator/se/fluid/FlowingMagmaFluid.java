/*
 * Defines a NeoForge fluid in two variants, a source and a flowing form. Both share one Properties
 * set that ties together the fluid type, both fluid instances, the bucket item and the liquid
 * block through suppliers. Water cannot replace it. Source states report full block height, and it
 * drips the lava particle.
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

public abstract class FlowingMagmaFluid extends BaseFlowingFluid {
	/**
	 * The suppliers defer the registry lookups until the fluid first calls them. Explosion
	 * resistance is fixed at 100.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> (FluidType) SeModFluidTypes.FLOWING_MAGMA_TYPE.get(), () -> (Fluid) SeModFluids.FLOWING_MAGMA.get(), () -> (Fluid) SeModFluids.FLOWING_FLOWING_MAGMA.get()).explosionResistance(100f)
			.bucket(() -> (Item) SeModItems.FLOWING_MAGMA_BUCKET.get()).block(() -> (LiquidBlock) SeModBlocks.FLOWING_MAGMA.get());

	/**
	 * The constructor is private, so only the nested Source and Flowing classes can be created.
	 */
	private FlowingMagmaFluid() {
		super(PROPERTIES);
	}

	@Override
	protected boolean canBeReplacedWith(FluidState fluidstate, BlockGetter blockreader, BlockPos pos, Fluid fluid, Direction direction) {
		// Both water forms are blocked from flowing into this fluid's space; every other fluid
		// follows the inherited rule.
		if (fluid == Fluids.WATER || fluid == Fluids.FLOWING_WATER)
			return false;
		return super.canBeReplacedWith(fluidstate, blockreader, pos, fluid, direction);
	}

	public static class Source extends FlowingMagmaFluid {
		@Override
		public int getAmount(FluidState state) {
			return 8;
		}

		@Override
		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends FlowingMagmaFluid {
		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// Flowing states need LEVEL registered in their state definition, or getValue(LEVEL)
			// in getAmount would throw for them.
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
	    // A source returns 1.0 instead of the base amount/9, which for a source amount of 8 would
	    // be about 0.89. Flowing states keep the base height for their level, e.g. level 4 gives
	    // about 0.44.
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

	@Override
	public net.minecraft.core.particles.ParticleOptions getDripParticle() {
	    return net.minecraft.core.particles.ParticleTypes.DRIPPING_LAVA;
	}
}
