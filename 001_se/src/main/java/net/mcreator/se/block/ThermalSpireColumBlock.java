/*
 * Defines a plain full block with mud sounds, hardness 1 and blast resistance 10 that asks for the
 * fluid overlay to be drawn against it; otherwise it keeps the Block defaults and has no block
 * states.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class ThermalSpireColumBlock extends Block {
	public ThermalSpireColumBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.MUD).strength(1f, 10f));
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}
}
