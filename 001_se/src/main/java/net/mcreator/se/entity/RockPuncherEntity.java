/*
 * An amphibious mob that walks the seafloor. It punches players who come within a few blocks, and
 * from time to time it travels to a water-covered floor block and punches it to release a random
 * mod item. Every punch goes through startPunch, which arms a 20-tick timer. The server tick
 * counts that timer down, calls performPunch five ticks in, and clears the punch state when the
 * timer reaches zero. While punchTicks is positive, the custom move control freezes movement and
 * both custom goals hold off new work. Clients learn of a punch through entity event 61 and drive
 * the idle, walk and punch animations from movement and the punch start tick.
 */
package net.mcreator.se.entity;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class RockPuncherEntity extends PathfinderMob {

	// Idle animation
	public final AnimationState animationState0 = new AnimationState();
	// Walk animation
	public final AnimationState animationState1 = new AnimationState();
	// Punch animation
	public final AnimationState animationState2 = new AnimationState();

	/**
	 * PUNCH_DURATION also bounds the client's punch animation window; PUNCH_HIT_TICK counts down
	 * inside it, so the hit lands on the fifth server tick after the start.
	 */
	private static final int PUNCH_DURATION = 20;
	private static final int PUNCH_HIT_TICK = 5;
	private static final int MIN_ORE_COOLDOWN = 200; // 10 seconds
	private static final int MAX_ORE_COOLDOWN = 1400; // 70 seconds

	private static final int PLAYER_ATTACK_COOLDOWN = 50; // 2.5 seconds
	/**
	 * A player between 3.2 and 3.5 blocks away is faced but not punched; at hit time performPunch
	 * allows 4.5 blocks, so a target that steps back slightly is still struck.
	 */
	private static final double PLAYER_DETECTION_RANGE = 3.5D;
	private static final double PLAYER_ATTACK_RANGE = 3.2D;
	private static final float PLAYER_ATTACK_DAMAGE = 12F;
	private static final double PLAYER_KNOCKBACK = 1.8D;

	private int punchTicks;
	/**
	 * -1 means no hit pending; tick decrements it only while positive, so performPunch fires once
	 * per punch.
	 */
	private int punchHitTick = -1;
	/**
	 * Set on both sides; the client compares it against PUNCH_DURATION to end the punch animation.
	 */
	private int punchAnimationStartTick;
	private int playerAttackCooldown;
	private int oreCooldown;
	private int spawnSnapTicks;
	/**
	 * 1 is a player punch, 2 an ore punch, 0 none; performPunch branches on it.
	 */
	private int actionType;
	private boolean snappedToSeafloor;

	/**
	 * Keeps the ore goal running while it travels; cleared when the ore punch starts or the goal
	 * stops.
	 */
	private boolean oreTraveling;
	private BlockPos oreTargetPos;
	private BlockPos punchBlockPos;
	private LivingEntity punchTarget;

	public RockPuncherEntity(EntityType<RockPuncherEntity> type, Level world) {
		super(type, world);
		this.xpReward = 15;
		this.setNoAi(false);
		this.setPathfindingMalus(PathType.WATER, 0.0F);
		this.setPathfindingMalus(PathType.WATER_BORDER, 0.0F);
		this.oreCooldown = randomOreCooldown();
		// Zeroes all movement inputs while a punch runs, so pending navigation cannot slide the
		// mob mid-punch.
		this.moveControl = new MoveControl(this) {

			@Override
			public void tick() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				if (mob.punchTicks > 0) {
					mob.setSpeed(0.0F);
					mob.setZza(0.0F);
					mob.setYya(0.0F);
					return;
				}
				if (this.operation == MoveControl.Operation.MOVE_TO && !mob.getNavigation().isDone()) {
					double dx = this.wantedX - mob.getX();
					double dy = this.wantedY - mob.getY();
					double dz = this.wantedZ - mob.getZ();
					// atan2 measures from +X, and subtracting 90 gives yaw where 0 faces +Z; a
					// target straight along +Z gives atan2 90 degrees and yaw 0.
					float yaw = (float) (Mth.atan2(dz, dx) * (180D / Math.PI)) - 90F;
					double movementSpeed = mob.isInWater() ? mob.getAttributeValue(NeoForgeMod.SWIM_SPEED)
							: mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
					float speed = (float) (this.speedModifier * movementSpeed);

					// Turns at most 10 degrees per tick toward the waypoint.
					mob.setYRot(Mth.approachDegrees(mob.getYRot(), yaw, 10F));
					mob.yBodyRot = mob.getYRot();
					mob.yHeadRot = mob.getYRot();
					mob.setSpeed(speed);

					if (mob.isInWater()) {
						// Holds the body about 1.02 above a floor found within 8 blocks and
						// corrects only beyond 0.65, clamped to ±0.25; with the floor at y=60 and
						// the mob at 62.5, the difference is -1.48 and yya is clamp(-0.37) =
						// -0.25.
						BlockPos floor = mob.findFloorBelow(mob.blockPosition(), 8);
						if (floor != null) {
							double desiredY = floor.getY() + 1.02D;
							double difference = desiredY - mob.getY();
							mob.setYya(Math.abs(difference) > 0.65D
									? (float) Mth.clamp(difference * 0.25D, -0.25D, 0.25D)
									: 0.0F);
						} else {
							// With no floor in reach, it follows the waypoint height with a
							// gentler ±0.2 clamp.
							mob.setYya((float) Mth.clamp(dy * 0.2D, -0.2D, 0.2D));
						}
						mob.setXRot(0F);
						mob.setZza(1.0F);
					} else {
						mob.setYya(0F);
						mob.setXRot(0F);
						mob.setZza(1.0F);
					}
					return;
				}
				// Any other operation, or a finished path, leaves the mob with no input.
				mob.setSpeed(0F);
				mob.setZza(0F);
				mob.setYya(0F);
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		AmphibiousPathNavigation navigation = new AmphibiousPathNavigation(this, world);
		navigation.setCanFloat(true);
		return navigation;
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The priority 0 goal holds MOVE and LOOK while a punch runs or a player is within
		// detection range, which keeps the ore goal and strolling out.
		this.goalSelector.addGoal(0, new Goal() {
			{
				this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}

			@Override
			public boolean canUse() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				return !mob.isDeadOrDying() && (mob.punchTicks > 0 || mob.findNearbyPlayer() != null);
			}

			@Override
			public boolean canContinueToUse() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				return !mob.isDeadOrDying() && (mob.punchTicks > 0 || mob.findNearbyPlayer() != null);
			}

			@Override
			public void start() {
				RockPuncherEntity.this.getNavigation().stop();
			}

			@Override
			public void tick() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				if (mob.punchTicks > 0) {
					return;
				}
				LivingEntity player = mob.findNearbyPlayer();
				if (player == null) {
					return;
				}
				mob.getLookControl().setLookAt(player, 30.0F, 30.0F);
				double dx = player.getX() - mob.getX();
				double dz = player.getZ() - mob.getZ();
				float yaw = (float) (Mth.atan2(dz, dx) * (180D / Math.PI)) - 90F;
				// Turns up to 20 degrees per tick toward the player.
				mob.setYRot(Mth.approachDegrees(mob.getYRot(), yaw, 20.0F));
				mob.yBodyRot = mob.getYRot();
				mob.yHeadRot = mob.getYRot();
				// Compares squared distances. The 50-tick cooldown starts with the punch, which
				// itself lasts 20 ticks, so at least 30 more ticks pass before the next player
				// punch.
				if (mob.playerAttackCooldown <= 0 && mob
						.distanceToSqr(player) <= PLAYER_ATTACK_RANGE * PLAYER_ATTACK_RANGE) {
					mob.startPunch(1, player);
					mob.playerAttackCooldown = PLAYER_ATTACK_COOLDOWN;
				}
			}

			@Override
			public void stop() {
				RockPuncherEntity.this.getNavigation().stop();
			}
		});
		// The ore goal needs water, an elapsed cooldown, no nearby player and a successful random
		// search. start searches again, so its target may differ from the one canUse found; if
		// that search fails, oreTraveling is false and the goal ends.
		this.goalSelector.addGoal(1, new Goal() {
			{
				this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}

			@Override
			public boolean canUse() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				return mob.punchTicks <= 0 && mob.isInWater() && mob.oreCooldown <= 0
						&& mob.findNearbyPlayer() == null && mob.findRandomOreTarget() != null;
			}

			@Override
			public boolean canContinueToUse() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				return mob.oreTraveling && mob.punchTicks <= 0 && mob.isInWater() && mob
						.findNearbyPlayer() == null;
			}

			@Override
			public void start() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				mob.oreTargetPos = mob.findRandomOreTarget();
				mob.oreTraveling = mob.oreTargetPos != null;
			}

			@Override
			public void tick() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				if (mob.oreTargetPos == null) {
					mob.oreTraveling = false;
					return;
				}
				double x = mob.oreTargetPos.getX() + 0.5D;
				double y = mob.oreTargetPos.getY() + 1.02D;
				double z = mob.oreTargetPos.getZ() + 0.5D;
				mob.getLookControl().setLookAt(x, y, z, 20.0F, 20.0F);
				// Within 2.8 blocks of the point just above the target's centre, the mob stops and
				// punches. Passing type 2 makes startPunch copy oreTargetPos into punchBlockPos
				// before stop clears it.
				if (mob.distanceToSqr(x, y, z) <= 2.8D * 2.8D) {
					mob.getNavigation().stop();
					float yaw = (float) (Mth.atan2(z - mob.getZ(), x - mob.getX()) * (180D / Math.PI)) - 90F;
					mob.setYRot(Mth.approachDegrees(mob.getYRot(), yaw, 20.0F));
					mob.yBodyRot = mob.getYRot();
					mob.startPunch(2, null);
					mob.oreTraveling = false;
					// The cooldown resets only on arrival; if the goal ends early, the cooldown
					// stays at zero and a new search may start at once.
					mob.oreCooldown = mob.randomOreCooldown();
				} else {
					mob.getNavigation().moveTo(x, y, z, 0.85D);
				}
			}

			@Override
			public void stop() {
				RockPuncherEntity mob = RockPuncherEntity.this;
				mob.getNavigation().stop();
				mob.oreTraveling = false;
				mob.oreTargetPos = null;
			}
		});
		this.goalSelector.addGoal(2, new TryFindWaterGoal(this));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.75D));
	}

	private int randomOreCooldown() {
		// nextInt(1201) yields 0 to 1200, so the cooldown spans 200 to 1400 ticks inclusive.
		return MIN_ORE_COOLDOWN + this.random.nextInt(MAX_ORE_COOLDOWN - MIN_ORE_COOLDOWN + 1);
	}

	private LivingEntity findNearbyPlayer() {
		return this.level().getNearestPlayer(this, PLAYER_DETECTION_RANGE);
	}

	/**
	 * Scans down from origin, inclusive, for at most maxDepth+1 blocks and never below the world
	 * minimum. It returns the first block that is not air, has a sturdy top face and holds no
	 * water, so waterlogged blocks are skipped. It returns null if none is found.
	 */
	private BlockPos findFloorBelow(BlockPos origin, int maxDepth) {
		Level world = this.level();
		int minY = Math.max(world.getMinY(), origin.getY() - maxDepth);
		for (int y = origin.getY(); y >= minY; y--) {
			BlockPos pos = new BlockPos(origin.getX(), y, origin.getZ());
			BlockState state = world.getBlockState(pos);
			if (!state.isAir() && state.isFaceSturdy(world, pos, Direction.UP) && !state.getFluidState()
					.is(FluidTags.WATER)) {
				return pos;
			}
		}
		return null;
	}

	/**
	 * Tries up to 18 offsets in a 25 by 25 square around the mob and rejects those inside radius
	 * 4; dx=3, dz=2 gives 13 < 16 and is rejected. A floor must lie within 24 blocks below the
	 * mob's height and have water in both blocks above it. Returns null on clients.
	 */
	private BlockPos findRandomOreTarget() {
		if (!(this.level() instanceof ServerLevel)) {
			return null;
		}
		RandomSource random = this.getRandom();
		for (int attempt = 0; attempt < 18; attempt++) {
			int dx = random.nextInt(25) - 12;
			int dz = random.nextInt(25) - 12;
			if (dx * dx + dz * dz < 16) {
				continue;
			}
			BlockPos candidate = BlockPos
					.containing(
							this.getX() + dx,
							this.getY(),
							this.getZ() + dz);
			BlockPos floor = this.findFloorBelow(candidate, 24);
			if (floor == null) {
				continue;
			}
			BlockPos above = floor.above();
			if (this.level().getFluidState(above).is(FluidTags.WATER) && this.level().getFluidState(floor.above(2))
					.is(FluidTags.WATER)) {
				return floor;
			}
		}
		return null;
	}

	private void startPunch(int type, LivingEntity target) {
		// A punch in progress is never restarted or retargeted.
		if (this.punchTicks > 0) {
			return;
		}
		this.actionType = type;
		this.punchTarget = target;
		// Captured here because oreTargetPos is nulled when the ore goal stops, which happens
		// while the punch is still pending.
		this.punchBlockPos = type == 2 ? this.oreTargetPos : null;
		this.punchTicks = PUNCH_DURATION;
		this.punchHitTick = PUNCH_HIT_TICK;
		this.punchAnimationStartTick = this.tickCount;
		this.getNavigation().stop();
		this.setDeltaMovement(Vec3.ZERO);
		if (this.level() instanceof ServerLevel serverLevel) {
			// Clients start the punch animation on this event in handleEntityEvent.
			serverLevel.broadcastEntityEvent(this, (byte) 61);
		}
	}

	@Override
	public void handleEntityEvent(byte id) {
		if (id == 61) {
			this.punchAnimationStartTick = this.tickCount;
			this.animationState2.start(this.tickCount);
		} else {
			super.handleEntityEvent(id);
		}
	}

	private void performPunch() {
		if (!(this.level() instanceof ServerLevel serverLevel)) {
			return;
		}
		if (this.actionType == 1) {
			LivingEntity target = this.punchTarget;
			if (target != null && target.isAlive()
					&& this.distanceToSqr(target) <= 4.5D * 4.5D) {
				target.hurtServer(
						serverLevel,
						this.damageSources().mobAttack(this),
						PLAYER_ATTACK_DAMAGE);
				double dx = target.getX() - this.getX();
				double dz = target.getZ() - this.getZ();
				// The knockback is given the negated offset, so the target is pushed away from the
				// mob. When the two overlap, +Z is used instead to avoid dividing by zero.
				double length = Math.sqrt(dx * dx + dz * dz);
				if (length < 1.0E-3D) {
					dx = 0D;
					dz = 1D;
					length = 1D;
				}
				target.knockback(PLAYER_KNOCKBACK, -dx / length, -dz / length);
				target.setDeltaMovement(target.getDeltaMovement().add(0.0D, 0.28D, 0.0D));
				// Marks the velocity change so the server sends it to the client.
				target.hurtMarked = true;
			}
			return;
		}
		if (this.actionType != 2 || this.punchBlockPos == null) {
			return;
		}
		BlockPos floor = this.punchBlockPos;
		// The effects centre on the top face of the punched block.
		double x = floor.getX() + 0.5D;
		double y = floor.getY() + 1.0D;
		double z = floor.getZ() + 0.5D;
		serverLevel.playSound(null, BlockPos.containing(x, y, z), SoundEvents.GRAVEL_BREAK, SoundSource.NEUTRAL, 1.0F,
				0.8F + this.random.nextFloat() * 0.4F);

		// Burst of gravel, sand and dirt particles around the punched spot.
		for (int i = 0; i < 90; i++) {
			double angle = this.random.nextDouble() * Math.PI * 2.0D;
			// The square root of a uniform value spreads particles evenly over a disc of radius
			// 1.5.
			double radius = Math.sqrt(this.random.nextDouble()) * 1.5D;
			double px = x + Math.cos(angle) * radius;
			double py = y + this.random.nextDouble() * 0.9D;
			double pz = z + Math.sin(angle) * radius;
			BlockState particleBlock;
			// Of the 90 indices, multiples of 3 give 30 gravel, the remaining even ones give 30
			// sand and the odd ones 30 dirt.
			if (i % 3 == 0) {
				particleBlock = Blocks.GRAVEL.defaultBlockState();
			} else if (i % 2 == 0) {
				particleBlock = Blocks.SAND.defaultBlockState();
			} else {
				particleBlock = Blocks.DIRT.defaultBlockState();
			}
			serverLevel.sendParticles(
					new BlockParticleOption(ParticleTypes.BLOCK, particleBlock),
					px,
					py,
					pz,
					1,
					0.18D,
					0.16D,
					0.18D,
					0.08D);
		}
		List<Item> ores = List.of(
				SeModItems.TITANIUM_INGOT.get(),
				SeModItems.LEAD.get(),
				SeModItems.LITHIUM.get(),
				SeModItems.MAGNETITE.get(),
				SeModItems.NICKEL.get(),
				SeModItems.RUBY.get(),
				SeModItems.SILVER.get());
		// Each of the seven items is equally likely.
		Item selected = ores.get(this.random.nextInt(ores.size()));
		ItemStack stack = new ItemStack(selected);
		ItemEntity drop = new ItemEntity(serverLevel, x, y + 0.1D, z, stack);
		drop.setDefaultPickUpDelay();
		// The drop hovers at the punched spot instead of sinking.
		drop.setNoGravity(true);
		drop.setDeltaMovement(Vec3.ZERO);
		drop.setInvulnerable(false);
		boolean spawned = serverLevel.addFreshEntity(drop);
		serverLevel.sendParticles(ParticleTypes.CRIT, x, y + 0.4D, z, 12, 0.45D, 0.3D, 0.45D, 0.08D);
		// If addFreshEntity refuses the entity, the same stack is dropped through spawnAtLocation
		// instead.
		if (!spawned) {
			this.spawnAtLocation(serverLevel, stack);
		}
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// On clients, punching is true for PUNCH_DURATION ticks after event 61, and the punch
			// state takes priority over idle and walk.
			boolean punching = this.animationState2.isStarted()
					&& this.tickCount - this.punchAnimationStartTick < PUNCH_DURATION;
			if (this.animationState2.isStarted() && !punching) {
				this.animationState2.stop();
			}
			// A horizontal speed above about 0.007 blocks per tick counts as walking.
			boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 5.0E-5D && this.punchTicks <= 0;
			this.animationState0.animateWhen(!moving && !punching, this.tickCount);
			this.animationState1.animateWhen(moving && !punching, this.tickCount);
			return;
		}
		// Runs on the first server tick because the counter is incremented before the check. It
		// moves the mob to 1.02 above a floor within 128 blocks and clears its velocity and fall
		// distance. The flag is set even when no floor is found, so the snap never retries.
		if (!this.snappedToSeafloor) {
			this.spawnSnapTicks++;
			if (this.spawnSnapTicks >= 1) {
				BlockPos floor = this.findFloorBelow(this.blockPosition(), 128);
				if (floor != null) {
					this.setPos(this.getX(), floor.getY() + 1.02D, this.getZ());
					this.setDeltaMovement(Vec3.ZERO);
					this.fallDistance = 0.0;
				}
				this.snappedToSeafloor = true;
			}
		}
		if (this.playerAttackCooldown > 0) {
			this.playerAttackCooldown--;
		}
		if (this.oreCooldown > 0) {
			this.oreCooldown--;
		}
		// Timers count down before the punch step. The hit fires when punchHitTick drops from 5 to
		// 0, and the state clears on the 20th tick.
		if (this.punchTicks > 0) {
			this.punchTicks--;
			if (this.punchHitTick > 0) {
				this.punchHitTick--;
				if (this.punchHitTick == 0) {
					this.performPunch();
				}
			}
			if (this.punchTicks == 0) {
				this.punchTarget = null;
				this.punchBlockPos = null;
				this.punchHitTick = -1;
				this.actionType = 0;
			}
		}
	}

	public SoundEvent getAmbientSound() {
		// Each sound is looked up in the registry by its id on every call.
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:rockpuncher_idle"));
	}

	@Override
	public void playStepSound(BlockPos pos, BlockState block) {
		this.playSound((SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.sniffer.step")),
				0.15f,
				1);
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:rockpuncher_hurt"));
	}

	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:rockpuncher_die"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Fall, cactus and drowning damage are rejected outright, and false means no hurt effects
		// play.
		if (source.is(DamageTypes.FALL) || source.is(DamageTypes.CACTUS) || source.is(DamageTypes.DROWN)) {
			return false;
		}
		return super.hurtServer(level, source, amount);
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Only entity obstruction is checked, so being inside water does not block a spawn.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Currents do not push the mob, which helps it stay on the floor.
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// No custom spawn placement needed.
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The move control uses SWIM_SPEED in water and MOVEMENT_SPEED on land, scaled by the
		// goal's modifier; ore travel in water moves at 0.85 × 0.35 ≈ 0.30.
		return Mob.createMobAttributes()
				.add(Attributes.MOVEMENT_SPEED, 0.18D)
				.add(Attributes.MAX_HEALTH, 80D)
				.add(Attributes.ARMOR, 40D)
				.add(Attributes.ATTACK_DAMAGE, 6D)
				.add(Attributes.FOLLOW_RANGE, 24D)
				.add(Attributes.STEP_HEIGHT, 1D)
				.add(Attributes.KNOCKBACK_RESISTANCE, 0.6D)
				.add(Attributes.ATTACK_KNOCKBACK, 1.0D)
				.add(NeoForgeMod.SWIM_SPEED, 0.35D);
	}
}
