/*
 * A rideable hover vehicle mob whose movement depends on a battery item in a one-slot inventory.
 * On the server, each tick reads the rider's movement keys, plays a drive sound and wears down the
 * battery every 300 ticks while it has charge. travel() replaces vanilla movement whenever the mob
 * is ridden or powered, combining rider acceleration, hover stabilization above the surface below
 * and a step-up check before the collision-aware move. The battery's charge percentage is mirrored
 * into synced entity data for display. Sneak-interacting opens the menu; a plain interaction
 * mounts the player.
 */
package net.mcreator.se.entity;

import java.util.function.Consumer;

import net.mcreator.se.init.SeModItems;
import net.mcreator.se.world.inventory.SnowfoxGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.items.ItemStackHandler;

public class SnowfoxEntity extends PathfinderMob {
	/**
	 * Advanced only on the client, and only while at least one passenger is aboard.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public static final int BATTERY_SLOT = 0;
	/**
	 * Ticks of powered time per single point of battery damage, so a battery with max damage N
	 * gives N * 300 powered ticks.
	 */
	private static final int BATTERY_DRAIN_INTERVAL = 300;
	/**
	 * Hover target sits 0.75 above the surface and the bob adds plus or minus 0.25, so the height
	 * swings between 0.5 and 1.0 over a 100-tick sine cycle.
	 */
	private static final double HOVER_HEIGHT = 0.75;
	private static final double HOVER_BOB_AMPLITUDE = 0.25;
	private static final double HOVER_BOB_PERIOD_TICKS = 100.0;
	/**
	 * Surface search window: from 2 blocks above the mob's Y down to 12 below it.
	 */
	private static final double HOVER_SCAN_UP = 2.0;
	private static final double HOVER_SCAN_DOWN = 12.0;
	/**
	 * Hover gain turns height error into a target vertical speed, which is then clamped to plus or
	 * minus MAX_HOVER_SPEED.
	 */
	private static final double HOVER_RESPONSE = 0.22;
	private static final double MAX_HOVER_SPEED = 0.22;
	/**
	 * Horizontal ride tuning: cap speed, per-tick acceleration added from input, and the per-tick
	 * multiplier applied when no key is held.
	 */
	private static final double DRIVE_SPEED = 0.68;
	private static final double DRIVE_ACCELERATION = 0.25;
	private static final double DRIVE_FRICTION = 0.88;
	/**
	 * Step-up probing lifts the box in 0.05 increments up to 1.05 blocks, which is 21 trials.
	 */
	private static final double STEP_CHECK_INCREMENT = 0.05;
	private static final double MAX_STEP_HEIGHT = 1.05;
	/**
	 * Percent charge 0 to 100, or -1 when the slot is empty or holds something other than a
	 * battery.
	 */
	private static final EntityDataAccessor<Integer> BATTERY_CHARGE = SynchedEntityData.defineId(SnowfoxEntity.class, EntityDataSerializers.INT);
	private int batteryTimer;
	private int driveSoundTimer;
	/**
	 * Holds only a battery in slot 0, one at a time, and recomputes the synced charge on every
	 * change.
	 */
	public final ItemStackHandler snowfoxInventory = new ItemStackHandler(1) {
		@Override
		public boolean isItemValid(int slot, ItemStack stack) {
			return slot == BATTERY_SLOT && stack.is(SeModItems.BATTERY.get());
		}

		@Override
		protected int getStackLimit(int slot, ItemStack stack) {
			return 1;
		}

		@Override
		protected void onContentsChanged(int slot) {
			updateBatteryDisplayData();
		}
	};

