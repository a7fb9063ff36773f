/*
 * An aquatic hostile mob with a custom swimming move control, a short-reach melee goal and a lure.
 * On each server tick the lure picks the nearest visible survival player 2 to 8 blocks away, pulls
 * them toward its eyes, applies confusion and slowness, turns their view to it and bites them at
 * close range. A player breaks free by sneaking or drifting out of range or sight for long enough,
 * or by landing three hits during a lure. Those hits make the mob flee for 80 ticks with its melee
 * goal paused. The attack and lure timers are synced data that clients turn into one of five
 * animation states.
 */
package net.mcreator.se.entity;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class MesmerEntity extends PathfinderMob {
	/**
	 * Set to 20 by a bite and counted down by 1 each server tick; clients treat any value above 0
	 * as attacking.
	 */
	private static final EntityDataAccessor<Integer> ATTACK_ANIMATION_TICKS = SynchedEntityData.defineId(MesmerEntity.class, EntityDataSerializers.INT);
	/**
	 * Set to 10 on every lure tick and decremented otherwise, so lure state lingers up to 10 ticks
	 * after the lure ends. hurtServer counts hits during that tail too.
	 */
	private static final EntityDataAccessor<Integer> LURE_TICKS = SynchedEntityData.defineId(MesmerEntity.class, EntityDataSerializers.INT);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	private static final int ATTACK_ANIMATION_LENGTH = 20;
	private static final int LURE_RANGE = 8;
	private static final int LURE_MIN_RANGE = 2;

	// Lure escape / break tuning
	private static final int LURE_ESCAPE_DISTANCE = 10;
	/**
	 * breakAwayTicks rises by 1 per escaping tick and falls by 1 per other lure tick, so 25 net
	 * escaping ticks break the lure.
	 */
	private static final int LURE_BREAK_TICKS_NEEDED = 25;
	private static final int LURE_COOLDOWN_AFTER_ESCAPE = 100;
	private static final int LURE_DAMAGE_COOLDOWN = 30;
	private int lureDamageCooldown = 0;
	private int lureCooldown = 0;
	private int breakAwayTicks = 0;

	// Player can cancel the lure by hitting the Mesmer.
	private static final int HITS_TO_CANCEL_LURE = 3;
	private static final int FLEE_TICKS_AFTER_CANCEL = 80; // 4 seconds
	private static final double FLEE_DISTANCE = 12.0;
	/**
	 * Counts player hits that landed while LURE_TICKS was above 0. It is cleared on cancel and
	 * whenever the target is out of escape range or sight.
	 */
	private int lureHitCount = 0;
	/**
	 * While above 0, serverTickMesmer skips the lure and the melee goal neither starts nor ticks.
	 */
	private int fleeTicks = 0;

	public MesmerEntity(EntityType<MesmerEntity> type, Level world) {
		super(type, world);
		xpReward = 7;
		setNoAi(false);
		this.setPathfindingMalus(PathType.WATER, 0.0F);

		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Adds a slight upward drift on every tick in water, even when the mob has no move
				// order.
				if (MesmerEntity.this.isInWater())
					MesmerEntity.this.setDeltaMovement(MesmerEntity.this.getDeltaMovement().add(0.0, 0.005, 0.0));
				if (this.operation == MoveControl.Operation.MOVE_TO && !MesmerEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - MesmerEntity.this.getX();
					double dy = this.wantedY - MesmerEntity.this.getY();
					double dz = this.wantedZ - MesmerEntity.this.getZ();
					// atan2 measures from the +X axis and Minecraft yaw 0 faces +Z, hence the 90
					// offset. For a target straight along +Z, dx=0 and dz=1 give 90-90 = 0.
					float wantedRot = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90.0f;
					float speed = (float) (this.speedModifier * MesmerEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
					// rotlerp caps the turn at 10 degrees per tick, so heading changes spread over
					// several ticks.
					MesmerEntity.this.setYRot(this.rotlerp(MesmerEntity.this.getYRot(), wantedRot, 10));
					MesmerEntity.this.yBodyRot = MesmerEntity.this.getYRot();
					MesmerEntity.this.yHeadRot = MesmerEntity.this.getYRot();
					if (MesmerEntity.this.isInWater()) {
						MesmerEntity.this.setSpeed(speed);
						// Negative pitch means looking up. A target 1 block up and 1 block away
						// horizontally gives atan2 = 45, so pitch -45, then clamped to ±85.
						float pitch = -(float) (Mth.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						pitch = Mth.clamp(Mth.wrapDegrees(pitch), -85.0f, 85.0f);
						MesmerEntity.this.setXRot(this.rotlerp(MesmerEntity.this.getXRot(), pitch, 5));
						// Forward input shrinks by cos(pitch). Vertical input is speed times raw
						// dy, not normalized, so a larger height gap gives a stronger climb or
						// dive.
						float forward = Mth.cos(MesmerEntity.this.getXRot() * ((float) Math.PI / 180));
						MesmerEntity.this.setZza(forward * speed);
						MesmerEntity.this.setYya((float) (speed * dy));
					} else {
						// Out of water it creeps at 5% of its speed.
						MesmerEntity.this.setSpeed(speed * 0.05f);
					}
				} else {
					// With no move order, or once navigation is done, all movement inputs are
					// zeroed.
					MesmerEntity.this.setSpeed(0.0f);
					MesmerEntity.this.setYya(0.0f);
					MesmerEntity.this.setZza(0.0f);
				}
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ATTACK_ANIMATION_TICKS, 0);
		builder.define(LURE_TICKS, 0);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();

		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2, false) {
			// While fleeing, no chase starts and a running one pauses, so it keeps the MOVE flag
			// and leaves the flee path alone.
			@Override
			public boolean canUse() {
				return MesmerEntity.this.fleeTicks <= 0 && super.canUse();
			}

			@Override
			public void tick() {
				if (MesmerEntity.this.fleeTicks <= 0)
					super.tick();
			}

			@Override
			protected boolean canPerformAttack(LivingEntity entity) {
				// 1.69 is 1.3 squared, so bites need the target within 1.3 blocks with line of
				// sight.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < 1.69 && this.mob.getSensing().hasLineOfSight(entity);
			}
		});

		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0, 40));
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public boolean doHurtTarget(ServerLevel serverLevel, Entity entity) {
		// The animation starts before the damage call, so it plays even if the hit does nothing.
		this.entityData.set(ATTACK_ANIMATION_TICKS, ATTACK_ANIMATION_LENGTH);
		return super.doHurtTarget(serverLevel, entity);
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.level().isClientSide())
			serverTickMesmer();
		else
			clientTickAnimations();
	}

	private void serverTickMesmer() {
		// Attack animation countdown.
		int attackTicks = this.entityData.get(ATTACK_ANIMATION_TICKS);
		if (attackTicks > 0)
			this.entityData.set(ATTACK_ANIMATION_TICKS, attackTicks - 1);

		// Cooldowns.
		if (this.lureDamageCooldown > 0)
			this.lureDamageCooldown--;
		if (this.lureCooldown > 0)
			this.lureCooldown--;

		// Flee after the player cancels the lure.
		if (this.fleeTicks > 0) {
			// Cooldowns above still tick while fleeing, but the lure stays off and no target is
			// searched for.
			this.fleeTicks--;
			this.entityData.set(LURE_TICKS, 0);
			return;
		}

		Player lureTarget = findLureTarget();
		// A bite during the lure sets the attack animation and a 40-tick lure cooldown, so pulling
		// pauses after each bite.
		if (lureTarget != null && this.lureCooldown <= 0 && this.entityData.get(ATTACK_ANIMATION_TICKS) <= 0) {
			this.entityData.set(LURE_TICKS, 10);
			hypnotizePlayer(lureTarget);
		} else {
			// Escape progress resets on any tick without a usable lure target.
			this.breakAwayTicks = 0;
			int lureTicks = this.entityData.get(LURE_TICKS);
			if (lureTicks > 0)
				this.entityData.set(LURE_TICKS, lureTicks - 1);
		}
	}

	private Player findLureTarget() {
		Player best = null;
		// Starts at 64, the square of 8, so only players strictly inside 8 blocks can win.
		double bestDist = (double) LURE_RANGE * LURE_RANGE;
		for (Player player : this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(LURE_RANGE))) {
			if (player.isCreative() || player.isSpectator())
				continue;
			double d = this.distanceToSqr(player);
			// Players within 2 blocks (squared distance under 4) are skipped, so the pull stops at
			// that range.
			if (d < LURE_MIN_RANGE * LURE_MIN_RANGE)
				continue;
			if (d > bestDist)
				continue;
			// Strict comparison keeps the first of equally distant players. Line of sight is only
			// tested for a closer candidate: squared distances 9 and 25 pick the player at 9.
			if (d < bestDist && this.hasLineOfSight(player)) {
				best = player;
				bestDist = d;
			}
		}
		return best;
	}

	private void hypnotizePlayer(Player player) {
		Vec3 mesmerEyes = this.position().add(0, this.getEyeHeight(), 0);
		Vec3 playerEyes = player.position().add(0, player.getEyeHeight(), 0);
		Vec3 pull = mesmerEyes.subtract(playerEyes);
		double distance = pull.length();

		// Sneaking always counts as escaping, and it also weakens the pull below. For example, 25
		// sneaking ticks in a row break the lure.
		boolean escaping = distance > LURE_ESCAPE_DISTANCE || !this.hasLineOfSight(player) || player.isShiftKeyDown();
		if (escaping)
			this.breakAwayTicks++;
		else
			this.breakAwayTicks = Math.max(0, this.breakAwayTicks - 1);

		if (this.breakAwayTicks >= LURE_BREAK_TICKS_NEEDED) {
			this.entityData.set(LURE_TICKS, 0);
			this.breakAwayTicks = 0;
			// After breaking free, the player has 100 ticks before the lure can start again.
			this.lureCooldown = LURE_COOLDOWN_AFTER_ESCAPE;
			return;
		}

		if (distance > LURE_ESCAPE_DISTANCE || !this.hasLineOfSight(player))
			this.lureHitCount = 0;

		// This guard skips normalizing a near-zero vector when the eye positions almost coincide.
		if (distance > 0.001) {
			// The pull is added each tick, 0.035 normally and 0.010 when sneaking. hurtMarked
			// makes the server send the changed velocity to the player.
			double pullStrength = player.isShiftKeyDown() ? 0.010 : 0.035;
			Vec3 pullMotion = pull.normalize().scale(pullStrength);
			player.setDeltaMovement(player.getDeltaMovement().add(pullMotion));
			player.hurtMarked = true;
		}

		// These short effects are renewed on every lure tick, so they run out soon after the lure
		// stops: confusion after 60 ticks, slowness after 30.
		player.addEffect(new MobEffectInstance(SeModMobEffects.CONFUSION, 60, 0, false, false));
		player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 0, false, false));

		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.lookAt(EntityAnchorArgument.Anchor.EYES, mesmerEyes);

		this.getLookControl().setLookAt(player, 30, 30);

		// A bite needs an eye distance under 2.2. It deals 4 damage, then blocks further bites for
		// 30 ticks and the lure for 40.
		if (distance < LURE_MIN_RANGE + 0.2 && this.lureDamageCooldown <= 0 && this.level() instanceof ServerLevel serverLevel) {
			this.entityData.set(ATTACK_ANIMATION_TICKS, ATTACK_ANIMATION_LENGTH);
			player.hurtServer(serverLevel, this.damageSources().mobAttack(this), 4.0F);
			this.lureDamageCooldown = LURE_DAMAGE_COOLDOWN;
			this.lureCooldown = 40;
		}
	}

	private void clientTickAnimations() {
		// Attack overrides all other states and lure overrides the idle, swim and land states.
		// Moving means horizontal speed above about 0.028 or vertical speed above 0.003 per tick.
		boolean attacking = this.entityData.get(ATTACK_ANIMATION_TICKS) > 0;
		boolean luring = this.entityData.get(LURE_TICKS) > 0;
		boolean inWater = this.isInWater();
		boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 0.0008 || Math.abs(this.getDeltaMovement().y) > 0.003;
		this.animationState0.animateWhen(inWater && !moving && !attacking && !luring, this.tickCount);
		this.animationState1.animateWhen(inWater && moving && !attacking && !luring, this.tickCount);
		this.animationState2.animateWhen(!inWater && !attacking && !luring, this.tickCount);
		this.animationState3.animateWhen(attacking, this.tickCount);
		this.animationState4.animateWhen(luring && !attacking, this.tickCount);
	}

	private void cancelLureAndFlee(Player player) {
		this.entityData.set(LURE_TICKS, 0);
		this.entityData.set(ATTACK_ANIMATION_TICKS, 0);
		this.lureHitCount = 0;
		this.breakAwayTicks = 0;
		// 160 ticks of lure cooldown outlast the 80 flee ticks, so the lure cannot restart for 80
		// ticks after fleeing ends.
		this.lureCooldown = LURE_COOLDOWN_AFTER_ESCAPE + 60;
		this.fleeTicks = FLEE_TICKS_AFTER_CANCEL;
		player.removeEffect(SeModMobEffects.CONFUSION);
		player.removeEffect(MobEffects.SLOWNESS);
		Vec3 away = this.position().subtract(player.position());
		// When standing on the player's position, a random horizontal direction is used instead.
		if (away.lengthSqr() < 0.001)
			away = new Vec3(this.getRandom().nextDouble() - 0.5, 0, this.getRandom().nextDouble() - 0.5);
		away = away.normalize();
		double fleeX = this.getX() + away.x * FLEE_DISTANCE;
		// The flee point is 12 blocks away horizontally and 2 up, reached at 1.6 times speed.
		double fleeY = this.getY() + 2.0;
		double fleeZ = this.getZ() + away.z * FLEE_DISTANCE;
		this.getNavigation().moveTo(fleeX, fleeY, fleeZ, 1.6);
		// The target goals take the player back on the next tick; the melee goal, holding off
		// while fleeTicks last, is what stops it turning back during the flight.
		this.setTarget(null);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage never reach the base hurt logic.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		boolean result = super.hurtServer(level, damagesource, amount);
		Entity attacker = damagesource.getEntity();
		// Only a player hit that actually landed counts, and only while LURE_TICKS is above 0,
		// including the 10-tick tail.
		if (result && attacker instanceof Player player) {
			int lureTicks = this.entityData.get(LURE_TICKS);
			if (lureTicks > 0) {
				this.lureHitCount++;
				if (this.lureHitCount >= HITS_TO_CANCEL_LURE)
					cancelLureAndFlee(player);
			}
		}
		return result;
	}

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
	 * Left empty, so no spawn placement is registered here.
	 */
	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 60.0);
		builder = builder.add(Attributes.ARMOR, 4.0);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4.0);
		builder = builder.add(Attributes.FOLLOW_RANGE, 26);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		// Swim speed is 3.3 against a movement speed of 0.3.
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 3.3);
		return builder;
	}
}
