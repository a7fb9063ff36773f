/*
 * Reads and updates a player's PDA progress, held as a PDAData attachment on the ServerPlayer:
 * scanned creatures, discovered biomes and location pings. Each unlock method takes the current
 * value, asks it for an updated copy, and returns false when the same instance comes back. Only a
 * real change is written back with setData and announced to the player. Architect pings share the
 * ordinary ping path, except the sanctuary_zero id, which has its own message and sound. A ping
 * must be unlocked before setPingEnabled can toggle it.
 */
package net.mcreator.se.pda;

import net.mcreator.se.init.SeModAttachments;
import net.mcreator.se.pda.network.PDAPingNetwork;
import net.minecraft.ChatFormatting;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class PDADataUtil {

    private PDADataUtil() {
    }

    /**
     * Returns the attachment as stored; a changed copy only persists once it is written back with
     * setData, as every update method below does.
     */
    public static PDAData get(ServerPlayer player) {
        return player.getData(SeModAttachments.PDA_DATA.get());
    }

    public static boolean hasCreature(ServerPlayer player, String registryId) {
        return get(player).hasCreature(registryId);
    }

    public static boolean hasBiome(ServerPlayer player, String biomeId) {
        return get(player).hasBiome(biomeId);
    }

    public static boolean hasPing(ServerPlayer player, String pingId) {
        return get(player).hasPing(pingId);
    }

    public static boolean unlockCreature(ServerPlayer player, String registryId) {
        PDAData current = get(player);
        PDAData updated = current.withCreature(registryId);
        // An identical instance from withCreature means the creature was already recorded, so no
        // message is sent and false tells the caller nothing changed.
        if (updated == current) {
            return false;
        }

        player.setData(SeModAttachments.PDA_DATA.get(), updated);
        player.displayClientMessage(Component.literal("PDA databank updated: ").withStyle(ChatFormatting.AQUA)
                .append(Component.literal(PDAEntryCatalog.displayName(registryId, false)).withStyle(ChatFormatting.WHITE)), false);
        // Checked on every newly added creature, so from the 25th entry onward the award is
        // attempted again on each new scan; a null server skips it, and a missing advancement is
        // skipped without error.
        if (updated.creatures().size() >= CREATURES_REQUIRED_FOR_SCAN_ADVANCEMENT && player.getServer() != null) {
            AdvancementHolder advancement = player.getServer().getAdvancements().get(GOTTA_SCAN_EM_ALL);
            if (advancement != null) {
                player.getAdvancements().award(advancement, "gotta_scan_em_all_0");
            }
        }
        return true;
    }

    public static boolean unlockBiome(ServerPlayer player, String biomeId) {
        PDAData current = get(player);
        PDAData updated = current.withBiome(biomeId);
        if (updated == current) {
            return false;
        }

        player.setData(SeModAttachments.PDA_DATA.get(), updated);
        // Passing true asks PDAEntryCatalog for the biome form of the display name, where
        // unlockCreature passes false.
        player.displayClientMessage(Component.literal("New biome databank entry: ").withStyle(ChatFormatting.AQUA)
                .append(Component.literal(PDAEntryCatalog.displayName(biomeId, true)).withStyle(ChatFormatting.WHITE)), false);
        return true;
    }

    public static boolean unlockPing(ServerPlayer player, String pingId) {
        PDAPing ping = PDAPing.byId(pingId);
        // An id unknown to PDAPing returns false before any player data is read, so it can never
        // unlock anything.
        if (ping == null) {
            return false;
        }

        // Ordinary pings always use aqua text and never play a sound.
        return unlockPingInternal(player, ping.id(), ping.displayName(), ping.coordinatesText(), ChatFormatting.AQUA, false);
    }

    public static boolean unlockArchitectPing(ServerPlayer player, String pingId) {
        // This overload always plays the ping sound.
        return unlockArchitectPing(player, pingId, true);
    }

    public static boolean unlockArchitectPing(ServerPlayer player, String pingId, boolean playSound) {
        ArchitectPingCatalog.ArchitectPing ping = ArchitectPingCatalog.byId(pingId);
        if (ping == null) {
            return false;
        }

        // Sanctuary Zero gets its own message and audio instead of the usual signal notice
        if ("sanctuary_zero".equals(ping.id())) {
            return unlockSanctuaryZeroPing(player, ping.id());
        }

        // Architect pings use green text, and playSound decides whether se:alan_ping is sent.
        return unlockPingInternal(player, ping.id(), ping.displayName(), ping.coordinatesText(), ChatFormatting.GREEN, playSound);
    }

    /**
     * Unlocks exactly like unlockPingInternal, but the notice goes to the action bar and
     * se:alan_firststorycall plays on every first unlock, whatever playSound was.
     */
    private static boolean unlockSanctuaryZeroPing(ServerPlayer player, String id) {
        PDAData current = get(player);
        PDAData updated = current.withUnlockedPing(id);
        if (updated == current) {
            return false;
        }

        player.setData(SeModAttachments.PDA_DATA.get(), updated);

        // Shown on the action bar (true parameter) so it doesn't stay in chat
        Component message = Component.literal("Unknow: ")
                .withStyle(ChatFormatting.YELLOW)
                .append(Component.literal("...---... ...---... ...---...")
                        .withStyle(ChatFormatting.WHITE));
        player.displayClientMessage(message, true);

        // Play the sanctuary zero audio
        PDAPingNetwork.playSound(player, "se:alan_firststorycall");
        return true;
    }

    /**
     * Shared by ordinary and architect pings; the name shows in white with the coordinates on a
     * second gray line, and a repeat unlock returns false with no message or sound.
     */
    private static boolean unlockPingInternal(ServerPlayer player, String id, String displayName, String coordinates, ChatFormatting signalColor, boolean playAlanPing) {
        PDAData current = get(player);
        PDAData updated = current.withUnlockedPing(id);
        if (updated == current) {
            return false;
        }

        player.setData(SeModAttachments.PDA_DATA.get(), updated);
        player.displayClientMessage(Component.literal("New location signal: ").withStyle(signalColor)
                .append(Component.literal(displayName).withStyle(ChatFormatting.WHITE))
                .append(Component.literal("\n" + coordinates).withStyle(ChatFormatting.GRAY)), false);
        if (playAlanPing) {
            PDAPingNetwork.playSound(player, "se:alan_ping");
        }
        return true;
    }

    public static boolean setPingEnabled(ServerPlayer player, String pingId, boolean enabled) {
        // The id must belong to one of the two catalogs; otherwise false is returned before the
        // player's data is read.
        boolean known = PDAPing.byId(pingId) != null || ArchitectPingCatalog.byId(pingId) != null;
        if (!known) {
            return false;
        }

        PDAData current = get(player);
        // Only unlocked pings can be toggled, so this method never unlocks a ping by itself.
        if (!current.hasPing(pingId)) {
            return false;
        }

        PDAData updated = current.withPingEnabled(pingId, enabled);
        // The same instance back means the ping already had this state, so nothing is written and
        // false is returned.
        if (updated == current) {
            return false;
        }

        player.setData(SeModAttachments.PDA_DATA.get(), updated);
        return true;
    }

    // Number of scanned creatures needed for the "gotta_scan_em_all" advancement.
    private static final int CREATURES_REQUIRED_FOR_SCAN_ADVANCEMENT = 25;

    /**
     * Looked up on the server by unlockCreature; if no advancement has this id the award is
     * skipped.
     */
    private static final ResourceLocation GOTTA_SCAN_EM_ALL =
            ResourceLocation.fromNamespaceAndPath("se", "gotta_scan_em_all");
}
