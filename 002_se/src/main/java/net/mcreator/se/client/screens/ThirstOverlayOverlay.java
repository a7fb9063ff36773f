/*
 * Draws a thirst bar before the HUD each frame, just right of the screen centre, for players who
 * are not in creative or spectator and only while the GUI is visible. The inner fill is
 * proportional to the player's thirst out of 100 and turns orange at 20 or below. Four faint ticks
 * divide the inner width into fifths.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.procedures.ThirstProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ThirstOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Minecraft minecraft = Minecraft.getInstance();
		Player entity = minecraft.player;

		if (entity == null || minecraft.options.hideGui || entity.isCreative() || entity.isSpectator()) {
			return;
		}

		GuiGraphics guiGraphics = event.getGuiGraphics();
		int screenWidth = guiGraphics.guiWidth();
		int screenHeight = guiGraphics.guiHeight();

		int thirst = ThirstProcedure.getThirst(entity);
		int maxThirst = 100;

		int barWidth = 82;
		int barHeight = 8;
		int x = screenWidth / 2 + 10;
		// The bar sits 11 px higher while the player is underwater.
		int y = entity.isUnderWater() ? screenHeight - 60 : screenHeight - 49;
		// The inner width is 78 px, so thirst 50 gives 39 px. Thirst of zero or less gives no
		// fill.
		int fillWidth = Math.round((barWidth - 4) * ((float) thirst / (float) maxThirst));

		int frameColor = 0xCC05283D;
		int darkColor = 0xAA02131E;
		int waterColor = 0xFF19D8FF;
		int waterHighlightColor = 0xFF8DF4FF;
		int warningColor = 0xFFFF7A3D;

		guiGraphics.fill(x, y, x + barWidth, y + barHeight, frameColor);
		guiGraphics.fill(x + 1, y + 1, x + barWidth - 1, y + barHeight - 1, darkColor);

		if (fillWidth > 0) {
			int activeColor = thirst <= 20 ? warningColor : waterColor;
			guiGraphics.fill(x + 2, y + 2, x + 2 + fillWidth, y + barHeight - 2, activeColor);

			// The light top stripe is drawn only in the normal water colour, not in the warning
			// colour.
			if (thirst > 20) {
				guiGraphics.fill(x + 2, y + 2, x + 2 + fillWidth, y + 3, waterHighlightColor);
			}
		}

		int tickColor = 0x6609A7C4;
		for (int i = 1; i < 5; i++) {
			// Integer division puts the ticks at x+17, x+33, x+48 and x+64.
			int tickX = x + 2 + ((barWidth - 4) * i / 5);
			guiGraphics.fill(tickX, y + 2, tickX + 1, y + barHeight - 2, tickColor);
		}
	}
}
