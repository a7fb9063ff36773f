/*
 * Draws the scanner's container screen: a header, a framed area holding the battery slot with a
 * charge bar beside it, and panels for the player's inventory and hotbar. The battery level comes
 * from ToolBatteryUtil applied to the tool stack in the local player's inventory, at the slot
 * index the menu provides. renderBg paints the frame, bars and slot borders in screen space offset
 * by leftPos and topPos. renderLabels draws the title, section labels and a status line relative
 * to the GUI origin. Both passes use the layout constants declared below.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.util.ToolBatteryUtil;
import net.mcreator.se.world.inventory.ScannerInvMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class ScannerInvScreen extends AbstractContainerScreen<ScannerInvMenu> {

    private static final int GUI_WIDTH = 220;
    private static final int GUI_HEIGHT = 180;

    private static final int BACKGROUND_COLOR = 0xF20B1116;

    private static final int SLOT_SIZE = 18;

    /**
     * Battery slot origin within the GUI; drawSlotBorder frames it starting one pixel up and to
     * the left.
     */
    private static final int BATTERY_X = 102;
    private static final int BATTERY_Y = 48;

    private static final int BATTERY_BAR_X = 136;
    private static final int BATTERY_BAR_Y = 50;
    private static final int BATTERY_BAR_WIDTH = ScannerInvScreen.TOOL_BACKPACK_X
            + ScannerInvScreen.TOOL_BACKPACK_WIDTH - 1 - BATTERY_BAR_X;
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
     * Setting the image size before init makes the base class centre a 220 by 180 panel.
     */
    public ScannerInvScreen(ScannerInvMenu container, Inventory inventory, Component text) {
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
        guiGraphics.renderOutline(x, y, GUI_WIDTH, GUI_HEIGHT, 0xFF3B8999);
        guiGraphics.renderOutline(x + 2, y + 2, GUI_WIDTH - 4, GUI_HEIGHT - 4, 0xFF162A31);

        guiGraphics.fill(x + 3, y + 3, x + GUI_WIDTH - 3, y + 28, 0xFF101E24);
        guiGraphics.fill(x + 3, y + 27, x + GUI_WIDTH - 3, y + 28, 0xFF43C6D8);

        guiGraphics.fill(x + 12, y + 11, x + 18, y + 17, 0xFF43D8E8);
        guiGraphics.fill(x + 13, y + 12, x + 17, y + 16, 0xFFB7FFFF);

        guiGraphics.fill(x + TOOL_BACKPACK_X, y + TOOL_BACKPACK_Y,
                x + TOOL_BACKPACK_X + TOOL_BACKPACK_WIDTH,
                y + TOOL_BACKPACK_Y + TOOL_BACKPACK_HEIGHT,
                0xFF0D171C);
        guiGraphics.renderOutline(x + TOOL_BACKPACK_X, y + TOOL_BACKPACK_Y, TOOL_BACKPACK_WIDTH, TOOL_BACKPACK_HEIGHT,
                0xFF284B54);

        drawSlotBorder(guiGraphics, x + BATTERY_X, y + BATTERY_Y, 0xFF43C6D8);

        // A thin vertical connector between the slot border and the bar, spanning 2 to 12 px below
        // the bar's top.
        guiGraphics.fill(x + BATTERY_X + 18, y + BATTERY_BAR_Y + 2,
                x + BATTERY_X + 21,
                y + BATTERY_BAR_Y + 12,
                0xFF43C6D8);

        int percentage = ToolBatteryUtil.getBatteryPercentage(getToolStack());
        // The bar length scales with the percentage and is clamped between 0 and 62. For 60% it is
        // 62 * 60 / 100 = 37 px; anything above 100 gives 62, and negative values give 0.
        int barWidth = Math.max(0, Math.min(BATTERY_BAR_WIDTH, (BATTERY_BAR_WIDTH * percentage) / 100));
        guiGraphics.fill(x + BATTERY_BAR_X,
                y + BATTERY_BAR_Y,
                x + BATTERY_BAR_X + BATTERY_BAR_WIDTH,
                y + BATTERY_BAR_Y + BATTERY_BAR_HEIGHT,
                0xFF182A30);

        if (barWidth > 0) {
            // Two thresholds pick the fill: 10% or below, 11% to 25%, and above 25%.
            int fillColor = percentage <= 10 ? 0xFFE34B4B
                    : percentage <= 25 ? 0xFFE3B34B : 0xFF43D8B7;

            guiGraphics.fill(x + BATTERY_BAR_X,
                    y + BATTERY_BAR_Y,
                    x + BATTERY_BAR_X + barWidth,
                    y + BATTERY_BAR_Y + BATTERY_BAR_HEIGHT,
                    fillColor);
        }

        // A lower 35 px track (62 - 27) starts 11 px below the bar's top. Its fill is half the bar
        // length and never under 1 px, so 37 px above becomes 18 px here and a full bar gives 31
        // px.
        guiGraphics.fill(x + BATTERY_BAR_X,
                y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 8,
                x + BATTERY_BAR_X + BATTERY_BAR_WIDTH - 27,
                y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 12,
                0xFF16262B);

        if (barWidth > 0) {
            guiGraphics.fill(x + BATTERY_BAR_X,
                    y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 8,
                    x + BATTERY_BAR_X + Math.max(1, barWidth / 2),
                    y + BATTERY_BAR_Y + BATTERY_BAR_FILL_HEIGHT + 12,
                    0xFF2B8D9C);
        }

        // Inventory and hotbar backgrounds both start at x 27 and are 166 px wide, enclosing the
        // slot grid that begins at x 31.
        guiGraphics.fill(x + 27, y + PLAYER_INVENTORY_PANEL_Y,
                x + 27 + PLAYER_INVENTORY_WIDTH,
                y + PLAYER_INVENTORY_PANEL_Y + PLAYER_INVENTORY_PANEL_HEIGHT,
                0xFF0B1418);

        guiGraphics.fill(x + 27, y + HOTBAR_PANEL_Y,
                x + 27 + PLAYER_INVENTORY_WIDTH,
                y + HOTBAR_PANEL_Y + HOTBAR_PANEL_HEIGHT,
                0xFF0B1418);

        guiGraphics.renderOutline(x + 27, y + PLAYER_INVENTORY_PANEL_Y,
                PLAYER_INVENTORY_WIDTH,
                PLAYER_INVENTORY_PANEL_HEIGHT,
                0xFF1F3B43);

        guiGraphics.renderOutline(x + 27, y + HOTBAR_PANEL_Y,
                PLAYER_INVENTORY_WIDTH,
                HOTBAR_PANEL_HEIGHT,
                0xFF1F3B43);

        drawPlayerInventorySlotBorders(guiGraphics, x, y);
    }

    private void drawPlayerInventorySlotBorders(GuiGraphics guiGraphics, int screenX, int screenY) {
        // Nine columns by three rows at 18 px steps from (31, 91); row 1, column 4 sits at (103,
        // 109). The hotbar row sits at y 149 with the same columns.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                int slotX = PLAYER_INVENTORY_X + column * SLOT_SIZE;
                int slotY = PLAYER_INVENTORY_Y + row * SLOT_SIZE;

                drawSlotBorder(guiGraphics, screenX + slotX, screenY + slotY, 0xFF284B54);
            }
        }

        for (int column = 0; column < 9; column++) {
            int slotX = PLAYER_INVENTORY_X + column * SLOT_SIZE;
            int slotY = HOTBAR_Y;

            drawSlotBorder(guiGraphics, screenX + slotX, screenY + slotY, 0xFF284B54);
        }
    }

    private void drawSlotBorder(GuiGraphics guiGraphics, int slotX, int slotY, int borderColor) {
        // The 18 px outline starts one pixel before the slot so it surrounds a 16 px item drawn at
        // the slot coordinates.
        guiGraphics.renderOutline(slotX - 1, slotY - 1, SLOT_SIZE, SLOT_SIZE, borderColor);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Text positions here are GUI-relative; renderBg works in absolute screen positions.
        guiGraphics.drawString(font,
                Component.literal("SCANNER"),
                27,
                10,
                0xFFB7F8FF,
                false);

        guiGraphics.drawString(font,
                Component.literal("BATTERY CORE"),
                29,
                PLAYER_INVENTORY_Y - 52,
                0xFF5B9BA8,
                false);

        guiGraphics.drawString(font,
                Component.literal("INVENTORY"),
                31,
                PLAYER_INVENTORY_Y - 11,
                0xFF5B9BA8,
                false);

        // Battery presence comes from the menu's battery container, but the power test and
        // percentage come from the tool stack.
        ItemStack battery = this.menu.getBatteryContainer().getItem(0);

        final String status;
        // A missing battery is reported first. Otherwise the tool's power picks between the
        // depleted text and the percentage.
        if (battery.isEmpty()) {
            status = "NO BATTERY";
        } else if (!ToolBatteryUtil.hasPower(getToolStack())) {
            status = "POWER DEPLETED";
        } else {
            int percentage = ToolBatteryUtil.getBatteryPercentage(getToolStack());
            status = percentage + "% POWER";
        }

        // Same tests as the first two branches, so both warnings use the alert colour and the
        // percentage uses the normal one.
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
        // Looks up the client-side player inventory at the menu's tool slot, so the displayed
        // charge tracks the client's latest copy of that stack.
        int slot = this.menu.getToolSlot();
        return this.minecraft.player.getInventory().getItem(slot);
    }
}
