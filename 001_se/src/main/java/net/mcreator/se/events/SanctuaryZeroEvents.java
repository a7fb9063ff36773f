/*
 * Server side, this holds players still during a cutscene and plays a one-time entrance sound.
 * lockPlayer stores the player's position, a look target, the dimension and the current game time
 * in LOCKED_PLAYERS. On every player tick, applyLock then puts the player back at that position,
 * stops their motion and turns them toward the target. This goes on until unlockPlayer removes the
 * entry or the player changes dimension. Near a fixed anchor in the below_zero dimension, the held
 * position is replaced by the anchor plus a short eased rise, and after a delay green particle
 * rings are drawn around the player.
 */
package net.mcreator.se.events;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "se")
public final class SanctuaryZeroEvents {
	/**
	 * The tag is stored on the player, so the entrance sound plays once per player for as long as
	 * the tag stays set.
	 */
	private static final String ENTRANCE_SOUND_TAG = "se_sanctuary_zero_entrance_sound_played";
	private static final ResourceLocation BELOW_ZERO_DIMENSION = ResourceLocation.fromNamespaceAndPath("se", "below_zero");
	/**
	 * One lock per player UUID; a second lockPlayer call for the same player replaces the earlier
	 * lock and restarts its cutscene clock.
	 */
	private static final Map<UUID, PlayerLock> LOCKED_PLAYERS = new ConcurrentHashMap<>();
	private static final Vec3 BELOW_ZERO_ANCHOR = new Vec3(135.0, -93.0, -141.0);
	private static final long PARTICLE_RING_START_TICKS = 220L;
	private static final long BELOW_ZERO_LIFT_START_TICKS = 240L;
	private static final long BELOW_ZERO_LIFT_DURATION_TICKS = 20L;
	/**
	 * This is a squared distance, so the anchor override applies within 10 blocks of
	 * BELOW_ZERO_ANCHOR.
	 */
	private static final double BELOW_ZERO_RADIUS_SQR = 100.0;

	private SanctuaryZeroEvents() {
	}

	public static void lockPlayer(ServerPlayer player, Vec3 lookTarget) {
		Vec3 position = player.position();
		PlayerLock lock = new PlayerLock(position.x, position.y, position.z, lookTarget.x, lookTarget.y, lookTarget.z, player.level().dimension().location().toString(),
				player.level().getGameTime());
		LOCKED_PLAYERS.put(player.getUUID(), lock);
		// The lock is applied at once, so the player is frozen on the tick of the call rather than
		// on the next player tick.
		applyLock(player, lock, position);
	}

	public static void unlockPlayer(ServerPlayer player) {
		unlockPlayer(player.getUUID());
	}

