/*
 * Draws the client-side screen for the sea glider's battery menu: a dark panel with a header, a
 * battery slot, two charge bars and outlines around the player's inventory and hotbar. renderBg
 * paints fixed-position shapes, adding leftPos/topPos itself. renderLabels writes text in
 * panel-relative coordinates and reports the battery status. Both read live state every frame:
 * slot 0 of the menu's battery container, and the tool stack taken from the local player's
 * inventory at the menu's tool slot index, whose charge is read through ToolBatteryUtil.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.util.ToolBatteryUtil;
import net.mcreator.se.world.inventory.SeaGliderInventoryMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class SeaGliderInventoryScreen extends AbstractContainerScreen<SeaGliderInventoryMenu> {

    public SeaGliderInventoryScreen(SeaGliderInventoryMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // The 220x180 size drives the centring of leftPos/topPos and bounds every fixed offset
        // used in renderBg.
        this.imageWidth = 220;
        this.imageHeight = 180;
        this.titleLabelX = 0;
        this.titleLabelY = 0;
        this.inventoryLabelX = 0;
        this.inventoryLabelY = 0;
    }

    /**
     * Paints back to front: frame, header with status light, battery panel and slot, charge bars,
     * then the inventory panels, so later fills cover earlier ones where they overlap.
     */
    @Override
    protected void renderBg(GuiGraphics g, float pt, int mx, int my) {
        int x = this.leftPos;
        int y = this.topPos;

        int bgDark = 0xF20B1116;
        int panelDark = 0xFF0D171C;
        int borderDark = 0xFF3B8999;
        int accentMuted = 0xFF162A31;
        int cyanMuted = 0xFF43C6D8;
        int headerDark = 0xFF101E24;

        g.fill(x, y, x + this.imageWidth, y + this.imageHeight, bgDark);
        g.renderOutline(x, y, this.imageWidth, this.imageHeight, borderDark);
        g.renderOutline(x + 2, y + 2, this.imageWidth - 4, this.imageHeight - 4, accentMuted);

        g.fill(x + 3, y + 3, x + this.imageWidth - 3, y + 28, headerDark);
        g.fill(x + 3, y + 27, x + this.imageWidth - 3, y + 28, cyanMuted);

        int statusLightX = x + 12;
        int statusLightY = y + 11;
        g.fill(statusLightX, statusLightY, statusLightX + 6, statusLightY + 6, 0xFF43D8E8);
        g.fill(statusLightX + 1, statusLightY + 1, statusLightX + 5, statusLightY + 5, 0xFFB7FFFF);

        g.fill(x + 21, y + 36, x + 199, y + 73, panelDark);
        g.renderOutline(x + 21, y + 36, 178, 37, 0xFF284B54);

        drawSlotBorder(g, x + 102, y + 48, cyanMuted);
        // A brighter 34x34 outline around the slot appears only while slot 0 of the battery
        // container holds an item.
        if (!menu.getBatteryContainer().getItem(0).isEmpty()) {
            g.renderOutline(x + 94, y + 43, 34, 34, 0xFF8BEFFF);
        }

        g.fill(x + 120, y + 52, x + 123, y + 62, cyanMuted);

        var seaGliderStack = getToolStack();
        // The charge comes from the tool stack, not the battery item, so the bars follow whatever
        // stack sits in the player's tool slot.
        int percentage = ToolBatteryUtil.getBatteryPercentage(seaGliderStack);
        int energyBarWidth = 21 + 178 - 1 - 136;
        // Ends inside the panel's right outline. Scales the percentage to 62 px with integer
        // division and clamps it to 0..62; 50% gives 50*62/100 = 31 px and 7% gives 4 px.
        int barFilled = Math.max(0, Math.min(energyBarWidth, percentage * energyBarWidth / 100));

        g.fill(x + 136, y + 50, x + 136 + energyBarWidth, y + 57, 0xFF182A30);
        if (barFilled > 0) {
            // Red at 10% or less, amber from 11 to 25%, teal above that; 25% is amber and 26% is
            // teal.
            int fillColor = percentage <= 10 ? 0xFFE34B4B : percentage <= 25 ? 0xFFE3B34B : 0xFF43D8B7;
            g.fill(x + 136, y + 50, x + 136 + barFilled, y + 57, fillColor);
        }

        g.fill(x + 136, y + 61, x + 136 + 63, y + 65, 0xFF16262B);
        if (barFilled > 0) {
            // The thinner lower bar is half the main fill, but at least 1 px once any charge
            // shows; 45 px gives 22 and 1 px gives 1.
            g.fill(x + 136, y + 61, x + 136 + Math.max(1, barFilled / 2), y + 65, 0xFF2B8D9C);
        }

        g.fill(x + 27, y + 88, x + this.imageWidth - 27, y + 139, 0xFF0B1418);
        g.fill(x + 27, y + 143, x + this.imageWidth - 27, y + 169, 0xFF0B1418);
        g.renderOutline(x + 27, y + 88, this.imageWidth - 54, 51, 0xFF1F3B43);
        g.renderOutline(x + 27, y + 143, this.imageWidth - 54, 26, 0xFF1F3B43);

        drawPlayerInventorySlotBorders(g, x, y);
    }

    private void drawPlayerInventorySlotBorders(GuiGraphics g, int startX, int startY) {
        int slotSpacing = 18;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Slots sit 18 px apart from (31, 91), and drawSlotBorder outlines one pixel
                // outside each 16x16 cell.
                int slotX = 31 + col * slotSpacing;
                int slotY = 91 + row * slotSpacing;
                drawSlotBorder(g, startX + slotX, startY + slotY, 0xFF284B54);
            }
        }

        // The hotbar row is at y 149, below the last of the three rows, which starts at 91 + 2*18
        // = 127.
        for (int col = 0; col < 9; col++) {
            int slotX = 31 + col * slotSpacing;
            int slotY = 149;
            drawSlotBorder(g, startX + slotX, startY + slotY, 0xFF284B54);
        }
    }

    /**
     * The 18x18 outline starts one pixel up and to the left, so it frames a 16x16 slot without
     * covering it.
     */
    private void drawSlotBorder(GuiGraphics g, int x, int y, int color) {
        g.renderOutline(x - 1, y - 1, 18, 18, color);
    }

    /**
     * Text here is placed relative to the panel corner, unlike renderBg, which adds leftPos/topPos
     * itself.
     */
    @Override
    protected void renderLabels(GuiGraphics g, int mx, int my) {
        int labelDark = 0xFFB7F8FF;
        int labelCyan = 0xFF5B9BA8;
        int warningRed = 0xFFE34B4B;

        g.drawString(this.font, Component.literal("SEA GLIDER"), 27, 10, labelDark, false);
        g.drawString(this.font, Component.literal("BATTERY CORE"), 29, 39, labelCyan, false);
        g.drawString(this.font, Component.literal("INVENTORY"), 31, 80, labelCyan, false);

        ItemStack battery = menu.getBatteryContainer().getItem(0);
        String status;
        // The order matters: an empty battery slot wins over the tool's charge, and a present
        // battery with an unpowered tool shows depletion before any percentage.
        if (battery.isEmpty()) {
            status = "NO BATTERY";
        } else if (!ToolBatteryUtil.hasPower(getToolStack())) {
            status = "POWER DEPLETED";
        } else {
            int percentage = ToolBatteryUtil.getBatteryPercentage(getToolStack());
            status = percentage + "% POWER";
        }
        // Teal only when a battery is present and the tool reports power; both other messages use
        // the warning red.
        int statusColor = (!battery.isEmpty() && ToolBatteryUtil.hasPower(getToolStack())) ? 0xFF65DCC8 : warningRed;
        g.drawString(this.font, status, 139, 68, statusColor, false);
    }

    /**
     * Reads the local client player's inventory at the index the menu supplies, so it reflects the
     * client's copy of that stack.
     */
    private net.minecraft.world.item.ItemStack getToolStack() {
        int slot = menu.getToolSlot();
        return minecraft.player.getInventory().getItem(slot);
    }

    /**
     * Background dimming goes first, then the panel, slots, items and labels, and the hovered-item
     * tooltip last so it sits on top.
     */
    @Override
    public void render(GuiGraphics g, int mx, int my, float pt) {
        this.renderBackground(g, mx, my, pt);
        super.render(g, mx, my, pt);
        this.renderTooltip(g, mx, my);
    }
}
