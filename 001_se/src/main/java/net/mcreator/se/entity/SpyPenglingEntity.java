/*
 * A mob that never despawns and that one player steers remotely. While that player is linked, tick
 * gives them night vision, hands them nearby dropped items and sets walking and claw flags, which
 * the client turns into one of three animations. travel uses the stored remote input instead of AI
 * movement. The claw casts a ray of four blocks from the eyes. It harvests a listed vein as if
 * mined with a netherite pickaxe, or uses any other block with an empty hand, or else takes fur
 * from a living SnowStalkerEntity in reach. Shift-use with the controller item links it, and
 * shift-use otherwise packs its saved data into an item and removes it, unless it is controlled.
 */
package net.mcreator.se.entity;

import java.util.UUID;

import net.mcreator.se.block.RegrowingVeinBlock;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.item.SpyPenglingControllerItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractThrownPotion;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SpyPenglingEntity extends PathfinderMob {
    /**
     * Synced flags that only server code writes, read in the client branch of tick to choose an
     * animation; DATA_USING_CLAW wins over DATA_WALKING there.
     */
    private static final EntityDataAccessor<Boolean> DATA_WALKING = SynchedEntityData.defineId(SpyPenglingEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_USING_CLAW = SynchedEntityData.defineId(SpyPenglingEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Claw reach in blocks: the ray length, the stretch of the entity search box, and squared (16)
     * the largest squared distance accepted for an entity hit.
     */
    private static final double CLAW_RANGE = 4.0D;
    /**
     * How many ticks DATA_USING_CLAW stays set after performClaw; tick counts this down and clears
     * the flag when it reaches zero.
     */
    private static final int CLAW_ANIMATION_TICKS = 10;
    /**
     * Client animations: 0 idle, 1 walking, 2 claw. The conditions in tick are mutually exclusive,
     * so exactly one runs at a time.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    /**
     * The controlling player's id; null means uncontrolled. Only startControlling sets it, and
     * addAdditionalSaveData does not write it.
     */
    private UUID controllerUUID;
    /**
     * Last movement from applyRemoteInput as (negated strafe, 0, forward), each clamped to -1..1.
     * It is fed to travel while controlled and zeroed when control starts or stops.
     */
    private Vec3 remoteInput = Vec3.ZERO;
    private int clawAnimationTicks = 0;
    /**
     * Ticks left before the chain sound can play again while walking.
     */
    private int chainSoundCooldown = 0;

    public SpyPenglingEntity(EntityType<SpyPenglingEntity> type, Level world) {
        super(type, world);
        this.xpReward = 0;
        this.setNoAi(false);
        // Together with removeWhenFarAway returning false, this keeps the entity from despawning
        // while no player is near.
        this.setPersistenceRequired();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_WALKING, false);
        builder.define(DATA_USING_CLAW, false);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    public SoundEvent getHurtSound(DamageSource damagesource) {
        return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
    }

    public SoundEvent getDeathSound() {
        return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Thrown potions, lingering effect clouds and poison do no harm, and neither do fall,
        // cactus or drowning damage; returning false reports that no damage was taken.
        if (source.getDirectEntity() instanceof AbstractThrownPotion || source.getDirectEntity() instanceof AreaEffectCloud || source.typeHolder().is(NeoForgeMod.POISON_DAMAGE))
            return false;
        if (source.is(DamageTypes.FALL) || source.is(DamageTypes.CACTUS) || source.is(DamageTypes.DROWN))
            return false;
        return super.hurtServer(level, source, amount);
    }

    @Override
    public void tick() {
        super.tick();

        if (!level().isClientSide()) {
            // Drop control when the player cannot be found in this level or is dead;
            // stopControlling still removes night vision from a player it can find.
            if (this.controllerUUID != null) {
                Player controller = this.level().getPlayerByUUID(this.controllerUUID);
                if (controller == null || !controller.isAlive()) {
                    this.stopControlling();
                }
            }

            // Checked again because the step above may have just cleared the controller.
            if (this.controllerUUID != null) {
                Player controller = this.level().getPlayerByUUID(this.controllerUUID);
                if (controller != null) {
                    // Duration -1 makes the effect infinite, with no particles or icon; it is
                    // added back on any tick it is missing.
                    if (!controller.hasEffect(MobEffects.NIGHT_VISION))
                        controller.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, -1, 0, false, false, false));

                    // Hand nearby dropped items to the controlling player.
                    AABB pickupArea = this.getBoundingBox().inflate(0.35D, 0.45D, 0.35D);
                    // Each item runs its own player-touch pickup with the controller, so it can
                    // reach their inventory however far away they stand.
                    for (ItemEntity itemEntity : this.level().getEntitiesOfClass(ItemEntity.class, pickupArea, item -> item.isAlive() && !item.getItem().isEmpty()))
                        itemEntity.playerTouch(controller);
                }
            }

            if (this.clawAnimationTicks > 0) {
                this.clawAnimationTicks--;
                if (this.clawAnimationTicks == 0)
                    this.entityData.set(DATA_USING_CLAW, false);
            }

            // Counts as moving only while controlled and with input length above 0.1; forward 0.05
            // alone gives 0.0025 and counts as still.
            boolean moving = this.controllerUUID != null && this.remoteInput.lengthSqr() > 0.01D;
            this.entityData.set(DATA_WALKING, moving && !this.entityData.get(DATA_USING_CLAW));

            if (moving && !this.entityData.get(DATA_USING_CLAW)) {
                // After a sound the cooldown is 5 and drops by one each tick, so while walking the
                // sound plays every sixth tick.
                if (this.chainSoundCooldown <= 0) {
                    SoundEvent chainSound = (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chain.hit"));
                    if (chainSound != null)
                        this.level().playSound(this.level().getPlayerByUUID(this.controllerUUID), this.blockPosition(), chainSound, SoundSource.BLOCKS, 0.35F, 0.85F + this.random.nextFloat() * 0.25F);
                    this.chainSoundCooldown = 5;
                } else {
                    this.chainSoundCooldown--;
                }
            } else {
                // Reset so the next walk starts with a sound at once.
                this.chainSoundCooldown = 0;
            }
        } else {
            // Client side only reads the synced flags; with claw true the walking flag is ignored.
            boolean claw = this.entityData.get(DATA_USING_CLAW);
            boolean walking = this.entityData.get(DATA_WALKING);
            this.animationState0.animateWhen(!claw && !walking, this.tickCount);
            this.animationState1.animateWhen(!claw && walking, this.tickCount);
            this.animationState2.animateWhen(claw, this.tickCount);
        }
    }

    @Override
    public void travel(Vec3 travelVector) {
        if (this.controllerUUID != null) {
            // The speed comes from the MOVEMENT_SPEED attribute, so super.travel scales
            // remoteInput by it; the AI travelVector is ignored while controlled.
            this.setSpeed((float) this.getAttributeValue(Attributes.MOVEMENT_SPEED));
            super.travel(this.remoteInput);
        } else {
            super.travel(travelVector);
        }
    }

    public boolean startControlling(Player player) {
        // Refused, returning false, if any player already controls it, it is dead, or the player
        // is in another level.
        if (this.controllerUUID == null && this.isAlive() && player.level() == this.level()) {
            this.controllerUUID = player.getUUID();
            this.remoteInput = Vec3.ZERO;
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, -1, 0, false, false, false));
            this.setNoAi(false);
            // Head and body are lined up with the current yaw so control starts from one
            // consistent facing.
            this.setYRot(this.getYRot());
            this.setYHeadRot(this.getYRot());
            this.setYBodyRot(this.getYRot());
            return true;
        }
        return false;
    }

    public boolean isControlledBy(Player player) {
        return player != null && this.controllerUUID != null && this.controllerUUID.equals(player.getUUID());
    }

    public boolean isControlled() {
        return this.controllerUUID != null;
    }

    public boolean isUsingClawAnimation() {
        return this.entityData.get(DATA_USING_CLAW);
    }

    public void stopControlling() {
        if (this.controllerUUID != null) {
            Player previousController = this.level().getPlayerByUUID(this.controllerUUID);
            if (previousController != null)
                previousController.removeEffect(MobEffects.NIGHT_VISION);
        }
        this.controllerUUID = null;
        this.remoteInput = Vec3.ZERO;
        this.setNoAi(false);
        // Keeps 20% of horizontal velocity and all vertical velocity, so it slows down instead of
        // gliding; x 0.5 becomes 0.1.
        this.setDeltaMovement(this.getDeltaMovement().x * 0.20D, this.getDeltaMovement().y, this.getDeltaMovement().z * 0.20D);
    }

    /**
     * Ignored unless the caller is the current controller. Non-finite yaw or pitch leaves that
     * rotation as it is, and pitch is clamped to ±80. Non-finite strafe or forward becomes 0;
     * strafe 2.0 with forward NaN gives remoteInput (-1, 0, 0). The input stays until the next
     * call.
     */
    public void applyRemoteInput(Player player, float strafe, float forward, boolean jump, float yaw, float pitch, boolean useClaw) {
        if (!this.isControlledBy(player))
            return;
        if (Float.isFinite(yaw)) {
            this.setYRot(yaw);
            this.setYHeadRot(yaw);
            this.setYBodyRot(yaw);
        }
        if (Float.isFinite(pitch))
            this.setXRot(Math.max(-80.0F, Math.min(80.0F, pitch)));
        float safeStrafe = Float.isFinite(strafe) ? Math.max(-1.0F, Math.min(1.0F, strafe)) : 0.0F;
        float safeForward = Float.isFinite(forward) ? Math.max(-1.0F, Math.min(1.0F, forward)) : 0.0F;
        this.remoteInput = new Vec3(-safeStrafe, 0.0D, safeForward);
        // Jumping is accepted only while on the ground, so holding jump does not stack jumps in
        // mid-air.
        if (jump && this.onGround()) {
            this.remoteJump();
        }
        if (useClaw)
            this.performClaw(player);
    }

    private void remoteJump() {
        this.jumpFromGround();
    }

    /**
     * Tries veins first, then using the block, then a snow stalker, and returns after the first
     * success; the claw flag and sound are set on every call, even a miss.
     */
    private void performClaw(Player player) {
        this.clawAnimationTicks = CLAW_ANIMATION_TICKS;
        SoundEvent clawSound = (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.piston.extend"));
        if (clawSound != null)
            this.level().playSound(player, this.blockPosition(), clawSound, SoundSource.BLOCKS, 0.65F, 1.15F);
        this.entityData.set(DATA_USING_CLAW, true);
        this.entityData.set(DATA_WALKING, false);

        Vec3 start = this.getEyePosition();
        Vec3 look = this.getViewVector(1.0F);
        Vec3 end = start.add(look.scale(CLAW_RANGE));
        // Uses outline shapes and ignores fluids, so the ray passes through water to reach the
        // block behind it.
        BlockHitResult blockHit = this.level().clip(new ClipContext(start, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));
        if (blockHit.getType() == HitResult.Type.BLOCK) {
            BlockPos hitPos = blockHit.getBlockPos();
            BlockState hitState = this.level().getBlockState(hitPos);
            if (isSupportedVein(hitState)) {
                harvestVein(player, hitPos, hitState);
                return;
            }

            // Otherwise use the block as the player would with an empty hand.
            if (this.level() instanceof ServerLevel serverLevel) {
                // A hit result pointing at the block's lower corner with face UP, used so the
                // block reacts as if the controller clicked it with an empty hand.
                BlockHitResult simulatedHit = BlockHitResult.miss(new Vec3(hitPos.getX(), hitPos.getY(), hitPos.getZ()), Direction.UP, hitPos);
                InteractionResult result = hitState.useWithoutItem(serverLevel, player, simulatedHit);
                if (result.consumesAction()) {
                    // Sends the old and new state to clients so a change made by the use shows at
                    // once.
                    serverLevel.sendBlockUpdated(hitPos, hitState, serverLevel.getBlockState(hitPos), Block.UPDATE_ALL);
                    player.swing(InteractionHand.MAIN_HAND, true);
                    return;
                }
            }
        }

        // The entity's box stretched four blocks along the look direction, then grown by one block
        // on every side.
        AABB searchBox = this.getBoundingBox().expandTowards(look.scale(CLAW_RANGE)).inflate(1.0D);
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(this, start, end, searchBox,
                target -> target instanceof SnowStalkerEntity && target.isAlive(), CLAW_RANGE * CLAW_RANGE);
        if (hit != null && hit.getEntity() instanceof SnowStalkerEntity snowStalker) {
            // Gives 1 or 2 fur only when the stalker allows it; if the inventory is full the fur
            // drops at the player, and the stalker then starts its own claw cooldown.
            if (snowStalker.canBeHarvestedBySpyPengling()) {
                ItemStack fur = new ItemStack((ItemLike) SeModItems.SNOW_STALKER_FUR.get(), this.random.nextInt(2) + 1);
                if (!player.getInventory().add(fur))
                    player.drop(fur, false);
                snowStalker.startSpyPenglingClawCooldown();
            }
        }
    }

    /**
     * The eleven vein blocks the claw harvests instead of using.
     */
    private boolean isSupportedVein(BlockState state) {
        return state.is(SeModBlocks.TITANIUM_VEIN.get()) || state.is(SeModBlocks.COPPER_VEIN.get()) || state.is(SeModBlocks.DIAMOND_VEIN.get()) || state.is(SeModBlocks.GOLD_VEIN.get()) || state.is(SeModBlocks.LEAD_VEIN.get()) || state.is(SeModBlocks.LITHIUM_VEIN.get()) || state.is(SeModBlocks.MAGNETITE_VEIN.get()) || state.is(SeModBlocks.NICKEL_VEIN.get()) || state.is(SeModBlocks.QUARTZ_VEIN.get()) || state.is(SeModBlocks.RUBY_VEIN.get()) || state.is(SeModBlocks.SILVER_VEIN.get());
    }

    private void harvestVein(Player player, BlockPos pos, BlockState state) {
        // Server only, since block removal and drops need a ServerLevel.
        if (this.level().isClientSide() || !(this.level() instanceof ServerLevel serverLevel))
            return;
        // A fresh netherite pickaxe serves as the tool for playerDestroy, so drops do not depend
        // on the player's held item and nothing they hold is used up.
        ItemStack clawTool = new ItemStack(Items.NETHERITE_PICKAXE);
        BlockEntity blockEntity = serverLevel.getBlockEntity(pos);
        boolean removedForClaw;
        // A regrowing vein decides itself through onClawHarvest whether it counts as removed;
        // other blocks go through the normal player-destroy removal with willHarvest true.
        if (state.getBlock() instanceof RegrowingVeinBlock veinBlock)
            removedForClaw = veinBlock.onClawHarvest(state, serverLevel, pos);
        else
            removedForClaw = state.getBlock().onDestroyedByPlayer(state, serverLevel, pos, player, true, state.getFluidState());
        // Drops, the mined stat (awarded by playerDestroy), the destroy game event and break
        // particles all happen only if removal succeeded.
        if (removedForClaw) {
            state.getBlock().playerDestroy(serverLevel, player, pos, state, blockEntity, clawTool);
            serverLevel.gameEvent(player, GameEvent.BLOCK_DESTROY, pos);
            serverLevel.levelEvent(player, LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId(state));
        }
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack heldStack = player.getItemInHand(hand);
        // The controller's own clicks are consumed so they cannot link or pick up the entity they
        // are steering.
        if (this.isControlledBy(player))
            return InteractionResult.SUCCESS;
        // Shift-use with the controller item links it on the server and shows the message on the
        // action bar; the client still reports success.
        if (heldStack.getItem() instanceof SpyPenglingControllerItem && player.isShiftKeyDown()) {
            if (!this.level().isClientSide()) {
                SpyPenglingControllerItem.linkTo(heldStack, this);
                player.displayClientMessage(Component.literal("Spy Pengling linked to controller."), true);
            }
            return InteractionResult.SUCCESS;
        }
        if (player.isShiftKeyDown()) {
            // A controlled entity cannot be picked up; the player must disconnect it first.
            if (this.isControlled()) {
                if (!this.level().isClientSide())
                    player.displayClientMessage(Component.literal("Disconnect the Spy Pengling before retrieving it."), true);
                return InteractionResult.SUCCESS;
            }
            if (!this.level().isClientSide() && this.level() instanceof ServerLevel serverLevel) {
                ItemStack robotItem = new ItemStack((ItemLike) SeModItems.SPY_PENGLING_ROBOTER.get());
                TagValueOutput entityOutput = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, serverLevel.registryAccess());
                this.save(entityOutput);
                CompoundTag savedEntity = entityOutput.buildResult();
                // Stripped so the stored data carries no location, velocity, facing, riders or
                // leash.
                savedEntity.remove("Pos");
                savedEntity.remove("Motion");
                savedEntity.remove("Rotation");
                savedEntity.remove("Passengers");
                savedEntity.remove("leash");
                // Stored under SpyPenglingEntityData in the item's custom data; if the inventory
                // is full the item drops at the entity's position, and the entity is removed after
                // that.
                CustomData.update(DataComponents.CUSTOM_DATA, robotItem, tag -> tag.put("SpyPenglingEntityData", savedEntity));
                if (!player.getInventory().add(robotItem))
                    this.spawnAtLocation(serverLevel, robotItem);
                this.discard();
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Writes its own UUID as text; readAdditionalSaveData restores it, so data loaded back,
        // including the item's copy, returns the same UUID.
        output.putString("SpyPenglingPersistentUUID", this.getUUID().toString());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A missing key gives an empty string and is skipped; a malformed string throws and is
        // ignored, leaving the current UUID.
        String savedUUID = input.getStringOr("SpyPenglingPersistentUUID", "");
        if (!savedUUID.isEmpty()) {
            try {
                this.setUUID(UUID.fromString(savedUUID));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * No spawn placement is registered.
     */
    public static void init(RegisterSpawnPlacementsEvent event) {
    }

    /**
     * 5 health, 20 armor and full knockback resistance; the 0.10 speed is also what travel uses
     * while it is controlled.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.10D);
        builder = builder.add(Attributes.MAX_HEALTH, 5);
        builder = builder.add(Attributes.ARMOR, 20);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 1);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1.0D);
        return builder;
    }
}
