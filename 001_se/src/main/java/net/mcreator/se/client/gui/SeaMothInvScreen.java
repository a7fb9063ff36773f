/*
 * Draws the client-side screen for the sea moth's inventory menu entirely from filled rectangles
 * and text: a shadowed, gridded panel with upgrade slots, a power cell slot with a charge readout,
 * and the player's inventory and hotbar. renderBg calls the section painters in a fixed
 * back-to-front order. Each painter works from the panel's top-left corner and its 176x166 size,
 * and a hover highlight computed from the mouse position comes last. The charge is read fresh
 * every frame from the sea moth entity that the menu exposes. Escape closes the container through
 * the player, and init centres the panel.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.entity.SeaMothEntity;
import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.world.inventory.SeaMothInvMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;

public class SeaMothInvScreen extends AbstractContainerScreen<SeaMothInvMenu> implements SeModScreens.ScreenAccessor {
    private final Level world;
    private final PlayerData playerData;
    /**
     * Set and cleared only inside updateMenuState.
     */
    private boolean menuStateUpdateActive = false;

    private static class PlayerData {
    }

    /**
     * Colours are ARGB ints; the alphas of BG and PANEL are below full opacity, so the world shows
     * faintly through the panel.
     */
    private static final int BG = 0xF20A2026;
    private static final int PANEL = 0xE6123037;
    private static final int SLOT_BG = 0xE80A1B21;
    private static final int CYAN = 0xFF4DE7F5;
    private static final int CYAN_BRIGHT = 0xFFB8FBFF;
    private static final int CYAN_DIM = 0xFF267D88;
    private static final int CYAN_DARK = 0xFF174A52;
    private static final int WHITE = 0xFFF0FFFF;

    private static final int GREEN = 0xFF42F5A7;
    private static final int SEPARATOR = 0xFF103940;

    public SeaMothInvScreen(SeaMothInvMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = inventory.player.level();
        this.playerData = new PlayerData();
        this.imageWidth = 176;
        this.imageHeight = 166;
        this.titleLabelX = 0;
        this.titleLabelY = 0;
        this.inventoryLabelX = 0;
        this.inventoryLabelY = 0;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        this.menuStateUpdateActive = true;
        this.menuStateUpdateActive = false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Background dimming first, then super.render draws renderBg, the slots and the items,
        // then the tooltip over everything.
        super.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int left = leftPos;
        int top = topPos;

        // A translucent black rectangle 5 px larger on every side acts as a drop shadow; it must
        // come before the BG fill so the panel covers its centre.
        guiGraphics.fill(left - 5, top - 5, left + imageWidth + 5, top + imageHeight + 5, 0xAA000000);
        guiGraphics.fill(left, top, left + imageWidth, top + imageHeight, BG);
        guiGraphics.fill(left + 3, top + 3, left + imageWidth - 3, top + imageHeight - 3, PANEL);

        // The grid is drawn before the frame and sections so they paint over its faint lines.
        drawTechGrid(guiGraphics, left, top);
        drawOuterFrame(guiGraphics, left, top);

        drawHeader(guiGraphics, left, top);
        drawUpgradeSection(guiGraphics, left, top);
        drawPowerSection(guiGraphics, left, top);
        drawInventorySection(guiGraphics, left, top);
        drawCornerBrackets(guiGraphics, left, top);

        // The highlight is last in renderBg, so it overlays the slot art but still sits under the
        // items that super.render draws afterwards.
        drawHover(guiGraphics, left, top, mouseX, mouseY);
    }

    private void drawTechGrid(GuiGraphics g, int x, int y) {
        // Horizontal lines run every 9 px from y 10 while below imageHeight - 5: with height 166
        // that gives 10, 19, …, 154, which is 17 lines. Vertical lines run every 18 px from x 8,
        // giving 8, 26, …, 170, which is 10 lines, both in very low alpha.
        for (int yy = 10; yy < imageHeight - 5; yy += 9) {
            g.fill(x + 5, y + yy, x + imageWidth - 5, y + yy + 1, 0x181E6972);
        }

        for (int xx = 8; xx < imageWidth - 5; xx += 18) {
            g.fill(x + xx, y + 5, x + xx + 1, y + imageHeight - 5, 0x121E6972);
        }
    }

    private void drawOuterFrame(GuiGraphics g, int x, int y) {
        // The top edge is bright and the other three are dim; each line stops short of the
        // corners.
        g.fill(x + 7, y + 4, x + imageWidth - 7, y + 5, CYAN);
        g.fill(x + 7, y + imageHeight - 5, x + imageWidth - 7, y + imageHeight - 4, CYAN_DIM);
        g.fill(x + 4, y + 7, x + 5, y + imageHeight - 7, CYAN_DIM);
        g.fill(x + imageWidth - 5, y + 7, x + imageWidth - 4, y + imageHeight - 7, CYAN_DIM);
    }

    private void drawHeader(GuiGraphics g, int x, int y) {
        Font font = Minecraft.getInstance().font;

        g.drawString(font, "SEAMOTH", x + 10, y + 8, CYAN_BRIGHT, false);
        g.drawString(font, "SYS", x + imageWidth - 28, y + 8, CYAN, false);

        // Two 5 px dashes under the SYS label.
        g.fill(x + imageWidth - 42, y + 19, x + imageWidth - 37, y + 20, CYAN);
        g.fill(x + imageWidth - 35, y + 19, x + imageWidth - 30, y + 20, CYAN);

        g.fill(x + 9, y + 25, x + imageWidth - 9, y + 26, CYAN_DARK);
    }

    private void drawUpgradeSection(GuiGraphics g, int x, int y) {
        Font font = Minecraft.getInstance().font;

        g.drawString(font, "UPGRADES", x + 10, y + 37, CYAN, false);
        g.fill(x + 72, y + 41, x + imageWidth - 10, y + 42, CYAN_DARK);

        // Two upgrade slot frames at panel x 23 and 131; drawTechSlot adds a 2 px outer border, so
        // each covers 22x22.
        drawTechSlot(g, x + 23, y + 17, 18);
        drawTechSlot(g, x + 131, y + 17, 18);

        drawStatusDot(g, x + 81, y + 37);
        drawStatusDot(g, x + 87, y + 37);
    }

    /**
     * Paints an outer border 2 px beyond size, then the slot fill, then 1 px dark edges inside it,
     * so the visible square is size + 4 wide.
     */
    private void drawTechSlot(GuiGraphics g, int x, int y, int size) {
        g.fill(x - 2, y - 2, x + size + 2, y + size + 2, 0xFF315D65);
        g.fill(x, y, x + size, y + size, SLOT_BG);
        g.fill(x, y, x + size, y + 1, CYAN_DARK);
        g.fill(x, y + size - 1, x + size, y + size, CYAN_DARK);
        g.fill(x, y, x + 1, y + size, CYAN_DARK);
        g.fill(x + size - 1, y, x + size, y + size, CYAN_DARK);
    }

    private void drawPowerSection(GuiGraphics g, int x, int y) {
        Font font = Minecraft.getInstance().font;

        g.fill(x + 10, y + 50, x + imageWidth - 10, y + 51, SEPARATOR);
        g.drawString(font, "POWER CELL", x + 10, y + 53, CYAN, false);

        drawLargeTechSlot(g, x + 76, y + 55);

        // -1 marks a missing sea moth, distinct from a real 0% charge.
        int charge = -1;
        SeaMothEntity seaMoth = menu.getSeaMoth();
        if (seaMoth != null) charge = seaMoth.getBatteryCharge();

        // Only a missing entity reads NO POWER; a charge of 0 shows "0%", and the text turns green
        // only above zero.
        String powerText = charge < 0 ? "NO POWER" : charge + "%";

        g.drawString(font, "PWR:", x + 121, y + 57, CYAN_BRIGHT, false);
        g.drawString(font, powerText, x + 121, y + 67, charge > 0 ? GREEN : CYAN, false);

        g.fill(x + 121, y + 78, x + 160, y + 80, CYAN_DARK);
        if (charge >= 0) {
            // The 39 px track is filled in proportion with rounding and clamped to 0..39; 50%
            // gives round(19.5) = 20 px, and charges above 100 stop at the end of the track.
            int width = Math.max(0, Math.min(39, Math.round(39.0f * charge / 100.0f)));
            g.fill(x + 121, y + 78, x + 121 + width, y + 80, GREEN);
        }
    }

    private void drawLargeTechSlot(GuiGraphics g, int x, int y) {
        g.fill(x - 2, y - 2, x + 42, y + 42, CYAN_DARK);
        g.fill(x, y, x + 40, y + 40, SLOT_BG);
        g.fill(x + 2, y + 2, x + 38, y + 3, 0x6639C7D2);
        g.fill(x + 2, y + 37, x + 38, y + 38, 0x6639C7D2);
    }

    private void drawInventorySection(GuiGraphics g, int x, int y) {
        Font font = Minecraft.getInstance().font;

        g.fill(x + 10, y + 82, x + imageWidth - 10, y + 83, CYAN_DARK);
        g.drawString(font, "INVENTORY", x + 10, y + 85, CYAN, false);

        // A grid origin of (8, 84) with an 18 px pitch puts the last row at 84 + 36 = 120, ahead
        // of the separator at 137 and the hotbar at 142.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int slotX = x + 8 + col * 18;
                int slotY = y + 84 + row * 18;
                drawInventorySlot(g, slotX, slotY);
            }
        }

        g.fill(x + 7, y + 137, x + imageWidth - 7, y + 138, CYAN_DARK);

        for (int col = 0; col < 9; col++) {
            int slotX = x + 8 + col * 18;
            int slotY = y + 142;
            drawInventorySlot(g, slotX, slotY);
        }
    }

    /**
     * An 18x18 border starting one pixel up and to the left, a 16x16 cell, and a faint line near
     * its top.
     */
    private void drawInventorySlot(GuiGraphics g, int x, int y) {
        g.fill(x - 1, y - 1, x + 17, y + 17, 0xFF375A60);
        g.fill(x, y, x + 16, y + 16, SLOT_BG);
        g.fill(x + 2, y + 2, x + 14, y + 3, 0x332D8992);
    }

    /**
     * Each corner gets a 7 px L of two 1 px strokes 2 px in from the edge; the top corners are
     * bright and the bottom corners dim.
     */
    private void drawCornerBrackets(GuiGraphics g, int x, int y) {
        int size = 7;

        g.fill(x + 2, y + 2, x + 2 + size, y + 3, CYAN_BRIGHT);
        g.fill(x + 2, y + 2, x + 3, y + 2 + size, CYAN_BRIGHT);

        g.fill(x + imageWidth - 2 - size, y + 2, x + imageWidth - 2, y + 3, CYAN_BRIGHT);
        g.fill(x + imageWidth - 3, y + 2, x + imageWidth - 2, y + 2 + size, CYAN_BRIGHT);

        g.fill(x + 2, y + imageHeight - 3, x + 2 + size, y + imageHeight - 2, CYAN_DIM);
        g.fill(x + 2, y + imageHeight - 2 - size, x + 3, y + imageHeight - 2, CYAN_DIM);

        g.fill(x + imageWidth - 2 - size, y + imageHeight - 3, x + imageWidth - 2, y + imageHeight - 2, CYAN_DIM);
        g.fill(x + imageWidth - 3, y + imageHeight - 2 - size, x + imageWidth - 2, y + imageHeight - 2, CYAN_DIM);
    }

    private void drawStatusDot(GuiGraphics g, int x, int y) {
        g.fill(x, y, x + 2, y + 2, CYAN);
    }

    /**
     * Converts the mouse to panel-relative coordinates, then tests the three sea moth slots, the
     * 27 inventory slots and the hotbar, in that order. Each hit area is 16x16 with an exclusive
     * far edge. The first match draws one box and returns, so at most one highlight shows.
     */
    private void drawHover(GuiGraphics g, int x, int y, int mouseX, int mouseY) {
        int mx = mouseX - x;
        int my = mouseY - y;

        // Panel-relative top-left corners of the two upgrade slots and the power cell slot.
        int[][] seaMothSlots = {
                {25, 17},
                {133, 17},
                {79, 62}
        };

        for (int[] slot : seaMothSlots) {
            if (mx >= slot[0] && mx < slot[0] + 16 && my >= slot[1] && my < slot[1] + 16) {
                drawSelectionBox(g, x + slot[0], y + slot[1]);
                return;
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int slotX = 8 + col * 18;
                int slotY = 84 + row * 18;
                if (mx >= slotX && mx < slotX + 16 && my >= slotY && my < slotY + 16) {
                    drawSelectionBox(g, x + slotX, y + slotY);
                    return;
                }
            }
        }

        for (int col = 0; col < 9; col++) {
            int slotX = 8 + col * 18;
            int slotY = 142;
            if (mx >= slotX && mx < slotX + 16 && my >= slotY && my < slotY + 16) {
                drawSelectionBox(g, x + slotX, y + slotY);
                return;
            }
        }
    }

    /**
     * Four 1 px strokes around a 16x16 cell make an 18x18 outline and leave the slot interior
     * untouched.
     */
    private void drawSelectionBox(GuiGraphics g, int slotX, int slotY) {
        g.fill(slotX - 1, slotY - 1, slotX + 17, slotY, CYAN);
        g.fill(slotX - 1, slotY + 16, slotX + 17, slotY + 17, CYAN);
        g.fill(slotX - 1, slotY, slotX, slotY + 16, CYAN);
        g.fill(slotX + 16, slotY, slotX + 17, slotY + 16, CYAN);
    }

    /**
     * The empty override stops the default title and inventory labels from being drawn; all text
     * on this screen comes from renderBg.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // 256 is GLFW's Escape key code; the key is consumed even when no player is present, so
        // the default handling never runs for it.
        if (key == 256) {
            if (this.minecraft != null && this.minecraft.player != null) {
                // Closing through the player tells the server the container closed, rather than
                // only dropping the screen.
                this.minecraft.player.closeContainer();
            }
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    public void init() {
        super.init();
        // Repeats the centring after super.init using integer division; a 427 px wide window gives
        // (427 - 176) / 2 = 125.
        this.leftPos = (this.width - this.imageWidth) / 2;
        this.topPos = (this.height - this.imageHeight) / 2;
    }
}
