/*
 * Draws a boxed countdown label in the top-right corner of the client HUD before the rest of the
 * GUI renders. It only does so while the world's map variables report a started timer with a
 * non-negative countdown. The label text comes from SunbeamTimerShowProcedure, and the box is
 * sized from that text's measured width.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.procedures.SunbeamTimerShowProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SunbeamTimerOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player player = Minecraft.getInstance().player;
		if (player == null)
			return;
		Level world = player.level();
		if (SeModVariables.MapVariables.get(world).sunbeamCountdown >= 0 && SeModVariables.MapVariables.get(world).startedtimer) {
			GuiGraphics gui = event.getGuiGraphics();
			Minecraft mc = Minecraft.getInstance();
			String text = SunbeamTimerShowProcedure.execute(world);
			int padding = 6;
			int textWidth = mc.font.width(text);
			// Right-aligns the label: on a 400-pixel-wide GUI a 100-pixel label starts at 400 -
			// 100 - 6 - 8 = 286, so the box spans 280 to 392 and leaves an 8-pixel margin.
			int x = gui.guiWidth() - textWidth - padding - 8;
			int y = 8;

			// The translucent background is drawn first and assumes a 10-pixel text height. The
			// four one-pixel border fills and then the text must come after it, or they would be
			// covered.
			gui.fill(x - padding, y - padding, x + textWidth + padding, y + 10 + padding, 0xAA001A22);

			gui.fill(x - padding, y - padding, x + textWidth + padding, y - padding + 1, 0xFF59F3FF);
			gui.fill(x - padding, y + 10 + padding - 1, x + textWidth + padding, y + 10 + padding, 0xFF59F3FF);
			gui.fill(x - padding, y - padding, x - padding + 1, y + 10 + padding, 0xFF59F3FF);
			gui.fill(x + textWidth + padding - 1, y - padding, x + textWidth + padding, y + 10 + padding, 0xFF59F3FF);
			gui.drawString(mc.font, text, x, y, 0xFFFFFFFF, true);
		}
	}
}
