/*
 * Shows a paged list of catalog creatures on the left and the selected creature's details on the
 * right, with a button that turns spawning for that creature on or off. The screen keeps two
 * pieces of state: the current page and the selected entry's id. Rendering and mouse handling each
 * compute the same row and button rectangles, so any layout change must be made in both
 * renderContents and mouseClicked. A toggle updates the menu's local state at once and then sends
 * a ToggleCustomCreaturePayload, so the display changes before any reply arrives.
 */
package net.mcreator.se.client.gui;

import java.util.List;

import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.pda.customcreatures.CustomCreatureCatalog;
import net.mcreator.se.pda.network.ToggleCustomCreaturePayload;
import net.mcreator.se.world.inventory.CustomCreaturesPDAMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class CustomCreaturesPDAScreen extends AbstractContainerScreen<CustomCreaturesPDAMenu> implements SeModScreens.ScreenAccessor {
    /**
     * Rows are 22 pixels apart starting 44 below the top, so the seventh row starts at 176 and
     * ends at 195, just above the page buttons at 203.
     */
    private static final int ROWS_PER_PAGE = 7;
    private static final int PANEL_COLOR = 0xF20A222B;
    private static final int INNER_COLOR = 0xE6123540;
    private static final int DEEP_COLOR = 0xD9081D25;
    private static final int BORDER_COLOR = 0xFF35DDEB;
    private static final int TEXT_COLOR = 0xFFE8FDFF;
    private static final int MUTED_COLOR = 0xFF8CB9C0;
    private static final int ENABLED_COLOR = 0xFF70F7FF;
    private static final int DISABLED_COLOR = 0xFF85979B;

    /**
     * Zero-based page index; the arrow buttons keep it between 0 and the last page.
     */
    private int page;
    /**
     * Id of the entry whose details are shown, or null. The detail panel looks it up through the
     * catalog on every frame, while the row highlight compares it against the ids on the visible
     * page.
     */
    private String selectedId;

    public CustomCreaturesPDAScreen(CustomCreaturesPDAMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.imageWidth = 400;
        this.imageHeight = 236;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
    }

    @Override
    protected void init() {
        super.init();
        // A selection is filled in only when none exists yet, so a later init call keeps the
        // player's choice.
        selectFirstEntryIfNecessary();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        super.render(graphics, mouseX, mouseY, partialTicks);
        renderContents(graphics, mouseX, mouseY);
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;
        graphics.fill(left, top, left + this.imageWidth, top + this.imageHeight, PANEL_COLOR);
        graphics.fill(left + 2, top + 2, left + this.imageWidth - 2, top + this.imageHeight - 2, INNER_COLOR);
        graphics.fill(left + 8, top + 38, left + 190, top + 219, DEEP_COLOR);
        graphics.fill(left + 198, top + 38, left + 392, top + 219, 0xA80D2A34);

        graphics.fill(left, top, left + this.imageWidth, top + 2, BORDER_COLOR);
        graphics.fill(left, top + this.imageHeight - 2, left + this.imageWidth, top + this.imageHeight, BORDER_COLOR);
        graphics.fill(left, top, left + 2, top + this.imageHeight, BORDER_COLOR);
        graphics.fill(left + this.imageWidth - 2, top, left + this.imageWidth, top + this.imageHeight, BORDER_COLOR);
        graphics.fill(left + 190, top + 38, left + 192, top + 219, 0xAA2B8F9A);
        graphics.fill(left + 8, top + 34, left + 392, top + 36, 0xAA2B8F9A);
        graphics.fill(left + 12, top + 9, left + 15, top + 25, 0xFF62F2FF);
        graphics.fill(left + 18, top + 13, left + 21, top + 25, 0xAA62F2FF);
        graphics.fill(left + 24, top + 17, left + 27, top + 25, 0x6662F2FF);
    }

    private void renderContents(GuiGraphics graphics, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;
        List<CustomCreatureCatalog.Entry> entries = menu.getCreatures();

        graphics.drawString(this.font, "PDA // CUSTOM FAUNA CONTROL", left + 34, top + 9, 0xFF6CF5FF, false);
        graphics.drawString(this.font, "ALTERA ECOLOGICAL MANAGEMENT", left + 34, top + 20, MUTED_COLOR, false);

        // A row maps onto the list as page * 7 + row, so on the second page the rows show entries
        // 7 to 13. Rows past the end keep their tint but get no text.
        int firstIndex = page * ROWS_PER_PAGE;
        for (int row = 0; row < ROWS_PER_PAGE; row++) {
            int index = firstIndex + row;
            int rowY = top + 44 + row * 22;
            boolean hovered = inside(mouseX, mouseY, left + 12, rowY, 174, 19);
            boolean selected = index < entries.size() && entries.get(index).id().equals(selectedId);
            int rowColor = selected ? 0xCC247F8A : hovered ? 0xAA1E5962 : 0x66163239;

            graphics.fill(left + 12, rowY, left + 186, rowY + 19, rowColor);
            if (index < entries.size()) {
                CustomCreatureCatalog.Entry entry = entries.get(index);
                boolean enabled = menu.isCreatureEnabled(entry.id());
                graphics.fill(left + 16, rowY + 4, left + 19, rowY + 15, enabled ? ENABLED_COLOR : 0xFF58666A);
                graphics.drawString(this.font, trimToWidth(entry.displayName(), 126), left + 24, rowY + 5, enabled ? TEXT_COLOR : DISABLED_COLOR, false);
                graphics.drawString(this.font, enabled ? "ON" : "OFF", left + 162, rowY + 5, enabled ? ENABLED_COLOR : DISABLED_COLOR, false);
            }
        }

        renderPageControls(graphics, entries.size(), left, top);
        renderSelectedEntry(graphics, left, top, mouseX, mouseY);
    }

    private void renderPageControls(GuiGraphics graphics, int entryCount, int left, int top) {
        // The label adds one to the page so it counts from 1, for example 2/3 on the second of
        // three pages.
        int pageCount = pageCount(entryCount);
        graphics.fill(left + 12, top + 203, left + 36, top + 217, 0xAA1D6670);
        graphics.fill(left + 162, top + 203, left + 186, top + 217, 0xAA1D6670);
        graphics.drawCenteredString(this.font, "<", left + 24, top + 206, TEXT_COLOR);
        graphics.drawCenteredString(this.font, ">", left + 174, top + 206, TEXT_COLOR);
        graphics.drawCenteredString(this.font, (page + 1) + "/" + pageCount, left + 99, top + 206, MUTED_COLOR);
    }

    private void renderSelectedEntry(GuiGraphics graphics, int left, int top, int mouseX, int mouseY) {
        // A null lookup, whether from an empty list or an id the catalog does not know, replaces
        // the whole detail panel with the placeholder message and draws no toggle button.
        CustomCreatureCatalog.Entry entry = CustomCreatureCatalog.byId(selectedId);
        if (entry == null) {
            graphics.drawCenteredString(this.font, "NO CUSTOM CREATURES REGISTERED", left + 295, top + 112, MUTED_COLOR);
            return;
        }

        boolean enabled = menu.isCreatureEnabled(entry.id());
        graphics.drawCenteredString(this.font, entry.displayName(), left + 295, top + 47, 0xFF71F5FF);
        graphics.fill(left + 210, top + 61, left + 380, top + 62, 0xAA2B8F9A);

        graphics.drawString(this.font, entry.classification(), left + 210, top + 69, MUTED_COLOR, false);
        graphics.drawString(this.font, "THREAT: " + entry.threatLevel().toUpperCase(), left + 210, top + 81,
                threatColor(entry.threatLevel()), false);
        graphics.drawString(this.font, enabled ? "SPAWNING ACTIVE" : "SPAWNING SUSPENDED", left + 210, top + 95,
                enabled ? ENABLED_COLOR : DISABLED_COLOR, false);
        drawWrappedText(graphics, Component.literal(entry.description()), left + 210, top + 111, 170, top + 166, TEXT_COLOR);

        int buttonX = left + 222;
        int buttonY = top + 181;
        // This rectangle must match the one tested in mouseClicked. The button's colour and label
        // follow the current state, offering to disable while spawning is enabled.
        boolean buttonHovered = inside(mouseX, mouseY, buttonX, buttonY, 146, 24);
        int buttonColor = enabled ? (buttonHovered ? 0xCC6B4A4A : 0xAA4D3638) : (buttonHovered ? 0xEE2BA8B5 : 0xCC247F8A);
        graphics.fill(buttonX, buttonY, buttonX + 146, buttonY + 24, buttonColor);
        graphics.drawCenteredString(this.font, enabled ? "DISABLE SPAWNING" : "ENABLE SPAWNING", left + 295, top + 189,
                enabled ? 0xFFFFD9D9 : 0xFFFFFFFF);
        graphics.drawCenteredString(this.font, "Changes affect new spawn attempts only", left + 295, top + 210, MUTED_COLOR);
    }

    /**
     * Splits the text into lines of at most width pixels and draws them 10 pixels apart, stopping
     * once a line would start below maxY; a line starting exactly at maxY is still drawn. With
     * startY 111 and maxY 166 relative to the top, lines land at 111 through 161, so at most six
     * show.
     */
    private void drawWrappedText(GuiGraphics graphics, Component text, int x, int startY, int width, int maxY, int color) {
        List<FormattedCharSequence> lines = this.font.split(text, width);
        int y = startY;
        for (FormattedCharSequence line : lines) {
            if (y > maxY) {
                break;
            }
            graphics.drawString(this.font, line, x, y, color, false);
            y += 10;
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) {
            int left = this.leftPos;
            int top = this.topPos;
            List<CustomCreatureCatalog.Entry> entries = menu.getCreatures();
            for (int row = 0; row < ROWS_PER_PAGE; row++) {
                int rowY = top + 44 + row * 22;
                if (inside(mouseX, mouseY, left + 12, rowY, 174, 19)) {
                    int index = page * ROWS_PER_PAGE + row;
                    if (index < entries.size()) {
                        selectedId = entries.get(index).id();
                    }
                    // A click on a blank row past the end of the list is still consumed and leaves
                    // the selection unchanged.
                    return true;
                }
            }

            if (inside(mouseX, mouseY, left + 12, top + 203, 24, 14)) {
                // Paging clamps at both ends and then selects the first entry of the new page, so
                // the detail panel follows the page. With 15 entries there are 3 pages, and the
                // next button stops at index 2.
                page = Math.max(0, page - 1);
                selectFirstOnPage();
                return true;
            }
            if (inside(mouseX, mouseY, left + 162, top + 203, 24, 14)) {
                page = Math.min(pageCount(entries.size()) - 1, page + 1);
                selectFirstOnPage();
                return true;
            }

            if (selectedId != null && inside(mouseX, mouseY, left + 222, top + 181, 146, 24)) {
                // The new state is the inverse of what the menu reports now. The local update
                // shows it immediately, and the payload carries the same id and value to the
                // server.
                boolean enabled = !menu.isCreatureEnabled(selectedId);
                menu.setCreatureEnabledLocal(selectedId, enabled);
                ClientPacketDistributor.sendToServer(new ToggleCustomCreaturePayload(selectedId, enabled));
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    private void selectFirstEntryIfNecessary() {
        List<CustomCreatureCatalog.Entry> entries = menu.getCreatures();
        if (selectedId == null && !entries.isEmpty()) {
            selectedId = entries.get(0).id();
        }
    }

    private void selectFirstOnPage() {
        List<CustomCreatureCatalog.Entry> entries = menu.getCreatures();
        int index = page * ROWS_PER_PAGE;
        // Falls back to null when the page holds no entries, as it does when the list is empty.
        selectedId = index < entries.size() ? entries.get(index).id() : null;
    }

    private String trimToWidth(String value, int width) {
        if (this.font.width(value) <= width) {
            return value;
        }
        // Keeps as many characters as fit in width minus the ellipsis width, then appends the
        // ellipsis. Math.max stops that budget from going negative for very narrow widths.
        return this.font.plainSubstrByWidth(value, Math.max(0, width - this.font.width("..."))) + "...";
    }

    private static int pageCount(int entryCount) {
        // Ceiling division with a floor of one page: 15 entries give (15 + 6) / 7 = 3 pages and 14
        // give 2. An empty list still gives 1, so the label reads 1/1 and the next button stays on
        // page 0.
        return Math.max(1, (entryCount + ROWS_PER_PAGE - 1) / ROWS_PER_PAGE);
    }

    private static int threatColor(String threatLevel) {
        // Matching ignores case, works by substring and is checked in order, so any level
        // containing high or extreme wins over moderate. Null and unrecognised levels get the last
        // colour.
        String normalized = threatLevel == null ? "" : threatLevel.toLowerCase();
        if (normalized.contains("high") || normalized.contains("extreme")) {
            return 0xFFFF8B7A;
        }
        if (normalized.contains("moderate")) {
            return 0xFFFFD36A;
        }
        return 0xFF7FFFC8;
    }

    private static boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) {
        // Bounds are half-open: a point on the left or top edge is inside, while one at x + width
        // or y + height is not.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
