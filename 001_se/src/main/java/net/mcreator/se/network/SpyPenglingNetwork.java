/*
 * Tracks which SpyPengling robot each player is remote-controlling and handles the server-bound
 * input and stop messages for that control. beginControl records the player's UUID against the
 * robot's entity id and tells the client to switch camera. stopControl removes the record,
 * releases the robot and by default sends camera id -1 to the client. Input is acted on only while
 * a record exists, and input that no longer resolves to a robot controlled by the sender ends
 * control.
 */
package net.mcreator.se.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.se.entity.SpyPenglingEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "se")
public final class SpyPenglingNetwork {
	private static final String NETWORK_VERSION = "1";
	/**
	 * Maps a player UUID to the controlled robot's entity id; beginControl allows at most one
	 * robot per player.
	 */
	private static final Map<UUID, Integer> CONTROLLED_ROBOTS = new HashMap<>();

	static {
		NeoForge.EVENT_BUS.addListener(SpyPenglingServerEvents::onPlayerLogout);
	}

	private SpyPenglingNetwork() {
	}

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar registrar = event.registrar(NETWORK_VERSION);
		registrar.playToServer(SpyPenglingPayloads.InputPayload.TYPE, SpyPenglingPayloads.InputPayload.STREAM_CODEC, SpyPenglingNetwork::handleInput);
		registrar.playToServer(SpyPenglingPayloads.StopPayload.TYPE, SpyPenglingPayloads.StopPayload.STREAM_CODEC, SpyPenglingNetwork::handleStop);
		registrar.playToClient(SpyPenglingPayloads.CameraPayload.TYPE, SpyPenglingPayloads.CameraPayload.STREAM_CODEC);
	}

	public static boolean beginControl(ServerPlayer player, SpyPenglingEntity robot) {
		// Refuses when the player already controls a robot or the robot rejects the player; the
		// map is written only after the robot accepts.
		if (CONTROLLED_ROBOTS.containsKey(player.getUUID()) || !robot.startControlling(player)) {
			return false;
		}
		CONTROLLED_ROBOTS.put(player.getUUID(), robot.getId());
		PacketDistributor.sendToPlayer(player, new SpyPenglingPayloads.CameraPayload(robot.getId()));
		return true;
	}

	public static boolean isControlling(ServerPlayer player) {
		return player != null && CONTROLLED_ROBOTS.containsKey(player.getUUID());
	}

	public static void stopControl(ServerPlayer player) {
		stopControl(player, true);
	}

	public static void stopControl(ServerPlayer player, boolean notifyClient) {
		// Removing the entry first means a second call finds nothing and only repeats the optional
		// client notification.
		Integer entityId = CONTROLLED_ROBOTS.remove(player.getUUID());
		if (entityId != null) {
			Entity entity = player.level().getEntity(entityId);
			// The robot is released only if it still names this player as its controller, so
			// another player's control is left alone.
			if (entity instanceof SpyPenglingEntity robot && robot.isControlledBy(player)) {
				robot.stopControlling();
			}
		}
		if (notifyClient) {
			// -1 is the camera id sent on stop, where beginControl sends the robot's entity id.
			PacketDistributor.sendToPlayer(player, new SpyPenglingPayloads.CameraPayload(-1));
		}
	}

	private static void handleInput(SpyPenglingPayloads.InputPayload payload, IPayloadContext context) {
		// Queued onto the main thread because it reads the shared map and drives the entity.
		context.enqueueWork(() -> {
			if (!(context.player() instanceof ServerPlayer player)) {
				return;
			}
			Integer entityId = CONTROLLED_ROBOTS.get(player.getUUID());
			if (entityId == null) {
				return;
			}
			Entity entity = player.level().getEntity(entityId);
			// If the robot is not found in the player's current level or is controlled by someone
			// else, control is ended instead of applying the input.
			if (entity instanceof SpyPenglingEntity robot && robot.isControlledBy(player)) {
				robot.applyRemoteInput(player, payload.strafe(), payload.forward(), payload.jump(), payload.yaw(), payload.pitch(), payload.claw());
			} else {
				stopControl(player);
			}
		});
	}

	private static void handleStop(SpyPenglingPayloads.StopPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			if (context.player() instanceof ServerPlayer player) {
				stopControl(player);
			}
		});
	}
}
