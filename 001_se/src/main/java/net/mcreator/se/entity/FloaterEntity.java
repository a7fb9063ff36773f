/*
 * Runs a swimming mob that latches onto the nearest other living entity it touches and rides it.
 * Each tick it scans a 5-block box for the closest living, non-spectator entity that is not
 * another Floater, and latches only when the bounding boxes overlap, storing the offset from the
 * host's position. While latched, it moves itself to that offset each tick, zeroes its own
 * movement, lifts a host in water, and deals 1 damage every 20 ticks. When the host dies it
 * detaches, shoves itself outward and waits 100 ticks before it can latch again; three successful
 * hits taken while latched kill it outright. The public accessors read this latch state.
 */
package net.mcreator.se.entity;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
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
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class FloaterEntity extends PathfinderMob {

	/**
	 * The host, or null when free. While non-null, the move control and navigation are idle and
	 * tick owns the position.
	 */
	private LivingEntity attachedEntity = null;
	/**
	 * Vector from the host's position to this mob's position, taken when latching. Its direction
	 * serves as the outward normal.
	 */
	private Vec3 attachOffset = Vec3.ZERO;
	/**
	 * Counts damage that actually landed while latched; reaching 3 triggers self-kill in
	 * hurtServer.
	 */
	private int attachedHits = 0;
	/**
	 * Ticks remaining before the next latch attempt. detach sets it to 100.
	 */
	private int attachCooldown = 0;

	public FloaterEntity(EntityType<FloaterEntity> type, Level world) {
		super(type, world);
		xpReward = 0;
		setNoAi(false);
		this.setPathfindingMalus(PathType.WATER, 0F);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// While latched, all movement input is zeroed, so navigation cannot pull the mob
				// off the host.
				if (FloaterEntity.this.attachedEntity != null) {
					FloaterEntity.this.setSpeed(0);
					FloaterEntity.this.setYya(0);
					FloaterEntity.this.setZza(0);
					return;
				}
				if (FloaterEntity.this.isInWater()) {
					// Constant small lift in water, so a free Floater slowly rises while idle.
					FloaterEntity.this.setDeltaMovement(FloaterEntity.this.getDeltaMovement().add(0, 0.005, 0));
				}
				if (this.operation == MoveControl.Operation.MOVE_TO && !FloaterEntity.this.getNavigation().isDone()) {
					double dx = this.wantedX - FloaterEntity.this.getX();
					double dy = this.wantedY - FloaterEntity.this.getY();
					double dz = this.wantedZ - FloaterEntity.this.getZ();

					float targetYaw = (float) (Mth.atan2(dz, dx) * (180 / Math.PI)) - 90;
					float moveSpeed = (float) (this.speedModifier * FloaterEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

					FloaterEntity.this.setYRot(this.rotlerp(FloaterEntity.this.getYRot(), targetYaw, 10));
					FloaterEntity.this.yBodyRot = FloaterEntity.this.getYRot();
					FloaterEntity.this.yHeadRot = FloaterEntity.this.getYRot();

					if (FloaterEntity.this.isInWater()) {
						FloaterEntity.this.setSpeed((float) FloaterEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());

						float targetPitch = (float) -(Mth.atan2(dy, (float) Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
						targetPitch = Mth.clamp(Mth.wrapDegrees(targetPitch), -85, 85);
						FloaterEntity.this.setXRot(this.rotlerp(FloaterEntity.this.getXRot(), targetPitch, 5));

						FloaterEntity.this.yBodyRot = FloaterEntity.this.getYRot();
						FloaterEntity.this.yHeadRot = FloaterEntity.this.getYRot();

						float pitchCos = Mth.cos(FloaterEntity.this.getXRot() * ((float) Math.PI / 180F));
						FloaterEntity.this.setZza(pitchCos * moveSpeed);
						FloaterEntity.this.setYya((float) (moveSpeed * dy));
					} else {
						// On land it only creeps, at 5% of the computed speed.
						FloaterEntity.this.setSpeed(moveSpeed * 0.05F);
					}
				} else {
					FloaterEntity.this.setSpeed(0);
					FloaterEntity.this.setYya(0);
					FloaterEntity.this.setZza(0);
				}
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Panic has a higher priority than random swimming here.
		this.goalSelector.addGoal(2, new RandomSwimmingGoal(this, 1, 40));
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.2));
	}

	@Override
	public void tick() {
		super.tick();
		// During cooldown a free Floater skips the latch scan entirely. This is how detach's
		// 100-tick wait is enforced.
		if (attachCooldown > 0) {
			attachCooldown--;
			if (attachedEntity == null)
				return;
		}
		if (attachedEntity != null) {
			// A dead host ends the latch before any positioning, so the mob never snaps to a
			// corpse.
			if (!attachedEntity.isAlive()) {
				detach();
				return;
			}
			Vec3 pos = attachedEntity.position().add(attachOffset);
			// Pushing 0.12 outward along the offset direction keeps the mob just outside the
			// host's surface, not sunk into it.
			Vec3 normal = attachOffset.normalize();
			pos = pos.add(normal.scale(0.12));
			this.setPos(pos);
			// Zero velocity plus stopped navigation each tick keep physics and pathing from
			// pulling it off between updates.
			this.setDeltaMovement(Vec3.ZERO);
			this.getNavigation().stop();
			if (attachedEntity.isInWater()) {
				Vec3 motion = attachedEntity.getDeltaMovement();
				// In water, the host's vertical speed is raised to at least 0.05 upward, never
				// reduced. hasImpulse makes the change reach clients.
				attachedEntity.setDeltaMovement(motion.x, Math.max(motion.y, 0.05), motion.z);
				attachedEntity.hasImpulse = true;
			}
			// With tickCount this gives 1 damage once every 20 ticks, credited to this mob as a
			// mob attack.
			if (this.tickCount % 20 == 0) {
				attachedEntity.hurt(this.damageSources().mobAttack(this), 1.0F);
			}
			return;
		}
		if (attachCooldown > 0) {
			attachCooldown--;
			attachedEntity = null;
			return;
		}
		// Any entity type qualifies, including players, except spectators and other Floaters.
		// Squared distance picks the nearest one.
		List<LivingEntity> nearby = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(5.0));
		LivingEntity closest = null;
		double closestDistance = Double.MAX_VALUE;
		for (LivingEntity entity : nearby) {
			if (entity == this)
				continue;
			if (!entity.isAlive() || entity.isSpectator())
				continue;
			if (entity instanceof FloaterEntity)
				continue;
			double dist = this.distanceToSqr(entity);
			if (dist < closestDistance) {
				closestDistance = dist;
				closest = entity;
			}
		}
		if (closest == null)
			return;
		// Being near is not enough; the boxes must overlap to latch.
		if (!this.getBoundingBox().intersects(closest.getBoundingBox()))
			return;
		attachedEntity = closest;
		// Offset from host to this mob at the moment of contact. tick later re-applies it relative
		// to the host.
		attachOffset = this.position().subtract(closest.position());
		attachedHits = 0;
		this.getNavigation().stop();
	}

	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.slime.hurt"));
	}

	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.slime.death"));
	}

	@Override
	public boolean hurtServer(net.minecraft.server.level.ServerLevel level, DamageSource damagesource, float amount) {
		// Fall, cactus and drowning damage are refused (returns false) before the latch hit
		// counter is touched.
		if (damagesource.is(DamageTypes.FALL))
			return false;
		if (damagesource.is(DamageTypes.CACTUS))
			return false;
		if (damagesource.is(DamageTypes.DROWN))
			return false;
		boolean result = super.hurtServer(level, damagesource, amount);
		// Only hits that super accepted count, so blocked or refused damage does not advance
		// toward the 3-hit limit.
		if (result && attachedEntity != null) {
			attachedHits++;
			if (attachedHits >= 3) {
				// A generic-kill of 1000 damage to itself ends it on the third counted hit.
				this.hurtServer(level, this.damageSources().genericKill(), 1000.0F);
				return true;
			}
		}
		return result;
	}

	@Override
	public boolean isPushable() {
		return false;
	}

	@Override
	protected void pushEntities() {
	}

	@Override
	public void push(Entity entity) {
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawning needs only that no other entity's collision box overlaps this one.
		return world.isUnobstructed(this);
	}

	public boolean canDrownInFluidType(FluidType type) {
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Entity entity = this;
		Level world = this.level();
		return false;
	}

	public boolean isPushedByFluid() {
		double x = this.getX();
		double y = this.getY();
		double z = this.getZ();
		Entity entity = this;
		Level world = this.level();
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	// ---- Accesores públicos ----
	// Solo expone lectura. La escritura ocurre siempre dentro de la entity (tick/hurt/detach).
	public boolean isLatched() {
		return attachedEntity != null;
	}

	/** Se retorna la misma instancia interna (no copia): el caller SOLO debe leer. */
	public net.minecraft.world.entity.LivingEntity getAttachedEntity() {
		return attachedEntity;
	}

	public net.minecraft.world.phys.Vec3 getAttachOffset() {
		return attachOffset;
	}

	/** Normal unitario desde la posición del host hacia la posición del Floater. attachOffset ya apunta
	 *  de host hacia el floater (se calcula en la asignación como position().subtract(host.position())),
	 *  así que su dirección es la normal. */
	public net.minecraft.world.phys.Vec3 getAttachNormal() {
		return attachOffset.normalize();
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 50);
		builder = builder.add(Attributes.ARMOR, 5);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 1);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.3);
		return builder;
	}

	private void detach() {
		if (attachedEntity == null)
			return;
		LivingEntity oldEntity = attachedEntity;
		// Direction from the old host to this mob, taken before the reference is cleared. It
		// drives the outward shove.
		Vec3 dir = this.position().subtract(oldEntity.position()).normalize();
		attachedEntity = null;
		attachedHits = 0;
		// 100 ticks of cooldown, counted down by the early branch of tick, before another latch
		// can happen.
		attachCooldown = 100;
		this.getNavigation().stop();
		// Moves the mob 1.2 blocks outward and gives it 0.8 velocity the same way, so it clears
		// the host's box and does not re-latch the moment cooldown ends.
		this.setPos(this.getX() + dir.x * 1.2, this.getY() + dir.y * 1.2, this.getZ() + dir.z * 1.2);
		this.setDeltaMovement(dir.scale(0.8));
		// Marks the velocity change so it reaches clients.
		this.hasImpulse = true;
	}
}
