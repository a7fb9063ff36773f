/*
 * Defines a water-bound hostile mob that hunts players, chases them underwater and, after a
 * successful melee hit, grabs the victim by making it ride the mob, hurting it at fixed intervals
 * until the grab timer runs out and the victim is ejected. Each server tick clears invalid
 * targets, re-paths toward distant targets, counts the grab down and writes an animation index and
 * an aggro flag into synched entity data. Each client tick reads those two values to switch
 * between six animation states and to compute a pulsing glow alpha. A grab only counts while
 * grabTicks is positive and a living first passenger exists, so doHurtTarget must start it and
 * tick must end it.
 */
package net.mcreator.se.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class CollectorLeviathanEntity extends PathfinderMob {

	/**
	 * One animation state per synched index 0 to 5; the client keeps at most one of them running
	 * at a time.
	 */
	public final net.minecraft.world.entity.AnimationState animationState0 = new net.minecraft.world.entity.AnimationState();
	public final net.minecraft.world.entity.AnimationState animationState1 = new net.minecraft.world.entity.AnimationState();
	public final net.minecraft.world.entity.AnimationState animationState2 = new net.minecraft.world.entity.AnimationState();
	public final net.minecraft.world.entity.AnimationState animationState3 = new net.minecraft.world.entity.AnimationState();
	public final net.minecraft.world.entity.AnimationState animationState4 = new net.minecraft.world.entity.AnimationState();
	public final net.minecraft.world.entity.AnimationState animationState5 = new net.minecraft.world.entity.AnimationState();
	/**
	 * Index chosen by updateSyncedState: 0 idle in water, 1 aggro while still or out of water, 2
	 * cruising, 3 out of water, 4 swimming chase, 5 grabbing.
	 */
	private static final EntityDataAccessor<Byte> ANIMATION = SynchedEntityData.defineId(CollectorLeviathanEntity.class, EntityDataSerializers.BYTE);
	private static final EntityDataAccessor<Boolean> AGGRO = SynchedEntityData.defineId(CollectorLeviathanEntity.class, EntityDataSerializers.BOOLEAN);

	/**
	 * 抓取持续时长（tick 数）。60 tick = 3 秒
	 */
	private static final int GRAB_DURATION = 60;

	/**
	 * 抓取距离，单位：方块（平方）。
	 * 只有目标与本实体的距离平方不超过此值时才允许发起抓取。
	 * 这里 6 * 6 = 36
	 */
	private static final double GRAB_DISTANCE_SQR = 6.0 * 6.0;

	/**
	 * 抓取期间每隔多少 tick 造成一次伤害
	 */
	private static final int GRAB_DAMAGE_INTERVAL = 10;

	/**
	 * 抓取期间每次造成的伤害值
	 */
	private static final float GRAB_DAMAGE = 10.0F;

	/**
	 * 目标追击时在水中的移动速度，可以适当快一点
	 */
	private static final double TARGET_SWIM_SPEED = 1.6D;

	/**
	 * 抓取状态计时器。
	 */
	private int grabTicks = 0;

	/**
	 * 抓取伤害冷却计时器。
	 * 每 GRAB_DAMAGE_INTERVAL tick 触发一次伤害。
	 */
	private int grabDamageCooldown = 0;

	/**
	 * 客户端上一次应用的动画索引；服务端保持 -1，仅供动画循环控制使用。
	 */
	private int lastClientAnimation = -1;

	/**
	 * 纯客户端效果：核心发光透明度（0 = 完全透明，1 = 完全不透明）。
	 * 追击时波动；在普通游弋时渐隐。
	 */
	private float glowAlpha = 0.0F;

	/** 发光透明度最小值 */
	private static final float GLOW_MIN = 0.15f;

	/** 发光透明度最大值 */
	private static final float GLOW_MAX = 1.0f;

	/** 发光波动速度 */
	private static final float GLOW_SPEED = 0.12f;

	public CollectorLeviathanEntity(EntityType<CollectorLeviathanEntity> type, Level world) {
		super(type, world);
		this.xpReward = 20;
		this.setNoAi(false);
		// 水中寻路无惩罚
		this.setPathfindingMalus(PathType.WATER, 0.0F);
		// 自定义移动控制：结合原版水中移动逻辑，并补充垂直速度（游速）
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (CollectorLeviathanEntity.this.isInWater()) {
					// Adds a small upward push on every tick spent in water, whether or not the
					// mob is moving.
					CollectorLeviathanEntity.this.setDeltaMovement(CollectorLeviathanEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
				}
				if (this.operation == MoveControl.Operation.MOVE_TO && !CollectorLeviathanEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - CollectorLeviathanEntity.this.getX();
					double dy = this.wantedY - CollectorLeviathanEntity.this.getY();
					double dz = this.wantedZ - CollectorLeviathanEntity.this.getZ();
					// Converts the horizontal direction into yaw by subtracting 90 from the atan2
					// angle; for a target straight along +Z (dx 0, dz 1), atan2 gives 90 and the
					// yaw becomes 0.
					float targetYaw = (float) (Mth.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
					// moveSpeed is speedModifier times MOVEMENT_SPEED, for example 1.6 × 0.3 = 0.48
					// while chasing.
					float moveSpeed = (float) (this.speedModifier * CollectorLeviathanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

					// Yaw may turn at most 10 degrees per tick, and body and head are snapped to
					// the same yaw so the model never twists.
					CollectorLeviathanEntity.this.setYRot(this.rotlerp(CollectorLeviathanEntity.this.getYRot(), targetYaw, 10.0F));
					CollectorLeviathanEntity.this.yBodyRot = CollectorLeviathanEntity.this.getYRot();
					CollectorLeviathanEntity.this.yHeadRot = CollectorLeviathanEntity.this.getYRot();

					if (CollectorLeviathanEntity.this.isInWater()) {
						CollectorLeviathanEntity.this.setSpeed((float) CollectorLeviathanEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						// Pitch is derived from the height difference over the horizontal distance
						// and negated; it is clamped to ±85 degrees and may change by at most 5
						// degrees per tick.
						float xRot = -(float) (Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180.0 / Math.PI));
						xRot = Mth.clamp(Mth.wrapDegrees(xRot), -85.0F, 85.0F);
						CollectorLeviathanEntity.this.setXRot(this.rotlerp(CollectorLeviathanEntity.this.getXRot(), xRot, 5.0F));
						float pitchScale = Mth.cos(CollectorLeviathanEntity.this.getXRot() * (float) (Math.PI / 180.0));
						// Forward input is scaled by cos(pitch), so a steep climb or dive pushes
						// forward less. Vertical input grows with the remaining dy without
						// normalising, e.g. 0.48 × 4 = 1.92.
						CollectorLeviathanEntity.this.setZza(pitchScale * moveSpeed);
						CollectorLeviathanEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// On land the speed drops to 5 percent, e.g. 0.48 × 0.05 = 0.024.
						CollectorLeviathanEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					// With no MOVE_TO order or a finished path, all inputs are zeroed so the mob
					// stops instead of drifting on old input.
					CollectorLeviathanEntity.this.setSpeed(0.0F);
					CollectorLeviathanEntity.this.setYya(0.0F);
					CollectorLeviathanEntity.this.setZza(0.0F);
				}
			}
		};
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// The defaults are index 0 and not aggro. Because the client starts with
		// lastClientAnimation at -1, its first tick still starts animation 0.
		builder.define(ANIMATION, (byte) 0);
		builder.define(AGGRO, false);
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// 使用水生导航
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// 仅在靠近目标时才发动攻击/发起抓取，抓取在攻击造成后由 doHurtTarget 触发
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.6D, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity target) {
				return this.isTimeToAttack() && CollectorLeviathanEntity.this.distanceToSqr(target) < 36.0 && CollectorLeviathanEntity.this.getSensing().hasLineOfSight(target);
			}
		});
		// 被攻击后锁定攻击者
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		// 游弋
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0D, 40));
		// 最低优先级：主动搜寻并锁定周围玩家（需要视线）
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public SoundEvent getAmbientSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:collector_leviathan_idle"));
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
	public boolean hurtServer(ServerLevel serverLevel, DamageSource damagesource, float amount) {
		// Fall, cactus and falling-anvil damage return false before the superclass runs, so the
		// mob takes none of it.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.FALLING_ANVIL))
			return false;
		return super.hurtServer(serverLevel, damagesource, amount);
	}

	@Override
	public boolean doHurtTarget(ServerLevel serverLevel, Entity entity) {
		// A grab starts only if the base hit landed, no grab is running and the target is a living
		// entity other than this one within 6 blocks. The timers are set only when the forced
		// startRiding succeeds, giving 60 ticks (3 seconds) with the first extra damage due in 10
		// ticks.
		boolean result = super.doHurtTarget(serverLevel, entity);
		// 只有满足距离条件才发起抓取，不强行吸附
		if (result && !isGrabbing() && entity instanceof LivingEntity living) {
			if (living.isAlive() && entity != this && entity.distanceToSqr(this) <= GRAB_DISTANCE_SQR && living.startRiding(this, true)) {
				this.grabTicks = GRAB_DURATION;
				this.grabDamageCooldown = GRAB_DAMAGE_INTERVAL;
			}
		}
		return result;
	}

	@Override
	public void positionRider(Entity passenger, Entity.MoveFunction callback) {
		if (passenger == null)
			return;
		// 乘客置于实体高度的一半处
		double x = this.getX();
		// The passenger is centred horizontally on the mob at half the bounding-box height, so it
		// sits inside the body.
		double y = this.getY() + this.getBbHeight() * 0.50D;
		double z = this.getZ();
		callback.accept(passenger, x, y, z);
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide()) {
			// 目标为创造 / 旁观模式或已死亡的玩家时取消仇恨
			LivingEntity curTarget = this.getTarget();
			// Creative, spectator or dead players are dropped as targets before chasing or
			// syncing, so they neither draw pursuit nor keep aggro.
			if (curTarget instanceof Player p && (p.isCreative() || p.isSpectator() || !p.isAlive())) {
				this.setTarget(null);
			}

			LivingEntity target = this.getTarget();
			// Chasing is skipped during a grab. Within 6 blocks the path is not refreshed and the
			// melee goal closes in; beyond that, moveTo is reissued every tick at 1.6.
			if (target != null && target.isAlive() && !isGrabbing()) {
				// 目标超出抓取距离时才寻路追击
				double d2 = this.distanceToSqr(target);
				if (d2 > GRAB_DISTANCE_SQR) {
					this.getNavigation().moveTo(target, TARGET_SWIM_SPEED);
				}
			}
			// Trace from 60/10: after tick n, grabTicks is 60 − n and the cooldown reaches 0 at n
			// = 10, 20, 30, 40 and 50. That gives five hits of 10 (50 damage) on top of the
			// opening blow. At n = 60 the passenger is ejected.
			if (this.grabTicks > 0) {
				this.grabTicks--;
				// 乘客若已死亡或消失则立即停止抓取状态
				Entity passenger = this.getFirstPassenger();
				// A missing or dead passenger ends the grab at once, so the damage and eject steps
				// below see grabTicks 0.
				if (passenger == null || !passenger.isAlive()) {
					this.grabTicks = 0;
					this.grabDamageCooldown = 0;
				}
				// 持续对乘客造成伤害
				if (this.grabTicks > 0 && passenger instanceof LivingEntity living && living.isAlive()) {
					if (this.grabDamageCooldown > 0) {
						this.grabDamageCooldown--;
					}
					if (this.grabDamageCooldown <= 0) {
						// Damage is applied as a mob attack from this entity, and then the
						// interval restarts.
						living.hurt(this.damageSources().mobAttack(this), GRAB_DAMAGE);
						this.grabDamageCooldown = GRAB_DAMAGE_INTERVAL;
					}
				}
				// 抓取结束后主动下马
				if (this.grabTicks <= 0) {
					this.grabDamageCooldown = 0;
					// Removes every passenger, not only the grabbed one.
					this.ejectPassengers();
				}
			} else {
				// Outside a grab the cooldown is held at 0, so a new grab always starts from the
				// value set in doHurtTarget.
				this.grabDamageCooldown = 0;
			}
			// 同步动画状态到客户端
			this.updateSyncedState();
		} else {
			// 客户端：根据同步数据更新动画
			this.updateClientAnimation();
			// 客户端：更新核心发光效果
			this.updateGlow();
		}
	}

	/**
	 * 服务端：决定当前应该播放哪套动画，并写入 SynchedEntityData。
	 */
	private void updateSyncedState() {
		// 追击状态：目标存在且存活时保持追击表现
		// 仅当目标为玩家且处于创造 / 旁观模式时取消追击
		LivingEntity target = this.getTarget();
		boolean aggro = target != null && target.isAlive();
		if (target instanceof Player p && (p.isCreative() || p.isSpectator()))
			aggro = false;
		this.entityData.set(AGGRO, aggro);

		final int animation;
		// Precedence is grab, then aggro, then water cruising, then out of water. A squared speed
		// of 0.0005 is about 0.022 blocks per tick and separates moving from still.
		if (this.isGrabbing()) {
			// 抓取攻击（index 5）
			animation = 5;
		} else if (aggro) {
			// 追击状态
			if (this.isInWater()) {
				double speedSqr = this.getDeltaMovement().lengthSqr();
				animation = (speedSqr > 0.0005D) ? 4 : 1; // 游动追击 / 静止追击
			} else {
				animation = 1;
			}
		} else if (this.isInWater()) {
			double speedSqr = this.getDeltaMovement().lengthSqr();
			animation = (speedSqr > 0.0005D) ? 2 : 0; // 游弋 / 待机
		} else {
			animation = 3; // 离水
		}
		// The index is written only when it differs from the stored value.
		if (this.entityData.get(ANIMATION) != (byte) animation) {
			this.entityData.set(ANIMATION, (byte) animation);
		}
	}

	/**
	 * 客户端：依据同步状态启动/切换 AnimationState。
	 * lastClientAnimation 记录上一次的索引，状态变化时先 stop 旧动画再 start 新动画，避免叠加。
	 */
	private void updateClientAnimation() {
		int index = this.entityData.get(ANIMATION);
		// Returning on an unchanged index means each state is started only once per switch, so a
		// running animation keeps its start tick.
		if (index == this.lastClientAnimation)
			return;
		// 停止上一个动画
		switch (lastClientAnimation) {
			case 0 -> this.animationState0.stop();
			case 1 -> this.animationState1.stop();
			case 2 -> this.animationState2.stop();
			case 3 -> this.animationState3.stop();
			case 4 -> this.animationState4.stop();
			case 5 -> this.animationState5.stop();
			default -> {
			}
		}
		// An index outside 0 to 5 stops the old state and starts none.
		this.lastClientAnimation = index;
		// 启动新动画
		switch (index) {
			case 0 -> this.animationState0.start(this.tickCount);
			case 1 -> this.animationState1.start(this.tickCount);
			case 2 -> this.animationState2.start(this.tickCount);
			case 3 -> this.animationState3.start(this.tickCount);
			case 4 -> this.animationState4.start(this.tickCount);
			case 5 -> this.animationState5.start(this.tickCount);
			default -> {
			}
		}
	}

	/**
	 * 客户端：更新核心发光透明度 —— 追击时在最小值与最大值之间正弦波动，否则渐隐。
	 */
	private void updateGlow() {
		boolean isAggro = this.entityData.get(AGGRO);
		if (!isAggro) {
			// 游弋 / 待机：核心渐隐
			this.glowAlpha = Math.max(0.0f, this.glowAlpha - 0.08f);
		} else {
			// 追击：正弦波动，幅度在最小值与最大值之间
			float t = (this.tickCount + 1) * 0.12f;
			float value = (Mth.sin(t) + 1f) * 0.5f;
			this.glowAlpha = Mth.lerp(value, GLOW_MIN, GLOW_MAX);
		}
	}

	public boolean isGrabbing() {
		// The grab timer alone is not enough: without a living first passenger this reports false,
		// and the chase and animation logic treat the mob as free.
		return this.grabTicks > 0 && this.getFirstPassenger() != null && this.getFirstPassenger().isAlive();
	}

	public float getGlowAlpha() {
		// Only the client path updates this value, so on the server it stays 0.
		return glowAlpha;
	}

	public boolean isAggro() {
		return this.entityData.get(AGGRO);
	}

	public int getCurrentAnimation() {
		return this.entityData.get(ANIMATION);
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Never drowns in any fluid type.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		// Fluid currents never push the mob, so only its own movement control moves it in water.
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 300);
		builder = builder.add(Attributes.ARMOR, 10);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 10);
		// A follow range of 16 limits how far away targets are searched for and tracked.
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		// Adds NeoForge swim speed on top of the base movement speed used by the move control.
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 5.3);
		return builder;
	}
}
