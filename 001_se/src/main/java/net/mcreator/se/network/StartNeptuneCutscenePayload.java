/*
 * A payload with no fields that signals the start of the Neptune cutscene. Only its TYPE id
 * identifies it. The unit codec writes nothing and decodes every packet to the shared INSTANCE, so
 * the record carries no data.
 */
package net.mcreator.se.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record StartNeptuneCutscenePayload() implements CustomPacketPayload {
    public static final StartNeptuneCutscenePayload INSTANCE = new StartNeptuneCutscenePayload();
    public static final Type<StartNeptuneCutscenePayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("se", "start_neptune_cutscene"));
    public static final StreamCodec<ByteBuf, StartNeptuneCutscenePayload> STREAM_CODEC =
            StreamCodec.unit(INSTANCE);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
