/*
 * Client request to place a habitat construction site, carrying a blueprint id, origin, rotation,
 * connector, target wall position and target face. The rotation is a raw int that the server wraps
 * into four values, and a negative face makes the server pass null for the wall.
 */
package net.mcreator.se.habitat.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record PlaceHabitatPayload(ResourceLocation blueprint, BlockPos origin, int rotation,
		int connector, BlockPos targetWall, int targetFace) implements CustomPacketPayload {
	public static final Type<PlaceHabitatPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "place_habitat"));
	/**
	 * The six fields are encoded in declaration order. targetWall is always written, even when the
	 * face is negative, so the client must still supply a non-null position.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PlaceHabitatPayload> STREAM_CODEC = StreamCodec.composite(ResourceLocation.STREAM_CODEC, PlaceHabitatPayload::blueprint, BlockPos.STREAM_CODEC, PlaceHabitatPayload::origin, ByteBufCodecs.VAR_INT, PlaceHabitatPayload::rotation, ByteBufCodecs.VAR_INT, PlaceHabitatPayload::connector, BlockPos.STREAM_CODEC, PlaceHabitatPayload::targetWall, ByteBufCodecs.VAR_INT, PlaceHabitatPayload::targetFace, PlaceHabitatPayload::new);
	@Override
	public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
