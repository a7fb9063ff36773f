/*
 * Implements a water mob that swims about, closes in on a nearby or alerting player, takes that
 * player's highest-scoring inventory stack and flees while dragging the stack as an item entity
 * pinned to its body. A vibration listener marks a non-creative player who finishes using an item
 * within 12 blocks for 100 ticks, and the steal goal then targets that player instead of the
 * nearest one within 6 blocks. Each server tick picks one animation state and writes it as five
 * synced booleans, which clients turn into five AnimationStates. Any damage or death releases the
 * carried stack.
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
import net.minecraft.world.entity.PathfinderMob;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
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

public class SeaMonkeyEntity extends PathfinderMob implements VibrationSystem {

	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.STRING);
	/**
	 * Exactly one of these five flags is true after each server tick; setState writes them and the
	 * client tick maps them to animationState0 to animationState4.
	 */
	public static final EntityDataAccessor<Boolean> DATA_idle = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_idleland = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_swim = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_steal = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_swimwithfullhand = SynchedEntityData.defineId(SeaMonkeyEntity.class, EntityDataSerializers.BOOLEAN);

	/**
	 * animationState0 plays for swimwithfullhand, 1 for idleland, 2 for idle, 3 for swim and 4 for
	 * steal.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * Counts down one per tick; the steal goal runs only at 0, and a steal sets it to 200.
	 */
	private int stealCooldown = 0;
	private int stealAnimTime = 0;
	/**
	 * Non-null means the mob is fleeing with loot; it blocks the steal goal and is cleared only by
	 * dropCarriedItem.
	 */
	private ItemEntity carriedItem;
	private Vec3 fleeTarget;

	/**
	 * Set by onReceiveVibration, cleared when alertTime reaches 0 or after a successful steal.
	 */
	private Player alertedPlayer;
	private int alertTime = 0;
	/**
	 * Together these drive the feint: for each 60 to 99 tick cycle, retreatPhase decides whether
	 * the mob backs off before approaching.
	 */
	private int fakeOutTimer = 0;
	private boolean retreatPhase = false;

	private final DynamicGameEventListener<VibrationSystem.Listener> listener;
	private final VibrationSystem.User vibrationUser;
	private VibrationSystem.Data vibrationData;

	public String getTexture() {
		return this.entityData.get(TEXTURE);
	}

	public SeaMonkeyEntity(EntityType<SeaMonkeyEntity> type, Level world) {
		super(type, world);
		this.listener = new DynamicGameEventListener<>(new VibrationSystem.Listener(this));
		this.vibrationUser = this.new VibrationUser();
		this.vibrationData = new VibrationSystem.Data();
		setNoAi(false);
		// Zero water malus lets the path finder route through water as freely as open ground.
		setPathfindingMalus(PathType.WATER, 0.0f);
		this.moveControl = new MoveControl(this) {
			@Override
			public void tick() {
				// Adds a small upward drift of 0.005 per tick in water, whether or not the mob is
				// moving.
				if (SeaMonkeyEntity.this.isInWater())
					SeaMonkeyEntity.this.setDeltaMovement(SeaMonkeyEntity.this.getDeltaMovement().add(0, 0.005, 0));
				if (this.operation == Operation.MOVE_TO && !SeaMonkeyEntity.this.getNavigation().isDone()) {
					Vec3 dir = new Vec3(this.wantedX - SeaMonkeyEntity.this.getX(), this.wantedY - SeaMonkeyEntity.this.getY(), this.wantedZ - SeaMonkeyEntity.this.getZ());
					// Skips steering when the target is practically reached, since normalizing a
					// near-zero vector would give NaN.
					if (dir.lengthSqr() > 1.0E-6) {
						dir = dir.normalize();
						// Converts the direction to yaw; for dir (0,0,1), atan2(1,0) is 90 degrees
						// and minus 90 gives 0. Yaw turns at most 10 degrees per tick, pitch at
						// most 5.
						float yaw = (float) (Mth.atan2(dir.z, dir.x) * (180.0 / Math.PI)) - 90.0F;
						SeaMonkeyEntity.this.setYRot(this.rotlerp(SeaMonkeyEntity.this.getYRot(), yaw, 10.0f));
						SeaMonkeyEntity.this.yBodyRot = SeaMonkeyEntity.this.getYRot();
						SeaMonkeyEntity.this.yHeadRot = SeaMonkeyEntity.this.getYRot();
						// Negated so that rising gives negative pitch; a straight-up direction
						// gives -90.
						float pitch = (float) -(Mth.atan2(dir.y, Math.sqrt(dir.x * dir.x + dir.z * dir.z)) * (180.0 / Math.PI));
						SeaMonkeyEntity.this.setXRot(this.rotlerp(SeaMonkeyEntity.this.getXRot(), pitch, 5.0f));
						// Fleeing with an item pushes harder, 0.045 per tick against 0.03.
						double speed = SeaMonkeyEntity.this.carriedItem != null ? 0.045 : 0.03;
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

	@Override
	protected PathNavigation createNavigation(Level world) {
		return new WaterBoundPathNavigation(this, world);
	}

	/**
	 * Scores by substring of the registry id plus count; an enchanted diamond stack of 1 scores
	 * 1+30+20+1 = 52. An empty slot counts 0, so it scores 1.
	 */
	private int getItemValue(ItemStack stack) {
		String name = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
		int value = 1;
		if (name.contains("netherite"))
			value += 50;
		else if (name.contains("diamond"))
			value += 30;
		else if (name.contains("iron"))
			value += 15;
		if (stack.isEnchanted())
			value += 20;
		return value + stack.getCount();
	}

	/**
	 * Strict greater-than keeps the first slot on ties. Because an empty slot scores 1, an
	 * all-empty inventory still picks slot 0 and returns an empty copy, which the caller checks.
	 * The copy is taken before the slot is cleared.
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
		// Priority 0 makes the steal goal outrank swimming and looking around.
		this.goalSelector.addGoal(1, new RandomSwimmingGoal(this, 1.2, 40));
		this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(0, new net.minecraft.world.entity.ai.goal.Goal() {
			@Override
			public boolean canUse() {
				// The alerted player takes precedence over proximity, so an alert can pull the mob
				// toward a player beyond 6 blocks.
				Player p = SeaMonkeyEntity.this.alertedPlayer != null ? SeaMonkeyEntity.this.alertedPlayer : SeaMonkeyEntity.this.level().getNearestPlayer(SeaMonkeyEntity.this, 6);
				return SeaMonkeyEntity.this.isInWater() && SeaMonkeyEntity.this.carriedItem == null && SeaMonkeyEntity.this.stealCooldown == 0 && p != null && !p.isCreative();
			}

			@Override
			public void tick() {
				Player p = SeaMonkeyEntity.this.alertedPlayer != null ? SeaMonkeyEntity.this.alertedPlayer : SeaMonkeyEntity.this.level().getNearestPlayer(SeaMonkeyEntity.this, 6);
				if (p == null)
					return;
				// A new cycle starts when the timer runs out or was reset after a steal.
				if (SeaMonkeyEntity.this.fakeOutTimer <= 0) {
					SeaMonkeyEntity.this.fakeOutTimer = 60 + SeaMonkeyEntity.this.random.nextInt(40);
					SeaMonkeyEntity.this.retreatPhase = SeaMonkeyEntity.this.random.nextBoolean();
				}
				SeaMonkeyEntity.this.fakeOutTimer--;
				// In a retreat cycle starting at 80, the mob pushes away at 1.5 times strength
				// while the timer is 79 down to 21, then pushes toward the player for the last 20
				// ticks.
				Vec3 dir = SeaMonkeyEntity.this.retreatPhase && SeaMonkeyEntity.this.fakeOutTimer > 20 ? SeaMonkeyEntity.this.position().subtract(p.position()).normalize().scale(1.5) : p.position().subtract(SeaMonkeyEntity.this.position()).normalize();
				SeaMonkeyEntity.this.setDeltaMovement(SeaMonkeyEntity.this.getDeltaMovement().add(dir.scale(0.03)));
				SeaMonkeyEntity.this.getNavigation().moveTo(p, 1.1);
				// Stealing happens only in approach cycles within 1.5 blocks, so the closing ticks
				// of a retreat cycle bring the mob near without taking anything.
				if (!SeaMonkeyEntity.this.retreatPhase && SeaMonkeyEntity.this.distanceTo(p) < 1.5) {
					ItemStack stolen = SeaMonkeyEntity.this.stealBestItem(p);
					if (stolen.isEmpty())
						return;
					SeaMonkeyEntity.this.carriedItem = new ItemEntity(SeaMonkeyEntity.this.level(), SeaMonkeyEntity.this.getX(), SeaMonkeyEntity.this.getY(), SeaMonkeyEntity.this.getZ(), stolen);
					// The pickup delay, renewed every tick while the stack is pinned to the mob,
					// keeps it from being collected; if the mob is gone, it runs out.
					SeaMonkeyEntity.this.carriedItem.setDefaultPickUpDelay();
					SeaMonkeyEntity.this.level().addFreshEntity(SeaMonkeyEntity.this.carriedItem);
					SeaMonkeyEntity.this.stealCooldown = 200;
					SeaMonkeyEntity.this.stealAnimTime = 10;
					Vec3 away = SeaMonkeyEntity.this.position().subtract(p.position()).normalize();
					// First flee point is 10 blocks straight away from the victim.
					SeaMonkeyEntity.this.fleeTarget = SeaMonkeyEntity.this.position().add(away.scale(10.0));
					SeaMonkeyEntity.this.alertedPlayer = null;
					SeaMonkeyEntity.this.fakeOutTimer = 0;
				}
			}
		});
	}

	@Override
	public void tick() {
		super.tick();
		if (this.stealCooldown > 0)
			this.stealCooldown--;
		if (this.stealAnimTime > 0)
			this.stealAnimTime--;
		// When the alert window ends, the steal goal falls back to the nearest player within 6
		// blocks.
		if (this.alertTime > 0) {
			this.alertTime--;
			if (this.alertTime == 0)
				this.alertedPlayer = null;
		}
		if (this.carriedItem != null && !this.carriedItem.isAlive())
			this.carriedItem = null;
		if (this.carriedItem != null) {
			// A new flee point is chosen once within 2 blocks (squared distance 4). The y term
			// ranges from -0.3 to 0.7, so random flight leans upward.
			if (this.fleeTarget == null || this.distanceToSqr(this.fleeTarget) < 4.0) {
				Vec3 randomDir = new Vec3(this.random.nextDouble() - 0.5, this.random.nextDouble() - 0.3, this.random.nextDouble() - 0.5).normalize();
				this.fleeTarget = this.position().add(randomDir.scale(10.0));
			}
			this.getNavigation().moveTo(this.fleeTarget.x, this.fleeTarget.y, this.fleeTarget.z, 1.8);
			// Re-pinned every tick 0.1 below the mob with zero velocity, so the item does not
			// drift or fall away.
			this.carriedItem.setPosRaw(this.getX(), this.getY() - 0.1, this.getZ());
			this.carriedItem.setDeltaMovement(0, 0, 0);
			this.carriedItem.setDefaultPickUpDelay();
			this.carriedItem.setExtendedLifetime();
		}

		if (!this.level().isClientSide()) {
			// Order sets priority: the 10-tick steal pose beats everything, and being out of water
			// beats carrying or swimming.
			if (stealAnimTime > 0)
				setState("steal");
			else if (!this.isInWater())
				setState("idleland");
			else if (this.carriedItem != null)
				setState("swimwithitem");
			else if (this.getDeltaMovement().length() > 0.01)
				setState("swim");
			else
				setState("idle");
		}

		if (this.level().isClientSide()) {
			this.animationState0.animateWhen((this.entityData.get(DATA_swimwithfullhand)), this.tickCount);
			this.animationState1.animateWhen((this.entityData.get(DATA_idleland)), this.tickCount);
			this.animationState2.animateWhen((this.entityData.get(DATA_idle)), this.tickCount);
			this.animationState3.animateWhen((this.entityData.get(DATA_swim)), this.tickCount);
			this.animationState4.animateWhen((this.entityData.get(DATA_steal)), this.tickCount);
		}
		// Vibration processing runs only on the server, where alertedPlayer is then set.
		if (this.level() instanceof ServerLevel serverLevel) {
			VibrationSystem.Ticker.tick(serverLevel, this.vibrationData, this.vibrationUser);
		}
	}

	/**
	 * An unrecognized name leaves all five flags false.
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
		super.actuallyHurt(level, source, amount);
		// Any hit that reaches actuallyHurt makes the mob let go of the loot.
		this.dropCarriedItem();
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		this.dropCarriedItem();
	}

	private void dropCarriedItem() {
		if (this.carriedItem != null) {
			// The item stays where it was last pinned, now free to move and to be picked up at
			// once.
			this.carriedItem.setPickUpDelay(0);
			this.carriedItem = null;
		}
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// The predicate always allows spawning, so any in-water position passing the IN_WATER
		// placement check is accepted.
		event.register(SeModEntities.SEA_MONKEY.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> true, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	@Override
	public boolean checkSpawnObstruction(LevelReader world) {
		return world.isUnobstructed(this);
	}

	@Override
	public boolean canDrownInFluidType(FluidType type) {
		// Never drowns, even when it stays out of water.
		return false;
	}

	protected SoundEvent getAmbientSound() {
		// A missing registry entry yields null, which plays no sound.
		return BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse("se:seamonkey_idle")).orElse(null);
	}

	@Override
	public boolean isPushedByFluid() {
		// Currents do not push it, so only its own movement steers it.
		return false;
	}

	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse("se:seamonkey_hurt")).orElse(null);
	}

	protected SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse("se:seamonkey_death")).orElse(null);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.6);
		builder = builder.add(NeoForgeMod.SWIM_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 60);
		return builder;
	}

	private class VibrationUser implements VibrationSystem.User {
		/**
		 * Vibrations are measured from the mob's eye height, following it as it moves.
		 */
		private final PositionSource source = new EntityPositionSource(SeaMonkeyEntity.this, SeaMonkeyEntity.this.getEyeHeight());

		@Override
		public PositionSource getPositionSource() {
			return this.source;
		}

		@Override
		public int getListenerRadius() {
			return 12;
		}

		@Override
		public TagKey<GameEvent> getListenableEvents() {
			// The tag named here gives the event family; canReceiveVibration then accepts only
			// ITEM_INTERACT_FINISH.
			return TagKey.create(Registries.GAME_EVENT, ResourceLocation.withDefaultNamespace("item_interact_finish"));
		}

		@Override
		public boolean canReceiveVibration(ServerLevel world, BlockPos pos, Holder<GameEvent> holder, GameEvent.Context context) {
			return holder.is(GameEvent.ITEM_INTERACT_FINISH);
		}

		@Override
		public void onReceiveVibration(ServerLevel world, BlockPos pos, Holder<GameEvent> holder, @Nullable Entity source, @Nullable Entity shooter, float distance) {
			// Each qualifying event retargets the alert and restarts the 100-tick window.
			if (source instanceof Player player && !player.isCreative()) {
				SeaMonkeyEntity.this.alertedPlayer = player;
				SeaMonkeyEntity.this.alertTime = 100;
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

	@Override
	public void updateDynamicGameEventListener(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {
		// Registers the listener only on the server side.
		if (this.level() instanceof ServerLevel s) {
			consumer.accept(this.listener, s);
		}
	}
}
