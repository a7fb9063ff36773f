/*
 * Server-to-client snapshot of the snow storm: whether it is active, a wind direction and a wind
 * strength. SePayloads passes the three values to SnowStormClientState.set, which normalises them.
 */
package net.mcreator.se.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SnowStormSyncPayload(boolean active, int windDirection, float windStrength) implements CustomPacketPayload {
	public static final Type<SnowStormSyncPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "snow_storm_sync"));
	/**
	 * Fields are encoded in the order boolean, VarInt, float; reordering the codec entries changes
	 * the wire format on both sides.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SnowStormSyncPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.BOOL, SnowStormSyncPayload::active, ByteBufCodecs.VAR_INT, SnowStormSyncPayload::windDirection, ByteBufCodecs.FLOAT, SnowStormSyncPayload::windStrength, SnowStormSyncPayload::new);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
