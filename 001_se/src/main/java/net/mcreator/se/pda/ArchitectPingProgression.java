/*
 * Runs on every server player tick to advance architect ping unlocks and schedule Alan's voice
 * lines. Each tick adds one to the time spent in below_zero. Once hasalan is set, it also fixes
 * Alan's start time and first voice time. It then unlocks external-start pings by time spent in
 * below_zero and regular pings by time elapsed since Alan's start, playing the ping sound at most
 * once per tick. Finally it plays the voice line when it is due and draws a new random time for
 * the next one.
 */
package net.mcreator.se.pda;

import net.mcreator.se.init.SeModAttachments;
import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.pda.network.PDAPingNetwork;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "se")
public final class ArchitectPingProgression {

    private static final long TICKS_PER_MINUTE = 20L * 60L;
    private static final long MIN_VOICE_DELAY = 5L * TICKS_PER_MINUTE;
    private static final long MAX_VOICE_DELAY = 15L * TICKS_PER_MINUTE;

    private ArchitectPingProgression() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // Guards the overworld clock read below, which needs a server.
        if (player.level().getServer() == null) {
            return;
        }

        PDAData data = player.getData(SeModAttachments.PDA_DATA.get());
        boolean changed = false;
        if (player.level().dimension().equals(ArchitectPingCatalog.DIMENSION)) {
            // One tick is counted for each tick the player spends in below_zero. The count is
            // saved together with the other changes below.
            data = data.withBelowZeroTimeTicks(data.belowZeroTimeTicks() + 1L);
            changed = true;
        }

        boolean hasAlan = player.getData(SeModVariables.PLAYER_VARIABLES).hasalan;
        // Overworld game time serves as the clock, so start and voice times do not depend on which
        // dimension the player is in.
        long now = player.level().getServer().overworld().getGameTime();

        // A negative value means unset (-1 by default), so the start time is recorded only once.
        if (hasAlan && data.alanProgressStartTime() < 0L) {
            data = data.withAlanProgressStartTime(now);
            changed = true;
        }
        if (hasAlan && data.nextAlanVoiceTime() < 0L) {
            data = data.withNextAlanVoiceTime(now + randomVoiceDelay(player.getRandom()));
            changed = true;
        }
        if (changed) {
            // This save must come before the unlock loops, which replace data with a fresh read of
            // the attachment after each unlock and would otherwise lose these changes.
            player.setData(SeModAttachments.PDA_DATA.get(), data);
        }

        int newlyUnlockedRegular = 0;
        for (ArchitectPingCatalog.ArchitectPing ping : ArchitectPingCatalog.values()) {
            if (!ping.externalStart() || data.hasPing(ping.id())
                    || data.belowZeroTimeTicks() < ping.externalStartDelayTicks()) {
                continue;
            }
            if (PDADataUtil.unlockArchitectPing(player, ping.id(), false)) {
                // The sanctuary_zero unlock alone does not trigger the alan_ping sound.
                if (!"sanctuary_zero".equals(ping.id())) {
                    newlyUnlockedRegular++;
                }
                data = player.getData(SeModAttachments.PDA_DATA.get());
            }
        }

        if (hasAlan && data.alanProgressStartTime() >= 0L) {
            // Elapsed time is clamped to zero if the start time lies after now. For example, start
            // 1000 and now 37000 give 36000 ticks, or 30 minutes, which unlocks every regular ping
            // with a delay of 30 minutes or less.
            long elapsed = Math.max(0L, now - data.alanProgressStartTime());
            for (ArchitectPingCatalog.ArchitectPing ping : ArchitectPingCatalog.values()) {
                if (ping.externalStart() || data.hasPing(ping.id())
                        || elapsed < ping.unlockDelayTicks()) {
                    continue;
                }
                if (PDADataUtil.unlockArchitectPing(player, ping.id(), false)) {
                    newlyUnlockedRegular++;
                    data = player.getData(SeModAttachments.PDA_DATA.get());
                }
            }
        }

        // A single sound plays however many pings unlocked this tick.
        if (newlyUnlockedRegular > 0) {
            PDAPingNetwork.playSound(player, "se:alan_ping");
        }

        // When hasAlan is true, nextAlanVoiceTime was set above, so the -1 default never fires
        // here.
        if (hasAlan && now >= data.nextAlanVoiceTime()) {
            PDAPingNetwork.playSound(player, "se:alan_rvl");
            PDAData updated = data.withNextAlanVoiceTime(
                    now + randomVoiceDelay(player.getRandom()));
            player.setData(SeModAttachments.PDA_DATA.get(), updated);
        }
    }

    /**
     * The range includes both ends: 6000 + nextInt(12001) gives 6000 to 18000 ticks, which is 5 to
     * 15 minutes.
     */
    private static long randomVoiceDelay(RandomSource random) {
        return MIN_VOICE_DELAY
                + random.nextInt((int) (MAX_VOICE_DELAY - MIN_VOICE_DELAY + 1L));
    }
}
