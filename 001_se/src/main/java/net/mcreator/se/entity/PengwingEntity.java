/*
 * Defines an amphibious mob that walks on land, swims with a custom move control, hunts salmon and
 * cod, and on the server regularly gains food that it carries to the nearest begging
 * PenglingEntity. The server part of tick runs the feeding steps through hasFood, feedingTarget
 * and feedTimer. It then picks exactly one of four synced animation flags through setState, and
 * the client part of tick reads those flags to drive four AnimationState objects. In water the
 * move control hands off to an inner SmoothSwimmingMoveControl and dives under solid obstacles
 * that have water below them. The hitbox gets shorter in water, and it is refreshed only when the
 * in-water state flips.
 */
package net.mcreator.se.entity;

import java.util.List;

import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class PengwingEntity extends PathfinderMob {
	/**
	 * Holds the in-water state from the last time refreshDimensions was called, so
	 * updateSwimmingDimensions can refresh only when that state changes.
	 */
	private boolean swimmingDimensionsActive = false;
	/**
	 * Synced texture name, which defineSynchedData defaults to "pengwing" and getTexture reads.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(PengwingEntity.class,
			EntityDataSerializers.STRING);
	// Animation datas
	public static final EntityDataAccessor<Boolean> DATA_idle = SynchedEntityData.defineId(PengwingEntity.class,
			EntityDataSerializers.BOOLEAN);
	/**
	 * setState keeps exactly one of the four animation flags true at any time.
	 */
	public static final EntityDataAccessor<Boolean> DATA_walk = SynchedEntityData.defineId(PengwingEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_swim = SynchedEntityData.defineId(PengwingEntity.class,
			EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_attack = SynchedEntityData.defineId(PengwingEntity.class,
			EntityDataSerializers.BOOLEAN);

	// Animation states (client only)
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * The index follows the flag order wired in tick: 0 idle, 1 walk, 2 swim, 3 attack.
	 */
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	// -------------------- FEEDING SYSTEM --------------------

	// Tracks whether this pengwing is carrying a fish ready to feed a begging pengling.
	private boolean hasFood = false;

	// The pengling this pengwing is currently feeding
	private PenglingEntity feedingTarget = null;

	// Tick counter for how long it takes to deliver the morsel
	// 20 ticks = 1 full second feeding animation
	private int feedTimer = 0;

	public PengwingEntity(EntityType<PengwingEntity> type, Level world) {
		super(type, world);
		// A malus of 0 makes water cells cost the same as land cells, so planned paths cross water
		// freely.
		setPathfindingMalus(PathType.WATER, 0F);
		// Replaces the default mover. In water with a MOVE_TO order it delegates to the inner
		// smooth-swim control, and in every other case it runs plain MoveControl behaviour.
		this.moveControl = new MoveControl(this) {
			// The arguments are the maximum pitch turn (85), the maximum yaw turn (10), the
			// in-water and out-of-water speed factors, and whether gravity applies.
			private final SmoothSwimmingMoveControl swimmingControl = new SmoothSwimmingMoveControl(PengwingEntity.this, 85, 10, 0.02F, 0.1F, true) {
				@Override
				public void tick() {
					super.tick();
					// After the parent has set its own speed, this line replaces it with the raw
					// swim-speed attribute, 2.3 from createAttributes, so the goal's speed
					// modifier is dropped in water.
					if (PengwingEntity.this.isInWater()) {
						// Use the swim speed attribute directly as the movement speed in water
						double swimSpeed = PengwingEntity.this.getAttributeValue(NeoForgeMod.SWIM_SPEED);
						PengwingEntity.this.setSpeed((float) swimSpeed);
					}
				}
			};

			// Returns true only while moving toward a water target when something solid blocks the
			// body or head just ahead and the space about 0.9 below the feet at that spot is open
			// water, so diving under the obstacle can get past it.
			private boolean isWaterObstacleAhead() {
				if (this.operation != MoveControl.Operation.MOVE_TO) {
					return false;
				}

				BlockPos targetPos = BlockPos.containing(this.wantedX, this.wantedY, this.wantedZ);
				if (!PengwingEntity.this.level().getFluidState(targetPos).is(FluidTags.WATER)) {
					return false;
				}

				double dx = this.wantedX - PengwingEntity.this.getX();
				double dz = this.wantedZ - PengwingEntity.this.getZ();
				double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
				// Guards the division below. Under 0.05 blocks away there is no usable heading.
				if (horizontalDistance < 0.05D) {
					return false;
				}

				// The probe point sits just past the front of the hitbox. For example, a width of
				// 0.6 gives 0.3 + 0.45 = 0.75 blocks along the unit heading.
				double lookAhead = PengwingEntity.this.getBbWidth() * 0.5D + 0.45D;
				double checkX = PengwingEntity.this.getX() + dx / horizontalDistance * lookAhead;
				double checkZ = PengwingEntity.this.getZ() + dz / horizontalDistance * lookAhead;
				double bodyY = PengwingEntity.this.getY() + PengwingEntity.this.getBbHeight() * 0.55D;

				// Two samples, at 55% and 85% of the current height, so an obstacle at either body
				// or head level counts as blocking.
				BlockPos bodyBlock = BlockPos.containing(checkX, bodyY, checkZ);
				BlockPos upperBlock = BlockPos.containing(checkX, PengwingEntity.this.getY() + PengwingEntity.this.getBbHeight() * 0.85D, checkZ);
				boolean blocked = !PengwingEntity.this.level().getBlockState(bodyBlock).getCollisionShape(PengwingEntity.this.level(), bodyBlock).isEmpty()
						|| !PengwingEntity.this.level().getBlockState(upperBlock).getCollisionShape(PengwingEntity.this.level(), upperBlock).isEmpty();
				if (!blocked) {
					return false;
				}

				// The dive column starts 0.9 below the feet. Its bottom, lifted by 0.1, must be
				// water, and its bottom and its top, which is height minus 0.1 above the start,
				// must both be free of collision, so a mob of the current height fits there.
				double diveY = PengwingEntity.this.getY() - 0.90D;
				BlockPos lowerDiveBlock = BlockPos.containing(checkX, diveY + 0.1D, checkZ);
				BlockPos upperDiveBlock = BlockPos.containing(checkX, diveY + PengwingEntity.this.getBbHeight() - 0.1D, checkZ);
				return PengwingEntity.this.level().getFluidState(lowerDiveBlock).is(FluidTags.WATER)
						&& PengwingEntity.this.level().getBlockState(lowerDiveBlock).getCollisionShape(PengwingEntity.this.level(), lowerDiveBlock).isEmpty()
						&& PengwingEntity.this.level().getBlockState(upperDiveBlock).getCollisionShape(PengwingEntity.this.level(), upperDiveBlock).isEmpty();
			}

			@Override
			public void tick() {
				if (PengwingEntity.this.isInWater()) {
					if (this.operation == MoveControl.Operation.MOVE_TO) {
						double targetY = this.wantedY;
						if (this.isWaterObstacleAhead()) {
							// Forces the wanted Y to at least 0.9 below the current feet, so the
							// smooth-swim control pitches down and passes under the obstacle.
							targetY = Math.min(targetY, PengwingEntity.this.getY() - 0.90D);
						}

						this.swimmingControl.setWantedPosition(this.wantedX, targetY, this.wantedZ, this.speedModifier);
						this.swimmingControl.tick();

						double verticalDifference = targetY - PengwingEntity.this.getY();
						// When the target is more than 0.2 above, upward velocity is raised to at
						// least 12% of the gap, capped at 0.12. For example, a 0.5 gap gives a
						// floor of 0.06 and a 2.0 gap gives 0.12.
						if (verticalDifference > 0.20D) {
							double minimumUpwardSpeed = Math.min(0.12D, verticalDifference * 0.12D);
							if (PengwingEntity.this.getDeltaMovement().y < minimumUpwardSpeed) {
								PengwingEntity.this.setDeltaMovement(PengwingEntity.this.getDeltaMovement().x, minimumUpwardSpeed,
										PengwingEntity.this.getDeltaMovement().z);
							}
						}
					} else {
						super.tick();
					}
				} else {
					// On land the plain MoveControl handles walking. STEP_HEIGHT 1 from
					// createAttributes lets it climb full blocks.
					super.tick();
				}
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		AmphibiousPathNavigation nav = new AmphibiousPathNavigation(this, world);
		// Navigation plans over both land and water, with floating enabled to go with the
		// FloatGoal in registerGoals.
		nav.setCanFloat(true);
		return nav;
	}

	/**
	 * True from the periodic catch in tick until a feed completes.
	 */
	public boolean hasFood() {
		return this.hasFood;
	}

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		// Every synced accessor declared above must be defined here with its default. All
		// animation flags start false, so no animation plays until the server's first setState.
		super.defineSynchedData(builder);
		builder.define(TEXTURE, "pengwing");
		builder.define(DATA_idle, false);
		builder.define(DATA_walk, false);
		builder.define(DATA_swim, false);
		builder.define(DATA_attack, false);
	}

	@Override
	protected void registerGoals() {
		// Float only when not swimming and the current path does not lead into water.
		this.goalSelector.addGoal(0, new FloatGoal(this) {
			@Override
			public boolean canUse() {
				Path path = PengwingEntity.this.getNavigation().getPath();
				// An active path is required, so floating never starts when there is no current
				// path.
				return super.canUse()
						&& !PengwingEntity.this.entityData.get(DATA_swim)
						&& path != null
						&& !PengwingEntity.this.level().getFluidState(path.getTarget()).is(FluidTags.WATER);
			}
		});
		// Chases at 1.2 times base speed. The false argument means the goal does not keep
		// following a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false));
		// Hunt fish
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Salmon.class, true));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Cod.class, true));
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1.0D));
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
	}

	@Override
	protected net.minecraft.world.entity.EntityDimensions getDefaultDimensions(net.minecraft.world.entity.Pose pose) {
		net.minecraft.world.entity.EntityDimensions original = super.getDefaultDimensions(pose);
		// This result only takes effect when refreshDimensions runs, which
		// updateSwimmingDimensions triggers on each change between wet and dry.
		if (this.isInWater()) {
			// Keep the normal width, but use a short height while in water
			return net.minecraft.world.entity.EntityDimensions.scalable(original.width(), 0.50F);
		}
		return original;
	}

	private void updateSwimmingDimensions() {
		boolean currentlySwimming = this.isInWater();
		// Refreshing only on a change avoids rebuilding the bounding box every tick.
		if (currentlySwimming != this.swimmingDimensionsActive) {
			this.swimmingDimensionsActive = currentlySwimming;
			this.refreshDimensions();
		}
	}

	@Override
	public void tick() {
		super.tick();
		// Runs on both sides after super.tick, which updates the in-water state that the size
		// check reads.
		updateSwimmingDimensions();

		if (!this.level().isClientSide) {

			// ---- Periodically grab a fish to carry ----
			// Every 80 ticks, a pengwing without food "catches" a fish.
			if (!hasFood && tickCount % 80 == 0) {
				// A gain happens only on ticks whose count is a multiple of 80, such as 80 and
				// 160. While food is carried, no new catch occurs.
				hasFood = true;
			}

			// ---- Feeding logic ----
			if (hasFood) {

				// Currently feeding a pengling
				if (feedingTarget != null) {
					// Stop and face the pengling
					this.getNavigation().stop();
					// Stopping navigation and zeroing horizontal motion keeps the mob in place for
					// the whole feed. Vertical motion is kept, so gravity and water still act on
					// it.
					this.setDeltaMovement(0.0D, this.getDeltaMovement().y, 0.0D);
					this.lookAt(feedingTarget, 30.0F, 30.0F);
					this.setState("attack");

					// Count down when to deliver the morsel
					if (--feedTimer <= 0) {
						hasFood = false;
						feedingTarget.onFed();

						if (this.level() instanceof ServerLevel s) {
							// Six heart particles spread 0.3 on each axis, half a block above the
							// pengling.
							s.sendParticles(ParticleTypes.HEART, feedingTarget.getX(),
									feedingTarget.getY() + 0.5D, feedingTarget.getZ(), 6, 0.3D, 0.3D, 0.3D, 0.02D);
						}
						feedingTarget = null;
					}

					// Returning here skips state selection, so the attack state set above holds
					// for the whole feed.
					return;
				}

				// Look for the nearest pengling that is actively begging
				List<PenglingEntity> babies = this.level().getEntitiesOfClass(PenglingEntity.class, this.getBoundingBox().inflate(40.0D));
				PenglingEntity closest = null;
				double best = Double.MAX_VALUE;

				for (PenglingEntity b : babies) {
					if (!b.isBegging())
						continue;

					double distance = this.distanceToSqr(b);
					if (distance < best) {
						best = distance;
						closest = b;
					}
				}

				// With no begging pengling in range, the food is kept and the other goals carry
				// on. When a feed starts here, state selection below still runs this tick and sets
				// attack.
				if (closest != null) {
					// Uses the true distance. Under 2 blocks a 20-tick feed starts, and otherwise
					// navigation is pointed at the pengling again each tick at speed 1.2.
					if (this.distanceTo(closest) < 2.0D) {
						// Close enough - start feeding
						feedingTarget = closest;
						feedTimer = 20;
					} else {
						// Walk toward the pengling
						this.getNavigation().moveTo(closest, 1.2D);
					}
				}
			}

			// ---- State selection ----
			if (feedingTarget != null) {
				// Feeding animation overrides all other states
				this.setState("attack");
			} else if (this.isInWater()) {
				// Only play swim animation if the pengwing is physically moving
				if (this.getDeltaMovement().length() > 0.01D)
					this.setState("swim");
				else
					this.setState("idle");
			} else {
				// On land the test uses squared horizontal speed above 0.002, about 0.045 blocks
				// per tick, so falling straight down shows idle. In water, any total velocity
				// above 0.01 counts as moving.
				if (this.getDeltaMovement().horizontalDistanceSqr() > 0.002D)
					this.setState("walk");
				else
					this.setState("idle");
			}
		}

		// Each AnimationState starts when its synced flag becomes true and stops when it becomes
		// false, with tickCount as the start time.
		if (this.level().isClientSide) {
			this.animationState0.animateWhen(this.entityData.get(DATA_idle), this.tickCount);
			this.animationState1.animateWhen(this.entityData.get(DATA_walk), this.tickCount);
			this.animationState2.animateWhen(this.entityData.get(DATA_swim), this.tickCount);
			this.animationState3.animateWhen(this.entityData.get(DATA_attack), this.tickCount);
		}
	}

	private void setState(String s) {
		// Sets all four flags, so exactly one is true for a known name and an unknown name clears
		// them all. Synced data only sends entries whose value changed, so repeating a state every
		// tick adds no traffic.
		this.entityData.set(DATA_idle, s.equals("idle"));
		this.entityData.set(DATA_walk, s.equals("walk"));
		this.entityData.set(DATA_swim, s.equals("swim"));
		this.entityData.set(DATA_attack, s.equals("attack"));
	}

	@Override
	public SoundEvent getAmbientSound() {
		// Each call parses the id and looks it up in the sound registry.
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:pengwing_ambient"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:pengwing_hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:pengwing_death"));
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Never drowns in any fluid type, so it can stay submerged for any length of time.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Fluid currents don't push it, which leaves water movement to the move control.
		return false;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// SWIM_SPEED 2.3 is the speed the inner swim control sets in water. MOVEMENT_SPEED 0.2
		// applies on land.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.2D).add(NeoForgeMod.SWIM_SPEED, 2.3D)
				.add(Attributes.MAX_HEALTH, 50D).add(Attributes.ATTACK_DAMAGE, 4D).add(Attributes.STEP_HEIGHT, 1D);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Replaces any existing placement rule with ground spawning on the heightmap that ignores
		// leaves, allowed only in the six biomes listed.
		event.register(thisEntityType(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, level, spawnType, pos, random) -> {
					// Get the biome at the spawn position
					ResourceLocation biome = level.getBiome(pos).unwrapKey().map(key -> key.location()).orElse(null);
					
					// Don't spawn if the biome can't be determined
					if (biome == null) {
						// unwrapKey is empty for a biome holder that has no registry key, and that
						// maps to null above.
						return false;
					}

					// Check if the biome is one of the allowed ice biomes
					return biome.equals(ResourceLocation.parse("se:arctic_kelp_forest"))
							|| biome.equals(ResourceLocation.parse("se:east_arctic"))
							|| biome.equals(ResourceLocation.parse("se:delta_island"))
							|| biome.equals(ResourceLocation.parse("se:glacial_basin"))
							|| biome.equals(ResourceLocation.parse("se:sparse_arctic"))
							|| biome.equals(ResourceLocation.parse("se:west_arctic"));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	private static EntityType<PengwingEntity> thisEntityType() {
		// Resolves the registered type at call time through the holder's get().
		return SeModEntities.PENGWING.get();
	}
}
