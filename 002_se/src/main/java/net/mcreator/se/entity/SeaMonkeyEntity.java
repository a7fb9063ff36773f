/*
 * A hostile water mob that closes in on nearby non-creative players, takes the highest-scoring
 * stack from their inventory and flees while dragging it as a spawned item entity. The priority-0
 * goal built in registerGoals handles the approach, fake-out and theft. tick() counts down the
 * timers, carries the item along, steers toward flee points and, on the server, raises exactly one
 * synced animation flag, which the client turns into AnimationStates. A vibration listener for
 * item-interact-finish events sets alertedPlayer for 100 ticks, and the steal goal prefers that
 * player over the nearest one. Taking damage or dying releases the carried item.
 */
package net.mcreator.se.entity;

import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.EntityPositionSource;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class SeaMonkeyEntity extends Monster implements VibrationSystem {
    /**
     * Synced texture name with the default "seamonkey"; getTexture reads it on either side.
     */
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.STRING);
    /**
     * setState keeps exactly one of these five flags true on the server, and the client maps each
     * flag to one AnimationState in tick.
     */
    public static final EntityDataAccessor<Boolean> DATA_idle = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
    public static final EntityDataAccessor<Boolean> DATA_idleland = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
    public static final EntityDataAccessor<Boolean> DATA_swim = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
    public static final EntityDataAccessor<Boolean> DATA_steal = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
    public static final EntityDataAccessor<Boolean> DATA_swimwithfullhand = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * The pairing is set in tick: 0 is swimwithfullhand, 1 is idleland, 2 is idle, 3 is swim and 4
     * is steal.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();
    public final AnimationState animationState4 = new AnimationState();

    /**
     * Ticks until the steal goal may start again; it is set to 200 after a successful theft, and
     * canUse needs it at 0.
     */
    private int stealCooldown = 0;
    /**
     * Set to 10 on a theft; while above zero, the steal animation wins over every other state.
     */
    private int stealAnimTime = 0;
    /**
     * A live ItemEntity in the world, not an inventory slot; it is cleared when that entity dies
     * or dropCarriedItem runs.
     */
    private ItemEntity carriedItem;
    private Vec3 fleeTarget;
    /**
     * Set by a vibration and kept for alertTime ticks; while set, the steal goal targets this
     * player at any distance.
     */
    private Player alertedPlayer;
    private int alertTime = 0;
    /**
     * Together with retreatPhase, this drives the back-off-then-charge cycle in the steal goal.
     */
    private int fakeOutTimer = 0;
    private boolean retreatPhase = false;

    /**
     * Wraps the vibration listener that updateDynamicGameEventListener hands to the level.
     */
    private final DynamicGameEventListener<Listener> listener = new DynamicGameEventListener<>(new Listener(this));
    private final VibrationSystem.User vibrationUser = new VibrationUser();
    private VibrationSystem.Data vibrationData = new VibrationSystem.Data();

    public SeaMonkeyEntity(EntityType<SeaMonkeyEntity> type, Level world) {
        super(type, world);
        setNoAi(false);
        // A zero water malus stops the pathfinder from avoiding water nodes.
        setPathfindingMalus(PathType.WATER, 0.0F);
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                if (SeaMonkeyEntity.this.isInWater()) {
                    // A small upward push every tick in water offsets sinking even when the mob is
                    // not moving.
                    SeaMonkeyEntity.this.setDeltaMovement(SeaMonkeyEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
                }
                // It steers only while a path is active, so an idle mob just drifts.
                if (this.operation == Operation.MOVE_TO && !SeaMonkeyEntity.this.getNavigation().isDone()) {
                    Vec3 dir = new Vec3(this.wantedX - SeaMonkeyEntity.this.getX(), this.wantedY - SeaMonkeyEntity.this.getY(), this.wantedZ - SeaMonkeyEntity.this.getZ());
                    double len = dir.lengthSqr();
                    // Skips normalizing a near-zero vector when the mob already sits on its
                    // target.
                    if (len > 1e-6) {
                        dir = dir.normalize();
                        // Converts atan2 to Minecraft yaw: a target straight along +Z gives
                        // atan2(1,0)=90°, minus 90 gives yaw 0. rotlerp limits turning to 10° per
                        // tick.
                        float yaw = (float)(Mth.atan2(dir.z, dir.x) * 180.0D / Math.PI) - 90.0F;
                        SeaMonkeyEntity.this.setYRot(this.rotlerp(SeaMonkeyEntity.this.getYRot(), yaw, 10.0F));
                        SeaMonkeyEntity.this.yBodyRot = SeaMonkeyEntity.this.getYRot();
                        SeaMonkeyEntity.this.yHeadRot = SeaMonkeyEntity.this.getYRot();
                        // Pitch is negated so that a target above gives a negative (upward) pitch;
                        // it turns at most 5° per tick.
                        float pitch = (float)(-(Mth.atan2(dir.y, Math.sqrt(dir.x * dir.x + dir.z * dir.z)) * 180.0D / Math.PI));
                        SeaMonkeyEntity.this.setXRot(this.rotlerp(SeaMonkeyEntity.this.getXRot(), pitch, 5.0F));
                        // Thrust is added to velocity each tick along the unit direction, and it
                        // is 50% stronger while fleeing with an item.
                        double speed = SeaMonkeyEntity.this.carriedItem != null ? 0.045D : 0.03D;
                        SeaMonkeyEntity.this.setDeltaMovement(SeaMonkeyEntity.this.getDeltaMovement().add(dir.scale(speed)));
                    }
                }
            }
        };
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(TEXTURE, "seamonkey");
        builder.define(DATA_idle, false);
        builder.define(DATA_idleland, false);
        builder.define(DATA_swim, false);
        builder.define(DATA_steal, false);
        builder.define(DATA_swimwithfullhand, false);
    }

    public String getTexture() {
        return this.entityData.get(TEXTURE);
    }

    @Override
    protected PathNavigation createNavigation(Level world) {
        // Water-bound navigation keeps the planned paths inside water.
        return new WaterBoundPathNavigation(this, world);
    }

    /**
     * Score = 1 + material bonus (first substring match in the registry id, checked netherite,
     * then diamond, then iron) + 20 if enchanted + stack count. Example: an enchanted diamond
     * sword scores 1+30+20+1 = 52, and an empty slot scores 1+0 = 1.
     */
    private int getItemValue(ItemStack stack) {
        String name = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        int value = 1;
        if (name.contains("netherite")) value += 50;
        else if (name.contains("diamond")) value += 30;
        else if (name.contains("iron")) value += 15;
        if (stack.isEnchanted()) value += 20;
        return value + stack.getCount();
    }

    /**
     * Scans every slot and keeps the first slot with the strictly highest score. Because empty
     * slots score 1, an empty inventory still picks slot 0 and returns an empty copy, which the
     * goal checks with isEmpty. The chosen slot is copied and then cleared.
     */
    private ItemStack stealBestItem(Player player) {
        int bestSlot = -1;
        int bestValue = 0;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            int value = getItemValue(stack);
            if (value > bestValue) {
                bestValue = value;
                bestSlot = i;
            }
        }
        if (bestSlot >= 0) {
            ItemStack stolen = player.getInventory().getItem(bestSlot).copy();
            player.getInventory().setItem(bestSlot, ItemStack.EMPTY);
            return stolen;
        }
        return ItemStack.EMPTY;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The steal goal at priority 0 runs ahead of random swimming (1) and looking around (2).
        this.goalSelector.addGoal(1, new RandomSwimmingGoal(this, 1.2D, 40));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(0, new Goal() {
            @Override
            public boolean canUse() {
                // Needs water, empty hands, an expired cooldown and a non-creative target: the
                // alerted player, or else the nearest player within 6 blocks.
                Player p = alertedPlayer != null ? alertedPlayer : SeaMonkeyEntity.this.level().getNearestPlayer(SeaMonkeyEntity.this, 6.0);
                return SeaMonkeyEntity.this.isInWater() && carriedItem == null && stealCooldown == 0 && p != null && !p.isCreative();
            }

            @Override
            public void tick() {
                Player p = alertedPlayer != null ? alertedPlayer : SeaMonkeyEntity.this.level().getNearestPlayer(SeaMonkeyEntity.this, 6.0);
                if (p == null) return;

                // Fake out mechanic
                if (fakeOutTimer <= 0) {
                    // Each cycle lasts 60–99 ticks, and a coin flip decides whether it starts with
                    // a retreat.
                    fakeOutTimer = 60 + random.nextInt(40); // 3-5 seconds
                    retreatPhase = random.nextBoolean();
                }
                fakeOutTimer--;

                Vec3 dir;
                // A retreat only lasts while the timer is above 20. Example: with 70 ticks, it
                // backs away on ticks 69..21 and charges on ticks 20..0.
                if (retreatPhase && fakeOutTimer > 20) {
                    // Move away, then strike
                    dir = SeaMonkeyEntity.this.position().subtract(p.position()).normalize().scale(1.5D); // Accelerate away
                } else {
                    dir = p.position().subtract(SeaMonkeyEntity.this.position()).normalize();
                }
                // The direct velocity nudge is 0.03 toward the player, or 0.045 away during a
                // retreat, and it is applied on top of the path below.
                SeaMonkeyEntity.this.setDeltaMovement(SeaMonkeyEntity.this.getDeltaMovement().add(dir.scale(0.03D)));
                SeaMonkeyEntity.this.getNavigation().moveTo(p, 1.1D);

                // Attempt steal only when close and not retreating
                if (!retreatPhase && SeaMonkeyEntity.this.distanceTo(p) < 1.5D) {
                    ItemStack stolen = stealBestItem(p);
                    // An empty result leaves the cooldown at 0, so the goal tries again next tick.
                    if (stolen.isEmpty()) return;
                    carriedItem = new ItemEntity(SeaMonkeyEntity.this.level(), SeaMonkeyEntity.this.getX(), SeaMonkeyEntity.this.getY(), SeaMonkeyEntity.this.getZ(), stolen);
                    // The pickup delay is renewed every tick while the monkey carries the item, so
                    // nobody can pick it up. dropCarriedItem resets it to 0, which makes the item
                    // collectable again.
                    carriedItem.setDefaultPickUpDelay();
                    SeaMonkeyEntity.this.level().addFreshEntity(carriedItem);
                    // After a theft: a 200-tick cooldown, a 10-tick steal animation, and a flee
                    // point 10 blocks straight away from the victim. The alert and the fake-out
                    // cycle are reset.
                    stealCooldown = 200;
                    stealAnimTime = 10;
                    Vec3 away = SeaMonkeyEntity.this.position().subtract(p.position()).normalize();
                    fleeTarget = SeaMonkeyEntity.this.position().add(away.scale(10.0D));
                    alertedPlayer = null;
                    fakeOutTimer = 0;
                }
            }
        });
    }

    @Override
    public void tick() {
        super.tick();

        if (stealCooldown > 0) stealCooldown--;
        if (stealAnimTime > 0) stealAnimTime--;
        if (alertTime > 0) {
            alertTime--;
            // When the alert expires, the goal falls back to the nearest player within 6 blocks.
            if (alertTime == 0) alertedPlayer = null;
        }

        // Forgets the item once it has been picked up, merged or removed.
        if (carriedItem != null && !carriedItem.isAlive()) carriedItem = null;
        if (carriedItem != null) {
            // Picks a new random flee point when there is none or it is within 2 blocks (squared
            // distance 4). The y component lies in [-0.3, 0.7), which biases the fleeing upward.
            if (fleeTarget == null || this.distanceToSqr(fleeTarget) < 4.0D) {
                Vec3 randomDir = new Vec3(random.nextDouble() - 0.5D, random.nextDouble() - 0.3D, random.nextDouble() - 0.5D).normalize();
                fleeTarget = this.position().add(randomDir.scale(10.0D));
            }
            this.getNavigation().moveTo(fleeTarget.x, fleeTarget.y, fleeTarget.z, 1.8D);
            // The item is pinned 0.1 below the mob with zero velocity, and its pickup delay and
            // lifetime are renewed every tick so it stays with the mob.
            carriedItem.setPosRaw(this.getX(), this.getY() - 0.1D, this.getZ());
            carriedItem.setDeltaMovement(0.0D, 0.0D, 0.0D);
            carriedItem.setDefaultPickUpDelay();
            carriedItem.setExtendedLifetime();
        }

        // Only the server chooses the state, in this priority order: steal, on land, carrying,
        // moving, idle.
        if (!this.level().isClientSide()) {
            if (stealAnimTime > 0) {
                setState("steal");
            } else if (!this.isInWater()) {
                setState("idleland");
            } else if (carriedItem != null) {
                setState("swimwithitem");
            } else if (this.getDeltaMovement().length() > 0.01D) {
                setState("swim");
            } else {
                setState("idle");
            }
        }

        if (this.level().isClientSide()) {
            // The client only reads the synced flags; animateWhen starts or stops each state from
            // tickCount.
            this.animationState0.animateWhen(this.entityData.get(DATA_swimwithfullhand), this.tickCount);
            this.animationState1.animateWhen(this.entityData.get(DATA_idleland), this.tickCount);
            this.animationState2.animateWhen(this.entityData.get(DATA_idle), this.tickCount);
            this.animationState3.animateWhen(this.entityData.get(DATA_swim), this.tickCount);
            this.animationState4.animateWhen(this.entityData.get(DATA_steal), this.tickCount);
        }

        if (level() instanceof ServerLevel serverLevel) {
            // Vibration processing runs only on the server level.
            VibrationSystem.Ticker.tick(serverLevel, vibrationData, vibrationUser);
        }
    }

    /**
     * Each flag is true only when the name matches, so an unknown name clears all five.
     */
    private void setState(String s) {
        this.entityData.set(DATA_idle, s.equals("idle"));
        this.entityData.set(DATA_idleland, s.equals("idleland"));
        this.entityData.set(DATA_swim, s.equals("swim"));
        this.entityData.set(DATA_steal, s.equals("steal"));
        this.entityData.set(DATA_swimwithfullhand, s.equals("swimwithitem"));
    }

    @Override
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        // Any damage that gets through makes the mob let go of the item.
        super.actuallyHurt(level, source, amount);
        dropCarriedItem();
    }

    @Override
    public void die(DamageSource source) {
        super.die(source);
        dropCarriedItem();
    }

    /**
     * The item stays where it is in the world, but with a pickup delay of 0 it can be collected at
     * once. Nulling the reference stops tick from moving it.
     */
    private void dropCarriedItem() {
        if (carriedItem != null) {
            carriedItem.setPickUpDelay(0);
            carriedItem = null;
        }
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        // It never drowns in any fluid type.
        return false;
    }

    @Override
    public boolean isPushedByFluid() {
        // Water currents do not push it.
        return false;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // An id missing from the registry yields null, and a null sound plays nothing.
        return BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse("se:seamonkey_idle")).orElse(null);
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {
        return BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse("se:seamonkey_hurt")).orElse(null);
    }

    @Override
    protected SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse("se:seamonkey_death")).orElse(null);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The swim-speed attribute scales movement in water, and movement speed scales it on land.
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.6D)
                .add(NeoForgeMod.SWIM_SPEED, 0.3D)
                .add(Attributes.MAX_HEALTH, 60.0D);
    }

    public static void init(RegisterSpawnPlacementsEvent event) {
        // The placement predicate always returns true, and REPLACE overrides any existing
        // placement rule for this type.
        event.register(SeModEntities.SEA_MONKEY.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> true, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    private class VibrationUser implements VibrationSystem.User {
        /**
         * Vibrations are measured from the mob's eye height.
         */
        private final PositionSource source = new EntityPositionSource(SeaMonkeyEntity.this, SeaMonkeyEntity.this.getEyeHeight());

        public PositionSource getPositionSource() {
            return this.source;
        }
        public int getListenerRadius() {
            return 12;
        }
        public TagKey<GameEvent> getListenableEvents() {
            // canReceiveVibration narrows the accepted events to ITEM_INTERACT_FINISH.
            return TagKey.create(Registries.GAME_EVENT, ResourceLocation.withDefaultNamespace("item_interact_finish"));
        }
        public boolean canReceiveVibration(ServerLevel world, BlockPos pos, Holder<GameEvent> holder, GameEvent.Context context) {
            return holder.is(GameEvent.ITEM_INTERACT_FINISH);
        }
        public void onReceiveVibration(ServerLevel world, BlockPos pos, Holder<GameEvent> holder, @Nullable Entity source, @Nullable Entity shooter, float distance) {
            // Only a non-creative player source alerts the mob; it then chases that player for 100
            // ticks.
            if (source instanceof Player player && !player.isCreative()) {
                alertedPlayer = player;
                alertTime = 100; // Follow for 5 seconds
            }
        }
    }

    @Override
    public VibrationSystem.Data getVibrationData() {
        return this.vibrationData;
    }

    @Override
    public VibrationSystem.User getVibrationUser() {
        return this.vibrationUser;
    }

    public void updateDynamicGameEventListener(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {
        // The listener is registered only on the server side.
        if (this.level() instanceof ServerLevel serverLevel) {
            consumer.accept(this.listener, serverLevel);
        }
    }
}
