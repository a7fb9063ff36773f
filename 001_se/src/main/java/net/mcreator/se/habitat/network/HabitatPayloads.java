/*
 * Registers the habitat network payloads under protocol version "1" and links each one to a
 * handler: five client-to-server requests and one server-to-client segment sync. Every handler
 * defers its body with enqueueWork, so the work runs on the main game thread rather than the
 * network thread. The server handlers act only when the sender is a ServerPlayer. Placing a site
 * ends by sending a segment sync to that player, and the client applies it by handing the rebuilt
 * list to HabitatClientSegmentCache.replace.
 */
package net.mcreator.se.habitat.network;

import java.util.List;

import net.mcreator.se.habitat.DismantleSelectedSegmentHandler;
import net.mcreator.se.habitat.HabitatBlueprint;
import net.mcreator.se.habitat.HabitatBlueprints;
import net.mcreator.se.habitat.HabitatBuildManager;
import net.mcreator.se.habitat.HabitatRotation;
import net.mcreator.se.habitat.HabitatSegmentData;
import net.mcreator.se.habitat.HabitatSegmentSyncSender;
import net.mcreator.se.habitat.client.HabitatClientSegmentCache;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "se")
public final class HabitatPayloads {
	private HabitatPayloads() {
	}

	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		// Client and server must register the same version string, or the payload channel will not
		// match.
		PayloadRegistrar r = event.registrar("1");
		r.playToServer(SelectHabitatPayload.TYPE, SelectHabitatPayload.STREAM_CODEC, HabitatPayloads::select);
		r.playToServer(PlaceHabitatPayload.TYPE, PlaceHabitatPayload.STREAM_CODEC, HabitatPayloads::place);
		r.playToServer(BuildHabitatPayload.TYPE, BuildHabitatPayload.STREAM_CODEC, HabitatPayloads::build);
		r.playToServer(DismantleSelectedSegmentPayload.TYPE, DismantleSelectedSegmentPayload.STREAM_CODEC, HabitatPayloads::dismantleSelected);
		r.playToServer(DismantleHabitatPayload.TYPE, DismantleHabitatPayload.STREAM_CODEC, HabitatPayloads::dismantle);
		r.playToClient(HabitatSegmentSyncPayload.TYPE, HabitatSegmentSyncPayload.STREAM_CODEC, HabitatPayloads::syncSegments);
	}

	private static void syncSegments(HabitatSegmentSyncPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			// Each wire Entry is rebuilt as HabitatSegmentData with the same five fields in the
			// same order, and the whole list goes to the cache in one replace call.
			List<HabitatSegmentData> segments = payload.segments().stream()
					.map(e -> new HabitatSegmentData(e.id(), e.blueprintId(), e.origin(), e.rotation(), e.blocks())).toList();
			HabitatClientSegmentCache.replace(segments);
			if (Minecraft.getInstance().player != null) {}
		});
	}

	private static void select(SelectHabitatPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
		});
	}

	private static void build(BuildHabitatPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player contextPlayer = context.player();

			// The pattern match both checks and casts; if the context player is not a
			// ServerPlayer, the request is dropped without effect.
			if (contextPlayer instanceof ServerPlayer player) {
				HabitatBuildManager.build(player, payload.pos());
			}

		});
	}

	private static void dismantle(DismantleHabitatPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			if (context.player() instanceof ServerPlayer player) {
				HabitatBuildManager.dismantle(player, payload.pos());
			}
		});
	}

	private static void dismantleSelected(DismantleSelectedSegmentPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player contextPlayer = context.player();

			if (contextPlayer instanceof ServerPlayer player) {
				// The segment id is passed on as received, so it may be null when the client sent
				// no selection.
				DismantleSelectedSegmentHandler.execute(player, payload.segmentId());
			}

		});
	}

	private static void place(PlaceHabitatPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			Player contextPlayer = context.player();

			if (contextPlayer instanceof ServerPlayer player) {
				HabitatBlueprint bp = HabitatBlueprints.get(payload.blueprint());

				// An unknown blueprint id ends the request before anything is placed or synced.
				if (bp == null) {
					return;
				}

				// floorMod keeps any int in 0..3, so a rotation of -1 picks index 3 and 5 picks
				// index 1. HabitatRotation.values() must therefore have at least four constants.
				HabitatRotation rotation = HabitatRotation.values()[Math.floorMod(payload.rotation(), 4)];
				// A negative target face means no target wall
				HabitatBuildManager.placeSite(player, bp, payload.origin(), rotation, payload.connector(), payload.targetFace() < 0 ? null : payload.targetWall(), payload.targetFace());
				// The sync runs only after placeSite returns, so the segments it sends to the
				// client are read after the placement.
				HabitatSegmentSyncSender.sync(player);
			}

		});
	}

}
