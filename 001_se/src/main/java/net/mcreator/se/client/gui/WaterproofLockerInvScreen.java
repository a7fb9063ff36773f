/*
 * Draws the waterproof locker container screen from filled rectangles and text, like the other
 * container screens: a panel with the title, the 3x9 locker cells and the player inventory cells
 * at the positions the menu gives its slots.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.world.inventory.WaterproofLockerInvMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class WaterproofLockerInvScreen extends AbstractContainerScreen<WaterproofLockerInvMenu> implements SeModScreens.ScreenAccessor {
	/**
	 * Colours are ARGB with alpha in the high byte, so the background, panel and slot colours are
	 * slightly translucent while the cyan ones are opaque.
	 */
	private static final int BG = 0xf20a2026;
	private static final int PANEL = 0xe6123037;
	private static final int SLOT_BG = 0xe80a1b21;
	private static final int CYAN = 0xff4de7f5;
	private static final int CYAN_BRIGHT = 0xffb8fbff;
	private static final int CYAN_DARK = 0xff174a52;

	public WaterproofLockerInvScreen(WaterproofLockerInvMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// 176 by 166 is the area that renderBg paints and init centres.
		imageWidth = 176;
		imageHeight = 166;
	}

	/**
	 * The screen has no elements of its own, so incoming state updates are ignored.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first and the tooltip last, so the slots and items drawn by
		// super.render sit on the panel and the tooltip stays on top.
		super.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
		int x = leftPos;
		int y = topPos;
		graphics.fill(x, y, x + imageWidth, y + imageHeight, BG);
		// The layers are the outer fill, then a panel inset 3 pixels on each side, then a
		// one-pixel cyan line just under the top edge.
		graphics.fill(x + 3, y + 3, x + imageWidth - 3, y + imageHeight - 3, PANEL);
		graphics.fill(x + 7, y + 4, x + imageWidth - 7, y + 5, CYAN);
		Font font = Minecraft.getInstance().font;
		// The title is drawn here because renderLabels is overridden and so draws no default
		// title.
		graphics.drawString(font, "WATERPROOF LOCKER", x + 8, y + 6, CYAN_BRIGHT, false);
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Locker cells step 18 pixels from (8, 18), so the last cell, row 2 column 8,
				// lands at (152, 54) from the corner.
				drawSlot(graphics, x + 8 + col * 18, y + 18 + row * 18);
			}
		}
		graphics.fill(x + 7, y + 76, x + imageWidth - 7, y + 77, CYAN_DARK);
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				drawSlot(graphics, x + 8 + col * 18, y + 84 + row * 18);
			}
		}
		// The hotbar sits at 142, four pixels below where the last inventory row ends: that row
		// starts at 84 + 2 * 18 = 120 and ends at 138.
		for (int col = 0; col < 9; col++) {
			drawSlot(graphics, x + 8 + col * 18, y + 142);
		}
	}

	private void drawSlot(GuiGraphics graphics, int x, int y) {
		// The border lies one pixel outside a 16 by 16 cell, making it 18 pixels wide, so cells
		// placed at an 18-pixel step touch without overlapping.
		graphics.fill(x - 1, y - 1, x + 17, y + 17, 0xff375a60);
		graphics.fill(x, y, x + 16, y + 16, SLOT_BG);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel corner; y 66 puts the label above the
		// separator at 76 and the player cells starting at 84.
		guiGraphics.drawString(this.font, "INVENTORY", 8, 66, CYAN, false);
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is GLFW's escape key. The menu is closed through the player so the server is told as
		// well, and returning true keeps the key from going any further.
		if (key == 256) {
			if (this.minecraft != null && this.minecraft.player != null)
				this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	public void init() {
		super.init();
		// The panel is recentred after super.init; for example, a 427-wide window gives (427 -
		// 176) / 2 = 125 with integer division.
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}
}
