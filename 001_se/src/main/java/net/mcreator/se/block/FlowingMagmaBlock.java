/*
 * A liquid block tied to the mod's flowing magma fluid that adds a procedure call each time an
 * entity is inside it.
 */
package net.mcreator.se.block;

import net.mcreator.se.init.SeModFluids;
import net.mcreator.se.procedures.FlowingMagmaMobplayerCollidesBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block flowing magma stands in; a creature or player inside it burns.
 */
public class FlowingMagmaBlock extends LiquidBlock {
	public FlowingMagmaBlock(BlockBehaviour.Properties properties) {
		// Calling get() here needs the flowing magma fluid to be available when this block is
		// built.
		super(SeModFluids.FLOWING_MAGMA.get(), properties);
	}

	@Override
	protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effects) {
		super.entityInside(state, level, pos, entity, effects);
		// Runs after the vanilla liquid handling, with the level and the entity; the procedure
		// decides what happens to the entity.
		FlowingMagmaMobplayerCollidesBlockProcedure.execute(level, entity);
	}
}
