/*
 * While the trap tracked by SpikeyTrapClientInput reports that the player is grabbed, draws an
 * escape progress bar centred 85 pixels above the bottom of the screen, together with an
 * instruction, a seconds counter and a reset warning. All values are read from the trap each
 * frame.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.client.SpikeyTrapClientInput;
import net.mcreator.se.entity.SpikeyTrapEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "se")
public class SpikeyTrapIndicatorOverlay {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null)
            return;

        SpikeyTrapEntity trap = SpikeyTrapClientInput.getTrackedTrap();
        // Nothing is drawn when no trap is tracked or when the tracked trap is not holding the
        // player.
        if (trap == null)
            return;

        if (!trap.isGrabbed())
            return;

        GuiGraphics graphics = event.getGuiGraphics();

        int width = graphics.guiWidth();
        int height = graphics.guiHeight();

        int progressTicks = trap.getEscapeProgressTicks();
        int requiredTicks = trap.getEscapeTimeTicks();
        float progress = trap.getEscapeProgress();

        int barWidth = 220;
        int barHeight = 18;

        int barX = (width - barWidth) / 2;
        int barY = height - 85;

        // The black rectangle is 2 pixels larger on every side, so the grey track drawn over it
        // leaves a border.
        graphics.fill(barX - 2, barY - 2, barX + barWidth + 2, barY + barHeight + 2, 0xFF000000);
        graphics.fill(barX, barY, barX + barWidth, barY + barHeight, 0xFF444444);

        // The cast truncates; a progress of 0.5 fills 110 of the 220 pixels.
        int filledWidth = (int) (barWidth * progress);

        if (filledWidth > 0) {
            graphics.fill(barX, barY, barX + filledWidth, barY + barHeight, 0xFFFFAA00);
        }

        String instruction = "HOLD SHIFT TO ESCAPE";

        int instructionWidth = minecraft.font.width(instruction);
        int instructionX = barX + (barWidth - instructionWidth) / 2;
        // Treats the text as 8 pixels tall, which centres it 5 pixels into the 18-pixel bar.
        int instructionY = barY + (barHeight - 8) / 2;

        // Drop shadow drawn one pixel offset behind the text
        graphics.drawString(minecraft.font, instruction, instructionX + 1, instructionY + 1, 0xFF000000, false);
        graphics.drawString(minecraft.font, instruction, instructionX, instructionY, 0xFFFFFFFF, false);

        // Integer division by 20 ticks per second, so 50 of 100 ticks reads "2 / 5s".
        String counter = progressTicks / 20 + " / " + requiredTicks / 20 + "s";

        int counterWidth = minecraft.font.width(counter);
        int counterX = (width - counterWidth) / 2;
        int counterY = barY + barHeight + 5;

        // Here the shadow comes from the final true argument rather than from a second offset
        // draw.
        graphics.drawString(minecraft.font, counter, counterX, counterY, 0xFFFFFFFF, true);

        String secondary = "Release Sneak and the progress resets!";

        int secondaryWidth = minecraft.font.width(secondary);
        int secondaryX = (width - secondaryWidth) / 2;
        int secondaryY = barY + barHeight + 18;

        graphics.drawString(minecraft.font, secondary, secondaryX, secondaryY, 0xFFCCCCCC, true);
    }
}
