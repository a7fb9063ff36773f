/*
 * A horizontally facing block that creates a ThermalLilyBlockEntity and ticks it through
 * ThermalLilyBlockEntity.tick. The raw Level is passed, so that tick runs on both sides.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.ThermalLilyBlockEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A thermal lily; its block entity leans it toward the nearest player and heats players in front of it.
 */
public class ThermalLilyBlock extends HorizontalFacingBlock implements EntityBlock {
	public ThermalLilyBlock(BlockBehaviour.Properties properties) {
		// noOcclusion keeps the faces of blocks next to it from being culled, as they would be
		// behind a full solid block.
		super(properties.noOcclusion());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ThermalLilyBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		return type == SeModBlockEntities.THERMAL_LILY.get() ? (l, pos, s, be) -> ThermalLilyBlockEntity.tick(l, pos, s, (ThermalLilyBlockEntity) be) : null;
	}
}
