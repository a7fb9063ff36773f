/*
 * Drives a water-bound hostile mob that hunts the nearest living entity whose type is in the
 * empeffected tag, latches onto it and drains its batteries. Until it is attached, tick rescans
 * for prey, the melee goal closes in and doHurtTarget calls attachToTarget instead of dealing
 * damage. Once attached, every server tick updateAttachedPosition pins the larva to a point stored
 * in the target's yaw-local frame, and drainBattery runs once per interval. detach clears all
 * attach state, and the save methods plus onAddedToLevel carry the attachment across reloads by
 * target UUID.
 */
package net.mcreator.se.entity;

import java.util.List;
import java.util.UUID;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.items.IItemHandler;

public class LavaLarvaEntity extends PathfinderMob {
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * Entity type tag checked both by the periodic target scan and by doHurtTarget, so only tagged
	 * types are chased and latched onto.
	 */
	private static final TagKey<EntityType<?>> EMPEFFECTED = TagKey.create(Registries.ENTITY_TYPE,
			ResourceLocation.fromNamespaceAndPath("minecraft", "empeffected"));
	private static final int TARGET_SCAN_INTERVAL = 10;
	private static final int BATTERY_DRAIN_INTERVAL = 20;
	/**
	 * Non-null exactly while attached; the ATTACHED flag that isAttached reads follows only this
	 * field, so attachedTargetUUID alone never counts as attached.
	 */
	private LivingEntity attachedTarget = null;
	private static final EntityDataAccessor<Boolean> ATTACHED = SynchedEntityData.defineId(LavaLarvaEntity.class, EntityDataSerializers.BOOLEAN);
	private UUID attachedTargetUUID = null;
	/**
	 * Offset from the target's feet to the larva's belly point, rotated into the target's
	 * yaw-local frame so it turns with the target.
	 */
	private double attachLocalX = 0.0D;
	private double attachLocalY = 0.0D;
	private double attachLocalZ = 0.0D;
	/**
	 * Outward surface normal at the latch point, in the same frame as the offset; (0,0,1) is the
	 * neutral default also restored by detach and readAdditionalSaveData.
	 */
	private double attachNormalLocalX = 0.0D;
	private double attachNormalLocalY = 0.0D;
	private double attachNormalLocalZ = 1.0D;
	/**
	 * Counts server ticks while attached; reset to zero on attach and detach so each latch waits a
	 * full interval before its first drain.
	 */
	private int batteryDrainTimer = 0;

	public LavaLarvaEntity(EntityType<LavaLarvaEntity> type, Level world) {
		super(type, world);
		this.xpReward = 12;
		this.setNoAi(false);
		// A zero water malus keeps the pathfinder from avoiding water cells.
		this.setPathfindingMalus(PathType.WATER, 0.0F);
		// Attached larvae get zero speed and input so navigation cannot pull them off the host.
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				if (LavaLarvaEntity.this.isAttached()) {
					LavaLarvaEntity.this.setSpeed(0.0F);
					LavaLarvaEntity.this.setYya(0.0F);
					LavaLarvaEntity.this.setZza(0.0F);
				} else {
					if (LavaLarvaEntity.this.isInWater()) {
						// Adds 0.005 upward per tick in water as a slight buoyancy.
						LavaLarvaEntity.this.setDeltaMovement(LavaLarvaEntity.this.getDeltaMovement().add(0.0D, 0.005D, 0.0D));
					}
					if (this.operation == MoveControl.Operation.MOVE_TO && !LavaLarvaEntity.this.getNavigation().isDone()) {
						double dx = this.wantedX - LavaLarvaEntity.this.getX();
						double dy = this.wantedY - LavaLarvaEntity.this.getY();
						double dz = this.wantedZ - LavaLarvaEntity.this.getZ();
						// Yaw that faces the waypoint, turned at most 10 degrees per tick by
						// rotlerp.
						float targetYaw = (float) (net.minecraft.util.Mth.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
						float speed = (float) (this.speedModifier * LavaLarvaEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
						LavaLarvaEntity.this.setYRot(this.rotlerp(LavaLarvaEntity.this.getYRot(), targetYaw, 10.0F));
						LavaLarvaEntity.this.yBodyRot = LavaLarvaEntity.this.getYRot();
						LavaLarvaEntity.this.yHeadRot = LavaLarvaEntity.this.getYRot();
						if (LavaLarvaEntity.this.isInWater()) {
							LavaLarvaEntity.this.setSpeed((float) LavaLarvaEntity.this.getAttribute(Attributes.MOVEMENT_SPEED).getValue());
							double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
							// Swimming pitch follows the climb angle: a waypoint 3 blocks away
							// horizontally and 4 up gives atan2(4,3), about 53 degrees, clamped to
							// ±85 and eased 5 degrees per tick.
							float pitch = (float) (net.minecraft.util.Mth.atan2(dy, horizontalDistance) * (180D / Math.PI));
							pitch = net.minecraft.util.Mth.clamp(pitch, -85.0F, 85.0F);
							LavaLarvaEntity.this.setXRot(this.rotlerp(LavaLarvaEntity.this.getXRot(), -pitch, 5.0F));
							float horizontalMotion = net.minecraft.util.Mth.cos(LavaLarvaEntity.this.getXRot() * ((float) Math.PI / 180F));
							// Forward input shrinks with the cosine of pitch while vertical input
							// scales with the raw height difference, so steep targets are reached
							// mostly by rising.
							LavaLarvaEntity.this.setZza(horizontalMotion * speed);
							LavaLarvaEntity.this.setYya((float) (speed * dy));
						} else {
							// Out of water the larva keeps only 5 percent of its speed, a slow
							// crawl.
							LavaLarvaEntity.this.setSpeed(speed * 0.05F);
						}
					} else {
						LavaLarvaEntity.this.setSpeed(0.0F);
						LavaLarvaEntity.this.setYya(0.0F);
						LavaLarvaEntity.this.setZza(0.0F);
					}
				}
			}
		};
	}

