/*
 * Carries a single blueprint id from client to server, encoded with the standard resource-location
 * codec.
 */
package net.mcreator.se.habitat.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SelectHabitatPayload(ResourceLocation blueprint) implements CustomPacketPayload {
	public static final Type<SelectHabitatPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "select_habitat"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SelectHabitatPayload> STREAM_CODEC = StreamCodec.composite(ResourceLocation.STREAM_CODEC, SelectHabitatPayload::blueprint, SelectHabitatPayload::new);
	@Override
	public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
