/*
 * Toggles a full-screen post effect on the client so that it shows exactly while the local player
 * carries the se:confused mob effect. Each end-of-tick call compares the result of the effect
 * check with the static shaderActive flag. It calls activateShader or clearShader only when the
 * two differ, or when the renderer no longer holds the effect while the flag is set, so the
 * renderer is not told to set or clear the shader every tick. The flag is the
 * only state kept between ticks, and only these three methods touch it.
 */
package net.mcreator.se.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Manages client-side shader activation for the "confused" MobEffect.
 * <p>
 * This class monitors the player's active effects on every client tick.
 * It automatically toggles the post-processing shader
 * based on the presence of the "confused" effect.
 * <p>
 * @implNote Annotated with {@code @EventBusSubscriber(value = Dist.CLIENT)} 
 * to ensure it only runs on the physical client and is never present on dedicated servers.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class ConfusedShaderManager {

    /**
     * The ID of the custom mob effect to monitor.
     */
    private static final ResourceLocation CONFUSED_EFFECT =
            ResourceLocation.fromNamespaceAndPath("se", "confused");

    /**
     * The ID of the post-processing effect to apply.
     */
    private static final ResourceLocation CONFUSED_POST_EFFECT =
            ResourceLocation.fromNamespaceAndPath("se", "confused");

    /**
     * State tracker to prevent redundant shader applications or resets.
     */
    private static boolean shaderActive = false;

    /**
     * Executed at the end of every client tick.
     *
     * @param event The client tick event fired by NeoForge.
     * @implNote Handles null checks for {@code Minecraft.player}. If the player 
     * is null (e.g., in the main menu) during an active shader state, 
     * it ensures the shader is cleared to prevent visual persistence.
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {

        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;

        /* Safety check for when the player exits a world */
        if (player == null) {
            if (shaderActive) {
                clearShader(minecraft);
            }
            return;
        }

        /* Check if the player currently has the 'confused' effect active */
        boolean confused = player.getActiveEffects()
                .stream()
                .anyMatch(effect -> {

                    // Entries or effect holders that are null count as not matching instead of
                    // failing the whole stream.
                    if (effect == null || effect.getEffect() == null) {
                        return false;
                    }

                    // The effect is matched by its registry id, so the check needs no reference to
                    // the registered effect object itself.
                    ResourceLocation effectId =
                            BuiltInRegistries.MOB_EFFECT.getKey(
                                    effect.getEffect().value()
                            );

                    return CONFUSED_EFFECT.equals(effectId);
                });

        /* Shader state machine: Transition between active/inactive states */
        if (confused && (!shaderActive || (minecraft.gameRenderer != null
                && !CONFUSED_POST_EFFECT.equals(minecraft.gameRenderer.currentPostEffect())))) {
            activateShader(minecraft);
            // Returning here only skips the clear branch, which cannot apply once confused is
            // true.
            return;
        }

        if (!confused && shaderActive) {
            clearShader(minecraft);
        }
    }

    /**
     * Sets the specified post-processing effect on the game renderer.
     *
     * @param minecraft The Minecraft client instance.
     */
    private static void activateShader(Minecraft minecraft) {

        GameRenderer gameRenderer = minecraft.gameRenderer;

        // With no renderer the flag stays false, so the next tick with the effect present tries
        // the activation again.
        if (gameRenderer == null) {
            return;
        }

        gameRenderer.setPostEffect(CONFUSED_POST_EFFECT);

        // The flag is raised only after setPostEffect was called, keeping it in step with what the
        // renderer was actually asked to do.
        shaderActive = true;
    }

    /**
     * Removes any active post-processing effects from the renderer.
     *
     * @param minecraft The Minecraft client instance.
     */
    private static void clearShader(Minecraft minecraft) {

        GameRenderer gameRenderer = minecraft.gameRenderer;

        if (gameRenderer != null) {
            gameRenderer.clearPostEffect();
        }

        // The flag is reset even when no renderer exists, so a later tick with the effect present
        // will call activateShader again.
        shaderActive = false;
    }
}
