/*
 * Defines a rideable underwater vehicle mob with a three-slot inventory: two upgrade slots and one
 * battery slot. On the server, tick() runs the battery, headlight, solar, depth and warning
 * handlers in a fixed order, and travel() turns the rider's yaw, pitch and forward/back input into
 * motion. The battery stack's damage value serves as spent charge and is shared by every handler:
 * driving and the headlight add damage, the solar module removes it, and hasPower() gates movement
 * and light. Charge percentage and headlight state travel to clients as synced entity data, and
 * the inventory is the only state written to the save.
 */
package net.mcreator.se.entity;

import net.mcreator.se.client.SeaMothDynamicLight;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.item.RepairToolItem;
import net.mcreator.se.world.inventory.SeaMothInvMenu;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.items.ItemStackHandler;

public class SeaMothEntity extends PathfinderMob {

    // ── Headlight aim tuning ──────────────────────────────────────
    // Yaw offset (degrees) added to the body yaw when aiming the headlight.
    public static final float HEADLIGHT_YAW_OFFSET = 0.0F;

    /**
     * Builds the usual yaw/pitch look vector from the render-interpolated body rotation. For
     * example, yaw 0 and pitch 0 give (0, 0, 1), yaw 90 gives (-1, 0, 0), and a positive pitch
     * (nose down) gives a negative y.
     */
    public Vec3 getHeadlightDirection(float pt) {
        float bodyYaw   = net.minecraft.util.Mth.lerp(pt, this.yRotO, this.getYRot());
        float bodyPitch = net.minecraft.util.Mth.lerp(pt, this.xRotO, this.getXRot());
        float aimYaw = bodyYaw + HEADLIGHT_YAW_OFFSET;
        float yRad = aimYaw * (float)(Math.PI / 180.0);
        float pRad = bodyPitch * (float)(Math.PI / 180.0);
        Vec3 dir = new Vec3(
                -net.minecraft.util.Mth.sin(yRad) * net.minecraft.util.Mth.cos(pRad),
                -net.minecraft.util.Mth.sin(pRad),
                 net.minecraft.util.Mth.cos(yRad) * net.minecraft.util.Mth.cos(pRad)
        );
        return dir.normalize();
    }

    /**
     * Holds the battery charge as a 0–100 percentage, or -1 when no battery is fitted. The server
     * recomputes it every tick in updateBatteryDisplayData, and getBatteryCharge reads it on
     * either side.
     */
    private static final EntityDataAccessor<Integer> BATTERY_CHARGE =
            SynchedEntityData.defineId(SeaMothEntity.class, EntityDataSerializers.INT);

    /**
     * Kept as synced data so clients see the headlight state. Server code changes it only through
     * setHeadlightOn.
     */
    private static final EntityDataAccessor<Boolean> HEADLIGHT_ON =
            SynchedEntityData.defineId(SeaMothEntity.class, EntityDataSerializers.BOOLEAN);

    // ── Inventory slot indices ────────────────────────────────────
    public static final int UPGRADE_SLOT_1 = 0;
    public static final int UPGRADE_SLOT_2 = 1;
    public static final int BATTERY_SLOT = 2;

    /**
     * Each flag makes its warning sound play once per crossing rather than every tick. The flag is
     * cleared when the condition goes away.
     */
    private boolean depthWarningPlayed = false;
    private boolean powerWarningPlayed = false;

    /**
     * NaN makes the first comparison in handleDepthDamage always differ, because Double.compare
     * orders NaN above every real limit. That forces a warning reset on the first tick.
     */
    private double lastDepthLimit = Double.NaN;

