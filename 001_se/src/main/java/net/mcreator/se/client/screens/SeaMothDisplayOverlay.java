/*
 * Client HUD drawn before the vanilla GUI while the local player rides a SeaMothEntity, laid out
 * like the Prawn suit display in this package. Each frame it reads depth from the sea level and
 * the moth's Y, hull from health over max health, and power from getBatteryCharge. It draws a
 * centred depth label at the top and a bordered panel in the bottom-left with two 134-pixel bars.
 * No state is kept between frames.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.entity.SeaMothEntity;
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
public class SeaMothDisplayOverlay {
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;

        if (player == null)
            return;

        Entity vehicle = player.getVehicle();

        // Any other vehicle, or none, ends the handler before anything is drawn.
        if (!(vehicle instanceof SeaMothEntity seaMoth))
            return;

        GuiGraphics guiGraphics = event.getGuiGraphics();

        int width = guiGraphics.guiWidth();
        int height = guiGraphics.guiHeight();

        double seaLevel = player.level().getSeaLevel();
        // Positive below sea level and negative above it; sea level 63 and Y 50.5 give 12.5, shown
        // as "DEPTH  12.5m".
        double depth = seaLevel - seaMoth.getY();

        String depthText;

        // Whole metres when the depth is close enough to an integer
        if (Math.abs(depth - Math.round(depth)) < 0.05) {
            depthText = String.format("DEPTH  %dm", (int) Math.round(depth));
        } else {
            depthText = String.format("DEPTH  %.1fm", depth);
        }

        int depthWidth = minecraft.font.width(Component.literal(depthText));
        // Centres the label; its background runs 10 pixels beyond each side, and a one-pixel line
        // is drawn along its bottom row.
        int depthX = (width - depthWidth) / 2;
        int depthY = 12;

        guiGraphics.fill(depthX - 10, depthY - 4, depthX + depthWidth + 10, depthY + 14, 0x80102025);
        guiGraphics.fill(depthX - 10, depthY + 13, depthX + depthWidth + 10, depthY + 14, 0xFF43D9FF);

        guiGraphics.drawString(minecraft.font, Component.literal(depthText), depthX, depthY, 0xFFB8F4FF, false);

        int hudX = 12;
        // Anchors the panel so that its 60-pixel height ends 12 pixels from the bottom.
        int hudY = height - 72;
        int hudWidth = 150;
        int hudHeight = 60;

        guiGraphics.fill(hudX, hudY, hudX + hudWidth, hudY + hudHeight, 0xB0101D22);

        drawBorder(guiGraphics, hudX, hudY, hudWidth, hudHeight, 0xFF2E8D9D);

        float health = seaMoth.getHealth();
        float maxHealth = seaMoth.getMaxHealth();

        // Zero max health gives an empty hull instead of a division by zero; the clamp keeps the
        // bar inside its track.
        float healthPercent = maxHealth > 0.0F ? health / maxHealth : 0.0F;
        healthPercent = Math.max(0.0F, Math.min(1.0F, healthPercent));

        int healthPercentInt = Math.round(healthPercent * 100.0F);

        guiGraphics.drawString(minecraft.font, Component.literal("HULL"), hudX + 8, hudY + 7, 0xFF7DC9D6, false);
        guiGraphics.drawString(minecraft.font, Component.literal(healthPercentInt + "%"), hudX + 112, hudY + 7, 0xFFB8F4FF, false);

        guiGraphics.fill(hudX + 8, hudY + 19, hudX + 142, hudY + 24, 0xFF17272C);

        // For 7 of 10 health, 0.7 of 134 is 93.8, which rounds to 94 pixels and is shown as 70%.
        int healthWidth = Math.round(134.0F * healthPercent);

        if (healthWidth > 0) {
            guiGraphics.fill(hudX + 8, hudY + 19, hudX + 8 + healthWidth, hudY + 24, 0xFF43D9FF);
        }

        int batteryCharge = seaMoth.getBatteryCharge();

        String batteryText;

        // A negative charge means no battery is present
        if (batteryCharge < 0) {
            batteryText = "NO POWER";
        } else {
            batteryText = batteryCharge + "%";
        }

        guiGraphics.drawString(minecraft.font, Component.literal("POWER"), hudX + 8, hudY + 33, 0xFF7DC9D6, false);
        guiGraphics.drawString(minecraft.font, Component.literal(batteryText), hudX + 112, hudY + 33, 0xFFB8F4FF, false);

        guiGraphics.fill(hudX + 8, hudY + 45, hudX + 142, hudY + 50, 0xFF17272C);

        if (batteryCharge >= 0) {
            // A charge of 25 becomes round(33.5) = 34 pixels.
            int batteryWidth = Math.round(134.0F * (batteryCharge / 100.0F));

            if (batteryWidth > 0) {
                guiGraphics.fill(hudX + 8, hudY + 45, hudX + 8 + batteryWidth, hudY + 50, 0xFF43D9FF);
            }
        }
    }

    /**
     * Draws a one-pixel frame as four edge strips on top of the panel fill.
     */
    private static void drawBorder(GuiGraphics guiGraphics, int x, int y, int width, int height, int color) {
        guiGraphics.fill(x, y, x + width, y + 1, color);
        guiGraphics.fill(x, y + height - 1, x + width, y + height, color);
        guiGraphics.fill(x, y, x + 1, y + height, color);
        guiGraphics.fill(x + width - 1, y, x + width, y + height, color);
    }
}
