/*
 * Defines an empty network payload under the id se:start_aurora_cutscene. It has no fields, so the
 * unit codec writes no bytes and decodes every message to the shared INSTANCE. The packet's
 * arrival is the whole signal.
 */
package net.mcreator.se.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record StartAuroraCutscenePayload() implements CustomPacketPayload {

	public static final StartAuroraCutscenePayload INSTANCE = new StartAuroraCutscenePayload();

	public static final CustomPacketPayload.Type<StartAuroraCutscenePayload> TYPE = new Type<>(
			ResourceLocation.fromNamespaceAndPath("se", "start_aurora_cutscene"));

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static final StreamCodec<ByteBuf, StartAuroraCutscenePayload> STREAM_CODEC = StreamCodec.unit(StartAuroraCutscenePayload.INSTANCE);
}
