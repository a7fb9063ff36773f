/*
 * A client request to enable or disable natural spawning of one catalogued creature. The handler
 * applies it on the main thread, and only for a player with the server's operator permission level
 * or the owner of a singleplayer world. It also requires the id to be in the catalog. Any other
 * request is dropped without a reply.
 */
package net.mcreator.se.pda.network;

import io.netty.buffer.ByteBuf;

import net.mcreator.se.pda.customcreatures.CustomCreatureCatalog;
import net.mcreator.se.pda.customcreatures.CustomCreatureSpawnData;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ToggleCustomCreaturePayload(String creatureId, boolean enabled) implements CustomPacketPayload {
    public static final Type<ToggleCustomCreaturePayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("se", "toggle_custom_creature")
    );
    /**
     * Encodes the id, at most 128 characters, followed by the flag.
     */
    public static final StreamCodec<ByteBuf, ToggleCustomCreaturePayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.stringUtf8(128), ToggleCustomCreaturePayload::creatureId,
            ByteBufCodecs.BOOL, ToggleCustomCreaturePayload::enabled,
            ToggleCustomCreaturePayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ToggleCustomCreaturePayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            if (ctx.player() instanceof ServerPlayer player) {
                // Either condition is enough; a non-operator on a dedicated server fails both, and
                // the request is ignored.
                if (!player.hasPermissions(player.getServer().getOperatorUserPermissionLevel())
                        && !player.getServer().isSingleplayerOwner(player.getGameProfile())) {
                    return;
                }
                // setEnabled would also ignore an unknown id; returning here skips loading the
                // saved data.
                if (!CustomCreatureCatalog.contains(payload.creatureId())) {
                    return;
                }
                CustomCreatureSpawnData.get(player.getServer()).setEnabled(payload.creatureId(), payload.enabled());
            }
        });
    }
}
