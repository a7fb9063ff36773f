package net.mcreator.se.habitat.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Wraps a single block position as a custom payload under the dismantle_habitat type. Its codec
 * writes and reads nothing but that position, so both sides must agree on this one field.
 */
public record DismantleHabitatPayload(BlockPos pos) implements CustomPacketPayload {
	public static final Type<DismantleHabitatPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "dismantle_habitat"));
	public static final StreamCodec<RegistryFriendlyByteBuf, DismantleHabitatPayload> STREAM_CODEC = StreamCodec.composite(BlockPos.STREAM_CODEC, DismantleHabitatPayload::pos, DismantleHabitatPayload::new);
	@Override
	public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
