/*
 * A client-to-server message naming a ping by id and the state to set it to; PDAPingNetwork
 * registers it and applies it to the sender.
 */
package net.mcreator.se.pda.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record TogglePingPayload(String pingId, boolean enabled) implements CustomPacketPayload {
    public static final Type<TogglePingPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("se", "toggle_pda_ping")
    );
    /**
     * Ping ids are capped at 64 characters, half the creature id limit, and are followed by a
     * one-byte flag.
     */
    public static final StreamCodec<ByteBuf, TogglePingPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.stringUtf8(64), TogglePingPayload::pingId,
            ByteBufCodecs.BOOL, TogglePingPayload::enabled,
            TogglePingPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