	public static void unlockPlayer(UUID playerId) {
		LOCKED_PLAYERS.remove(playerId);
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (!(player instanceof ServerPlayer serverPlayer))
			return;

		PlayerLock lock = LOCKED_PLAYERS.get(serverPlayer.getUUID());
		if (lock != null) {
			// A change of dimension ends the lock instead of pulling the player back to
			// coordinates in the old dimension.
			if (!serverPlayer.level().dimension().location().toString().equals(lock.dimension())) {
				unlockPlayer(serverPlayer);
			} else {
				// The test uses the player's current position, which becomes the anchor once the
				// override has run, so the override stays on after it first triggers.
				boolean forceAnchor = serverPlayer.level().dimension().location().equals(BELOW_ZERO_DIMENSION)
						&& serverPlayer.position().distanceToSqr(BELOW_ZERO_ANCHOR) <= BELOW_ZERO_RADIUS_SQR;
				Vec3 forcedPosition = new Vec3(lock.x(), lock.y(), lock.z());
				long cutsceneElapsed = serverPlayer.level().getGameTime() - lock.cutsceneStartTick();
				if (forceAnchor) {
					// The lift runs from cutscene tick 240 to 260. At elapsed 250, progress is
					// (250-240)/20 = 0.5, and the smoothstep gives 0.5*0.5*(3-1) = 0.5, so the
					// player is held half a block above the anchor. The value clamps to 0 before
					// tick 240 and to 1 after tick 260.
					double liftProgress = Mth.clamp((cutsceneElapsed - BELOW_ZERO_LIFT_START_TICKS) / (double) BELOW_ZERO_LIFT_DURATION_TICKS, 0.0, 1.0);
					double easedLift = liftProgress * liftProgress * (3.0 - 2.0 * liftProgress);
					forcedPosition = new Vec3(BELOW_ZERO_ANCHOR.x, BELOW_ZERO_ANCHOR.y + easedLift, BELOW_ZERO_ANCHOR.z);
				}
				applyLock(serverPlayer, lock, forcedPosition);
				// The rings start at 220 ticks, which is 20 ticks before the lift begins.
				if (cutsceneElapsed >= PARTICLE_RING_START_TICKS) {
					spawnGreenEnergyRings(serverPlayer);
				}
			}
		}

		// Scanning only every tenth tick, and only until the tag is set, keeps the 11x11x11 block
		// search from running every tick.
		if (serverPlayer.tickCount % 10 == 0 && !serverPlayer.getTags().contains(ENTRANCE_SOUND_TAG)) {
			BlockPos playerPos = serverPlayer.blockPosition();
			Iterator<BlockPos> iterator = BlockPos.betweenClosed(playerPos.offset(-5, -5, -5), playerPos.offset(5, 5, 5)).iterator();
			while (iterator.hasNext()) {
				BlockPos pos = iterator.next();
				// The cube is narrowed to a sphere of radius 5 around the player, and the loop
				// breaks at the first entrance block found.
				if (pos.distToCenterSqr(serverPlayer.position()) <= 25.0
						&& serverPlayer.level().getBlockState(pos).is(SeModBlocks.SANCTUARY_ZERO_ENTRANCE.get())) {
					serverPlayer.addTag(ENTRANCE_SOUND_TAG);
					// A null player argument sends the sound to every nearby client, including
					// this player's.
					serverPlayer.level().playSound(null, pos,
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:alan_entersanctuary")), SoundSource.MASTER, 1.0f, 1.0f);
					break;
				}
			}
		}
	}

	private static void spawnGreenEnergyRings(ServerPlayer player) {
		if (!(player.level() instanceof ServerLevel serverLevel))
			return;
		// Particles are spawned only on every third player tick.
		if (player.tickCount % 3 != 0)
			return;

		double time = serverLevel.getGameTime() * 0.18;
		// pulse swings between 0 and 1. At pulse 0 the ring radii are 0.72 (lower) and 0.76
		// (upper); at pulse 1 they are 1.0 and 0.52. So the lower ring widens while the upper ring
		// narrows.
		double pulse = (Math.sin(time) + 1.0f) * 0.5;
		double lowerRadius = 0.72 + pulse * 0.28;
		double upperRadius = 0.52 + (1.0 - pulse) * 0.24;
		double baseX = player.getX();
		double baseY = player.getY();
		double baseZ = player.getZ();

		for (int i = 0; i < 12; i++) {
			// Twelve points 30 degrees apart, turned by time*0.35 so the rings rotate over time.
			double angle = Math.PI * 2.0 * i / 12.0 + time * 0.35;
			double cos = Math.cos(angle);
			double sin = Math.sin(angle);
			serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, baseX + cos * lowerRadius, baseY + 0.25, baseZ + sin * lowerRadius, 1, 0.0, 0.0, 0.0, 0.0);
			serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, baseX + cos * upperRadius, baseY + 1.45, baseZ + sin * upperRadius, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	private static void applyLock(ServerPlayer player, PlayerLock lock, Vec3 forcedPosition) {
		Vec3 eyePosition = new Vec3(forcedPosition.x, forcedPosition.y + player.getEyeHeight(), forcedPosition.z);
		// The direction is measured from the eye position, not the feet, so the pitch points the
		// player's view at the target.
		Vec3 direction = new Vec3(lock.targetX(), lock.targetY(), lock.targetZ()).subtract(eyePosition);
		double horizontal = Math.sqrt(direction.x * direction.x + direction.z * direction.z);
		// atan2(-dx, dz) follows the game's yaw convention, where 0 faces +Z; a target lying
		// straight toward +X gives atan2(-1, 0), which is -90 degrees. The pitch is negated
		// because a negative pitch looks up.
		float yaw = (float) (Mth.atan2(-direction.x, direction.z) * (180.0 / Math.PI));
		float pitch = (float) -(Mth.atan2(direction.y, horizontal) * (180.0 / Math.PI));

		player.setPos(forcedPosition.x, forcedPosition.y, forcedPosition.z);
		player.setDeltaMovement(Vec3.ZERO);
		// Setting hurtMarked makes the server send the zeroed motion to the client. Resetting the
		// fall distance stops fall damage from building up while the player is held.
		player.hurtMarked = true;
		player.fallDistance = 0.0f;
		player.setSprinting(false);
		player.setYRot(yaw);
		player.setXRot(pitch);
		player.setYHeadRot(yaw);
		player.setYBodyRot(yaw);
		// Sending the teleport through the connection corrects the client's position and rotation
		// on every tick; setPos alone only changes the server's copy.
		player.connection.teleport(forcedPosition.x, forcedPosition.y, forcedPosition.z, yaw, pitch);
	}

	private record PlayerLock(double x, double y, double z, double targetX, double targetY, double targetZ, String dimension, long cutsceneStartTick) {
	}
}
