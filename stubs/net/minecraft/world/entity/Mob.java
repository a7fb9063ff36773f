/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** A creature with AI: goals and target goals run each server tick, then navigation and the controls. */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected MoveControl moveControl;
    protected LookControl lookControl;
    protected JumpControl jumpControl;
    protected PathNavigation navigation;
    private final Sensing sensing;
    protected int xpReward;
    private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;
    private boolean aggressive;
    private final java.util.Map<PathType, Float> pathfindingMalus = new java.util.EnumMap<>(PathType.class);
    public int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.moveControl = new MoveControl(this);
        this.lookControl = new LookControl(this);
        this.jumpControl = new JumpControl(this);
        this.sensing = new Sensing(this);
        this.navigation = createNavigation(level);
        if (level != null && !level.isClientSide()) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    protected void registerGoals() {
    }

    protected PathNavigation createNavigation(Level level) {
        return new GroundPathNavigation(this, level);
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public MoveControl getMoveControl() {
        return moveControl;
    }

    public LookControl getLookControl() {
        return lookControl;
    }

    public JumpControl getJumpControl() {
        return jumpControl;
    }

    public Sensing getSensing() {
        return sensing;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean isNoAi() {
        return noAi;
    }

    public void setNoAi(boolean noAi) {
        this.noAi = noAi;
    }

    public void setPersistenceRequired() {
        persistenceRequired = true;
    }

    public boolean requiresCustomPersistence() {
        return isPassenger();
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return true;
    }

    public void setPathfindingMalus(PathType type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    /**
     * Here finalizeSpawn only hands back the group data, unlike Minecraft, where it also adds a
     * small random bonus modifier to follow range and picks left-handedness.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData data) {
        return data;
    }

    public boolean checkSpawnRules(LevelAccessor level, EntitySpawnReason reason) {
        return true;
    }

    public boolean checkSpawnObstruction(LevelReader level) {
        return level.isUnobstructed(this);
    }

    /**
     * Only the attack-damage hit is dealt here, while Minecraft's version also applies attack
     * knockback and enchantment effects and records the last hurt mob.
     */
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        float damage = getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? (float) getAttributeValue(Attributes.ATTACK_DAMAGE) : 0.0F;
        DamageSource source = damageSources().mobAttack(this);
        boolean hurt = target.hurtServer(level, source, damage);
        return hurt;
    }

    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        return getBoundingBox().inflate(Math.sqrt(2.04) - 0.6, 0.0, Math.sqrt(2.04) - 0.6).intersects(target.getBoundingBox());
    }

    protected SoundEvent getAmbientSound() {
        return null;
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    public void playAmbientSound() {
        SoundEvent sound = getAmbientSound();
        if (sound != null) playSound(sound, getSoundVolume(), 1.0F);
    }

    public int getMaxHeadXRot() {
        return 40;
    }

    public int getHeadRotSpeed() {
        return 10;
    }

    public void lookAt(Entity target, float maxYaw, float maxPitch) {
        double dx = target.getX() - getX(), dz = target.getZ() - getZ();
        double dy = target.getEyeY() - getEyeY();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (net.minecraft.util.Mth.atan2(dz, dx) * net.minecraft.util.Mth.RAD_TO_DEG) - 90.0F;
        float pitch = (float) -(net.minecraft.util.Mth.atan2(dy, horizontal) * net.minecraft.util.Mth.RAD_TO_DEG);
        setXRot(net.minecraft.util.Mth.approachDegrees(getXRot(), pitch, maxPitch));
        setYRot(net.minecraft.util.Mth.approachDegrees(getYRot(), yaw, maxYaw));
    }

    /**
     * Every interaction goes straight to mobInteract here, unlike Minecraft, which first tries the
     * generic mob interactions before handing over.
     */
    public final InteractionResult interact(Player player, InteractionHand hand) {
        return mobInteract(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Only the persistence and no-AI flags are saved and read here, while Minecraft's Mob also
     * stores more, such as left-handedness and loot pickup.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putBoolean("PersistenceRequired", persistenceRequired);
        output.putBoolean("NoAI", noAi);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        persistenceRequired = input.getBooleanOr("PersistenceRequired", false);
        noAi = input.getBooleanOr("NoAI", false);
    }

    /** The mob's move inputs also set its forward input, as its move control expects. */
    @Override
    public void setSpeed(float speed) {
        super.setSpeed(speed);
        setZza(speed);
    }

    /**
     * A mob's own movement: its move inputs push it along its heading (in water by its swim speed),
     * it moves, then drag and gravity apply (a sixteenth of it in water).
     */
    @Override
    public void travel(net.minecraft.world.phys.Vec3 input) {
        // Ground drag is fixed at 0.546 here, which equals 0.91 times a slipperiness of 0.6,
        // whereas Minecraft reads the slipperiness of the block underfoot, so ice and similar
        // blocks slide there.
        boolean inWater = isInWater();
        if (inWater) {
            double swim = getAttributes().hasAttribute(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED) ? getAttributeValue(net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED) : 1.0;
            moveRelative((float) (0.02 * swim), input);
        } else {
            moveRelative(onGround() ? getSpeed() : 0.02F, input);
        }
        move(MoverType.SELF, getDeltaMovement());
        double drag = inWater ? 0.8 : onGround() ? 0.546 : 0.91;
        setDeltaMovement(getDeltaMovement().multiply(drag, inWater ? 0.8 : 0.98, drag).add(0.0, -getGravity() / (inWater ? 16.0 : 1.0), 0.0));
    }

    /** The server side of a mob's tick: sensing, target goals, goals, navigation, then the controls. */
    protected void serverAiStep() {
        sensing.tick();
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        moveControl.tick();
        lookControl.tick();
        jumpControl.tick();
    }

    @Override
    public void aiStep() {
        if (!noAi && level() instanceof ServerLevel) {
            serverAiStep();
            if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
                ambientSoundTime = -getAmbientSoundInterval();
                playAmbientSound();
            }
        }
        super.aiStep();
    }
}
