/*
 * Sends the id of a selected habitat segment to the server, which passes it with the sending
 * player to DismantleSelectedSegmentHandler. The id may be null, so the codec sends a presence
 * flag ahead of it.
 */
package net.mcreator.se.habitat.network;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record DismantleSelectedSegmentPayload(UUID segmentId) implements CustomPacketPayload {
	public static final Type<DismantleSelectedSegmentPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "dismantle_selected_segment"));
	// A leading boolean flags whether a segment id follows
	public static final StreamCodec<RegistryFriendlyByteBuf, DismantleSelectedSegmentPayload> STREAM_CODEC = StreamCodec.of(
			(buf, payload) -> { buf.writeBoolean(payload.segmentId() != null); if (payload.segmentId() != null) buf.writeUUID(payload.segmentId()); },
			buf -> !buf.readBoolean() ? new DismantleSelectedSegmentPayload(null) : new DismantleSelectedSegmentPayload(buf.readUUID()));
	@Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