	public SnowfoxEntity(EntityType<? extends SnowfoxEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		setPersistenceRequired();
		// Forcing WAIT on every tick keeps the stock move control from pushing velocity that
		// travel() would then have to fight.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Let travel() fully own all horizontal/vertical velocity.
				this.operation = MoveControl.Operation.WAIT;
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Starts at -1, meaning no battery, until updateBatteryDisplayData sees one.
		builder.define(BATTERY_CHARGE, -1);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float partialTick) {
		// Seats the rider 0.8 lower than the default attachment point.
		return super.getPassengerAttachmentPoint(passenger, dimensions, partialTick).add(0, -0.8, 0);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource source) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// These damage types are refused outright by returning false, so they never reach normal
		// damage handling.
		if (source.is(DamageTypes.FALL) || source.is(DamageTypes.CACTUS) || source.is(DamageTypes.DROWN) || source.is(DamageTypes.LIGHTNING_BOLT)) {
			return false;
		}
		return super.hurtServer(level, source, amount);
	}

	@Override
	public void tick() {
		super.tick();
		// Clients only update the animation; all battery, sound and input logic runs on the
		// server.
		if (level().isClientSide()) {
			animationState0.animateWhen(this.getPassengers().size() > 0, this.tickCount);
			return;
		}
		// Runs every tick, but it only writes the synced value when the computed percentage
		// differs.
		updateBatteryDisplayData();
		Entity passenger = this.getPassengers().isEmpty() ? null : this.getPassengers().get(0);
		boolean hasDriveInput = false;
		if (passenger instanceof ServerPlayer driver) {
			Input input = driver.getLastClientInput();
			// Only the four movement keys count as driving input; jump or sneak alone does not.
			hasDriveInput = input.forward() || input.backward() || input.left() || input.right();
		}
		boolean driving = hasPower() && hasDriveInput;
		if (driving) {
			this.driveSoundTimer++;
			// The timer resets whenever driving stops, so the first sound comes 12 ticks after
			// driving resumes, then one every 12 ticks.
			if (this.driveSoundTimer >= 12) {
				this.driveSoundTimer = 0;
				level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.BREEZE_CHARGE, SoundSource.NEUTRAL, 0.35F, 0.85F);
			}
		} else {
			this.driveSoundTimer = 0;
		}
		// Drain happens whenever there is power, ridden or not, and an unpowered tick resets the
		// timer so a new battery waits the full interval.
		if (this.hasPower()) {
			this.batteryTimer++;
			if (this.batteryTimer >= BATTERY_DRAIN_INTERVAL) {
				this.batteryTimer = 0;
				this.drainBattery(1);
			}
		} else {
			this.batteryTimer = 0;
		}
	}

	// Find support surface (fluid top or solid block) under the Snowfox.
	private double findHoverSurfaceY() {
		Level level = this.level();
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		int startY = Mth.floor(this.getY() + HOVER_SCAN_UP);
		int endY = Math.max(level.getMinY(), Mth.floor(this.getY() - HOVER_SCAN_DOWN));
		for (int y = startY; y >= endY; y--) {
			cursor.set(Mth.floor(this.getX()), y, Mth.floor(this.getZ()));
			BlockState state = level.getBlockState(cursor);
			FluidState fluid = state.getFluidState();
			if (!fluid.isEmpty()) {
				double fluidTop = y + fluid.getHeight(level, cursor);
				if (fluidTop <= this.getY() + HOVER_SCAN_UP && fluidTop >= this.getY() - HOVER_SCAN_DOWN) {
					return fluidTop;
				}
			}
			VoxelShape collision = state.getCollisionShape(level, cursor);
			if (!collision.isEmpty()) {
				double blockTop = y + collision.max(Direction.Axis.Y);
				if (blockTop <= this.getY() + HOVER_SCAN_UP && blockTop >= this.getY() - HOVER_SCAN_DOWN && y + collision.min(Direction.Axis.Y) <= this.getY()) {
					return blockTop;
				}
			}
		}
		return Double.NaN;
	}

	// While powered, keep the Snowfox floating at a stable hover offset.
	private void applyHoverStabilization() {
		double surfaceY = findHoverSurfaceY();
		// With no surface in range, vertical velocity is left exactly as it was.
		if (Double.isNaN(surfaceY)) {
			return;
		}
		// Sine of tickCount over a 100-tick period, so the bob repeats every 100 ticks.
		double bob = Math.sin((this.tickCount / HOVER_BOB_PERIOD_TICKS) * Math.PI * 2.0);
		double targetY = surfaceY + HOVER_HEIGHT + bob * HOVER_BOB_AMPLITUDE;
		double error = targetY - this.getY();
		// Smoothly correct vertical movement toward the target hover line.
		double desiredYVelocity = Mth.clamp(error * HOVER_RESPONSE, -MAX_HOVER_SPEED, MAX_HOVER_SPEED);
		// Moves 35% of the way from the current vertical speed toward the desired one, which
		// smooths out sudden surface changes.
		double nextYVelocity = Mth.lerp(0.35, this.getDeltaMovement().y, desiredYVelocity);
		this.setDeltaMovement(this.getDeltaMovement().x, nextYVelocity, this.getDeltaMovement().z);
	}

	/**
	 * Adds damage capped at max damage, so a battery stops at damage == max, which hasPower treats
	 * as empty.
	 */
	private void drainBattery(int amount) {
		ItemStack battery = this.snowfoxInventory.getStackInSlot(BATTERY_SLOT);
		if (battery.isEmpty() || !battery.is(SeModItems.BATTERY.get())) {
			return;
		}
		int maxDamage = battery.getMaxDamage();
		// A battery without durability is never worn down.
		if (maxDamage <= 0) {
			return;
		}
		int newDamage = Math.min(maxDamage, battery.getDamageValue() + amount);
		battery.setDamageValue(newDamage);
		// Putting the stack back into the slot also fires onContentsChanged, so the displayed
		// charge updates through that path as well.
		this.snowfoxInventory.setStackInSlot(BATTERY_SLOT, battery);
		this.updateBatteryDisplayData();
	}

	public boolean hasPower() {
		ItemStack battery = this.snowfoxInventory.getStackInSlot(BATTERY_SLOT);
		if (battery.isEmpty() || !battery.is(SeModItems.BATTERY.get())) {
			return false;
		}
		int maxDamage = battery.getMaxDamage();
		// A battery with no max damage counts as always powered; otherwise power lasts while
		// damage is below the maximum.
		return maxDamage <= 0 || battery.getDamageValue() < maxDamage;
	}

	private void updateBatteryDisplayData() {
		ItemStack battery = this.snowfoxInventory.getStackInSlot(BATTERY_SLOT);
		int charge = -1;
		if (!battery.isEmpty() && battery.is(SeModItems.BATTERY.get())) {
			int maxDamage = battery.getMaxDamage();
			// Example: max 100 and damage 37 give round(63 * 100 / 100) = 63; a battery without
			// durability always reads 100.
			charge = maxDamage > 0 ? Mth.clamp((int) Math.round((maxDamage - battery.getDamageValue()) * 100.0 / maxDamage), 0, 100) : 100;
		}
		if (this.getEntityData().get(BATTERY_CHARGE) != charge) {
			this.getEntityData().set(BATTERY_CHARGE, charge);
		}
	}

	public int getBatteryCharge() {
		return this.getEntityData().get(BATTERY_CHARGE);
	}

	// Step up to 1.05 blocks when the horizontal path is blocked but clears after moving upward.
	private double getRequiredStepUp(double horizontalX, double horizontalZ) {
		if (Math.abs(horizontalX) < 1.0E-5 && Math.abs(horizontalZ) < 1.0E-5) {
			return 0.0;
		}
		AABB currentBox = this.getBoundingBox();
		AABB horizontalTarget = currentBox.move(horizontalX, 0.0, horizontalZ);
		if (this.level().noCollision(this, horizontalTarget)) {
			return 0.0;
		}
		for (double step = STEP_CHECK_INCREMENT; step <= MAX_STEP_HEIGHT + 1.0E-6; step += STEP_CHECK_INCREMENT) {
			AABB steppedTarget = currentBox.move(horizontalX, step, horizontalZ);
			// A step is valid only if moving up first clears the horizontal path.
			if (this.level().noCollision(this, steppedTarget)) {
				return step;
			}
		}
		return 0.0;
	}

	@Override
	public void travel(Vec3 travelVector) {
		// Only the first passenger is treated as the driver.
		Entity passenger = this.getPassengers().isEmpty() ? null : this.getPassengers().get(0);
		// Full custom ride physics: this method owns movement instead of vanilla travel.
		if (passenger instanceof ServerPlayer player) {
			if (!hasPower()) {
				// Unpowered riding: damp horizontal speed and fall under gravity.
				Vec3 velocity = this.getDeltaMovement();
				// Unpowered riding ignores input entirely: horizontal speed keeps 80% per tick and
				// gravity is subtracted from vertical speed.
				this.setDeltaMovement(velocity.x * 0.8, velocity.y - this.getGravity(), velocity.z * 0.8);
				this.move(MoverType.SELF, this.getDeltaMovement());
				return;
			}
			// Body, head and yaw follow the rider, pitch is forced level, and the old values are
			// set too so the turn is not interpolated.
			this.setYRot(player.getYRot());
			this.yRotO = this.getYRot();
			this.setXRot(0.0F);
			this.xRotO = 0.0F;
			this.yBodyRot = player.getYRot();
			this.yHeadRot = player.getYRot();
			boolean forward = player.getLastClientInput().forward();
			boolean backward = player.getLastClientInput().backward();
			boolean left = player.getLastClientInput().left();
			boolean right = player.getLastClientInput().right();
			// Each axis ends up as -1, 0 or 1; for example, forward plus left gives forwardInput 1
			// and strafeInput 1.
			float forwardInput = (forward ? 1.0F : 0.0F) - (backward ? 1.0F : 0.0F);
			float strafeInput = (left ? 1.0F : 0.0F) - (right ? 1.0F : 0.0F);
			Vec3 velocity = this.getDeltaMovement();
			double yaw = Math.toRadians(this.getYRot());
			// Yaw 0 gives forward (0, 0, 1). The left key moves along (cos yaw, 0, sin yaw) and
			// the right key against it.
			Vec3 forwardVector = new Vec3(-Math.sin(yaw), 0.0, Math.cos(yaw));
			Vec3 rightVector = new Vec3(Math.cos(yaw), 0.0, Math.sin(yaw));
			Vec3 input = forwardVector.scale(forwardInput).add(rightVector.scale(strafeInput));
			if (input.lengthSqr() > 1.0) {
				// A diagonal of length sqrt(2) is scaled to 1, so diagonal driving is not faster.
				input = input.normalize();
			}
			Vec3 horizontalVelocity = new Vec3(velocity.x, 0.0, velocity.z);
			if (input.lengthSqr() > 1.0E-3) {
				// Pressing WASD accelerates from current velocity instead of snapping to max speed.
				horizontalVelocity = horizontalVelocity.add(input.scale(DRIVE_ACCELERATION));
				if (horizontalVelocity.length() > DRIVE_SPEED) {
					horizontalVelocity = horizontalVelocity.normalize().scale(DRIVE_SPEED);
				}
			} else {
				// Releasing keys bleeds speed gradually so it ramps down like a physical vehicle.
				horizontalVelocity = horizontalVelocity.scale(DRIVE_FRICTION);
				if (horizontalVelocity.lengthSqr() < 0.0004) {
					horizontalVelocity = Vec3.ZERO;
				}
			}
			// Vertical speed is carried over so the hover blend can adjust it next.
			this.setDeltaMovement(horizontalVelocity.x, velocity.y, horizontalVelocity.z);
			applyHoverStabilization();
			Vec3 movement = this.getDeltaMovement();
			// The step is probed with the post-hover horizontal motion, and vertical speed is
			// raised to at least the step, so a 0.6 ledge lifts the mob 0.6 in that same move.
			double stepUp = getRequiredStepUp(movement.x, movement.z);
			if (stepUp > 0.0) {
				movement = new Vec3(movement.x, Math.max(movement.y, stepUp), movement.z);
				this.setDeltaMovement(movement);
			}
			// Move through the world with collision so walls are respected.
			this.move(MoverType.SELF, movement);
			// Custom movement does not call vanilla travel, so animations are updated here.
			this.calculateEntityAnimation(false);
			return;
		}
		// If powered but nobody is riding, bleed speed for idle stability.
		if (hasPower()) {
			Vec3 velocity = this.getDeltaMovement();
			this.setDeltaMovement(velocity.x * 0.85, velocity.y, velocity.z * 0.85);
			applyHoverStabilization();
			this.move(MoverType.SELF, this.getDeltaMovement());
		} else {
			// If unpowered and unridden, keep vanilla behavior (fall/sink naturally).
			super.travel(travelVector);
		}
	}

	@Override
	public InteractionResult mobInteract(Player player, InteractionHand hand) {
		// A click from the current rider is consumed without doing anything.
		if (hasPassenger(player)) {
			return InteractionResult.SUCCESS;
		}
		if (player.isShiftKeyDown()) {
			// The menu is opened only on the server, and this entity's id is written into the
			// open-menu buffer.
			if (!level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
				serverPlayer.openMenu(
						new SimpleMenuProvider((index, playerInventory, playerEntity) -> new SnowfoxGUIMenu(index, playerInventory, this),
								Component.literal("Snowfox")), (Consumer<RegistryFriendlyByteBuf>) buffer -> buffer.writeVarInt(this.getId()));
			}
			return InteractionResult.SUCCESS;
		}
		if (!level().isClientSide()) {
			// Mounting happens on the server only, though both sides report SUCCESS.
			player.startRiding(this);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		return false;
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		// The inventory is stored under the child key SnowfoxInventory.
		this.snowfoxInventory.serialize(output.child("SnowfoxInventory"));
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		input.child("SnowfoxInventory").ifPresent(this.snowfoxInventory::deserialize);
		// The charge value is not saved itself, so it is rebuilt from the loaded stack.
		this.updateBatteryDisplayData();
	}

	/**
	 * Registers nothing, so no spawn placement is set for this type here.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Step height 1.05 matches MAX_STEP_HEIGHT used by the custom step-up probe.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 100).add(Attributes.ARMOR, 20)
				.add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.FOLLOW_RANGE, 16).add(Attributes.STEP_HEIGHT, 1.05);
	}
}
