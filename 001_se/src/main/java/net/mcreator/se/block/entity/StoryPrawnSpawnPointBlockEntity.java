/*
 * On server ticks, watches for a living player near the block and, the first time one is found,
 * spawns a prawn suit entity 15 blocks overhead turned to face that player. The triggered flag
 * gates every tick and is set only after the entity is actually added to the level. It is saved
 * and loaded under "Triggered", so a block fires once and stays spent across reloads; nothing in
 * this class clears it. Alongside that it is a lootable container of nine stacks, saved with the
 * flag and sent to clients in full.
 */
package net.mcreator.se.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.se.entity.MargueritPrawnSuitEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

public class StoryPrawnSpawnPointBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>withSize(9, ItemStack.EMPTY);
	/**
	 * Checked first in serverTick; a failed create or add leaves it false, so the spawn is retried
	 * on the next tick.
	 */
	private boolean triggered = false;

	public StoryPrawnSpawnPointBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.STORY_PRAWN_SPAWN_POINT.get(), position, state);
	}

	public static void serverTick(ServerLevel level, BlockPos pos, BlockState state, StoryPrawnSpawnPointBlockEntity be) {
		if (be.triggered)
			return;

		// The block's unit cube grown by 10 on every side, a 21-block box; being a box, it reaches
		// further along diagonals than straight out.
		AABB detectionArea = new AABB(pos).inflate(10.0);
		// Of the alive players in the box, keeps the one with the smallest squared distance to the
		// block centre; with no player there is no spawn this tick.
		Player nearestPlayer = level.getEntitiesOfClass(Player.class, detectionArea, (player) -> player.isAlive()).stream()
				.min((first, second) -> Double.compare(first.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5),
						second.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)))
				.orElse(null);
		if (nearestPlayer == null)
			return;

		MargueritPrawnSuitEntity prawn = SeModEntities.MARGUERIT_PRAWN_SUIT.get().create(level, EntitySpawnReason.TRIGGERED);
		if (prawn == null)
			return;

		double spawnX = pos.getX() + 0.5;
		double spawnY = pos.getY() + 15.0;
		double spawnZ = pos.getZ() + 0.5;
		prawn.setPos(spawnX, spawnY, spawnZ);

		double dx = nearestPlayer.getX() - spawnX;
		double dz = nearestPlayer.getZ() - spawnZ;
		// atan2 gives the angle from +X in radians; the constant turns it into degrees, and
		// subtracting 90 moves it to the game's yaw, where 0 faces +Z. For a player 5 blocks due
		// +Z, atan2(5, 0) is 90 degrees, giving yaw 0.
		float yaw = (float) (Math.atan2(dz, dx) * 57.29577951308232) - 90.0F;
		prawn.setYRot(yaw);
		prawn.setYHeadRot(yaw);
		prawn.setYBodyRot(yaw);
		// Setting the previous-tick yaw as well keeps the first rendered frame from turning in
		// from the old rotation.
		prawn.yRotO = yaw;

		prawn.setNoAi(false);
		prawn.setNoGravity(false);
		prawn.setPersistenceRequired();
		prawn.setAnimationPhase(0);
		// triggered is set only when the level accepts the entity, and setChanged makes sure the
		// new flag gets saved.
		if (level.addFreshEntity(prawn)) {
			be.triggered = true;
			be.setChanged();
		}
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Saves without the key load as not yet triggered.
		this.triggered = valueInput.getBooleanOr("Triggered", false);
		// With no loot table recorded, the list is rebuilt empty at the current size, so slots
		// absent from the saved data end up empty rather than keeping old stacks.
		if (!this.tryLoadLootTable(valueInput)) {
			this.stacks = NonNullList.<ItemStack>withSize(this.getContainerSize(), ItemStack.EMPTY);
		}

		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		valueOutput.putBoolean("Triggered", this.triggered);
		// While a loot table has not been rolled, the table reference is saved in place of the
		// stacks.
		if (!this.trySaveLootTable(valueOutput)) {
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		}
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// The update tag is the full save data, so clients also receive the triggered flag and the
		// items.
		return this.saveWithFullMetadata(lookupProvider);
	}

	public int getContainerSize() {
		return this.stacks.size();
	}

	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks) {
			if (!itemstack.isEmpty()) {
				return false;
			}
		}

		return true;
	}

	public Component getDefaultName() {
		return Component.literal("story_prawn_spawn_point");
	}

	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x1, id, inventory, this, 1);
	}

	public Component getDisplayName() {
		return Component.literal("Story Prawn Spawn Point");
	}

	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public boolean canPlaceItem(int index, ItemStack stack) {
		return true;
	}

	public int[] getSlotsForFace(Direction side) {
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.canPlaceItem(index, itemstack);
	}

	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		return true;
	}
}
