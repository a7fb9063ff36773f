/*
 * Shakes the camera on the client while the local player has the se:screen_shake effect. On every
 * camera-angle computation it finds that effect, turns its amplifier and remaining duration into
 * an intensity from 0 to 1, and adds pitch, yaw and roll offsets built from summed sine waves of
 * the interpolated tick time.
 */
package net.mcreator.se.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(Dist.CLIENT)
public final class ScreenShakeClientHandler {

    private static final ResourceLocation SCREEN_SHAKE_EFFECT_ID =
            ResourceLocation.parse("se:screen_shake");

    private static final float MAX_PITCH_SHAKE = 3.2F;
    private static final float MAX_YAW_SHAKE = 2.6F;
    private static final float MAX_ROLL_SHAKE = 2.0F;

    private ScreenShakeClientHandler() {
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;

        if (player == null || minecraft.level == null) {
            return;
        }

        MobEffectInstance screenShake = findScreenShakeEffect(player);

        if (screenShake == null) {
            return;
        }

        // Amplifier 0 gives strength 0.1, and each level adds 0.1 up to 1.0 at amplifier 9.
        // fadeOut stays 1 until the last 12 ticks, then falls linearly (6 ticks left gives 0.5),
        // so the shake eases out.
        float strength = Mth.clamp((screenShake.getAmplifier() + 1) / 10.0F, 0.0F, 1.0F);
        float fadeOut = screenShake.isInfiniteDuration()
                ? 1.0F
                : Mth.clamp(screenShake.getDuration() / 12.0F, 0.0F, 1.0F);
        float intensity = strength * fadeOut;

        // Adding the partial tick lets the offsets change every rendered frame instead of jumping
        // once per tick.
        double time = player.tickCount + event.getPartialTick();

        // The sine weights in each noise sum to 1.0, so each noise stays between -1 and 1. Each
        // angle therefore moves by at most its MAX constant times intensity, in degrees.
        float pitchNoise =
                (float) (
                        Math.sin(time * 1.75D) * 0.62D
                                + Math.sin(time * 3.85D + 0.7D) * 0.26D
                                + Math.sin(time * 7.10D + 1.9D) * 0.12D
                );

        float yawNoise =
                (float) (
                        Math.sin(time * 1.35D + 1.2D) * 0.58D
                                + Math.sin(time * 4.40D + 2.4D) * 0.29D
                                + Math.sin(time * 6.60D + 0.3D) * 0.13D
                );

        float rollNoise =
                (float) (
                        Math.sin(time * 1.10D + 2.0D) * 0.70D
                                + Math.sin(time * 3.20D + 0.4D) * 0.30D
                );

        event.setPitch(event.getPitch() + pitchNoise * MAX_PITCH_SHAKE * intensity);
        event.setYaw(event.getYaw() + yawNoise * MAX_YAW_SHAKE * intensity);
        event.setRoll(event.getRoll() + rollNoise * MAX_ROLL_SHAKE * intensity);
    }

    /**
     * Matches by registry id and returns the first active instance whose id is se:screen_shake, or
     * null if the player has none.
     */
    private static MobEffectInstance findScreenShakeEffect(LocalPlayer player) {
        for (MobEffectInstance effect : player.getActiveEffectsMap().values()) {
            ResourceLocation effectId =
                    BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value());

            if (SCREEN_SHAKE_EFFECT_ID.equals(effectId)) {
                return effect;
            }
        }

        return null;
    }
}
