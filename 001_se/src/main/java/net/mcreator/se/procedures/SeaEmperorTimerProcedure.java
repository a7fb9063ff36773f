/*
 * Counts player ticks while at least one player is in the se:subnautica dimension. When the count
 * reaches REQUIRED_TICKS, it gives every player there a short telepathic-message effect and plays
 * them a sound. The count and the fired flag are static, shared by all players and kept only in
 * memory. execute forces the same trigger at once, and nothing in this class clears triggered, so
 * the event fires at most once per run.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "se")
public class SeaEmperorTimerProcedure {

    private static final int REQUIRED_TICKS = 24000; // ~20 минут
    private static final int EFFECT_TICKS = 80;
    private static final ResourceLocation SUBNAUTICA_DIMENSION =
            ResourceLocation.fromNamespaceAndPath("se", "subnautica");
    private static final SoundEvent EMPERTIME_SOUND =
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "emperortimemessage"));

    /**
     * The counter rises once per server player per tick, so with three players online 24000 is
     * reached after 8000 server ticks.
     */
    private static int timer = 0;
    private static boolean triggered = false;

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        MinecraftServer server = player.getServer();
        if (server == null) return;

        // The check covers the whole server: players outside se:subnautica still advance the timer
        // while anyone is inside.
        if (!hasPlayerInSubnautica(server)) return;
        if (triggered) return;

        timer++;

        if (timer >= REQUIRED_TICKS) {
            triggered = true;
            triggerEvent(server);
        }
    }

    public static void execute(MinecraftServer server) {
        if (server == null) return;

        triggered = true;
        triggerEvent(server);
    }

    private static void triggerEvent(MinecraftServer server) {
        // Эффекты — всем игрокам из подводного мира
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (!isInSubnautica(player)) continue;

            // Lasts 80 ticks at amplifier 0, is not ambient, shows no particles and shows an icon.
            player.addEffect(new MobEffectInstance(
                    SeModMobEffects.TELEPATHIC_MESSAGE,
                    EFFECT_TICKS,
                    0,
                    false,
                    false,
                    true
            ));
        }

        // Звук — всем игрокам из subnautica
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (!isInSubnautica(player)) continue;

            // playNotifySound sends the sound only to this player's client.
            player.playNotifySound(
                    EMPERTIME_SOUND,
                    SoundSource.AMBIENT,
                    1.0F,
                    1.0F
            );
        }
    }

    private static boolean hasPlayerInSubnautica(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (isInSubnautica(player)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isInSubnautica(ServerPlayer player) {
        return player.level().dimension().location().equals(SUBNAUTICA_DIMENSION);
    }
}
