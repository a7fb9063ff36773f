/*
 * Draws the repair tool's container screen: a header, a framed area holding the battery slot with
 * a charge bar beside it, and panels for the player's inventory and hotbar. The charge level is
 * not read from the menu. It comes from the tool stack in the local player's inventory, at the
 * slot the menu reports, through ToolBatteryUtil. renderBg paints every panel, bar and slot border
 * in screen coordinates offset by leftPos and topPos. renderLabels then adds the title, the
 * section labels and a battery status line in GUI-relative coordinates. Both passes share the
 * layout constants below.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.util.ToolBatteryUtil;
import net.mcreator.se.world.inventory.RepairToolInvMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class RepairToolInvScreen extends AbstractContainerScreen<RepairToolInvMenu> {

    private static final int GUI_WIDTH = 220;
    private static final int GUI_HEIGHT = 180;

    private static final int BACKGROUND_COLOR = 0xF20B1116;

    private static final int SLOT_SIZE = 18;

    /**
     * Top-left of the battery slot inside the GUI; its border is drawn one pixel outside this
     * point.
     */
    private static final int BATTERY_X = 102;
    private static final int BATTERY_Y = 48;

    private static final int BATTERY_BAR_X = 136;
    private static final int BATTERY_BAR_Y = 50;
    private static final int BATTERY_BAR_WIDTH = RepairToolInvScreen.TOOL_BACKPACK_X
            + RepairToolInvScreen.TOOL_BACKPACK_WIDTH - 1 - BATTERY_BAR_X;
    private static final int BATTERY_BAR_HEIGHT = 7;
    private static final int BATTERY_BAR_FILL_HEIGHT = 3;

    private static final int TOOL_BACKPACK_X = 21;
    private static final int TOOL_BACKPACK_Y = 36;
    private static final int TOOL_BACKPACK_WIDTH = 178;
    private static final int TOOL_BACKPACK_HEIGHT = 37;

    private static final int PLAYER_INVENTORY_X = 31;
    private static final int PLAYER_INVENTORY_Y = 91;
    private static final int HOTBAR_Y = 149;
    private static final int PLAYER_INVENTORY_WIDTH = 166;
    private static final int PLAYER_INVENTORY_PANEL_Y = 88;
    private static final int PLAYER_INVENTORY_PANEL_HEIGHT = 51;
    private static final int HOTBAR_PANEL_Y = 143;
    private static final int HOTBAR_PANEL_HEIGHT = 26;

    /**
     * Fixing the image size before init lets the base class centre the 220 by 180 panel.
     */
    public RepairToolInvScreen(RepairToolInvMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.imageWidth = GUI_WIDTH;
        this.imageHeight = GUI_HEIGHT;

        this.titleLabelX = 0;
        this.titleLabelY = 0;
        this.inventoryLabelX = 0;
        this.inventoryLabelY = 0;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = this.leftPos;
        int y = this.topPos;

        guiGraphics.fill(x, y, x + GUI_WIDTH, y + GUI_HEIGHT, BACKGROUND_COLOR);
        guiGraphics.renderOutline(x, y, GUI_WIDTH, GUI_HEIGHT, 0xFF6A9A8E);
        guiGraphics.renderOutline(x + 2, y + 2, GUI_WIDTH - 4, GUI_HEIGHT - 4, 0xFF1C302E);

        guiGraphics.fill(x + 3, y + 3, x + GUI_WIDTH - 3, y + 28, 0xFF101E1C);
        guiGraphics.fill(x + 3, y + 27, x + GUI_WIDTH - 3, y + 28, 0xFF6BD1B5);

        guiGraphics.fill(x + 12, y + 11, x + 18, y + 17, 0xFF59DDB8);
        guiGraphics.fill(x + 13, y + 12, x + 17, y + 16, 0xFFB9FFE9);

        guiGraphics.fill(x + TOOL_BACKPACK_X, y + TOOL_BACKPACK_Y,
                x + TOOL_BACKPACK_X + TOOL_BACKPACK_WIDTH,
                y + TOOL_BACKPACK_Y + TOOL_BACKPACK_HEIGHT,
                0xFF0D1716);
        guiGraphics.renderOutline(x + TOOL_BACKPACK_X, y + TOOL_BACKPACK_Y, TOOL_BACKPACK_WIDTH, TOOL_BACKPACK_HEIGHT,
                0xFF31574F);

        drawSlotBorder(guiGraphics, x + BATTERY_X, y + BATTERY_Y, 0xFF6BD1B5);

        // A short vertical strip between the slot border and the bar, running from 2 to 12 px
        // below the bar's top.
        guiGraphics.fill(x + BATTERY_X + 18, y + BATTERY_BAR_Y + 2,
                x + BATTERY_X + 21,
                y + BATTERY_BAR_Y + 12,
                0xFF6BD1B5);

        int percentage = ToolBatteryUtil.getBatteryPercentage(getToolStack());
        // Width is proportional to the percentage and clamped to 0..62. At 37% it is 62 * 37 / 100
        // = 22 px; values above 100 fill all 62 px, and negative values draw nothing.
        int barWidth = Math.max(0, Math.min(BATTERY_BAR_WIDTH, (BATTERY_BAR_WIDTH * percentage) / 100));
        guiGraphics.fill(x + BATTERY_BAR_X,
                y + BATTERY_BAR_Y,
                x + BATTERY_BAR_X + BATTERY_BAR_WIDTH,
                y + BATTERY_BAR_Y + BATTERY_BAR_HEIGHT,
                0xFF182A27);

        if (barWidth > 0) {
            // The colour steps at 10% and 25%: 10 or less uses the first colour, 11 to 25 the
            // second, and anything higher the normal colour.
            int fillColor = percentage <= 10 ? 0xFFE34B4B
                    : percentage <= 25 ? 0xFFE3B34B : 0xFF55D4AF;

            guiGraphics.fill(x + BATTERY_BAR_X,
                    y + BATTERY_BAR_Y,
                    x + BATTERY_BAR_X + barWidth,
                    y + BATTERY_BAR_Y + BATTERY_BAR_HEIGHT,
                    fillColor);
        }

        // A secondary 35 px track (62 - 27) sits 11 px below the bar's top. Its fill is half the
        // main bar width and at least 1 px, so a 22 px bar gives 11 px here and a full bar gives
        // 31 px.
        guiGraphics.fill(x + BATTERY_BAR_X,
                y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 8,
                x + BATTERY_BAR_X + BATTERY_BAR_WIDTH - 27,
                y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 12,
                0xFF162723);

        if (barWidth > 0) {
            guiGraphics.fill(x + BATTERY_BAR_X,
                    y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 8,
                    x + BATTERY_BAR_X + Math.max(1, barWidth / 2),
                    y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 12,
                    0xFF367E6D);
        }

        // The inventory and hotbar panels share x 27 and width 166, wrapping the nine-column slot
        // grid that starts at x 31.
        guiGraphics.fill(x + 27, y + PLAYER_INVENTORY_PANEL_Y,
                x + 27 + PLAYER_INVENTORY_WIDTH,
                y + PLAYER_INVENTORY_PANEL_Y + PLAYER_INVENTORY_PANEL_HEIGHT,
                0xFF0B1413);

        guiGraphics.fill(x + 27, y + HOTBAR_PANEL_Y,
                x + 27 + PLAYER_INVENTORY_WIDTH,
                y + HOTBAR_PANEL_Y + HOTBAR_PANEL_HEIGHT,
                0xFF0B1413);

        guiGraphics.renderOutline(x + 27, y + PLAYER_INVENTORY_PANEL_Y,
                PLAYER_INVENTORY_WIDTH,
                PLAYER_INVENTORY_PANEL_HEIGHT,
                0xFF203A35);

        guiGraphics.renderOutline(x + 27, y + HOTBAR_PANEL_Y,
                PLAYER_INVENTORY_WIDTH,
                HOTBAR_PANEL_HEIGHT,
                0xFF203A35);

        drawPlayerInventorySlotBorders(guiGraphics, x, y);
    }

    private void drawPlayerInventorySlotBorders(GuiGraphics guiGraphics, int screenX, int screenY) {
        // Three rows of nine on an 18 px pitch starting at (31, 91); row 2, column 8 lands at
        // (175, 127). The hotbar row follows at y 149.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                int slotX = PLAYER_INVENTORY_X + column * SLOT_SIZE;
                int slotY = PLAYER_INVENTORY_Y + row * SLOT_SIZE;

                drawSlotBorder(guiGraphics, screenX + slotX, screenY + slotY, 0xFF31574F);
            }
        }

        for (int column = 0; column < 9; column++) {
            int slotX = PLAYER_INVENTORY_X + column * SLOT_SIZE;
            int slotY = HOTBAR_Y;

            drawSlotBorder(guiGraphics, screenX + slotX, screenY + slotY, 0xFF31574F);
        }
    }

    private void drawSlotBorder(GuiGraphics guiGraphics, int slotX, int slotY, int borderColor) {
        // An 18 by 18 outline, offset one pixel up and to the left, frames a 16 px item drawn at
        // the slot position.
        guiGraphics.renderOutline(slotX - 1, slotY - 1, 18, 18, borderColor);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Positions here are relative to the GUI origin, unlike the screen coordinates used in
        // renderBg.
        guiGraphics.drawString(font,
                Component.literal("REPAIR TOOL"),
                27,
                10,
                0xFFC9FFF1,
                false);

        guiGraphics.drawString(font,
                Component.literal("POWER CELL"),
                29,
                PLAYER_INVENTORY_Y - 52,
                0xFF669A8D,
                false);

        guiGraphics.drawString(font,
                Component.literal("INVENTORY"),
                31,
                PLAYER_INVENTORY_Y - 11,
                0xFF669A8D,
                false);

        // The empty-slot test reads the menu's battery container, while power and percentage are
        // read from the tool stack.
        ItemStack battery = this.menu.getBatteryContainer().getItem(0);

        final String status;
        // An empty battery slot takes precedence. Only with a battery present does the tool's
        // power choose between the depleted message and the percentage.
        if (battery.isEmpty()) {
            status = "NO BATTERY";
        } else if (!ToolBatteryUtil.hasPower(getToolStack())) {
            status = "POWER DEPLETED";
        } else {
            int percentage = ToolBatteryUtil.getBatteryPercentage(getToolStack());
            status = percentage + "% POWER";
        }

        // Repeats the conditions of the first two status branches, so both warning messages share
        // the alert colour.
        int statusColor = battery.isEmpty() || !ToolBatteryUtil.hasPower(getToolStack())
                ? 0xFFE34B4B
                : 0xFF65DCC8;

        guiGraphics.drawString(font,
                status,
                BATTERY_X + 37,
                BATTERY_Y + 20,
                statusColor,
                false);
    }

    private ItemStack getToolStack() {
        // Reads the client's copy of the player's inventory at the menu's tool slot, so the bar
        // and status show whatever the client last received for that stack.
        int slot = this.menu.getToolSlot();
        return this.minecraft.player.getInventory().getItem(slot);
    }
}
