/*
 * Draws frames labelled O2 and F for the two extra equipment slots on the inventory screen
 * background. Each position is the screen origin plus the same offsets InventoryMenuMixin gives
 * those slots, so each frame sits under its slot's item.
 */
package net.mcreator.se.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public abstract class InventoryScreenMixin {
	@Inject(method = "renderBg", at = @At("TAIL"))
	private void se$renderExtraEquipmentSlots(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo callback) {
		AbstractContainerScreenAccessor screen = (AbstractContainerScreenAccessor) this;
		int left = screen.se$getLeftPos();
		int top = screen.se$getTopPos();
		drawSlot(guiGraphics, left + 134, top + 44, "O2");
		drawSlot(guiGraphics, left + 134, top + 62, "F");
	}

	/**
	 * Builds an 18-pixel slot frame from a base fill, light one-pixel top and left edges, darker
	 * bottom and right edges, and a 16-pixel inner square. The label is centred by its width, so a
	 * 10-pixel label starts at x + 4, and it is drawn without a shadow.
	 */
	private static void drawSlot(GuiGraphics graphics, int x, int y, String text) {
		graphics.fill(x, y, x + 18, y + 18, 0xFF373737);
		graphics.fill(x, y, x + 17, y + 1, 0xFFFFFFFF);
		graphics.fill(x, y, x + 1, y + 17, 0xFFFFFFFF);
		graphics.fill(x + 1, y + 17, x + 18, y + 18, 0xFF555555);
		graphics.fill(x + 17, y + 1, x + 18, y + 18, 0xFF555555);
		graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);

		Minecraft minecraft = Minecraft.getInstance();
		int textWidth = minecraft.font.width(text);
		graphics.drawString(minecraft.font, text, x + 9 - textWidth / 2, y + 5, 0xFF555555, false);
	}
}
