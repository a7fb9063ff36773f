/*
 * Draws a circular heat gauge near the bottom-left of the HUD after the vanilla GUI has rendered.
 * It shows only for a non-spectator player in a below_zero dimension while the HUD is visible.
 * onRenderGui turns the current and maximum heat from ColdManagerProcedure into a 0..1 fraction
 * and passes both to renderHeatCircle. That method paints a dark disc, a 48-dot ring lit in
 * proportion to the fraction, and the heat value. Nothing is kept between frames, and layout and
 * colours come only from the constants.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.procedures.ColdManagerProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class ColdOverlayOverlay {

    private ColdOverlayOverlay() {
    }

    // AJUSTA ESTE PANEL

    // Posición horizontal del centro (en píxeles desde la izquierda)
    private static final int CENTER_X = 88;

    // Altura desde el fondo de la pantalla
    private static final int BOTTOM_MARGIN = 58;

    // Tamaño general del círculo
    private static final int CIRCLE_RADIUS = 10;

    // Tamaño del centro oscuro interno
    private static final int CENTER_RADIUS = 7;

    // Cantidad de puntos/segmentos del anillo
    private static final int RING_SEGMENTS = 48;

    // Colores principales
    private static final int BACKGROUND_COLOR = 0xB00A2028;   // fondo oscuro
    private static final int EMPTY_RING_COLOR = 0x9A493018;   // parte vacía del anillo
    private static final int FULL_RING_COLOR  = 0xFFFF8A3D;   // naranja lleno
    private static final int MEDIUM_RING_COLOR = 0xFFFFCB4A;  // amarillo
    private static final int LOW_RING_COLOR = 0xFF42DFFF;     // celeste

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();

        Player player = minecraft.player;

        if (player == null) return;
        if (minecraft.options.hideGui) return;

        // No mostrarlo en espectador
        if (player.isSpectator()) return;

        // Mostrarlo SOLO en below zero

        String dimension = player.level().dimension().location().getPath();

        // Only the path of the dimension id is compared, so a below_zero dimension in any
        // namespace passes this check.
        if (!dimension.equals("below_zero")) {
            return;
        }

        // Leer frío desde tu variable
        // Aquí usamos tu manager de frío
        double heat = ColdManagerProcedure.getClientHeat();
        double maxHeat = ColdManagerProcedure.getMaxHeat();

        float percent = (float) (heat / maxHeat);

        // Heat above the maximum shows a full ring and negative heat shows an empty one, while the
        // printed number still shows the raw heat.
        percent = Mth.clamp(percent, 0.0f, 1.0f);

        // Posición EXACTA del círculo
        GuiGraphics guiGraphics = event.getGuiGraphics();

        int screenHeight = guiGraphics.guiHeight();

        int centerX = CENTER_X;
        // Y is measured up from the bottom of the scaled GUI, so on a GUI 240 high the centre sits
        // at y 182, while X stays fixed from the left edge.
        int centerY = screenHeight - BOTTOM_MARGIN;

        renderHeatCircle(
                guiGraphics,
                minecraft,
                centerX,
                centerY,
                heat,
                percent
        );
    }

    private static void renderHeatCircle(
            GuiGraphics guiGraphics,
            Minecraft minecraft,
            int centerX,
            int centerY,
            double heat,
            float percent
    ) {

        // Fondo oscuro del centro

        drawFilledCircle(
                guiGraphics,
                centerX,
                centerY,
                CENTER_RADIUS,
                BACKGROUND_COLOR
        );

        // Anillo segmentado

        int fullSegments = Mth.clamp(
                (int) Math.ceil(percent * RING_SEGMENTS),
                0,
                RING_SEGMENTS
        );

        int ringColor = getRingColor(percent);

        // Dots whose index is below fullSegments (percent × 48 rounded up) take the ring colour,
        // so any positive fraction lights at least one dot: 0.01 × 48 = 0.48 becomes 1, and 0.5
        // lights exactly 24.
        for (int i = 0; i < RING_SEGMENTS; i++) {

            double angle =
                    Math.PI * 2.0D * i / RING_SEGMENTS;

            // Index 0 lands straight above the centre (sin 0 = 0, cos 0 = 1, so y = centerY − 10),
            // and because screen y grows downward, rising indices walk clockwise: i = 12 gives
            // angle π/2 and a dot at centerX + 10, centerY.
            int x = centerX + (int) Math.round(Math.sin(angle) * CIRCLE_RADIUS);
            int y = centerY - (int) Math.round(Math.cos(angle) * CIRCLE_RADIUS);

            // Sombra del circulito
            guiGraphics.fill(
                    x - 2,
                    y - 2,
                    x + 3,
                    y + 3,
                    0xA0000000
            );

            // Parte iluminada o vacía
            int segmentColor =
                    i < fullSegments
                            ? ringColor
                            : EMPTY_RING_COLOR;

            // Fill's right and bottom edges are exclusive, so this paints a 3×3 dot centred on (x,
            // y) over the 5×5 shadow drawn just before it.
            guiGraphics.fill(
                    x - 1,
                    y - 1,
                    x + 2,
                    y + 2,
                    segmentColor
            );
        }

        // TEXTO

        String temperatureText =
                Integer.toString((int) Math.ceil(heat));

        // The number is the heat rounded up, so 12.3 prints as 13, and it sits above the degree
        // sign drawn at centerY + 5.
        guiGraphics.drawCenteredString(
                minecraft.font,
                temperatureText,
                centerX,
                centerY - 4,
                0xFFFFFFFF
        );

        guiGraphics.drawCenteredString(
                minecraft.font,
                "°",
                centerX,
                centerY + 5,
                0xFFFFB45C
        );
    }

    /**
     * The thresholds are inclusive: exactly 0.20 still uses LOW_RING_COLOR and exactly 0.45 uses
     * MEDIUM_RING_COLOR, while anything above 0.45 is FULL_RING_COLOR.
     */
    private static int getRingColor(float percent) {

        if (percent <= 0.20f) {
            return LOW_RING_COLOR;
        }

        if (percent <= 0.45f) {
            return MEDIUM_RING_COLOR;
        }

        return FULL_RING_COLOR;
    }

    private static void drawFilledCircle(
            GuiGraphics guiGraphics,
            int centerX,
            int centerY,
            int radius,
            int color
    ) {

        for (int y = -radius; y <= radius; y++) {

            // Each row's half-width is the integer square root of radius² − y², so with radius 7
            // the middle row spans 15 pixels and the top and bottom rows shrink to a single pixel.
            int width =
                    (int) Math.sqrt(
                            radius * radius - y * y
                    );

            guiGraphics.fill(
                    centerX - width,
                    centerY + y,
                    centerX + width + 1,
                    centerY + y + 1,
                    color
            );
        }
    }

}
