/*
 * An empty client-to-server request that makes the server open the custom creature control menu
 * for the sending player. On the main thread, the handler takes one snapshot of the saved spawn
 * flags. It then passes that map both to the server-side menu constructor and to the buffer writer
 * that sends the initial state to the client.
 */
package net.mcreator.se.pda.network;

import io.netty.buffer.ByteBuf;

import java.util.Map;

import net.mcreator.se.pda.customcreatures.CustomCreatureSpawnData;
import net.mcreator.se.world.inventory.CustomCreaturesPDAMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenCustomCreaturesPayload() implements CustomPacketPayload {
    /**
     * A single shared instance; the unit codec writes no bytes and always decodes to it.
     */
    public static final OpenCustomCreaturesPayload INSTANCE = new OpenCustomCreaturesPayload();
    public static final Type<OpenCustomCreaturesPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("se", "open_custom_creatures")
    );
    public static final StreamCodec<ByteBuf, OpenCustomCreaturesPayload> STREAM_CODEC =
            StreamCodec.unit(INSTANCE);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(OpenCustomCreaturesPayload payload, IPayloadContext ctx) {
        // Deferred to the main thread because it reads saved data and opens a menu.
        ctx.enqueueWork(() -> {
            if (ctx.player() instanceof ServerPlayer player) {
                // Taken once, so the server menu and the bytes written for the client come from
                // the same map.
                Map<String, Boolean> snapshot = CustomCreatureSpawnData.get(player.getServer()).snapshot();
                player.openMenu(new SimpleMenuProvider(
                                (id, inv, p) -> new CustomCreaturesPDAMenu(id, inv, snapshot),
                                Component.literal("Custom Creature Control")
                        ),
                        buf -> CustomCreaturesPDAMenu.writeState(buf, snapshot)
                );
            }
        });
    }
}
