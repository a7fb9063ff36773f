/*
 * Applies the same tick-driven toggle as ConfusedShaderManager, but for the se:confusion mob
 * effect and post effect, and it keeps its own shaderActive flag. onClientTick checks the player's
 * effects each tick. Only when presence changes does it call activateShader, which sets the post
 * effect and raises the flag, or clearShader, which clears it and lowers the flag.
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
 * Client-side event handler that manages the application and removal of a full-screen
 * post-processing shader based on the player's active status effects.
 * <p>
 * This class ensures the shader only runs on the client and monitors for the "confusion"
 * mob effect to activate the post-processing effect.
 * </p>
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class ConfusionShaderManager {

    private static final ResourceLocation CONFUSION_EFFECT =
            ResourceLocation.fromNamespaceAndPath("se", "confusion");

    private static final ResourceLocation CONFUSION_POST_EFFECT =
            ResourceLocation.fromNamespaceAndPath("se", "confusion");

    /**
     * True from a successful setPostEffect call until clearShader runs, so only changes of state
     * reach the renderer, not every tick.
     */
    private static boolean shaderActive = false;

    /**
     * Triggered at the end of every client tick to synchronize the shader state
     * with the player's current potion effects.
     *
     * @param event The client tick post-event.
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {

        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;

        // With no player, as after leaving a world, a still-raised flag is cleared so the shader
        // does not stay on screen; otherwise the tick does nothing.
        if (player == null) {
            if (shaderActive) {
                clearShader(minecraft);
            }
            return;
        }

        boolean confused = player.getActiveEffects()
                .stream()
                .anyMatch(effect -> {

                    if (effect == null || effect.getEffect() == null) {
                        return false;
                    }

                    ResourceLocation effectId =
                            BuiltInRegistries.MOB_EFFECT.getKey(
                                    effect.getEffect().value()
                            );

                    // getKey yields the effect's registry id, which is compared with se:confusion;
                    // null entries were already rejected just above.
                    return CONFUSION_EFFECT.equals(effectId);
                });

        if (confused && !shaderActive) {
            activateShader(minecraft);
            return;
        }

        if (!confused && shaderActive) {
            clearShader(minecraft);
        }
    }

    private static void activateShader(Minecraft minecraft) {

        GameRenderer gameRenderer = minecraft.gameRenderer;

        if (gameRenderer == null) {
            // Leaving the flag false here means the next tick retries the activation.
            return;
        }

        gameRenderer.setPostEffect(CONFUSION_POST_EFFECT);

        shaderActive = true;
    }

    private static void clearShader(Minecraft minecraft) {

        GameRenderer gameRenderer = minecraft.gameRenderer;

        if (gameRenderer != null) {
            gameRenderer.clearPostEffect();
        }

        shaderActive = false;
    }
}
