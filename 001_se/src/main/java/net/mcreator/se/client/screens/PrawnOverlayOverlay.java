/*
 * Draws a flight HUD on the client before the vanilla GUI each frame, but only while the local
 * player is riding a PrawnSuitEntity. Everything is read from the suit and the player's level at
 * render time and nothing is kept between frames, so the display follows the entity with no setup
 * or teardown. A centred readout at the top shows depth below sea level. A framed panel in the
 * bottom-left, outlined by drawBorder, shows hull integrity and battery charge as text plus
 * 134-pixel bars.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.entity.PrawnSuitEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PrawnOverlayOverlay {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;

        if (player == null)
            return;

        Entity vehicle = player.getVehicle();

        // The pattern match rejects both other vehicles and a null vehicle, so a player on foot
        // never sees the HUD.
        if (!(vehicle instanceof PrawnSuitEntity prawn))
            return;

        GuiGraphics guiGraphics = event.getGuiGraphics();

        int width = guiGraphics.guiWidth();
        int height = guiGraphics.guiHeight();

        double seaLevel = player.level().getSeaLevel();
        // Positive below sea level and negative above it; with sea level 63 and the suit at Y
        // 40.02 the depth is 22.98.
        double depth = seaLevel - prawn.getY();

        String depthText;

        // Whole metres when the depth is close enough to an integer
        if (Math.abs(depth - Math.round(depth)) < 0.05) {
            // Tracing 22.98: it rounds to 23 and the gap of 0.02 is under 0.05, so the text reads
            // "DEPTH  23m"; a depth of 22.5 takes the else branch and gives "DEPTH  22.5m".
            depthText = String.format("DEPTH  %dm", (int) Math.round(depth));
        } else {
            depthText = String.format("DEPTH  %.1fm", depth);
        }

        int depthWidth = minecraft.font.width(Component.literal(depthText));
        // Centres the text horizontally; the background below extends 10 pixels beyond it on each
        // side.
        int depthX = (width - depthWidth) / 2;
        int depthY = 12;

        guiGraphics.fill(
                depthX - 10,
                depthY - 4,
                depthX + depthWidth + 10,
                depthY + 14,
                0x80102025
        );

        // A one-pixel strip on the last row of the background (depthY+13 to depthY+14) that acts
        // as an underline.
        guiGraphics.fill(
                depthX - 10,
                depthY + 13,
                depthX + depthWidth + 10,
                depthY + 14,
                0xFF43D9FF
        );

        guiGraphics.drawString(
                minecraft.font,
                Component.literal(depthText),
                depthX,
                depthY,
                0xFFB8F4FF,
                false
        );

        int hudX = 12;
        // The 60-pixel panel ends 12 pixels above the bottom edge, matching the 12-pixel left
        // margin.
        int hudY = height - 72;
        int hudWidth = 150;
        int hudHeight = 60;

        guiGraphics.fill(
                hudX,
                hudY,
                hudX + hudWidth,
                hudY + hudHeight,
                0xB0101D22
        );

        drawBorder(
                guiGraphics,
                hudX,
                hudY,
                hudWidth,
                hudHeight,
                0xFF2E8D9D
        );

        float health = prawn.getHealth();
        float maxHealth = prawn.getMaxHealth();

        // Guards against dividing by zero when max health is zero, which shows an empty hull.
        float healthPercent = maxHealth > 0.0F
                ? health / maxHealth
                : 0.0F;

        // Clamping keeps both the percentage and the bar inside 0 to 100 and the track; 15 of 20
        // health gives 0.75, shown as 75%, and a 101-pixel fill after rounding 100.5.
        healthPercent = Math.max(0.0F, Math.min(1.0F, healthPercent));

        int healthPercentInt = Math.round(healthPercent * 100.0F);

        guiGraphics.drawString(
                minecraft.font,
                Component.literal("HULL"),
                hudX + 8,
                hudY + 7,
                0xFF7DC9D6,
                false
        );

        // The value sits in a fixed column at hudX+112 rather than being placed by measuring its
        // width.
        guiGraphics.drawString(
                minecraft.font,
                Component.literal(healthPercentInt + "%"),
                hudX + 112,
                hudY + 7,
                0xFFB8F4FF,
                false
        );

        // Dark track from hudX+8 to hudX+142, 134 pixels wide, which the coloured fill below
        // covers from the left.
        guiGraphics.fill(
                hudX + 8,
                hudY + 19,
                hudX + 142,
                hudY + 24,
                0xFF17272C
        );

        int healthWidth = Math.round(134.0F * healthPercent);

        // Skipped when the width rounds to zero, so an empty hull leaves only the dark track.
        if (healthWidth > 0) {
            guiGraphics.fill(
                    hudX + 8,
                    hudY + 19,
                    hudX + 8 + healthWidth,
                    hudY + 24,
                    0xFF43D9FF
            );
        }

        int batteryCharge = prawn.getBatteryCharge();

        String batteryText;

        // A negative charge means no battery is present
        if (batteryCharge < 0) {
            batteryText = "NO POWER";
        } else {
            batteryText = batteryCharge + "%";
        }

        guiGraphics.drawString(
                minecraft.font,
                Component.literal("POWER"),
                hudX + 8,
                hudY + 33,
                0xFF7DC9D6,
                false
        );

        guiGraphics.drawString(
                minecraft.font,
                Component.literal(batteryText),
                hudX + 112,
                hudY + 33,
                0xFFB8F4FF,
                false
        );

        guiGraphics.fill(
                hudX + 8,
                hudY + 45,
                hudX + 142,
                hudY + 50,
                0xFF17272C
        );

        // Without a battery the track stays empty instead of showing a bar.
        if (batteryCharge >= 0) {
            // Charge is taken as a percentage; a charge of 50 gives round(67.0) = 67 filled
            // pixels.
            int batteryWidth = Math.round(134.0F * (batteryCharge / 100.0F));

            if (batteryWidth > 0) {
                guiGraphics.fill(
                        hudX + 8,
                        hudY + 45,
                        hudX + 8 + batteryWidth,
                        hudY + 50,
                        0xFF43D9FF
                );
            }
        }
    }

    /**
     * Outlines a rectangle with four one-pixel fills along its top, bottom, left and right edges;
     * the corner pixels are drawn twice.
     */
    private static void drawBorder(
            GuiGraphics guiGraphics,
            int x,
            int y,
            int width,
            int height,
            int color
    ) {
        guiGraphics.fill(x, y, x + width, y + 1, color);
        guiGraphics.fill(x, y + height - 1, x + width, y + height, color);
        guiGraphics.fill(x, y, x + 1, y + height, color);
        guiGraphics.fill(x + width - 1, y, x + width, y + height, color);
    }
}
