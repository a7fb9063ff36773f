/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** One player's granted criteria; an advancement whose criteria are all granted is announced in chat. */
public class PlayerAdvancements {
    private final ServerPlayer player;
    private final Map<ResourceLocation, Set<String>> granted = new HashMap<>();

    public PlayerAdvancements(ServerPlayer player) {
        this.player = player;
    }

    public boolean award(AdvancementHolder advancement, String criterion) {
        if (!advancement.criteria().contains(criterion)) return false;
        Set<String> done = granted.computeIfAbsent(advancement.id(), k -> new HashSet<>());
        if (done.containsAll(advancement.criteria()) || !done.add(criterion)) return false;
        if (done.containsAll(advancement.criteria()) && advancement.announceToChat())
            player.level().getServer().getPlayerList().broadcastSystemMessage(Component.literal(player.getName().getString() + " has made the advancement [" + advancement.title() + "]"), false);
        return true;
    }
}
