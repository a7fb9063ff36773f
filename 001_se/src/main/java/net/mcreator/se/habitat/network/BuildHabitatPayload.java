/*
 * Carries one block position from client to server as a request to build a habitat there. The
 * server handler passes the position, together with the sending player, to
 * HabitatBuildManager.build.
 */
package net.mcreator.se.habitat.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record BuildHabitatPayload(BlockPos pos) implements CustomPacketPayload {
	public static final Type<BuildHabitatPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "build_habitat"));
	/**
	 * Only the position is encoded, so the wire format is one packed BlockPos.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, BuildHabitatPayload> STREAM_CODEC = StreamCodec.composite(BlockPos.STREAM_CODEC, BuildHabitatPayload::pos, BuildHabitatPayload::new);
	@Override
	public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
