/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** A creature with health, effects, attributes and equipment. Damage and death post the game's events. */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRot;
    public float yHeadRotO;
    public float xxa;
    public float yya;
    public float zza;
    public int hurtTime;
    public int hurtDuration = 10;
    protected float lastHurt;
    public int deathTime;
    public boolean swinging;
    public InteractionHand swingingArm;
    protected boolean jumping;
    protected boolean dead;
    private float speed;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public final net.minecraft.world.entity.WalkAnimationState walkAnimation = new net.minecraft.world.entity.WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = getMaxHealth();
        refreshDimensions();
    }

    /** The creature's size in a pose, before any scale. */
    protected EntityDimensions getDefaultDimensions(Pose pose) {
        return getType().getDimensions();
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        // No scaling by getScale happens here; the game multiplies the default size by the scale
        // attribute.
        return getDefaultDimensions(pose);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT).add(Attributes.GRAVITY)
                .add(Attributes.SCALE).add(Attributes.MOVEMENT_EFFICIENCY).add(Attributes.WATER_MOVEMENT_EFFICIENCY).add(Attributes.OXYGEN_BONUS)
                .add(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putFloat("Health", health);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        health = input.getFloatOr("Health", getMaxHealth());
    }

    // ---- attributes

    public AttributeMap getAttributes() {
        return attributes;
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.getInstance(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getValue(attribute);
    }

    public float getScale() {
        return attributes.hasAttribute(Attributes.SCALE) ? (float) getAttributeValue(Attributes.SCALE) : 1.0F;
    }

    public int getArmorValue() {
        return attributes.hasAttribute(Attributes.ARMOR) ? Mth.floor(getAttributeValue(Attributes.ARMOR)) : 0;
    }

    // ---- health and damage

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Mth.clamp(health, 0.0F, getMaxHealth());
    }

    public final float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public float getAbsorptionAmount() {
        // Always zero in this stub; the game keeps an absorption amount that soaks damage before
        // health.
        return 0.0F;
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !isRemoved() && health > 0.0F;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isInvulnerableTo(level, source) || isDeadOrDying()) return false;
        LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled()) return false;
        amount = incoming.getAmount();
        // During the cooldown only a bigger hit lands, for the difference.
        boolean fresh = invulnerableTime <= 10;
        if (!fresh && amount <= lastHurt) return false;
        if (fresh) {
            invulnerableTime = 20;
            hurtTime = hurtDuration;
        }
        if (source.getEntity() instanceof LivingEntity attacker) setLastHurtByMob(attacker);
        actuallyHurt(level, source, fresh ? amount : amount - lastHurt);
        lastHurt = amount;
        SoundEvent hurt = getHurtSound(source);
        if (fresh && hurt != null && !isDeadOrDying()) playSound(hurt, getSoundVolume(), 1.0F);
        if (isDeadOrDying()) {
            SoundEvent death = getDeathSound();
            if (fresh && death != null) playSound(death, getSoundVolume(), 1.0F);
            die(source);
        }
        return true;
    }

    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        if (isInvulnerableTo(level, source)) return;
        // Armor, effect and absorption reductions are skipped here; the game applies them before
        // health drops.
        LivingDamageEvent.Pre pre = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount));
        float dealt = pre.getNewDamage();
        if (dealt <= 0.0F) return;
        setHealth(getHealth() - dealt);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, dealt));
    }

    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) return;
        dead = true;
        if (level() instanceof ServerLevel server) {
            List<net.minecraft.world.entity.item.ItemEntity> drops = new java.util.ArrayList<>();
            capturedDrops = drops;
            try {
                // recentlyHit comes from whether the source has an entity, where the game uses its
                // memory of a recent player hit; equipment and experience drops are not produced
                // here.
                dropCustomDeathLoot(server, source, source.getEntity() != null);
            } finally {
                capturedDrops = null;
            }
            if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled())
                for (net.minecraft.world.entity.item.ItemEntity item : drops) server.addFreshEntity(item);
        }
        level().broadcastEntityEvent(this, (byte) 3);
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
    }

    protected void tickDeath() {
        if (++deathTime >= 20 && !level().isClientSide() && !isRemoved()) remove(RemovalReason.KILLED);
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public void setLastHurtByMob(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = tickCount;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public void knockback(double strength, double x, double z) {
        // Unlike the NeoForge game, no knockback event is posted, so listeners cannot change or
        // cancel the push.
        strength *= 1.0 - (attributes.hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? getAttributeValue(Attributes.KNOCKBACK_RESISTANCE) : 0.0);
        if (strength <= 0.0) return;
        hasImpulse = true;
        Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
        Vec3 v = getDeltaMovement();
        setDeltaMovement(v.x / 2.0 - push.x, onGround() ? Math.min(0.4, v.y / 2.0 + strength) : v.y, v.z / 2.0 - push.z);
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        // Both this and the death sound are null here, so no sound plays; the game defaults to
        // generic hurt and death sounds.
        return null;
    }

    protected SoundEvent getDeathSound() {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    public boolean canDrownInFluidType(net.neoforged.neoforge.fluids.FluidType type) {
        return true;
    }

    /**
     * Empty here; the game pushes nearby entities away.
     */
    protected void pushEntities() {
    }

    public boolean isBaby() {
        return false;
    }

    public boolean isFallFlying() {
        // Always false here, where the game reads the entity's fall-flying flag.
        return false;
    }

    public boolean canBeSeenAsEnemy() {
        return !isInvulnerable() && isAlive();
    }

    public boolean canAttack(LivingEntity target) {
        return target.canBeSeenAsEnemy();
    }

    public boolean hasLineOfSight(Entity other) {
        // Only compares levels; the game also traces a ray between the eyes for blocking blocks.
        return other.level() == level();
    }

    // ---- effects

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    /**
     * No applicability or added events are posted and no immunity check is made, unlike the
     * NeoForge game.
     */
    public boolean addEffect(MobEffectInstance effect, Entity source) {
        MobEffectInstance old = activeEffects.get(effect.getEffect());
        if (old == null) {
            activeEffects.put(effect.getEffect(), effect);
            effect.getEffect().value().onEffectAdded(this, effect.getAmplifier());
            effect.getEffect().value().onEffectStarted(this, effect.getAmplifier());
            effect.getEffect().value().addAttributeModifiers(attributes, effect.getAmplifier());
            return true;
        }
        boolean changed = old.update(effect);
        if (changed) old.getEffect().value().addAttributeModifiers(attributes, old.getAmplifier());
        return changed;
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) removed.getEffect().value().removeAttributeModifiers(attributes);
        return removed != null;
    }

    public boolean removeAllEffects() {
        boolean any = !activeEffects.isEmpty();
        for (Holder<MobEffect> e : List.copyOf(activeEffects.keySet())) removeEffect(e);
        return any;
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
        return activeEffects;
    }

    protected void tickEffects() {
        for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
            if (!effect.tick(this, () -> {
            })) removeEffect(effect.getEffect());
        }
    }

    // ---- equipment

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    private final Map<EquipmentSlot, ItemStack> lastArmor = new EnumMap<>(EquipmentSlot.class);

    /** Worn armor gives its item's attribute modifiers for the slot it is in; a changed slot swaps them. */
    private void detectArmorUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Only the four armor slots and BODY are tracked; the game also swaps modifiers for
            // hand items and posts an equipment-change event.
            if (slot.getType() != EquipmentSlot.Type.HUMANOID_ARMOR && slot != EquipmentSlot.BODY) continue;
            ItemStack last = lastArmor.getOrDefault(slot, ItemStack.EMPTY);
            ItemStack now = getItemBySlot(slot);
            if (ItemStack.matches(last, now)) continue;
            last.getOrDefault(net.minecraft.core.component.DataComponents.ATTRIBUTE_MODIFIERS, net.minecraft.world.item.component.ItemAttributeModifiers.EMPTY).forEach(slot, (attribute, modifier) -> {
                AttributeInstance instance = getAttribute(attribute);
                if (instance != null) instance.removeModifier(modifier.id());
            });
            now.getOrDefault(net.minecraft.core.component.DataComponents.ATTRIBUTE_MODIFIERS, net.minecraft.world.item.component.ItemAttributeModifiers.EMPTY).forEach(slot, (attribute, modifier) -> {
                AttributeInstance instance = getAttribute(attribute);
                if (instance != null) instance.addOrUpdateTransientModifier(modifier);
            });
            lastArmor.put(slot, now.copy());
        }
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    public HumanoidArm getMainArm() {
        // Fixed to the right arm here; the game reads it per entity.
        return HumanoidArm.RIGHT;
    }

    public void swing(InteractionHand hand, boolean updateSelf) {
        // updateSelf is ignored and nothing is sent to clients; the flag alone marks the swing.
        swing(hand);
    }

    public void swing(InteractionHand hand) {
        swinging = true;
        swingingArm = hand;
    }

    // ---- using items

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    public ItemStack getUseItem() {
        return useItem;
    }

    public InteractionHand getUsedItemHand() {
        return usedHand;
    }

    public int getUseItemRemainingTicks() {
        return useItemRemaining;
    }

    public int getTicksUsingItem() {
        return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0;
    }

    public void startUsingItem(InteractionHand hand) {
        // No use-start event is posted here, so listeners cannot cancel the use or change its
        // duration.
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.getUseDuration(this);
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    public void releaseUsingItem() {
        if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
        stopUsingItem();
    }

    protected void updateUsingItem(ItemStack stack) {
        stack.onUseTick(level(), this, useItemRemaining);
        if (--useItemRemaining <= 0 && isUsingItem()) {
            level().gameEvent(this, net.minecraft.world.level.gameevent.GameEvent.ITEM_INTERACT_FINISH, position());
            ItemStack result = stack.finishUsingItem(level(), this);
            // The Finish event's result is not read back; in the game a listener can replace the
            // stack put into the hand.
            NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent.Finish(this, stack));
            setItemInHand(usedHand, result);
            stopUsingItem();
        }
    }

    // ---- movement

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setXxa(float v) {
        xxa = v;
    }

    public void setYya(float v) {
        yya = v;
    }

    public void setZza(float v) {
        zza = v;
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    protected void jumpFromGround() {
        // A fixed 0.42 upward speed; the game scales it by the block jump factor and jump boost,
        // and adds a forward push when sprinting.
        setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z);
        hasImpulse = true;
    }

    @Override
    public float getYHeadRot() {
        return yHeadRot;
    }

    @Override
    public void setYHeadRot(float rot) {
        yHeadRot = rot;
    }

    @Override
    public void setYBodyRot(float rot) {
        yBodyRot = rot;
    }

    @Override
    protected double getDefaultGravity() {
        return attributes.hasAttribute(Attributes.GRAVITY) ? getAttributeValue(Attributes.GRAVITY) : 0.08;
    }

    public void travel(Vec3 input) {
        // Only moves by the current motion: input, friction and gravity are not applied, unlike
        // the game's travel.
        move(MoverType.SELF, getDeltaMovement());
    }

    public void aiStep() {
        travel(new Vec3(xxa, yya, zza));
    }

    public void calculateEntityAnimation(boolean includeHeight) {
    }

    @Override
    public void tick() {
        super.tick();
        yBodyRotO = yBodyRot;
        yHeadRotO = yHeadRot;
        if (invulnerableTime > 0) invulnerableTime--;
        if (hurtTime > 0) hurtTime--;
        if (level() instanceof ServerLevel) {
            tickEffects();
            detectArmorUpdates();
        }
        if (isUsingItem()) updateUsingItem(useItem);
        if (isDeadOrDying()) tickDeath();
        else aiStep();
    }

    @Override
    public boolean isPickable() {
        return isAlive();
    }

    @Override
    public boolean isPushable() {
        return isAlive() && !isSpectator();
    }
}
