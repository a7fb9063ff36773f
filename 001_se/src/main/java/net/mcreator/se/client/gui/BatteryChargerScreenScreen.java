/*
 * Draws the battery charger's container screen entirely from filled rectangles and plain text,
 * with no texture: a bordered frame, a header, four battery bays and a divider above the player
 * inventory area. The constructor copies the world and position fields from the menu and fixes the
 * panel at 176 by 198 pixels. On each frame, renderBg lays out the frame and calls drawBatteryBay
 * once per bay. drawBatteryBay reads one menu slot and turns the stack's damage into a percentage
 * through getCharge. Container labels are suppressed, and one key code closes the container.
 */
package net.mcreator.se.client.gui;

import net.mcreator.se.init.SeModItems;
import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.world.inventory.BatteryChargerScreenMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BatteryChargerScreenScreen extends AbstractContainerScreen<BatteryChargerScreenMenu> implements SeModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    private boolean menuStateUpdateActive = false;

    private static final int BACKGROUND = 0xEE07141A;
    private static final int PANEL = 0xE9142830;
    private static final int PANEL_DARK = 0xEE061015;
    private static final int CYAN = 0xFF38D9E8;
    private static final int CYAN_DARK = 0xFF1A7880;
    private static final int WHITE = 0xFFE8FCFF;
    private static final int MUTED = 0xFF7EA9B1;

    public BatteryChargerScreenScreen(BatteryChargerScreenMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The parent class centres the panel from these sizes, so leftPos and topPos depend on
        // them, and every bay offset below assumes this width and height.
        this.imageWidth = 176;
        this.imageHeight = 198;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        menuStateUpdateActive = true;

        menuStateUpdateActive = false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The background goes first so the slots and items drawn by the parent render sit on top
        // of it, and tooltips come last so they overlay everything.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;
        guiGraphics.fill(left, top, left + this.imageWidth, top + this.imageHeight, BACKGROUND);
        guiGraphics.fill(left, top, left + this.imageWidth, top + 1, CYAN);
        guiGraphics.fill(left, top + this.imageHeight - 1, left + this.imageWidth, top + this.imageHeight, CYAN);
        guiGraphics.fill(left, top, left + 1, top + this.imageHeight, CYAN);
        guiGraphics.fill(left + this.imageWidth - 1, top, left + this.imageWidth, top + this.imageHeight, CYAN);
        guiGraphics.fill(left + 4, top + 4, left + this.imageWidth - 4, top + 28, PANEL);
        guiGraphics.fill(left + 4, top + 27, left + this.imageWidth - 4, top + 28, CYAN_DARK);
        guiGraphics.drawString(this.font, Component.literal("BATTERY CHARGER"), left + 10, top + 8, CYAN, false);
        guiGraphics.drawString(this.font, Component.literal("POWER CELL RECHARGE SYSTEM"), left + 10, top + 18, MUTED, false);

        // Bays form a two-by-two grid: slots 0 and 1 fill the left column from top to bottom and
        // slots 2 and 3 the right column, so slot order differs from reading order.
        drawBatteryBay(guiGraphics, left + 8, top + 33, 0);
        drawBatteryBay(guiGraphics, left + 96, top + 33, 2);
        drawBatteryBay(guiGraphics, left + 8, top + 69, 1);
        drawBatteryBay(guiGraphics, left + 96, top + 69, 3);

        guiGraphics.fill(left + 8, top + 105, left + this.imageWidth - 8, top + 106, CYAN_DARK);
        guiGraphics.drawString(this.font, Component.literal("INVENTORY"), left + 8, top + 109, MUTED, false);
        guiGraphics.fill(left + 4, top + 4, left + 8, top + 5, CYAN);
        guiGraphics.fill(left + this.imageWidth - 8, top + 4, left + this.imageWidth - 4, top + 5, CYAN);
    }

    /**
     * Draws a 72 by 30 outlined box at the given corner and fills it from the menu slot at
     * slotIndex. Any stack that is not the mod's battery item reads as EMPTY, so other items in
     * the slot never show a charge.
     */
    private void drawBatteryBay(GuiGraphics guiGraphics, int x, int y, int slotIndex) {
        guiGraphics.fill(x, y, x + 72, y + 30, PANEL);
        guiGraphics.fill(x, y, x + 72, y + 1, CYAN_DARK);
        guiGraphics.fill(x, y + 29, x + 72, y + 30, CYAN_DARK);
        guiGraphics.fill(x, y, x + 1, y + 30, CYAN_DARK);
        guiGraphics.fill(x + 71, y, x + 72, y + 30, CYAN_DARK);

        ItemStack battery = this.menu.getSlot(slotIndex).getItem();
        if (battery.isEmpty() || !battery.is((Item) SeModItems.BATTERY.get())) {
            guiGraphics.drawString(this.font, Component.literal("EMPTY"), x + 27, y + 11, MUTED, false);
            return;
        }

        int charge = getCharge(battery);
        int barX = x + 27;
        int barY = y + 18;
        int barWidth = 39;
        guiGraphics.fill(barX, barY, barX + barWidth, barY + 4, PANEL_DARK);
        // Integer division rounds the bar down: at 75% charge, 39 * 75 / 100 = 2925 / 100 = 29
        // pixels, and only 100% fills all 39. A zero width is skipped, so no empty fill is drawn.
        int filled = barWidth * charge / 100;
        if (filled > 0) {
            guiGraphics.fill(barX, barY, barX + filled, barY + 4, CYAN);
        }
        guiGraphics.drawString(this.font, Component.literal(charge + "%"), x + 27, y + 7, WHITE, false);
        // FULL appears once the rounded charge reaches 100, so a battery with 99.6% left already
        // reads FULL because getCharge rounds it up.
        guiGraphics.drawString(this.font, Component.literal(charge >= 100 ? "FULL" : "CHARGING"), x + 27, y + 23, charge >= 100 ? WHITE : CYAN, false);
    }

    /**
     * Charge is the share of durability left, rounded to the nearest whole percent and clamped to
     * 0..100. For example, max damage 250 with 40 taken leaves 210, and 210 * 100 / 250 = 84.
     */
    private int getCharge(ItemStack battery) {
        int maxDamage = battery.getMaxDamage();
        // Items without durability would divide by zero below, so they count as fully charged.
        if (maxDamage <= 0) {
            return 100;
        }
        int remaining = maxDamage - battery.getDamageValue();
        return Mth.clamp((int) Math.round(remaining * 100.0D / maxDamage), 0, 100);
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // Key code 256 closes the container directly instead of reaching the parent, and the key
        // is reported as handled.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    public void init() {
        super.init();
    }
}
