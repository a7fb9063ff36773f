/*
 * Client-to-server request that names, by entity id, the SeaMoth whose headlight should toggle;
 * SeNetwork's handler looks the id up in the sender's level.
 */
package net.mcreator.se.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SeaMothHeadlightPayload(int entityId) implements CustomPacketPayload {
	public static final Type<SeaMothHeadlightPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "seamoth_headlight"));

	/**
	 * The entity id travels as a VarInt, so small ids take fewer bytes.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SeaMothHeadlightPayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.VAR_INT, SeaMothHeadlightPayload::entityId, SeaMothHeadlightPayload::new);

	@Override public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
