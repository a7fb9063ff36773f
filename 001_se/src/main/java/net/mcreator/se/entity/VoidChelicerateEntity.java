/*
 * Defines a water-bound hunting mob that swims toward players and villagers, grabs whatever it
 * strikes as a passenger, thrashes around with it, and drags a chain of separate tail-segment
 * entities behind it. Each server tick, the base entity tick first runs the goals and the custom
 * move control. Then tick updates the surface anti-stuck counters, advances the grab, respawns
 * missing tail segments and lays the whole chain out behind the head. The move control and the
 * grab share the surface-escape counter. The synced GRABBING flag tells the move control, the
 * sounds and the client animations when the grab owns movement. Roars reach the client as a synced
 * counter that, on each increase, restarts a fixed-length animation.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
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

/**
 * Pathfinding mob whose movement is overridden in water. While a grab is active, velocity is set
 * directly by tickGrab instead of by navigation.
 */
public class VoidChelicerateEntity extends PathfinderMob {
    /**
     * Client-only animation states: 0 plays while idle, 1 while moving horizontally, 2 during a
     * roar, and 3 while grabbing. tick switches them on the client side only.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();

    /**
     * Forty ticks at twenty ticks per second, so the roar animation is stopped two seconds after
     * it starts.
     */
    private static final int ROAR_ANIMATION_LENGTH_TICKS = 40;
    /**
     * Counter rather than a flag: every roar raises it by one, so the client can spot each new
     * roar even when two come in a row.
     */
    private static final EntityDataAccessor<Integer> ROAR_ANIMATION_SEQUENCE =
            SynchedEntityData.defineId(VoidChelicerateEntity.class, EntityDataSerializers.INT);