	@Override
	protected PathNavigation createNavigation(Level world) {
		// Water-bound navigation plans paths only through water.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Melee at priority 1 outranks random swimming, with 1.2 times speed while chasing.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected boolean canPerformAttack(LivingEntity enemy) {
				// Strikes once the cooldown is ready, the target is visible and the squared
				// distance is below the larva's width squared plus the enemy's width; widths 0.6
				// and 1.0 give 1.36, about 1.17 blocks.
				return this.isTimeToAttack() && mob.distanceToSqr(enemy) < mob.getBbWidth() * mob.getBbWidth() + enemy.getBbWidth()
						&& mob.getSensing().hasLineOfSight(enemy);
			}
		});
		// Anything that hurts the larva becomes its target, even if untagged; doHurtTarget will
		// still refuse to latch onto it.
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
		this.goalSelector.addGoal(3, new RandomSwimmingGoal(this, 1.0D, 40));
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity entity) {
		// No damage is dealt: a hit on a tagged living entity attaches and reports success,
		// already-attached hits still return true, and every other hit returns false.
		if (entity instanceof LivingEntity living) {
			if (!living.getType().is(EMPEFFECTED)) {
				return false;
			}
			if (!this.isAttached()) {
				this.attachToTarget(living);
			}
			return true;
		}
		return false;
	}

	private void attachToTarget(LivingEntity target) {
		// Attachment is server-only; the client sees the result through normal position sync.
		if (this.level().isClientSide()) {
			return;
		}
		this.attachedTarget = target;
		this.attachedTargetUUID = target.getUUID();
		this.entityData.set(ATTACHED, true);
		// Project from the target's center onto its bounding box surface, then store
		// the offset and surface normal in the target's yaw-local frame.
		double tx = target.getX();
		double ty = target.getY() + target.getBbHeight() * 0.5D;
		double tz = target.getZ();
		double dx = this.getX() - tx;
		double dy = this.getY() + this.getBbHeight() * 0.5D - ty;
		double dz = this.getZ() - tz;
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// A larva sitting at the target's center has no direction, so +Z is used to avoid dividing
		// by zero.
		if (len < 0.0001D) {
			dx = 0.0D;
			dy = 0.0D;
			dz = 1.0D;
			len = 1.0D;
		}
		dx /= len;
		dy /= len;
		dz /= len;
		double halfW = target.getBbWidth() * 0.5D;
		double halfH = target.getBbHeight() * 0.5D;
		// Ray-box exit: the smallest of the per-axis distances to the box faces is where the ray
		// leaves the box. With a 1 wide, 2 tall target and the direction (1,0,0), tX is 0.5 and
		// the others are MAX_VALUE, so the surface point lies 0.5 out along X.
		double tX = Math.abs(dx) > 0.0001D ? halfW / Math.abs(dx) : Double.MAX_VALUE;
		double tY = Math.abs(dy) > 0.0001D ? halfH / Math.abs(dy) : Double.MAX_VALUE;
		double tZ = Math.abs(dz) > 0.0001D ? halfW / Math.abs(dz) : Double.MAX_VALUE;
		double t = Math.min(tX, Math.min(tY, tZ));
		double surfaceX = tx + dx * t;
		double surfaceY = ty + dy * t;
		double surfaceZ = tz + dz * t;
		double myHalfW = this.getBbWidth() * 0.5D;
		double myHalfH = this.getBbHeight() * 0.5D;
		// Pushes the larva's center out by its larger half-extent, less 0.02, so its box slightly
		// overlaps the target's surface rather than floating off it.
		double inflate = Math.max(myHalfW, myHalfH) - 0.02D;
		double centerX = surfaceX + dx * inflate;
		double centerY = surfaceY + dy * inflate;
		double centerZ = surfaceZ + dz * inflate;
		double bellyX = centerX;
		// Stores the larva's belly, the bottom center of its box, since setPos later places the
		// entity by its feet position.
		double bellyY = centerY - myHalfH;
		double bellyZ = centerZ;
		float yaw = target.getYRot() * ((float) Math.PI / 180F);
		double bellyDx = bellyX - target.getX();
		double bellyDy = bellyY - target.getY();
		double bellyDz = bellyZ - target.getZ();
		// Rotates the world offset by minus the target's yaw; updateAttachedPosition applies the
		// opposite rotation, so at yaw 0 the local and world offsets are equal.
		double localX = Math.cos(yaw) * bellyDx + Math.sin(yaw) * bellyDz;
		double localY = bellyDy;
		double localZ = -Math.sin(yaw) * bellyDx + Math.cos(yaw) * bellyDz;
		this.attachLocalX = localX;
		this.attachLocalY = localY;
		this.attachLocalZ = localZ;
		this.attachNormalLocalX = Math.cos(yaw) * dx + Math.sin(yaw) * dz;
		this.attachNormalLocalY = dy;
		this.attachNormalLocalZ = -Math.sin(yaw) * dx + Math.cos(yaw) * dz;
		this.batteryDrainTimer = 0;
		// Stops navigation, clears the combat target and snaps into place at once, so the larva
		// does not drift for a tick before following.
		this.getNavigation().stop();
		this.setTarget(null);
		this.updateAttachedPosition();
		this.setDeltaMovement(0.0D, 0.0D, 0.0D);
	}

	public boolean isAttached() {
		return this.entityData.get(ATTACHED);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(ATTACHED, false);
	}

	private void updateAttachedPosition() {
		LivingEntity target = this.attachedTarget;
		// The host vanishing or dying is the only automatic detach path; tick checks isAttached
		// right after this call to catch it.
		if (target == null || target.isRemoved() || !target.isAlive()) {
			this.detach();
			return;
		}
		float yaw = target.getYRot() * ((float) Math.PI / 180F);
		// Inverse of the rotation in attachToTarget, turning the stored belly offset back into
		// world space at the target's current yaw.
		double worldX = target.getX() + Math.cos(yaw) * this.attachLocalX - Math.sin(yaw) * this.attachLocalZ;
		double worldY = target.getY() + this.attachLocalY;
		double worldZ = target.getZ() + Math.sin(yaw) * this.attachLocalX + Math.cos(yaw) * this.attachLocalZ;
		this.setPos(worldX, worldY, worldZ);
		this.setDeltaMovement(0.0D, 0.0D, 0.0D);
		double nWorldX = Math.cos(yaw) * this.attachNormalLocalX - Math.sin(yaw) * this.attachNormalLocalZ;
		double nWorldY = this.attachNormalLocalY;
		double nWorldZ = Math.sin(yaw) * this.attachNormalLocalX + Math.cos(yaw) * this.attachNormalLocalZ;
		double nLen = Math.sqrt(nWorldX * nWorldX + nWorldY * nWorldY + nWorldZ * nWorldZ);
		if (nLen > 0.0001D) {
			nWorldX /= nLen;
			nWorldY /= nLen;
			nWorldZ /= nLen;
		}
		// Faces against the outward normal, that is, into the target, using the same yaw
		// convention as the move control.
		double faceX = -nWorldX;
		double faceZ = -nWorldZ;
		float bodyYaw = (float) (net.minecraft.util.Mth.atan2(faceZ, faceX) * (180D / Math.PI) - 90.0D);
		double horiz = Math.sqrt(nWorldX * nWorldX + nWorldZ * nWorldZ);
		float bodyPitch;
		// A vertical normal has no horizontal heading: pointing up gives pitch 180, pointing down
		// gives 0.
		if (horiz < 0.0001D) {
			bodyPitch = nWorldY > 0.0D ? 180.0F : 0.0F;
		} else {
			// A sideways normal (horiz 1, y 0) gives atan2(1,0), so pitch -90, laying the body
			// flat against a wall.
			bodyPitch = (float) (-net.minecraft.util.Mth.atan2(horiz, -nWorldY) * (180D / Math.PI));
		}
		// Wraps pitch into -180 to 180 before it is applied.
		while (bodyPitch > 180.0F)
			bodyPitch -= 360.0F;
		while (bodyPitch < -180.0F)
			bodyPitch += 360.0F;
		this.setYRot(bodyYaw);
		this.yBodyRot = bodyYaw;
		this.yHeadRot = bodyYaw;
		this.setXRot(bodyPitch);
	}

	private void drainBattery() {
		if (this.attachedTarget == null) {
			return;
		}
		boolean drained = false;
		// Every battery slot in the target is drained by one damage point per pass, not just the
		// first one found.
		if (this.attachedTarget instanceof SeaMothEntity seaMoth) {
			for (int i = 0; i < seaMoth.seaMothInventory.getSlots(); i++) {
				ItemStack stack = seaMoth.seaMothInventory.getStackInSlot(i);
				if (!stack.isEmpty() && stack.is((Item) SeModItems.BATTERY.get()) && stack.isDamageableItem()) {
					int currentDamage = stack.getDamageValue();
					int maxDamage = stack.getMaxDamage();
					// Damage stops at maxDamage - 1, so a battery is emptied but never broken:
					// with max 100, 98 becomes 99 and 99 is left as is.
					if (currentDamage < maxDamage - 1) {
						stack.setDamageValue(Math.min(currentDamage + 1, maxDamage - 1));
						// The stack is written back through setStackInSlot on this path, while the
						// capability path below changes the returned stack in place.
						seaMoth.seaMothInventory.setStackInSlot(i, stack);
						drained = true;
					}
				}
			}
			// One sound per pass, and only if at least one battery actually lost charge.
			if (drained && !this.level().isClientSide()) {
				this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.BEACON_AMBIENT, SoundSource.HOSTILE, 0.35F, 1.8F);
			}
			return;
		}
		// Any other host is reached through its entity item-handler capability; hosts without one
		// are latched onto but never drained.
		IItemHandler handler = this.attachedTarget.getCapability(Capabilities.ItemHandler.ENTITY);
		if (handler == null) {
			return;
		}
		for (int i = 0; i < handler.getSlots(); i++) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.isEmpty() && stack.is((Item) SeModItems.BATTERY.get()) && stack.isDamageableItem()) {
				int currentDamage = stack.getDamageValue();
				int maxDamage = stack.getMaxDamage();
				if (currentDamage < maxDamage - 1) {
					stack.setDamageValue(Math.min(currentDamage + 1, maxDamage - 1));
					drained = true;
				}
			}
		}
		if (drained && !this.level().isClientSide()) {
			this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.BEACON_AMBIENT, SoundSource.HOSTILE, 0.35F, 1.8F);
		}
	}

	public void detach() {
		this.attachedTarget = null;
		this.entityData.set(ATTACHED, false);
		this.attachedTargetUUID = null;
		this.attachLocalX = 0.0D;
		this.attachLocalY = 0.0D;
		this.attachLocalZ = 0.0D;
		this.attachNormalLocalX = 0.0D;
		this.attachNormalLocalY = 0.0D;
		this.attachNormalLocalZ = 1.0D;
		this.batteryDrainTimer = 0;
		// The combat target is left as is, so the melee goal may resume chasing after a detach.
		this.getNavigation().stop();
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// On the client the animation runs on every tick, and all behaviour below is
			// server-only.
			this.animationState0.animateWhen(true, this.tickCount);
			return;
		}
		if (this.isAttached()) {
			this.updateAttachedPosition();
			// updateAttachedPosition may have detached because the host died or was removed.
			if (!this.isAttached()) {
				return;
			}
			this.batteryDrainTimer++;
			// With an interval of 20, drainBattery runs on every 20th attached tick.
			if (this.batteryDrainTimer >= BATTERY_DRAIN_INTERVAL) {
				this.batteryDrainTimer = 0;
				this.drainBattery();
			}
		} else if (this.tickCount % TARGET_SCAN_INTERVAL == 0) {
			double range = this.getAttributeValue(Attributes.FOLLOW_RANGE);
			LivingEntity closest = null;
			double bestDistSqr = Double.MAX_VALUE;
			List<LivingEntity> candidates = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(range),
					(entity) -> entity != this && entity.isAlive() && entity.getType().is(EMPEFFECTED));
			for (LivingEntity candidate : candidates) {
				double distSqr = this.distanceToSqr(candidate);
				// Keeps the candidate with the smallest squared distance; if none is found the
				// current target is kept.
				if (distSqr < bestDistSqr) {
					bestDistSqr = distSqr;
					closest = candidate;
				}
			}
			if (closest != null) {
				this.setTarget(closest);
			}
		}
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		// Attach fields are written only when a target UUID exists, so a detached larva saves none
		// of them.
		if (this.attachedTargetUUID != null) {
			output.putString("AttachedTarget", this.attachedTargetUUID.toString());
			output.putDouble("AttachLocalX", this.attachLocalX);
			output.putDouble("AttachLocalY", this.attachLocalY);
			output.putDouble("AttachLocalZ", this.attachLocalZ);
			output.putDouble("AttachNormalLocalX", this.attachNormalLocalX);
			output.putDouble("AttachNormalLocalY", this.attachNormalLocalY);
			output.putDouble("AttachNormalLocalZ", this.attachNormalLocalZ);
		}
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// A malformed UUID string is dropped, leaving the larva unattached after load.
		input.getString("AttachedTarget").ifPresent((s) -> {
			try {
				this.attachedTargetUUID = UUID.fromString(s);
			} catch (IllegalArgumentException e) {
				this.attachedTargetUUID = null;
			}
		});
		// Missing keys fall back to the same defaults as detach.
		this.attachLocalX = input.getDoubleOr("AttachLocalX", 0.0D);
		this.attachLocalY = input.getDoubleOr("AttachLocalY", 0.0D);
		this.attachLocalZ = input.getDoubleOr("AttachLocalZ", 0.0D);
		this.attachNormalLocalX = input.getDoubleOr("AttachNormalLocalX", 0.0D);
		this.attachNormalLocalY = input.getDoubleOr("AttachNormalLocalY", 0.0D);
		this.attachNormalLocalZ = input.getDoubleOr("AttachNormalLocalZ", 1.0D);
	}

	@Override
	public void onAddedToLevel() {
		super.onAddedToLevel();
		if (!this.level().isClientSide() && this.attachedTargetUUID != null && this.level() instanceof ServerLevel serverLevel) {
			// Restores the link only if the host is already loaded when this larva joins the
			// level; otherwise attachedTarget stays null and the larva behaves as detached.
			Entity entity = serverLevel.getEntity(this.attachedTargetUUID);
			if (entity instanceof LivingEntity living) {
				this.attachedTarget = living;
				this.entityData.set(ATTACHED, true);
			}
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
		// Ignores in-fire, fall, cactus and drowning damage; every other source goes through the
		// normal handling.
		if (damagesource.is(DamageTypes.IN_FIRE)) {
			return false;
		}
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

	public boolean checkSpawnObstruction(LevelReader world) {
		// Spawn check only asks that no other entity's collision box overlaps this one.
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Along with isPushedByFluid below, fluids neither drown the larva nor push it around.
		return false;
	}

	@Override
	public boolean isPushedByFluid() {
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	/**
	 * Base attribute values for this mob; FOLLOW_RANGE here also sets the size of the target scan
	 * in tick.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3D);
		builder = builder.add(Attributes.MAX_HEALTH, 20.0D);
		builder = builder.add(Attributes.ARMOR, 5.0D);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 2.0D);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16.0D);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6D);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11.0D);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 4.3D);
		return builder;
	}
}
