/*
 * Defines an amphibious mob that swims in periodic bursts, sinks to the seafloor to feed, and
 * slides when out of water. The server tick picks one of four states and stores it in a synced
 * integer. The client tick reads that integer to run the matching animation and to emit bubbles
 * while swimming. The custom move control pushes the mob toward navigation targets with impulses,
 * and both it and the tick keep the mob within a ceiling four blocks above the detected floor.
 * Hover detection watches for navigation that makes no progress and switches the mob to sinking.
 */
package net.mcreator.se.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class JetocarisEntity extends PathfinderMob {
	/**
	 * One animation state per STATE_ constant, matched by index; updateAnimations keeps exactly
	 * one of them running on the client.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	private static final int STATE_IDLE = 0;
	private static final int STATE_FEEDING = 1;
	private static final int STATE_SWIMMING = 2;
	private static final int STATE_SLIDING = 3;
	/**
	 * Holds one of the STATE_ values; the server writes it in tick, and clients read it for
	 * animations and bubble particles.
	 */
	private static final EntityDataAccessor<Integer> ANIMATION_STATE = SynchedEntityData.defineId(JetocarisEntity.class, EntityDataSerializers.INT);
	/**
	 * swimBurstTicks counts down once per server tick, and the move control resets it to this
	 * value after each burst, so an impulse can fire at most once every 12 ticks.
	 */
	private static final int SWIM_BURST_INTERVAL = 12;
	private static final double SWIM_BURST_STRENGTH = 0.16D;
	private static final double SWIM_VERTICAL_STRENGTH = 0.035D;
	/**
	 * The ceiling is the floor block's Y plus 1 plus this value, so a floor block at y=40 gives a
	 * ceiling of y=45.
	 */
	private static final double MAX_SWIM_HEIGHT_ABOVE_FLOOR = 4.0D;
	private static final double WATER_DRAG = 0.88D;
	private static final int FLOOR_SEARCH_DEPTH = 32;
	/**
	 * The resting height is the top face of the floor block (its Y + 1) plus 0.02.
	 */
	private static final double FLOOR_HEIGHT_OFFSET = 1.02D;
	private static final double FLOOR_SINK_STRENGTH = 0.12D;
	/**
	 * Both ranges are inclusive: feeding lasts 60 to 160 ticks and the cooldown lasts 100 to 300
	 * ticks.
	 */
	private static final int MIN_FEED_DURATION = 60;
	private static final int MAX_FEED_DURATION = 160;
	private static final int MIN_FEED_COOLDOWN = 100;
	private static final int MAX_FEED_COOLDOWN = 300;
	/**
	 * While feedingTicks is positive the mob is feeding; a new feed can start only after
	 * feedingCooldown reaches zero.
	 */
	private int feedingTicks;
	private int feedingCooldown;
	private int swimBurstTicks;
	private static final int HOVER_CHECK_INTERVAL = 20;
	private static final int HOVER_SINK_DELAY = 80;
	private static final double HOVER_MOVEMENT_THRESHOLD = 0.45D;
	/**
	 * A null hoverCheckPosition means sampling restarts on the next call to updateHoverDetection.
	 */
	private Vec3 hoverCheckPosition;
	private int hoverCheckTicks;
	private int stationaryHoverTicks;

	public JetocarisEntity(EntityType<JetocarisEntity> type, Level world) {
		super(type, world);
		xpReward = 6;
		setNoAi(false);
		this.setPathfindingMalus(PathType.WATER, 0.0F);
		this.setPathfindingMalus(PathType.WATER_BORDER, 0.0F);
		// Starting with a random cooldown stops a newly created mob from feeding straight away.
		feedingCooldown = randomFeedCooldown();
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				JetocarisEntity mob = JetocarisEntity.this;

				// While feeding, all movement input is cleared whatever the navigation target is.
				if (mob.getAnimationStateId() == STATE_FEEDING) {
					mob.setSpeed(0.0F);
					mob.setZza(0.0F);
					mob.setYya(0.0F);
					return;
				}

				// Steering happens only while a MOVE_TO operation is active and the path is
				// unfinished; in every other case inputs are zeroed.
				if (this.operation == MoveControl.Operation.MOVE_TO && !mob.getNavigation().isDone()) {
					double dx = this.wantedX - mob.getX();
					double dy = this.wantedY - mob.getY();
					double dz = this.wantedZ - mob.getZ();
					double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

					// Converts the atan2 angle to the game's yaw convention and turns the mob at
					// most 12 degrees per tick.
					float yaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
					mob.setYRot(Mth.approachDegrees(mob.getYRot(), yaw, 12.0F));
					mob.yBodyRot = mob.getYRot();
					mob.yHeadRot = mob.getYRot();

					if (mob.isInWater()) {
						// In water the mob moves by periodic impulse bursts instead of walking speed.
						mob.setSpeed(0.0F);
						mob.setZza(0.0F);

						// The counter is reset even when the direction is too short to normalize,
						// so the next attempt waits another full interval.
						if (mob.swimBurstTicks <= 0) {
							Vec3 direction = new Vec3(dx, dy, dz);

							if (direction.lengthSqr() > 0.0001D) {
								direction = direction.normalize();

								Vec3 impulse = direction.scale(SWIM_BURST_STRENGTH);
								// This adds a small upward bias to the scaled direction; for
								// example, a level target gives a vertical impulse of 0 + 0.035.
								double verticalImpulse = impulse.y + SWIM_VERTICAL_STRENGTH;
								BlockPos floor = mob.findFloorBelow(mob.blockPosition(), 128);

								// Example: floor at y=40 gives maxY 45, and a mob at 44.9 has 0.1
								// remaining, so the vertical impulse is capped at 0.05. At or
								// above 45, only zero or downward impulse is allowed. With no
								// floor within 128 blocks, there is no cap.
								if (floor != null) {
									double maxY = floor.getY() + 1.0D + MAX_SWIM_HEIGHT_ABOVE_FLOOR;
									double remainingHeight = maxY - mob.getY();

									if (remainingHeight <= 0.0D) {
										verticalImpulse = Math.min(0.0D, verticalImpulse);
									} else {
										verticalImpulse = Math.min(verticalImpulse, remainingHeight * 0.5D);
									}
								}

								mob.setDeltaMovement(mob.getDeltaMovement().add(impulse.x, verticalImpulse, impulse.z));
							}

							mob.swimBurstTicks = SWIM_BURST_INTERVAL;
						}

						// Pitch follows the slope toward the target, clamped to ±35 degrees and
						// turning 5 degrees per tick; the 0.001 floor keeps the horizontal term
						// positive.
						mob.setXRot(Mth.approachDegrees(mob.getXRot(), Mth.clamp(-(float) (Mth.atan2(dy, Math.max(0.001D, horizontalDistance)) * (180.0D / Math.PI)), -35.0F, 35.0F), 5.0F));
					} else {
						// On land the speed is the goal's modifier times the attribute, for
						// example 0.8 × 0.3 = 0.24 while strolling.
						double movementSpeed = mob.getAttributeValue(Attributes.MOVEMENT_SPEED);

						float speed = (float) (this.speedModifier * movementSpeed);
						mob.setXRot(0.0F);
						mob.setSpeed(speed);
						mob.setZza(1.0F);
						mob.setYya(0.0F);
					}
				} else {
					mob.setSpeed(0.0F);
					mob.setZza(0.0F);
					mob.setYya(0.0F);
				}
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ANIMATION_STATE, STATE_IDLE);
	}

	public int getAnimationStateId() {
		return this.entityData.get(ANIMATION_STATE);
	}

	private void setAnimationState(int state) {
		// Only the server writes the state, so clients always receive it through data sync.
		if (!this.level().isClientSide()) {
			this.entityData.set(ANIMATION_STATE, state);
		}
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Amphibious navigation lets paths cross between land and water.
		AmphibiousPathNavigation navigation = new AmphibiousPathNavigation(this, world);
		navigation.setCanFloat(true);
		return navigation;
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.2D));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8D));
	}

	private int randomFeedDuration() {
		// nextInt(101) yields 0 to 100, giving 60 to 160 inclusive.
		return MIN_FEED_DURATION + this.random.nextInt(MAX_FEED_DURATION - MIN_FEED_DURATION + 1);
	}

	private int randomFeedCooldown() {
		return MIN_FEED_COOLDOWN + this.random.nextInt(MAX_FEED_COOLDOWN - MIN_FEED_COOLDOWN + 1);
	}

	/**
	 * Scans straight down from the origin, including the origin itself, for at most maxDepth
	 * blocks and never below the world's minimum Y. Returns the first non-air block with a sturdy
	 * top face that does not hold water, or null if none is found.
	 */
	private BlockPos findFloorBelow(BlockPos origin, int maxDepth) {
		Level world = this.level();
		int minY = Math.max(world.getMinY(), origin.getY() - maxDepth);

		for (int y = origin.getY(); y >= minY; y--) {
			BlockPos pos = new BlockPos(origin.getX(), y, origin.getZ());
			BlockState state = world.getBlockState(pos);

			if (!state.isAir() && state.isFaceSturdy(world, pos, Direction.UP) && !state.getFluidState().is(FluidTags.WATER)) {
				return pos;
			}
		}

		return null;
	}

	private boolean isStandingOnSeafloor() {
		// A depth of 2 checks only blocks near the mob's feet; the mob counts as settled within
		// 0.18 of floor + 1.02.
		BlockPos floor = findFloorBelow(this.blockPosition(), 2);

		if (floor == null) {
			return false;
		}

		double expectedY = floor.getY() + FLOOR_HEIGHT_OFFSET;

		return Math.abs(this.getY() - expectedY) < 0.18D;
	}

	private void moveTowardSeafloor() {
		BlockPos floor = findFloorBelow(this.blockPosition(), FLOOR_SEARCH_DEPTH);

		// With no floor within 32 blocks, downward speed grows by 0.025 per tick until it reaches
		// 0.12.
		if (floor == null) {
			// No floor found nearby: still sink while damping horizontal motion.
			Vec3 velocity = this.getDeltaMovement();
			this.setDeltaMovement(velocity.x * 0.88D, Math.max(velocity.y - 0.025D, -FLOOR_SINK_STRENGTH), velocity.z * 0.88D);
			return;
		}

		double desiredY = floor.getY() + FLOOR_HEIGHT_OFFSET;
		double difference = desiredY - this.getY();
		Vec3 velocity = this.getDeltaMovement();

		// Drive toward the terrain Y level smoothly while slowing horizontal movement.
		double verticalVelocity = Mth.clamp(difference * FLOOR_SINK_STRENGTH, -FLOOR_SINK_STRENGTH, FLOOR_SINK_STRENGTH);

		if (Math.abs(difference) < 0.08D) {
			verticalVelocity = 0.0D;
		}

		this.setDeltaMovement(velocity.x * 0.75D, verticalVelocity, velocity.z * 0.75D);

		// Fall distance is cleared only once the mob is within 0.2 of the resting height.
		if (Math.abs(difference) < 0.20D) {
			this.fallDistance = 0.0F;
		}
	}

	private void spawnBubbleTrail() {
		// Bubbles appear only on the client, only in water, and only on even ticks.
		if (!this.level().isClientSide() || !this.isInWater()) {
			return;
		}

		if (this.tickCount % 2 != 0) {
			return;
		}

		// The vector (sin yaw, −cos yaw) points behind the mob, so bubbles spawn 0.55 blocks back
		// at 45% of its height.
		double yaw = Math.toRadians(this.getYRot());
		double backX = Math.sin(yaw);
		double backZ = -Math.cos(yaw);
		double x = this.getX() + backX * 0.55D;
		double y = this.getY() + this.getBbHeight() * 0.45D;
		double z = this.getZ() + backZ * 0.55D;
		Vec3 velocity = this.getDeltaMovement();

		for (int i = 0; i < 2; i++) {
			double spreadX = (this.random.nextDouble() - 0.5D) * 0.12D;
			double spreadY = (this.random.nextDouble() - 0.5D) * 0.08D;
			double spreadZ = (this.random.nextDouble() - 0.5D) * 0.12D;

			// Particles drift opposite to the mob's motion, with a slight upward push.
			this.level().addParticle(ParticleTypes.BUBBLE, x + spreadX, y + spreadY, z + spreadZ, -velocity.x * 0.25D, -velocity.y * 0.10D + 0.015D, -velocity.z * 0.25D);
		}
	}

	private void updateAnimations() {
		if (!this.level().isClientSide()) {
			return;
		}

		int state = getAnimationStateId();
		// animateWhen starts the state whose condition holds and stops the others.
		this.animationState0.animateWhen(state == STATE_IDLE, this.tickCount);
		this.animationState1.animateWhen(state == STATE_FEEDING, this.tickCount);
		this.animationState2.animateWhen(state == STATE_SWIMMING, this.tickCount);
		this.animationState3.animateWhen(state == STATE_SLIDING, this.tickCount);
	}

	@Override
	public void tick() {
		super.tick();
		// The client only animates and emits particles; every movement and state decision runs on
		// the server.
		if (this.level().isClientSide()) {
			updateAnimations();
			if (getAnimationStateId() == STATE_SWIMMING) {
				spawnBubbleTrail();
			}
			return;
		}

		if (swimBurstTicks > 0) {
			swimBurstTicks--;
		}

		if (feedingCooldown > 0) {
			feedingCooldown--;
		}

		// The ceiling is enforced here as well as in the move control: the mob snaps down to maxY
		// and loses upward velocity at the cap.
		if (this.isInWater()) {
			BlockPos floor = findFloorBelow(this.blockPosition(), 128);

			if (floor != null) {
				double maxY = floor.getY() + 1.0D + MAX_SWIM_HEIGHT_ABOVE_FLOOR;

				if (this.getY() > maxY) {
					this.setPos(this.getX(), maxY, this.getZ());
				}

				Vec3 velocity = this.getDeltaMovement();

				if (this.getY() >= maxY && velocity.y > 0.0D) {
					this.setDeltaMovement(velocity.x, 0.0D, velocity.z);
				}
			}
		}

		// Feeding freezes the mob every tick; when the count reaches zero, a new cooldown starts.
		// The early return skips all other state logic.
		if (feedingTicks > 0) {
			feedingTicks--;
			this.getNavigation().stop();
			this.setDeltaMovement(Vec3.ZERO);
			setAnimationState(STATE_FEEDING);

			if (feedingTicks <= 0) {
				feedingCooldown = randomFeedCooldown();
				setAnimationState(STATE_IDLE);
			}
			return;
		}

		if (this.isInWater()) {
			// While a path is active the mob swims, unless hover detection reports it stuck, in
			// which case it idles and sinks.
			if (!this.getNavigation().isDone()) {
				if (updateHoverDetection()) {
					setAnimationState(STATE_IDLE);
					moveTowardSeafloor();
				} else {
					setAnimationState(STATE_SWIMMING);
				}
			} else {
				// With no path, hover sampling is reset and the mob sinks. Feeding starts only
				// once it has settled on the floor and the cooldown has expired.
				hoverCheckPosition = null;
				hoverCheckTicks = 0;
				stationaryHoverTicks = 0;
				setAnimationState(STATE_IDLE);
				moveTowardSeafloor();

				if (isStandingOnSeafloor() && feedingCooldown <= 0) {
					feedingTicks = randomFeedDuration();
					this.getNavigation().stop();
					this.setDeltaMovement(Vec3.ZERO);
					setAnimationState(STATE_FEEDING);
				}
			}
		} else {
			// Out of water, the mob counts as sliding when its horizontal speed exceeds about
			// 0.022 per tick (squared 0.0005) or a path is still pending.
			if (this.getDeltaMovement().horizontalDistanceSqr() > 0.0005D || !this.getNavigation().isDone()) {
				setAnimationState(STATE_SLIDING);
			} else {
				setAnimationState(STATE_IDLE);
			}
		}
	}

	/**
	 * Samples position every 20 ticks. Each sample within 0.45 blocks of the previous one adds 20
	 * stationary ticks, and any larger move resets the count. Four stationary samples in a row
	 * reach 80, which stops navigation, halves horizontal velocity and returns true.
	 */
	private boolean updateHoverDetection() {
		if (!this.isInWater() || this.getNavigation().isDone()) {
			hoverCheckPosition = null;
			hoverCheckTicks = 0;
			stationaryHoverTicks = 0;
			return false;
		}

		if (hoverCheckPosition == null) {
			hoverCheckPosition = this.position();
			hoverCheckTicks = 0;
			stationaryHoverTicks = 0;
			return false;
		}

		hoverCheckTicks++;

		if (hoverCheckTicks < HOVER_CHECK_INTERVAL) {
			return false;
		}

		double distanceSqr = this.position().distanceToSqr(hoverCheckPosition);

		// Squared movement threshold (0.45 blocks)
		if (distanceSqr < 0.2025D) {
			stationaryHoverTicks += HOVER_CHECK_INTERVAL;
		} else {
			stationaryHoverTicks = 0;
		}

		hoverCheckPosition = this.position();
		hoverCheckTicks = 0;

		if (stationaryHoverTicks >= HOVER_SINK_DELAY) {
			stationaryHoverTicks = 0;
			hoverCheckPosition = null;
			this.getNavigation().stop();
			this.setDeltaMovement(this.getDeltaMovement().multiply(0.5D, 1.0D, 0.5D));
			return true;
		}

		return false;
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are ignored; all other sources go through the default
		// handling.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		return super.hurtServer(level, damagesource, amount);
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// The mob never drowns in any fluid.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Fluid currents do not push the mob.
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	@Override
	public void playStepSound(BlockPos pos, BlockState block) {
		// Uses a borrowed step sound at low volume (0.15).
		this.playSound(SoundEvents.SNIFFER_STEP, 0.15F, 1.0F);
	}

	/**
	 * Base attribute values; MOVEMENT_SPEED feeds the land speed calculation in the move control.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		builder = builder.add(Attributes.ARMOR, 5);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3);
		return builder;
	}
}
