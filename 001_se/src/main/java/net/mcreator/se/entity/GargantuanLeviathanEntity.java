/*
 * Drives a very large water-bound boss mob: this entity is the head, and its body is a chain of
 * separately spawned segment entities that the head places behind itself on every server tick.
 * Each server tick runs in a fixed order. It makes sure all segments exist, refreshes the
 * remembered crater_edge biome target, pushes the entity back inside a square world border and
 * steers it home when it is outside that biome. Then it runs the breach-leap state machine and
 * finally repositions the segments. A custom move control and a wandering goal handle ordinary
 * swimming, but both stand aside while a breach or a forced homeward swim is in progress, and
 * clients only play the idle and attack animations.
 */
package net.mcreator.se.entity;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class GargantuanLeviathanEntity extends PathfinderMob {

    /**
     * Idle animation; the client branch of tick keeps it running every tick with no condition.
     */
    public final AnimationState animationState0 = new AnimationState();
    /**
     * Restarted from handleEntityEvent on clients when a melee hit lands, and stopped by the
     * client tick once attackAnimationTicks runs out.
     */
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Sent by doHurtTarget and matched in handleEntityEvent; every other id falls through to the
     * parent handler, so this value must not clash with an id the parent already uses.
     */
    private static final byte ATTACK_ANIMATION_EVENT = 61;
    private static final int ATTACK_ANIMATION_LENGTH_TICKS = 10;

    /**
     * Client-side countdown of the attack animation, set to ATTACK_ANIMATION_LENGTH_TICKS by the
     * entity event and decremented in the client branch of tick.
     */
    private int attackAnimationTicks = 0;

    /**
     * Looked up in the effect registry on every idle roar; if nothing is registered under this
     * key, the shake is skipped and the roar still plays.
     */
    private static final ResourceKey<MobEffect> SCREEN_SHAKE_EFFECT_KEY = ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.parse("se:screen_shake"));

    // Distance at which the idle roar screen shake fades to nothing.
    private static final double IDLE_ROAR_SHAKE_RADIUS = 256.0;
    /**
     * Effect length in ticks given to each nearby player; every roar applies it again.
     */
    private static final int IDLE_ROAR_SHAKE_DURATION = 100;

    /**
     * Amplifier for a player at distance zero; it falls off with distance down to 0 at the edge of
     * IDLE_ROAR_SHAKE_RADIUS.
     */
    private static final int MAX_SCREEN_SHAKE_AMPLIFIER = 4;
    /**
     * Segments spawned and owned by this head on the server. Dead entries are pruned at the end of
     * each tick, and all live ones are discarded in remove. Lookups go by each segment's own
     * index, not by list position.
     */
    private final List<GargantuanLeviathanSegmentsEntity> segments = new ArrayList<>();

    /**
     * With 11 blocks to the first segment and 15 between the others, the last of the 32 segments
     * sits 11 + 31 × 15 = 476 blocks behind the head along the body.
     */
    private static final int SEGMENT_COUNT = 32;
    private static final double FIRST_SEGMENT_DISTANCE = 11.0;
    private static final double SEGMENT_DISTANCE = 15.0;

    // Body smoothing: each segment follows the one in front of it, plus
    // a small side swing that scales with movement speed.
    private static final double HEAD_LINK_SMOOTHING = 0.35;
    /**
     * Share of the way each later link direction is pulled toward the link in front of it per
     * tick; lower values let the body trail more loosely around turns.
     */
    private static final double BODY_LINK_SMOOTHING = 0.20;
    /**
     * Side sway amplitude, as a fraction of a unit link direction; at full strength that bends a
     * link by about 1.4 degrees.
     */
    private static final double BODY_SWING_STRENGTH = 0.025;
    /**
     * Radians per tick of the sway wave, so one full sway takes about 2π / 0.055 ≈ 114 ticks.
     */
    private static final double BODY_SWING_SPEED = 0.055;
    /**
     * Phase lag in radians between neighbouring segments, which makes the sway travel down the
     * body instead of moving it all at once.
     */
    private static final double BODY_SWING_PHASE = 0.50;
    /**
     * Keeps segment pitch just short of straight up or down.
     */
    private static final float MAX_SEGMENT_PITCH = 89.0F;

    /**
     * Smoothed direction from the head toward its tail. Vec3.ZERO means it is not yet set, so the
     * first read snaps straight to the current heading.
     */
    private Vec3 smoothedHeadBackward = Vec3.ZERO;

    /**
     * Maximum yaw change in degrees per tick applied by the move control without a living target;
     * AGGRO_TURN_SPEED applies with one.
     */
    private static final float IDLE_TURN_SPEED = 0.65F;
    private static final float AGGRO_TURN_SPEED = 5.0F;
    /**
     * Fraction of the remaining pitch gap the move control closes each tick, idle and while
     * chasing.
     */
    private static final float IDLE_PITCH_LERP = 0.045F;
    private static final float AGGRO_PITCH_LERP = 0.14F;

    /**
     * Wander headings last MIN_TURN_INTERVAL_TICKS plus a random 0 to 500 extra, so 300 to 800
     * ticks.
     */
    private static final int MIN_TURN_INTERVAL_TICKS = 300;
    private static final int EXTRA_TURN_INTERVAL_TICKS = 500;
    /**
     * The wander goal puts its move target this far ahead along the heading, so the two-block
     * arrival check in the move control does not stop swimming, except where border clamping pulls
     * the target close.
     */
    private static final double DIRECTION_TARGET_DISTANCE = 300.0;
    /**
     * The last two of the four probe distances used by isDirectionClear; the first two are 10 and
     * 25 blocks.
     */
    private static final double OBSTACLE_CHECK_DISTANCE = 45.0;
    private static final double WATER_CHECK_DISTANCE = 75.0;
    /**
     * Magnitude range for the vertical part of a normal wander heading; chooseVerticalDirection
     * gives it a random sign before the heading is normalized.
     */
    private static final double MIN_VERTICAL_DIRECTION = 0.12;
    private static final double MAX_VERTICAL_DIRECTION = 0.34;
    /**
     * Blocks above the top of the body that isSurfaceClose scans for anything that is not water.
     */
    private static final int SURFACE_CHECK_HEIGHT = 20;
    /**
     * Blocks below the body that isSeaFloorClose scans for ground, counting from layer 0, so 29
     * layers in all.
     */
    private static final int SEAFLOOR_CHECK_DEPTH = 28;
    /**
     * Ticks an escape heading is held. A new escape that does not reverse direction is refused
     * during the first 90 of them.
     */
    private static final int SEAFLOOR_ESCAPE_TICKS = 180;
    /**
     * Upward and sideways weights of a seafloor escape heading; after normalizing, (0.55, 1.15)
     * points about 64 degrees above horizontal.
     */
    private static final double SEAFLOOR_ESCAPE_VERTICAL = 1.15;
    private static final double SEAFLOOR_ESCAPE_HORIZONTAL = 0.55;
    /**
     * The goal samples its position every 40 ticks; moving less than √2.25 = 1.5 blocks in that
     * time counts as stuck and starts a reversed escape.
     */
    private static final int STUCK_CHECK_INTERVAL = 40;
    private static final double STUCK_DISTANCE_SQUARED = 2.25;

    /**
     * Ticks until the next breach may begin. It starts at 600 for a new entity, is reset to 1200
     * after each completed breach and is held at 200 or more when an attempt is cancelled.
     */
    private int breachCooldown = 600;
    /**
     * Breach phases run in order: preparingBreach rises steeply, airborneBreach follows the launch
     * until the fall is faster than 0.5 per tick, then recoveringFromBreach dives nose-down until
     * 21 ticks in water or a landing out of it. The first three flags lock out the move control and
     * the wander goal.
     */
    private boolean preparingBreach = false;
    private int breachTicks = 0;
    private boolean recoveringFromBreach = false;
    private boolean airborneBreach = false;
    private int airborneTicks = 0;
    private int underwaterRecoveryTicks = 0;
    /**
     * Ticks of extra forward thrust left after a breach; each adds 0.35 per axis horizontally
     * along the look direction.
     */
    private int postBreachBoostTicks = 0;

    /**
     * The biome the leviathan is kept inside. Targets outside it are dropped, and the entity is
     * steered back whenever it leaves.
     */
    private static final ResourceLocation CRATER_EDGE_BIOME_ID =
            ResourceLocation.fromNamespaceAndPath("se", "crater_edge");

    /**
     * Half width of the square border centred on x = 0, z = 0, in blocks.
     */
    private static final double WORLD_BORDER_RADIUS = 1300.0;
    /**
     * Positions are clamped this many blocks inside the border.
     */
    private static final double WORLD_BORDER_HARD_MARGIN = 4.0;
    /**
     * Outward steering starts this many blocks inside the border.
     */
    private static final double WORLD_BORDER_SOFT_MARGIN = 100.0;
    /**
     * Velocity removed each tick from outward horizontal motion inside the soft margin.
     */
    private static final double WORLD_BORDER_STEERING_FORCE = 0.32;
    private static final double HABITAT_DIRECTION_CHECK_DISTANCE = 96.0;
    /**
     * Ticks between full searches while no return target is known.
     */
    private static final int HABITAT_SEARCH_INTERVAL_TICKS = 40;
    /**
     * findNearestCraterEdge walks square rings out to this radius, 16 blocks apart; the same step
     * spaces the samples in pushTargetDeeperIntoCraterEdge.
     */
    private static final int HABITAT_SEARCH_MAX_RADIUS = 2600;
    private static final int HABITAT_SEARCH_STEP = 16;
    /**
     * Each homeward tick sets motion to 0.58 × old + 0.48 × heading and clamps its length to 0.7
     * to 1.8. On a straight heading it settles at 0.48 / 0.42 ≈ 1.14 blocks per tick.
     */
    private static final double HABITAT_RETURN_ACCELERATION = 0.48;
    private static final double HABITAT_RETURN_MAX_SPEED = 1.8;
    private static final double HABITAT_RETURN_MIN_SPEED = 0.7;
    /**
     * Maximum yaw change in degrees per tick while forced home, far quicker than normal swimming.
     */
    private static final float HABITAT_RETURN_TURN_SPEED = 12.0F;
    /**
     * Furthest that pushTargetDeeperIntoCraterEdge moves a found target past the biome point first
     * found.
     */
    private static final double HABITAT_TARGET_DEPTH = 96.0;

    /**
     * Ticks left before the next full biome search; set to 0 so the next miss searches at once.
     */
    private int habitatSearchCooldown;
    /**
     * Current homeward destination; null means none is known yet.
     */
    private Vec3 cachedCraterEdgeTarget;
    /**
     * Last position at which the head was inside the biome, reused as a target if it still lies in
     * the biome.
     */
    private Vec3 lastKnownCraterEdgePosition;
    /**
     * True while the head is outside the biome; it makes the move control idle so that
     * forceReturnToCraterEdge alone drives motion.
     */
    private boolean forcedHabitatReturn;

    public GargantuanLeviathanEntity(EntityType<GargantuanLeviathanEntity> type, Level world) {
        super(type, world);
        xpReward = 0;
        setNoAi(false);
        // A zero malus means path cost in water is the same as on open ground for this mob.
        setPathfindingMalus(PathType.WATER, 0.0F);
        // Replaces the default move control with one that steers by writing velocity directly
        // instead of using the mob's forward input.
        moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                // While forced home, all movement input is zeroed and the velocity set by
                // forceReturnToCraterEdge is left alone.
                if (forcedHabitatReturn) {
                    setSpeed(0.0F);
                    setXxa(0.0F);
                    setYya(0.0F);
                    setZza(0.0F);
                    return;
                }

                // Breach phases set velocity in tick; returning here keeps this control from
                // overwriting it.
                if (isBreachMovementLocked()) {
                    return;
                }

                // Out of water, the control only bleeds off 4% of velocity per tick and never
                // thrusts, so a stranded body slows down.
                if (!isInWater()) {
                    setSpeed(0.0F);
                    setDeltaMovement(getDeltaMovement().scale(0.96));
                    return;
                }

                // Small lift every tick in water, applied before any thrust.
                setDeltaMovement(getDeltaMovement().add(0, 0.002, 0));

                // MOVE_TO is set by setWantedPosition from the wander goal or by the navigation of
                // the melee goal.
                if (this.operation == MoveControl.Operation.MOVE_TO) {
                    // The wanted point is clamped 4 blocks inside the border, so this control
                    // never heads outside it.
                    Vec3 allowedTarget = clampPointToWorldBorder(this.wantedX, this.wantedY, this.wantedZ);
                    double dx = allowedTarget.x - getX();
                    double dy = allowedTarget.y - getY();
                    double dz = allowedTarget.z - getZ();

                    double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                    double fullDistance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                    // Within 2 blocks it switches to WAIT, so the next tick takes the damping
                    // branch.
                    if (fullDistance < 2.0) {
                        this.operation = MoveControl.Operation.WAIT;
                        setSpeed(0.0F);
                        return;
                    }

                    // A living target selects the faster turn, quicker pitch change, stronger drag
                    // and stronger thrust.
                    boolean attacking = getTarget() != null && getTarget().isAlive();

                    // Yaw 0 faces +z: for dx = 0, dz = 10, atan2 gives 90 and minus 90 gives 0.
                    // Turning is capped per tick, so a 30 degree turn takes about 47 ticks while
                    // idle at 0.65 but 6 ticks at 5.0.
                    float targetYaw = (float)(Mth.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
                    float yawDifference = Mth.wrapDegrees(targetYaw - getYRot());
                    float maximumTurnSpeed = attacking ? AGGRO_TURN_SPEED : IDLE_TURN_SPEED;
                    yawDifference = Mth.clamp(yawDifference, -maximumTurnSpeed, maximumTurnSpeed);
                    setYRot(getYRot() + yawDifference);
                    yBodyRot = getYRot();
                    yHeadRot = getYRot();

                    // Pitch is negative when the target is above: dy = 10 over a horizontal 10
                    // gives -45, inside the ±50 clamp.
                    float targetPitch = -(float)(Math.atan2(dy, horizontalDistance) * (180D / Math.PI));
                    targetPitch = Mth.clamp(targetPitch, -50.0F, 50.0F);

                    float pitchLerp = attacking ? AGGRO_PITCH_LERP : IDLE_PITCH_LERP;
                    setXRot(Mth.lerp(pitchLerp, getXRot(), targetPitch));

                    // Thrust follows the current facing rather than the straight line to the
                    // target, so the body must turn before it swims there.
                    Vec3 forward = Vec3.directionFromRotation(getXRot(), getYRot());

                    // Velocity becomes v × drag + forward × acceleration, settling at acceleration
                    // / (1 - drag). With the wander modifier 1.0 that is 0.10 / 0.03 ≈ 3.3, and
                    // with the melee modifier 1.2 it is 0.216 / 0.05 ≈ 4.3 blocks per tick,
                    // counting this update alone.
                    double drag = attacking ? 0.95 : 0.97;
                    double acceleration = attacking ? 0.18 : 0.10;
                    // Only the modifier passed to setWantedPosition scales thrust here; the
                    // MOVEMENT_SPEED attribute is not read in this method.
                    double speedScale = Mth.clamp(this.speedModifier, 0.75, 1.5);
                    acceleration *= speedScale;

                    Vec3 currentMotion = getDeltaMovement();
                    setDeltaMovement(currentMotion.scale(drag).add(forward.scale(acceleration)));
                } else {
                    // With no move target, velocity decays 2% per tick.
                    Vec3 motion = getDeltaMovement();
                    setDeltaMovement(motion.scale(0.98));
                }
            }
        };
        // Applies the 6× scale from getDefaultDimensions to the bounding box.
        refreshDimensions();
    }

    /**
     * True in any of the three breach phases. The move control, both checks of the wander goal and
     * the yaw turn in enforceWorldBorder read it.
     */
    private boolean isBreachMovementLocked() {
        return this.preparingBreach
                || this.airborneBreach
                || this.recoveringFromBreach;
    }

    @Override
    protected PathNavigation createNavigation(Level world) {
        // Water-bound navigation keeps paths in water; the melee goal moves through it.
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Priority 1 melee goal, run at modifier 1.2. A hit is allowed when the attack cooldown
        // has passed, the target is in sight, and the squared distance is below own width squared
        // plus the target's width. For example, a width of 10 against a width of 0.6 reaches
        // √100.6 ≈ 10.03 blocks.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
            @Override
            protected boolean canPerformAttack(LivingEntity entity) {
                return this.isTimeToAttack()
                        && this.mob.distanceToSqr(entity) < (double)(this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth())
                        && this.mob.getSensing().hasLineOfSight(entity);
            }
        });

        // Retaliates against whatever hurt it, ahead of the nearest-entity target goals.
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));

        // Wandering shares the MOVE flag with the melee goal and only runs without a living
        // target, so the two never steer at once.
        this.goalSelector.addGoal(3, new DirectionalSwimmingGoal(this, 1.0D));

        // Players, then villagers, then golems, with no sight or reachability requirement; a
        // target outside the border or the biome is dropped on the next server tick.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
        this.targetSelector.addGoal(5, new NearestAttackableTargetGoal<>(this, Villager.class, false, false));
        this.targetSelector.addGoal(6, new NearestAttackableTargetGoal<>(this, AbstractGolem.class, false, false));
    }


    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // The animation event goes out only for a hit the parent reports as landed.
        boolean successfulHit = super.doHurtTarget(level, target);

        if (successfulHit) {
            // Tell clients to play the attack animation.
            level.broadcastEntityEvent(this, ATTACK_ANIMATION_EVENT);
        }

        return successfulHit;
    }

    @Override
    public void handleEntityEvent(byte eventId) {
        // On clients, stopping before starting restarts the animation from its first frame even
        // when hits come quickly one after another.
        if (eventId == ATTACK_ANIMATION_EVENT) {
            this.attackAnimationState.stop();
            this.attackAnimationState.start(this.tickCount);
            this.attackAnimationTicks = ATTACK_ANIMATION_LENGTH_TICKS;
            return;
        }

        super.handleEntityEvent(eventId);
    }

    /**
     * Wanders in long straight headings through open water while the head has no living target.
     * Each tick it checks for nearby seafloor and for lack of progress and turns those into upward
     * escapes. Headings are tested against blocks and water along the path before use, then bent
     * toward the home biome and away from the border. The result becomes a move target 300 blocks
     * ahead for the custom move control.
     */
    private static class DirectionalSwimmingGoal extends Goal {

        private final GargantuanLeviathanEntity gargantuan;
        private final double speedModifier;

        /**
         * Unit heading, or ZERO after stop; recomputed or bent every tick.
         */
        private Vec3 swimDirection = Vec3.ZERO;
        private Vec3 lastMovementCheckPosition = Vec3.ZERO;
        /**
         * Ticks left on the current normal heading.
         */
        private int directionTicks;
        /**
         * Ticks left in an escape; while above zero the normal heading timer is not consumed.
         */
        private int forcedEscapeTicks;
        /**
         * Ticks until the next stuck check, compared against lastMovementCheckPosition.
         */
        private int movementCheckTicks;

        private DirectionalSwimmingGoal(GargantuanLeviathanEntity gargantuan, double speedModifier) {
            this.gargantuan = gargantuan;
            this.speedModifier = speedModifier;
            // Claims movement and looking, so lower-priority goals with those flags are paused
            // while it runs.
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            return this.gargantuan.isInWater()
                    && !this.gargantuan.isBreachMovementLocked()
                    && (this.gargantuan.getTarget() == null || !this.gargantuan.getTarget().isAlive());
        }

        @Override
        public boolean canContinueToUse() {
            return this.gargantuan.isInWater()
                    && !this.gargantuan.isBreachMovementLocked()
                    && (this.gargantuan.getTarget() == null || !this.gargantuan.getTarget().isAlive());
        }

        @Override
        public void start() {
            // Resets the stuck check so time spent in an earlier run does not count as lack of
            // progress.
            this.lastMovementCheckPosition = this.gargantuan.position();
            this.movementCheckTicks = STUCK_CHECK_INTERVAL;
            this.forcedEscapeTicks = 0;
            this.chooseNewDirection(false);
        }

        @Override
        public void stop() {
            // Clears timers and heading so the next start picks a fresh direction.
            this.forcedEscapeTicks = 0;
            this.directionTicks = 0;
            this.swimDirection = Vec3.ZERO;
        }

        @Override
        public boolean requiresUpdateEveryTick() {
            // Runs tick on every game tick, not at the reduced rate goals get by default.
            return true;
        }

        @Override
        public void tick() {
            // A breach can begin while the goal is still running; skipping here leaves control to
            // the breach code.
            if (this.gargantuan.isBreachMovementLocked()) {
                return;
            }

            // Checked every tick; beginSeafloorEscape ignores non-reversing calls in the first 90
            // ticks of an escape, so this does not keep restarting one.
            if (this.isSeaFloorClose()) {
                this.beginSeafloorEscape(false);
            }

            // Every 40 ticks, less than 1.5 blocks of travel starts a reversed escape, which is
            // always accepted.
            this.movementCheckTicks--;
            if (this.movementCheckTicks <= 0) {
                Vec3 currentPosition = this.gargantuan.position();
                double distanceMovedSquared = currentPosition.distanceToSqr(this.lastMovementCheckPosition);
                if (distanceMovedSquared < STUCK_DISTANCE_SQUARED) {
                    this.beginSeafloorEscape(true);
                }
                this.lastMovementCheckPosition = currentPosition;
                this.movementCheckTicks = STUCK_CHECK_INTERVAL;
            }

            if (this.forcedEscapeTicks > 0) {
                this.forcedEscapeTicks--;

                // An escape heading is kept while still clear; otherwise a reversed escape picks a
                // new one.
                if (!this.isEscapeDirectionClear(this.swimDirection)) {
                    this.beginSeafloorEscape(true);
                }
            } else {
                this.directionTicks--;

                if (this.directionTicks <= 0) {
                    this.chooseNewDirection(false);
                }

                // Tested every tick, so terrain found ahead mid-heading forces a wide re-pick at
                // once.
                if (!this.isDirectionClear(this.swimDirection)) {
                    this.chooseNewDirection(true);
                }
            }

            // Applied after every heading choice, including escapes, so the habitat and border
            // rules can bend any of them.
            this.swimDirection = this.gargantuan.constrainDirectionToHabitat(this.swimDirection);

            // Clamped a second time so the point handed to the move control is inside the border.
            Vec3 targetPosition = this.gargantuan.position().add(this.swimDirection.scale(DIRECTION_TARGET_DISTANCE));
            targetPosition = this.gargantuan.clampPointToWorldBorder(targetPosition.x, targetPosition.y, targetPosition.z);
            this.gargantuan.getMoveControl().setWantedPosition(
                    targetPosition.x,
                    targetPosition.y,
                    targetPosition.z,
                    this.speedModifier
            );
        }

        /**
         * Tries random headings near the current yaw: 20 within ±45 degrees normally, or 40 within
         * ±180 when avoiding an obstacle. The first clear one is kept for 300 to 800 ticks; if
         * none is clear it escapes upward or turns away.
         */
        private void chooseNewDirection(boolean avoidingObstacle) {
            int attempts = avoidingObstacle ? 40 : 20;
            double yawVariation = avoidingObstacle ? 180.0 : 45.0;

            for (int i = 0; i < attempts; i++) {
                double yawDegrees = this.gargantuan.getYRot() + this.randomBetween(-yawVariation, yawVariation);
                double verticalDirection = this.chooseVerticalDirection();

                double yawRadians = Math.toRadians(yawDegrees);
                Vec3 candidateDirection = new Vec3(
                        -Math.sin(yawRadians),
                        verticalDirection,
                        Math.cos(yawRadians)
                ).normalize();

                if (this.isDirectionClear(candidateDirection)) {
                    this.swimDirection = candidateDirection;
                    this.directionTicks = MIN_TURN_INTERVAL_TICKS + this.gargantuan.getRandom().nextInt(EXTRA_TURN_INTERVAL_TICKS + 1);
                    return;
                }
            }

            if (this.isSeaFloorClose()) {
                this.beginSeafloorEscape(true);
            } else {
                this.beginObstacleEscape();
            }
        }

        /**
         * Aims roughly backwards, within ±80 degrees, diving if the surface is near and drifting
         * otherwise. It does not set forcedEscapeTicks, so normal steering resumes after a short
         * 80 or 60 tick heading.
         */
        private void beginObstacleEscape() {
            double baseYaw = this.gargantuan.getYRot() + 180.0;
            boolean surfaceClose = this.isSurfaceClose();

            for (int i = 0; i < 30; i++) {
                double yawDegrees = baseYaw + this.randomBetween(-80.0, 80.0);
                double verticalDirection = surfaceClose ? -this.randomBetween(0.30, 0.65) : this.randomBetween(-0.20, 0.35);

                double yawRadians = Math.toRadians(yawDegrees);
                Vec3 candidateDirection = new Vec3(
                        -Math.sin(yawRadians),
                        verticalDirection,
                        Math.cos(yawRadians)
                ).normalize();

                if (this.isDirectionClear(candidateDirection)) {
                    this.swimDirection = candidateDirection;
                    this.directionTicks = 80;
                    return;
                }
            }

            // Fallback when all 30 tries fail: straight behind, with a fixed dive or climb, even
            // if that path was not found clear.
            double yawRadians = Math.toRadians(baseYaw);
            this.swimDirection = new Vec3(
                    -Math.sin(yawRadians),
                    surfaceClose ? -0.65 : 0.35,
                    Math.cos(yawRadians)
            ).normalize();
            this.directionTicks = 60;
        }

        /**
         * Reversing calls always go ahead; other calls are refused while more than 90 of the 180
         * escape ticks remain.
         */
        private void beginSeafloorEscape(boolean reverseDirection) {
            if (this.forcedEscapeTicks > SEAFLOOR_ESCAPE_TICKS - 90 && !reverseDirection) {
                return;
            }

            double baseYaw = this.gargantuan.getYRot();
            if (reverseDirection) {
                baseYaw += 180.0;
            }

            // Up to 40 steep headings within ±85 degrees of the base yaw, each tested with the
            // shorter escape probes.
            for (int i = 0; i < 40; i++) {
                double yawDegrees = baseYaw + this.randomBetween(-85.0, 85.0);
                double yawRadians = Math.toRadians(yawDegrees);

                // Aim upward first. Small forward movement is allowed only while rising,
                // so the leviathan slides out of flat bottom areas instead of dragging on the floor.
                Vec3 escapeDirection = new Vec3(
                        -Math.sin(yawRadians) * SEAFLOOR_ESCAPE_HORIZONTAL,
                        SEAFLOOR_ESCAPE_VERTICAL,
                        Math.cos(yawRadians) * SEAFLOOR_ESCAPE_HORIZONTAL
                ).normalize();

                if (this.isEscapeDirectionClear(escapeDirection)) {
                    this.swimDirection = escapeDirection;
                    this.forcedEscapeTicks = SEAFLOOR_ESCAPE_TICKS;
                    this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
                    return;
                }
            }

            // Fallback: nearly vertical, about 0.98 upward after normalizing (0.2, 1.0), drifting
            // backwards.
            double reverseYawRadians = Math.toRadians(this.gargantuan.getYRot() + 180.0);
            this.swimDirection = new Vec3(
                    -Math.sin(reverseYawRadians) * 0.20,
                    1.0,
                    Math.cos(reverseYawRadians) * 0.20
            ).normalize();
            this.forcedEscapeTicks = SEAFLOOR_ESCAPE_TICKS;
            this.directionTicks = SEAFLOOR_ESCAPE_TICKS;
        }

        /**
         * A nearby surface takes priority and forces a dive; nearby ground forces a climb;
         * otherwise a random small climb or dive.
         */
        private double chooseVerticalDirection() {
            if (this.isSurfaceClose()) {
                return -this.randomBetween(0.24, 0.55);
            }

            if (this.isSeaFloorClose()) {
                return this.randomBetween(0.60, 1.15);
            }

            double verticalStrength = this.randomBetween(MIN_VERTICAL_DIRECTION, MAX_VERTICAL_DIRECTION);
            return this.gargantuan.getRandom().nextBoolean() ? verticalStrength : -verticalStrength;
        }

        /**
         * Looks for a block that is neither water nor air in 29 layers under the body, at the
         * centre and eight points around it. The ring radius is 35% of the width, kept within 6 to
         * 18, and the diagonal is half that but at least 3. For example, a width of 40 gives 14
         * and 7. Waterlogged blocks report water and so do not count as ground.
         */
        private boolean isSeaFloorClose() {
            double width = this.gargantuan.getBbWidth();
            int scanRadius = Mth.clamp((int)Math.ceil(width * 0.35), 6, 18);
            int bottomY = (int)Math.floor(this.gargantuan.getBoundingBox().minY) - 1;
            int centerX = Mth.floor(this.gargantuan.getX());
            int centerZ = Mth.floor(this.gargantuan.getZ());
            int diagonalRadius = Math.max(3, scanRadius / 2);

            int[][] horizontalOffsets = new int[][]{
                    {0, 0},
                    {scanRadius, 0},
                    {-scanRadius, 0},
                    {0, scanRadius},
                    {0, -scanRadius},
                    {diagonalRadius, diagonalRadius},
                    {-diagonalRadius, diagonalRadius},
                    {diagonalRadius, -diagonalRadius},
                    {-diagonalRadius, -diagonalRadius}
            };

            for (int[] offset : horizontalOffsets) {
                for (int depth = 0; depth <= SEAFLOOR_CHECK_DEPTH; depth++) {
                    BlockPos checkPosition = new BlockPos(centerX + offset[0], bottomY - depth, centerZ + offset[1]);
                    boolean containsWater = this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER);
                    boolean isAir = this.gargantuan.level().getBlockState(checkPosition).isAir();

                    if (!containsWater && !isAir) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * Reports true if any block in the 20 layers above the body top is not water, at the
         * centre and four side points. The side offset is a quarter of the width, kept within 3 to
         * 12. Air and solid blocks both count.
         */
        private boolean isSurfaceClose() {
            int topY = (int)Math.ceil(this.gargantuan.getBoundingBox().maxY);
            int centerX = Mth.floor(this.gargantuan.getX());
            int centerZ = Mth.floor(this.gargantuan.getZ());
            int sideOffset = Mth.clamp((int)Math.ceil(this.gargantuan.getBbWidth() * 0.25), 3, 12);

            int[][] horizontalOffsets = new int[][]{
                    {0, 0},
                    {sideOffset, 0},
                    {-sideOffset, 0},
                    {0, sideOffset},
                    {0, -sideOffset}
            };

            for (int[] offset : horizontalOffsets) {
                for (int height = 1; height <= SURFACE_CHECK_HEIGHT; height++) {
                    BlockPos checkPosition = new BlockPos(centerX + offset[0], topY + height, centerZ + offset[1]);
                    if (!this.gargantuan.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
                        return true;
                    }
                }
            }

            return false;
        }

        /**
         * A heading is clear only if, at 10, 25, 45 and 75 blocks along it, the moved bounding box
         * hits no blocks and the moved body still has water at all three sample heights. A
         * near-zero vector is never clear.
         */
        private boolean isDirectionClear(Vec3 direction) {
            if (direction.lengthSqr() < 0.0001) {
                return false;
            }

            Vec3 normalizedDirection = direction.normalize();
            double[] checkDistances = new double[]{10.0, 25.0, OBSTACLE_CHECK_DISTANCE, WATER_CHECK_DISTANCE};

            for (double checkDistance : checkDistances) {
                Vec3 offset = normalizedDirection.scale(checkDistance);
                if (!this.gargantuan.level().noCollision(this.gargantuan, this.gargantuan.getBoundingBox().move(offset))) {
                    return false;
                }

                if (!this.hasWaterAtMovedBody(normalizedDirection, checkDistance)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Lighter test for escapes: the box is probed at 6, 12, 20 and 30 blocks, but water is
         * checked at one point only, the moved entity position.
         */
        private boolean isEscapeDirectionClear(Vec3 direction) {
            if (direction.lengthSqr() < 0.0001) {
                return false;
            }

            Vec3 normalizedDirection = direction.normalize();
            double[] checkDistances = new double[]{6.0, 12.0, 20.0, 30.0};

            for (double checkDistance : checkDistances) {
                Vec3 offset = normalizedDirection.scale(checkDistance);
                if (!this.gargantuan.level().noCollision(this.gargantuan, this.gargantuan.getBoundingBox().move(offset))) {
                    return false;
                }

                Vec3 checkPosition = this.gargantuan.position().add(offset);
                if (!this.gargantuan.level().getFluidState(BlockPos.containing(checkPosition)).is(FluidTags.WATER)) {
                    return false;
                }
            }

            return true;
        }

        /**
         * The three samples lie one block above the box bottom, at the entity's position height
         * and one block below the box top, all on the moved centre column.
         */
        private boolean hasWaterAtMovedBody(Vec3 normalizedDirection, double distance) {
            double shiftX = normalizedDirection.x * distance;
            double shiftY = normalizedDirection.y * distance;
            double shiftZ = normalizedDirection.z * distance;

            // Check the lower, middle and upper parts of the body at the shifted position.
            double centerX = this.gargantuan.getX() + shiftX;
            double centerZ = this.gargantuan.getZ() + shiftZ;
            double lowerY = this.gargantuan.getBoundingBox().minY + 1.0 + shiftY;
            double middleY = this.gargantuan.getY() + shiftY;
            double upperY = this.gargantuan.getBoundingBox().maxY - 1.0 + shiftY;

            return this.isWaterAt(centerX, lowerY, centerZ)
                    && this.isWaterAt(centerX, middleY, centerZ)
                    && this.isWaterAt(centerX, upperY, centerZ);
        }

        /**
         * BlockPos.containing floors each coordinate to find the block.
         */
        private boolean isWaterAt(double x, double y, double z) {
            return this.gargantuan.level().getFluidState(BlockPos.containing(x, y, z)).is(FluidTags.WATER);
        }

        /**
         * Uniform in [minimum, maximum) from the entity's random source.
         */
        private double randomBetween(double minimum, double maximum) {
            return minimum + this.gargantuan.getRandom().nextDouble() * (maximum - minimum);
        }
    }

    @Override
    public net.minecraft.sounds.SoundEvent getAmbientSound() {
        // Looked up by id each time it is needed.
        return (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:gargantuan_levi_idle"));
    }

    @Override
    public void playAmbientSound() {
        // Shake effects are given on the server only; the sound itself is left to the parent
        // method.
        super.playAmbientSound();

        if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
            this.applyIdleRoarScreenShake(serverLevel);
        }
    }

    /**
     * Every player within 256 blocks gets the effect, since even amplifier 0 is applied. Strength
     * is (1 - d / 256) raised to 1.35, times 4 and floored. For example, at 64 blocks 0.75 to the
     * 1.35 is about 0.68, giving amplifier 2; at 200 blocks about 0.13, giving 0.
     */
    private void applyIdleRoarScreenShake(ServerLevel serverLevel) {
        Holder<MobEffect> screenShakeEffect = BuiltInRegistries.MOB_EFFECT
                .get(SCREEN_SHAKE_EFFECT_KEY)
                .orElse(null);

        if (screenShakeEffect == null) {
            return;
        }

        double maximumDistanceSquared = IDLE_ROAR_SHAKE_RADIUS * IDLE_ROAR_SHAKE_RADIUS;

        for (ServerPlayer player : serverLevel.players()) {
            double distanceSquared = player.distanceToSqr(this);
            if (distanceSquared > maximumDistanceSquared) {
                continue;
            }

            double normalizedDistance = Mth.clamp(Math.sqrt(distanceSquared) / IDLE_ROAR_SHAKE_RADIUS, 0.0, 1.0);
            double strength = Math.pow(1.0 - normalizedDistance, 1.35);
            int amplifier = Mth.clamp((int)Math.floor(strength * MAX_SCREEN_SHAKE_AMPLIFIER), 0, MAX_SCREEN_SHAKE_AMPLIFIER);

            // No ambient flag, no particles and no icon; the leviathan is passed as the effect
            // source.
            player.addEffect(new MobEffectInstance(screenShakeEffect, IDLE_ROAR_SHAKE_DURATION, amplifier, false, false, false), this);
        }
    }

    @Override
    public net.minecraft.sounds.SoundEvent getHurtSound(DamageSource damageSource) {
        return (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public net.minecraft.sounds.SoundEvent getDeathSound() {
        return (net.minecraft.sounds.SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        if (damageSource.is(DamageTypes.IN_FIRE)) {
            return false;
        }
        if (damageSource.getDirectEntity() instanceof AbstractArrow) {
            return false;
        }
        if (damageSource.is(DamageTypes.FALL)) {
            return false;
        }
        if (damageSource.is(DamageTypes.CACTUS)) {
            return false;
        }
        if (damageSource.is(DamageTypes.DROWN)) {
            return false;
        }
        if (damageSource.is(DamageTypes.DRAGON_BREATH)) {
            return false;
        }
        if (damageSource.is(DamageTypes.WITHER) || damageSource.is(DamageTypes.WITHER_SKULL)) {
            return false;
        }

        return super.hurtServer(level, damageSource, amount);
    }

    @Override
    public void tick() {
        // The parent tick moves the entity with last tick's velocity first; everything below sets
        // the velocity for the next tick.
        super.tick();

        if (!this.level().isClientSide()) {
            // Order matters: segments must exist before they are moved, and the return target must
            // be refreshed before forceReturnToCraterEdge steers toward it.
            this.ensureSegmentsExist();
            this.updateCraterEdgeReturnTarget();
            this.enforceWorldBorder();

            boolean returningToCraterEdge = this.forceReturnToCraterEdge();

            LivingEntity selectedTarget = this.getTarget();
            // Targets outside the border or outside the biome are dropped, so chases end at the
            // habitat edge.
            if (selectedTarget != null && (
                    !this.isInsideWorldBorder(selectedTarget.getX(), selectedTarget.getZ())
                            || !this.isCraterEdgeBiomeAt(BlockPos.containing(selectedTarget.getX(), selectedTarget.getY(), selectedTarget.getZ()))
            )) {
                this.setTarget(null);
            }

            if (this.breachCooldown > 0) {
                this.breachCooldown--;
            }

            LivingEntity currentTarget = this.getTarget();
            boolean hasLivingTarget = currentTarget != null && currentTarget.isAlive();

            // A live target cancels a breach still in preparation and ends a recovery once back in
            // water, returning control to the move control and the melee goal.
            if (hasLivingTarget) {
                if (this.preparingBreach) {
                    this.preparingBreach = false;
                    this.breachTicks = 0;
                    this.breachCooldown = Math.max(this.breachCooldown, 200);
                }

                if (this.recoveringFromBreach && this.isInWater()) {
                    this.recoveringFromBreach = false;
                    this.breachCooldown = 1200;
                    this.underwaterRecoveryTicks = 0;
                    this.breachTicks = 0;
                }
            }

            // A breach begins only in the biome, with no target, no breach phase running and the
            // cooldown at zero; being in water is not required.
            if (!returningToCraterEdge
                    && !this.preparingBreach
                    && !this.recoveringFromBreach
                    && !this.airborneBreach
                    && !hasLivingTarget
                    && this.breachCooldown <= 0) {
                this.preparingBreach = true;
                this.breachTicks = 0;
            }

            // Climbs at pitch -75. The horizontal part is cos 75 ≈ 0.26, scaled by 2.5 to about
            // 0.65 per tick, beside 1.0 per tick upward.
            if (this.preparingBreach) {
                this.setXRot(-75.0F);
                Vec3 rise = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
                this.setDeltaMovement(rise.x * 2.5, 1.0, rise.z * 2.5);

                // Launches as soon as the block above the entity's block position is air.
                BlockPos above = this.blockPosition().above();
                boolean hasAirAbove = this.level().getBlockState(above).isAir();

                if (hasAirAbove) {
                    this.performBreach();
                    this.preparingBreach = false;
                    this.airborneBreach = true;
                    this.airborneTicks = 0;
                } else if (++this.breachTicks > 200 || !this.level().getFluidState(above).is(FluidTags.WATER)) {
                    // A solid block or ice overhead cancels the attempt, and so does a climb still
                    // short of air after 200 ticks, as under a ceiling that stops the head higher up.
                    this.preparingBreach = false;
                    this.breachTicks = 0;
                    this.breachCooldown = Math.max(this.breachCooldown, 200);
                }
            }

            // Nose-down dive at pitch 55. In air it drifts forward and sinks a little more each
            // tick; in water it is driven down by 0.45 per tick. After 21 water ticks it ends with
            // the full cooldown and 80 boost ticks; a landing out of water ends it at once.
            if (this.recoveringFromBreach) {
                this.setXRot(55.0F);
                Vec3 motion = this.getDeltaMovement();
                Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());

                if (!this.isInWater()) {
                    this.setDeltaMovement(motion.x * 1.01 + forward.x * 0.10, motion.y - 0.02, motion.z * 1.01 + forward.z * 0.10);

                    // Coming down on land ends it too, with the full cooldown but no boost.
                    if (this.onGround()) {
                        this.recoveringFromBreach = false;
                        this.breachCooldown = 1200;
                        this.breachTicks = 0;
                        this.underwaterRecoveryTicks = 0;
                    }
                } else {
                    this.underwaterRecoveryTicks++;
                    this.setDeltaMovement(motion.x * 1.02 + forward.x * 0.25, motion.y - 0.45, motion.z * 1.02 + forward.z * 0.25);

                    if (this.underwaterRecoveryTicks > 20) {
                        this.recoveringFromBreach = false;
                        this.breachCooldown = 1200;
                        this.breachTicks = 0;
                        this.underwaterRecoveryTicks = 0;
                        this.postBreachBoostTicks = 80;
                    }
                }
            }

            // Pitch eases 15% per tick toward the flight path angle. A fall faster than 0.5 per
            // tick hands over to recovery.
            if (this.airborneBreach) {
                this.airborneTicks++;

                Vec3 motion = this.getDeltaMovement();
                double horizontal = Math.sqrt(motion.x * motion.x + motion.z * motion.z);

                if (horizontal > 0.01) {
                    float flightPitch = -(float)Math.toDegrees(Math.atan2(motion.y, horizontal));
                    this.setXRot(Mth.lerp(0.15F, this.getXRot(), flightPitch));
                }

                if (motion.y < -0.5) {
                    this.airborneBreach = false;
                    this.recoveringFromBreach = true;
                    this.airborneTicks = 0;
                    this.breachTicks = 0;
                }
            }

            // The boost pauses, rather than ends, while homeward or in a breach phase, since the
            // counter only drops when it is applied.
            if (!returningToCraterEdge
                    && this.postBreachBoostTicks > 0
                    && !this.preparingBreach
                    && !this.airborneBreach
                    && !this.recoveringFromBreach) {
                Vec3 forward = this.getLookAngle();

                this.setDeltaMovement(
                        this.getDeltaMovement().add(
                                forward.x * 0.35,
                                forward.y * 0.05,
                                forward.z * 0.35
                        )
                );

                this.postBreachBoostTicks--;
            }
        }

        if (!this.level().isClientSide()) {
            // Placed after all velocity changes so segments follow the position the head reached
            // this tick.
            this.updateSegments();
        }

        // Clients only run animations; all movement and segment logic above is server-only.
        if (this.level().isClientSide()) {
            this.animationState0.animateWhen(true, this.tickCount);

            if (this.attackAnimationTicks > 0) {
                this.attackAnimationTicks--;

                if (this.attackAnimationTicks <= 0) {
                    this.attackAnimationState.stop();
                }
            }
        }
        // Runs on both sides; the client list stays empty because segments are added only on the
        // server.
        this.segments.removeIf(segment -> segment == null || !segment.isAlive());
    }

    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Spawning only requires no colliding entities in the box.
        return world.isUnobstructed(this);
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        // Cannot drown in any fluid, including outside water.
        return false;
    }

    @Override
    public boolean isPushedByFluid() {
        // Water currents do not push the body.
        return false;
    }

    @Override
    public EntityDimensions getDefaultDimensions(Pose pose) {
        // Six times the size set for the entity type, for every pose.
        return super.getDefaultDimensions(pose).scale(6.0f);
    }

    /**
     * Spawns any missing segment index. The spawn point lies one link length behind the previous
     * segment or head, along the direction that existing segments already trail in. Segments spawn
     * facing the link in front immediately, and the type is looked up by id each call.
     */
    private void ensureSegmentsExist() {
        EntityType<GargantuanLeviathanSegmentsEntity> segmentType =
                (EntityType<GargantuanLeviathanSegmentsEntity>)EntityType.byString("se:gargantuan_leviathan_segments").orElse(null);

        if (segmentType == null) {
            return;
        }

        Vec3 backward = this.getSmoothedHeadBackwardDirection();
        Vec3 previousPosition = this.position();

        for (int index = 0; index < SEGMENT_COUNT; index++) {
            double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
            GargantuanLeviathanSegmentsEntity existing = this.getSegment(index);

            if (existing != null) {
                Vec3 existingDirection = existing.position().subtract(previousPosition);
                if (existingDirection.lengthSqr() > 0.000001) {
                    // An existing segment sets the trailing direction for the next missing one, so
                    // gaps are filled in line with the body.
                    backward = existingDirection.normalize();
                }
                previousPosition = existing.position();
                continue;
            }

            Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));
            GargantuanLeviathanSegmentsEntity segment = new GargantuanLeviathanSegmentsEntity(segmentType, this.level());
            segment.setHead(this);
            segment.setSegmentIndex(index);
            segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
            this.applySegmentRotation(segment, previousPosition.subtract(spawnPosition), true);
            this.level().addFreshEntity(segment);
            this.segments.add(segment);

            previousPosition = spawnPosition;
        }
    }

    /**
     * Blends the stored tail direction 35% of the way toward straight behind the current facing.
     * The method is called twice per server tick, by ensureSegmentsExist and updateSegments, so
     * the blend per tick is 1 - 0.65² ≈ 58%.
     */
    private Vec3 getSmoothedHeadBackwardDirection() {
        Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
        if (forward.lengthSqr() < 0.000001) {
            float yawRadians = (float)Math.toRadians(this.getYRot());
            forward = new Vec3(-Mth.sin(yawRadians), 0.0, Mth.cos(yawRadians));
        }

        Vec3 wantedBackward = forward.normalize().scale(-1.0);

        if (this.smoothedHeadBackward.lengthSqr() < 0.000001) {
            this.smoothedHeadBackward = wantedBackward;
        } else {
            Vec3 blended = this.smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);
            if (blended.lengthSqr() < 0.000001) {
                blended = wantedBackward;
            }
            this.smoothedHeadBackward = blended.normalize();
        }

        return this.smoothedHeadBackward;
    }

    /**
     * Rebuilds the chain from the head each tick. Segment 0 sits 11 blocks back along the smoothed
     * tail direction. Each later one blends its current direction from the segment ahead 20%
     * toward that segment's link, adds the side sway and sits 15 blocks back. Velocity is cleared
     * so segments are placed by position alone.
     */
    private void updateSegments() {
        Vec3 previousPosition = this.position();
        Vec3 previousBackward = this.getSmoothedHeadBackwardDirection();
        // Sway scales with speed up to 0.35 blocks per tick; at 0.175 it is half, and at rest
        // there is none.
        double movementFactor = Math.min(1.0, this.getDeltaMovement().length() / 0.35);

        for (int index = 0; index < SEGMENT_COUNT; index++) {
            GargantuanLeviathanSegmentsEntity segment = this.getSegment(index);
            if (segment == null || !segment.isAlive()) {
                continue;
            }

            double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
            Vec3 linkBackward;

            if (index == 0) {
                linkBackward = previousBackward;
            } else {
                Vec3 currentBackward = segment.position().subtract(previousPosition);
                if (currentBackward.lengthSqr() < 0.000001) {
                    currentBackward = previousBackward;
                } else {
                    currentBackward = currentBackward.normalize();
                }

                Vec3 blended = currentBackward.lerp(previousBackward, BODY_LINK_SMOOTHING);
                if (blended.lengthSqr() < 0.000001) {
                    blended = previousBackward;
                }
                linkBackward = blended.normalize();
            }

            // Sway grows toward the tail: index 0 gets 0.15 + 0.85 / 32 ≈ 0.18 of full strength
            // and index 31 gets 1.0.
            double bodyProgress = (index + 1) / (double)SEGMENT_COUNT;
            double strengthAlongBody = 0.15 + bodyProgress * 0.85;
            double wave = Math.sin(this.tickCount * BODY_SWING_SPEED - index * BODY_SWING_PHASE)
                    * BODY_SWING_STRENGTH
                    * strengthAlongBody
                    * movementFactor;

            Vec3 sideDirection = this.getBodySideDirection(linkBackward);
            Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));
            if (swungBackward.lengthSqr() < 0.000001) {
                swungBackward = linkBackward;
            } else {
                swungBackward = swungBackward.normalize();
            }

            // Only the direction is swung, so link length stays fixed.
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
     * Sideways axis for the sway: up crossed with the body direction, or the x axis when the body
     * is nearly vertical. For example, (0, 1, 0) × (0, 0, 1) = (1, 0, 0).
     */
    private Vec3 getBodySideDirection(Vec3 bodyDirection) {
        if (bodyDirection.lengthSqr() < 0.000001) {
            return new Vec3(1.0, 0.0, 0.0);
        }

        Vec3 normalized = bodyDirection.normalize();
        Vec3 referenceAxis = Math.abs(normalized.y) > 0.92 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
        Vec3 side = referenceAxis.cross(normalized);

        if (side.lengthSqr() < 0.000001) {
            return new Vec3(1.0, 0.0, 0.0);
        }

        return side.normalize();
    }

    /**
     * Turns a segment to face the one in front, snapping on spawn and otherwise easing 35% per
     * tick. Body and head yaw are set equal to yaw. A zero-length facing leaves rotation
     * unchanged.
     */
    private void applySegmentRotation(GargantuanLeviathanSegmentsEntity segment, Vec3 facing, boolean immediate) {
        if (facing.lengthSqr() < 0.000001) {
            return;
        }

        float targetYaw = (float)(Math.atan2(facing.z, facing.x) * (180D / Math.PI)) - 90.0F;
        float horizontal = (float)Math.sqrt(facing.x * facing.x + facing.z * facing.z);
        float targetPitch = -(float)(Math.atan2(facing.y, horizontal) * (180D / Math.PI));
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
     * Linear search by stored index over live entries; null marks the index as missing for
     * ensureSegmentsExist.
     */
    private GargantuanLeviathanSegmentsEntity getSegment(int index) {
        for (GargantuanLeviathanSegmentsEntity segment : segments) {
            if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
                return segment;
            }
        }

        return null;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Never despawns by distance and is always saved, so the head and its segment list
        // persist.
        return false;
    }

    @Override
    public boolean requiresCustomPersistence() {
        return true;
    }

    @Override
    protected float getSoundVolume() {
        // Louder than default, so its sounds carry much further.
        return 15.0F;
    }

    @Override
    public void remove(RemovalReason reason) {
        // Discards all segments with the head on the server, whatever the removal reason.
        super.remove(reason);

        if (!this.level().isClientSide()) {
            for (GargantuanLeviathanSegmentsEntity segment : this.segments) {
                if (segment != null && segment.isAlive()) {
                    segment.discard();
                }
            }
            this.segments.clear();
        }
    }

    /**
     * Compares the biome's registry key; a biome without a key never matches.
     */
    private boolean isCraterEdgeBiomeAt(BlockPos position) {
        Holder<Biome> biome = this.level().getBiome(position);
        return biome.unwrapKey().isPresent()
                && biome.unwrapKey().get().location().equals(CRATER_EDGE_BIOME_ID);
    }

    private boolean isInCraterEdgeBiome() {
        return this.isCraterEdgeBiomeAt(this.blockPosition());
    }

    /**
     * Biomes vary with height, so a column is sampled at the current height, then at 100, 64, 32,
     * 0 and -32. The first match is returned as a block centre.
     */
    private Vec3 craterEdgeTargetAt(int x, int z) {
        int currentY = this.blockPosition().getY();
        int[] sampleHeights = new int[]{currentY, 100, 64, 32, 0, -32};

        for (int sampleY : sampleHeights) {
            BlockPos sample = new BlockPos(x, sampleY, z);
            if (this.isCraterEdgeBiomeAt(sample)) {
                return new Vec3(x + 0.5, sampleY + 0.5, z + 0.5);
            }
        }

        return null;
    }

    /**
     * Inside the biome it records the position and clears any search. Outside, it first reuses the
     * last inside position if that is still in the biome and the border, and otherwise runs a full
     * search every 40 ticks.
     */
    private void updateCraterEdgeReturnTarget() {
        if (this.isInCraterEdgeBiome()) {
            this.forcedHabitatReturn = false;
            this.lastKnownCraterEdgePosition = this.position();
            this.cachedCraterEdgeTarget = null;
            this.habitatSearchCooldown = 0;
            return;
        }

        if (this.cachedCraterEdgeTarget == null && this.lastKnownCraterEdgePosition != null) {
            BlockPos rememberedPosition = BlockPos.containing(this.lastKnownCraterEdgePosition);
            if (this.isInsideWorldBorder(this.lastKnownCraterEdgePosition.x, this.lastKnownCraterEdgePosition.z)
                    && this.isCraterEdgeBiomeAt(rememberedPosition)) {
                this.cachedCraterEdgeTarget = this.lastKnownCraterEdgePosition;
            }
        }

        if (this.cachedCraterEdgeTarget == null) {
            if (this.habitatSearchCooldown > 0) {
                this.habitatSearchCooldown--;
                return;
            }

            this.habitatSearchCooldown = HABITAT_SEARCH_INTERVAL_TICKS;
            this.cachedCraterEdgeTarget = this.findNearestCraterEdge();
        }
    }

    /**
     * Outside the biome this takes over: it drops the target, stops navigation and cancels a
     * breach in preparation. In water it also ends all breach phases and swims toward the cached
     * target. Out of water, airborne and recovery phases keep running. Returning true blocks new
     * breaches and the post-breach boost.
     */
    private boolean forceReturnToCraterEdge() {
        if (this.isInCraterEdgeBiome()) {
            this.forcedHabitatReturn = false;
            return false;
        }

        this.forcedHabitatReturn = true;

        this.setTarget(null);
        this.getNavigation().stop();

        if (this.preparingBreach) {
            this.preparingBreach = false;
            this.breachTicks = 0;
            this.breachCooldown = Math.max(this.breachCooldown, 200);
        }

        if (!this.isInWater()) {
            return true;
        }

        this.airborneBreach = false;
        this.recoveringFromBreach = false;
        this.airborneTicks = 0;
        this.underwaterRecoveryTicks = 0;
        this.postBreachBoostTicks = 0;

        Vec3 target = this.cachedCraterEdgeTarget;
        if (target == null) {
            // With no target known yet, motion is damped 45% per tick while the search cooldown
            // runs.
            this.setDeltaMovement(this.getDeltaMovement().scale(0.55));
            return true;
        }

        // The pushed target is stored back, so later ticks push again from it and it can keep
        // moving along that line while the biome continues.
        target = this.pushTargetDeeperIntoCraterEdge(target);
        this.cachedCraterEdgeTarget = target;

        Vec3 toTarget = target.subtract(this.position());
        // Within 4 blocks the target and the remembered position are dropped, so a new search
        // runs next tick if still outside.
        if (toTarget.lengthSqr() < 16.0) {
            this.cachedCraterEdgeTarget = null;
            this.lastKnownCraterEdgePosition = null;
            this.habitatSearchCooldown = 0;
            this.setDeltaMovement(this.getDeltaMovement().scale(0.45));
            return true;
        }

        Vec3 desiredDirection = toTarget.normalize();
        // Only the horizontal part is bent away from the border; the climb or dive toward the
        // target is kept.
        Vec3 horizontalDirection = new Vec3(desiredDirection.x, 0.0, desiredDirection.z);
        if (horizontalDirection.lengthSqr() > 0.0001) {
            horizontalDirection = this.constrainDirectionToWorldBorder(horizontalDirection.normalize());
            desiredDirection = new Vec3(horizontalDirection.x, desiredDirection.y, horizontalDirection.z).normalize();
        }

        float wantedYaw = (float)(Math.atan2(desiredDirection.z, desiredDirection.x) * (180D / Math.PI)) - 90.0F;
        float yawDifference = Mth.wrapDegrees(wantedYaw - this.getYRot());
        yawDifference = Mth.clamp(yawDifference, -HABITAT_RETURN_TURN_SPEED, HABITAT_RETURN_TURN_SPEED);
        this.setYRot(this.getYRot() + yawDifference);
        this.yBodyRot = this.getYRot();
        this.yHeadRot = this.getYRot();

        double horizontalLength = Math.sqrt(desiredDirection.x * desiredDirection.x + desiredDirection.z * desiredDirection.z);
        float wantedPitch = -(float)Math.toDegrees(Math.atan2(desiredDirection.y, horizontalLength));
        wantedPitch = Mth.clamp(wantedPitch, -55.0F, 55.0F);
        this.setXRot(Mth.lerp(0.22F, this.getXRot(), wantedPitch));

        Vec3 currentMotion = this.getDeltaMovement();
        Vec3 newMotion = currentMotion.scale(0.58).add(desiredDirection.scale(HABITAT_RETURN_ACCELERATION));
        double speed = newMotion.length();
        if (speed < HABITAT_RETURN_MIN_SPEED) {
            newMotion = desiredDirection.scale(HABITAT_RETURN_MIN_SPEED);
        } else if (speed > HABITAT_RETURN_MAX_SPEED) {
            newMotion = newMotion.normalize().scale(HABITAT_RETURN_MAX_SPEED);
        }

        this.setDeltaMovement(newMotion);
        // Flags the changed velocity for sending to clients.
        this.hasImpulse = true;
        return true;
    }

    /**
     * Moves the target up to 96 blocks further along the horizontal line from the entity, in
     * 16-block steps. It keeps the last step still inside the biome at the target's height and
     * stops at the first step outside the biome or border.
     */
    private Vec3 pushTargetDeeperIntoCraterEdge(Vec3 firstTarget) {
        Vec3 horizontal = new Vec3(firstTarget.x - this.getX(), 0.0, firstTarget.z - this.getZ());
        if (horizontal.lengthSqr() < 0.0001) {
            return firstTarget;
        }

        Vec3 direction = horizontal.normalize();
        Vec3 deepest = firstTarget;

        for (double extra = HABITAT_SEARCH_STEP; extra <= HABITAT_TARGET_DEPTH; extra += HABITAT_SEARCH_STEP) {
            Vec3 candidate = firstTarget.add(direction.scale(extra));
            if (!this.isInsideWorldBorder(candidate.x, candidate.z)) {
                break;
            }

            BlockPos candidatePos = BlockPos.containing(candidate.x, firstTarget.y, candidate.z);
            if (!this.isCraterEdgeBiomeAt(candidatePos)) {
                break;
            }

            deepest = new Vec3(candidate.x, firstTarget.y, candidate.z);
        }

        return deepest;
    }

    /**
     * Searches square rings around the entity, nearest ring first, 16 blocks apart up to 2600. The
     * north and south edges include the corners and the west and east edges do not, so ring radius
     * r has r / 2 sample columns; for example, r = 16 has 8. Points outside the border are
     * skipped, and the first match wins.
     */
    private Vec3 findNearestCraterEdge() {
        BlockPos origin = this.blockPosition();

        for (int radius = HABITAT_SEARCH_STEP; radius <= HABITAT_SEARCH_MAX_RADIUS; radius += HABITAT_SEARCH_STEP) {
            for (int offset = -radius; offset <= radius; offset += HABITAT_SEARCH_STEP) {
                int northX = origin.getX() + offset;
                int northZ = origin.getZ() - radius;
                if (this.isInsideWorldBorder(northX, northZ)) {
                    Vec3 found = this.craterEdgeTargetAt(northX, northZ);
                    if (found != null) {
                        return found;
                    }
                }

                int southX = origin.getX() + offset;
                int southZ = origin.getZ() + radius;
                if (this.isInsideWorldBorder(southX, southZ)) {
                    Vec3 found = this.craterEdgeTargetAt(southX, southZ);
                    if (found != null) {
                        return found;
                    }
                }
            }

            for (int offset = -radius + HABITAT_SEARCH_STEP; offset <= radius - HABITAT_SEARCH_STEP; offset += HABITAT_SEARCH_STEP) {
                int westX = origin.getX() - radius;
                int westZ = origin.getZ() + offset;
                if (this.isInsideWorldBorder(westX, westZ)) {
                    Vec3 found = this.craterEdgeTargetAt(westX, westZ);
                    if (found != null) {
                        return found;
                    }
                }

                int eastX = origin.getX() + radius;
                int eastZ = origin.getZ() + offset;
                if (this.isInsideWorldBorder(eastX, eastZ)) {
                    Vec3 found = this.craterEdgeTargetAt(eastX, eastZ);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Square test; y is ignored.
     */
    private boolean isInsideWorldBorder(double x, double z) {
        return x >= -WORLD_BORDER_RADIUS
                && x <= WORLD_BORDER_RADIUS
                && z >= -WORLD_BORDER_RADIUS
                && z <= WORLD_BORDER_RADIUS;
    }

    /**
     * Clamps x and z to ±1296, leaving y unchanged.
     */
    private Vec3 clampPointToWorldBorder(double x, double y, double z) {
        double minimum = -WORLD_BORDER_RADIUS + WORLD_BORDER_HARD_MARGIN;
        double maximum = WORLD_BORDER_RADIUS - WORLD_BORDER_HARD_MARGIN;

        return new Vec3(
                Mth.clamp(x, minimum, maximum),
                y,
                Mth.clamp(z, minimum, maximum)
        );
    }

    /**
     * First bends the heading away from the border. Outside the biome with a known target,
     * horizontal heading becomes 20% requested and 80% toward the target, keeping vertical.
     * Inside, it keeps the heading if 32, 64 and 96 blocks ahead stay in biome, else tries turns
     * of growing size and finally a full turn.
     */
    private Vec3 constrainDirectionToHabitat(Vec3 requestedDirection) {
        if (requestedDirection.lengthSqr() < 0.0001) {
            return requestedDirection;
        }

        Vec3 direction = this.constrainDirectionToWorldBorder(requestedDirection);

        if (!this.isInCraterEdgeBiome()) {
            if (this.cachedCraterEdgeTarget != null) {
                Vec3 returnDirection = this.cachedCraterEdgeTarget.subtract(this.position());
                if (returnDirection.lengthSqr() > 0.0001) {
                    Vec3 horizontalReturn = new Vec3(returnDirection.x, 0.0, returnDirection.z).normalize();
                    Vec3 horizontalRequested = new Vec3(direction.x, 0.0, direction.z);

                    if (horizontalRequested.lengthSqr() < 0.0001) {
                        horizontalRequested = horizontalReturn;
                    } else {
                        horizontalRequested = horizontalRequested.normalize();
                    }

                    Vec3 blended = horizontalRequested.scale(0.20).add(horizontalReturn.scale(0.80));
                    if (blended.lengthSqr() > 0.0001) {
                        direction = new Vec3(blended.normalize().x, direction.y, blended.normalize().z).normalize();
                    }
                }
            }

            return this.constrainDirectionToWorldBorder(direction);
        }

        if (this.directionRemainsInCraterEdge(direction)) {
            return direction;
        }

        // Alternating left and right turns, smallest first, so the chosen heading is the least
        // change that stays in the biome.
        double[] turnAngles = new double[]{25.0, -25.0, 50.0, -50.0, 75.0, -75.0, 105.0, -105.0, 145.0, -145.0, 180.0};
        for (double turnAngle : turnAngles) {
            Vec3 candidate = this.rotateHorizontal(direction, turnAngle);
            candidate = this.constrainDirectionToWorldBorder(candidate);

            if (this.directionRemainsInCraterEdge(candidate)) {
                return candidate;
            }
        }

        return this.constrainDirectionToWorldBorder(this.rotateHorizontal(direction, 180.0));
    }

    /**
     * Samples at the entity's current height, not along the heading's climb.
     */
    private boolean directionRemainsInCraterEdge(Vec3 direction) {
        if (direction.lengthSqr() < 0.0001) {
            return false;
        }

        Vec3 normalized = direction.normalize();
        double[] distances = new double[]{32.0, 64.0, 96.0};

        for (double distance : distances) {
            Vec3 sample = this.position().add(normalized.scale(distance));
            if (!this.isInsideWorldBorder(sample.x, sample.z)
                    || !this.isCraterEdgeBiomeAt(BlockPos.containing(sample.x, this.getY(), sample.z))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Rotates about the vertical axis, then normalizes including y. For example, (0, 0, 1) turned
     * 90 degrees becomes (-1, 0, 0).
     */
    private Vec3 rotateHorizontal(Vec3 direction, double degrees) {
        double radians = Math.toRadians(degrees);
        double cosine = Math.cos(radians);
        double sine = Math.sin(radians);

        double x = direction.x * cosine - direction.z * sine;
        double z = direction.x * sine + direction.z * cosine;
        Vec3 rotated = new Vec3(x, direction.y, z);

        return rotated.lengthSqr() < 0.0001 ? direction : rotated.normalize();
    }

    /**
     * Within 100 blocks of an edge, an outward x or z part is scaled by -2s, where s grows from 0
     * at the margin to 1 at the edge. For example, at x = 1250 s is 0.5 and factor 1, so the
     * outward part flips; at x = 1225 it drops to -0.5 times.
     */
    private Vec3 constrainDirectionToWorldBorder(Vec3 requestedDirection) {
        if (requestedDirection.lengthSqr() < 0.0001) {
            return requestedDirection;
        }

        Vec3 direction = requestedDirection.normalize();
        double x = this.getX();
        double z = this.getZ();

        double correctedX = direction.x;
        double correctedZ = direction.z;

        if (x > WORLD_BORDER_RADIUS - WORLD_BORDER_SOFT_MARGIN && correctedX > 0.0) {
            double strength = 1.0 - ((WORLD_BORDER_RADIUS - x) / WORLD_BORDER_SOFT_MARGIN);
            correctedX -= correctedX * (1.0 + Mth.clamp(strength, 0.0, 1.0) * 2.0);
        }

        if (x < -WORLD_BORDER_RADIUS + WORLD_BORDER_SOFT_MARGIN && correctedX < 0.0) {
            double strength = 1.0 - ((x + WORLD_BORDER_RADIUS) / WORLD_BORDER_SOFT_MARGIN);
            correctedX -= correctedX * (1.0 + Mth.clamp(strength, 0.0, 1.0) * 2.0);
        }

        if (z > WORLD_BORDER_RADIUS - WORLD_BORDER_SOFT_MARGIN && correctedZ > 0.0) {
            double strength = 1.0 - ((WORLD_BORDER_RADIUS - z) / WORLD_BORDER_SOFT_MARGIN);
            correctedZ -= correctedZ * (1.0 + Mth.clamp(strength, 0.0, 1.0) * 2.0);
        }

        if (z < -WORLD_BORDER_RADIUS + WORLD_BORDER_SOFT_MARGIN && correctedZ < 0.0) {
            double strength = 1.0 - ((z + WORLD_BORDER_RADIUS) / WORLD_BORDER_SOFT_MARGIN);
            correctedZ -= correctedZ * (1.0 + Mth.clamp(strength, 0.0, 1.0) * 2.0);
        }

        Vec3 corrected = new Vec3(correctedX, direction.y, correctedZ);
        // If nothing is left horizontally or vertically, it returns the heading turned around.
        return corrected.lengthSqr() < 0.0001 ? this.rotateHorizontal(direction, 180.0) : corrected.normalize();
    }

    /**
     * Past the border, the entity is placed 4 blocks inside, its outward velocity is reflected at
     * 70% and at least 0.35, its target and path are cleared, and it faces the new motion. Inside
     * the soft margin, outward motion loses 0.32 per tick. For example, x = 1305 moving +1.0
     * becomes 1296 moving -0.7.
     */
    private void enforceWorldBorder() {
        Vec3 motion = this.getDeltaMovement();
        double correctedX = this.getX();
        double correctedZ = this.getZ();
        boolean hitX = false;
        boolean hitZ = false;
        boolean steeringApplied = false;

        if (correctedX > WORLD_BORDER_RADIUS) {
            correctedX = WORLD_BORDER_RADIUS - WORLD_BORDER_HARD_MARGIN;
            if (motion.x > 0.0) {
                motion = new Vec3(-Math.max(0.35, motion.x * 0.70), motion.y, motion.z);
            }
            hitX = true;
        } else if (correctedX < -WORLD_BORDER_RADIUS) {
            correctedX = -WORLD_BORDER_RADIUS + WORLD_BORDER_HARD_MARGIN;
            if (motion.x < 0.0) {
                motion = new Vec3(Math.max(0.35, -motion.x * 0.70), motion.y, motion.z);
            }
            hitX = true;
        }

        if (correctedZ > WORLD_BORDER_RADIUS) {
            correctedZ = WORLD_BORDER_RADIUS - WORLD_BORDER_HARD_MARGIN;
            if (motion.z > 0.0) {
                motion = new Vec3(motion.x, motion.y, -Math.max(0.35, motion.z * 0.70));
            }
            hitZ = true;
        } else if (correctedZ < -WORLD_BORDER_RADIUS) {
            correctedZ = -WORLD_BORDER_RADIUS + WORLD_BORDER_HARD_MARGIN;
            if (motion.z < 0.0) {
                motion = new Vec3(motion.x, motion.y, Math.max(0.35, -motion.z * 0.70));
            }
            hitZ = true;
        }

        if (hitX || hitZ) {
            this.setPos(correctedX, this.getY(), correctedZ);
            this.getNavigation().stop();
            this.setTarget(null);

            if (motion.x * motion.x + motion.z * motion.z > 0.0001) {
                float turnYaw = (float)(Math.atan2(motion.z, motion.x) * (180D / Math.PI)) - 90.0F;
                this.setYRot(turnYaw);
                this.yBodyRot = turnYaw;
                this.yHeadRot = turnYaw;
            }
        }

        if (correctedX > WORLD_BORDER_RADIUS - WORLD_BORDER_SOFT_MARGIN && motion.x > 0.0) {
            motion = motion.add(-WORLD_BORDER_STEERING_FORCE, 0.0, 0.0);
            steeringApplied = true;
        } else if (correctedX < -WORLD_BORDER_RADIUS + WORLD_BORDER_SOFT_MARGIN && motion.x < 0.0) {
            motion = motion.add(WORLD_BORDER_STEERING_FORCE, 0.0, 0.0);
            steeringApplied = true;
        }

        if (correctedZ > WORLD_BORDER_RADIUS - WORLD_BORDER_SOFT_MARGIN && motion.z > 0.0) {
            motion = motion.add(0.0, 0.0, -WORLD_BORDER_STEERING_FORCE);
            steeringApplied = true;
        } else if (correctedZ < -WORLD_BORDER_RADIUS + WORLD_BORDER_SOFT_MARGIN && motion.z < 0.0) {
            motion = motion.add(0.0, 0.0, WORLD_BORDER_STEERING_FORCE);
            steeringApplied = true;
        }

        // The move control is locked during breaches, so yaw is turned here to match the steered
        // flight.
        if (steeringApplied && this.isBreachMovementLocked() && motion.x * motion.x + motion.z * motion.z > 0.0001) {
            float turnYaw = (float)(Math.atan2(motion.z, motion.x) * (180D / Math.PI)) - 90.0F;
            this.setYRot(turnYaw);
            this.yBodyRot = turnYaw;
            this.yHeadRot = turnYaw;
        }

        this.setDeltaMovement(motion);
    }

    /**
     * Picks a horizontal launch heading: forward, or toward the return target when outside the
     * biome. Candidates within ±180 degrees are bent from the border; the first whose point 320
     * blocks ahead is inside the border and, when in the biome, still in it is used.
     */
    private Vec3 getSafeBreachDirection() {
        Vec3 forward = new Vec3(this.getLookAngle().x, 0.0, this.getLookAngle().z);
        if (forward.lengthSqr() < 0.0001) {
            forward = new Vec3(0.0, 0.0, 1.0);
        } else {
            forward = forward.normalize();
        }

        if (!this.isInCraterEdgeBiome() && this.cachedCraterEdgeTarget != null) {
            Vec3 towardBiome = this.cachedCraterEdgeTarget.subtract(this.position());
            if (towardBiome.x * towardBiome.x + towardBiome.z * towardBiome.z > 0.0001) {
                forward = new Vec3(towardBiome.x, 0.0, towardBiome.z).normalize();
            }
        }

        double[] angles = new double[]{0.0, 20.0, -20.0, 40.0, -40.0, 65.0, -65.0, 90.0, -90.0, 135.0, -135.0, 180.0};
        for (double angle : angles) {
            Vec3 candidate = this.constrainDirectionToWorldBorder(this.rotateHorizontal(forward, angle));
            Vec3 sample = this.position().add(candidate.scale(320.0));

            if (this.isInsideWorldBorder(sample.x, sample.z)
                    && (!this.isInCraterEdgeBiome() || this.isCraterEdgeBiomeAt(BlockPos.containing(sample.x, this.getY(), sample.z)))) {
                return candidate;
            }
        }

        return this.constrainDirectionToWorldBorder(this.rotateHorizontal(forward, 180.0));
    }

    /**
     * The launch velocity is 26 per tick horizontally and 7 upward, after the body has been turned
     * to face the launch heading.
     */
    private void performBreach() {
        Vec3 breachDirection = this.getSafeBreachDirection();
        float breachYaw = (float)(Math.atan2(breachDirection.z, breachDirection.x) * (180D / Math.PI)) - 90.0F;
        this.setYRot(breachYaw);
        this.yBodyRot = breachYaw;
        this.yHeadRot = breachYaw;

        this.setDeltaMovement(
                breachDirection.x * 26.0,
                7.0,
                breachDirection.z * 26.0
        );
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // No natural spawn placement is registered.
    }

    /**
     * Speed and swim speed here are not read by the custom move control shown above, which uses
     * fixed thrust values.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 6.3);
        builder = builder.add(Attributes.MAX_HEALTH, 800);
        builder = builder.add(Attributes.ARMOR, 40);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 100);
        builder = builder.add(Attributes.FOLLOW_RANGE, 256);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 2);
        builder = builder.add(NeoForgeMod.SWIM_SPEED, 6.3);
        return builder;
    }
}
