/*
 * A server-to-client message carrying a sound id as text. The client resolves the id against the
 * sound registry and plays it at the local player's position. Ids that cannot be parsed or are not
 * registered are dropped without error, as are messages reaching a client that has no player or
 * level yet.
 */
package net.mcreator.se.pda.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PlayPdaSoundPayload(String soundId) implements CustomPacketPayload {
    public static final Type<PlayPdaSoundPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("se", "play_pda_sound")
    );
    /**
     * The id is encoded as UTF-8 text of at most 128 characters.
     */
    public static final StreamCodec<ByteBuf, PlayPdaSoundPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.stringUtf8(128), PlayPdaSoundPayload::soundId,
            PlayPdaSoundPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(PlayPdaSoundPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // Runs on the client main thread, where the Minecraft instance and its level are used.
            var mc = Minecraft.getInstance();
            if (mc.player == null || mc.level == null) {
                return;
            }
            // tryParse returns null instead of throwing for a malformed id, such as one containing
            // uppercase letters.
            ResourceLocation id = ResourceLocation.tryParse(payload.soundId());
            if (id == null) {
                return;
            }
            SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getOptional(id).orElse(null);
            if (sound == null) {
                return;
            }
            // Plays at volume and pitch 1 in the voice category with no distance delay, on this
            // client's level only.
            mc.level.playLocalSound(
                    mc.player.getX(),
                    mc.player.getY(),
                    mc.player.getZ(),
                    sound,
                    SoundSource.VOICE,
                    1.0F,
                    1.0F,
                    false
            );
        });
    }
}
