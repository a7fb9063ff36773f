/*
 * Draws the Snowfox container screen from filled rectangles and text rather than a texture: a
 * shadowed panel with a faint grid, a framed power cell with a battery readout, and outlined cells
 * for the player inventory and hotbar. render dims the world, lets the base class call renderBg
 * and draw slots and items, then adds tooltips. The charge is read from the menu's entity every
 * frame, so nothing has to push updates to the screen.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.entity.SnowfoxEntity;
import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.world.inventory.SnowfoxGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SnowfoxGUIScreen extends AbstractContainerScreen<SnowfoxGUIMenu> implements SeModScreens.ScreenAccessor {
	private static final int BG = 0xf20a2026;
	private static final int PANEL = 0xe6123037;
	private static final int SLOT_BG = 0xe80a1b21;
	private static final int CYAN = 0xff4de7f5;
	private static final int CYAN_BRIGHT = 0xffb8fbff;
	private static final int CYAN_DIM = 0xff267d88;
	private static final int CYAN_DARK = 0xff174a52;
	private static final int GREEN = 0xff42f5a7;
	private static final int WHITE = 0xfff0ffff;

	public SnowfoxGUIScreen(SnowfoxGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		imageWidth = 176;
		imageHeight = 196;
		// Label positions are zeroed and renderLabels is left empty, so the default title and
		// inventory captions never appear; renderBg draws its own text instead.
		titleLabelX = 0;
		titleLabelY = 0;
		inventoryLabelX = 0;
		inventoryLabelY = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the dimmed background comes first, then the base render, which calls
		// renderBg before slots and items, and the tooltip comes last so it sits on top.
		super.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
		int x = leftPos;
		int y = topPos;
		graphics.fill(x - 5, y - 5, x + imageWidth + 5, y + imageHeight + 5, 0xaa000000);
		graphics.fill(x, y, x + imageWidth, y + imageHeight, BG);
		graphics.fill(x + 3, y + 3, x + imageWidth - 3, y + imageHeight - 3, PANEL);
		// Horizontal grid lines every 9 pixels from row 10 while row stays below 191, giving 21
		// lines at rows 10 through 190.
		for (int row = 10; row < imageHeight - 5; row += 9) {
			graphics.fill(x + 5, y + row, x + imageWidth - 5, y + row + 1, 0x181e6972);
		}
		for (int col = 8; col < imageWidth - 5; col += 18) {
			graphics.fill(x + col, y + 5, x + col + 1, y + imageHeight - 5, 0x121e6972);
		}
		graphics.fill(x + 7, y + 4, x + imageWidth - 7, y + 5, CYAN);
		graphics.fill(x + 7, y + imageHeight - 5, x + imageWidth - 7, y + imageHeight - 4, CYAN_DIM);
		graphics.fill(x + 4, y + 7, x + 5, y + imageHeight - 7, CYAN_DIM);
		graphics.fill(x + imageWidth - 5, y + 7, x + imageWidth - 4, y + imageHeight - 7, CYAN_DIM);
		Font font = Minecraft.getInstance().font;
		graphics.drawString(font, "SNOWFOX", x + 10, y + 8, CYAN_BRIGHT, false);
		graphics.drawString(font, "SYS", x + imageWidth - 28, y + 8, CYAN, false);
		graphics.fill(x + 9, y + 25, x + imageWidth - 9, y + 26, CYAN_DARK);
		graphics.fill(x + 10, y + 34, x + imageWidth - 10, y + 35, CYAN_DARK);
		graphics.drawString(font, "POWER CELL", x + 10, y + 40, CYAN, false);
		graphics.fill(x + 67, y + 53, x + 109, y + 95, CYAN_DARK);
		graphics.fill(x + 69, y + 55, x + 107, y + 93, SLOT_BG);
		graphics.fill(x + 71, y + 57, x + 105, y + 58, 0x6639c7d2);
		graphics.fill(x + 71, y + 90, x + 105, y + 91, 0x6639c7d2);
		SnowfoxEntity fox = menu.getSnowfox();
		// A null entity gives -1, which shows NO POWER and skips the bar; a charge of 0 shows 0%
		// in cyan, since green is used only above zero.
		int power = fox == null ? -1 : fox.getBatteryCharge();
		String label = power < 0 ? "NO POWER" : power + "%";
		graphics.drawString(font, "PWR:", x + 116, y + 58, CYAN_BRIGHT, false);
		graphics.drawString(font, label, x + 116, y + 69, power > 0 ? GREEN : CYAN, false);
		graphics.fill(x + 116, y + 82, x + 161, y + 84, CYAN_DARK);
		if (power >= 0) {
			// Scales the charge onto the 45-pixel track from x 116 to 161, clamped to 0..45; a
			// charge of 50 gives 22.5, which rounds to 23, and anything over 100 fills the whole
			// track.
			int fill = Math.max(0, Math.min(45, Math.round(45.0F * power / 100.0F)));
			graphics.fill(x + 116, y + 82, x + 116 + fill, y + 84, GREEN);
		}
		graphics.fill(x + 10, y + 99, x + imageWidth - 10, y + 100, CYAN_DARK);
		graphics.drawString(font, "INVENTORY", x + 10, y + 102, CYAN, false);
		// Three rows of nine cells on an 18-pixel pitch from (8, 114), below the INVENTORY caption,
		// then the hotbar row at y 172; drawSelection tests the same positions.
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				drawInventorySlot(graphics, x + 8 + col * 18, y + 114 + row * 18);
			}
		}
		graphics.fill(x + 7, y + 167, x + imageWidth - 7, y + 168, CYAN_DARK);
		for (int col = 0; col < 9; col++) {
			drawInventorySlot(graphics, x + 8 + col * 18, y + 172);
		}
		drawSelection(graphics, x, y, mouseX, mouseY);
		graphics.fill(x + 2, y + 2, x + 9, y + 3, CYAN_BRIGHT);
		graphics.fill(x + 2, y + 2, x + 3, y + 9, CYAN_BRIGHT);
		graphics.fill(x + imageWidth - 9, y + 2, x + imageWidth - 2, y + 3, CYAN_BRIGHT);
		graphics.fill(x + imageWidth - 3, y + 2, x + imageWidth - 2, y + 9, CYAN_BRIGHT);
	}

	private void drawInventorySlot(GuiGraphics graphics, int x, int y) {
		graphics.fill(x - 1, y - 1, x + 17, y + 17, 0xff375a60);
		graphics.fill(x, y, x + 16, y + 16, SLOT_BG);
		graphics.fill(x + 2, y + 2, x + 14, y + 3, 0x332d8992);
	}

	/**
	 * Converts the mouse to panel coordinates and tests the cell at (79, 17), then the main grid,
	 * then the hotbar, returning on the first hit so at most one outline is drawn; relative (30,
	 * 120) falls in column 1 (26 to 41) and row 0 (114 to 129), outlining the cell at (26, 114).
	 */
	private void drawSelection(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
		int relativeX = mouseX - x;
		int relativeY = mouseY - y;
		if (relativeX >= 79 && relativeX < 95 && relativeY >= 17 && relativeY < 33) {
			drawSelectionBox(graphics, x + 79, y + 17);
			return;
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				int slotX = 8 + col * 18;
				int slotY = 114 + row * 18;
				if (relativeX >= slotX && relativeX < slotX + 16 && relativeY >= slotY && relativeY < slotY + 16) {
					drawSelectionBox(graphics, x + slotX, y + slotY);
					return;
				}
			}
		}
		for (int col = 0; col < 9; col++) {
			int slotX = 8 + col * 18;
			if (relativeX >= slotX && relativeX < slotX + 16 && relativeY >= 172 && relativeY < 188) {
				drawSelectionBox(graphics, x + slotX, y + 172);
				return;
			}
		}
	}

	/**
	 * Four one-pixel strips just outside the 16-pixel cell; the top and bottom strips span 18
	 * pixels so they also cover the corners.
	 */
	private void drawSelectionBox(GuiGraphics graphics, int x, int y) {
		graphics.fill(x - 1, y - 1, x + 17, y, CYAN);
		graphics.fill(x - 1, y + 16, x + 17, y + 17, CYAN);
		graphics.fill(x - 1, y, x, y + 16, CYAN);
		graphics.fill(x + 16, y, x + 17, y + 16, CYAN);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 asks the player to close the container and consumes the event, returning
		// true even with no client or player; every other key goes to the base handling.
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
		// Recentres after the base init using integer division; a 427-pixel-wide window gives
		// leftPos (427 - 176) / 2 = 125.
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}
}
