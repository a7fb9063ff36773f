/*
 * Declares the three Spy Pengling network payloads: player input, a field-less stop signal and a
 * camera entity id. Each record pairs a Type, keyed by a resource location in the "se" namespace,
 * with a StreamCodec that sets its byte layout. Sender and receiver must use the same codec, so
 * any change to a codec's field list changes the wire format on both ends.
 */
package net.mcreator.se.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public final class SpyPenglingPayloads {

    /**
     * Holder for nested records only, so it is never instantiated.
     */
    private SpyPenglingPayloads() {
    }

    /** Movement and claw input for a controlled Spy Pengling. */
    public record InputPayload(
            float strafe,
            float forward,
            boolean jump,
            float yaw,
            float pitch,
            boolean claw) implements CustomPacketPayload {
        public static final Type<InputPayload> TYPE = new Type<>(
                ResourceLocation.fromNamespaceAndPath("se", "spy_pengling_input"));
        /**
         * Fields are written and read in this exact order: four floats of 4 bytes and two booleans
         * of 1 byte, 18 bytes per packet. Reordering these pairs breaks decoding unless both sides
         * change together.
         */
        public static final StreamCodec<ByteBuf, InputPayload> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.FLOAT, InputPayload::strafe,
                ByteBufCodecs.FLOAT, InputPayload::forward,
                ByteBufCodecs.BOOL, InputPayload::jump,
                ByteBufCodecs.FLOAT, InputPayload::yaw,
                ByteBufCodecs.FLOAT, InputPayload::pitch,
                ByteBufCodecs.BOOL, InputPayload::claw,
                InputPayload::new);

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /** Ends Spy Pengling control. */
    public record StopPayload() implements CustomPacketPayload {
        public static final StopPayload INSTANCE = new StopPayload();
        public static final Type<StopPayload> TYPE = new Type<>(
                ResourceLocation.fromNamespaceAndPath("se", "spy_pengling_stop"));
        /**
         * A unit codec writes no bytes and decodes every packet to the shared INSTANCE, so the
         * payload's meaning comes only from its TYPE id.
         */
        public static final StreamCodec<ByteBuf, StopPayload> STREAM_CODEC = StreamCodec.unit(INSTANCE);

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }

    /** Id of the entity used for the camera. */
    public record CameraPayload(int entityId) implements CustomPacketPayload {
        public static final Type<CameraPayload> TYPE = new Type<>(
                ResourceLocation.fromNamespaceAndPath("se", "spy_pengling_camera"));
        /**
         * VAR_INT uses fewer bytes for small ids; for example, ids 0 to 127 fit in one byte.
         */
        public static final StreamCodec<ByteBuf, CameraPayload> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, CameraPayload::entityId,
                CameraPayload::new);

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }
}
