/*
 * Client-to-server message that names a SpikeyTrap by entity id and says whether the player's
 * escape input is held. SpikeyTrapNetwork forwards the flag to the trap that holds the sender.
 */
package net.mcreator.se.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SpikeyTrapEscapePayload(int entityId, boolean holding) implements CustomPacketPayload {
	public static final Type<SpikeyTrapEscapePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "spikey_trap_escape"));
	/**
	 * Only primitive fields are encoded, so the codec works on a plain ByteBuf: a VarInt id, then
	 * a boolean.
	 */
	public static final StreamCodec<ByteBuf, SpikeyTrapEscapePayload> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.VAR_INT, SpikeyTrapEscapePayload::entityId, ByteBufCodecs.BOOL, SpikeyTrapEscapePayload::holding, SpikeyTrapEscapePayload::new);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
