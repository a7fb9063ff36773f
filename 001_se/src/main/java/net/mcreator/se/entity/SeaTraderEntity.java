/*
 * Defines a bottom-walking underwater mob that first sinks straight to the seabed after spawning
 * and then walks along it, dropping random resource items and playing heavy footstep sounds as it
 * goes. The custom move control and `tick` share the `hasReachedGroundInitially` flag: until it
 * becomes true, sinking is driven directly by `updateInitialSinking`. After that, the move control
 * only turns the body and pushes forward, while `updateSeabedMovement` handles all vertical
 * motion, including short step-up boosts over one-block ledges. Render scale is a synched value
 * chosen at spawn, and animations run client-side while drops and sounds run server-side.
 */
package net.mcreator.se.entity;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class SeaTraderEntity extends PathfinderMob {

	/**
	 * Idle animation, started on the client only while horizontal speed is at or below the walking
	 * threshold.
	 */
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Walking animation, the counterpart of `animationState0`; the two are never active on the
	 * same tick.
	 */
	public final AnimationState animationState1 = new AnimationState();

	// ── Анимация ходьбы ──────────────────────────────────────────────────────
	private static final double WALK_ANIMATION_THRESHOLD = 0.0004;

	// ── Старт спавна: погружение на дно ──────────────────────────────────────
	private static final double INITIAL_SINK_SPEED = -4.75;
	/**
	 * Becomes true the first tick the mob touches ground while in water and is never reset, so the
	 * initial sink happens once per entity instance.
	 */
	private boolean hasReachedGroundInitially = false;

	// ── Движение по дну + step-up ────────────────────────────────────────────
	private static final double SEABED_PULL = 0.035;
	/**
	 * Lower bound for the vertical speed that `SEABED_PULL` builds up while the mob is off the
	 * ground after landing, so it settles gently instead of plunging.
	 */
	private static final double MAX_SINK_SPEED = -0.18;
	/**
	 * Minimum upward speed enforced on each tick of a step assist.
	 */
	private static final double STEP_UP_SPEED = 0.22;
	/**
	 * Number of ticks a step-up boost lasts once triggered.
	 */
	private static final int STEP_ASSIST_DURATION = 6;
	/**
	 * Counts down the remaining boost ticks. It is re-armed to `STEP_ASSIST_DURATION` on any tick
	 * where the mob collides horizontally and `canStepUpAhead` holds.
	 */
	private int stepAssistTicks = 0;

	// ── Размер (случайный при спавне) ────────────────────────────────────────
	private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.defineId(SeaTraderEntity.class, EntityDataSerializers.FLOAT);

	// ── Дроп ресурсов ────────────────────────────────────────────────────────
	private static final int MIN_DROP_INTERVAL = 120;
	/**
	 * With the minimum, this gives `nextInt(121) + 120`, a cooldown from 120 to 240
	 * walking-on-ground ticks inclusive.
	 */
	private static final int MAX_DROP_INTERVAL = 240;
	/**
	 * Randomised from the first tick, so a group of freshly spawned traders does not drop items in
	 * sync.
	 */
	private int resourceDropCooldown = random.nextInt(MAX_DROP_INTERVAL - MIN_DROP_INTERVAL + 1) + MIN_DROP_INTERVAL;

	// ── Звуки ходьбы ─────────────────────────────────────────────────────────
	private static final float WALK_ANIMATION_LENGTH = 2.0F;
	/**
	 * Not read or written by any shown method.
	 */
	private int lastWalkSoundFrame = 0;
	/**
	 * Accumulates horizontal speed per qualifying tick as an approximate walked distance. It is
	 * reset to zero, not reduced by `STEP_DISTANCE`, when a step sound plays.
	 */
	private float walkedDistanceForStep = 0F;
	private static final float STEP_DISTANCE = 2.8F;

	/**
	 * The move control is replaced so that, on the seabed, it only turns the mob and sets forward
	 * input; vertical speed is left to `tick`.
	 */
	public SeaTraderEntity(EntityType<SeaTraderEntity> type, Level world) {
		super(type, world);
		this.xpReward = 12;
		this.setNoAi(false);
		// A zero malus makes water cells cost nothing extra, so the water-bound navigator plans
		// through open water freely.
		this.setPathfindingMalus(PathType.WATER, 0.0F);

		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {

				// Clears all movement inputs and speed when there is no active move order or the
				// path is finished, so no leftover forward input keeps the mob sliding.
				if (this.operation != Operation.MOVE_TO || SeaTraderEntity.this.getNavigation().isDone()) {
					SeaTraderEntity.this.setSpeed(0f);
					SeaTraderEntity.this.setXxa(0f);
					SeaTraderEntity.this.setYya(0f);
					SeaTraderEntity.this.setZza(0f);
					return;
				}

				double dx = this.wantedX - SeaTraderEntity.this.getX();
				double dy = this.wantedY - SeaTraderEntity.this.getY();
				double dz = this.wantedZ - SeaTraderEntity.this.getZ();

				double horizontalDistanceSq = dx * dx + dz * dz;
				// A squared value of 0.04 means within 0.2 blocks horizontally of the waypoint.
				// The mob stops there instead of circling the point it keeps overshooting.
				if (horizontalDistanceSq < 0.04) {
					SeaTraderEntity.this.setSpeed(0f);
					SeaTraderEntity.this.setXxa(0f);
					SeaTraderEntity.this.setYya(0f);
					SeaTraderEntity.this.setZza(0f);
					return;
				}

				// atan2 gives the angle from the +X axis, and subtracting 90 converts it to the
				// game's yaw convention. For example, a target straight along +Z (dx 0, dz 1)
				// gives 90 - 90 = 0. The body and head follow at up to 12 degrees per tick.
				float wantedYaw = (float) (Mth.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f;
				SeaTraderEntity.this.setYRot(this.rotlerp(SeaTraderEntity.this.getYRot(), wantedYaw, 12.0f));
				SeaTraderEntity.this.yBodyRot = SeaTraderEntity.this.getYRot();
				SeaTraderEntity.this.yHeadRot = SeaTraderEntity.this.getYRot();

				// ── ЭТАП 1: падение стартовое ────────────────────────────────
				if (!SeaTraderEntity.this.hasReachedGroundInitially) {
					if (SeaTraderEntity.this.isInWater()) {
						float speed = (float) (this.speedModifier * SeaTraderEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED));
						SeaTraderEntity.this.setSpeed(speed);

						// Pitch is the negative angle of dy over the horizontal distance, clamped
						// to ±35 degrees and eased by 5 degrees per tick. A target 1 block below
						// at 1 block horizontal distance gives +45, which is clamped to 35.
						float wantedPitch = -(float) (Mth.atan2(dy, Math.sqrt(horizontalDistanceSq)) * 180.0 / Math.PI);
						wantedPitch = Mth.clamp(wantedPitch, -35f, 35f);
						SeaTraderEntity.this.setXRot(this.rotlerp(SeaTraderEntity.this.getXRot(), wantedPitch, 5.0f));

						SeaTraderEntity.this.setYya((float) dy);
						SeaTraderEntity.this.setZza(1f);
					} else {
						SeaTraderEntity.this.setSpeed(0f);
					}
					return;
				}

				// ── ЭТАП 2: движение по дну ──────────────────────────────────
				SeaTraderEntity.this.setXRot(this.rotlerp(SeaTraderEntity.this.getXRot(), 0f, 8.0f));

				float speed = (float) (this.speedModifier * SeaTraderEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED));
				SeaTraderEntity.this.setSpeed(speed);

				// Ручное управление — обязательно скидываем всё остальное
				SeaTraderEntity.this.setXxa(0f);
				SeaTraderEntity.this.setYya(0f);
				// Forward input alone moves the mob toward the waypoint because yaw was already
				// turned toward it above. Strafe and vertical inputs stay zero so they do not
				// fight the seabed gravity applied in `updateSeabedMovement`.
				SeaTraderEntity.this.setZza(1f);   // ← движение только вперёд
			}
		};

		// Applies the 2.5× hitbox from `getDefaultDimensions` right after construction.
		this.refreshDimensions();
	}

	// ── Звуки ходьбы ─────────────────────────────────────────────────────────
	private void updateWalkSounds() {
		// Runs only when the mob is walking on the bottom, so sinking or drifting makes no
		// footsteps.
		if (!this.hasReachedGroundInitially || !this.onGround()) return;

		var vel = this.getDeltaMovement();
		double horizontalSpeed = Math.sqrt(vel.x * vel.x + vel.z * vel.z);
		if (horizontalSpeed < 0.01) return;

		// At a steady 0.1 blocks per tick, the total reaches 2.8 after 28 ticks, which gives one
		// footstep about every 1.4 seconds.
		walkedDistanceForStep += horizontalSpeed;

		if (walkedDistanceForStep >= STEP_DISTANCE) {
			walkedDistanceForStep = 0f;

			// Two layered sounds with slightly randomised pitch make each footstep.
			playSound(SoundEvents.RAVAGER_STEP, 2.5f, 0.9f + random.nextFloat() * 0.08f);
			playSound(SoundEvents.SAND_PLACE, 1.0f, 0.75f + random.nextFloat() * 0.1f);
		}
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// The water-bound navigator only plans paths through water, which keeps the mob from
		// routing onto land.
		return new WaterBoundPathNavigation(this, world);
	}

	// ── Дроп ресурсов ────────────────────────────────────────────────────────
	private void updateResourceDrops() {
		// Drops happen only while walking on the bottom. The cooldown is frozen while sinking,
		// floating or standing still.
		if (!this.hasReachedGroundInitially || !this.onGround()) return;

		var vel = this.getDeltaMovement();
		// Uses the same squared-speed threshold as the walk animation, so an item drops only when
		// the mob is visibly walking.
		if (vel.horizontalDistanceSqr() <= WALK_ANIMATION_THRESHOLD) return;

		// The cooldown is decremented before testing, so a cooldown of 120 gives a drop on the
		// 120th walking tick.
		if (--resourceDropCooldown > 0) return;

		dropResource();

		resourceDropCooldown = random.nextInt(MAX_DROP_INTERVAL - MIN_DROP_INTERVAL + 1) + MIN_DROP_INTERVAL;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Default used until `finalizeSpawn` picks a random value.
		builder.define(SCALE, 2.5f);
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) {
		SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
		// Picks a render scale in [2.0, 3.0) and stores it in synched data so clients draw the
		// chosen size. The hitbox stays at the fixed 2.5× regardless.
		this.entityData.set(SCALE, 2.0f + random.nextFloat());
		return data;
	}

	public float getRenderScale() {
		return this.entityData.get(SCALE);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 2 wanders through water at base speed, with 40 as the random interval. Panic at
		// priority 1 runs at 1.2× speed.
		this.goalSelector.addGoal(2, new RandomSwimmingGoal(this, 1.0, 40));
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.2));
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Returning false here means fall, cactus and drowning damage are ignored entirely.
		if (damagesource.is(DamageTypes.FALL)) return false;
		if (damagesource.is(DamageTypes.CACTUS)) return false;
		if (damagesource.is(DamageTypes.DROWN)) return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public void tick() {
		// All AI and movement, including the custom move control, runs inside `super.tick()`. The
		// velocity set afterwards takes effect on the following tick's movement.
		super.tick();

		// The custom vertical control applies only in water and when not riding something. Out of
		// water, vanilla physics alone apply.
		if (this.isInWater() && !this.isPassenger()) {
			if (!this.hasReachedGroundInitially) {
				updateInitialSinking();
			} else {
				updateSeabedMovement();
			}
		}

		if (this.level().isClientSide()) {
			updateAnimationStates();
		}

		if (!this.level().isClientSide()) {
			updateResourceDrops();
		}

		if (!this.level().isClientSide()) {
			updateWalkSounds();
		}
	}


	/**
	 * Cumulative thresholds give titanium 45%, lead 17%, silver 15%, lithium 11%, ruby 7%,
	 * magnetite 3.5% and nickel 1.5%. For example, a roll of 0.70 passes 0.62 but not 0.77, so it
	 * yields silver.
	 */
	private void dropResource() {
		Item item;
		double roll = random.nextDouble();

		if (roll < 0.45)            item = SeModItems.TITANIUM_INGOT.get();
		else if (roll < 0.62)       item = SeModItems.LEAD.get();
		else if (roll < 0.77)       item = SeModItems.SILVER.get();
		else if (roll < 0.88)       item = SeModItems.LITHIUM.get();
		else if (roll < 0.95)       item = SeModItems.RUBY.get();
		else if (roll < 0.985)      item = SeModItems.MAGNETITE.get();
		else                        item = SeModItems.NICKEL.get();

		// Spawns the item 0.2 blocks above the feet with a slight upward drift and a random
		// sideways nudge within ±0.02.
		ItemEntity drop = new ItemEntity(level(), getX(), getY() + 0.2, getZ(), new ItemStack(item));

		drop.setDeltaMovement((random.nextDouble() - 0.5) * 0.04, 0.02, (random.nextDouble() - 0.5) * 0.04);

		level().addFreshEntity(drop);
	}

	private void updateInitialSinking() {
		if (this.onGround()) {
			// The flag is set first, and downward speed is zeroed so the mob does not keep its
			// plunge speed into seabed mode.
			this.hasReachedGroundInitially = true;
			var vel = this.getDeltaMovement();
			this.setDeltaMovement(vel.x, 0.0, vel.z);
		} else {
			// Начальное падение — движение управляется напрямую.
			this.getNavigation().stop();
			this.setSpeed(0f);
			this.setYya(0f);
			this.setZza(0f);
			this.setDeltaMovement(0, INITIAL_SINK_SPEED, 0);
		}
	}

	private void updateSeabedMovement() {
		var vel = this.getDeltaMovement();

		// Step assist is armed only when blocked horizontally, the block ahead at foot level has a
		// collision shape, and the block above it is empty.
		if (this.horizontalCollision && canStepUpAhead()) {
			stepAssistTicks = STEP_ASSIST_DURATION;
		}

		if (stepAssistTicks > 0) {
			stepAssistTicks--;
			// During assist, upward speed is at least 0.22 while horizontal speed is kept. The
			// method returns early so the seabed pull cannot cancel the lift.
			this.setDeltaMovement(vel.x, Math.max(vel.y, STEP_UP_SPEED), vel.z);
			return;
		}

		if (!this.onGround()) {
			// Each airborne tick, this step subtracts 0.035 from vertical speed, with a floor of
			// -0.18. Starting from 0 it reaches -0.175 after five ticks and is capped on the
			// sixth.
			double verticalSpeed = Math.max(vel.y - SEABED_PULL, MAX_SINK_SPEED);
			this.setDeltaMovement(vel.x, verticalSpeed, vel.z);
		} else if (vel.y < 0) {
			// Cancels leftover downward speed on contact. Upward speed from a finished step assist
			// is left untouched.
			this.setDeltaMovement(vel.x, 0.0, vel.z);
		}
	}

	private boolean canStepUpAhead() {
		// Converts yaw to the nearest horizontal compass direction, so only the single block
		// straight ahead of the feet is checked, not diagonals.
		Direction dir = Direction.fromYRot(this.getYRot());
		BlockPos feet = this.blockPosition();
		BlockPos obstacle = feet.relative(dir);
		BlockPos above = obstacle.above();

		boolean solid = !this.level().getBlockState(obstacle).getCollisionShape(this.level(), obstacle).isEmpty();
		boolean free = this.level().getBlockState(above).getCollisionShape(this.level(), above).isEmpty();

		return solid && free;
	}

	private void updateAnimationStates() {
		// A squared-speed threshold of 0.0004 corresponds to a horizontal speed of 0.02 blocks per
		// tick.
		boolean walking = this.getDeltaMovement().horizontalDistanceSqr() > WALK_ANIMATION_THRESHOLD;
		animationState0.animateWhen(!walking, this.tickCount);
		animationState1.animateWhen(walking, this.tickCount);
	}

	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	public boolean canDrownInFluidType(FluidType type) {
		Entity entity = this;
		return false;
	}

	public boolean isPushedByFluid() {
		Entity entity = this;
		return false;
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// The hitbox is always 2.5× the base size, independent of the synched render scale.
		return super.getDefaultDimensions(pose).scale(2.5f);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Swim speed and movement speed share the same 0.45 base. The move control multiplies
		// `MOVEMENT_SPEED` by the goal's speed modifier.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.45);
		builder = builder.add(Attributes.MAX_HEALTH, 150);
		builder = builder.add(Attributes.ARMOR, 20);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.45);
		return builder;
	}

}
