/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.common.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;

/** The server's stand-in players for actions without a real player; one per level. */
public class FakePlayerFactory {
    private static final java.util.Map<ServerLevel, FakePlayer> PLAYERS = new java.util.WeakHashMap<>();

    public static FakePlayer getMinecraft(ServerLevel level) {
        return PLAYERS.computeIfAbsent(level, l -> new FakePlayer(l, "[Minecraft]", UUID.nameUUIDFromBytes("[Minecraft]".getBytes(StandardCharsets.UTF_8))));
    }
}
