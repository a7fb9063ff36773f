/*
 * Runs a terminal block that drives a timed sequence on the nearest SanctuaryZeroBlock within 16
 * blocks. startActivation records the player, start tick and sanctuary position, plays a sound,
 * locks the player's view on the sanctuary and sets its animation stage to 1. serverTick then
 * measures elapsed game time from the saved start tick. From 20 ticks it holds stage 2, at 440 it
 * sets the player's hasalan flag, at 1300 it sets stage 3, and at 1340 it destroys the sanctuary
 * and unlocks the player. All progress flags are saved, so a reloaded terminal resumes at the
 * right stage. The block also acts as a nine-slot container open from every face.
 */
package net.mcreator.se.block.entity;

import java.util.UUID;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.se.block.SanctuaryZeroBlock;
import net.mcreator.se.events.SanctuaryZeroEvents;
import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class SanctuaryZeroTerminalBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);
	/**
	 * 20 × (10 + 12) = 440 ticks after activation, the activating player's hasalan flag is set.
	 */
	private static final long VARIABLE_DELAY_TICKS = 20L * (10L + 12L);
	/**
	 * 20 × (18 + 47) = 1300 ticks after activation, the sanctuary enters stage 3.
	 */
	private static final long DESTROY_DELAY_TICKS = 20L * (18L + 47L);
	/**
	 * 40 ticks after stage 3 begins, at elapsed 1340, the sanctuary block is destroyed.
	 */
	private static final long DESTROY_ANIMATION_TICKS = 20L * 2L;

	/**
	 * While true, serverTick runs the sequence and startActivation refuses a second start.
	 */
	private boolean activationStarted = false;
	private long activationStartTick = 0;
	private UUID activatingPlayer;
	/**
	 * Packed with BlockPos.asLong. The separate flag below is needed because 0 is also the packed
	 * form of the origin.
	 */
	private long sanctuaryPosLong = 0;
	private boolean hasSanctuaryPos = false;
	/**
	 * These two flags make each one-time step fire exactly once per run, even though serverTick
	 * checks every tick.
	 */
	private boolean variableTriggered = false;
	private boolean destructionStarted = false;

	public SanctuaryZeroTerminalBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.SANCTUARY_ZERO_TERMINAL.get(), position, state);
	}

	/**
	 * Returns false on the client, while a run is in progress, or when no sanctuary is within
	 * range; otherwise it starts a run and returns true.
	 */
	public boolean startActivation(ServerPlayer player) {
		if (this.level == null || this.level.isClientSide() || this.activationStarted)
			return false;
		BlockPos sanctuaryPos = findNearestSanctuary();
		if (sanctuaryPos == null)
			return false;
		this.activationStarted = true;
		this.activationStartTick = this.level.getGameTime();
		this.activatingPlayer = player.getUUID();
		this.sanctuaryPosLong = sanctuaryPos.asLong();
		this.hasSanctuaryPos = true;
		// These flags stay true after a finished run, so clearing them here lets a later run
		// repeat every step.
		this.variableTriggered = false;
		this.destructionStarted = false;
		this.level.playSound(null, this.worldPosition,
				BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:alan_activatesanctuaryterminal")),
				SoundSource.MASTER, 1, 1);
		// Aims the locked view one block below the sanctuary's centre.
		Vec3 lookTarget = Vec3.atCenterOf(sanctuaryPos).subtract(0, 1.0, 0);
		SanctuaryZeroEvents.lockPlayer(player, lookTarget);
		SanctuaryZeroBlockEntity sanctuary = getSanctuaryEntity();
		if (sanctuary != null)
			sanctuary.setAnimationStage(1, this.activationStartTick);
		this.setChanged();
		this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), 3);
		return true;
	}

	/**
	 * Scans a 33 × 33 × 33 cube (35,937 positions) around the terminal and compares squared
	 * distances to its centre. The strict less-than keeps the first match on a tie, and
	 * immutable() is needed because betweenClosed reuses one mutable position.
	 */
	@Nullable
	private BlockPos findNearestSanctuary() {
		if (this.level == null)
			return null;
		BlockPos best = null;
		double bestDistance = Double.MAX_VALUE;
		for (BlockPos pos : BlockPos.betweenClosed(this.worldPosition.offset(-16, -16, -16), this.worldPosition.offset(16, 16, 16))) {
			if (this.level.getBlockState(pos).getBlock() instanceof SanctuaryZeroBlock) {
				double distance = pos.distToCenterSqr(this.worldPosition.getCenter());
				if (distance < bestDistance) {
					bestDistance = distance;
					best = pos.immutable();
				}
			}
		}
		return best;
	}

	@Nullable
	private SanctuaryZeroBlockEntity getSanctuaryEntity() {
		// Looks up the stored position on every call, so it returns null once the block entity
		// there is gone or is of another type.
		if (this.level == null || !this.hasSanctuaryPos)
			return null;
		BlockEntity blockEntity = this.level.getBlockEntity(BlockPos.of(this.sanctuaryPosLong));
		return blockEntity instanceof SanctuaryZeroBlockEntity sanctuary ? sanctuary : null;
	}

	public static void serverTick(Level level, BlockPos pos, BlockState state, SanctuaryZeroTerminalBlockEntity blockEntity) {
		if (!(level instanceof ServerLevel serverLevel) || !blockEntity.activationStarted)
			return;
		// For example, a start at tick 1000 and a current time of 1440 gives an elapsed value of
		// 440, which triggers the hasalan step.
		long elapsed = serverLevel.getGameTime() - blockEntity.activationStartTick;

		if (!blockEntity.variableTriggered && elapsed >= VARIABLE_DELAY_TICKS) {
			blockEntity.variableTriggered = true;
			// An offline player is looked up as null. The flag is then never set for them, because
			// variableTriggered is already true and the step is not retried.
			ServerPlayer player = blockEntity.activatingPlayer == null ? null
					: serverLevel.getServer().getPlayerList().getPlayer(blockEntity.activatingPlayer);
			if (player != null) {
				SeModVariables.PlayerVariables variables = player.getData(SeModVariables.PLAYER_VARIABLES);
				variables.hasalan = true;
				variables.markSyncDirty();
			}
			blockEntity.setChanged();
		}

		if (!blockEntity.destructionStarted && elapsed >= DESTROY_DELAY_TICKS) {
			blockEntity.destructionStarted = true;
			SanctuaryZeroBlockEntity sanctuary = blockEntity.getSanctuaryEntity();
			if (sanctuary != null)
				sanctuary.setAnimationStage(3, serverLevel.getGameTime());
			blockEntity.setChanged();
		}

		// destroyBlock(..., false) removes the sanctuary without drops. The player is unlocked
		// through their online instance, or by UUID when they are offline.
		if (blockEntity.destructionStarted && elapsed >= DESTROY_DELAY_TICKS + DESTROY_ANIMATION_TICKS) {
			SanctuaryZeroBlockEntity sanctuary = blockEntity.getSanctuaryEntity();
			if (sanctuary != null && sanctuary.getBlockState().getBlock() instanceof SanctuaryZeroBlock)
				serverLevel.destroyBlock(sanctuary.getBlockPos(), false);
			if (blockEntity.activatingPlayer != null) {
				ServerPlayer player = serverLevel.getServer().getPlayerList().getPlayer(blockEntity.activatingPlayer);
				if (player != null)
					SanctuaryZeroEvents.unlockPlayer(player);
				else
					SanctuaryZeroEvents.unlockPlayer(blockEntity.activatingPlayer);
			}
			// Ends the run, after which serverTick returns immediately. The other progress flags
			// keep their values until startActivation resets them.
			blockEntity.activationStarted = false;
			blockEntity.setChanged();
			serverLevel.sendBlockUpdated(blockEntity.getBlockPos(), blockEntity.getBlockState(), blockEntity.getBlockState(), 3);
		}

		// Stage 2 applies only for elapsed values from 20 up to 1299 while a sanctuary position is
		// known.
		if (elapsed < 20L || elapsed >= DESTROY_DELAY_TICKS || !blockEntity.hasSanctuaryPos)
			return;
		SanctuaryZeroBlockEntity sanctuary = blockEntity.getSanctuaryEntity();
		// The stage is set only when it differs. Its start time is always activationStartTick +
		// 20, so the animation timing stays the same even if it is applied late, such as after a
		// reload.
		if (sanctuary != null && sanctuary.getAnimationStage() != 2)
			sanctuary.setAnimationStage(2, blockEntity.activationStartTick + 20L);
	}

	public boolean isActivationStarted() {
		return this.activationStarted;
	}

	public long getActivationStartTick() {
		return this.activationStartTick;
	}

	@Nullable
	public UUID getActivatingPlayer() {
		return this.activatingPlayer;
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		if (!this.tryLoadLootTable(valueInput))
			this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
		this.activationStarted = valueInput.getBooleanOr("ActivationStarted", false);
		this.activationStartTick = valueInput.getLongOr("ActivationStartTick", 0L);
		// An empty or missing string loads as no player; otherwise it is parsed as a UUID.
		this.activatingPlayer = valueInput.getStringOr("ActivatingPlayer", "").isEmpty() ? null : UUID.fromString(valueInput.getStringOr("ActivatingPlayer", ""));
		this.sanctuaryPosLong = valueInput.getLongOr("SanctuaryPos", 0L);
		this.hasSanctuaryPos = valueInput.getBooleanOr("HasSanctuaryPos", false);
		this.variableTriggered = valueInput.getBooleanOr("VariableTriggered", false);
		this.destructionStarted = valueInput.getBooleanOr("DestructionStarted", false);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		if (!this.trySaveLootTable(valueOutput))
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		valueOutput.putBoolean("ActivationStarted", this.activationStarted);
		valueOutput.putLong("ActivationStartTick", this.activationStartTick);
		// A null player is saved as the empty string, which the loader turns back into null.
		valueOutput.putString("ActivatingPlayer", this.activatingPlayer == null ? "" : this.activatingPlayer.toString());
		valueOutput.putLong("SanctuaryPos", this.sanctuaryPosLong);
		valueOutput.putBoolean("HasSanctuaryPos", this.hasSanctuaryPos);
		valueOutput.putBoolean("VariableTriggered", this.variableTriggered);
		valueOutput.putBoolean("DestructionStarted", this.destructionStarted);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// Sends the full saved data, so clients also receive the activation state and start tick.
		return saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("sanctuary_zero_terminal");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x1, id, inventory, this, 1);
	}

	@Override
	public Component getDisplayName() {
		return Component.literal("Sanctuary Zero Terminal");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes every slot, and with the always-true place and take checks, items
		// move freely through any side.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.canPlaceItem(index, itemstack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		return true;
	}
}
