/*
 * Carries a single float heat value from server to client. The codec writes only that float;
 * SePayloads registers it for the client and passes the value to
 * ColdManagerProcedure.setClientHeat.
 */
package net.mcreator.se.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record HeatSyncPayload(float heat) implements CustomPacketPayload {
	/**
	 * The channel id se:heat_sync must be the same on both sides.
	 */
	public static final Type<HeatSyncPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "heat_sync"));
	public static final StreamCodec<RegistryFriendlyByteBuf, HeatSyncPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.FLOAT, HeatSyncPayload::heat, HeatSyncPayload::new);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
