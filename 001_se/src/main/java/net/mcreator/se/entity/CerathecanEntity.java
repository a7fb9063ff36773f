/*
 * Defines a swimming hostile mob whose server-side attack goal closes to two blocks and fires a
 * one-time area sonic boom at a new target, then drags that target in and strikes it in melee on a
 * repeating cadence. The goal drives two synced boolean flags, sonic boom and pulling. The
 * entity's own tick sets the third flag, aggressive, on the server. On the client, tick reads all
 * three flags plus water state to run exactly one of seven animation states. A custom move control
 * turns navigation waypoints into yaw, pitch and thrust while in water, and crawls slowly on land.
 */
package net.mcreator.se.entity;

import java.util.EnumSet;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class CerathecanEntity extends PathfinderMob {
    /**
     * Written on the server every tick by tick() and read on the client to choose between the calm
     * and aggressive water animations.
     */
    private static final EntityDataAccessor<Boolean> AGGRESSIVE =
        SynchedEntityData.defineId(CerathecanEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Raised by the goal during both the sonic boom charge and every melee wind-up, so the client
     * plays animationState1 for either.
     */
    private static final EntityDataAccessor<Boolean> SONIC_BOOM =
        SynchedEntityData.defineId(CerathecanEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * True only on ticks where the goal is actively dragging its target toward the mob.
     */
    private static final EntityDataAccessor<Boolean> PULLING =
        SynchedEntityData.defineId(CerathecanEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Compared squared (25) against player distance; the box inflated by the same amount only
     * narrows the candidates first.
     */
    private static final double AGGRESSIVE_ANIMATION_RANGE = 5D;
    /**
     * The goal navigates until the squared distance is at most 4, then starts charging.
     */
    private static final double SONIC_BOOM_DISTANCE = 2D;
    /**
     * The box is inflated by 4, then entities are kept only if their centre-to-centre squared
     * distance is at most 16.
     */
    private static final double SONIC_BOOM_RADIUS = 4D;
    /**
     * Length of the pull vector added to the target's velocity each tick, in blocks per tick.
     */
    private static final double PULL_SPEED = 0.38D;
    /**
     * Pulling continues while the target is farther than 1.2 blocks (squared 1.44); inside that,
     * the melee cadence takes over.
     */
    private static final double PULL_STOP_DISTANCE = 1.20D;
    /**
     * Tick counts are measured in sonicBoomElapsed: the particle appears on tick 8, and the slow
     * is applied on tick 10.
     */
    private static final int SONIC_BOOM_PARTICLE_TICK = 8;
    private static final int SONIC_BOOM_EFFECT_TICK = 10;
    /**
     * Equal to the effect tick, so the effect and the end of the charge happen on the same tick.
     */
    private static final int SONIC_BOOM_DURATION = 10;
    private static final int SLOWNESS_DURATION = 80;
    private static final int SLOWNESS_AMPLIFIER = 255;
    /**
     * Ticks of countdown after each melee strike. Each strike is preceded by a 10-tick wind-up, so
     * a target held in range is struck about every 30 ticks.
     */
    private static final int MELEE_ATTACK_INTERVAL = 20;
    /**
     * In tick() on the client: 0 is calm and idle in water, 1 is sonic boom or melee wind-up, 2 is
     * calm and moving in water, 3 is aggressive and idle, 4 is aggressive and moving, 5 is
     * pulling, and 6 is out of water.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();
    public final AnimationState animationState4 = new AnimationState();
    public final AnimationState animationState5 = new AnimationState();
    public final AnimationState animationState6 = new AnimationState();

    /**
     * Creates a Cerathecan with a swimming move control.
     *
     * @param type Entity type being spawned.
     * @param world Level the entity exists in.
     */
    public CerathecanEntity(EntityType<CerathecanEntity> type, Level world) {
        super(type, world);
        this.xpReward = 11;
        this.setNoAi(false);
        // A zero malus lets the pathfinder treat water nodes as free, so WaterBoundPathNavigation
        // routes through them without penalty.
        this.setPathfindingMalus(PathType.WATER, 0.0F);
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                // A small upward push every tick in water offsets sinking, even when the mob is
                // not moving.
                if (CerathecanEntity.this.isInWater())
                    CerathecanEntity.this.setDeltaMovement(CerathecanEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
                // Steering only happens while navigation still has a path. Otherwise all inputs
                // are zeroed so the mob does not keep drifting toward a stale wanted position.
                if (this.operation == MoveControl.Operation.MOVE_TO && !CerathecanEntity.this.getNavigation().isDone()) {
                    double dx = this.wantedX - CerathecanEntity.this.getX();
                    double dy = this.wantedY - CerathecanEntity.this.getY();
                    double dz = this.wantedZ - CerathecanEntity.this.getZ();
                    // atan2 gives the heading measured from +x; subtracting 90 converts it to
                    // Minecraft yaw. For example, a waypoint straight along +z gives
                    // atan2(1,0)=90°, minus 90 = 0, which faces south.
                    float targetYaw = (float) (Mth.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
                    float moveSpeed = (float) (this.speedModifier * CerathecanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
                    // Turning is capped at 10 degrees per tick, so a reversal takes about 18
                    // ticks.
                    CerathecanEntity.this.setYRot(this.rotlerp(CerathecanEntity.this.getYRot(), targetYaw, 10.0F));
                    // Body and head are snapped to the new yaw so the model does not twist against
                    // the movement direction.
                    CerathecanEntity.this.yBodyRot = CerathecanEntity.this.getYRot();
                    CerathecanEntity.this.yHeadRot = CerathecanEntity.this.getYRot();
                    if (CerathecanEntity.this.isInWater()) {
                        CerathecanEntity.this.setSpeed((float) CerathecanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
                        // Pitch is negated because in Minecraft a negative pitch looks upward. It
                        // is then clamped to ±85° so the mob never points straight up or down.
                        float targetPitch = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI));
                        targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
                        CerathecanEntity.this.setXRot(this.rotlerp(CerathecanEntity.this.getXRot(), targetPitch, 5.0F));
                        // Forward thrust shrinks with pitch. For example, at a 60° pitch cos gives
                        // 0.5, so only half of moveSpeed goes forward.
                        float forwardScale = Mth.cos(CerathecanEntity.this.getXRot() * ((float) Math.PI / 180F));
                        CerathecanEntity.this.setZza(forwardScale * moveSpeed);
                        // Vertical input scales with the raw height gap. For example, moveSpeed
                        // 0.36 (0.3 × modifier 1.2) with dy = 2 gives 0.72.
                        CerathecanEntity.this.setYya((float) (moveSpeed * dy));
                    } else {
                        // Out of water the mob only crawls, at 5% of its swimming speed.
                        CerathecanEntity.this.setSpeed(moveSpeed * 0.05F);
                    }
                } else {
                    // With no path, all movement inputs are cleared so the mob hovers in place.
                    CerathecanEntity.this.setSpeed(0.0F);
                    CerathecanEntity.this.setYya(0.0F);
                    CerathecanEntity.this.setZza(0.0F);
                }
            }
        };
    }

    /**
     * Registers shared entity-data accessors used to sync animation flags.
     *
     * @param builder Entity data builder for this entity.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // The parent's entries must be defined before this class adds its three flags.
        super.defineSynchedData(builder);
        builder.define(AGGRESSIVE, false);
        builder.define(SONIC_BOOM, false);
        builder.define(PULLING, false);
    }

    /**
     * Synced from the server, so it is valid on the client, where tick() reads it.
     */
    public boolean isAggressiveAnimation() {
        return this.entityData.get(AGGRESSIVE);
    }

    public boolean isSonicBoomAnimation() {
        return this.entityData.get(SONIC_BOOM);
    }

    /**
     * Sets the aggressive animation sync flag.
     *
     * @param value New aggressive animation state.
     */
    private void setAggressiveAnimation(boolean value) {
        this.entityData.set(AGGRESSIVE, value);
    }

    /**
     * Sets the sonic boom animation sync flag.
     *
     * @param value New sonic boom animation state.
     */
    private void setSonicBoomAnimation(boolean value) {
        this.entityData.set(SONIC_BOOM, value);
    }

    public boolean isPullingAnimation() {
        return this.entityData.get(PULLING);
    }

    /**
     * Sets the tentacle pulling animation sync flag.
     *
     * @param value New pulling animation state.
     */
    private void setPullingAnimation(boolean value) {
        this.entityData.set(PULLING, value);
    }

    /** Uses water navigation because the Cerathecan swims. */
    @Override
    protected PathNavigation createNavigation(Level world) {
        // Water-bound navigation only plans paths through water, which matches the swimming move
        // control.
        return new WaterBoundPathNavigation(this, world);
    }

    /** Adds the special charge attack and keeps passive damage retaliation. */
    @Override
    protected void registerGoals() {
        // The only target goal added here is retaliation, so the attack goal runs once the mob has
        // been hurt. setAlertOthers also sets nearby mobs of the same type on the attacker.
        super.registerGoals();
        this.goalSelector.addGoal(1, new SonicBoomAttackGoal(this));
        this.targetSelector.addGoal(2, new HurtByTargetGoal(this).setAlertOthers());
    }

    /**
     * Phases per target: approach to 2 blocks, a 10-tick charge that fires the sonic boom, then
     * pulling until 1.2 blocks, then repeated 10-tick melee wind-ups separated by a cooldown.
     * effectApplied is the switch from the first two phases to the last two.
     */
    private static class SonicBoomAttackGoal extends Goal {
        private final CerathecanEntity mob;
        /**
         * Remembered so that tick() can detect a target switch and restart the phase sequence.
         */
        private LivingEntity currentTarget;
        private boolean charging = false;
        private boolean meleeAttacking = false;
        private int sonicBoomElapsed = 0;
        private int meleeAttackElapsed = 0;
        private int attackCooldown = 0;
        /**
         * These two flags make the particle and the slow fire once per charge, even though
         * sonicBoomElapsed stays past their thresholds.
         */
        private boolean particleSpawned = false;
        private boolean effectApplied = false;

        /**
         * Registers which movement and look control flags this goal may use.
         *
         * @param mob Cerathecan entity owning this goal.
         */
        SonicBoomAttackGoal(CerathecanEntity mob) {
            this.mob = mob;
            // Claiming MOVE and LOOK keeps lower-priority goals that use these controls from
            // running at the same time.
            this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * Allows the Cerathecan to approach any living attack target. After the
         * sonic attack has been used on a target, this goal pulls the target into
         * melee range and keeps attacking it in melee.
         *
         * @return True when this goal can run.
         */
        @Override
        public boolean canUse() {
            LivingEntity target = this.mob.getTarget();
            return target != null && target.isAlive();
        }

        /**
         * Keeps the goal active while the Cerathecan still has a live target.
         *
         * @return True when the goal should keep ticking.
         */
        @Override
        public boolean canContinueToUse() {
            LivingEntity target = this.mob.getTarget();
            // Unlike canUse, this also stops the goal when the mob itself is dying.
            return target != null && target.isAlive() && !this.mob.isDeadOrDying();
        }

        /**
         * Resets attack state when this goal starts.
         */
        @Override
        public void start() {
            // Clearing effectApplied means a restarted goal will sonic boom again, even against
            // the same target.
            this.currentTarget = this.mob.getTarget();
            this.charging = false;
            this.meleeAttacking = false;
            this.sonicBoomElapsed = 0;
            this.meleeAttackElapsed = 0;
            this.attackCooldown = 0;
            this.particleSpawned = false;
            this.effectApplied = false;
            this.mob.setSonicBoomAnimation(false);
            this.mob.setPullingAnimation(false);
        }

        /**
         * Stops navigation and clears the temporary animation flags.
         */
        @Override
        public void stop() {
            // The movement inputs are zeroed so the move control does not keep applying the last
            // thrust. start() resets the remaining fields before the next run.
            this.mob.getNavigation().stop();
            this.mob.setSonicBoomAnimation(false);
            this.mob.setPullingAnimation(false);
            this.charging = false;
            this.meleeAttacking = false;
            this.sonicBoomElapsed = 0;
            this.meleeAttackElapsed = 0;
            this.currentTarget = null;
            this.mob.setSpeed(0.0F);
            this.mob.setYya(0.0F);
            this.mob.setZza(0.0F);
        }

        /**
         * Approaches and sonic-booms a new target once, then pulls it close and
         * attacks it in melee.
         */
        @Override
        public void tick() {
            LivingEntity target = this.mob.getTarget();
            // Guards against the target dying between canContinueToUse and this tick.
            if (target == null || !target.isAlive())
                return;
            // A target switch resets every phase field except attackCooldown, so the new target
            // gets its own approach and sonic boom.
            if (target != this.currentTarget) {
                this.currentTarget = target;
                this.charging = false;
                this.meleeAttacking = false;
                this.sonicBoomElapsed = 0;
                this.meleeAttackElapsed = 0;
                this.particleSpawned = false;
                this.effectApplied = false;
                this.mob.setSonicBoomAnimation(false);
                this.mob.setPullingAnimation(false);
            }
            this.mob.getLookControl().setLookAt(target, 30.0F, 30.0F);
            // Charging branch: the mob is held still while the counter climbs through the particle
            // tick (8) to the effect and end tick (10).
            if (this.charging) {
                this.mob.setPullingAnimation(false);
                this.stopMobMovement();
                this.sonicBoomElapsed++;
                if (this.sonicBoomElapsed >= CerathecanEntity.SONIC_BOOM_PARTICLE_TICK && !this.particleSpawned) {
                    this.spawnSonicBoomParticle();
                    this.particleSpawned = true;
                }
                if (this.sonicBoomElapsed >= CerathecanEntity.SONIC_BOOM_EFFECT_TICK && !this.effectApplied) {
                    this.performSonicBoom();
                    this.effectApplied = true;
                }
                if (this.sonicBoomElapsed >= CerathecanEntity.SONIC_BOOM_DURATION) {
                    this.charging = false;
                    this.mob.setSonicBoomAnimation(false);
                    // A zero cooldown lets the first melee wind-up start as soon as the target has
                    // been pulled within range.
                    this.attackCooldown = 0;
                }
                // Returning here keeps navigation and pulling from running during the charge.
                return;
            }
            // The melee wind-up reuses the sonic boom animation flag and the 10-tick effect
            // timing.
            if (this.meleeAttacking) {
                this.mob.setPullingAnimation(false);
                this.stopMobMovement();
                this.meleeAttackElapsed++;
                if (this.meleeAttackElapsed >= CerathecanEntity.SONIC_BOOM_EFFECT_TICK) {
                    // The hit lands only if the target is still within 2.5 blocks (squared 6.25).
                    // Either way the wind-up ends and the cooldown is set.
                    if (this.mob.level() instanceof ServerLevel serverLevel && target.isAlive() && this.mob.distanceToSqr(target) <= 2.5D * 2.5D)
                        this.mob.doHurtTarget(serverLevel, target);
                    this.meleeAttacking = false;
                    this.meleeAttackElapsed = 0;
                    this.mob.setSonicBoomAnimation(false);
                    this.attackCooldown = CerathecanEntity.MELEE_ATTACK_INTERVAL;
                }
                return;
            }
            double distance = this.mob.distanceToSqr(target);
            // Until the sonic boom has been applied to this target, the goal only approaches or
            // charges.
            if (!this.effectApplied) {
                this.mob.setPullingAnimation(false);
                // For example, a target 3 blocks away gives 9 > 4, so the mob keeps navigating at
                // a 1.2 speed modifier.
                if (distance > SONIC_BOOM_DISTANCE * SONIC_BOOM_DISTANCE) {
                    this.mob.getNavigation().moveTo(target, 1.2D);
                    return;
                }
                // The counter and particle flag are reset; effectApplied is still false, so the
                // charge branch will apply the effect at tick 10.
                this.charging = true;
                this.sonicBoomElapsed = 0;
                this.particleSpawned = false;
                this.mob.getNavigation().stop();
                this.stopMobMovement();
                this.mob.setSonicBoomAnimation(true);
                return;
            }
            // No upper distance bound applies here, so after the sonic boom a live target is
            // pulled from any range. Neuro toxin (100 ticks, amplifier 1) is reapplied on every
            // pulling tick.
            if (distance > PULL_STOP_DISTANCE * PULL_STOP_DISTANCE) {
                this.mob.setPullingAnimation(true);
                this.mob.getNavigation().stop();
                this.stopMobMovement();
                target.addEffect(new MobEffectInstance(SeModMobEffects.NEURO_TOXIN, 100, 1));
                this.pullTargetTowardMob(target);
                return;
            }
            this.mob.setPullingAnimation(false);
            // The cooldown only counts down on ticks where the target is within pull stop distance
            // and no wind-up is running.
            if (this.attackCooldown > 0)
                this.attackCooldown--;
            if (this.attackCooldown <= 0) {
                this.meleeAttacking = true;
                this.meleeAttackElapsed = 0;
                this.mob.getNavigation().stop();
                this.stopMobMovement();
                this.mob.setSonicBoomAnimation(true);
            }
        }

        /**
         * Freezes movement while a timed attack animation is active.
         */
        private void stopMobMovement() {
            // Both the current velocity and the movement inputs are cleared. Clearing only one
            // would let the move control or leftover momentum shift the mob during a timed attack.
            this.mob.setDeltaMovement(Vec3.ZERO);
            this.mob.setSpeed(0.0F);
            this.mob.setYya(0.0F);
            this.mob.setZza(0.0F);
        }

        /**
         * Pulls the target toward the Cerathecan. The new velocity is sent to
         * players directly so the client applies it.
         */
        private void pullTargetTowardMob(LivingEntity target) {
            double targetX = target.getX();
            // Aims from the target's mid-height toward a point at 45% of the mob's height, so the
            // pull also has a vertical part.
            double targetY = target.getY() + target.getBbHeight() * 0.5D;
            double targetZ = target.getZ();
            double mobX = this.mob.getX();
            double mobY = this.mob.getY() + this.mob.getBbHeight() * 0.45D;
            double mobZ = this.mob.getZ();
            Vec3 direction = new Vec3(mobX - targetX, mobY - targetY, mobZ - targetZ);
            // When the two points almost coincide, normalize would have no usable direction, so
            // the pull is skipped.
            if (direction.lengthSqr() < 0.0001D)
                return;
            Vec3 pullVelocity = direction.normalize().scale(CerathecanEntity.PULL_SPEED);
            Vec3 currentVelocity = target.getDeltaMovement();
            // Keeps 25% of the target's own velocity and adds the fixed pull. For example, a still
            // target due east of the mob gets (-0.38, 0, 0).
            Vec3 newVelocity = currentVelocity.multiply(0.25D, 0.25D, 0.25D).add(pullVelocity);
            target.setDeltaMovement(newVelocity);
            // Marks the velocity as changed so that the motion update is sent to tracking clients.
            target.hasImpulse = true;
            if (target instanceof ServerPlayer serverPlayer)
                serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(serverPlayer));
        }

        /**
         * Sends the vanilla sonic boom particle at the Cerathecan's mid-height.
         */
        private void spawnSonicBoomParticle() {
            if (this.mob.level() instanceof ServerLevel serverLevel) {
                // One particle with zero spread and speed, placed at the mob's mid-height.
                serverLevel.sendParticles(
                    ParticleTypes.SONIC_BOOM,
                    this.mob.getX(),
                    this.mob.getY() + this.mob.getBbHeight() * 0.5D,
                    this.mob.getZ(),
                    1,
                    0.0D,
                    0.0D,
                    0.0D,
                    0.0D
                );
            }
        }

        /**
         * Plays the Cerathecan explosion sound and applies Slowness within
         * four blocks.
         */
        private void performSonicBoom() {
            if (this.mob.level() instanceof ServerLevel serverLevel) {
                // The sound is looked up by resource id on each use; playing is skipped when the
                // lookup yields null.
                SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:cerathecan_explode"));
                if (sound != null)
                    serverLevel.playSound(null, this.mob.blockPosition(), sound, SoundSource.HOSTILE, 4.0F, 1.0F);
                AABB area = this.mob.getBoundingBox().inflate(CerathecanEntity.SONIC_BOOM_RADIUS);
                // Every living entity in range except the mob is slowed, including other
                // Cerathecans and the target.
                for (LivingEntity entity : serverLevel.getEntitiesOfClass(LivingEntity.class, area, candidate -> candidate != this.mob && candidate.isAlive())) {
                    if (entity.distanceToSqr(this.mob) <= CerathecanEntity.SONIC_BOOM_RADIUS * CerathecanEntity.SONIC_BOOM_RADIUS)
                        entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, CerathecanEntity.SLOWNESS_DURATION, CerathecanEntity.SLOWNESS_AMPLIFIER, false, true, true));
                }
            }
        }
    }

    @Override
    public SoundEvent getAmbientSound() {
        // Sounds are resolved from the registry on each call instead of being cached.
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:cerathecan_idle"));
    }

    @Override
    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:cerathecan_hurt"));
    }

    @Override
    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:cerathecan_die"));
    }

    /**
     * Blocks fall, cactus and drowning damage.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
        // These three damage types are ignored before any armor or health handling runs.
        if (damagesource.is(DamageTypes.FALL))
            return false;
        if (damagesource.is(DamageTypes.CACTUS))
            return false;
        if (damagesource.is(DamageTypes.DROWN))
            return false;
        return super.hurtServer(level, damagesource, amount);
    }

    /**
     * Updates the aggressive flag on the server and picks the animation on the client.
     */
    @Override
    public void tick() {
        super.tick();
        // Only the server decides the aggressive flag; clients receive it through synced data.
        if (!this.level().isClientSide()) {
            AABB searchArea = this.getBoundingBox().inflate(CerathecanEntity.AGGRESSIVE_ANIMATION_RANGE);
            // Spectators and dead players are ignored; the squared check (25) turns the inflated
            // box into a range around the mob's centre.
            boolean nearbyPlayer = !this.level().getEntitiesOfClass(
                Player.class,
                searchArea,
                player -> player.isAlive() && !player.isSpectator() && player.distanceToSqr(this) <= CerathecanEntity.AGGRESSIVE_ANIMATION_RANGE * CerathecanEntity.AGGRESSIVE_ANIMATION_RANGE
            ).isEmpty();
            LivingEntity target = this.getTarget();
            boolean hasTarget = target != null && target.isAlive();
            // The flag is aggressive while either condition holds, and it drops on the first tick
            // that neither does.
            this.setAggressiveAnimation(nearbyPlayer || hasTarget);
        }
        if (this.level().isClientSide()) {
            boolean sonicBoom = this.isSonicBoomAnimation();
            boolean pulling = this.isPullingAnimation();
            boolean aggressive = this.isAggressiveAnimation();
            boolean inWater = this.isInWater();
            // In water, the mob counts as moving when navigation has a path or its horizontal
            // speed squared exceeds 0.0004, that is, faster than 0.02 blocks per tick.
            boolean movingInWater = inWater && (!this.getNavigation().isDone() || this.getDeltaMovement().horizontalDistanceSqr() > 0.0002D * 2.0D);
            boolean idleInWater = inWater && !movingInWater;
            // The conditions are mutually exclusive and cover every case, so exactly one state
            // runs. animateWhen starts a state when its condition turns true and stops it when it
            // turns false.
            animationState1.animateWhen(sonicBoom, this.tickCount);
            animationState5.animateWhen(!sonicBoom && pulling, this.tickCount);
            animationState6.animateWhen(!sonicBoom && !pulling && !inWater, this.tickCount);
            animationState0.animateWhen(!sonicBoom && !pulling && !aggressive && idleInWater, this.tickCount);
            animationState2.animateWhen(!sonicBoom && !pulling && !aggressive && movingInWater, this.tickCount);
            animationState3.animateWhen(!sonicBoom && !pulling && aggressive && idleInWater, this.tickCount);
            animationState4.animateWhen(!sonicBoom && !pulling && aggressive && movingInWater, this.tickCount);
        }
    }

    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Spawning only requires that no other colliding entity overlaps the mob.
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
     * Registers no spawn placement.
     */
    public static void init(RegisterSpawnPlacementsEvent event) {
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        // MOVEMENT_SPEED is the value the move control multiplies by the navigation speed
        // modifier.
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
        builder = builder.add(Attributes.MAX_HEALTH, 50);
        builder = builder.add(Attributes.ARMOR, 6);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
        builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.3);
        return builder;
    }
}
