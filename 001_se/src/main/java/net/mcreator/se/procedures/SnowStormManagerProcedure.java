/*
 * Runs a saved snowstorm cycle for the se:below_zero dimension on every server tick. It switches
 * between calm gaps of 6000–18000 ticks and storms of 2400–6000 ticks. During a storm, wind along
 * one of four axis directions pushes exposed players and grounded items, and the wind fades
 * linearly over the last 1200 ticks. Clients get SnowStormSyncPayload on each state change, every
 * 10 ticks during a storm, and on login or entry to the dimension.
 */
package net.mcreator.se.procedures;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.se.network.SnowStormSyncPayload;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "se")
public final class SnowStormManagerProcedure{
	private static final ResourceKey<Level> BELOW_ZERO = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero"));
	private static final String DATA_NAME = "se_snowstorm_data";
	/**
	 * At 20 ticks per second these values are minutes: storms last 2 to 5, calm gaps last 5 to 15,
	 * and the wind weakens over the storm's last minute.
	 */
	private static final int MIN_STORM_DURATION = 20 * 60 * 2;
	private static final int MAX_STORM_DURATION = 20 * 60 * 5;
	private static final int MIN_INTERVAL = 20 * 60 * 5;
	private static final int MAX_INTERVAL = 20 * 60 * 15;
	private static final int WIND_WEAKENING_TICKS = 20 * 60;
	/**
	 * During a storm the state is resent at most every 10 ticks so clients can follow the fading
	 * strength.
	 */
	private static final int STRENGTH_SYNC_INTERVAL = 10;
	/**
	 * Velocity added per tick at full strength is 0.0035 for players, and items get four times
	 * that, 0.014.
	 */
	private static final double WIND_PUSH_ACCELERATION = 0.0035D;
	private static final double ITEM_WIND_PUSH_MULTIPLIER = 4.0D;
	/**
	 * A block within 4.5 blocks upwind, on any of three parallel rays spaced 0.28 apart sideways,
	 * shelters an entity.
	 */
	private static final double WIND_SHELTER_DISTANCE = 4.5D;
	private static final double WIND_SHELTER_SIDE_OFFSET = 0.28D;

	private SnowStormManagerProcedure() {
	}

	/**
	 * Saved storm schedule for one level; all times are absolute game times compared with
	 * getGameTime.
	 */
	private static final class StormState extends SavedData {
		private boolean initialized;
		private boolean active;
		private long startTime;
		private long endTime;
		private long nextStartTime;
		/**
		 * This field is not in the codec, so it is 0 after loading and the first storm tick
		 * resyncs at once.
		 */
		private long lastStrengthSync;
		/**
		 * Holds 0 to 3, which getWindVector maps to +X, -X, +Z and -Z.
		 */
		private int windDirection;

		private StormState() {
		}

		private StormState(boolean initialized, boolean active, long startTime, long endTime, long nextStartTime, int windDirection) {
			this.initialized = initialized;
			this.active = active;
			this.startTime = startTime;
			this.endTime = endTime;
			this.nextStartTime = nextStartTime;
			this.windDirection = windDirection;
		}
	}

	/**
	 * Every field is optional with a default, so missing data decodes to an uninitialised,
	 * inactive state that getState then sets up.
	 */
	private static final Codec<StormState> STORM_CODEC = RecordCodecBuilder.create(instance -> instance.group(Codec.BOOL.optionalFieldOf("Initialized", false).forGetter(state -> state.initialized), Codec.BOOL.optionalFieldOf("Active", false).forGetter(state -> state.active), Codec.LONG.optionalFieldOf("StartTime", 0L).forGetter(state -> state.startTime), Codec.LONG.optionalFieldOf("EndTime", 0L).forGetter(state -> state.endTime), Codec.LONG.optionalFieldOf("NextStartTime", 0L).forGetter(state -> state.nextStartTime), Codec.INT.optionalFieldOf("WindDirection", 0).forGetter(state -> state.windDirection)).apply(instance, StormState::new));
	private static final SavedDataType<StormState> STATE_TYPE = new SavedDataType<>(DATA_NAME, StormState::new, STORM_CODEC, null);

