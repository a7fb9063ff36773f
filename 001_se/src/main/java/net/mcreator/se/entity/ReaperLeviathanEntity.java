/*
 * Defines a large water-bound hostile mob that swims with a custom move control, attacks players
 * and villagers in melee, and then grabs the victim as a forced passenger. While it holds the
 * victim it thrashes in random directions and deals periodic damage until a time limit or a
 * failure check ends the grab. Each server tick runs the surface anti-stuck counter, then the grab
 * step, then the tail update, which keeps six separate segment entities in a chain behind the
 * head. Two synced values drive the client animations: the grab flag and a roar counter that the
 * server bumps whenever the ambient roar plays.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class ReaperLeviathanEntity extends PathfinderMob {

    /**
     * Client-only animation states: state 0 loops while not grabbing, state 2 loops while
     * grabbing, and state 1 is the one-shot roar restarted by a change in the roar counter.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();

    /**
     * Counter that the server increments on each roar; clients compare it with their last seen
     * value, so each increment starts the roar animation once.
     */
    private static final EntityDataAccessor<Integer> ROAR_ANIMATION_SEQUENCE =
            SynchedEntityData.defineId(ReaperLeviathanEntity.class, EntityDataSerializers.INT);
    /**
     * Synced so clients can pick the grab animation; server logic also reads it through
     * isGrabbing.
     */
    private static final EntityDataAccessor<Boolean> GRABBING =
            SynchedEntityData.defineId(ReaperLeviathanEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Client ticks the roar animation stays active after it starts, counted down in tick.
     */
    private static final int ROAR_ANIMATION_LENGTH_TICKS = 85;
    /**
     * Cooldown after a roar is 800 plus nextInt(801) ticks, so 800 to 1600.
     */
    private static final int MIN_ROAR_COOLDOWN_TICKS = 800;
    private static final int EXTRA_ROAR_COOLDOWN_TICKS = 800;
    /**
     * Both sides decrement roarCooldown; the surface counters and grab fields below are only
     * updated on the server.
     */
    private int roarAnimationTicks;
    private int lastClientRoarAnimationSequence;
    private boolean roarSequenceInitialized;
    private int roarCooldown;
    private int surfaceContactTicks;
    private int surfaceEscapeTicks;

    // === Reaper Leviathan segmented tail ===
    private static final String SEGMENT_ENTITY_ID = "se:reaper_leviathan_segments";
    /**
     * Segments are addressed by index 0 to 5, with index 0 next to the head.
     */
    private static final int SEGMENT_COUNT = 6;

    /**
     * Gap from the head to segment 0 and from each segment to the next; six links of 5.1 put the
     * tail tip 30.6 blocks behind the head.
     */
    private static final double FIRST_SEGMENT_DISTANCE = 5.1;
    private static final double SEGMENT_DISTANCE = 5.1;

    // Head-backward smoothing
    private static final double HEAD_LINK_SMOOTHING = 0.35;
    /**
     * Share of the parent's backward direction blended into each later segment's current direction
     * per update.
     */
    private static final double BODY_LINK_SMOOTHING = 0.2;

    // Full spine swing.
    private static final double BODY_SWING_STRENGTH = 0.035;
    /**
     * Wave phase advances 0.065 radians per tick, so one full swing takes about 97 ticks; each
     * segment lags the previous one by 0.62 radians.
     */
    private static final double BODY_SWING_SPEED = 0.065;
    private static final double BODY_SWING_PHASE = 0.62;

    /**
     * Keeps segment pitch just short of vertical.
     */
    private static final float MAX_SEGMENT_PITCH = 89.0F;

    // === Direct handling ===
    private static final double BASE_SWIM_SPEED = 2.7;
    /**
     * Multiplies speedModifier and the movement speed attribute; with the 2.7 base,
     * RandomSwimmingGoal at 1.0 gives 5.4 and the melee goal at 1.2 gives 6.48.
     */
    private static final double SWIM_SPEED_MULTIPLIER = 2.0;
    /**
     * Used both as the number of blocks scanned above the bounding box for open air and as the
     * minimum downward component of the wanted direction during an escape.
     */
    private static final int SURFACE_AVOIDANCE_HEIGHT = 3;
    /**
     * Surface contact count that starts an escape, and how long the escape lasts once it starts.
     */
    private static final int SURFACE_STUCK_TRIGGER_TICKS = 40;
    private static final int SURFACE_ESCAPE_DURATION_TICKS = 50;
    /**
     * Positive pitch points the nose downward, so escapes force at least 28 degrees of dive.
     */
    private static final float SURFACE_ESCAPE_PITCH = 28.0F;
    private static final double SURFACE_ESCAPE_Y_SPEED = 0.18;

    // === Grab ===
    private static final int MAX_GRAB_TICKS = 200;
    /**
     * Damage lands when grabTicks reaches each multiple of 20; with the 200 tick cap that is at
     * most 10 hits of 3, or 30 damage per grab.
     */
    private static final int GRAB_DAMAGE_INTERVAL_TICKS = 20;
    private static final float GRAB_DAMAGE = 3.0F;

    // Passenger hold position.
    private static final double GRAB_FORWARD_DISTANCE = 5.5;
    /**
     * Added to 0.48 of the body height; with a height of 4 the hold point is 2.32 blocks above the
     * feet and 5.5 blocks ahead along the look direction.
     */
    private static final double GRAB_VERTICAL_OFFSET = 0.4;

    // Movement while grabbing, applied every tick as a constant push along the heading.
    private static final double GRAB_SWIM_SPEED = 1.05;
    /**
     * Fraction 14/180, about 0.078 of the remaining yaw, is closed each tick; pitch closes 28
     * percent of its gap per tick.
     */
    private static final float GRAB_TURN_SPEED = 14.0F;
    private static final float GRAB_PITCH_LERP = 0.28F;

    // Small breaks between sharp wild direction changes
    private static final int MIN_GRAB_TURN_TICKS = 6;
    /**
     * Each wild direction is held for 6 plus nextInt(13) ticks, so 6 to 18 ticks.
     */
    private static final int EXTRA_GRAB_TURN_TICKS = 12;
    /**
     * Each wild turn swings the yaw by 55 to 150 degrees, to a random side.
     */
    private static final float MIN_GRAB_YAW_CHANGE = 55.0F;
    private static final float MAX_GRAB_YAW_CHANGE = 150.0F;
    // Wild pitch (up/down) range for unpredictable grabbed movement.
    private static final float MAX_GRAB_PITCH = 45.0F;

    // Prevent immediately re-grabbing right after release
    private static final int GRAB_REUSE_COOLDOWN_TICKS = 100;
    /**
     * The grabbed entity is the passenger actually mounted, which is the victim's vehicle when the
     * victim rides one; the victim is the living entity that takes damage. The vehicle UUID is
     * null when the victim was grabbed directly.
     */
    private UUID grabbedEntityUuid;
    private UUID grabbedVictimUuid;
    private UUID grabbedVictimVehicleUuid;
    /**
     * Ticks held so far, ticks until the next wild direction, and the yaw and pitch the body lerps
     * toward during a grab.
     */
    private int grabTicks;
    private int grabReuseCooldown;
    private int grabTurnTicks;
    private float grabTargetYaw;
    private float grabTargetPitch;

    /**
     * Server-side list of spawned segments; entries are looked up by their segment index, not by
     * list position.
     */
    private final List<ReaperLeviathanSegmentsEntity> segments = new ArrayList<>();
    /**
     * Zero means not yet set; the first call to getSmoothedHeadBackwardDirection then snaps it to
     * the exact backward vector.
     */
    private Vec3 smoothedHeadBackward = Vec3.ZERO;

    /**
     * Marked persistent so the mob is not despawned; refreshDimensions at the end applies the 1.5
     * scale from getDefaultDimensions.
     */
    public ReaperLeviathanEntity(EntityType<ReaperLeviathanEntity> type, Level world) {
        super(type, world);
        this.xpReward = 25;
        this.setNoAi(false);
        this.setPersistenceRequired();

        // A zero water malus lets the water-bound navigation plan through water at no extra cost.
        this.setPathfindingMalus(PathType.WATER, 0.0F);

        // Replaces the default move control: it zeroes all input while grabbing, handles the
        // surface escape sink, and turns a path target into yaw, pitch and forward and vertical
        // input.
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                // The grab step in tickGrab sets velocity directly, so any input left here would
                // fight it.
                if (ReaperLeviathanEntity.this.isGrabbing()) {
                    ReaperLeviathanEntity.this.setSpeed(0.0F);
                    ReaperLeviathanEntity.this.setXxa(0.0F);
                    ReaperLeviathanEntity.this.setYya(0.0F);
                    ReaperLeviathanEntity.this.setZza(0.0F);
                    return;
                }

                // Reads the escape state set by updateSurfaceAntiStuck on the previous server
                // tick.
                boolean surfaceEscapeActive = ReaperLeviathanEntity.this.surfaceEscapeTicks > 0;

                // Sink away from the surface while escaping; otherwise drift up slightly.
                boolean inWater = ReaperLeviathanEntity.this.isInWater();
                if (inWater) {
                    Vec3 currentMotion = ReaperLeviathanEntity.this.getDeltaMovement();

                    if (surfaceEscapeActive) {
                        // Caps vertical speed at -0.18 so the body always sinks, damps horizontal
                        // speed by 4 percent, and eases pitch 18 percent of the way toward the
                        // dive angle.
                        ReaperLeviathanEntity.this.setDeltaMovement(currentMotion.x * 0.96, Math.min(currentMotion.y, -SURFACE_ESCAPE_Y_SPEED), currentMotion.z * 0.96);
                        ReaperLeviathanEntity.this.setXRot(Mth.lerp(0.18F, ReaperLeviathanEntity.this.getXRot(), SURFACE_ESCAPE_PITCH));
                    } else {
                        // A small upward push each tick while not escaping.
                        ReaperLeviathanEntity.this.setDeltaMovement(currentMotion.add(0.0, 0.002, 0.0));
                    }
                }

                // Steering only runs while a path is active; otherwise the last branch clears the
                // inputs so the mob does not keep coasting on stale input.
                if (this.operation == MoveControl.Operation.MOVE_TO && !ReaperLeviathanEntity.this.getNavigation().isDone()) {
                    double dx = this.wantedX - ReaperLeviathanEntity.this.getX();
                    double dy = this.wantedY - ReaperLeviathanEntity.this.getY();
                    double dz = this.wantedZ - ReaperLeviathanEntity.this.getZ();

                    // Converts the horizontal offset to the game's yaw convention, where 0 degrees
                    // faces +Z; turning is limited to 10 degrees per tick.
                    float targetYaw = (float) (Mth.atan2(dz, dx) * (180F / Math.PI)) - 90.0F;
                    float movementSpeed = (float) (this.speedModifier * ReaperLeviathanEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED) * SWIM_SPEED_MULTIPLIER);

                    // Body and head rotation follow the swim direction.
                    ReaperLeviathanEntity.this.setYRot(this.rotlerp(ReaperLeviathanEntity.this.getYRot(), targetYaw, 10.0F));
                    ReaperLeviathanEntity.this.yBodyRot = ReaperLeviathanEntity.this.getYRot();
                    ReaperLeviathanEntity.this.yHeadRot = ReaperLeviathanEntity.this.getYRot();

                    if (ReaperLeviathanEntity.this.isInWater()) {
                        ReaperLeviathanEntity.this.setSpeed(movementSpeed);

                        // Negated because positive pitch looks down: a target below gives a
                        // negative dy and so a positive pitch. Clamped to 85 degrees each way and
                        // eased at most 5 degrees per tick.
                        float targetPitch = -(float) (Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / Math.PI));
                        targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);

                        if (surfaceEscapeActive) {
                            targetPitch = Math.max(targetPitch, SURFACE_ESCAPE_PITCH);
                        }

                        ReaperLeviathanEntity.this.setXRot(this.rotlerp(ReaperLeviathanEntity.this.getXRot(), targetPitch, 5.0F));

                        // During an escape, the vertical part of the wanted direction is at least
                        // 3 blocks downward, even if the path target is above.
                        Vec3 wantedDirection = new Vec3(dx, surfaceEscapeActive ? Math.min(dy, -SURFACE_AVOIDANCE_HEIGHT) : dy, dz);

                        // A zero vector is left as is rather than normalized, which then yields
                        // zero input.
                        if (wantedDirection.lengthSqr() > 1.0E-6) {
                            wantedDirection = wantedDirection.normalize();
                        }

                        // Forward input is the horizontal length of the unit direction, and
                        // vertical input is its y; for a 45 degree descent both are about 0.71 in
                        // size.
                        float horizontalInput = (float) Math.sqrt(wantedDirection.x * wantedDirection.x + wantedDirection.z * wantedDirection.z);

                        ReaperLeviathanEntity.this.setZza(horizontalInput);
                        ReaperLeviathanEntity.this.setYya((float) wantedDirection.y);
                    } else {
                        // Out of water the mob keeps only 5 percent of its swim speed.
                        ReaperLeviathanEntity.this.setSpeed(movementSpeed * 0.05F);
                    }
                } else {
                    // No active path: stop moving.
                    ReaperLeviathanEntity.this.setSpeed(0.0F);
                    ReaperLeviathanEntity.this.setYya(0.0F);
                    ReaperLeviathanEntity.this.setZza(0.0F);
                }
            }
        };

        this.refreshDimensions();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);

        // Initial values: roar counter 0, which matches the client's starting last-seen value, so
        // no roar plays at spawn; grab flag false.
        builder.define(ROAR_ANIMATION_SEQUENCE, 0);
        builder.define(GRABBING, false);
    }

    @Override
    protected PathNavigation createNavigation(Level world) {
        // Water-bound navigation keeps paths in water, and the move control above converts them
        // into 3D swim input.
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Melee only runs while not grabbing; a hit goes through doHurtTarget, which may start a
        // grab.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            public boolean canUse() {
                return !ReaperLeviathanEntity.this.isGrabbing() && super.canUse();
            }

            @Override
            public boolean canContinueToUse() {
                return !ReaperLeviathanEntity.this.isGrabbing() && super.canContinueToUse();
            }

            @Override
            protected boolean canPerformAttack(LivingEntity target) {
                // Requires the attack timer, line of sight and a distance under 4 blocks, since 16
                // is the squared distance.
                return !ReaperLeviathanEntity.this.isGrabbing()
                        && this.isTimeToAttack()
                        && this.mob.distanceToSqr(target) < 16.0D
                        && this.mob.getSensing().hasLineOfSight(target);
            }
        });

        // Retaliation has the highest target priority, then nearest players, then nearest
        // villagers; random swimming picks a new point about every 40 ticks when idle.
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0D, 40));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Villager.class, false, false));
    }

    public boolean isGrabbing() {
        return this.getEntityData().get(GRABBING);
    }

    /**
     * The grab is tried whether or not the hit landed, as long as the reuse cooldown is over and
     * the target is still alive.
     */
    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        if (this.isGrabbing()) return false;

        boolean successfulHit = super.doHurtTarget(level, target);

        if (this.grabReuseCooldown <= 0 && target instanceof LivingEntity livingTarget && livingTarget.isAlive()) {
            this.beginGrab(livingTarget);
        }

        return successfulHit;
    }

    /**
     * Mounts the victim, or the vehicle the victim rides, on this mob. The grab flag and UUIDs are
     * set before startRiding, since canAddPassenger only accepts the stored UUID while grabbing.
     * If mounting fails, the flag and UUIDs are rolled back; the reuse cooldown is left unchanged.
     */
    private void beginGrab(LivingEntity target) {
        Entity victimVehicle = target.getVehicle();
        Entity entityToGrab = victimVehicle != null ? victimVehicle : target;

        // Refuses to grab itself or an entity that this mob is already riding.
        if (entityToGrab == this || entityToGrab.hasPassenger(this)) return;

        this.grabbedEntityUuid = entityToGrab.getUUID();
        this.grabbedVictimUuid = target.getUUID();
        this.grabbedVictimVehicleUuid = victimVehicle != null ? victimVehicle.getUUID() : null;
        this.grabTicks = 0;
        this.grabTurnTicks = 0;
        this.grabTargetYaw = this.getYRot();
        this.grabTargetPitch = this.getXRot();

        this.getEntityData().set(GRABBING, true);
        // Stops the path so the move control has nothing to follow; tickGrab keeps stopping it
        // every tick.
        this.getNavigation().stop();
        this.setTarget(target);

        // The grabbed entity is dismounted from anything it rides before being mounted here.
        entityToGrab.stopRiding();

        if (!entityToGrab.startRiding(this, true)) {
            this.getEntityData().set(GRABBING, false);
            this.grabbedEntityUuid = null;
            this.grabbedVictimUuid = null;
            this.grabbedVictimVehicleUuid = null;
        }
    }

    /**
     * Ends a grab on the server and starts the 100 tick reuse cooldown. It only dismounts the
     * grabbed entity if it is still riding this mob, then clears all grab state and resets the
     * target angles to the current rotation. It is also used from remove, where the grab may
     * already be over.
     */
    private void releaseGrab() {
        this.getEntityData().set(GRABBING, false);
        this.grabReuseCooldown = GRAB_REUSE_COOLDOWN_TICKS;

        if (this.level() instanceof ServerLevel serverLevel && this.grabbedEntityUuid != null) {
            Entity grabbedEntity = serverLevel.getEntity(this.grabbedEntityUuid);

            if (grabbedEntity != null && grabbedEntity.getVehicle() == this) {
                grabbedEntity.stopRiding();
            }
        }

        this.grabbedEntityUuid = null;
        this.grabbedVictimUuid = null;
        this.grabbedVictimVehicleUuid = null;
        this.grabTicks = 0;
        this.grabTurnTicks = 0;
        this.grabTargetYaw = this.getYRot();
        this.grabTargetPitch = this.getXRot();
    }

    /**
     * Lookups go through the server level by UUID, so they return null once the entity is unloaded
     * or gone.
     */
    private Entity getGrabbedEntity(ServerLevel level) {
        if (this.grabbedEntityUuid == null) return null;
        return level.getEntity(this.grabbedEntityUuid);
    }

    private Entity getGrabbedVictimVehicle(ServerLevel level) {
        if (this.grabbedVictimVehicleUuid == null) return null;
        return level.getEntity(this.grabbedVictimVehicleUuid);
    }

    private LivingEntity getGrabbedVictim(ServerLevel level) {
        if (this.grabbedVictimUuid == null) return null;

        Entity victim = level.getEntity(this.grabbedVictimUuid);
        return victim instanceof LivingEntity living ? living : null;
    }

    /**
     * Runs one server tick of a grab. It releases if the entity or victim is missing or dead, or
     * if the 200 tick limit is reached. It remounts a dropped passenger, picks wild or emergency
     * headings, and pushes the mob at a fixed speed along its look direction. It also pins the
     * passenger in place and deals damage every 20 ticks.
     */
    private void tickGrab(ServerLevel level) {
        if (!this.isGrabbing()) return;

        Entity grabbedEntity = this.getGrabbedEntity(level);
        LivingEntity grabbedVictim = this.getGrabbedVictim(level);

        if (grabbedEntity == null || !grabbedEntity.isAlive() || grabbedVictim == null || !grabbedVictim.isAlive() || this.grabTicks >= MAX_GRAB_TICKS) {
            this.releaseGrab();
            return;
        }

        // Incremented before the damage check, so the first damage lands on the 20th held tick
        // rather than the first.
        this.grabTicks++;

        // While grabbing, the Reaper steers itself instead of following a path.
        this.getNavigation().stop();

        // If the passenger got off, it is remounted; if remounting fails, the grab ends.
        if (grabbedEntity.getVehicle() != this) {
            grabbedEntity.stopRiding();

            if (!grabbedEntity.startRiding(this, true)) {
                this.releaseGrab();
                return;
            }
        }

        Entity victimVehicle = this.getGrabbedVictimVehicle(level);
        // For a vehicle grab, the grab ends when the vehicle dies or the victim is no longer
        // riding it.
        if (victimVehicle != null && (!victimVehicle.isAlive() || grabbedVictim.getVehicle() != victimVehicle)) {
            this.releaseGrab();
            return;
        }

        // Sudden wild movement with short controlled pauses between direction changes.
        this.grabTurnTicks--;
        if (this.grabTurnTicks <= 0) {
            this.chooseNewWildGrabDirection();
        }

        // Keeps the current target pitch at least at the dive angle while an escape runs, even
        // between direction changes.
        if (this.surfaceEscapeTicks > 0) {
            this.grabTargetPitch = Math.max(this.grabTargetPitch, SURFACE_ESCAPE_PITCH);
        }

        // Quick body adjustments while still keeping directions unpredictable.
        this.setYRot(Mth.rotLerp(GRAB_TURN_SPEED / 180.0F, this.getYRot(), this.grabTargetYaw));
        this.setXRot(Mth.lerp(GRAB_PITCH_LERP, this.getXRot(), this.grabTargetPitch));
        this.yBodyRot = this.getYRot();
        this.yHeadRot = this.getYRot();

        // Swim along the full look rotation (yaw and pitch).
        Vec3 swimDirection = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
        if (swimDirection.lengthSqr() < 1.0E-6) {
            swimDirection = this.getLookAngle();
        }
        swimDirection = swimDirection.normalize();

        // Safety: if the chosen direction hits a wall / leaves water, choose a new one.
        if (!this.isGrabDirectionClear(swimDirection)) {
            this.chooseEmergencyGrabDirection();
            swimDirection = Vec3.directionFromRotation(this.getXRot(), this.getYRot()).normalize();
        }

        // A direction that is level or rising during an escape gets its y set to -0.45 before
        // normalizing, for a clear downward push.
        if (this.surfaceEscapeTicks > 0 && swimDirection.y > -0.15) {
            swimDirection = new Vec3(swimDirection.x, -0.45, swimDirection.z).normalize();
        }

        // Overwrites velocity each tick with a 1.05 block push; hasImpulse marks the change so it
        // is sent to clients.
        this.setDeltaMovement(swimDirection.scale(GRAB_SWIM_SPEED));
        this.hasImpulse = true;

        // The passenger's own motion and fall distance are cleared so it neither drifts nor takes
        // fall damage when released.
        grabbedEntity.setDeltaMovement(Vec3.ZERO);
        grabbedEntity.fallDistance = 0.0;

        if (this.grabTicks % GRAB_DAMAGE_INTERVAL_TICKS == 0) {
            grabbedVictim.hurtServer(level, this.damageSources().mobAttack(this), GRAB_DAMAGE);

            // A victim killed by this hit is released at once instead of waiting for the next
            // tick's check.
            if (!grabbedVictim.isAlive()) {
                this.releaseGrab();
            }
        }
    }

    /**
     * Example: nextFloat 0.5 gives a 102.5 degree turn to a random side. The pitch is 28 to 45
     * degrees down during an escape, or anywhere in plus or minus 45 otherwise.
     */
    private void chooseNewWildGrabDirection() {
        float yawMagnitude = MIN_GRAB_YAW_CHANGE + this.getRandom().nextFloat() * (MAX_GRAB_YAW_CHANGE - MIN_GRAB_YAW_CHANGE);
        float yawSign = this.getRandom().nextBoolean() ? 1.0F : -1.0F;

        this.grabTargetYaw = Mth.wrapDegrees(this.getYRot() + yawMagnitude * yawSign);

        // During a surface escape, keep heading downward away from the surface.
        if (this.surfaceEscapeTicks > 0) {
            this.grabTargetPitch = SURFACE_ESCAPE_PITCH + this.getRandom().nextFloat() * 17.0F;
        } else {
            this.grabTargetPitch = Mth.clamp((this.getRandom().nextFloat() * 2.0F - 1.0F) * MAX_GRAB_PITCH, -MAX_GRAB_PITCH, MAX_GRAB_PITCH);
        }

        this.grabTurnTicks = MIN_GRAB_TURN_TICKS + this.getRandom().nextInt(EXTRA_GRAB_TURN_TICKS + 1);
    }

    /**
     * Turns 120 to 240 degrees, so the new heading points roughly away from the blocked one. Pitch
     * is 30 up or down, or the dive angle during an escape, and the next wild choice comes 5 ticks
     * later.
     */
    private void chooseEmergencyGrabDirection() {
        this.grabTargetYaw = Mth.wrapDegrees(this.getYRot() + 120.0F + this.getRandom().nextFloat() * 120.0F);
        this.grabTargetPitch = this.surfaceEscapeTicks > 0
                ? SURFACE_ESCAPE_PITCH
                : (this.getRandom().nextBoolean() ? -30.0F : 30.0F);
        this.grabTurnTicks = 5;
    }

    /**
     * Detects a mob stuck against the water surface and starts a timed dive. Near the surface,
     * each tick with vertical speed of at least -0.025 adds 1 to the contact count and each faster
     * sinking tick removes 2. At 40 the escape runs for 50 ticks. Leaving water, or moving away
     * from the surface during an escape, resets both counters.
     */
    private void updateSurfaceAntiStuck() {
        if (!this.isInWater()) {
            this.surfaceContactTicks = 0;
            this.surfaceEscapeTicks = 0;
            return;
        }

        if (this.surfaceEscapeTicks > 0) {
            this.surfaceEscapeTicks--;
            if (!this.isOceanSurfaceClose()) {
                this.surfaceEscapeTicks = 0;
                this.surfaceContactTicks = 0;
            }
            return;
        }

        if (!this.isOceanSurfaceClose()) {
            this.surfaceContactTicks = 0;
            return;
        }

        double verticalMotion = this.getDeltaMovement().y;

        if (verticalMotion >= -0.025) {
            this.surfaceContactTicks++;
        } else {
            this.surfaceContactTicks = Math.max(0, this.surfaceContactTicks - 2);
        }

        if (this.surfaceContactTicks >= SURFACE_STUCK_TRIGGER_TICKS) {
            this.surfaceContactTicks = 0;
            this.surfaceEscapeTicks = SURFACE_ESCAPE_DURATION_TICKS;
            // Tips the nose down at once instead of waiting for the move control's lerp.
            this.setXRot(Math.max(this.getXRot(), SURFACE_ESCAPE_PITCH));
        }
    }

    /**
     * Samples five columns, the center and four sides, above the top of the bounding box. For a
     * width of 6 the side offset is ceil(2.1), which is 3, clamped to 1 to 6. In each column it
     * scans up to 3 blocks: water continues the scan, air means the surface is close, and any
     * other block ends that column.
     */
    private boolean isOceanSurfaceClose() {
        int topY = (int) Math.ceil(this.getBoundingBox().maxY);
        int centerX = Mth.floor(this.getX());
        int centerZ = Mth.floor(this.getZ());
        int sideOffset = Mth.clamp((int) Math.ceil(this.getBbWidth() * 0.35), 1, 6);

        int[][] offsets = new int[][]{
                {0, 0},
                {sideOffset, 0},
                {-sideOffset, 0},
                {0, sideOffset},
                {0, -sideOffset}
        };

        for (int[] offset : offsets) {
            for (int height = 1; height <= SURFACE_AVOIDANCE_HEIGHT; height++) {
                BlockPos checkPosition = new BlockPos(centerX + offset[0], topY + height, centerZ + offset[1]);
                if (this.level().getFluidState(checkPosition).is(FluidTags.WATER)) continue;
                if (this.level().getBlockState(checkPosition).isAir()) return true;
                break;
            }
        }

        return false;
    }

    /**
     * Probes 2, 5 and 9 blocks ahead. Each probe fails if the moved bounding box would collide, or
     * if the block at the offset feet position is not water.
     */
    private boolean isGrabDirectionClear(Vec3 direction) {
        if (direction.lengthSqr() < 1.0E-6) return false;

        Vec3 normalized = direction.normalize();
        double[] distances = new double[]{2.0, 5.0, 9.0};

        for (double distance : distances) {
            Vec3 offset = normalized.scale(distance);
            if (!this.level().noCollision(this, this.getBoundingBox().move(offset))) return false;

            BlockPos checkPosition = BlockPos.containing(this.position().add(offset));
            if (!this.level().getFluidState(checkPosition).is(FluidTags.WATER)) return false;
        }

        return true;
    }

    /**
     * Holds the passenger centered on a point ahead of and above the mob's feet along the full
     * look direction, and clears its motion each time it is positioned.
     */
    @Override
    protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
        if (!this.hasPassenger(passenger)) return;

        Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
        if (forward.lengthSqr() < 1.0E-6) {
            forward = this.getLookAngle();
        }
        forward = forward.normalize();

        Vec3 holdPosition = this.position()
                .add(0.0, this.getBbHeight() * 0.48 + GRAB_VERTICAL_OFFSET, 0.0)
                .add(forward.scale(GRAB_FORWARD_DISTANCE));

        // Subtracting half the passenger's height centers it on the hold point rather than
        // standing it on top.
        double passengerY = holdPosition.y - passenger.getBbHeight() * 0.5;
        moveFunction.accept(passenger, holdPosition.x, passengerY, holdPosition.z);

        // A directly held victim (not in a vehicle) is turned to face the Reaper.
        if (this.grabbedVictimVehicleUuid == null && passenger instanceof LivingEntity livingPassenger) {
            // Only a directly held living victim is turned to face back toward the mob; a grabbed
            // vehicle keeps its own rotation.
            float passengerYaw = Mth.wrapDegrees(this.getYRot() + 180.0F);
            passenger.setYRot(passengerYaw);
            passenger.setXRot(this.getXRot());
            livingPassenger.yBodyRot = passengerYaw;
            livingPassenger.yHeadRot = passengerYaw;
        }

        passenger.setDeltaMovement(Vec3.ZERO);
        passenger.fallDistance = 0.0;
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        // Accepts only the one entity whose UUID was stored by beginGrab, only while the grab flag
        // is set, and only while no passenger is already present.
        return this.isGrabbing() && this.getPassengers().isEmpty() && this.grabbedEntityUuid != null && passenger.getUUID().equals(this.grabbedEntityUuid);
    }

    @Override
    public SoundEvent getAmbientSound() {
        return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:reaper_roar2"));
    }

    @Override
    protected float getSoundVolume() {
        return 15.0F;
    }

    /**
     * Roars are skipped while grabbing or during cooldown. On the server each roar increments the
     * synced counter, which restarts the roar animation on clients.
     */
    @Override
    public void playAmbientSound() {
        if (this.isGrabbing()) return;
        if (this.roarCooldown > 0) return;

        super.playAmbientSound();

        this.roarCooldown = MIN_ROAR_COOLDOWN_TICKS + this.getRandom().nextInt(EXTRA_ROAR_COOLDOWN_TICKS + 1);

        if (!this.level().isClientSide()) {
            this.getEntityData().set(
                    ROAR_ANIMATION_SEQUENCE,
                    this.getEntityData().get(ROAR_ANIMATION_SEQUENCE) + 1
            );
        }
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
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        // Fall, cactus and drowning damage are ignored entirely; all other damage is passed to the
        // normal handling.
        if (damageSource.is(DamageTypes.FALL) || damageSource.is(DamageTypes.CACTUS) || damageSource.is(DamageTypes.DROWN)) {
            return false;
        }
        return super.hurtServer(level, damageSource, amount);
    }

    /**
     * Server work runs in a fixed order: the surface state is updated before the grab step so
     * escapes steer it, and segments are created before they are positioned.
     */
    @Override
    public void tick() {
        super.tick();

        if (this.roarCooldown > 0) {
            this.roarCooldown--;
        }

        if (this.grabReuseCooldown > 0) {
            this.grabReuseCooldown--;
        }

        // The removeIf after the segment update drops dead or null entries so the list does not
        // grow with stale segments.
        if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
            this.updateSurfaceAntiStuck();
            this.tickGrab(serverLevel);

            this.ensureSegmentsExist();
            this.updateSegments();

            // Extra safety cleanup.
            this.segments.removeIf(segment -> segment == null || !segment.isAlive());
        }

        if (this.level().isClientSide()) {
            this.animationState0.animateWhen(!this.isGrabbing(), this.tickCount);
            this.animationState2.animateWhen(this.isGrabbing(), this.tickCount);

            int roarSequence = this.getEntityData().get(ROAR_ANIMATION_SEQUENCE);

            if (!this.roarSequenceInitialized) {
                this.roarSequenceInitialized = true;
                this.lastClientRoarAnimationSequence = roarSequence;
            }

            // A changed counter restarts the roar animation even while one is playing, then counts
            // down 85 ticks before stopping it.
            if (roarSequence != this.lastClientRoarAnimationSequence) {
                this.lastClientRoarAnimationSequence = roarSequence;
                this.animationState1.stop();
                this.animationState1.start(this.tickCount);
                this.roarAnimationTicks = ROAR_ANIMATION_LENGTH_TICKS;
            }

            if (this.roarAnimationTicks > 0) {
                this.roarAnimationTicks--;

                if (this.roarAnimationTicks <= 0) {
                    this.animationState1.stop();
                }
            }
        }
    }

    /**
     * Looks up the segment type by its ID each tick and does nothing if it is not registered.
     * Missing indices are spawned in a chain behind the last living segment, or behind the head
     * for index 0, along the smoothed backward direction. Each segment is given its head and index
     * and turned at once to face its parent.
     */
    private void ensureSegmentsExist() {
        EntityType<ReaperLeviathanSegmentsEntity> segmentType =
                (EntityType<ReaperLeviathanSegmentsEntity>) EntityType.byString(SEGMENT_ENTITY_ID).orElse(null);

        if (segmentType == null) return;

        Vec3 previousPosition = this.position();
        Vec3 backward = this.getSmoothedHeadBackwardDirection();

        for (int index = 0; index < SEGMENT_COUNT; index++) {
            ReaperLeviathanSegmentsEntity existing = this.getSegment(index);

            if (existing != null && existing.isAlive()) {
                previousPosition = existing.position();
                continue;
            }

            double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
            Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));

            ReaperLeviathanSegmentsEntity segment = new ReaperLeviathanSegmentsEntity(segmentType, this.level());
            segment.setHead(this);
            segment.setSegmentIndex(index);
            segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);

            Vec3 facing = previousPosition.subtract(spawnPosition);
            this.applySegmentRotation(segment, facing, true);

            this.level().addFreshEntity(segment);
            this.segments.add(segment);

            previousPosition = spawnPosition;
        }
    }

    /**
     * Backward is the negated full look vector, blended 35 percent toward the new value and
     * renormalized on each call. tick calls it twice, in ensureSegmentsExist and in
     * updateSegments, so the blend advances twice per tick. A near-zero forward vector falls back
     * to a level vector from yaw alone.
     */
    private Vec3 getSmoothedHeadBackwardDirection() {
        Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

        if (forward.lengthSqr() < 1.0E-6) {
            float yawRadians = (float) Math.toRadians(this.getYRot());
            forward = new Vec3(-Mth.sin(yawRadians), 0.0, Mth.cos(yawRadians));
        }

        Vec3 wantedBackward = forward.normalize().scale(-1.0);

        if (this.smoothedHeadBackward.lengthSqr() < 1.0E-6) {
            this.smoothedHeadBackward = wantedBackward;
        } else {
            Vec3 blended = this.smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);

            // Opposite vectors can blend to near zero, for example after a sudden 180 degree turn;
            // the exact backward vector is used then.
            if (blended.lengthSqr() < 1.0E-6) {
                blended = wantedBackward;
            }

            this.smoothedHeadBackward = blended.normalize();
        }

        return this.smoothedHeadBackward;
    }

    /**
     * Places each living segment one link behind its parent, starting from the head. Segment 0
     * uses the head's smoothed backward direction. Later segments blend their current direction
     * from the parent 20 percent toward the parent's direction, which makes the tail trail and
     * bend. A sideways wave is added, then the segment is moved and eased to face its parent.
     */
    private void updateSegments() {
        Vec3 previousPosition = this.position();
        Vec3 previousBackward = this.getSmoothedHeadBackwardDirection();

        // Scales the wave by speed: 0.11 blocks per tick gives 0.5, and 0.22 or faster, including
        // the 1.05 grab push, gives the full wave.
        double movementFactor = Math.min(1.0, this.getDeltaMovement().length() / 0.22);

        for (int index = 0; index < SEGMENT_COUNT; index++) {
            ReaperLeviathanSegmentsEntity segment = this.getSegment(index);

            // A missing index is skipped while previousPosition stays unchanged, so the next
            // segment links to the last placed one.
            if (segment == null || !segment.isAlive()) continue;

            double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;

            // Segment 1 follows exactly the head's smoothed bending motion.
            // Segment 2 follows segment 1.
            // Segment 3 follows segment 2, and so on.
            Vec3 linkBackward;

            if (index == 0) {
                linkBackward = previousBackward;
            } else {
                Vec3 currentBackward = segment.position().subtract(previousPosition);

                if (currentBackward.lengthSqr() < 1.0E-6) {
                    currentBackward = previousBackward;
                } else {
                    currentBackward = currentBackward.normalize();
                }

                Vec3 blended = currentBackward.lerp(previousBackward, BODY_LINK_SMOOTHING);

                if (blended.lengthSqr() < 1.0E-6) {
                    blended = previousBackward;
                }

                linkBackward = blended.normalize();
            }

            // Body waving, shown through segment-to-segment bending.
            double bodyProgress = (double) (index + 1) / (double) SEGMENT_COUNT;
            // The wave weight grows along the body, from about 0.29 at segment 0 to 1.0 at segment
            // 5.
            double strengthAlongBody = 0.15 + bodyProgress * 0.85;

            double wave = Math.sin(this.tickCount * BODY_SWING_SPEED - index * BODY_SWING_PHASE)
                    * BODY_SWING_STRENGTH
                    * strengthAlongBody
                    * movementFactor;

            Vec3 sideDirection = this.getBodySideDirection(linkBackward);
            // Adds at most 0.035 of sideways offset to the unit direction before renormalizing, so
            // the bend per link stays small.
            Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));

            if (swungBackward.lengthSqr() < 1.0E-6) {
                swungBackward = linkBackward;
            } else {
                swungBackward = swungBackward.normalize();
            }

            Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
            Vec3 facing = previousPosition.subtract(targetPosition);

            segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
            segment.setDeltaMovement(Vec3.ZERO);

            this.applySegmentRotation(segment, facing, false);

            previousPosition = targetPosition;
            previousBackward = swungBackward;
        }
    }

    /**
     * Returns a unit vector at a right angle to the body direction for the wave to push along.
     * Crossing with the up axis gives a horizontal side vector, and the X axis is used when the
     * body points within about 23 degrees of vertical to avoid a degenerate cross product.
     */
    private Vec3 getBodySideDirection(Vec3 bodyDirection) {
        if (bodyDirection.lengthSqr() < 1.0E-6) {
            return new Vec3(1.0, 0.0, 0.0);
        }

        Vec3 normalized = bodyDirection.normalize();
        Vec3 referenceAxis = Math.abs(normalized.y) > 0.92
                ? new Vec3(1.0, 0.0, 0.0)
                : new Vec3(0.0, 1.0, 0.0);

        Vec3 side = referenceAxis.cross(normalized);

        if (side.lengthSqr() < 1.0E-6) {
            return new Vec3(1.0, 0.0, 0.0);
        }

        return side.normalize();
    }

    /**
     * Converts a facing vector to yaw and pitch with the same conventions as the move control.
     * Newly spawned segments snap to it, while existing ones ease 35 percent of the way each
     * update. Body and head yaw copy the result.
     */
    private void applySegmentRotation(ReaperLeviathanSegmentsEntity segment, Vec3 facing, boolean immediate) {
        if (facing.lengthSqr() < 1.0E-6) return;

        float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180.0 / Math.PI)) - 90.0F;
        float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
        float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0 / Math.PI));

        targetPitch = Mth.clamp(targetPitch, -MAX_SEGMENT_PITCH, MAX_SEGMENT_PITCH);

        if (immediate) {
            segment.setYRot(targetYaw);
            segment.setXRot(targetPitch);
        } else {
            segment.setYRot(Mth.rotLerp(0.35F, segment.getYRot(), targetYaw));
            segment.setXRot(Mth.lerp(0.35F, segment.getXRot(), targetPitch));
        }

        segment.yBodyRot = segment.getYRot();
        segment.yHeadRot = segment.getYRot();
    }

    /**
     * Linear scan returning the first living segment with the given index, or null.
     */
    private ReaperLeviathanSegmentsEntity getSegment(int index) {
        for (ReaperLeviathanSegmentsEntity segment : this.segments) {
            if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
                return segment;
            }
        }

        return null;
    }

    /**
     * Spawning only needs the mob's box to be free of other entities; the check does not test for
     * blocks.
     */
    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        return world.isUnobstructed(this);
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    @Override
    public boolean isPushedByFluid() {
        return false;
    }

    /**
     * The 1.5 scale applies to every pose.
     */
    @Override
    public EntityDimensions getDefaultDimensions(Pose pose) {
        return super.getDefaultDimensions(pose).scale(1.5F);
    }

    /**
     * On the server, removal also ends any grab, which dismounts the passenger, and discards all
     * living segments so no tail entities outlive the head.
     */
    @Override
    public void remove(RemovalReason reason) {
        super.remove(reason);

        if (!this.level().isClientSide()) {
            this.releaseGrab();

            for (ReaperLeviathanSegmentsEntity segment : this.segments) {
                if (segment != null && segment.isAlive()) {
                    segment.discard();
                }
            }

            this.segments.clear();
        }
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // No spawn placement is registered.
    }

    /**
     * The swim speed attribute and movement speed share the 2.7 base; the move control reads
     * movement speed, and a knockback resistance of 11 is far above the usual full-resistance
     * value of 1.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, BASE_SWIM_SPEED);
        builder = builder.add(Attributes.MAX_HEALTH, 300.0);
        builder = builder.add(Attributes.ARMOR, 20.0);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 4.0);
        builder = builder.add(Attributes.FOLLOW_RANGE, 64.0);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11.0);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1.0);
        builder = builder.add(NeoForgeMod.SWIM_SPEED, BASE_SWIM_SPEED);
        return builder;
    }
}
