/*
 * Draws an animated tint over the screen before the HUD each frame, but only while the local
 * player has the confusion effect. A sine pulse drives two crossing purple and cyan gradients in
 * opposite phase. Eighteen diamond rings of dots grow outward from the screen centre. A dark
 * gradient fades down from the top over everything else.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ConfusionOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Minecraft minecraft = Minecraft.getInstance();
		Player player = minecraft.player;

		if (player == null) {
			return;
		}

		if (!player.hasEffect(SeModMobEffects.CONFUSION)) {
			return;
		}

		GuiGraphics g = event.getGuiGraphics();
		int w = g.guiWidth();
		int h = g.guiHeight();

		// Adds the partial tick to the tick count so the animation moves smoothly between game
		// ticks.
		float time = player.tickCount + event.getPartialTick().getGameTimeDeltaPartialTick(false);
		// The pulse runs from 0 to 1, so the purple alpha ranges from 35 to 70 and the cyan alpha
		// from 45 down to 20, in opposite phase.
		float pulse = 0.5F + 0.5F * (float) Math.sin(time * 0.18F);

		int purpleAlpha = 35 + (int) (35.0F * pulse);
		int cyanAlpha = 20 + (int) (25.0F * (1.0F - pulse));

		int purple = (purpleAlpha << 24) | 0x7A00FF;
		int cyan = (cyanAlpha << 24) | 0x00F6FF;
		int dark = (55 << 24) | 0x050015;

		g.fillGradient(0, 0, w, h, purple, cyan);
		g.fillGradient(0, 0, w, h, cyan, purple);

		int cx = w / 2;
		int cy = h / 2;
		int max = Math.max(w, h);

		for (int i = 0; i < 18; i++) {
			// Each ring sits 18 px behind the previous one and grows 3.5 px per tick, wrapping at
			// the larger screen side. For example, at time 100 on a 480-wide screen, ring 0 has
			// radius 350 and ring 1 has 368.
			float wave = (time * 3.5F + i * 18.0F) % max;
			int radius = (int) wave;
			// Alpha fades from 90 for ring 0 down to 22 for ring 17; even rings are purple and odd
			// rings cyan.
			int alpha = Math.max(0, 90 - i * 4);
			int color = (alpha << 24) | ((i % 2 == 0) ? 0xC000FF : 0x00FFFF);

			drawDiamondRing(g, cx, cy, radius, color);
		}

		g.fillGradient(0, 0, w, h, dark, 0x00000000);
	}

	/**
	 * Plots 4x4 squares along |x| + |y| = r, one above and one below the centre for each column x.
	 * The spacing is at least 4 px, for example r = 120 gives step 10 and 25 columns. A radius of
	 * zero or less draws nothing.
	 */
	private static void drawDiamondRing(GuiGraphics g, int cx, int cy, int r, int color) {
		if (r <= 0) {
			return;
		}

		int t = 2;
		int step = Math.max(4, r / 12);

		for (int x = -r; x <= r; x += step) {
			int y = r - Math.abs(x);

			g.fill(cx + x - t, cy + y - t, cx + x + t, cy + y + t, color);
			g.fill(cx + x - t, cy - y - t, cx + x + t, cy - y + t, color);
		}
	}
}
