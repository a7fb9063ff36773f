/*
 * Draws a ring of dots with a caption at the screen center while the player holds use on a
 * scanner, repair tool or laser cutter, after each client GUI render. The overlay times scanner
 * progress itself. Two static fields hold the tracked entity (or the self-scan marker) and the
 * player tick when tracking began. They are cleared whenever the scanner is no longer in use, its
 * target is lost, or another item is used. Repair and cutter progress come instead from the item's
 * remaining use ticks, measured against fixed totals of 100 and 200 ticks.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.item.LaserCutterItem;
import net.mcreator.se.item.RepairToolItem;
import net.mcreator.se.item.ScannerItem;
import net.mcreator.se.pda.PDAEntryCatalog;
import net.mcreator.se.pda.ScannerTargetUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "se")
public final class InteractOverlayOverlay {
	/**
	 * Stored in trackedEntityId during a self-scan. It differs from the idle value, so switching
	 * between self-scan and an entity restarts the timer.
	 */
	private static final int SELF_SCAN_TRACKING_ID = -1;
	/**
	 * Integer.MIN_VALUE means nothing is tracked. The first scanned target then differs from it
	 * and starts timing at the current tick.
	 */
	private static int trackedEntityId = Integer.MIN_VALUE;
	private static int scanStartTick = 0;

	private InteractOverlayOverlay() {
	}

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Post event) {
		Minecraft minecraft = Minecraft.getInstance();
		Player player = minecraft.player;
		// Resetting here means a scan interrupted by opening a screen starts again from 0%
		// afterwards.
		if (player == null || minecraft.screen != null) {
			resetScannerTracking();
			return;
		}
		if (!player.isUsingItem()) {
			resetScannerTracking();
			return;
		}
		ItemStack usedItem = player.getUseItem();
		// This branch does not reset, so the timing state carries across frames while the scanner
		// stays in use.
		if (usedItem.getItem() instanceof ScannerItem) {
			renderScannerOverlay(event.getGuiGraphics(), player, usedItem);
			return;
		}
		if (usedItem.getItem() instanceof RepairToolItem) {
			resetScannerTracking();
			renderRepairOverlay(event.getGuiGraphics(), player);
			return;
		}
		if (usedItem.getItem() instanceof LaserCutterItem) {
			resetScannerTracking();
			renderLaserCutterOverlay(event.getGuiGraphics(), player);
			return;
		}
		resetScannerTracking();
	}

	private static void renderScannerOverlay(GuiGraphics graphics, Player player, ItemStack scannerStack) {
		if (ScannerItem.isSelfScanning(scannerStack)) {
			if (trackedEntityId != SELF_SCAN_TRACKING_ID) {
				trackedEntityId = SELF_SCAN_TRACKING_ID;
				scanStartTick = player.tickCount;
			}
			// The +1 makes the first frame show progress. The ring fills over 60 ticks: 29 elapsed
			// ticks give 30/60 = 0.5, shown as "50%". The clamp holds it at 100% after 59 ticks.
			float progress = Mth.clamp((player.tickCount - scanStartTick + 1) / 60.0F, 0.0F, 1.0F);
			String progressText = "Self-Scanning  " + Math.round(progress * 100.0F) + "%";
			renderProgressCircle(graphics, progress, progressText, 0xFF42F5FF, 0x80406A73, 0xFF70F7FF);
			return;
		}
		LivingEntity target = ScannerTargetUtil.findTarget(player);
		// Losing the target resets tracking, so looking away and back restarts the scan at 0%.
		if (target == null || !ScannerTargetUtil.isScannable(target)) {
			resetScannerTracking();
			return;
		}
		if (trackedEntityId != target.getId()) {
			trackedEntityId = target.getId();
			scanStartTick = player.tickCount;
		}
		float progress = Mth.clamp((player.tickCount - scanStartTick + 1) / 60.0F, 0.0F, 1.0F);
		String registryId = ScannerTargetUtil.getRegistryId(target);
		String targetName = PDAEntryCatalog.displayName(registryId, false);
		String progressText = "Scanning " + targetName + "  " + Math.round(progress * 100.0F) + "%";
		renderProgressCircle(graphics, progress, progressText, 0xFF42F5FF, 0x80406A73, 0xFF70F7FF);
	}

	private static void renderRepairOverlay(GuiGraphics graphics, Player player) {
		// When there is no valid target no ring is drawn; the scanner state was already cleared by
		// the caller.
		if (!RepairToolItem.hasValidRepairTarget(player)) {
			return;
		}
		// Elapsed ticks are the 100-tick total minus the remaining use ticks. For example, 75
		// remaining gives 25 elapsed, then 26/100, shown as "26%". If remaining exceeds 100, max
		// keeps elapsed at 0, so the ring shows 1%.
		int elapsedTicks = Math.max(0, 100 - player.getUseItemRemainingTicks());
		float progress = Mth.clamp((elapsedTicks + 1) / 100.0F, 0.0F, 1.0F);
		String progressText = RepairToolItem.getRepairProgressText(player) + "  " + Math.round(progress * 100.0F) + "%";
		renderProgressCircle(graphics, progress, progressText, 0xFFFFB347, 0x805F4A2D, 0xFFFFC866);
	}

	private static void renderLaserCutterOverlay(GuiGraphics graphics, Player player) {
		if (!LaserCutterItem.hasValidCutTarget(player)) {
			return;
		}
		// The same derivation over a 200-tick total: 150 remaining gives 50 elapsed, 51/200, shown
		// as "26%" after rounding 25.5.
		int elapsedTicks = Math.max(0, 200 - player.getUseItemRemainingTicks());
		float progress = Mth.clamp((elapsedTicks + 1) / 200.0F, 0.0F, 1.0F);
		String progressText = "Cutting Door  " + Math.round(progress * 100.0F) + "%";
		renderProgressCircle(graphics, progress, progressText, 0xFFFF6038, 0x80652A20, 0xFFFF8A62);
	}

	/**
	 * Places 64 dots of 2×2 px on a radius-14 circle, starting at the top (-π/2) and running
	 * clockwise because screen y grows downward. The first round(progress*64) dots use
	 * completedColor; for example, progress 0.5 lights 32 dots. The caption sits 23 px below
	 * center.
	 */
	private static void renderProgressCircle(GuiGraphics graphics, float progress, String progressText, int completedColor, int incompleteColor,
			int textColor) {
		int centerX = graphics.guiWidth() / 2;
		int centerY = graphics.guiHeight() / 2;
		int radius = 14;
		int segments = 64;
		int completedSegments = Math.round(progress * segments);
		for (int segment = 0; segment < segments; segment++) {
			double angle = -Math.PI / 2.0D + (2.0D * Math.PI * segment) / segments;
			int x = centerX + (int) Math.round(Math.cos(angle) * radius);
			int y = centerY + (int) Math.round(Math.sin(angle) * radius);
			int color = segment < completedSegments ? completedColor : incompleteColor;
			graphics.fill(x - 1, y - 1, x + 1, y + 1, color);
		}
		graphics.drawCenteredString(Minecraft.getInstance().font, progressText, centerX, centerY + 23, textColor);
	}

	/**
	 * Restores the idle state, so the next scanner use restarts timing from its own first tick.
	 */
	private static void resetScannerTracking() {
		trackedEntityId = Integer.MIN_VALUE;
		scanStartTick = 0;
	}
}
