/*
 * Runs a rideable, battery-powered underwater suit whose rider steers it and uses a shoulder arm,
 * while a four-slot inventory holds upgrades and a battery. Each server tick, tick() enforces the
 * depth limit, copies inventory state into synced flags, drains the battery for riding and for the
 * headlight, refreshes the dynamic light, plays warnings and keeps the rider's air full. travel()
 * turns the rider's last client input into walking, swimming, thruster lift and sinking, and
 * mobInteract() routes clicks to the menu, the arm tools or mounting. Clients never see the
 * inventory, only the synced flags, which drive the thruster sound and the three animation states.
 */
package net.mcreator.se.entity;

import java.util.List;

import net.mcreator.se.client.PrawnSuitDynamicLight;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.world.inventory.PrawnInvMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;

public class PrawnSuitEntity extends PathfinderMob {

	/**
	 * Driven only on the client in tick(): animationState0 plays while walking on ground,
	 * animationState1 plays once per arm use, animationState2 plays while swimming or thrusting.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	/**
	 * Server-side countdown that keeps ARM_ANIMATION_ACTIVE true for 8 ticks after an arm use.
	 */
	private int armAnimationServerTicks = 0;
	/**
	 * Client-side copy of the previous ARM_ANIMATION_ACTIVE value, used to start and stop the arm
	 * animation only on changes.
	 */
	private boolean armAnimationClientWasActive = false;

