/*
 * Extra air reserve granted by equipment is drawn as a segmented ring near the bottom-left corner,
 * with the seconds left inside it and the full capacity in seconds underneath.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.equipment.ExtraEquipmentBonuses;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Shows the extra air reserve from equipment as a radial timer.
 */
@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class O2TankOverlay {
    private static final int LEFT_MARGIN = 42;
    private static final int BOTTOM_MARGIN = 58;

    private static final int CIRCLE_RADIUS = 20;
    private static final int CENTER_RADIUS = 14;
    private static final int RING_SEGMENTS = 72;

    private static final int BACKGROUND_COLOR = 0xB00A2028;
    private static final int EMPTY_RING_COLOR = 0x9A183D49;
    private static final int FULL_RING_COLOR = 0xFF42DFFF;
    private static final int MEDIUM_RING_COLOR = 0xFFFFCB4A;
    private static final int LOW_RING_COLOR = 0xFFFF554D;

    private O2TankOverlay() {
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;
        if (player == null)
            return;
        if (minecraft.options.hideGui)
            return;
        if (player.isSpectator())
            return;

        // The overlay appears only while this returns a positive amount.
        int maximumReserve = ExtraEquipmentBonuses.getExtraAir(player);
        if (maximumReserve <= 0)
            return;

        int normalPlayerAir = player.getMaxAirSupply();
        int reserveAir;

        // Out of water the ring always shows full. Underwater, only the part of the air supply
        // above the normal maximum counts. Example: with a normal maximum of 300, an air supply of
        // 500 and a reserve maximum of 400, the reserve is 200 and the ring shows 50%.
        if (!player.isUnderWater()) {
            reserveAir = maximumReserve;
        } else {
            reserveAir = Mth.clamp(player.getAirSupply() - normalPlayerAir, 0, maximumReserve);
        }

        float percentage = (float) reserveAir / (float) maximumReserve;
        GuiGraphics graphics = event.getGuiGraphics();
        int centerX = LEFT_MARGIN;
        int centerY = graphics.guiHeight() - BOTTOM_MARGIN;

        renderOxygenCircle(graphics, minecraft, centerX, centerY, reserveAir, maximumReserve, percentage);
    }

    private static void renderOxygenCircle(GuiGraphics graphics, Minecraft minecraft, int centerX, int centerY,
            int reserveAir, int maximumReserve, float percentage) {
        drawFilledCircle(graphics, centerX, centerY, CENTER_RADIUS, BACKGROUND_COLOR);

        // Rounding up means any positive reserve lights at least one segment, and 50% lights 36 of
        // 72.
        int activeSegments = Mth.clamp((int) Math.ceil(percentage * RING_SEGMENTS), 0, RING_SEGMENTS);
        int activeColor = getRingColor(percentage);

        for (int segment = 0; segment < RING_SEGMENTS; segment++) {
            // Segment 0 sits at the top. Because x uses sine and y subtracts cosine, rising angles
            // go clockwise, so the ring fills clockwise from the top.
            double angle = (Math.PI * 2.0D * segment) / RING_SEGMENTS;
            int segmentX = centerX + (int) Math.round(Math.sin(angle) * CIRCLE_RADIUS);
            int segmentY = centerY - (int) Math.round(Math.cos(angle) * CIRCLE_RADIUS);

            // Each 3x3 coloured dot sits on a 5x5 dark backing.
            graphics.fill(segmentX - 2, segmentY - 2, segmentX + 3, segmentY + 3, 0xA0000000);

            int color = segment < activeSegments ? activeColor : EMPTY_RING_COLOR;
            graphics.fill(segmentX - 1, segmentY - 1, segmentX + 2, segmentY + 2, color);
        }

        // Air is counted in ticks at 20 per second, rounded up, so 21 ticks show as 2.
        int secondsRemaining = (int) Math.ceil(reserveAir / 20.0D);
        graphics.drawCenteredString(minecraft.font, Integer.toString(secondsRemaining), centerX, centerY - 7, 0xFFFFFFFF);
        graphics.drawCenteredString(minecraft.font, "O2", centerX, centerY + 4, 0xFF8DEBFF);

        // Integer division truncates, so 310 ticks show as "15s".
        String maximumText = maximumReserve / 20 + "s";
        graphics.drawCenteredString(minecraft.font, maximumText, centerX, centerY + CIRCLE_RADIUS + 5, 0xFFC5EAF2);
    }

    /**
     * At or below 20% the ring uses the low colour, at or below 45% the medium colour, and above
     * that the full colour.
     */
    private static int getRingColor(float percentage) {
        if (percentage <= 0.20F) {
            return LOW_RING_COLOR;
        }

        if (percentage <= 0.45F) {
            return MEDIUM_RING_COLOR;
        }

        return FULL_RING_COLOR;
    }

    private static void drawFilledCircle(GuiGraphics graphics, int centerX, int centerY, int radius, int color) {
        for (int y = -radius; y <= radius; y++) {
            // Fills row by row using the circle's half-width at each y. The +1 on the right edge
            // is there because fill excludes its right bound.
            int halfWidth = (int) Math.sqrt(radius * radius - y * y);
            graphics.fill(centerX - halfWidth, centerY + y, centerX + halfWidth + 1, centerY + y + 1, color);
        }
    }
}
