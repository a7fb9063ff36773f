/*
 * Draws a paged list of the radio transmissions the player has unlocked, sends a row click to the
 * server-side menu to play that message, and shows playback status. All shown data comes from
 * RadioGuiMenu: an unlocked bitmask, the active message id and the remaining ticks, read again on
 * every frame. currentMessages turns the mask into an ordered list. render, mouseClicked, the
 * next-page button and containerTick all page through that list with the same seven-row layout.
 * currentPage is the only local paging state: the arrow buttons change it, and containerTick
 * enables or disables them on each tick.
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
    /**
     * Row r sits at topPos + 38 + 19r (18 px row plus ROW_SPACING), so the seventh row ends at
     * 170, above the page buttons at 175.
     */
    private static final int LIST_START_Y = 38;
    private static final int MESSAGES_PER_PAGE = 7;
    private static final int PAGE_BUTTON_Y = 175;
    private static final int ROW_SPACING = 1;

    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private boolean menuStateUpdateActive = false;

    private int lastUnlockedMask = Integer.MIN_VALUE;
    private int lastActiveMessage = Integer.MIN_VALUE;

    private int currentPage = 0;
    private Button previousPageButton;
    private Button nextPageButton;

    /**
     * Setting imageWidth and imageHeight before init runs makes the base class centre a 250 by 218
     * panel when it computes leftPos and topPos.
     */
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
    public void updateMenuState(int elementType, String name, Object elementState) {
        this.menuStateUpdateActive = true;
        this.menuStateUpdateActive = false;
    }

    @Override
    protected void init() {
        super.init();
        // The arrows are placed relative to leftPos and topPos, which super.init has just set.
        // drawPageButton later paints over their standard look.
        previousPageButton = this.addRenderableWidget(Button.builder(Component.literal("<"), b -> {
            if (this.currentPage > 0)
                this.currentPage--;
        })
                .bounds(this.leftPos + 45, this.topPos + PAGE_BUTTON_Y, 20, 16)
                .build());
        nextPageButton = this.addRenderableWidget(Button.builder(Component.literal(">"), b -> {
            // The page count rounds up and never drops below one: 15 messages give ceil(15 / 7) =
            // 3 pages, and an empty list still gives 1.
            int totalPages = Math.max(1, (int) Math.ceil(currentMessages().size() / (double) MESSAGES_PER_PAGE));
            if (this.currentPage < totalPages - 1)
                this.currentPage++;
        })
                .bounds(this.leftPos + this.imageWidth - 65, this.topPos + PAGE_BUTTON_Y, 20, 16)
                .build());
    }

    /**
     * Keeps each message whose buttonId bit is set in the menu's mask, in enum declaration order.
     * A mask of 0b101 yields the messages with ids 0 and 2. The list is rebuilt on every call, so
     * it follows the latest synced mask.
     */
    private List<RadioMessage> currentMessages() {
        int unlockedMask = this.menu.getUnlockedMask();
        List<RadioMessage> list = new ArrayList<>();
        for (RadioMessage message : RadioMessage.values()) {
            if ((unlockedMask & (1 << message.buttonId())) != 0)
                list.add(message);
        }
        return list;
    }

    @Override
    public void containerTick() {
        super.containerTick();
        lastUnlockedMask = this.menu.getUnlockedMask();
        lastActiveMessage = this.menu.getActiveMessageId();
        // Re-evaluated every tick so the arrows grey out on the first and last page even if the
        // unlocked set changes while the screen is open.
        int totalPages = Math.max(1, (int) Math.ceil(currentMessages().size() / (double) MESSAGES_PER_PAGE));
        previousPageButton.active = currentPage > 0;
        nextPageButton.active = currentPage < totalPages - 1;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Hit-tests the same rows that render draws, with the same page offset and sizes. A change
        // to the row geometry must be made in both loops.
        List<RadioMessage> messages = currentMessages();
        int first = currentPage * MESSAGES_PER_PAGE;
        int ROW_HEIGHT = 18;
        int ROW_WIDTH = imageWidth - 32;
        int ROW_X = this.leftPos + 16;
        for (int row = 0; row < MESSAGES_PER_PAGE; row++) {
            int index = first + row;
            // A partial last page stops at the final message, so empty row positions below it
            // ignore clicks.
            if (index >= messages.size())
                break;
            int rowY = this.topPos + LIST_START_Y + row * (ROW_HEIGHT + ROW_SPACING);
            if (inside(mouseX, mouseY, ROW_X, rowY, ROW_WIDTH, ROW_HEIGHT)) {
                // A row click is consumed here and never reaches super. The buttonId travels
                // through the container button-click channel to the server-side menu.
                playMessage(messages.get(index).buttonId());
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    private void drawPageButton(GuiGraphics guiGraphics, Button button) {
        int x = button.getX();
        int y = button.getY();
        int w = button.getWidth();
        int h = button.getHeight();
        // Active buttons get a denser background alpha than disabled ones, then four one-pixel
        // edges and a centred label 4 px below the top.
        int bg = button.active ? 0xCC103541 : 0x66103541;
        guiGraphics.fill(x, y, x + w, y + h, bg);
        guiGraphics.fill(x, y, x + w, y + 1, 0xFF35DDEB);
        guiGraphics.fill(x, y + h - 1, x + w, y + h, 0xFF35DDEB);
        guiGraphics.fill(x, y, x + 1, y + h, 0xFF35DDEB);
        guiGraphics.fill(x + w - 1, y, x + w, y + h, 0xFF35DDEB);
        guiGraphics.drawCenteredString(font, button.getMessage(), x + w / 2, y + 4, 0xFFE8FDFF);
    }

    private void playMessage(int buttonId) {
        // Rows take no click while a transmission or start-up is still counting down.
        if (this.menu.getRemainingTicks() > 0)
            return;
        // Without a client game mode there is no connection to send the click over, so it is
        // dropped.
        if (this.minecraft != null && this.minecraft.gameMode != null)
            this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, buttonId);
    }

    private static boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) {
        // Bounds are half-open: a row at x 16 with width 218 accepts 16 up to but not including
        // 234.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // super.render draws the background, slots and widgets first, so the rows, tooltip and
        // restyled page buttons drawn afterwards layer on top.
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        List<RadioMessage> messages = currentMessages();
        int first = currentPage * MESSAGES_PER_PAGE;
        int ROW_HEIGHT = 18;
        int ROW_WIDTH = imageWidth - 32;
        int ROW_X = this.leftPos + 16;
        int TEXT_OFFSET_Y = 5;
        for (int row = 0; row < MESSAGES_PER_PAGE; row++) {
            int index = first + row;
            if (index >= messages.size())
                break;
            RadioMessage message = messages.get(index);
            int rowY = this.topPos + LIST_START_Y + row * (ROW_HEIGHT + ROW_SPACING);
            boolean hovered = inside(mouseX, mouseY, ROW_X, rowY, ROW_WIDTH, ROW_HEIGHT);
            // A row counts as playing when its buttonId equals the menu's active id. Playing takes
            // priority over hover for the fill, and a 2 px strip marks the row's left edge.
            boolean playing = this.menu.getActiveMessageId() == message.buttonId();
            int bgColor = playing ? 0xCC247F8A : (hovered ? 0xAA1E5962 : 0x66163239);
            guiGraphics.fill(ROW_X, rowY, ROW_X + ROW_WIDTH, rowY + ROW_HEIGHT, bgColor);
            guiGraphics.fill(ROW_X, rowY, ROW_X + ROW_WIDTH, rowY + 1, 0xFF35DDEB);
            guiGraphics.fill(ROW_X, rowY + ROW_HEIGHT - 1, ROW_X + ROW_WIDTH, rowY + ROW_HEIGHT, 0xFF35DDEB);
            guiGraphics.fill(ROW_X, rowY, ROW_X + 1, rowY + ROW_HEIGHT, 0xFF35DDEB);
            guiGraphics.fill(ROW_X + ROW_WIDTH - 1, rowY, ROW_X + ROW_WIDTH, rowY + ROW_HEIGHT, 0xFF35DDEB);
            if (playing)
                guiGraphics.fill(ROW_X, rowY, ROW_X + 2, rowY + ROW_HEIGHT, 0xFF67F4FF);
            guiGraphics.drawString(font, message.displayName(), ROW_X + 6, rowY + TEXT_OFFSET_Y, 0xFFE8FDFF, false);
        }
        this.renderTooltip(guiGraphics, mouseX, mouseY);
        // Drawn last so the custom look covers the standard widget rendering done in super.render.
        drawPageButton(guiGraphics, previousPageButton);
        drawPageButton(guiGraphics, nextPageButton);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;
        int right = left + imageWidth;
        int bottom = top + imageHeight;
        guiGraphics.fill(left, top, right, bottom, 0xF2051822);
        guiGraphics.fill(left + 2, top + 2, right - 2, bottom - 2, 0xE80A3040);
        guiGraphics.fill(left + 4, top + 4, right - 4, bottom - 4, 0xE606202D);
        guiGraphics.fill(left + 4, top + 4, right - 4, top + 6, 0xFF35D7E8);
        guiGraphics.fill(left + 4, bottom - 6, right - 4, bottom - 4, 0xFF35D7E8);
        guiGraphics.fill(left + 4, top + 4, left + 6, bottom - 4, 0xFF1B91A8);
        guiGraphics.fill(right - 6, top + 4, right - 4, bottom - 4, 0xFF1B91A8);
        guiGraphics.fill(left + 10, top + 10, left + 14, top + 35, 0xFFFF8C20);
        guiGraphics.fill(left + 14, top + 10, right - 10, top + 12, 0xFFFF8C20);
        guiGraphics.drawString(font, "AURORA EMERGENCY RADIO", left + 20, top + 16, 0xFFBDF9FF, false);
        guiGraphics.drawString(font, "RECEIVED TRANSMISSIONS", left + 20, top + 29, 0xFF4FD9E8, false);
        // The counter shows the number of set bits in the mask over the number of RadioMessage
        // constants. For example, a mask of 0b1011 shows 3.
        int unlocked = Integer.bitCount(this.menu.getUnlockedMask());
        guiGraphics.drawString(font, unlocked + " / " + net.mcreator.se.radio.RadioMessage.values().length,
                right - 46, top + 29, 0xFFFFB35C, false);
        // Without a world, gameTime stays 0 and the bars and scan line stand still.
        long gameTime = this.world == null ? 0L : this.world.getGameTime();
        // animated signal bars
        for (int i = 0; i < 5; i++) {
            // Each bar's height cycles from 3 to 10 px and steps once every 3 ticks. The 2i term
            // staggers neighbouring bars: at gameTime 9, bar 1 is 3 + (3 + 2) % 8 = 8 px tall.
            int height = 3 + (int) ((gameTime / 3L + i * 2L) % 8L);
            guiGraphics.fill(right - 43 + i * 5, top + 21 - height, right - 40 + i * 5, top + 21, 0xFF35D7E8);
        }
        int scanAreaHeight = 158;
        // The scan line moves down one pixel per tick over 158 px starting at top + 43, then
        // wraps. partialTicks smooths its motion between ticks, and a low alpha is ORed onto the
        // RGB value.
        int scanY = top + 43 + (int) (((gameTime + partialTicks) % scanAreaHeight));
        guiGraphics.fill(left + 10, scanY, right - 10, scanY + 1, 0x30000000 | 0x35D7E8);
        int activeId = this.menu.getActiveMessageId();
        int remaining = this.menu.getRemainingTicks();
        String status;
        int statusColor;
        // Zero or negative remaining time means idle whatever the active id is. The text then
        // depends only on whether anything is unlocked.
        if (remaining <= 0) {
            status = unlocked == 0 ? "NO TRANSMISSIONS RECEIVED" : "RECEIVER READY";
            statusColor = 0xFF6CE7CF;
        } else if (activeId == -2) {
            status = "INITIALISING RADIO...  " + formatTime(remaining);
            statusColor = 0xFFFFB35C;
        } else {
            // An id that matches no message shows a generic label instead of failing.
            RadioMessage active = RadioMessage.byButtonId(activeId);
            status = "PLAYING: " + (active == null ? "TRANSMISSION" : active.displayName()) + "  " + formatTime(remaining);
            statusColor = 0xFFFFB35C;
        }
        // Uses the same round-up-to-at-least-one rule as the arrows, so the screen shows PAGE 1/1
        // when nothing is unlocked.
        int totalPages = Math.max(1, (int) Math.ceil(Integer.bitCount(this.menu.getUnlockedMask()) / (double) MESSAGES_PER_PAGE));
        guiGraphics.drawCenteredString(font, "PAGE " + (currentPage + 1) + "/" + totalPages, left + imageWidth / 2, bottom - 35, 0xFF6CE7CF);
        guiGraphics.fill(left + 10, bottom - 24, right - 10, bottom - 10, 0xCC0B3847);
        guiGraphics.drawString(font, status, left + 15, bottom - 20, statusColor, false);
    }

    private static String formatTime(int ticks) {
        // Ticks round up to whole seconds at 20 per second: 21 ticks give (21 + 19) / 20 = 2,
        // shown as "0:02"; 20 ticks give "0:01"; 0 gives "0:00".
        int seconds = Math.max(0, (ticks + 19) / 20);
        return String.format("0:%02d", seconds);
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // Key code 256 closes the container through the player, and the event is consumed even
        // when there is no player.
        if (key == 256) {
            if (this.minecraft != null && this.minecraft.player != null)
                this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    /**
     * Left empty so the default title and inventory labels are not drawn; renderBg draws all the
     * text.
     */
    @Override
    protected void renderLabels(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
    }
}