    /**
     * Synced so the client can choose the grab animation and silence ambient sounds while the
     * server holds a victim.
     */
    private static final EntityDataAccessor<Boolean> GRABBING =
            SynchedEntityData.defineId(VoidChelicerateEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Registry id that ensureTailSegmentsExist resolves every tick; if no type is registered under
     * it, no segments are spawned.
     */
    private static final String SEGMENT_ENTITY_ID = "se:void_chelicerate_tail";
    /**
     * Indices 0 to 10. The first link is 2.4 blocks and each later one is 3.0, so the last segment
     * sits 2.4 + 10 × 3.0 = 32.4 blocks behind the head when the chain is straight.
     */
    private static final int SEGMENT_COUNT = 11;

    // Первый сегмент держу ближе к корпусу.
    private static final double FIRST_SEGMENT_DISTANCE = 2.4D;
    // Остальные сегменты соединяю постоянной дистанцией.
    private static final double SEGMENT_DISTANCE = 3.0D;
    // Сами звенья плавно поворачиваются к голове.
    private static final double HEAD_LINK_SMOOTHING = 0.35D;
    /**
     * Fraction by which each later link turns toward the direction of the link in front of it per
     * update.
     */
    private static final double BODY_LINK_SMOOTHING = 0.2D;
    /**
     * Side-to-side wave used in updateTailSegments. The speed is radians per tick, giving a period
     * of about 2π / 0.065 ≈ 97 ticks, and the phase is the radian lag between neighbouring
     * segments.
     */
    private static final double BODY_SWING_STRENGTH = 0.035D;
    private static final double BODY_SWING_SPEED = 0.065D;
    private static final double BODY_SWING_PHASE = 0.62D;
    /**
     * Keeps segment pitch just short of straight up or down.
     */
    private static final float MAX_SEGMENT_PITCH = 89.0F;

    /**
     * Server-side list of the segments this head spawned. Dead entries are pruned each tick, and
     * lookups go by the segment's own index rather than by list position.
     */
    private final List<VoidChelicerateTailEntity> tailSegments = new ArrayList<>();

    /**
     * Zero means no direction has been stored yet; the first call to
     * getSmoothedHeadBackwardDirection then takes the target direction unblended.
     */
    private Vec3 smoothedHeadBackward = Vec3.ZERO;

    /**
     * The grab lasts at most 200 ticks, ten seconds. With damage every 20 ticks the victim takes
     * at most ten hits of 3.0, or 30 damage in total.
     */
    private static final int MAX_GRAB_TICKS = 200;
    private static final int GRAB_DAMAGE_INTERVAL_TICKS = 20;
    private static final float GRAB_DAMAGE = 3.0F;
    private static final double GRAB_FORWARD_DISTANCE = 12.0D;
    private static final double GRAB_VERTICAL_OFFSET = -0.3D;
    private static final double GRAB_SWIM_SPEED = 0.9D;
    /**
     * Set on every release, so a new grab can start only after 100 ticks, five seconds.
     */
    private static final int GRAB_REUSE_COOLDOWN_TICKS = 100;

    private int roarAnimationTicks;
    private int roarCooldown;
    /**
     * Client-side copy of the last ROAR_ANIMATION_SEQUENCE value seen; a mismatch triggers the
     * roar animation.
     */
    private int lastClientRoarAnimationSequence;
    private boolean roarSequenceInitialized;

    /**
     * The entity actually mounted on this mob. It is the victim itself, or the victim's vehicle
     * when the victim was riding something.
     */
    private UUID grabbedEntityUuid;

    private UUID grabbedVictimUuid;

    /**
     * Null when the victim was on foot. When set, the grab ends as soon as that vehicle dies or
     * the victim leaves it.
     */
    private UUID grabbedVictimVehicleUuid;

    private int grabTicks;

    private int grabReuseCooldown;

    // При удержании существо не плавает к игроку. Оно несёт жертву в случайную сторону.
    private int grabTurnTicks;

    // Плавный поворот вместо мгновенной смены направления.
    private float grabTargetYaw;
    private float grabTargetPitch;

    /**
     * Degrees of the remaining gap; tickGrab divides it by 180 to get a per-tick fraction for
     * rotLerp.
     */
    private static final float GRAB_TURN_SPEED = 14.0F;
    private static final float GRAB_PITCH_LERP = 0.28F;
    /**
     * Each heading is held for 6 to 18 ticks: the minimum plus nextInt of the extra plus one.
     */
    private static final int MIN_GRAB_TURN_TICKS = 6;
    private static final int EXTRA_GRAB_TURN_TICKS = 12;
    /**
     * Each new heading turns 55 to 150 degrees to a random side, and the pitch stays within ±45
     * degrees.
     */
    private static final float MIN_GRAB_YAW_CHANGE = 55.0F;
    private static final float MAX_GRAB_YAW_CHANGE = 150.0F;
    private static final float MAX_GRAB_PITCH = 45.0F;

    /**
     * Number of blocks above the top of the hitbox that isOceanSurfaceClose probes.
     */
    private static final int SURFACE_AVOIDANCE_HEIGHT = 3;
    /**
     * After 40 counted ticks pressed against the surface, a 50-tick forced dive begins. A positive
     * pitch of 28 degrees points the nose downward, and the move control holds vertical velocity
     * at -0.18 or lower.
     */
    private static final int SURFACE_STUCK_TRIGGER_TICKS = 40;
    private static final int SURFACE_ESCAPE_DURATION_TICKS = 50;
    private static final float SURFACE_ESCAPE_PITCH = 28.0F;
    private static final double SURFACE_ESCAPE_Y_SPEED = 0.18D;
    private int surfaceContactTicks;
    private int surfaceEscapeTicks;

    /**
     * Базовая скорость движения и плавания; множитель применяется к скорости в MoveControl.
     */
    private static final double BASE_SWIM_SPEED = 2.7D;
    /**
     * Applied on top of the MOVEMENT_SPEED attribute inside the move control. With a speed
     * modifier of 1.2 the swim speed becomes 1.2 × 2.7 × 2.0 = 6.48.
     */
    private static final double SWIM_SPEED_MULTIPLIER = 2.0D;

    public VoidChelicerateEntity(EntityType<VoidChelicerateEntity> type, Level world) {
        super(type, world);
        this.xpReward = 12;
        this.setNoAi(false);
        // A zero water malus makes pathfinding treat water cells as free.
        this.setPathfindingMalus(PathType.WATER, 0.0F);
        // Replacement move control: it turns toward the wanted point and splits the input into
        // forward and vertical parts so the mob can swim in three dimensions.
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                // While grabbing, all inputs are zeroed and control returns early, because
                // tickGrab sets rotation and velocity itself.
                if (VoidChelicerateEntity.this.isGrabbing()) {
                    VoidChelicerateEntity.this.setSpeed(0.0F);
                    VoidChelicerateEntity.this.setXxa(0.0F);
                    VoidChelicerateEntity.this.setYya(0.0F);
                    VoidChelicerateEntity.this.setZza(0.0F);
                    return;
                }

                // This runs from the AI step inside super.tick, so it sees the escape counter as
                // left by the previous tick's updateSurfaceAntiStuck.
                boolean surfaceEscapeActive = VoidChelicerateEntity.this.surfaceEscapeTicks > 0;
                if (VoidChelicerateEntity.this.isInWater()) {
                    Vec3 currentMotion = VoidChelicerateEntity.this.getDeltaMovement();
                    if (surfaceEscapeActive) {
                        // У поверхности гашу подъём, тяну корпус вниз и наклоняю его на нырок.
                        VoidChelicerateEntity.this.setDeltaMovement(currentMotion.x * 0.96D, Math.min(currentMotion.y, -SURFACE_ESCAPE_Y_SPEED),
                                currentMotion.z * 0.96D);
                        VoidChelicerateEntity.this.setXRot(Mth.lerp(0.18F, VoidChelicerateEntity.this.getXRot(), SURFACE_ESCAPE_PITCH));
                    } else {
                        // Outside a dive, adds a small upward push of 0.002 blocks per tick to the
                        // current motion in water.
                        VoidChelicerateEntity.this.setDeltaMovement(currentMotion.add(0.0D, 0.002D, 0.0D));
                    }
                }

                // Steers only while a move target is set and the path is unfinished; otherwise the
                // else branch clears the inputs so the mob drifts to a stop.
                if (this.operation == MoveControl.Operation.MOVE_TO && !VoidChelicerateEntity.this.getNavigation().isDone()) {
                    double dx = this.wantedX - VoidChelicerateEntity.this.getX();
                    double dy = this.wantedY - VoidChelicerateEntity.this.getY();
                    double dz = this.wantedZ - VoidChelicerateEntity.this.getZ();
                    // Minecraft yaw 0 faces +Z. A target straight ahead on +Z (dx 0, dz 1) gives
                    // atan2(1, 0) = 90 degrees, minus 90, which is 0.
                    float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
                    float movementSpeed = (float) (this.speedModifier * VoidChelicerateEntity.this.getAttributeValue(Attributes.MOVEMENT_SPEED) * SWIM_SPEED_MULTIPLIER);
                    // rotlerp turns at most 10 degrees per tick toward the target yaw. Body and
                    // head are then snapped to the same yaw so the model does not twist.
                    VoidChelicerateEntity.this.setYRot(this.rotlerp(VoidChelicerateEntity.this.getYRot(), targetYaw, 10.0F));
                    VoidChelicerateEntity.this.yBodyRot = VoidChelicerateEntity.this.getYRot();
                    VoidChelicerateEntity.this.yHeadRot = VoidChelicerateEntity.this.getYRot();

                    if (VoidChelicerateEntity.this.isInWater()) {
                        VoidChelicerateEntity.this.setSpeed(movementSpeed);
                        // Negative pitch looks up in Minecraft. For dy 3 over a horizontal
                        // distance of 4, atan2 gives 36.87 degrees, so the target pitch is -36.87
                        // (nose up). The clamp keeps it within ±85.
                        float targetPitch = -(float) (Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0D / Math.PI));
                        targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
                        if (surfaceEscapeActive) {
                            // During a surface escape the pitch is kept at 28 degrees or more,
                            // keeping the nose down even when the target lies above.
                            targetPitch = Math.max(targetPitch, SURFACE_ESCAPE_PITCH);
                        }
                        VoidChelicerateEntity.this.setXRot(this.rotlerp(VoidChelicerateEntity.this.getXRot(), targetPitch, 5.0F));

                        // During an escape, the vertical part of the wanted direction is held at
                        // -3 or lower so the input pushes downward. The normalize is skipped for a
                        // near-zero vector to avoid dividing by zero.
                        Vec3 wantedDirection = new Vec3(dx, surfaceEscapeActive ? Math.min(dy, -3.0D) : dy, dz);
                        if (wantedDirection.lengthSqr() > 1.0E-6D) {
                            wantedDirection = wantedDirection.normalize();
                        }
                        // A normalized direction (0.6, 0.8, 0) gives forward input 0.6 and
                        // vertical input 0.8, so climbing steeply slows horizontal progress.
                        float horizontalInput = (float) Math.sqrt(wantedDirection.x * wantedDirection.x + wantedDirection.z * wantedDirection.z);
                        VoidChelicerateEntity.this.setZza(horizontalInput);
                        VoidChelicerateEntity.this.setYya((float) wantedDirection.y);
                    } else {
                        // Out of water, speed drops to 5% of the swim speed, for example 6.48 ×
                        // 0.05 ≈ 0.32.
                        VoidChelicerateEntity.this.setSpeed(movementSpeed * 0.05F);
                    }
                } else {
                    VoidChelicerateEntity.this.setSpeed(0.0F);
                    VoidChelicerateEntity.this.setYya(0.0F);
                    VoidChelicerateEntity.this.setZza(0.0F);
                }
            }
        };
    }
    /**
     * Water-bound navigation only plans paths through water, which matches the move control's swim
     * handling.
     */
    protected PathNavigation createNavigation(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(ROAR_ANIMATION_SEQUENCE, 0);
        builder.define(GRABBING, false);
    }

    public boolean isGrabbing() {
        return this.getEntityData().get(GRABBING);
    }

    /**
     * A grab is attempted after every melee attempt once the reuse cooldown is over and the target
     * is alive, whether or not the hit succeeded. While a grab is active, no further melee hits
     * are made.
     */
    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        if (this.isGrabbing()) {
            return false;
        }

        boolean successfulHit = super.doHurtTarget(level, target);
        if (this.grabReuseCooldown <= 0 && target instanceof LivingEntity livingTarget && livingTarget.isAlive()) {
            this.beginGrab(livingTarget);
        }
        return successfulHit;
    }

    /**
     * When the target rides something, the vehicle is mounted with the target still aboard. The
     * mob refuses to grab itself or an entity it is riding, since either would make a riding loop.
     */
    private void beginGrab(LivingEntity target) {
        Entity victimVehicle = target.getVehicle();
        Entity entityToGrab = victimVehicle != null ? victimVehicle : target;
        if (entityToGrab == this || entityToGrab.hasPassenger(this)) {
            return;
        }

        this.grabbedEntityUuid = entityToGrab.getUUID();
        this.grabbedVictimUuid = target.getUUID();
        this.grabbedVictimVehicleUuid = victimVehicle != null ? victimVehicle.getUUID() : null;
        this.grabTicks = 0;
        this.grabTurnTicks = 0;
        this.grabTargetYaw = this.getYRot();
        this.grabTargetPitch = this.getXRot();
        // The flag and UUIDs are set before startRiding, so canAddPassenger and positionRider
        // already see the grab state when the mount happens.
        this.getEntityData().set(GRABBING, true);
        this.getNavigation().stop();
        this.setTarget(target);

        entityToGrab.stopRiding();
        // If forced mounting fails, the grab state is rolled back. The reuse cooldown is not
        // started, so the next hit can try again.
        if (!entityToGrab.startRiding(this, true)) {
            this.getEntityData().set(GRABBING, false);
            this.grabbedEntityUuid = null;
            this.grabbedVictimUuid = null;
            this.grabbedVictimVehicleUuid = null;
        }
    }

    /**
     * Clears all grab state and starts the reuse cooldown. The held entity is dismounted only if
     * it is still riding this mob, and only on the server, where the UUID can be resolved.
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
     * The lookups resolve the stored UUIDs through the server level each time, so they return null
     * once an entity has unloaded or been removed.
     */
    private Entity getGrabbedEntity(ServerLevel level) {
        if (this.grabbedEntityUuid == null) {
            return null;
        }
        return level.getEntity(this.grabbedEntityUuid);
    }

    private Entity getGrabbedVictimVehicle(ServerLevel level) {
        if (this.grabbedVictimVehicleUuid == null) {
            return null;
        }
        return level.getEntity(this.grabbedVictimVehicleUuid);
    }

    private LivingEntity getGrabbedVictim(ServerLevel level) {
        if (this.grabbedVictimUuid == null) {
            return null;
        }
        Entity victim = level.getEntity(this.grabbedVictimUuid);
        return victim instanceof LivingEntity living ? living : null;
    }

    /**
     * Order per tick: validate that the held entity and victim are both alive and the time limit
     * is not reached, remount if needed, check the vehicle link, steer toward a random heading,
     * probe ahead for obstacles, push velocity, then deal periodic damage.
     */
    private void tickGrab(ServerLevel level) {
        if (!this.isGrabbing()) {
            return;
        }

        Entity grabbedEntity = this.getGrabbedEntity(level);
        LivingEntity grabbedVictim = this.getGrabbedVictim(level);
        if (grabbedEntity == null || !grabbedEntity.isAlive() || grabbedVictim == null || !grabbedVictim.isAlive()
                || this.grabTicks >= MAX_GRAB_TICKS) {
            this.releaseGrab();
            return;
        }

        // Counted before the damage check. Damage therefore lands on ticks 20, 40, …, 200, and on
        // the next call grabTicks is 200 and the grab is released.
        this.grabTicks++;
        // Navigation is stopped every tick so goals cannot restart a path while the grab drives
        // movement.
        this.getNavigation().stop();
        // The held entity may have been dismounted by something else. It is forced back on, and
        // the grab ends if that fails.
        if (grabbedEntity.getVehicle() != this) {
            grabbedEntity.stopRiding();
            if (!grabbedEntity.startRiding(this, true)) {
                this.releaseGrab();
                return;
            }
        }

        Entity victimVehicle = this.getGrabbedVictimVehicle(level);
        if (victimVehicle != null && (!victimVehicle.isAlive() || grabbedVictim.getVehicle() != victimVehicle)) {
            this.releaseGrab();
            return;
        }

        this.grabTurnTicks--;
        if (this.grabTurnTicks <= 0) {
            this.chooseNewWildGrabDirection();
        }

        // Пока идёт уход от поверхности, держу наклон вниз.
        if (this.surfaceEscapeTicks > 0) {
            this.grabTargetPitch = Math.max(this.grabTargetPitch, SURFACE_ESCAPE_PITCH);
        }

        // Плавно поворачиваю и тело, и голову.
        this.setYRot(Mth.rotLerp(GRAB_TURN_SPEED / 180.0F, this.getYRot(), this.grabTargetYaw));
        this.setXRot(Mth.lerp(GRAB_PITCH_LERP, this.getXRot(), this.grabTargetPitch));
        this.yBodyRot = this.getYRot();
        this.yHeadRot = this.getYRot();

        Vec3 swimDirection = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
        if (swimDirection.lengthSqr() < 1.0E-6D) {
            swimDirection = this.getLookAngle();
        }
        swimDirection = swimDirection.normalize();

        // Obstruction or non-water ahead picks a new rough-reverse heading, which the lerp above
        // turns toward over the following ticks.
        if (!this.isGrabDirectionClear(swimDirection)) {
            this.chooseEmergencyGrabDirection();
            swimDirection = Vec3.directionFromRotation(this.getXRot(), this.getYRot()).normalize();
        }

        // A dive that is not yet pointing clearly downward gets its vertical part forced to -0.45
        // before normalizing. A level heading (1, 0, 0) becomes about (0.91, -0.41, 0).
        if (this.surfaceEscapeTicks > 0 && swimDirection.y > -0.15D) {
            swimDirection = new Vec3(swimDirection.x, -0.45D, swimDirection.z).normalize();
        }

        // Сам двигаю корпус; жертва едет как пассажир, а её собственный импульс обнуляется.
        this.setDeltaMovement(swimDirection.scale(GRAB_SWIM_SPEED));
        this.hasImpulse = true;

        // The held entity's own motion and fall distance are cleared each tick so it neither
        // drifts off the hold point nor takes fall damage after release.
        grabbedEntity.setDeltaMovement(Vec3.ZERO);
        grabbedEntity.fallDistance = 0.0F;

        if (this.grabTicks % GRAB_DAMAGE_INTERVAL_TICKS == 0) {
            grabbedVictim.hurtServer(level, this.damageSources().mobAttack(this), GRAB_DAMAGE);
            if (!grabbedVictim.isAlive()) {
                this.releaseGrab();
            }
        }
    }


    /**
     * Random thrash heading: a turn of 55 to 150 degrees to either side, and a pitch anywhere in
     * ±45. During a surface escape the pitch is instead 28 to 45 degrees, always nose down.
     */
    private void chooseNewWildGrabDirection() {
        float yawMagnitude = MIN_GRAB_YAW_CHANGE + this.getRandom().nextFloat() * (MAX_GRAB_YAW_CHANGE - MIN_GRAB_YAW_CHANGE);
        float yawSign = this.getRandom().nextBoolean() ? 1.0F : -1.0F;
        this.grabTargetYaw = Mth.wrapDegrees(this.getYRot() + yawMagnitude * yawSign);
        if (this.surfaceEscapeTicks > 0) {
            this.grabTargetPitch = SURFACE_ESCAPE_PITCH + this.getRandom().nextFloat() * 17.0F;
        } else {
            this.grabTargetPitch = Mth.clamp((this.getRandom().nextFloat() * 2.0F - 1.0F) * MAX_GRAB_PITCH, -MAX_GRAB_PITCH, MAX_GRAB_PITCH);
        }
        this.grabTurnTicks = MIN_GRAB_TURN_TICKS + this.getRandom().nextInt(EXTRA_GRAB_TURN_TICKS + 1);
    }

    /**
     * Turns 120 to 240 degrees from the current yaw, roughly backward. The new heading is held for
     * only 5 ticks so a normal random pick follows soon.
     */
    private void chooseEmergencyGrabDirection() {
        this.grabTargetYaw = Mth.wrapDegrees(this.getYRot() + 120.0F + this.getRandom().nextFloat() * 120.0F);
        this.grabTargetPitch = this.surfaceEscapeTicks > 0
                ? SURFACE_ESCAPE_PITCH : (this.getRandom().nextBoolean() ? -30.0F : 30.0F);
        this.grabTurnTicks = 5;
    }

    /**
     * Probes 2, 5 and 9 blocks ahead of the body. At each step the moved bounding box must be free
     * of collisions and the block at the offset point must hold water. A zero direction counts as
     * blocked.
     */
    private boolean isGrabDirectionClear(Vec3 direction) {
        if (direction.lengthSqr() < 1.0E-6D) {
            return false;
        }
        Vec3 normalized = direction.normalize();
        double[] distances = new double[]{2.0D, 5.0D, 9.0D};
        for (double distance : distances) {
            Vec3 offset = normalized.scale(distance);
            if (!this.level().noCollision(this, this.getBoundingBox().move(offset))) {
                return false;
            }
            BlockPos checkPosition = BlockPos.containing(this.position().add(offset));
            if (!this.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only counts while in water; leaving water resets both counters.
     */
    private void updateSurfaceAntiStuck() {
        if (!this.isInWater()) {
            this.surfaceContactTicks = 0;
            this.surfaceEscapeTicks = 0;
            return;
        }

        // While a dive runs, the countdown ticks down, and the dive ends early once the surface is
        // no longer close.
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
        // Ticks moving upward, level, or sinking slower than 0.025 add one. Sinking faster removes
        // two, so a mob that is only briefly pushed down does not trigger a dive.
        if (verticalMotion >= -0.025D) {
            this.surfaceContactTicks++;
        } else {
            this.surfaceContactTicks = Math.max(0, this.surfaceContactTicks - 2);
        }

        if (this.surfaceContactTicks >= SURFACE_STUCK_TRIGGER_TICKS) {
            this.surfaceContactTicks = 0;
            this.surfaceEscapeTicks = SURFACE_ESCAPE_DURATION_TICKS;
            // Запускаю принудительное пикирование вниз от поверхности.
            this.setXRot(Math.max(this.getXRot(), SURFACE_ESCAPE_PITCH));
        }
    }

    /**
     * Проверяю блоки над верхом хитбокса: если над водой сразу воздух, поверхность близко.
     */
    private boolean isOceanSurfaceClose() {
        // Example: with a hitbox 4 wide, ceil(4 × 0.35) = 2, so the centre column and four columns
        // 2 blocks away on each axis are probed; the clamp keeps the offset between 1 and 6.
        int topY = (int) Math.ceil(this.getBoundingBox().maxY);
        int centerX = Mth.floor(this.getX());
        int centerZ = Mth.floor(this.getZ());
        int sideOffset = Mth.clamp((int) Math.ceil(this.getBbWidth() * 0.35D), 1, 6);
        int[][] offsets = new int[][]{{0, 0}, {sideOffset, 0}, {-sideOffset, 0}, {0, sideOffset}, {0, -sideOffset}};

        for (int[] offset : offsets) {
            // Each column is scanned upward from one block above the hitbox top. Water continues
            // the scan, air means the surface is close, and any other block ends that column
            // without a match.
            for (int height = 1; height <= SURFACE_AVOIDANCE_HEIGHT; height++) {
                BlockPos checkPosition = new BlockPos(centerX + offset[0], topY + height, centerZ + offset[1]);
                if (this.level().getFluidState(checkPosition).is(FluidTags.WATER)) {
                    continue;
                }
                if (this.level().getBlockState(checkPosition).isAir()) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    protected void positionRider(Entity passenger, Entity.MoveFunction moveFunction) {
        if (!this.hasPassenger(passenger)) {
            return;
        }

        Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
        if (forward.lengthSqr() < 1.0E-6D) {
            forward = this.getLookAngle();
        }
        forward = forward.normalize();

        Vec3 holdPosition = this.position()
                .add(0.0D, this.getBbHeight() * 0.48D + GRAB_VERTICAL_OFFSET, 0.0D)
                .add(forward.scale(GRAB_FORWARD_DISTANCE));

        double passengerY = holdPosition.y - passenger.getBbHeight() * 0.5D;
        moveFunction.accept(passenger, holdPosition.x, passengerY, holdPosition.z);

        // Only a victim held without a vehicle is turned. Yaw plus 180 makes it face back toward
        // the mob, and it copies the mob's pitch; a carried vehicle keeps its own orientation.
        if (this.grabbedVictimVehicleUuid == null && passenger instanceof LivingEntity livingPassenger) {
            float passengerYaw = Mth.wrapDegrees(this.getYRot() + 180.0F);
            passenger.setYRot(passengerYaw);
            passenger.setXRot(this.getXRot());
            livingPassenger.yBodyRot = passengerYaw;
            livingPassenger.yHeadRot = passengerYaw;
        }

        passenger.setDeltaMovement(Vec3.ZERO);
        passenger.fallDistance = 0.0F;
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        return this.isGrabbing()
                && this.getPassengers().isEmpty()
                && this.grabbedEntityUuid != null
                && passenger.getUUID().equals(this.grabbedEntityUuid);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Melee is allowed only within a squared distance of 32, about 5.66 blocks, with line of
        // sight and the attack cooldown over. This suits a hold point 12 blocks ahead, since the
        // bite reaches farther than the vanilla reach check.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
            @Override
            protected boolean canPerformAttack(LivingEntity entity) {
                return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 32.0 && this.mob.getSensing().hasLineOfSight(entity);
            }
        });
        // Retaliation outranks the player and villager targeting. Random swimming, with an
        // interval of 40, runs only when the attack goal is idle.
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
        this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1, 40));
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
        this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, Villager.class, false, false));
    }

    @Override
    public SoundEvent getAmbientSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:chelicerate_idle"));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
    }

    /**
     * Volume 5 makes the sounds audible from farther away than the default volume of 1.
     */
    @Override
    protected float getSoundVolume() {
        return 5.0F;
    }

    @Override
    public void playAmbientSound() {
        // No ambient sounds while grabbing or during the cooldown. After each roar the cooldown is
        // 1200 to 2000 ticks, because nextInt(801) returns 0 to 800.
        if (this.isGrabbing() || this.roarCooldown > 0) {
            return;
        }
        super.playAmbientSound();
        this.roarCooldown = 1200 + this.getRandom().nextInt(801);
        // Only the server raises the synced counter; clients see the new value and start the roar
        // animation.
        if (!this.level().isClientSide()) {
            this.getEntityData().set(ROAR_ANIMATION_SEQUENCE, this.getEntityData().get(ROAR_ANIMATION_SEQUENCE) + 1);
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
        if (damagesource.is(DamageTypes.FALL)) {
            return false;
        }
        if (damagesource.is(DamageTypes.CACTUS)) {
            return false;
        }
        if (damagesource.is(DamageTypes.DROWN)) {
            return false;
        }
        return super.hurtServer(level, damagesource, amount);
    }

    @Override
    public void tick() {
        super.tick();
        if (this.roarCooldown > 0) {
            this.roarCooldown--;
        }
        if (this.grabReuseCooldown > 0) {
            this.grabReuseCooldown--;
        }

        // The anti-stuck update runs before the grab so tickGrab sees this tick's escape state.
        // The tail is rebuilt and laid out after the grab has set this tick's velocity and
        // rotation.
        if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
            this.updateSurfaceAntiStuck();
            this.tickGrab(serverLevel);
            this.ensureTailSegmentsExist();
            this.updateTailSegments();
            this.tailSegments.removeIf(segment -> segment == null || !segment.isAlive());

            // Copies the head's hurt flash onto every segment so the whole body reddens together.
            if (this.hurtTime > 0) {
                for (VoidChelicerateTailEntity seg : this.tailSegments) {
                    if (seg != null) {
                        seg.hurtTime = this.hurtTime;
                        seg.hurtDuration = this.hurtDuration;
                    }
                }
            }
        }

        if (this.level().isClientSide()) {
            // A squared horizontal speed above 0.002, about 0.045 blocks per tick, counts as
            // moving. Idle and move animations pause during a roar or a grab.
            boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 0.002D;
            this.animationState0.animateWhen(!moving && !this.isGrabbing() && this.roarAnimationTicks <= 0, this.tickCount);
            this.animationState1.animateWhen(moving && !this.isGrabbing() && this.roarAnimationTicks <= 0, this.tickCount);
            this.animationState3.animateWhen(this.isGrabbing(), this.tickCount);

            int roarSequence = this.getEntityData().get(ROAR_ANIMATION_SEQUENCE);
            if (!this.roarSequenceInitialized) {
                this.roarSequenceInitialized = true;
                this.lastClientRoarAnimationSequence = roarSequence;
            }
            // Any change in the counter restarts the roar from its first frame, even if a roar is
            // already playing.
            if (roarSequence != this.lastClientRoarAnimationSequence) {
                this.lastClientRoarAnimationSequence = roarSequence;
                this.animationState2.stop();
                this.animationState2.start(this.tickCount);
                this.roarAnimationTicks = ROAR_ANIMATION_LENGTH_TICKS;
            }

            if (this.roarAnimationTicks > 0) {
                this.roarAnimationTicks--;
                if (this.roarAnimationTicks <= 0) {
                    this.animationState2.stop();
                }
            }
        }
    }

    /**
     * Runs every server tick and spawns only the indices that are missing. An existing segment
     * updates the backward direction, so a replacement continues the chain along its current line
     * instead of along the head's facing.
     */
    private void ensureTailSegmentsExist() {
        EntityType<VoidChelicerateTailEntity> segmentType = (EntityType<VoidChelicerateTailEntity>)
                EntityType.byString(SEGMENT_ENTITY_ID).orElse(null);
        if (segmentType == null) {
            return;
        }

        Vec3 backward = this.getSmoothedHeadBackwardDirection();
        Vec3 previousPosition = this.position();
        for (int index = 0; index < SEGMENT_COUNT; index++) {
            double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
            VoidChelicerateTailEntity existing = this.getTailSegment(index);
            if (existing != null) {
                Vec3 existingDirection = existing.position().subtract(previousPosition);
                if (existingDirection.lengthSqr() > 1.0E-6D) {
                    backward = existingDirection.normalize();
                }
                previousPosition = existing.position();
                continue;
            }

            // A new segment is placed one link length behind the previous point and faces it
            // immediately. It is added to the world and the list before moving on, so the next
            // index links to it.
            Vec3 spawnPosition = previousPosition.add(backward.scale(linkDistance));
            VoidChelicerateTailEntity segment = new VoidChelicerateTailEntity(segmentType, this.level());
            segment.setHead(this);
            segment.setSegmentIndex(index);
            segment.setPos(spawnPosition.x, spawnPosition.y, spawnPosition.z);
            this.applyTailSegmentRotation(segment, previousPosition.subtract(spawnPosition), true);
            this.level().addFreshEntity(segment);
            this.tailSegments.add(segment);
            previousPosition = spawnPosition;
        }
    }

    /**
     * Blends the stored direction 35% toward the current backward facing on each call. Stored (0,
     * 0, 1) and wanted (1, 0, 0) give (0.35, 0, 0.65) before normalizing. tick calls this from
     * both tail methods, so the blend advances twice per server tick.
     */
    private Vec3 getSmoothedHeadBackwardDirection() {
        Vec3 forward = Vec3.directionFromRotation(this.getXRot(), this.getYRot());
        if (forward.lengthSqr() < 1.0E-6D) {
            float yawRadians = (float) Math.toRadians(this.getYRot());
            forward = new Vec3(-Mth.sin(yawRadians), 0.0D, Mth.cos(yawRadians));
        }
        Vec3 wantedBackward = forward.normalize().scale(-1.0D);

        if (this.smoothedHeadBackward.lengthSqr() < 1.0E-6D) {
            this.smoothedHeadBackward = wantedBackward;
        } else {
            Vec3 blended = this.smoothedHeadBackward.lerp(wantedBackward, HEAD_LINK_SMOOTHING);
            if (blended.lengthSqr() < 1.0E-6D) {
                blended = wantedBackward;
            }
            this.smoothedHeadBackward = blended.normalize();
        }
        return this.smoothedHeadBackward;
    }

    /**
     * Follow-the-leader layout. Each segment is set exactly one link length from the point in
     * front, so links never stretch. Its direction mixes its current offset with the front link's
     * direction, and a side wave is added. A missing index is skipped, and the next segment links
     * to the last placed point.
     */
    private void updateTailSegments() {
        Vec3 previousPosition = this.position();
        Vec3 previousBackward = this.getSmoothedHeadBackwardDirection();
        // Wave amplitude scales with speed: 0.11 blocks per tick gives 0.5, and 0.22 or more gives
        // the full 1.0. A still mob does not wiggle.
        double movementFactor = Math.min(1.0D, this.getDeltaMovement().length() / 0.22D);

        for (int index = 0; index < SEGMENT_COUNT; index++) {
            VoidChelicerateTailEntity segment = this.getTailSegment(index);
            if (segment == null || !segment.isAlive()) {
                continue;
            }

            double linkDistance = index == 0 ? FIRST_SEGMENT_DISTANCE : SEGMENT_DISTANCE;
            Vec3 linkBackward;
            if (index == 0) {
                // Первый сегмент направляю строго по сглаженному направлению головы.
                linkBackward = previousBackward;
            } else {
                Vec3 currentBackward = segment.position().subtract(previousPosition);
                if (currentBackward.lengthSqr() < 1.0E-6D) {
                    currentBackward = previousBackward;
                } else {
                    currentBackward = currentBackward.normalize();
                }

                Vec3 blended = currentBackward.lerp(previousBackward, BODY_LINK_SMOOTHING);
                if (blended.lengthSqr() < 1.0E-6D) {
                    blended = previousBackward;
                }
                linkBackward = blended.normalize();
            }

            // Боковой изгиб тела при движении. Амплитуда равномерно нарастает
            // от первого кольца до самого дальнего сегмента.
            double bodyProgress = (index + 1.0D) / SEGMENT_COUNT;
            // The multiplier grows from 0.15 + (1/11) × 0.85 ≈ 0.23 at index 0 to 1.0 at index 10.
            // Each index lags 0.62 radians, so the wave travels down the body.
            double strengthAlongBody = 0.15D + bodyProgress * 0.85D;
            double wave = Math.sin(this.tickCount * BODY_SWING_SPEED - index * BODY_SWING_PHASE)
                    * BODY_SWING_STRENGTH * strengthAlongBody * movementFactor;
            Vec3 sideDirection = this.getBodySideDirection(linkBackward);
            Vec3 swungBackward = linkBackward.add(sideDirection.scale(wave));
            if (swungBackward.lengthSqr() < 1.0E-6D) {
                swungBackward = linkBackward;
            } else {
                swungBackward = swungBackward.normalize();
            }

            Vec3 targetPosition = previousPosition.add(swungBackward.scale(linkDistance));
            Vec3 facing = previousPosition.subtract(targetPosition);
            segment.setPos(targetPosition.x, targetPosition.y, targetPosition.z);
            // Velocity is zeroed because the position is set directly each tick and the segment
            // should not drift on its own.
            segment.setDeltaMovement(Vec3.ZERO);
            this.applyTailSegmentRotation(segment, facing, false);

            previousPosition = targetPosition;
            previousBackward = swungBackward;
        }
    }

    /**
     * Up crossed with the backward direction gives a horizontal side vector. For near-vertical
     * bodies, with |y| above 0.92, the X axis is used instead because the cross product with up
     * would be near zero.
     */
    private Vec3 getBodySideDirection(Vec3 backwardDirection) {
        Vec3 normalized = backwardDirection.normalize();
        Vec3 referenceAxis = Math.abs(normalized.y) > 0.92D ? new Vec3(1.0D, 0.0D, 0.0D) : new Vec3(0.0D, 1.0D, 0.0D);
        Vec3 side = referenceAxis.cross(normalized);
        if (side.lengthSqr() < 1.0E-6D) {
            return new Vec3(1.0D, 0.0D, 0.0D);
        }
        return side.normalize();
    }

    private void applyTailSegmentRotation(VoidChelicerateTailEntity segment, Vec3 facing, boolean immediate) {
        if (facing.lengthSqr() < 1.0E-6D) {
            return;
        }
        // For a facing of (0, 0, 1) the yaw is atan2(1, 0) - 90 = 0 degrees. A facing that rises
        // gives a negative pitch. A zero facing leaves the rotation unchanged.
        float targetYaw = (float) (Math.atan2(facing.z, facing.x) * (180.0D / Math.PI)) - 90.0F;
        float horizontal = (float) Math.sqrt(facing.x * facing.x + facing.z * facing.z);
        float targetPitch = -(float) (Math.atan2(facing.y, horizontal) * (180.0D / Math.PI));
        targetPitch = Mth.clamp(targetPitch, -MAX_SEGMENT_PITCH, MAX_SEGMENT_PITCH);

        // New segments snap to the target rotation; existing ones close 35% of the gap per update.
        if (immediate) {
            segment.setYRot(targetYaw);
            segment.setXRot(targetPitch);
        } else {
            segment.setYRot(Mth.rotLerp((float) HEAD_LINK_SMOOTHING, segment.getYRot(), targetYaw));
            segment.setXRot(Mth.lerp((float) HEAD_LINK_SMOOTHING, segment.getXRot(), targetPitch));
        }
        segment.yBodyRot = segment.getYRot();
        segment.yHeadRot = segment.getYRot();
    }

    /**
     * Linear search over the list by stored index, skipping dead segments; null means that index
     * must be respawned.
     */
    private VoidChelicerateTailEntity getTailSegment(int index) {
        for (VoidChelicerateTailEntity segment : this.tailSegments) {
            if (segment != null && segment.isAlive() && segment.getSegmentIndex() == index) {
                return segment;
            }
        }
        return null;
    }

    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Spawning is blocked only by colliding entities, not by the block checks of the default.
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

    @Override
    public void remove(Entity.RemovalReason reason) {
        super.remove(reason);
        if (!this.level().isClientSide()) {
            this.releaseGrab();
            for (VoidChelicerateTailEntity seg : this.tailSegments) {
                if (seg != null && seg.isAlive()) {
                    seg.discard();
                }
            }
            this.tailSegments.clear();
        }
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
    }

    /**
     * Movement and swim speed share the 2.7 base that the move control scales. Armor 20 and 120
     * health make the mob durable.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, BASE_SWIM_SPEED);
        builder = builder.add(NeoForgeMod.SWIM_SPEED, BASE_SWIM_SPEED);
        builder = builder.add(Attributes.MAX_HEALTH, 120);
        builder = builder.add(Attributes.ARMOR, 20);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 5);
        builder = builder.add(Attributes.FOLLOW_RANGE, 32);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
        return builder;
    }
}