    /**
     * Each slot holds at most one item. The battery slot takes only the battery item, and both
     * upgrade slots take any upgrade module, so the same module may sit in both.
     */
    public final ItemStackHandler seaMothInventory = new ItemStackHandler(3) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            if (slot == BATTERY_SLOT) return stack.is(SeModItems.BATTERY.get());
            if (slot == UPGRADE_SLOT_1 || slot == UPGRADE_SLOT_2) return isUpgradeModule(stack);
            return false;
        }

        @Override
        protected int getStackLimit(int slot, ItemStack stack) {
            return 1;
        }
    };

    // ── Battery / systems tuning ──────────────────────────────────
    private static final int BATTERY_DRAIN_INTERVAL = 300;
    /**
     * The intervals are counted in server ticks. Driving drains one damage point every 300 ticks,
     * the headlight one every 150, and solar repairs one every 100.
     */
    private static final int HEADLIGHT_DRAIN_INTERVAL = 150;
    private static final int SOLAR_RECHARGE_INTERVAL = 100;
    private static final int DEPTH_DAMAGE_INTERVAL = 40;
    /**
     * These limits are absolute Y coordinates, not depths below the surface. The sub is hurt while
     * its Y is below the active limit, so each module moves the limit further down.
     */
    private static final double BASE_MAX_DEPTH = 18.0;
    private static final double DEPTH_MODULE_1_LIMIT = -10.0;
    private static final double DEPTH_MODULE_2_LIMIT = -40.0;

    // ── Movement tuning ───────────────────────────────────────────
    private static final double DRIVE_SPEED = 0.6;

    /**
     * Each counter advances only while its handler's conditions hold. The headlight and depth
     * counters are also reset by their handlers.
     */
    private int batteryTimer = 0;
    private int headlightTimer = 0;
    private int solarTimer = 0;
    private int depthDamageTimer = 0;

    /**
     * The mob never despawns, and water carries no pathfinding penalty, so AI navigation plans
     * freely through it.
     */
    public SeaMothEntity(EntityType<? extends SeaMothEntity> type, Level world) {
        super(type, world);
        xpReward = 0;
        setNoAi(false);
        setPersistenceRequired();
        this.setPathfindingMalus(PathType.WATER, 0.0F);

        // Used only when the AI navigates, not when a player drives. In water it adds a small
        // upward drift of 0.005 per tick.
        this.moveControl = new MoveControl(this) {
            @Override
            public void tick() {
                if (SeaMothEntity.this.isInWater()) {
                    SeaMothEntity.this.setDeltaMovement(
                            SeaMothEntity.this.getDeltaMovement().add(0.0, 0.005, 0.0));
                }
                if (this.operation == Operation.MOVE_TO
                        && !SeaMothEntity.this.getNavigation().isDone()) {
                    double dx = this.wantedX - SeaMothEntity.this.getX();
                    double dy = this.wantedY - SeaMothEntity.this.getY();
                    double dz = this.wantedZ - SeaMothEntity.this.getZ();

                    // atan2 measures the angle from +X, while yaw 0 faces +Z, hence the -90. For
                    // example, a target due +X gives atan2 = 0 and a yaw of -90.
                    float targetYaw = (float)(Mth.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                    float speed = (float)(this.speedModifier
                            * SeaMothEntity.this.getAttribute(
                            Attributes.MOVEMENT_SPEED).getValue());

                    // rotlerp turns at most 10 degrees per tick toward the target. Body and head
                    // are then snapped to the same yaw.
                    SeaMothEntity.this.setYRot(
                            this.rotlerp(SeaMothEntity.this.getYRot(), targetYaw, 10.0F));
                    SeaMothEntity.this.yBodyRot = SeaMothEntity.this.getYRot();
                    SeaMothEntity.this.yHeadRot = SeaMothEntity.this.getYRot();

                    if (SeaMothEntity.this.isInWater()) {
                        SeaMothEntity.this.setSpeed(
                                (float) SeaMothEntity.this.getAttribute(
                                        Attributes.MOVEMENT_SPEED).getValue());
                        // A target above (dy > 0) gives a negative pitch, which is nose up. The
                        // pitch is clamped to ±85 and turns at most 5 degrees per tick.
                        float targetPitch = -(float)(Mth.atan2(dy,
                                (float) Math.sqrt(dx * dx + dz * dz))
                                * (180.0 / Math.PI));
                        targetPitch = Mth.clamp(
                                Mth.wrapDegrees(targetPitch), -85.0F, 85.0F);
                        SeaMothEntity.this.setXRot(
                                this.rotlerp(SeaMothEntity.this.getXRot(),
                                        targetPitch, 5.0F));
                        float cosPitch = Mth.cos(
                                SeaMothEntity.this.getXRot() * Mth.DEG_TO_RAD);
                        SeaMothEntity.this.setZza(speed * cosPitch);
                        SeaMothEntity.this.setYya((float)(speed * dy));
                    } else {
                        // Out of water the mob keeps only 5% of its speed.
                        SeaMothEntity.this.setSpeed(speed * 0.05F);
                    }
                } else {
                    // Clearing all three inputs stops the mob once navigation is finished.
                    SeaMothEntity.this.setSpeed(0.0F);
                    SeaMothEntity.this.setYya(0.0F);
                    SeaMothEntity.this.setZza(0.0F);
                }
            }
        };
    }

    // ── Headlight positioning ─────────────────────────────────────
    // Places the light source 0.9 blocks ahead of the entity along the
    // headlight direction, using the interpolated position.
    public Vec3 getHeadlightPosition(float pt) {
        // The light sits 0.9 blocks along the aim vector from the interpolated position. A level
        // nose facing +Z at (0, 70, 0) puts it at (0, 70, 0.9).
        Vec3 dir = getHeadlightDirection(pt);
        double px = Mth.lerp(pt, this.xOld, this.getX());
        double py = Mth.lerp(pt, this.yOld, this.getY());
        double pz = Mth.lerp(pt, this.zOld, this.getZ());
        return new Vec3(
                px + dir.x * 0.9,
                py + dir.y * 0.9 + 0.0,
                pz + dir.z * 0.9
        );
    }

    @Override
    protected PathNavigation createNavigation(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // The server overwrites these defaults on its first tick from the battery stack.
        builder.define(BATTERY_CHARGE, -1);
        builder.define(HEADLIGHT_ON, false);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Lowers the rider 1.6 blocks below the default seat point.
     */
    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity entity,
                                               EntityDimensions dimensions,
                                               float f) {
        return super.getPassengerAttachmentPoint(entity, dimensions, f)
                .add(0.0, -1.6f, 0.0);
    }

    /**
     * No hurt sound plays when the riding player is the source, because hurtServer treats that hit
     * as a headlight toggle.
     */
    public SoundEvent getHurtSound(DamageSource ds) {
        Entity attacker = ds.getEntity();
        if (attacker instanceof ServerPlayer sp && this.hasPassenger(sp)) {
            return null;
        }
        return SoundEvents.METAL_BREAK;
    }

    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(
                ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public void die(DamageSource source) {
        // Only the server side clears the light and drops the battery and upgrades here, and it
        // does so before the superclass death handling runs.
        if (!this.level().isClientSide) {
            // Remove this entity's headlight light so it does not
            // persist at the death position.
            SeaMothDynamicLight.removeAll(this);
            for (int i = 0; i < seaMothInventory.getSlots(); i++)
                this.spawnAtLocation((ServerLevel) this.level(), seaMothInventory.extractItem(i, 1, false));
        }
        super.die(source);
    }

    /**
     * Looks the sound up by id in the "se" namespace. playSeaMothSound quietly plays nothing when
     * the lookup yields null.
     */
    private SoundEvent getSeaMothSound(String name) {
        return BuiltInRegistries.SOUND_EVENT.getValue(
                ResourceLocation.parse("se:" + name));
    }

    private void playSeaMothSound(String name, float volume, float pitch) {
        SoundEvent s = getSeaMothSound(name);
        if (s == null) return;
        // Passing null as the player means everyone nearby hears it, the rider included.
        this.level().playSound(null,
                this.getX(), this.getY(), this.getZ(),
                s, SoundSource.PLAYERS, volume, pitch);
    }

    /**
     * Runs alongside the driving drain, so both can charge the same battery. For example, driving
     * for 600 ticks with the light on adds 2 + 4 = 6 damage points.
     */
    private void handleHeadlightBattery() {
        if (!isHeadlightOn()) { headlightTimer = 0; return; }
        if (!hasPower()) { setHeadlightOn(false); headlightTimer = 0; return; }
        headlightTimer++;
        if (headlightTimer >= HEADLIGHT_DRAIN_INTERVAL) {
            headlightTimer = 0;
            ItemStack battery = seaMothInventory.getStackInSlot(BATTERY_SLOT);
            if (battery.isEmpty() || !battery.is(SeModItems.BATTERY.get())) return;
            int maxDur = battery.getMaxDamage(); if (maxDur <= 0) return;
            int cur = battery.getDamageValue();
            // Damage stops one short of the maximum, which is the point where hasPower() starts
            // returning false. Reaching it turns the light off instead.
            if (cur < maxDur - 1) {
                battery.setDamageValue(cur + 1);
                // Writing the stack back through setStackInSlot lets the handler register the
                // change.
                seaMothInventory.setStackInSlot(BATTERY_SLOT, battery);
            } else { setHeadlightOn(false); headlightTimer = 0; }
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        Entity attacker = damageSource.getEntity();
        // A rider hitting their own vehicle toggles the headlight instead of dealing damage.
        if (attacker instanceof ServerPlayer sp && this.hasPassenger(sp)) {
            toggleHeadlight();
            return false;
        }
        if (damageSource.is(DamageTypes.FALL)) return false;
        if (damageSource.is(DamageTypes.CACTUS)) return false;
        if (damageSource.is(DamageTypes.DROWN)) return false;
        return super.hurtServer(level, damageSource, amount);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Clicks from the current rider are consumed and do nothing.
        if (this.hasPassenger(player)) return InteractionResult.SUCCESS;

        if (player.getMainHandItem().getItem() instanceof RepairToolItem
                || player.getOffhandItem().getItem() instanceof RepairToolItem) {
            // When both hands hold a repair tool, the main hand wins.
            InteractionHand repairHand = player.getMainHandItem().getItem() instanceof RepairToolItem
                    ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
            return RepairToolItem.tryRepairSeaMoth(this.level(), player, repairHand, this);
        }

        if (player.isShiftKeyDown()) {
            // The menu opens only on the server. The client still returns SUCCESS, so the
            // interaction counts as handled on both sides.
            if (!this.level().isClientSide() && player instanceof ServerPlayer sp) {
                net.minecraft.world.MenuProvider provider = new SimpleMenuProvider(
                        (id, inv, p) -> new SeaMothInvMenu(id, inv, this, false, this),
                        Component.literal("SeaMoth"));
                sp.openMenu(provider);
            }
            return InteractionResult.SUCCESS;
        }

        // Mounting happens server side. The welcome sound plays before the player starts riding.
        if (!this.level().isClientSide()) {
            playSeaMothSound("seamothwelcome", 1.0f, 1.0f);
            player.startRiding(this);
        }
        return InteractionResult.SUCCESS;
    }

    // ── Movement ──────────────────────────────────────────────────

    @Override
    public void travel(Vec3 dir) {
        // Only the first passenger steers, and only a ServerPlayer qualifies, so the driving
        // branch runs on the server.
        Entity controller = this.getPassengers().isEmpty() ? null : this.getPassengers().get(0);

        if (controller instanceof ServerPlayer player) {
            // Out of water there is no steering: horizontal speed decays by 15% per tick and
            // gravity applies. Fall speed is capped at 3.92 blocks per tick.
            if (!this.isInWater()) {
                Vec3 delta = this.getDeltaMovement();
                double newX = delta.x * 0.85;
                double newZ = delta.z * 0.85;
                double newY = delta.y - this.getGravity();
                if (newY < -3.92) newY = -3.92;
                this.setDeltaMovement(newX, newY, newZ);
                this.move(MoverType.SELF, this.getDeltaMovement());
                return;
            }

            this.setYRot(player.getYRot());
            // Setting the previous rotation equal to the current one removes interpolation, so the
            // sub turns instantly with the rider's view.
            this.yRotO = this.getYRot();

            // Pitch is limited to 30 degrees up and 45 degrees down.
            float pitch = Mth.clamp(player.getXRot(), -30.0F, 45.0F);
            this.setXRot(pitch);
            this.xRotO = this.getXRot();

            this.setRot(this.getYRot(), this.getXRot());
            this.yBodyRot = player.getYRot();
            this.yHeadRot = player.getYRot();

            // Without power, velocity shrinks by a quarter and vertical motion is zeroed. The
            // method returns before move(), so no displacement happens this tick.
            if (!hasPower()) {
                this.setDeltaMovement(this.getDeltaMovement().scale(0.75));
                this.setDeltaMovement(this.getDeltaMovement().x, 0.0,
                        this.getDeltaMovement().z);
                return;
            }

            boolean forward = player.getLastClientInput().forward();
            boolean backward = player.getLastClientInput().backward();

            // Pressing forward and back together cancels out to 0, the same as no input.
            float moveDir = 0.0F;
            if (forward && !backward) moveDir = 1.0F;
            else if (backward && !forward) moveDir = -1.0F;

            if (Math.abs(moveDir) > 0.01F) {
                float yaw = this.getYRot() * Mth.DEG_TO_RAD;
                float pitchRad = this.getXRot() * Mth.DEG_TO_RAD;
                Vec3 look = new Vec3(
                        -Mth.sin(yaw) * Mth.cos(pitchRad),
                        -Mth.sin(pitchRad),
                        Mth.cos(yaw) * Mth.cos(pitchRad)
                ).normalize();

                // Velocity eases toward 0.6 along the look vector, closing a quarter of the gap
                // each tick. From rest that gives 0.15, then 0.2625, then about 0.347.
                Vec3 targetVel = look.scale(moveDir * DRIVE_SPEED);
                this.setDeltaMovement(this.getDeltaMovement().lerp(targetVel, 0.25));
                this.hasImpulse = true;

                // Bubbles appear every other tick, and only the server spawns them.
                if (this.tickCount % 2 == 0 && !this.level().isClientSide) {
                    spawnBubbleTrail();
                }
            } else {
                // Coasting keeps 82% of the horizontal speed per tick and zeroes vertical motion.
                // Below 0.001 on both axes the velocity snaps to zero so drift ends.
                Vec3 vel = this.getDeltaMovement();
                this.setDeltaMovement(vel.x * 0.82, 0.0, vel.z * 0.82);
                if (Math.abs(this.getDeltaMovement().x) < 0.001
                        && Math.abs(this.getDeltaMovement().z) < 0.001) {
                    this.setDeltaMovement(0.0, 0.0, 0.0);
                }
            }

            this.move(MoverType.SELF, this.getDeltaMovement());
            this.calculateEntityAnimation(false);
            return;
        }

        // With no server-side driver, the sub holds still in water and uses normal mob travel on
        // land.
        if (isInWater()) {
            this.setDeltaMovement(0.0, 0.0, 0.0);
            return;
        }

        super.travel(dir);
    }

    // ── Tick ──────────────────────────────────────────────────────

    @Override
    public void tick() {
        super.tick();
        // The order matters. The headlight battery check runs before the light sync, so a light
        // switched off for lack of power is removed in the same tick, and the display value is
        // computed after all drain and recharge for that tick.
        if (!this.level().isClientSide) {
            handleBattery();
            handleHeadlightBattery();
            handleHeadlightLight();
            handleSolarCharging();
            handleDepthDamage();
            handlePowerWarning();
            updateBatteryDisplayData();
            if (!getPassengers().isEmpty()) {
                Entity rider = getPassengers().get(0);
                if (rider instanceof ServerPlayer player) {
                    // The rider's air is refilled every tick, so they cannot drown while aboard.
                    player.setAirSupply(player.getMaxAirSupply());
                }
            }
        }
    }

    // ── Headlight dynamic-light sync ─────────────────────
    // Keeps SeaMothDynamicLight in step with the synced HEADLIGHT_ON
    // state and battery availability.
    private void handleHeadlightLight() {
        if (!isHeadlightOn()) {
            // Headlight off - ensure no stale light source lingers.
            SeaMothDynamicLight.removeAll(this);
            return;
        }
        if (!hasPower()) {
            // Power lost (battery removed or ran dry): force the headlight off.
            setHeadlightOn(false);
            SeaMothDynamicLight.removeAll(this);
            return;
        }
        // This call is reached only while the light is on and the battery still has charge.
        SeaMothDynamicLight.update(this);
    }

    private void handleBattery() {
        // The battery drains only while the rider presses forward or back. Idling aboard costs
        // nothing.
        if (!isDriving()) return;
        batteryTimer++;
        if (batteryTimer >= BATTERY_DRAIN_INTERVAL) {
            batteryTimer = 0;
            ItemStack battery = seaMothInventory.getStackInSlot(BATTERY_SLOT);
            if (battery.isEmpty() || !battery.is(SeModItems.BATTERY.get())) return;
            int maxDurability = battery.getMaxDamage();
            if (maxDurability <= 0) return;
            int currentDamage = battery.getDamageValue();
            // Like the headlight drain, this stops at max damage minus one, the empty threshold
            // used by hasPower().
            if (currentDamage < maxDurability - 1) {
                battery.setDamageValue(currentDamage + 1);
                seaMothInventory.setStackInSlot(BATTERY_SLOT, battery);
            }
        }
    }

    private void handlePowerWarning() {
        boolean powered = hasPower();

        if (powered) {
            powerWarningPlayed = false;
            return;
        }

        // The warning needs a battery present. With the slot empty it stays silent, and the flag
        // keeps its value until power returns.
        if (!powerWarningPlayed) {
            ItemStack battery = seaMothInventory.getStackInSlot(BATTERY_SLOT);
            if (battery.isEmpty() || !battery.is(SeModItems.BATTERY.get())) {
                return;
            }

            powerWarningPlayed = true;
            playSeaMothSound("seamothpower", 1.0F, 1.0F);
        }
    }

    private void updateBatteryDisplayData() {
        ItemStack battery = seaMothInventory.getStackInSlot(BATTERY_SLOT);
        int syncedCharge = -1;

        if (!battery.isEmpty() && battery.is(SeModItems.BATTERY.get())) {
            int maxDurability = battery.getMaxDamage();
            if (maxDurability > 0) {
                int usedDurability = battery.getDamageValue();
                int remaining = maxDurability - usedDurability;
                // The value is rounded to the nearest percent. For example, max 3 with damage 1
                // gives 2 × 100 / 3 = 66.67, which rounds to 67. A battery item with no durability
                // reads as 100.
                syncedCharge = (int) Math.round((remaining * 100.0D) / maxDurability);
                syncedCharge = Mth.clamp(syncedCharge, 0, 100);
            } else {
                syncedCharge = 100;
            }
        }

        // The value is written only when it has changed.
        if (this.getEntityData().get(BATTERY_CHARGE) != syncedCharge) {
            this.getEntityData().set(BATTERY_CHARGE, syncedCharge);
        }
    }

    public int getBatteryCharge() {
        return this.getEntityData().get(BATTERY_CHARGE);
    }

    public boolean isHeadlightOn() {
        return this.getEntityData().get(HEADLIGHT_ON);
    }

    public void setHeadlightOn(boolean enabled) {
        this.getEntityData().set(HEADLIGHT_ON, enabled);
    }

    /**
     * Turning the light on requires power. Both directions reset the drain timer, so a fresh
     * switch-on gets a full 150 ticks before its first drain.
     */
    public void toggleHeadlight() {
        if (!isHeadlightOn()) {
            // Without power, ignore turning on
            if (!hasPower()) return;
            setHeadlightOn(true);
            headlightTimer = 0;
            playSeaMothSound("seamothlighton", 0.7f, 1.0f);
        } else {
            setHeadlightOn(false);
            headlightTimer = 0;
            playSeaMothSound("seamothlightoff", 0.7f, 1.0f);
        }
    }

    public boolean hasPower() {
        ItemStack battery = seaMothInventory.getStackInSlot(BATTERY_SLOT);
        if (battery.isEmpty()) return false;
        if (!battery.is(SeModItems.BATTERY.get())) return false;
        // An undamaged battery counts as powered. A damaged one is powered until its damage
        // reaches max minus one; for example, max 100 leaves power through damage 98.
        if (!battery.isDamaged()) return true;
        return battery.getDamageValue() < battery.getMaxDamage() - 1;
    }

    /**
     * Drive input is read from the rider's last client input, the same source travel() uses.
     */
    private boolean isDriving() {
        if (!this.isVehicle()) return false;
        Entity controller = this.getPassengers().isEmpty() ? null
                : this.getPassengers().get(0);
        if (controller instanceof ServerPlayer player) {
            boolean fwd = player.getLastClientInput().forward();
            boolean bwd = player.getLastClientInput().backward();
            return fwd || bwd;
        }
        return false;
    }

    private void handleSolarCharging() {
        // Solar charging only works above 20 blocks below sea level
        double seaLevel = this.level().getSeaLevel();
        // The limit comes from the level's own sea level. For example, a sea level of 63 requires
        // Y above 43 to charge.
        double solarDepthLimit = seaLevel - 20.0;
        if (this.getY() <= solarDepthLimit) return;
        
        if (!hasSolarCharger()) return;
        ItemStack battery = seaMothInventory.getStackInSlot(BATTERY_SLOT);
        if (battery.isEmpty()) return;
        if (!battery.is(SeModItems.BATTERY.get())) return;
        // A full battery stops the counter. The counter also pauses, rather than resets, whenever
        // any condition fails.
        if (!battery.isDamaged()) return;
        solarTimer++;
        if (solarTimer >= SOLAR_RECHARGE_INTERVAL) {
            solarTimer = 0;
            int d = battery.getDamageValue();
            if (d > 0) {
                battery.setDamageValue(d - 1);
                seaMothInventory.setStackInSlot(BATTERY_SLOT, battery);
            }
        }
    }

    /**
     * Returns 100 in the se:subnautica dimension and 64 everywhere else, se:below_zero included.
     */
    private double getSeaLevel() {
        ResourceKey<Level> dimension = 
            this.level().dimension();
        if (dimension.location().getNamespace().equals("se") && 
            dimension.location().getPath().equals("subnautica")) {
            return 100.0;
        }
        // Below Zero
        if (dimension.location().getNamespace().equals("se") && 
            dimension.location().getPath().equals("below_zero")) {
            return 64.0;
        }
        // Default
        return 64.0;
    }

    private boolean hasSolarCharger() {
        return isSolarModule(seaMothInventory.getStackInSlot(UPGRADE_SLOT_1))
                || isSolarModule(seaMothInventory.getStackInSlot(UPGRADE_SLOT_2));
    }

    private boolean isSolarModule(ItemStack stack) {
        return stack.is(SeModItems.SOLAR_CHARGER_MODULE_SEA_MOTH.get());
    }

    private void handleDepthDamage() {
        double depthLimit = getDepthLimit();
        // Changing modules clears the warning flag, so crossing the new limit warns again.
        if (java.lang.Double.compare(this.lastDepthLimit, depthLimit) != 0) {
            this.lastDepthLimit = depthLimit;
            this.depthWarningPlayed = false;
        }
        // An infinite limit, from depth module 3, skips the warning entirely.
        if (!java.lang.Double.isInfinite(depthLimit)) {
            // The warning triggers at Y equal to the limit, but damage needs Y strictly below it.
            // For example, with no module, Y 18 warns but does not hurt, while Y 17.5 takes 1
            // damage every 40 ticks.
            if (this.getY() <= depthLimit) {
                if (!this.depthWarningPlayed) {
                    this.depthWarningPlayed = true;
                    playSeaMothSound("seamothdepth", 1.0F, 1.0F);
                }
            } else {
                this.depthWarningPlayed = false;
            }
        }
        // Against negative infinity this comparison always returns, so module 3 removes depth
        // damage altogether.
        if (this.getY() >= depthLimit) return;
        depthDamageTimer++;
        if (depthDamageTimer >= DEPTH_DAMAGE_INTERVAL) {
            depthDamageTimer = 0;
            // Generic damage is not among the types hurtServer ignores and has no attacking
            // entity, so it always reaches the superclass.
            this.hurtServer((ServerLevel) this.level(),
                    this.damageSources().generic(), 1.0f);
        }
    }

    /**
     * The best module fitted wins, checked from module 3 down to module 1.
     */
    private double getDepthLimit() {
        if (hasUpgrade(SeModItems.DEPTH_MODULE_3_SEA_MOTH.get())) return Double.NEGATIVE_INFINITY;
        if (hasUpgrade(SeModItems.DEPTH_MODULE_2_SEA_MOTH.get())) return DEPTH_MODULE_2_LIMIT;
        if (hasUpgrade(SeModItems.DEPTH_MODULE_SEA_MOTH.get())) return DEPTH_MODULE_1_LIMIT;
        return BASE_MAX_DEPTH;
    }

    private boolean hasUpgrade(Item item) {
        return seaMothInventory.getStackInSlot(UPGRADE_SLOT_1).is(item)
                || seaMothInventory.getStackInSlot(UPGRADE_SLOT_2).is(item);
    }

    /**
     * Used by the inventory's slot validation, and public so other code can run the same test.
     */
    public static boolean isUpgradeModule(ItemStack stack) {
        return stack.is(SeModItems.DEPTH_MODULE_SEA_MOTH.get())
                || stack.is(SeModItems.DEPTH_MODULE_2_SEA_MOTH.get())
                || stack.is(SeModItems.DEPTH_MODULE_3_SEA_MOTH.get())
                || stack.is(SeModItems.SOLAR_CHARGER_MODULE_SEA_MOTH.get());
    }

    // ── Helpers ───────────────────────────────────────────────────

    private void spawnBubbleTrail() {
        if (this.level() instanceof ServerLevel sl) {
            Vec3 forward = this.getLookAngle().normalize();
            // Bubbles emerge 1.5 blocks behind along the look direction and 0.2 above the entity's
            // position, with 4 particles spread ±0.25 per axis.
            Vec3 tailPos = this.position()
                    .subtract(forward.scale(1.5))
                    .add(0, 0.2, 0);
            sl.sendParticles(ParticleTypes.BUBBLE,
                    tailPos.x, tailPos.y, tailPos.z,
                    4, 0.25, 0.25, 0.25, 0.015);
        }
    }

    // ── Save/Load ─────────────────────────────────────────────────

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Only the inventory is stored. The battery charge is rebuilt from the stack on the next
        // tick, and the headlight flag is not written here.
        ValueOutput invOut = output.child("SeaMothInventory");
        seaMothInventory.serialize(invOut);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A save with no inventory child leaves the three slots empty.
        input.child("SeaMothInventory").ifPresent(seaMothInventory::deserialize);
    }

    // ── Overrides ─────────────────────────────────────────────────

    @Override
    public boolean checkSpawnObstruction(LevelReader world) {
        // Placement is decided only by the level's unobstructed test for this entity.
        return world.isUnobstructed(this);
    }

    @Override
    public boolean canDrownInFluidType(FluidType type) {
        return false;
    }

    @Override
    public boolean isPushedByFluid() {
        // Water currents never push the sub, so it holds position when idle.
        return false;
    }

    // ── Static init ───────────────────────────────────────────────

    public static void init(RegisterSpawnPlacementsEvent event) {}

    // ── Attributes ────────────────────────────────────────────────

    public static AttributeSupplier.Builder createAttributes() {
        // With 100 health and 50 armor the hull withstands heavy hits. Movement speed 0.3 drives
        // only AI navigation, since player driving uses DRIVE_SPEED.
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
        builder = builder.add(Attributes.MAX_HEALTH, 100);
        builder = builder.add(Attributes.ARMOR, 50);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 0);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        return builder;
    }
}
