/*
 * Draws a blinding white flash over the GUI while the player has the FLASHED effect. It layers a
 * full-screen wash, a centred glow, rays, expanding glare bands, moving speckle and a drifting
 * pulse. Brightness follows the effect's remaining ticks, and motion follows animationTime, a
 * real-time clock that restarts when the effect is reapplied. Every shape is an axis-aligned white
 * fill with a computed alpha, and all variation comes from a deterministic integer hash.
 */
package net.mcreator.se.client.screens;

import java.util.Random;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FlashBangOverlay {

    // Effect duration in ticks: 4 seconds = 80 ticks.
    private static final int EFFECT_DURATION = 80;
    /**
     * Over the last 30 ticks the fade term drops below 1, which adds the extra white wash.
     */
    private static final float FADE_OUT_TICKS = 30.0F;

    private static final int RAY_COUNT = 34;
    private static final int NOISE_COUNT = 75;
    private static final int GLARE_BANDS = 8;

    private static final Random RANDOM = new Random(0L);

    /**
     * Advanced only while the effect is active, so the first delta after a gap can be large. It is
     * capped at 0.1 s below.
     */
    private static long lastFrameTime = System.nanoTime();
    private static float animationTime = 0.0F;
    /**
     * -1 means no effect was seen on the previous frame, which forces the animation to restart.
     */
    private static int previousDuration = -1;

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;

        if (player == null) {
            previousDuration = -1;
            return;
        }

        MobEffectInstance flashed = player.getEffect(SeModMobEffects.FLASHED);

        if (flashed == null) {
            previousDuration = -1;
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        int width = graphics.guiWidth();
        int height = graphics.guiHeight();

        int remaining = flashed.getDuration();

        // Restart the animation whenever the effect is refreshed/reapplied.
        if (previousDuration < 0 || remaining > previousDuration) {
            animationTime = 0.0F;
        }

        previousDuration = remaining;

        long currentTime = System.nanoTime();
        float delta = (currentTime - lastFrameTime) / 1_000_000_000.0F;
        lastFrameTime = currentTime;

        // A long pause or the first frame after a gap advances the animation by at most 0.1 s.
        delta = Math.min(delta, 0.1F);
        animationTime += delta;

        // Example: 80 or more ticks left gives 1, and 40 ticks gives 0.5.
        float intensity = Math.min(1.0F, remaining / (float) EFFECT_DURATION);
        // Example: 15 ticks left gives 0.5, which smoothStep leaves unchanged. 6 ticks gives 0.2,
        // smoothed to 0.104, so the final wash gets (1 − 0.104) × 0.35 ≈ 0.31 alpha.
        float fadeMultiplier = Math.min(1.0F, remaining / FADE_OUT_TICKS);

        fadeMultiplier = smoothStep(fadeMultiplier);

        // Huge white start: not continuous, but blinding.
        float initialFlash = Math.min(1.0F, intensity * 1.8F);
        // Because of the 1.8 factor, the flash stays at full strength until about 44 ticks remain.
        // At 40 ticks it is 0.9, drawn at alpha 0.864.
        drawFullscreen(graphics, width, height, alpha(initialFlash * 0.96F));
        drawCenteredGlow(graphics, width, height, initialFlash);

        // Procedural flash rays and directional glare.
        drawFlashRays(graphics, width, height, intensity);
        drawGlareBands(graphics, width, height, intensity);

        // Cheap pseudo-random static. Not Perlin, not fBm, not Voronoi.
        drawFlashNoise(graphics, width, height, intensity);

        // Secondary pulsing glare makes the flash feel alive.
        drawSecondaryGlare(graphics, width, height, intensity);

        // Extra white wash during the last ticks of the effect.
        if (fadeMultiplier < 1.0F) {
            float fadeAlpha = 1.0F - fadeMultiplier;
            drawFullscreen(graphics, width, height, alpha(fadeAlpha * 0.35F));
        }
    }

    private static void drawFullscreen(GuiGraphics graphics, int width, int height, int color) {
        graphics.fill(0, 0, width, height, color);
    }

    /**
     * Fourteen nested rectangles, widened by the aspect ratio, each add a little alpha, and their
     * overlap makes the centre brightest. Sizes run from 10% to about 75% of the larger dimension.
     * On a 400×300 GUI the first layer has half extents 26×20.
     */
    private static void drawCenteredGlow(GuiGraphics graphics, int width, int height, float intensity) {
        float centerX = width * 0.5F;
        float centerY = height * 0.5F;

        int maxSize = Math.max(width, height);

        for (int i = 0; i < 14; i++) {
            float progress = i / 14.0F;
            float size = maxSize * (0.10F + progress * 0.75F);

            float aspect = width / (float) height;
            int halfWidth = (int) (size * aspect * 0.5F);
            int halfHeight = (int) (size * 0.5F);

            // Positive for every layer while intensity is positive, so the skip triggers only at
            // zero intensity.
            float layerAlpha = intensity * (1.0F - progress) * 0.08F;
            if (layerAlpha <= 0.0F) {
                continue;
            }

            int color = alpha(layerAlpha);
            graphics.fill(
                    (int) centerX - halfWidth,
                    (int) centerY - halfHeight,
                    (int) centerX + halfWidth,
                    (int) centerY + halfHeight,
                    color
            );
        }
    }

    /**
     * Each ray is approximated by the padded bounding box of its segment, since fill draws only
     * rectangles. A ray's seed fixes its angle jitter, length, start distance and thickness. Only
     * the flicker changes, re-hashed about 21 times a second as (int)(animationTime × 21) steps.
     */
    private static void drawFlashRays(GuiGraphics graphics, int width, int height, float intensity) {
        float centerX = width * 0.5F;
        float centerY = height * 0.5F;
        float time = animationTime * 7.0F;

        for (int i = 0; i < RAY_COUNT; i++) {
            float seed = proceduralValue(i * 17 + 91);
            float angle = ((float) i / RAY_COUNT) * (float) (Math.PI * 2.0D) + seed * 0.15F;
            float flicker = 0.55F + 0.45F * proceduralValue(i * 37 + (int) (time * 3.0F));

            float rayLength = Math.max(width, height) * (0.35F + seed * 0.90F);
            float startDistance = 15.0F + seed * 60.0F;

            float endX = centerX + (float) Math.cos(angle) * rayLength;
            float endY = centerY + (float) Math.sin(angle) * rayLength;

            float startX = centerX + (float) Math.cos(angle) * startDistance;
            float startY = centerY + (float) Math.sin(angle) * startDistance;

            float thickness = 2.0F + seed * 8.0F;

            int minX = (int) Math.min(startX, endX);
            int maxX = (int) Math.max(startX, endX);
            int minY = (int) Math.min(startY, endY);
            int maxY = (int) Math.max(startY, endY);

            minX -= (int) thickness;
            maxX += (int) thickness;
            minY -= (int) thickness;
            maxY += (int) thickness;

            float rayAlpha = intensity * flicker * (0.04F + seed * 0.10F);

            graphics.fill(minX, minY, maxX, maxY, alpha(rayAlpha));
        }
    }

    /**
     * Eight rectangles evenly staggered within a cycle of 1/0.65 ≈ 1.54 s. Each grows from 15% to
     * 125% of the larger dimension while its alpha falls with the square of progress, so progress
     * 0.5 gives a quarter strength.
     */
    private static void drawGlareBands(GuiGraphics graphics, int width, int height, float intensity) {
        float centerX = width * 0.5F;
        float centerY = height * 0.5F;
        float cycle = (animationTime * 0.65F) % 1.0F;

        float maxDimension = Math.max(width, height);

        for (int i = 0; i < GLARE_BANDS; i++) {
            float offset = i / (float) GLARE_BANDS;
            float progress = (cycle + offset) % 1.0F;

            float size = maxDimension * (0.15F + progress * 1.10F);
            float alphaMultiplier = 1.0F - progress;
            alphaMultiplier *= alphaMultiplier;

            int halfWidth = (int) (size * ((float) width / height) * 0.5F);
            int halfHeight = (int) (size * 0.5F);

            graphics.fill(
                    (int) centerX - halfWidth,
                    (int) centerY - halfHeight,
                    (int) centerX + halfWidth,
                    (int) centerY + halfHeight,
                    alpha(intensity * alphaMultiplier * 0.025F)
            );
        }
    }

    private static void drawFlashNoise(GuiGraphics graphics, int width, int height, float intensity) {
        // Steps 18 times a second and re-hashes every square's position and size, so the speckle
        // jumps rather than slides. Squares are 3 to 48 units wide.
        int timeSeed = (int) (animationTime * 18.0F);

        for (int i = 0; i < NOISE_COUNT; i++) {
            float randomX = proceduralValue(i * 41 + timeSeed * 13);
            float randomY = proceduralValue(i * 73 + timeSeed * 7);
            float randomSize = proceduralValue(i * 97 + timeSeed * 3);

            int x = (int) (randomX * width);
            int y = (int) (randomY * height);

            int size = 3 + (int) (randomSize * 45.0F);

            float noiseAlpha = intensity * (0.015F + randomSize * 0.045F);

            graphics.fill(
                    x,
                    y,
                    x + size,
                    y + size,
                    alpha(noiseAlpha)
            );
        }
    }

    /**
     * A rectangle two thirds of the screen in each direction. It pulses every 2π/11 ≈ 0.57 s and
     * drifts by up to 3.5% of the width and height.
     */
    private static void drawSecondaryGlare(GuiGraphics graphics, int width, int height, float intensity) {
        float pulse = 0.5F + 0.5F * (float) Math.sin(animationTime * 11.0F);
        float alphaValue = intensity * (0.025F + pulse * 0.035F);

        int offsetX = (int) (Math.sin(animationTime * 1.7F) * width * 0.035F);
        int offsetY = (int) (Math.cos(animationTime * 1.3F) * height * 0.035F);

        graphics.fill(
                width / 2 - width / 3 + offsetX,
                height / 2 - height / 3 + offsetY,
                width / 2 + width / 3 + offsetX,
                height / 2 + height / 3 + offsetY,
                alpha(alphaValue)
        );
    }

    /**
     * Puts the clamped alpha in the top byte of white, so 0.5 becomes 127. Full alpha sets the
     * sign bit, which is the normal ARGB int layout.
     */
    private static int alpha(float alpha) {
        alpha = Math.max(0.0F, Math.min(1.0F, alpha));
        int alphaInt = (int) (alpha * 255.0F);
        return (alphaInt << 24) | 0xFFFFFF;
    }

    /**
     * Clamps to 0 to 1, then applies 3v² − 2v³, which is flat at both ends. 0.5 maps to 0.5.
     */
    private static float smoothStep(float value) {
        value = Math.max(0.0F, Math.min(1.0F, value));
        return value * value * (3.0F - 2.0F * value);
    }

    // Simple integer hash. This is not noise generation, just procedural value generation.
    private static float proceduralValue(int seed) {
        // A given seed always yields the same value, which keeps ray shapes stable between frames.
        // Masking the sign bit and dividing by Integer.MAX_VALUE maps the result into 0 to 1.
        int x = seed;
        x = (x ^ 61) ^ (x >>> 16);
        x += x << 3;
        x ^= x >>> 4;
        x *= 0x27D4EB2D;
        x ^= x >>> 15;

        return (x & 0x7FFFFFFF) / (float) Integer.MAX_VALUE;
    }
}
