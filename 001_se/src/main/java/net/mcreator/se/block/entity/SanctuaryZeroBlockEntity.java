/*
 * A nine-slot block entity that also holds the sanctuary's animation stage and the tick it began
 * at. It saves both with the block and sends them to clients whenever they change, so the client
 * can play the matching one of its four animation states.
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class SanctuaryZeroBlockEntity extends InventoryBlockEntity {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	/**
	 * 0 idle, 1 opening, 2 open, 3 destroying; set by the sanctuary terminal with the game tick the
	 * stage began at.
	 */
	private int animationStage;
	private long animationStartTick;

	public SanctuaryZeroBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.SANCTUARY_ZERO.get(), position, state, "sanctuary_zero");
	}

	public int getAnimationStage() {
		return this.animationStage;
	}

	public long getAnimationStartTick() {
		return this.animationStartTick;
	}

	/**
	 * Stage and start tick are set together, so elapsed time is always measured from the stage now
	 * shown. setChanged marks the block entity for saving. sendBlockUpdated with flag 3 makes the
	 * server send getUpdatePacket to watching clients. Before the entity is in a level, only the
	 * fields change.
	 */
	public void setAnimationStage(int stage, long startTick) {
		this.animationStage = stage;
		this.animationStartTick = startTick;
		setChanged();
		if (this.level != null)
			this.level.sendBlockUpdated(this.worldPosition, getBlockState(), getBlockState(), 3);
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// An entity saved without these keys loads as stage 0 starting at tick 0.
		this.animationStage = valueInput.getIntOr("AnimationStage", 0);
		this.animationStartTick = valueInput.getLongOr("AnimationStartTick", 0L);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		valueOutput.putInt("AnimationStage", this.animationStage);
		valueOutput.putLong("AnimationStartTick", this.animationStartTick);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// The update tag carries the full save data, inventory included, so a client that loads
		// the chunk later also gets the current stage.
		return saveWithFullMetadata(lookupProvider);
	}
}
