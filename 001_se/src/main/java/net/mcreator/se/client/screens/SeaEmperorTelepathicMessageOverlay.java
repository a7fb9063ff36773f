/*
 * Fades a full-screen telepathic message image in and out on the client, driven by whether
 * HasMessageProcedure.execute reports a message for the local player. Static fields carry state
 * from frame to frame: lastTime gives a wall-clock frame delta, overlayAlpha eases toward 0 or 1,
 * and animationTime drives the image pulse and the timed reveal of POINTS. animationTime is reset
 * each time the trigger switches on. renderTelepathicPoints scales each point from texture space
 * to the GUI and passes it to drawTelepathicPoint, which layers rectangles coloured with argb.
 * Nothing is drawn once the overlay has fully faded.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.procedures.HasMessageProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SeaEmperorTelepathicMessageOverlay {
    private static final ResourceLocation BACKGROUND = ResourceLocation.parse("se:textures/screens/seaempmessage.png");

    /**
     * Alpha change per second; starting from 0, a full fade-in takes 1 / 2.2, about 0.45 seconds.
     */
    private static final float FADE_SPEED = 2.20F;
    /**
     * The background image alpha pulses between these two bounds before it is multiplied by
     * overlayAlpha.
     */
    private static final float MIN_IMAGE_ALPHA = 0.38F;
    private static final float MAX_IMAGE_ALPHA = 0.72F;

    private static final float POINT_FADE_TIME = 0.45F;
    private static final float POINT_STAGGER = 0.055F;

    private static float overlayAlpha = 0.0F;
    /**
     * Seconds since the current message began, advanced only while the overlay is visible.
     */
    private static float animationTime = 0.0F;

    private static boolean wasTriggered = false;

    /**
     * Nanosecond timestamp of the previous handled frame, used to turn frame timing into seconds.
     */
    private static long lastTime = System.nanoTime();

    // Positions and sizes are in the 1536x1024 texture space
    private static final TelepathicPoint[] POINTS = new TelepathicPoint[]{
            new TelepathicPoint(500, 42, 22, 0.000F),
            new TelepathicPoint(420, 58, 12, 0.080F),
            new TelepathicPoint(653, 66, 52, 0.160F),
            new TelepathicPoint(905, 92, 22, 0.240F),
            new TelepathicPoint(1033, 140, 46, 0.320F),
            new TelepathicPoint(1291, 128, 22, 0.400F),
            new TelepathicPoint(1355, 95, 12, 0.480F),
            new TelepathicPoint(1430, 135, 14, 0.560F),

            new TelepathicPoint(364, 108, 20, 0.640F),
            new TelepathicPoint(203, 150, 25, 0.720F),
            new TelepathicPoint(288, 258, 16, 0.800F),
            new TelepathicPoint(151, 333, 27, 0.880F),
            new TelepathicPoint(72, 460, 21, 0.960F),
            new TelepathicPoint(126, 844, 15, 1.040F),

            new TelepathicPoint(599, 213, 20, 1.120F),
            new TelepathicPoint(671, 237, 20, 1.200F),
            new TelepathicPoint(632, 283, 25, 1.280F),
            new TelepathicPoint(770, 129, 12, 1.360F),
            new TelepathicPoint(794, 109, 15, 1.440F),
            new TelepathicPoint(1157, 218, 27, 1.520F),
            new TelepathicPoint(1131, 291, 22, 1.600F),
            new TelepathicPoint(1315, 264, 13, 1.680F),
            new TelepathicPoint(1375, 220, 11, 1.760F),
            new TelepathicPoint(1455, 542, 17, 1.840F),

            new TelepathicPoint(333, 400, 20, 1.920F),
            new TelepathicPoint(456, 385, 15, 2.000F),
            new TelepathicPoint(557, 410, 25, 2.080F),
            new TelepathicPoint(373, 607, 17, 2.160F),
            new TelepathicPoint(1306, 463, 26, 2.240F),
            new TelepathicPoint(1127, 553, 34, 2.320F),
            new TelepathicPoint(1110, 494, 18, 2.400F),
            new TelepathicPoint(1354, 682, 20, 2.480F),
            new TelepathicPoint(1357, 730, 11, 2.560F),
            new TelepathicPoint(286, 752, 30, 2.640F),
            new TelepathicPoint(276, 799, 28, 2.720F),
            new TelepathicPoint(352, 898, 25, 2.800F),
            new TelepathicPoint(464, 824, 25, 2.880F),
            new TelepathicPoint(509, 831, 30, 2.960F),
            new TelepathicPoint(630, 488, 22, 3.040F),
            new TelepathicPoint(862, 863, 30, 3.120F),
            new TelepathicPoint(773, 963, 16, 3.200F),
            new TelepathicPoint(965, 939, 18, 3.280F),
            new TelepathicPoint(1028, 832, 30, 3.360F),
            new TelepathicPoint(1178, 889, 21, 3.440F),
            new TelepathicPoint(1170, 920, 22, 3.520F),
            new TelepathicPoint(1310, 935, 19, 3.600F),
            new TelepathicPoint(1436, 816, 18, 3.680F)
    };

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;

        if (player == null)
            return;

        long currentTime = System.nanoTime();

        // Converts nanoseconds to seconds; at 60 frames per second this is about 0.0167.
        float deltaTime = (currentTime - lastTime) / 1_000_000_000.0F;

        lastTime = currentTime;

        // Capping at 0.1 seconds stops a long gap from jumping the fade or animation forward in
        // one step, for example after a pause or after frames skipped while the player was null. A
        // negative delta is zeroed below.
        if (deltaTime > 0.10F)
            deltaTime = 0.10F;

        if (deltaTime < 0.0F)
            deltaTime = 0.0F;

        boolean triggered = HasMessageProcedure.execute(player);

        // Restarting on the rising edge replays the point reveal from the first point each time a
        // new message starts.
        if (triggered && !wasTriggered)
            animationTime = 0.0F;

        wasTriggered = triggered;

        float targetAlpha = triggered ? 1.0F : 0.0F;

        // Moves toward the target by at most FADE_SPEED*deltaTime and snaps onto it to avoid
        // overshooting; at 60 fps each frame adds about 0.037.
        if (overlayAlpha < targetAlpha) {
            overlayAlpha += FADE_SPEED * deltaTime;

            if (overlayAlpha > targetAlpha)
                overlayAlpha = targetAlpha;
        } else if (overlayAlpha > targetAlpha) {
            overlayAlpha -= FADE_SPEED * deltaTime;

            if (overlayAlpha < targetAlpha)
                overlayAlpha = targetAlpha;
        }

        // Returning here also freezes animationTime, so a hidden overlay does no timing work.
        if (overlayAlpha <= 0.001F)
            return;

        animationTime += deltaTime;

        int w = event.getGuiGraphics().guiWidth();
        int h = event.getGuiGraphics().guiHeight();

        // Maps the sine from -1..1 into 0..1, with a period of 2π/1.7, about 3.7 seconds.
        float pulse = (float) ((Math.sin(animationTime * 1.70F) + 1.0) * 0.5);
        // A pulse of 0.5 gives 0.38 + 0.34 × 0.5 = 0.55, which is then halved if overlayAlpha is
        // 0.5.
        float imageAlpha = MIN_IMAGE_ALPHA + (MAX_IMAGE_ALPHA - MIN_IMAGE_ALPHA) * pulse;

        imageAlpha *= overlayAlpha;

        int imageColor = alphaColor(imageAlpha);

        // Passes the GUI size as both the drawn size and the texture size, so the whole image is
        // stretched over the screen, tinted white, with only the alpha of imageColor changing.
        event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, 0, 0, 0.0F, 0.0F, w, h, w, h, imageColor);

        renderTelepathicPoints(event, w, h);
    }

    private static void renderTelepathicPoints(RenderGuiEvent.Pre event, int width, int height) {
        // GUI-to-texture scale; a 480x270 GUI gives 0.3125 across and about 0.264 down.
        float scaleX = width / 1536.0F;
        float scaleY = height / 1024.0F;

        // Sizes use the mean of both scales so the points stay square when the screen's aspect
        // ratio differs from the texture's 3:2.
        float pointScale = (scaleX + scaleY) * 0.5F;

        for (int i = 0; i < POINTS.length; i++) {
            TelepathicPoint point = POINTS[i];

            // Negative before the point's delay, so reveal clamps to 0 and the point is skipped.
            // With delay 0.16 at animationTime 0.385 the ratio is 0.5, and smoothStep keeps it at
            // 0.5.
            float revealTime = animationTime - point.delay;
            float reveal = clamp(revealTime / POINT_FADE_TIME, 0.0F, 1.0F);

            reveal = smoothStep(reveal);

            // Offsetting each index by 0.73 radians keeps the points from drifting in unison; the
            // drift is at most 2.2 and 2.0 texture pixels, scaled to the GUI.
            float phase = animationTime * 1.35F + i * 0.73F;

            float floatX = (float) Math.sin(phase) * 2.2F * scaleX;
            float floatY = (float) Math.cos(phase * 0.83F) * 2.0F * scaleY;

            int x = Math.round(point.x * scaleX + floatX);
            int y = Math.round(point.y * scaleY + floatY);

            float pulse = (float) ((Math.sin(animationTime * 2.00F + i * 0.55F) + 1.0) * 0.5);
            // The size breathes between 0.90 and 1.05 of its scaled value.
            float sizeMultiplier = 0.90F + pulse * 0.15F;

            float pointSize = point.size * pointScale * sizeMultiplier;
            // Points never exceed 0.72 alpha and fade out together with the overlay.
            float pointAlpha = overlayAlpha * reveal * 0.72F;

            if (pointAlpha <= 0.001F)
                continue;

            drawTelepathicPoint(event, x, y, pointSize, pointAlpha);
        }
    }

    /**
     * Draws an outer glow, then a brighter core, then a near-white centre, so each later fill sits
     * on top of the earlier ones.
     */
    private static void drawTelepathicPoint(RenderGuiEvent.Pre event, int centerX, int centerY, float size, float alpha) {
        float radius = size * 0.50F;

        float outerAlpha = alpha * 0.34F;
        int outerColor = argb(outerAlpha, 0.48F, 0.54F, 0.60F);

        // At least 2 so that the integer halves and three-quarters below stay nonzero; for r = 5
        // they are 2 and 3.
        int r = Math.max(2, Math.round(radius));

        // Three overlapping rectangles approximate a round glow
        fillRect(event, centerX - r / 2, centerY - r, centerX + r / 2, centerY + r, outerColor);
        fillRect(event, centerX - r * 3 / 4, centerY - r * 3 / 4, centerX + r * 3 / 4, centerY + r * 3 / 4, outerColor);
        fillRect(event, centerX - r, centerY - r / 2, centerX + r, centerY + r / 2, outerColor);

        float innerSize = size * 0.34F;
        // The core is about a third of the point's size, again at least 2 pixels.
        int inner = Math.max(2, Math.round(innerSize));

        int innerColor = argb(alpha * 0.92F, 0.88F, 0.91F, 0.94F);

        fillRect(event, centerX - inner / 2, centerY - inner / 2, centerX + inner / 2, centerY + inner / 2, innerColor);

        int centerSize = Math.max(1, Math.round(inner * 0.55F));

        int centerColor = argb(alpha, 0.98F, 0.99F, 1.00F);

        fillRect(event, centerX - centerSize / 2, centerY - centerSize / 2, centerX - centerSize / 2 + centerSize, centerY - centerSize / 2 + centerSize, centerColor);
    }

    private static void fillRect(RenderGuiEvent.Pre event, int x1, int y1, int x2, int y2, int color) {
        event.getGuiGraphics().fill(x1, y1, x2, y2, color);
    }

    /**
     * Packs alpha into the top byte over white RGB; 0.5 becomes round(127.5) = 128.
     */
    private static int alphaColor(float alpha) {
        int a = Math.round(clamp(alpha, 0.0F, 1.0F) * 255.0F);
        return (a << 24) | 0x00FFFFFF;
    }

    /**
     * Clamps each channel to 0..1, scales it to 0..255 and packs the channels as ARGB bytes.
     */
    private static int argb(float alpha, float red, float green, float blue) {
        int a = Math.round(clamp(alpha, 0.0F, 1.0F) * 255.0F);
        int r = Math.round(clamp(red, 0.0F, 1.0F) * 255.0F);
        int g = Math.round(clamp(green, 0.0F, 1.0F) * 255.0F);
        int b = Math.round(clamp(blue, 0.0F, 1.0F) * 255.0F);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Smooths with 3v² − 2v³, which has zero slope at both ends; 0.25 maps to 0.15625.
     */
    private static float smoothStep(float value) {
        value = clamp(value, 0.0F, 1.0F);

        return value * value * (3.0F - 2.0F * value);
    }

    /**
     * Immutable entry. Its x, y and size are in texture space, and its delay is the animationTime
     * in seconds at which its fade-in begins.
     */
    private static class TelepathicPoint {
        final float x;
        final float y;
        final float size;
        final float delay;

        TelepathicPoint(float x, float y, float size, float delay) {
            this.x = x;
            this.y = y;
            this.size = size;
            this.delay = delay;
        }
    }
}
