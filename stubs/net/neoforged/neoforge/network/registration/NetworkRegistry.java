/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Every registered payload type with its codec, direction and handlers. A payload sent to the
 * other side is written with its codec, read back, and handed to that side's handler.
 */
public final class NetworkRegistry {
    private static final Map<ResourceLocation, Entry<?>> PAYLOADS = new HashMap<>();
    /** The in-process client's player for a server player, set by the host. */
    private static Function<ServerPlayer, Player> clientPlayer = p -> null;

    private NetworkRegistry() {
    }

    static final class Entry<T extends CustomPacketPayload> {
        final StreamCodec<? super RegistryFriendlyByteBuf, T> codec;
        final boolean toClient;
        final boolean toServer;
        IPayloadHandler<T> serverHandler;
        IPayloadHandler<T> clientHandler;

        Entry(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, boolean toClient, boolean toServer) {
            this.codec = codec;
            this.toClient = toClient;
            this.toServer = toServer;
        }
    }

    static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, boolean toClient, boolean toServer, IPayloadHandler<T> serverHandler, IPayloadHandler<T> clientHandler) {
        if (PAYLOADS.containsKey(type.id())) throw new IllegalStateException("Payload " + type.id() + " is already registered");
        Entry<T> entry = new Entry<>(codec, toClient, toServer);
        entry.serverHandler = serverHandler;
        entry.clientHandler = clientHandler;
        PAYLOADS.put(type.id(), entry);
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void setClientHandler(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        Entry<T> entry = (Entry<T>) PAYLOADS.get(type.id());
        if (entry == null || !entry.toClient) throw new IllegalStateException("Payload " + type.id() + " is not registered to go to the client");
        entry.clientHandler = handler;
    }

    public static void setClientPlayer(Function<ServerPlayer, Player> lookup) {
        clientPlayer = lookup;
    }

    /** Where a payload arrived: the receiving side and its player. */
    private record Context(Player player, boolean isClientbound) implements IPayloadContext {
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> T roundTrip(Entry<T> entry, CustomPacketPayload payload) {
        // This stub encodes the payload into a fresh buffer and decodes it straight back in the
        // same process, so handlers get a copy made by the codec, whereas NeoForge sends the
        // payload over the player's connection.
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        entry.codec.encode(buf, (T) payload);
        return entry.codec.decode(buf);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> Entry<T> entry(CustomPacketPayload payload, boolean toClient) {
        Entry<T> entry = (Entry<T>) PAYLOADS.get(payload.type().id());
        if (entry == null) throw new UnsupportedOperationException("Payload " + payload.type().id() + " was sent but never registered");
        if (toClient ? !entry.toClient : !entry.toServer)
            throw new UnsupportedOperationException("Payload " + payload.type().id() + " may not be sent to the " + (toClient ? "client" : "server"));
        return entry;
    }

    /** A payload from the server to one player's client. */
    public static <T extends CustomPacketPayload> void sendToClient(ServerPlayer target, CustomPacketPayload payload) {
        Entry<T> entry = entry(payload, true);
        T received = roundTrip(entry, payload);
        Player receiver = clientPlayer.apply(target);
        // The client handler runs at once on the sending thread, and nothing arrives if no client
        // player is found for the target, whereas in NeoForge the payload reaches the client over
        // the network.
        if (receiver != null && entry.clientHandler != null) entry.clientHandler.handle(received, new Context(receiver, true));
    }

    /** A payload from a player's client to the server. */
    public static <T extends CustomPacketPayload> void sendToServer(ServerPlayer sender, CustomPacketPayload payload) {
        Entry<T> entry = entry(payload, false);
        T received = roundTrip(entry, payload);
        if (entry.serverHandler != null && sender != null) entry.serverHandler.handle(received, new Context(sender, false));
    }
}