	/**
	 * Fetches or creates the saved state. The first time only, it schedules the first storm one
	 * random interval ahead and picks a wind direction; the saved initialized flag stops this from
	 * repeating after reloads.
	 */
	private static StormState getState(ServerLevel level) {
		StormState state = level.getDataStorage().computeIfAbsent(STATE_TYPE);
		if (!state.initialized) {
			state.initialized = true;
			state.active = false;
			state.nextStartTime = level.getGameTime() + randomInterval(level);
			state.windDirection = level.random.nextInt(4);
			state.setDirty();
		}
		return state;
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// Only the below_zero level runs the storm cycle.
		for (ServerLevel level : event.getServer().getAllLevels()) {
			if (level.dimension().equals(BELOW_ZERO)) {
				tick(level);
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player && player.level().dimension().equals(BELOW_ZERO)) {
			syncPlayer(player);
		}
	}

	public static long getTicksUntilNextStorm(ServerLevel level) {
		if (level == null || !level.dimension().equals(BELOW_ZERO)) {
			return -1L;
		}

		StormState state = getState(level);
		// During an active storm there is no next start to report, so this returns -1 as it does
		// for a wrong dimension.
		if (state.active && level.getGameTime() < state.endTime) {
			return -1L;
		}

		// Clamped to 0 when the start time has passed but tick has not yet started the storm, for
		// example nextStartTime 5000 against game time 5003.
		return Math.max(0L, state.nextStartTime - level.getGameTime());
	}

	@SubscribeEvent
	public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player && player.level().dimension().equals(BELOW_ZERO)) {
			syncPlayer(player);
		}
	}

	private static void tick(ServerLevel level) {
		StormState state = getState(level);
		if (state.active) {
			// Expiry is checked before pushing, so the tick that reaches endTime applies no wind
			// and sends one final inactive sync.
			if (level.getGameTime() >= state.endTime) {
				state.active = false;
				state.nextStartTime = level.getGameTime() + randomInterval(level);
				state.setDirty();
				syncDimension(level, state);
				return;
			}

			float strength = getWindStrength(level, state);
			applyWindToPlayers(level, state, strength);

			// For example, with lastStrengthSync at 100 the next sync happens at game time 110.
			if (level.getGameTime() - state.lastStrengthSync >= STRENGTH_SYNC_INTERVAL) {
				state.lastStrengthSync = level.getGameTime();
				syncDimension(level, state);
			}
			return;
		}

		if (level.getGameTime() >= state.nextStartTime) {
			startStorm(level);
		}
	}

	private static void applyWindToPlayers(ServerLevel level, StormState state, float strength) {
		// Strength falls to 0 at endTime, so near-zero values skip both players and items.
		if (strength <= 0.001F) {
			return;
		}

		Vec3 wind = getWindVector(state.windDirection);
		for (ServerPlayer player : level.players()) {
			// Spectators, players with their eyes under water, riders, gliding players and flying
			// players are not pushed.
			if (player.isSpectator() || player.isEyeInFluid(FluidTags.WATER) || player.isPassenger() || player.isFallFlying() || player.getAbilities().flying) {
				continue;
			}

			if (isShelteredFromWind(level, player, wind)) {
				continue;
			}

			Vec3 current = player.getDeltaMovement();
			// Only horizontal motion changes; vertical speed is kept, so jumps and falls are
			// unaffected.
			double nextX = current.x + wind.x * WIND_PUSH_ACCELERATION * strength;
			double nextZ = current.z + wind.z * WIND_PUSH_ACCELERATION * strength;
			player.setDeltaMovement(nextX, current.y, nextZ);
			// Player movement is run by the client, so the new velocity is flagged and also sent
			// directly in a motion packet.
			player.hurtMarked = true;
			player.connection.send(new ClientboundSetEntityMotionPacket(player));
		}

		applyWindToDroppedItems(level, wind, strength);
	}

	private static void applyWindToDroppedItems(ServerLevel level, Vec3 wind, float strength) {
		// The search boxes of nearby players overlap, and the set makes sure each item is pushed
		// only once per tick.
		Set<ItemEntity> processedItems = new HashSet<>();
		for (ServerPlayer player : level.players()) {
			// Only items within 64 blocks horizontally and 32 vertically of some player in this
			// level are moved.
			for (ItemEntity item : level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(64.0D, 32.0D, 64.0D))) {
				// add returns false for an item already seen, which skips it before the shelter
				// raycast runs.
				if (!processedItems.add(item) || item.isRemoved() || !item.onGround() || item.isInWater() || isShelteredFromWind(level, item, wind)) {
					continue;
				}

				Vec3 current = item.getDeltaMovement();
				double itemAcceleration = WIND_PUSH_ACCELERATION * ITEM_WIND_PUSH_MULTIPLIER * strength;
				item.setDeltaMovement(current.x + wind.x * itemAcceleration, current.y, current.z + wind.z * itemAcceleration);
				item.hurtMarked = true;
			}
		}
	}

	private static boolean isShelteredFromWind(ServerLevel level, Entity entity, Vec3 wind) {
		Vec3 upwind = wind.scale(-1.0D);
		// This is the horizontal direction at right angles to upwind: for upwind (-1,0,0) it gives
		// (0,0,-1).
		Vec3 side = new Vec3(-upwind.z, 0.0D, upwind.x);
		// Rays start at 55% of the entity's height, so a block only at foot level does not count
		// as shelter.
		Vec3 center = entity.position().add(0.0D, entity.getBbHeight() * 0.55D, 0.0D);
		double[] sideOffsets = {-WIND_SHELTER_SIDE_OFFSET, 0.0D, WIND_SHELTER_SIDE_OFFSET};

		for (double sideOffset : sideOffsets) {
			Vec3 start = center.add(side.scale(sideOffset));
			Vec3 end = start.add(upwind.scale(WIND_SHELTER_DISTANCE));
			// COLLIDER with Fluid.NONE means only blocks with a collision shape count; water and
			// air never give shelter.
			BlockHitResult hit = level.clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
			if (hit.getType() == HitResult.Type.BLOCK) {
				return true;
			}
		}

		return false;
	}

	private static Vec3 getWindVector(int direction) {
		return switch (direction) {
			case 0 -> new Vec3(1.0D, 0.0D, 0.0D);
			case 1 -> new Vec3(-1.0D, 0.0D, 0.0D);
			case 2 -> new Vec3(0.0D, 0.0D, 1.0D);
			// Any value other than 0 to 2 falls through to -Z.
			default -> new Vec3(0.0D, 0.0D, -1.0D);
		};
	}

	private static int randomInterval(ServerLevel level) {
		// nextInt excludes its bound, hence the +1: the result spans 6000 to 18000 inclusive.
		return MIN_INTERVAL + level.random.nextInt(MAX_INTERVAL - MIN_INTERVAL + 1);
	}

	private static int randomDuration(ServerLevel level) {
		// Likewise spans 2400 to 6000 ticks inclusive.
		return MIN_STORM_DURATION + level.random.nextInt(MAX_STORM_DURATION - MIN_STORM_DURATION + 1);
	}

	private static float getWindStrength(ServerLevel level, StormState state) {
		long remaining = Math.max(0L, state.endTime - level.getGameTime());
		// Linear fade: strength is 1.0 until the last 1200 ticks, so 600 ticks left gives 0.5.
		return Math.min(1.0F, remaining / (float) WIND_WEAKENING_TICKS);
	}

	/**
	 * Starts a storm at once whatever the current phase, restarting the duration and choosing a
	 * new wind direction; levels other than below_zero are ignored.
	 */
	public static void startStorm(ServerLevel level) {
		if (level == null || !level.dimension().equals(BELOW_ZERO)) {
			return;
		}

		StormState state = getState(level);
		state.active = true;
		state.startTime = level.getGameTime();
		state.endTime = level.getGameTime() + randomDuration(level);
		// Set to now so the periodic sync waits a full interval after the sync sent below.
		state.lastStrengthSync = level.getGameTime();
		state.windDirection = level.random.nextInt(4);
		state.setDirty();
		syncDimension(level, state);
	}

	public static boolean stopStorm(ServerLevel level) {
		if (level == null || !level.dimension().equals(BELOW_ZERO)) {
			return false;
		}

		StormState state = getState(level);
		// A storm past its endTime is left for tick to end, so this returns false and schedules
		// nothing.
		if (!state.active || level.getGameTime() >= state.endTime) {
			return false;
		}

		state.active = false;
		state.nextStartTime = level.getGameTime() + randomInterval(level);
		state.setDirty();
		syncDimension(level, state);
		return true;
	}

	public static boolean isStorming(Level level) {
		// Client levels always get false because the state lives only in server saved data.
		if (level == null || level.isClientSide() || !level.dimension().equals(BELOW_ZERO) || !(level instanceof ServerLevel serverLevel)) {
			return false;
		}

		StormState state = getState(serverLevel);
		return state.active && serverLevel.getGameTime() < state.endTime;
	}

	public static void execute() {
	}

	public static void syncPlayer(ServerPlayer player) {
		if (player == null || !player.level().dimension().equals(BELOW_ZERO)) {
			return;
		}

		ServerLevel level = player.level();
		StormState state = getState(level);
		// As in syncDimension, a storm counts as active only before endTime, so one waiting for
		// its expiry tick is sent as inactive.
		boolean active = state.active && level.getGameTime() < state.endTime;
		float strength = active ? getWindStrength(level, state) : 0.0F;
		PacketDistributor.sendToPlayer(player, new SnowStormSyncPayload(active, state.windDirection, strength));
	}

	private static void syncDimension(ServerLevel level, StormState state) {
		boolean active = state.active && level.getGameTime() < state.endTime;
		float strength = active ? getWindStrength(level, state) : 0.0F;
		SnowStormSyncPayload payload = new SnowStormSyncPayload(active, state.windDirection, strength);
		// One payload is built and sent to each player in this level; players in other dimensions
		// receive nothing.
		for (ServerPlayer player : level.players()) {
			PacketDistributor.sendToPlayer(player, payload);
		}
	}
}