	/**
	 * Synced mirrors of which upgrades are installed, refreshed every server tick so the client
	 * getters and renderers can read them.
	 */
	private static final EntityDataAccessor<Boolean> THRUSTER_UPGRADE =
			SynchedEntityData.defineId(PrawnSuitEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> PROPULSION_CANNON =
			SynchedEntityData.defineId(PrawnSuitEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> GRAPPLING_ARM =
			SynchedEntityData.defineId(PrawnSuitEntity.class, EntityDataSerializers.BOOLEAN);

	private static final EntityDataAccessor<Boolean> THRUSTERS_ACTIVE =
			SynchedEntityData.defineId(PrawnSuitEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> ARM_ANIMATION_ACTIVE =
			SynchedEntityData.defineId(PrawnSuitEntity.class, EntityDataSerializers.BOOLEAN);

	/**
	 * Battery percentage 0 to 100 for display, or -1 when slot 3 holds no battery.
	 */
	private static final EntityDataAccessor<Integer> BATTERY_CHARGE =
			SynchedEntityData.defineId(PrawnSuitEntity.class, EntityDataSerializers.INT);

	private static final EntityDataAccessor<Boolean> HEADLIGHT_ON =
			SynchedEntityData.defineId(PrawnSuitEntity.class, EntityDataSerializers.BOOLEAN);

	private static final float LAND_SPEED_MULTIPLIER = 0.45f;
	private static final float SWIM_SPEED_MULTIPLIER = 5.6f;
	private static final double THRUSTER_ACCELERATION = 0.10;
	private static final double MAX_THRUSTER_UPWARD_SPEED = 0.65;
	private static final double SINK_SPEED = -0.25D;
	/**
	 * Drain periods in ticks: riding costs one battery damage point per 600 ticks and the
	 * headlight another point per 150 ticks, each counted separately.
	 */
	private static final int BATTERY_DRAIN_INTERVAL = 600;
	private static final int HEADLIGHT_DRAIN_INTERVAL = 150;
	private int batteryTick = 0;
	private int headlightTimer = 0;

	private boolean depthWarningPlayed = false;
	private boolean powerWarningPlayed = false;
	/**
	 * NaN so that the first comparison in handleDepthLimit always sees a change and resets the
	 * warning flag.
	 */
	private double lastDepthLimit = Double.NaN;
	private boolean lastThrustersActive = false;
	private boolean lastClientThrustersActive = false;

	/**
	 * Slots 0 to 2 hold upgrades and slot 3 holds the battery; each slot takes a single item, and
	 * insertion is filtered through isValidPrawnSlot.
	 */
	private final ItemStackHandler prawnInventory = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) {
			inventoryChanged = true;
		}

		@Override
		public boolean isItemValid(int slot, ItemStack stack) {
			return isValidPrawnSlot(slot, stack);
		}

		@Override
		public int getSlotLimit(int slot) {
			return 1;
		}
	};

	private boolean inventoryChanged = false;

	/**
	 * Grants no experience and is marked persistent, so it is never despawned like a normal mob.
	 */
	public PrawnSuitEntity(EntityType<PrawnSuitEntity> type, Level world) {
		super(type, world);
		this.xpReward = 0;
		this.setNoAi(false);
		this.setPersistenceRequired();
	}

	public IItemHandlerModifiable getPrawnInventory() {
		return this.prawnInventory;
	}

	private boolean isValidPrawnSlot(int slot, ItemStack stack) {
		return isPrawnUpgrade(slot, stack);
	}

	/**
	 * Slot 3 accepts only a battery and slots 0 to 2 accept only the five upgrade items, so any
	 * other index returns false. The cannon and grappling arm exclude each other: placing a cannon
	 * in slot 1 fails if slot 0 or 2 holds a grappling arm, but the slot being filled is skipped,
	 * so swapping one for the other in the same slot is allowed. Duplicates of other upgrades are
	 * not rejected.
	 */
	private boolean isPrawnUpgrade(int slot, ItemStack stack) {
		if (stack.isEmpty()) {
			return false;
		}

		// Battery slot
		if (slot == 3) {
			return isBattery(stack);
		}

		// Upgrade slots
		if (slot < 0 || slot > 2) {
			return false;
		}

		boolean propulsion = stack.is(SeModItems.PRAWN_SUIT_PROPULSION_CANNON_UPGRADE.get());
		boolean grapple = stack.is(SeModItems.PRAWN_SUIT_GRAPPLING_ARM_UPGRADE.get());

		// The propulsion cannon and grappling arm cannot be installed together
		if (propulsion || grapple) {
			for (int i = 0; i < 3; i++) {
				if (i == slot) continue;

				ItemStack existing = this.prawnInventory.getStackInSlot(i);
				if (propulsion && existing.is(SeModItems.PRAWN_SUIT_GRAPPLING_ARM_UPGRADE.get())) {
					return false;
				}
				if (grapple && existing.is(SeModItems.PRAWN_SUIT_PROPULSION_CANNON_UPGRADE.get())) {
					return false;
				}
			}
		}

		return stack.is(SeModItems.PRAWN_SUIT_DEPTH_MODULE_1.get())
				|| stack.is(SeModItems.PRAWN_SUIT_DEPTH_MODULE_2.get())
				|| stack.is(SeModItems.PRAWN_SUIT_THURSTER_UPGRADE.get())
				|| propulsion
				|| grapple;
	}

	/**
	 * Tests for water at four heights above the bottom of the box, across every block column the
	 * box touches. For example, with minY 64.3 the heights 64.45, 65.10, 65.80 and 66.50 land in
	 * block rows 64, 65, 65 and 66, so water anywhere up to about 2.2 blocks above the feet counts
	 * as underwater.
	 */
	private boolean isUnderwaterForMovement() {
		AABB box = this.getBoundingBox();

		int minX = (int) Math.floor(box.minX);
		int maxX = (int) Math.floor(box.maxX);
		int minZ = (int) Math.floor(box.minZ);
		int maxZ = (int) Math.floor(box.maxZ);

		double[] checkHeights = new double[] {
				box.minY + 0.15D,
				box.minY + 0.80D,
				box.minY + 1.50D,
				box.minY + 2.20D
		};

		for (double y : checkHeights) {
			int blockY = (int) Math.floor(y);

			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					if (this.level().getFluidState(new BlockPos(x, blockY, z)).is(FluidTags.WATER)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	private boolean isBattery(ItemStack stack) {
		return stack.is(SeModItems.BATTERY.get());
	}

	public int getBatteryCharge() {
		return this.getEntityData().get(BATTERY_CHARGE);
	}

	/**
	 * The last point of durability is kept as a reserve: with maxDamage 100 the suit is powered
	 * while the damage value is 98 or lower, and a battery at 99 counts as empty.
	 */
	private boolean hasPower() {
		ItemStack battery = this.prawnInventory.getStackInSlot(3);

		if (battery.isEmpty()) {
			return false;
		}
		if (!battery.is(SeModItems.BATTERY.get())) {
			return false;
		}

		int maxDamage = battery.getMaxDamage();
		if (maxDamage <= 0) {
			return false;
		}

		return battery.getDamageValue() < maxDamage - 1;
	}

	/**
	 * Converts remaining durability into a percentage above the reserved last point. With
	 * maxDamage 101 and damage 25, usableDamage is 100 minus 25, which is 75, over usableMax 100,
	 * so the charge is 75. A battery without durability reads as 100, and the entity data is
	 * written only when the value changes.
	 */
	private void updateBatteryDisplayData() {
		ItemStack battery = this.prawnInventory.getStackInSlot(3);

		int charge = -1;
		if (!battery.isEmpty() && battery.is(SeModItems.BATTERY.get())) {
			int maxDamage = battery.getMaxDamage();
			if (maxDamage > 0) {
				if (battery.getDamageValue() >= maxDamage - 1) {
					charge = 0;
				} else {
					int usableDamage = (maxDamage - 1) - battery.getDamageValue();
					int usableMax = maxDamage - 1;
					charge = (int) Math.round(usableDamage * 100.0D / usableMax);
					charge = Math.max(0, Math.min(100, charge));
				}
			} else {
				charge = 100;
			}
		}

		if (this.getEntityData().get(BATTERY_CHARGE) != charge) {
			this.getEntityData().set(BATTERY_CHARGE, charge);
		}
	}

	/**
	 * Counts ticks and adds one damage point every 600 powered ticks; tick() calls it only while
	 * ridden, and the counter is not reset on dismount, so it resumes where it stopped.
	 */
	private void drainBattery() {
		if (!hasPower()) {
			return;
		}

		batteryTick++;

		if (batteryTick < BATTERY_DRAIN_INTERVAL) {
			return;
		}
		batteryTick = 0;

		ItemStack battery = this.prawnInventory.getStackInSlot(3);
		if (battery.isEmpty() || !battery.is(SeModItems.BATTERY.get())) {
			return;
		}

		int maxDamage = battery.getMaxDamage();
		if (maxDamage <= 0) {
			return;
		}

		// Clamped to maxDamage; hasPower already treats maxDamage minus 1 as empty, so power is
		// lost before this cap is reached.
		battery.setDamageValue(Math.min(battery.getDamageValue() + 1, maxDamage));
		this.prawnInventory.setStackInSlot(3, battery);
	}

	/**
	 * Compares items only across the three upgrade slots, so a stack with different components
	 * still matches.
	 */
	public boolean hasUpgrade(ItemStack upgrade) {
		for (int i = 0; i < 3; i++) {
			if (ItemStack.isSameItem(this.prawnInventory.getStackInSlot(i), upgrade)) {
				return true;
			}
		}
		return false;
	}

	private boolean hasItem(net.minecraft.world.item.Item item) {
		for (int i = 0; i < 3; i++) {
			if (this.prawnInventory.getStackInSlot(i).is(item)) {
				return true;
			}
		}
		return false;
	}

	public boolean hasThrusterUpgrade() {
		return hasItem(SeModItems.PRAWN_SUIT_THURSTER_UPGRADE.get());
	}

	public boolean hasPropulsionCannon() {
		return hasItem(SeModItems.PRAWN_SUIT_PROPULSION_CANNON_UPGRADE.get());
	}

	public boolean hasGrapplingArm() {
		return hasItem(SeModItems.PRAWN_SUIT_GRAPPLING_ARM_UPGRADE.get());
	}

	public boolean hasThrusterUpgradeClient() {
		return this.getEntityData().get(THRUSTER_UPGRADE);
	}

	public boolean hasPropulsionCannonClient() {
		return this.getEntityData().get(PROPULSION_CANNON);
	}

	public boolean hasGrapplingArmClient() {
		return this.getEntityData().get(GRAPPLING_ARM);
	}

	public boolean areThrustersActiveClient() {
		return this.getEntityData().get(THRUSTERS_ACTIVE);
	}

	private void setThrustersActive(boolean active) {
		if (this.getEntityData().get(THRUSTERS_ACTIVE) != active) {
			this.getEntityData().set(THRUSTERS_ACTIVE, active);
		}
	}

	private void setArmAnimationActive(boolean active) {
		if (this.getEntityData().get(ARM_ANIMATION_ACTIVE) != active) {
			this.getEntityData().set(ARM_ANIMATION_ACTIVE, active);
		}
	}

	/**
	 * Runs only on the server, where the inventory contents are known, and pushes them into the
	 * synced flags every tick.
	 */
	private void updateUpgradeDisplayData() {
		if (this.level().isClientSide()) {
			return;
		}

		this.getEntityData().set(THRUSTER_UPGRADE, hasThrusterUpgrade());
		this.getEntityData().set(PROPULSION_CANNON, hasPropulsionCannon());
		this.getEntityData().set(GRAPPLING_ARM, hasGrapplingArm());
	}

	/**
	 * The second depth module overrides the first; negative infinity means no limit, which
	 * handleDepthLimit checks before clamping.
	 */
	public double getPrawnDepthLimit() {
		if (hasItem(SeModItems.PRAWN_SUIT_DEPTH_MODULE_2.get())) {
			return Double.NEGATIVE_INFINITY;
		}

		if (hasItem(SeModItems.PRAWN_SUIT_DEPTH_MODULE_1.get())) {
			return -40.0D;
		}

		return -10.0D;
	}

	/**
	 * The warning sound plays once per descent to the limit and re-arms after rising above it, or
	 * whenever the limit changes because a module was swapped. Below the limit the suit is put
	 * back at the limit Y and its downward motion is stopped. Damage of 1 lands only on ticks that
	 * started below the limit and whose tickCount is a multiple of 40.
	 */
	private void handleDepthLimit() {
		double depthLimit = getPrawnDepthLimit();
		if (Double.compare(this.lastDepthLimit, depthLimit) != 0) {
			this.lastDepthLimit = depthLimit;
			this.depthWarningPlayed = false;
		}

		if (Double.isInfinite(depthLimit)) {
			return;
		}

		if (this.getY() <= depthLimit) {
			if (!this.depthWarningPlayed) {
				this.depthWarningPlayed = true;
				playPrawnSound("seamothdepth", 1.0F, 1.0F);
			}
		} else {
			this.depthWarningPlayed = false;
		}

		if (this.getY() < depthLimit) {
			this.setPos(this.getX(), depthLimit, this.getZ());

			Vec3 motion = this.getDeltaMovement();
			if (motion.y < 0.0D) {
				this.setDeltaMovement(motion.x, 0.0D, motion.z);
			}

			if (this.tickCount % 40 == 0) {
				this.hurt(this.damageSources().generic(), 1.0F);
			}
		}
	}

	/**
	 * The jump key of a server-side player rider is the thruster trigger; any other rider never
	 * fires them.
	 */
	private boolean isThrusterInputActive() {
		Entity passenger = this.getFirstPassenger();

		if (passenger instanceof ServerPlayer player) {
			return player.getLastClientInput().jump();
		}

		return false;
	}

	private boolean canUseThrusters() {
		return this.isInWater()
				&& hasThrusterUpgrade()
				&& hasPower()
				&& isThrusterInputActive();
	}

	/**
	 * Bubbles appear 0.9 blocks behind and 0.7 blocks below the suit's position, with "behind"
	 * taken from the horizontal look direction. When looking straight up or down that direction is
	 * nearly zero, so +Z is used instead to avoid normalising a zero vector.
	 */
	private void spawnThrusterBubbles() {
		if (!(this.level() instanceof ServerLevel serverLevel)) {
			return;
		}

		Vec3 forward = this.getLookAngle();
		Vec3 horizontalForward = new Vec3(forward.x, 0.0D, forward.z);

		if (horizontalForward.lengthSqr() < 1.0E-4D) {
			horizontalForward = new Vec3(0.0D, 0.0D, 1.0D);
		} else {
			horizontalForward = horizontalForward.normalize();
		}

		Vec3 bubblePosition = this.position()
				.subtract(horizontalForward.scale(0.90D))
				.add(0.0D, -0.70D, 0.0D);

		serverLevel.sendParticles(
				ParticleTypes.BUBBLE,
				bubblePosition.x,
				bubblePosition.y,
				bubblePosition.z,
				8,
				0.25D,
				0.15D,
				0.25D,
				0.04D
		);
	}

	/**
	 * While ridden, the suit copies the rider's yaw and half the rider's pitch, and only a
	 * server-side player rider drives it. Without power no input is applied and horizontal speed
	 * decays by 0.85 per tick. With power the speed attribute is used fully in water and at 0.45
	 * on land, input keys become a unit strafe/forward vector, and thruster lift or forced sinking
	 * is applied on top.
	 */
	@Override
	public void travel(Vec3 dir) {
		Entity entity = this.getPassengers().isEmpty() ? null : this.getPassengers().get(0);

		if (this.isVehicle()) {
			this.setYRot(entity.getYRot());
			this.yRotO = this.getYRot();
			this.setXRot(entity.getXRot() * 0.5F);
			this.setRot(this.getYRot(), this.getXRot());
			this.yBodyRot = entity.getYRot();
			this.yHeadRot = entity.getYRot();

			if (entity instanceof ServerPlayer passenger) {
				if (!hasPower()) {
					setThrustersActive(false);

					Vec3 velocity = this.getDeltaMovement();
					this.setDeltaMovement(velocity.x * 0.85D, velocity.y, velocity.z * 0.85D);
				} else {
					boolean underwaterMovement = isUnderwaterForMovement();
					float movementSpeed;

					if (underwaterMovement) {
						movementSpeed = (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED);
					} else {
						movementSpeed = (float) this.getAttributeValue(Attributes.MOVEMENT_SPEED) * LAND_SPEED_MULTIPLIER;
					}

					this.setSpeed(movementSpeed);

					Input input = passenger.getLastClientInput();

					// Pressing both keys or neither gives 0, so opposing inputs cancel instead of
					// one winning.
					float forward = input.forward() == input.backward()
							? 0.0F
							: input.forward() ? 1 : -1;

					float strafe = input.left() == input.right()
							? 0.0F
							: input.left() ? 1 : -1;

					super.travel(new Vec3(strafe, 0.0D, forward));

					// Extra braking when no key is held: 0.70 per tick on ground and 0.85
					// otherwise, so the suit stops quickly instead of gliding.
					if (forward == 0.0F && strafe == 0.0F) {
						Vec3 velocity = this.getDeltaMovement();
						double friction = this.onGround() ? 0.70D : 0.85D;
						this.setDeltaMovement(velocity.x * friction, velocity.y, velocity.z * friction);
					}

					boolean thrusters = canUseThrusters();
					setThrustersActive(thrusters);

					if (thrusters) {
						Vec3 velocity = this.getDeltaMovement();

						// Adds 0.10 per tick up to 0.65; ignoring the drag applied by super.travel
						// in between, a suit sinking at -0.25 reaches the cap after 9 ticks.
						double upwardVelocity = velocity.y + THRUSTER_ACCELERATION;
						upwardVelocity = Math.min(upwardVelocity, MAX_THRUSTER_UPWARD_SPEED);

						this.setDeltaMovement(velocity.x, upwardVelocity, velocity.z);
						this.hasImpulse = true;

						if (this.tickCount % 2 == 0) {
							spawnThrusterBubbles();
						}
					} else if (this.isInWater()) {
						Vec3 velocity = this.getDeltaMovement();

						// Without thrust in water, vertical speed is held at -0.25 or faster
						// downward, so the suit always sinks and cannot drift upward.
						double verticalVelocity = Math.min(velocity.y, SINK_SPEED);
						this.setDeltaMovement(velocity.x, verticalVelocity, velocity.z);
					}
				}
			} else {
				setThrustersActive(false);
			}

			this.calculateEntityAnimation(true);
			return;
		}

		// Unridden, the suit moves as an ordinary mob and its thrusters are always reported off.
		setThrustersActive(false);
		super.travel(dir);
	}

	/**
	 * Re-triggering while the animation is running resets the countdown to 8, but the synced flag
	 * stays true, so the client does not restart the animation.
	 */
	private void triggerArmAnimation() {
		if (this.level().isClientSide()) {
			return;
		}

		this.armAnimationServerTicks = 8;
		setArmAnimationActive(true);
	}

	/**
	 * Uses only the horizontal part of the look vector; when the suit looks nearly straight up or
	 * down nothing happens, not even the sound. The search box is the suit's box stretched 8
	 * blocks forward and widened by 3 on every side, and every living entity in it except the suit
	 * and its rider gets a horizontal push of 1.8 away from a point 1.5 blocks ahead and 1.2
	 * blocks up. Entities inside the box but behind that point are therefore pushed backward.
	 */
	public void usePropulsionCannon() {
		if (!hasPropulsionCannon()) {
			return;
		}

		Vec3 look = this.getLookAngle();
		look = new Vec3(look.x, 0.0D, look.z);

		if (look.lengthSqr() <= 1.0E-4D) {
			return;
		}

		look = look.normalize();

		this.level().playSound(
				null,
				this.getX(),
				this.getY(),
				this.getZ(),
				SoundEvents.WARDEN_SONIC_BOOM,
				SoundSource.PLAYERS,
				1.0F,
				1.0F
		);

		if (!this.level().isClientSide()) {
			ServerLevel serverLevel = (ServerLevel) this.level();

			serverLevel.sendParticles(
					ParticleTypes.SONIC_BOOM,
					this.getX() + look.x * 1.5D,
					this.getY() + 1.2D,
					this.getZ() + look.z * 1.5D,
					1,
					look.x,
					0.0D,
					look.z,
					0.0D
			);
		}

		Vec3 origin = this.position().add(0.0D, 1.2D, 0.0D).add(look.scale(1.5D));
		AABB area = this.getBoundingBox()
				.expandTowards(look.scale(8.0D))
				.inflate(3.0D);

		List<Entity> entities = this.level().getEntities(
				this,
				area,
				candidate -> candidate != this
						&& candidate != this.getFirstPassenger()
						&& candidate.isAlive()
		);

		// Push every entity in the cone horizontally away from the cannon
		for (Entity entity : entities) {
			Vec3 direction = entity.position().subtract(origin);
			direction = new Vec3(direction.x, 0.0D, direction.z);

			if (direction.lengthSqr() <= 1.0E-4D) {
				direction = look;
			} else {
				direction = direction.normalize();
			}

			// hurtMarked makes the server send the new velocity to clients; without it the push
			// would not show for other entities.
			entity.setDeltaMovement(entity.getDeltaMovement().add(direction.scale(1.8D)));
			entity.hurtMarked = true;
		}
	}

	/**
	 * Casts a horizontal ray up to 40 blocks from the eyes against block colliders, passing
	 * through fluids. On a block hit, the suit's whole velocity, including its vertical part, is
	 * replaced by a 0.65 step toward the hit point, so the pull is a single impulse per use.
	 */
	public void fireGrapple() {
		if (!hasGrapplingArm()) {
			return;
		}

		Vec3 start = this.getEyePosition();
		Vec3 look = this.getLookAngle();
		look = new Vec3(look.x, 0.0D, look.z);

		if (look.lengthSqr() <= 1.0E-4D) {
			return;
		}

		look = look.normalize();

		Vec3 end = start.add(look.scale(40.0D));

		ClipContext context = new ClipContext(
				start,
				end,
				ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE,
				this
		);

		BlockHitResult hit = this.level().clip(context);

		if (hit.getType() != HitResult.Type.BLOCK) {
			return;
		}

		Vec3 target = hit.getLocation();
		Vec3 direction = target.subtract(this.position());
		direction = new Vec3(direction.x, 0.0D, direction.z);

		if (direction.lengthSqr() <= 1.0E-4D) {
			return;
		}

		direction = direction.normalize();
		this.setDeltaMovement(direction.scale(0.65D));
	}

	@Override
	protected net.minecraft.world.InteractionResult mobInteract(Player player, InteractionHand hand) {
		// 只要玩家 shift 就先打开物品栏，锁定优先级最高
		if (player.isShiftKeyDown()) {
			// The three buffer writes (block position, a zero byte, the entity id) form the menu's
			// extra data, so whatever reads them has to consume them in this order.
			if (!this.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
				serverPlayer.openMenu(
						new SimpleMenuProvider(
								(containerId, inventory, menuPlayer) -> new PrawnInvMenu(containerId, inventory, this),
								Component.literal("PRAWN Suit")
						),
						buf -> {
							buf.writeBlockPos(blockPosition());
							buf.writeByte(0);
							buf.writeVarInt(this.getId());
						}
				);
			}

			return net.minecraft.world.InteractionResult.SUCCESS;
		}

		// For the rider, using the suit needs power; the cannon is checked before the grappling
		// arm, and the slot rules keep both from being installed together. The client returns
		// SUCCESS without acting so that the server alone fires and animates.
		if (this.getFirstPassenger() == player) {
			if (!hasPower()) {
				return net.minecraft.world.InteractionResult.FAIL;
			}

			if (hasPropulsionCannon()) {
				if (!this.level().isClientSide()) {
					triggerArmAnimation();
					usePropulsionCannon();
				}
				return net.minecraft.world.InteractionResult.SUCCESS;
			}

			if (hasGrapplingArm()) {
				if (!this.level().isClientSide()) {
					triggerArmAnimation();
					fireGrapple();
				}
				return net.minecraft.world.InteractionResult.SUCCESS;
			}

			return net.minecraft.world.InteractionResult.PASS;
		}

		if (this.getFirstPassenger() == null) {
			ItemStack heldItem = player.getItemInHand(hand);

			// Right-clicking an empty suit with the repair tool does not mount it.
			if (heldItem.is(SeModItems.REPAIR_TOOL.get())) {
				return net.minecraft.world.InteractionResult.FAIL;
			}

			if (!this.level().isClientSide()) {
				// The second argument forces the mount even where normal riding rules would refuse
				// it.
				player.startRiding(this, true);
				playPrawnSound("prawnwelcome", 1.0F, 1.0F);
			}

			return net.minecraft.world.InteractionResult.SUCCESS;
		}

		return net.minecraft.world.InteractionResult.PASS;
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);

		builder.define(THRUSTER_UPGRADE, false);
		builder.define(PROPULSION_CANNON, false);
		builder.define(GRAPPLING_ARM, false);

		builder.define(THRUSTERS_ACTIVE, false);
		builder.define(ARM_ANIMATION_ACTIVE, false);

		// Starts at -1, the "no battery" value used by updateBatteryDisplayData, until the first
		// server tick computes the real charge.
		builder.define(BATTERY_CHARGE, -1);
		builder.define(HEADLIGHT_ON, false);
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		this.prawnInventory.serialize(output.child("PrawnInventory"));

		output.putBoolean("PrawnHeadlight", isHeadlightOn());
	}

	/**
	 * A save without the headlight key loads with the light off.
	 */
	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		this.prawnInventory.deserialize(input.childOrEmpty("PrawnInventory"));

		this.setHeadlight(input.getBooleanOr("PrawnHeadlight", false));
	}

	public boolean isHeadlightOn() {
		return this.getEntityData().get(HEADLIGHT_ON);
	}

	public void setHeadlight(boolean value) {
		this.getEntityData().set(HEADLIGHT_ON, value);
	}

	/**
	 * Turning on needs power, turning off always works, and both reset the headlight drain counter
	 * so that a full 150 ticks pass before the next charge. The rider triggers this by hitting the
	 * suit, through hurtServer.
	 */
	public void toggleHeadlight() {
		if (!isHeadlightOn()) {
			if (!hasPower()) {
				return;
			}
			setHeadlight(true);
			headlightTimer = 0;
			playPrawnSound("seamothlighton", 0.7f, 1.0f);
		} else {
			setHeadlight(false);
			headlightTimer = 0;
			PrawnSuitDynamicLight.removeAll(this);
			playPrawnSound("seamothlightoff", 0.7f, 1.0f);
		}
	}

	/**
	 * Looks up "se:" plus the name in the sound registry and plays at the suit for all nearby
	 * players; a name with no registered sound plays nothing.
	 */
	private void playPrawnSound(String name, float volume, float pitch) {
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:" + name));
		if (sound != null) {
			this.level().playSound(null, this.getX(), this.getY(), this.getZ(), sound, SoundSource.PLAYERS, volume, pitch);
		}
	}

	/**
	 * Costs one damage point every 150 ticks while the light is on, whether or not anyone rides,
	 * and turns the light off once power is gone. With maxDamage 100 and damage 98 the drain takes
	 * it to 99, and the next tick hasPower fails and switches the light off.
	 */
	private void handleHeadlightBattery() {
		if (!isHeadlightOn()) {
			headlightTimer = 0;
			return;
		}

		if (!hasPower()) {
			setHeadlight(false);
			headlightTimer = 0;
			PrawnSuitDynamicLight.removeAll(this);
			return;
		}

		headlightTimer++;
		if (headlightTimer < HEADLIGHT_DRAIN_INTERVAL) return;
		headlightTimer = 0;

		ItemStack battery = this.prawnInventory.getStackInSlot(3);
		if (battery.isEmpty() || !battery.is(SeModItems.BATTERY.get())) return;

		int maxDamage = battery.getMaxDamage();
		if (maxDamage <= 0) return;

		int currentDamage = battery.getDamageValue();
		if (currentDamage < maxDamage - 1) {
			battery.setDamageValue(currentDamage + 1);
			this.prawnInventory.setStackInSlot(3, battery);
		} else {
			setHeadlight(false);
			PrawnSuitDynamicLight.removeAll(this);
		}
	}

	/**
	 * Runs after the battery drain each tick, so a light switched off there is removed from
	 * PrawnSuitDynamicLight in the same tick.
	 */
	private void handleHeadlightLight() {
		if (!isHeadlightOn()) {
			PrawnSuitDynamicLight.removeAll(this);
			return;
		}

		if (!hasPower()) {
			setHeadlight(false);
			PrawnSuitDynamicLight.removeAll(this);
			return;
		}

		PrawnSuitDynamicLight.update(this);
	}


	/**
	 * Seats the rider 1.2 blocks lower than the default attachment point.
	 */
	@Override
	protected Vec3 getPassengerAttachmentPoint(Entity entity, EntityDimensions dimensions, float partialTicks) {
		return super.getPassengerAttachmentPoint(entity, dimensions, partialTicks)
				.add(0.0D, -1.2000000476837158D, 0.0D);
	}

	@Override
	public SoundEvent getHurtSound(DamageSource damageSource) {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	/**
	 * Removes the suit's dynamic light on the server before normal death handling, so no light is
	 * left where the suit died, and drops the battery and upgrades it holds.
	 */
	@Override
	public void die(DamageSource source) {
		if (!this.level().isClientSide()) {
			PrawnSuitDynamicLight.removeAll(this);
			for (int i = 0; i < this.prawnInventory.getSlots(); i++) {
				this.spawnAtLocation((ServerLevel) this.level(), this.prawnInventory.extractItem(i, 1, false));
			}
		}

		super.die(source);
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
		// Hits from the rider toggle the headlight instead of dealing damage
		Entity attacker = damageSource.getEntity();
		if (attacker instanceof ServerPlayer player && this.hasPassenger(player)) {
			this.toggleHeadlight();
			return false;
		}

		// Fall, cactus and drowning damage never hurt the suit; any other source goes through
		// normal mob damage.
		if (damageSource.is(DamageTypes.FALL)) {
			return false;
		}
		if (damageSource.is(DamageTypes.CACTUS)) {
			return false;
		}

		if (damageSource.is(DamageTypes.DROWN)) {
			return false;
		}

		return super.hurtServer(level, damageSource, amount);
	}

	/**
	 * Warns once when a battery is present but depleted; an empty slot stays silent, and the
	 * warning re-arms as soon as power returns, for example after a fresh battery is inserted.
	 */
	private void handlePrawnPowerWarning() {
		boolean powered = hasPower();

		if (powered) {
			powerWarningPlayed = false;
			return;
		}

		if (!powerWarningPlayed) {
			ItemStack battery = this.prawnInventory.getStackInSlot(3);
			if (!battery.isEmpty() && battery.is(SeModItems.BATTERY.get())) {
				powerWarningPlayed = true;
				playPrawnSound("seamothpower", 1.0f, 1.0f);
			}
		}
	}

	@Override
	public void tick() {
		super.tick();

		if (!this.level().isClientSide()) {
			ServerLevel serverLevel = (ServerLevel) this.level();

			// The order matters: the depth clamp and display flags are refreshed before the
			// battery drains, and the headlight drain runs before the light update so they agree
			// within the tick.
			handleDepthLimit();
			updateUpgradeDisplayData();
			updateBatteryDisplayData();

			if (this.getFirstPassenger() != null && hasPower()) {
				drainBattery();
			}

			handleHeadlightBattery();

			handleHeadlightLight();
			handlePrawnPowerWarning();

			Entity passenger = this.getFirstPassenger();
			if (passenger instanceof ServerPlayer player) {
				// The rider's air is refilled every tick, so riding underwater never drowns the
				// player.
				player.setAirSupply(player.getMaxAirSupply());
			}

			if (isUnderwaterForMovement()) {
				// A 5-tick effect reapplied every tick keeps Dolphin's Grace active while
				// underwater and removes it at once on leaving the water.
				this.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 5, 0, false, false, false));
			} else {
				this.removeEffect(MobEffects.DOLPHINS_GRACE);
			}

			if (this.getFirstPassenger() == null) {
				setThrustersActive(false);
			}

			boolean thrustersActive = this.getEntityData().get(THRUSTERS_ACTIVE);

			// The thruster sound plays on the tick the thrusters switch on and again every 8 ticks
			// while active; a switch-on tick that is also a multiple of 8 plays it twice.
			if (thrustersActive && !lastThrustersActive) {
				serverLevel.playSound(
						null,
						this.blockPosition(),
						SoundEvents.MINECART_INSIDE_UNDERWATER,
						SoundSource.MASTER,
						0.9F,
						0.45F
				);
			}

			if (thrustersActive && this.tickCount % 8 == 0) {
				serverLevel.playSound(
						null,
						this.blockPosition(),
						SoundEvents.MINECART_INSIDE_UNDERWATER,
						SoundSource.MASTER,
						0.9F,
						0.45F
				);
			}

			lastThrustersActive = thrustersActive;

			// Counts down the arm animation started by triggerArmAnimation and clears the synced
			// flag when it reaches zero.
			if (this.armAnimationServerTicks > 0) {
				this.armAnimationServerTicks--;

				if (this.armAnimationServerTicks <= 0) {
					this.armAnimationServerTicks = 0;
					setArmAnimationActive(false);
				}
			}
		}

		if (this.level().isClientSide()) {
			boolean clientThrustersActive = this.getEntityData().get(THRUSTERS_ACTIVE);

			// When the synced thruster flag falls, the client stops the looping thruster sound so
			// it does not keep playing after thrust ends.
			if (!clientThrustersActive && this.lastClientThrustersActive) {
				Minecraft.getInstance()
						.getSoundManager()
						.stop(
								BuiltInRegistries.SOUND_EVENT.getKey(SoundEvents.MINECART_INSIDE_UNDERWATER),
								SoundSource.MASTER
						);
			}

			this.lastClientThrustersActive = clientThrustersActive;

			double dx = this.getX() - this.xo;
			double dz = this.getZ() - this.zo;
			// Counts as moving when the horizontal step since the previous tick exceeds about
			// 0.0032 blocks, the square root of 1.0E-5.
			boolean movingHorizontally = dx * dx + dz * dz > 1.0E-5D;

			boolean inWater = this.isInWater();
			boolean onGround = this.onGround();

			boolean walking = onGround && movingHorizontally;
			this.animationState0.animateWhen(walking, this.tickCount);

			boolean swimming = inWater && !onGround;
			boolean actualThrusters = areThrustersActiveClient();
			this.animationState2.animateWhen(swimming || actualThrusters, this.tickCount);

			boolean armActive = this.getEntityData().get(ARM_ANIMATION_ACTIVE);

			// Starts the arm animation only when the flag rises and stops it when the flag falls,
			// so holding the flag true does not restart it every tick.
			if (armActive && !this.armAnimationClientWasActive) {
				this.animationState1.stop();
				this.animationState1.start(this.tickCount);
			}

			if (!armActive && this.armAnimationClientWasActive) {
				this.animationState1.stop();
			}

			this.armAnimationClientWasActive = armActive;
		}
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}


	@Override
	public boolean canDrownInFluidType(FluidType type) {
		return false;
	}

	/**
	 * Water currents do not push the suit, leaving its vertical motion to the sinking and thruster
	 * logic in travel().
	 */
	@Override
	public boolean isPushedByFluid() {
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {}

	@Override
	protected void registerGoals() {
		super.registerGoals();
	}

	/**
	 * Together with setPersistenceRequired in the constructor, this keeps a parked suit in the
	 * world however far away players are.
	 */
	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Base speed 0.3 is the value travel() scales by 0.45 on land and uses unchanged underwater.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.ARMOR, 40);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 4);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		builder = builder.add(Attributes.STEP_HEIGHT, 10);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 11);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		return builder;
	}
}
