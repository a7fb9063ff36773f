/*
 * Creates a SunbeamCutsceneBlockBlockEntity for the block and drives it every tick through its
 * static tick method, where the cutscene logic lives.
 */
package net.mcreator.se.block;

import net.mcreator.se.block.entity.SunbeamCutsceneBlockBlockEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Plays the Sunbeam cutscene when the Sunbeam countdown reaches its end.
 */
public class SunbeamCutsceneBlockBlock extends Block implements EntityBlock {
	public SunbeamCutsceneBlockBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SunbeamCutsceneBlockBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// This ticker passes the raw Level with no server check, so tick runs on both client and
		// server and has to tell them apart itself. Other block entity types get null.
		return type == SeModBlockEntities.SUNBEAM_CUTSCENE_BLOCK.get() ? (l, pos, s, be) -> SunbeamCutsceneBlockBlockEntity.tick(l, pos, s, (SunbeamCutsceneBlockBlockEntity) be) : null;
	}
}
