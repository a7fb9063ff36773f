/*
 * Client-side screen for a radio container that shows one button for each unlocked transmission
 * over a hand-drawn animated panel. It reads the unlocked bitmask, the active message id and the
 * remaining play ticks from the menu. Buttons are built in init and rebuilt whenever a tick sees
 * the mask or active id change. A click sends a container button click carrying the message's
 * button id. The background status line tells idle, start-up and playing apart by the remaining
 * ticks and the active id.
 */
package net.mcreator.se.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.radio.RadioMessage;
import net.mcreator.se.world.inventory.RadioGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RadioGuiScreen extends AbstractContainerScreen<RadioGuiMenu> implements SeModScreens.ScreenAccessor {
	private static final int PANEL_WIDTH = 250;
	private static final int PANEL_HEIGHT = 218;
	private static final int BUTTON_HEIGHT = 13;
	private static final int BUTTON_GAP = 1;

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private final List<Button> messageButtons = new ArrayList<>();
	/**
	 * Both caches start at Integer.MIN_VALUE so that the first tick comparison sees a change even
	 * if no rebuild has recorded real values yet.
	 */
	private int lastUnlockedMask = Integer.MIN_VALUE;
	private int lastActiveMessage = Integer.MIN_VALUE;

	public RadioGuiScreen(RadioGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = PANEL_WIDTH;
		this.imageHeight = PANEL_HEIGHT;
	}

	@Override
	public void updateMenuState(int elementType, String elementName, Object elementState) {
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	protected void init() {
		super.init();
		rebuildMessageButtons();
	}

	@Override
	public void containerTick() {
		super.containerTick();
		int unlocked = this.menu.getUnlockedMask();
		int activeMessage = this.menu.getActiveMessageId();
		// The busy state is not compared here, so button enabling only refreshes when the mask or
		// active id changes.
		if (unlocked != this.lastUnlockedMask || activeMessage != this.lastActiveMessage) {
			rebuildMessageButtons();
		}
	}

	private void rebuildMessageButtons() {
		// Clearing every widget and the list first keeps old buttons from stacking up on each
		// rebuild.
		clearWidgets();
		this.messageButtons.clear();

		int unlocked = this.menu.getUnlockedMask();
		int activeMessage = this.menu.getActiveMessageId();
		boolean busy = this.menu.getRemainingTicks() > 0;
		int visibleRow = 0;
		for (RadioMessage message : RadioMessage.values()) {
			// A message shows only if its bit is set; for example, button id 3 needs bit value 8
			// in the mask.
			if ((unlocked & (1 << message.buttonId())) == 0)
				continue;

			String prefix = activeMessage == message.buttonId() ? "[ PLAYING ] " : "> ";
			String label = prefix + message.displayName();
			int buttonX = this.leftPos + 16;
			// Rows are placed by visible index, not by button id, so hidden messages leave no
			// gaps; row 2 sits 46 + 2 * 14 = 74 pixels below the panel top.
			int buttonY = this.topPos + 46 + visibleRow * (BUTTON_HEIGHT + BUTTON_GAP);
			int buttonWidth = this.imageWidth - 32;
			Button button = Button.builder(Component.literal(label), pressed -> playMessage(message.buttonId()))
					.bounds(buttonX, buttonY, buttonWidth, BUTTON_HEIGHT).build();
			// While any message or start-up still has ticks left, every button is disabled.
			button.active = !busy;
			this.messageButtons.add(addRenderableWidget(button));
			visibleRow++;
		}

		this.lastUnlockedMask = unlocked;
		this.lastActiveMessage = activeMessage;
	}

	private void playMessage(int buttonId) {
		// Nothing is sent when the client or its game mode is not available.
		if (this.minecraft != null && this.minecraft.gameMode != null) {
			this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, buttonId);
		}
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		int left = this.leftPos;
		int top = this.topPos;
		int right = left + this.imageWidth;
		int bottom = top + this.imageHeight;

		guiGraphics.fill(left, top, right, bottom, 0xF2051822);
		guiGraphics.fill(left + 2, top + 2, right - 2, bottom - 2, 0xE80A3040);
		guiGraphics.fill(left + 4, top + 4, right - 4, bottom - 4, 0xE606202D);
		guiGraphics.fill(left + 4, top + 4, right - 4, top + 6, 0xFF35D7E8);
		guiGraphics.fill(left + 4, bottom - 6, right - 4, bottom - 4, 0xFF35D7E8);
		guiGraphics.fill(left + 4, top + 4, left + 6, bottom - 4, 0xFF1B91A8);
		guiGraphics.fill(right - 6, top + 4, right - 4, bottom - 4, 0xFF1B91A8);

		guiGraphics.fill(left + 10, top + 10, left + 14, top + 35, 0xFFFF8C20);
		guiGraphics.fill(left + 14, top + 10, right - 10, top + 12, 0xFFFF8C20);
		guiGraphics.drawString(this.font, "AURORA EMERGENCY RADIO", left + 20, top + 16, 0xFFBDF9FF, false);
		guiGraphics.drawString(this.font, "RECEIVED TRANSMISSIONS", left + 20, top + 29, 0xFF4FD9E8, false);

		// The count is the number of set bits in the mask, shown against the total number of
		// messages.
		int unlockedCount = Integer.bitCount(this.menu.getUnlockedMask());
		String countText = unlockedCount + " / " + RadioMessage.values().length;
		guiGraphics.drawString(this.font, countText, right - 46, top + 29, 0xFFFFB35C, false);

		long time = this.world == null ? 0L : this.world.getGameTime();
		for (int i = 0; i < 5; i++) {
			// Each of the five bars is 3 to 10 pixels tall; at game time 30, bar 1 is 3 + (10 + 2)
			// % 8 = 7.
			int meterHeight = 3 + (int) ((time / 3L + i * 2L) % 8L);
			guiGraphics.fill(right - 43 + i * 5, top + 21 - meterHeight, right - 40 + i * 5, top + 21, 0xFF35D7E8);
		}

		int scanAreaHeight = PANEL_HEIGHT - 60;
		// The scan line wraps every 158 pixels, and partialTick smooths its motion between ticks.
		int scanY = top + 43 + (int) ((time + partialTick) % scanAreaHeight);
		guiGraphics.fill(left + 10, scanY, right - 10, scanY + 1, 0x3035D7E8);

		int activeId = this.menu.getActiveMessageId();
		int remaining = this.menu.getRemainingTicks();
		String status;
		int statusColor;
		if (remaining <= 0) {
			status = unlockedCount == 0 ? "NO TRANSMISSIONS RECEIVED" : "RECEIVER READY";
			statusColor = 0xFF6CE7CF;
		} else if (activeId == -2) {
			// -2 marks the radio start-up sequence rather than a single message
			status = "INITIALISING RADIO...  " + formatTime(remaining);
			statusColor = 0xFFFFB35C;
		} else {
			// An id with no matching message falls back to the generic label.
			RadioMessage active = RadioMessage.byButtonId(activeId);
			status = "PLAYING: " + (active == null ? "TRANSMISSION" : active.displayName()) + "  "
					+ formatTime(remaining);
			statusColor = 0xFFFFB35C;
		}
		guiGraphics.fill(left + 10, bottom - 24, right - 10, bottom - 10, 0xCC0B3847);
		guiGraphics.drawString(this.font, status, left + 15, bottom - 20, statusColor, false);
	}

	private static String formatTime(int ticks) {
		// Ticks are rounded up to whole seconds, so 21 ticks give (21 + 19) / 20 = 2 and show as
		// 0:02; the leading 0 is fixed text and seconds are never split into minutes.
		int seconds = Math.max(0, (ticks + 19) / 20);
		return String.format("0:%02d", seconds);
	}

	/**
	 * Left empty so the container's default title and inventory labels are not drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 is Escape in GLFW; the key is consumed after closing the container through
		// the player.
		if (key == 256) {
			if (this.minecraft != null && this.minecraft.player != null) {
				this.minecraft.player.closeContainer();
			}
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

}
