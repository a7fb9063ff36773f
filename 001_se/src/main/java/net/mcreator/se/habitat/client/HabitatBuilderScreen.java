/*
 * A pop-up screen where the player picks a habitat blueprint from one of three category tabs.
 * Clicking a blueprint stores its id in HabitatBuilderClientState and closes the screen. init
 * derives every window coordinate from the screen size, then rebuildTiles lays out a grid of tiles
 * for the current category. render and mouseClicked both read those same fields each time. While
 * drawing, the hovered tile sets details, which the side panel shows later in the same frame. The
 * game keeps running while the screen is open.
 */
package net.mcreator.se.habitat.client;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.se.habitat.HabitatBlueprint;
import net.mcreator.se.habitat.HabitatBlueprints;
import net.mcreator.se.habitat.HabitatCategory;
import net.mcreator.se.habitat.HabitatMaterial;
import net.mcreator.se.habitat.network.SelectHabitatPayload;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class HabitatBuilderScreen extends Screen {

    private static final int BACKDROP = 0xE800070B;
    private static final int WINDOW = 0xF20A222B;
    private static final int PANEL = 0xE80C303A;
    private static final int PANEL_HOVER = 0xF0165260;
    private static final int PANEL_SELECTED = 0xF01A6675;
    private static final int CYAN = 0xFF55E9FF;
    private static final int CYAN_DARK = 0xFF1D7481;
    private static final int ORANGE = 0XFFFFA541;

    private static final int WHITE = 0XFFF2FDFF;
    private static final int MUTED = 0XFF91BBC4;

    /**
     * The current tab; any change must be followed by rebuildTiles so the tiles and details match
     * it.
     */
    private HabitatCategory category = HabitatCategory.ROOMS;
    /**
     * The blueprint shown in the side panel. rebuildTiles sets it to the category's first
     * blueprint, or null when the category is empty. Hovering a tile replaces it, and it keeps the
     * last hovered blueprint after the mouse leaves.
     */
    private HabitatBlueprint details;
    private final List<Tile> tiles = new ArrayList<>();

    /**
     * Layout coordinates in screen pixels, computed in init and read by rendering, hit testing and
     * tile layout.
     */
    private int left;
    private int top;
    private int windowWidth;
    private int windowHeight;
    private int contentTop;
    private int footerTop;
    private int gridLeft;
    private int gridWidth;
    private int detailsLeft;
    private int detailsWidth;

    public HabitatBuilderScreen() {
        super(Component.literal("Habitat Builder"));
    }

    @Override
    protected void init() {
        // The window is capped at 458 by 236 but shrinks to keep a 6 px side margin and a 5 px top
        // and bottom margin. For example, a 400 px wide screen gives windowWidth 388 and left 6.
        windowWidth = Math.min(458, width - 12);
        windowHeight = Math.min(236, height - 10);
        left = (width - windowWidth) / 2;
        top = (height - windowHeight) / 2;
        contentTop = top + 65;
        footerTop = top + windowHeight - 25;
        // The details panel is a third of the window, clamped to 132 to 158 px. At full size 458 /
        // 3 = 152, so detailsLeft = left + 297, gridLeft = left + 9 and gridWidth = 297 - 9 - 8 =
        // 280.
        detailsWidth = Math.max(132, Math.min(158, windowWidth / 3));
        detailsLeft = left + windowWidth - detailsWidth - 9;
        gridLeft = left + 9;
        gridWidth = detailsLeft - gridLeft - 8;
        // Tile positions depend on the geometry above, so the tiles are rebuilt whenever init runs
        // again, for example after a resize.
        rebuildTiles();
    }

    private void rebuildTiles() {
        tiles.clear();
        List<HabitatBlueprint> blueprints = HabitatBlueprints.all().stream()
            .filter(blueprint -> blueprint.category() == category)
            .toList();
        details = blueprints.isEmpty() ? null : blueprints.get(0);
        // There are two columns only when the grid is at least 250 px wide. With gridWidth 280,
        // tileWidth = (280 - 5) / 2 = 137.
        int columns = gridWidth >= 250 ? 2 : 1;
        int gap = 5;
        int tileHeight = 39;
        int tileWidth = (gridWidth - gap * (columns - 1)) / columns;
        // At full height, footerTop - contentTop = 236 - 25 - 65 = 146, and 141 / 44 gives 3 rows,
        // so at most 6 tiles. Blueprints past that count get no tile at all.
        int availableHeight = footerTop - contentTop - 5;
        // At least one row is always laid out, even when the window is too short for it, so that
        // tile can run into the footer.
        int rowsThatFit = Math.max(1, availableHeight / (tileHeight + gap));
        int maxVisible = rowsThatFit * columns;
        for (int index = 0; index < Math.min(maxVisible, blueprints.size()); index++) {
            int column = index % columns;
            int row = index / columns;
            tiles.add(new Tile(gridLeft + column * (tileWidth + gap), contentTop + row * (tileHeight + gap),
                tileWidth, tileHeight, blueprints.get(index)));
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Fills paint over each other in call order, so the backdrop, window and border must come
        // before the tabs, tiles and text.
        graphics.fill(0, 0, width, height, BACKDROP);
        int right = left + windowWidth;
        int bottom = top + windowHeight;
        graphics.fill(left, top, right, bottom, WINDOW);
        border(graphics, left, top, right, bottom, CYAN_DARK);
        // A 3 px accent strip just inside the border along the top edge.
        graphics.fill(left + 2, top + 2, right - 2, top + 5, CYAN);
        graphics.drawString(font, "HABITAT BUILDER", left + 11, top + 12, WHITE, false);
        graphics.drawString(font, "SELECT BLUEPRINT", left + 11, top + 26, MUTED, false);
        // mouseClicked repeats this tab geometry, so the two copies must change together. At full
        // width, tabWidth = (438 - 8) / 3 = 143.
        int tabY = top + 41;
        int available = windowWidth - 20;
        int tabGap = 4;
        int tabWidth = (available - tabGap * 2) / 3;
        drawTab(graphics, left + 10, tabY, tabWidth, HabitatCategory.ROOMS, "ROOMS", mouseX, mouseY);
        drawTab(graphics, left + 10 + tabWidth + tabGap, tabY, tabWidth, HabitatCategory.HALLWAYS,
            "HALLWAYS", mouseX, mouseY);
        drawTab(graphics, left + 10 + (tabWidth + tabGap) * 2, tabY, tabWidth,
            HabitatCategory.CONNECTIONS, "CONNECTIONS", mouseX, mouseY);
        // Tiles are drawn before drawDetails so that a hovered tile's blueprint is already in
        // details when the panel is drawn.
        for (Tile tile : tiles) {
            drawTile(graphics, tile, mouseX, mouseY);
        }
        drawDetails(graphics);
        graphics.fill(left + 8, footerTop, right - 8, bottom - 7, 0xD0082730);
        graphics.drawCenteredString(font, "Click: select   Esc: close   One placement",
            left + windowWidth / 2, footerTop + 7, MUTED);
    }

    private void drawTab(GuiGraphics graphics, int x, int y, int width, HabitatCategory target,
        String text, int mouseX, int mouseY) {
        // The active colours take precedence over the hover colour, so the selected tab looks the
        // same whether or not it is hovered.
        boolean active = category == target;
        boolean hovered = inside(mouseX, mouseY, x, y, width, 19);
        graphics.fill(x, y, x + width, y + 19, active ? PANEL_SELECTED : (hovered ? PANEL_HOVER : PANEL));
        border(graphics, x, y, x + width, y + 19, active ? CYAN : CYAN_DARK);
        graphics.drawCenteredString(font, text, x + width / 2, y + 6, active ? WHITE : MUTED);
    }

    private void drawTile(GuiGraphics graphics, Tile tile, int mouseX, int mouseY) {
        boolean hovered = tile.contains(mouseX, mouseY);
        // Drawing has a side effect here: it updates details. Tiles never overlap, so at most one
        // tile matches.
        if (hovered) {
            details = tile.blueprint();
        }
        graphics.fill(tile.x(), tile.y(), tile.x() + tile.width(), tile.y() + tile.height(),
            hovered ? PANEL_HOVER : PANEL);
        border(graphics, tile.x(), tile.y(), tile.x() + tile.width(), tile.y() + tile.height(),
            hovered ? CYAN : CYAN_DARK);
        graphics.renderItem(tile.blueprint().icon(), tile.x() + 6, tile.y() + 11);
        // 31 px is reserved for the icon at x + 6 and the text starting at x + 27, leaving a 4 px
        // right margin.
        String name = trim(tile.blueprint().name().getString(), tile.width() - 31);
        graphics.drawString(font, name, tile.x() + 27, tile.y() + 8, WHITE, false);
        // Shows the blueprint's unrotated X×Y×Z size.
        String size = tile.blueprint().size().getX() + "×" +
            tile.blueprint().size().getY() + "×" +
            tile.blueprint().size().getZ();
        graphics.drawString(font, size, tile.x() + 27, tile.y() + 22, MUTED, false);
    }

    private void drawDetails(GuiGraphics graphics) {
        // The panel spans the same vertical range as the tile grid, from contentTop to 5 px above
        // the footer.
        int panelTop = contentTop;
        int panelBottom = footerTop - 5;
        int panelRight = left + windowWidth - 9;
        graphics.fill(detailsLeft, panelTop, panelRight, panelBottom, 0xE3092A33);
        border(graphics, detailsLeft, panelTop, panelRight, panelBottom, CYAN_DARK);
        // With an empty category, only the empty framed panel is drawn.
        if (details == null) {
            return;
        }
        graphics.renderItem(details.icon(), detailsLeft + 8, panelTop + 9);
        graphics.drawString(font, trim(details.name().getString(), detailsWidth - 36),
            detailsLeft + 29, panelTop + 10, WHITE, false);
        int materialHeaderY = panelTop + 35;
        graphics.drawString(font, "MATERIALS", detailsLeft + 8, materialHeaderY, CYAN, false);
        int lineY = materialHeaderY + 14;
        int legendHeight = 42;
        // Each material row needs 17 px above materialBottom and advances 19 px. At full size the
        // rows start at top + 114 and materialBottom is top + 159. Rows at 114 and 133 fit, but
        // 152 + 17 = 169 does not, so only two materials show and the rest are skipped.
        int materialBottom = panelBottom - legendHeight - 5;
        for (HabitatMaterial material : details.materials()) {
            if (lineY + 17 > materialBottom) {
                break;
            }
            // A new stack is built for every material on every frame, only to get its icon and
            // hover name.
            ItemStack stack = new ItemStack(material.item());
            graphics.renderItem(stack, detailsLeft + 7, lineY - 4);
            String materialText = material.count() + "× " + trim(stack.getHoverName().getString(), detailsWidth - 35);
            graphics.drawString(font, materialText, detailsLeft + 28, lineY, WHITE, false);
            lineY += 19;
        }
        // The legend fills the bottom 42 px of the panel and explains the light-blue and orange
        // ghost tints drawn by the world preview.
        int legendY = panelBottom - legendHeight;
        graphics.fill(detailsLeft + 5, legendY, panelRight - 5, panelBottom - 5, 0xA507232B);
        graphics.drawString(font, "PREVIEW", detailsLeft + 9, legendY + 5, CYAN, false);
        graphics.drawString(font, "Cyan valid", detailsLeft + 9, legendY + 17, MUTED, false);
        graphics.drawString(font, "Orange snapped", detailsLeft + 9, legendY + 28, ORANGE, false);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only left clicks are handled here; other buttons go to the default handling.
        if (button != 0) {
            return super.mouseClicked(mouseX, mouseY, button);
        }
        // This must match the tab layout in render exactly, or clicks would land on different tabs
        // than the drawn ones.
        int tabY = top + 41;
        int available = windowWidth - 20;
        int gap = 4;
        int tabWidth = (available - gap * 2) / 3;
        if (inside(mouseX, mouseY, left + 10, tabY, tabWidth, 19)) {
            category = HabitatCategory.ROOMS;
            // Rebuilding also resets details to the first blueprint of the new tab.
            rebuildTiles();
            return true;
        }
        if (inside(mouseX, mouseY, left + 10 + tabWidth + gap, tabY, tabWidth, 19)) {
            category = HabitatCategory.HALLWAYS;
            rebuildTiles();
            return true;
        }
        if (inside(mouseX, mouseY, left + 10 + (tabWidth + gap) * 2, tabY, tabWidth, 19)) {
            category = HabitatCategory.CONNECTIONS;
            rebuildTiles();
            return true;
        }
        for (Tile tile : tiles) {
            if (tile.contains(mouseX, mouseY)) {
                // Tabs end at top + 60 and tiles start at top + 65, so a click cannot hit both a
                // tab and a tile.
                HabitatBuilderClientState.select(tile.blueprint().id());
                ClientPacketDistributor.sendToServer(new SelectHabitatPayload(tile.blueprint().id()));
                onClose();
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Returns the text unchanged if it fits. Otherwise it keeps the longest prefix that fits
     * maximumWidth minus the ellipsis width, with a floor of 1 px, and appends "…". When
     * maximumWidth is smaller than the ellipsis, the result can still be wider than the limit.
     */
    private String trim(String text, int maximumWidth) {
        if (font.width(text) <= maximumWidth) {
            return text;
        }
        return font.plainSubstrByWidth(text, Math.max(1, maximumWidth - font.width("…"))) + "…";
    }

    /**
     * Draws four 1 px lines inside the given bounds, so a border drawn after a fill with the same
     * bounds covers that fill's outer pixels.
     */
    private static void border(GuiGraphics graphics, int left, int top, int right, int bottom, int color) {
        graphics.fill(left, top, right, top + 1, color);
        graphics.fill(left, bottom - 1, right, bottom, color);
        graphics.fill(left, top, left + 1, bottom, color);
        graphics.fill(right - 1, top, right, bottom, color);
    }

    /**
     * A half-open test: the right and bottom edges are outside, so adjacent rectangles never both
     * match one point.
     */
    private static boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    /**
     * A tile's on-screen rectangle and its blueprint, created only by rebuildTiles and used for
     * both drawing and click tests.
     */
    private record Tile(int x, int y, int width, int height, HabitatBlueprint blueprint) {
        boolean contains(double mouseX, double mouseY) {
            return HabitatBuilderScreen.inside(mouseX, mouseY, x, y, width, height);
        }
    }
}
