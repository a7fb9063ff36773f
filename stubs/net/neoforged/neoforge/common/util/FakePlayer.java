/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.common.util;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player that is in no player list and has no client: what it is told goes nowhere. */
public class FakePlayer extends ServerPlayer {
    public FakePlayer(ServerLevel level, String name, UUID uuid) {
        super(level.getServer(), level, name, uuid);
    }

    @Override
    public void sendSystemMessage(Component message, boolean actionBar) {
    }
}
