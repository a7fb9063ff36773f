/*
 * Makes the lily lean toward nearby players and heat them, on the server only. Each tick it finds
 * the nearest living player within a 4-block sphere and picks which of the block's forward,
 * backward, left or right directions points most nearly at that player horizontally. It stores
 * that choice as animationDirection, or 0 when no one qualifies, and a change is saved and pushed
 * to clients, where getAnimationDirection exposes it. Every 10 game ticks, any player in the
 * sphere whose horizontal bearing lies within 45 degrees of the lean direction receives HEATED for
 * 30 ticks. The nine item stacks are saved and loaded alongside the direction.
 */
package net.mcreator.se.block.entity;

import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.se.block.ThermalLilyBlock;
import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

public class ThermalLilyBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private static final double DETECTION_RADIUS = 4.0;
	/**
	 * Squared so that distance checks need no square root.
	 */
	private static final double DETECTION_RADIUS_SQR = DETECTION_RADIUS * DETECTION_RADIUS;
	/**
	 * About 0.707; a bearing passes when its cosine to the lean direction is at least this, which
	 * gives a wedge 90 degrees wide.
	 */
	private static final double CONE_DOT_THRESHOLD = Math.cos(Math.toRadians(45.0));
	/**
	 * Longer than EFFECT_REFRESH_INTERVAL, so a player who stays in the wedge is renewed before
	 * the effect runs out.
	 */
	private static final int EFFECT_DURATION = 30;
	private static final int EFFECT_REFRESH_INTERVAL = 10;
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>withSize(9, ItemStack.EMPTY);
	/**
	 * 0 when no player qualifies, otherwise the chosen candidate's index plus one; it is persisted
	 * and sent to clients.
	 */
	private int animationDirection = 0;
	/**
	 * Nothing in this class starts or stops these states.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	public ThermalLilyBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.THERMAL_LILY.get(), position, state);
	}

	public int getAnimationDirection() {
		return this.animationDirection;
	}

	public static void tick(Level level, BlockPos pos, BlockState state, ThermalLilyBlockEntity blockEntity) {
		if (level.isClientSide) {
			return;
		}
		blockEntity.updateThermalLily();
	}

	private void updateThermalLily() {
		if (level == null || level.isClientSide) return;

		double centerX = worldPosition.getX() + 0.5;
		double centerY = worldPosition.getY() + 0.5;
		double centerZ = worldPosition.getZ() + 0.5;

		AABB detectionBox = new AABB(
			centerX - DETECTION_RADIUS, centerY - DETECTION_RADIUS, centerZ - DETECTION_RADIUS,
			centerX + DETECTION_RADIUS, centerY + DETECTION_RADIUS, centerZ + DETECTION_RADIUS
		);

		// The query box is a cube whose corners lie up to about 6.93 blocks away, so both uses
		// below re-check the spherical radius.
		List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, detectionBox, LivingEntity::isAlive);

		// The nearest player within the sphere, measured in 3D from the block centre; null when
		// there is none.
		Player nearestPlayer = nearbyPlayers.stream()
			.filter(player -> player.distanceToSqr(centerX, centerY, centerZ) <= DETECTION_RADIUS_SQR)
			.min(Comparator.comparingDouble(player -> player.distanceToSqr(centerX, centerY, centerZ)))
			.orElse(null);

		int newDirection = 0;
		Direction leaningDirection = null;

		if (nearestPlayer != null) {
			double dx = nearestPlayer.getX() - centerX;
			double dz = nearestPlayer.getZ() - centerZ;
			double horizontalLength = Math.sqrt(dx * dx + dz * dz);

			// A player straight above or below has no horizontal bearing, so no lean is chosen and
			// the direction stays 0.
			if (horizontalLength > 0.0001) {
				dx /= horizontalLength;
				dz /= horizontalLength;

				Direction facing = this.getBlockState().getValue(ThermalLilyBlock.FACING);

				// Candidate lean directions relative to the block's facing
				Direction forward = facing;
				Direction backward = facing.getOpposite();
				Direction left = facing.getCounterClockWise();
				Direction right = facing.getClockWise();

				Direction[] directions = { forward, backward, left, right };
				double bestDot = -Double.MAX_VALUE;

				for (int i = 0; i < directions.length; i++) {
					Direction direction = directions[i];
					// dx and dz form a unit vector and each step is a unit axis, so dot is the
					// cosine between them. Facing north with a player due east (dx 1, dz 0),
					// forward and backward give 0, left (west) gives -1 and right (east) gives 1,
					// so right wins with 4. The strict comparison lets the earlier candidate win
					// an exact diagonal tie.
					double dot = dx * direction.getStepX() + dz * direction.getStepZ();
					if (dot > bestDot) {
						bestDot = dot;
						leaningDirection = direction;
						newDirection = i + 1; // 1=forward, 2=backward, 3=left, 4=right
					}
				}
			}
		}

		// Sync animation direction to clients
		if (this.animationDirection != newDirection) {
			// Only a change causes a save and a block update, so a steady lean sends nothing.
			this.animationDirection = newDirection;
			this.setChanged();
			// Sends the block update to watching clients; the packet from getUpdatePacket carries
			// the saved animationDirection.
			level.sendBlockUpdated(worldPosition, this.getBlockState(), this.getBlockState(), 3);
		}

		if (leaningDirection == null) {
			return;
		}

		// Effects apply only on game ticks divisible by 10, and only while some player gives a
		// lean direction.
		if (level.getGameTime() % EFFECT_REFRESH_INTERVAL != 0) {
			return;
		}

		double directionX = leaningDirection.getStepX();
		double directionZ = leaningDirection.getStepZ();

		// Every player from the box query is tested, not only the nearest, against the lean chosen
		// for the nearest.
		for (Player player : nearbyPlayers) {
			double px = player.getX() - centerX;
			// Height counts toward the sphere check but not toward the wedge, which uses only the
			// horizontal bearing.
			double py = player.getY() - centerY;
			double pz = player.getZ() - centerZ;

			double distanceSqr = px * px + py * py + pz * pz;
			if (distanceSqr > DETECTION_RADIUS_SQR) continue;

			double horizontalLength = Math.sqrt(px * px + pz * pz);
			// A player exactly over the centre has no bearing and is skipped.
			if (horizontalLength < 0.0001) continue;

			double normalizedX = px / horizontalLength;
			double normalizedZ = pz / horizontalLength;
			double dot = normalizedX * directionX + normalizedZ * directionZ;

			if (dot < CONE_DOT_THRESHOLD) continue;

			// Amplifier 0, not ambient, with particles and icon shown.
			player.addEffect(new MobEffectInstance(
				SeModMobEffects.HEATED,
				EFFECT_DURATION,
				0, false, true, true
			));
		}
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		if (!this.tryLoadLootTable(valueInput)) {
			this.stacks = NonNullList.<ItemStack>withSize(this.getContainerSize(), ItemStack.EMPTY);
		}

		ContainerHelper.loadAllItems(valueInput, this.stacks);
		// A missing key loads as 0, meaning no lean.
		this.animationDirection = valueInput.getInt("AnimationDirection").orElse(0);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		if (!this.trySaveLootTable(valueOutput)) {
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		}
		// Because the update tag is the full save data, this is also how clients learn the
		// direction.
		valueOutput.putInt("AnimationDirection", animationDirection);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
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
		return Component.literal("thermal_lily");
	}

	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x1, id, inventory, this, 1);
	}

	public Component getDisplayName() {
		return Component.literal("Thermal Lily");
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
