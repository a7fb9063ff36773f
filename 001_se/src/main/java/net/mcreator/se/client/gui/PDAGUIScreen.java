/*
 * Draws and handles input for a container screen that browses unlocked PDA records in four tabs,
 * plus a fifth button that asks the server to open another screen. Creature, biome and ping lists
 * are read from the PDAGUIMenu on every use. Crafting recipes are copied from the player's recipe
 * book into a sorted snapshot on init and whenever the recipes tab is entered. render draws tabs,
 * a paged list on the left and a detail panel on the right, and mouseClicked hit-tests the same
 * rectangles, so both must keep the same layout numbers. Switching tab or catalog resets the
 * shared page and reselects the first entry.
 */
package net.mcreator.se.client.gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.pda.ArchitectPingCatalog;
import net.mcreator.se.pda.PDAEntryCatalog;
import net.mcreator.se.pda.PDAPing;
import net.mcreator.se.pda.network.OpenCustomCreaturesPayload;
import net.mcreator.se.pda.network.TogglePingPayload;
import net.mcreator.se.world.inventory.PDAGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeCollection;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.context.ContextMap;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.ShapedCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplayContext;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class PDAGUIScreen extends AbstractContainerScreen<PDAGUIMenu> implements SeModScreens.ScreenAccessor {
    /**
     * Left-hand list rows for creatures, biomes and recipes: 8 rows at an 18 pixel pitch from y+43
     * end at y+185, which keeps them clear of the page controls at y+200.
     */
    private static final int ROWS_PER_PAGE        = 8;
    private static final int PANEL_COLOR          = 0xF20A222B;
    private static final int INNER_COLOR          = 0xE6123540;
    private static final int BORDER_COLOR         = 0xFF35DDEB;
    private static final int TEXT_COLOR           = 0xFFE8FDFF;
    private static final int MUTED_COLOR          = 0xFF8CB9C0;

    private static final ResourceLocation ARCHITECT_ICON = ResourceLocation.fromNamespaceAndPath(
            "se", "textures/gui/architect_ping.png");

    /**
     * Vertical divider between the list column and the detail panel; it is drawn from y+43 so it
     * stays below the tab row.
     */
    private static final int DIVIDER_X            = 184;
    /**
     * Tab strip geometry relative to leftPos and topPos; each X plus its width gives the right
     * edge: creatures 8..78, biomes 80..136, pings 138..186, recipes 188..260 and spawns 262..362
     * inside the 370 pixel panel. mouseClicked uses the same constants, so a tab can be moved by
     * changing only these values.
     */
    private static final int TAB_Y                = 24;
    private static final int TAB_HEIGHT           = 16;
    private static final int CREATURES_TAB_X      = 8;
    private static final int CREATURES_TAB_WIDTH  = 70;
    private static final int BIOMES_TAB_X         = 80;
    private static final int BIOMES_TAB_WIDTH     = 56;
    private static final int PINGS_TAB_X          = 138;
    private static final int PINGS_TAB_WIDTH      = 48;
    private static final int RECIPES_TAB_X        = 188;
    private static final int RECIPES_TAB_WIDTH    = 72;

    // SPAWNS tab on the far right; clicking it asks the server to open the custom creatures screen
    private static final int FAUNA_TAB_X          = 262;
    private static final int FAUNA_TAB_WIDTH      = 100;

    /**
     * Tabs that hold a selection; the spawns button is not a category and is never drawn as
     * active.
     */
    private enum Category { CREATURES, BIOMES, PINGS, RECIPES }
    /**
     * Which ping list the pings tab shows; it only matters while category is PINGS.
     */
    private enum PingCatalog { BASE, ARCHITECT }

    private Category category = Category.CREATURES;
    private PingCatalog pingCatalog = PingCatalog.BASE;

    // The pings tab shows a catalog selector row above a shorter list
    private static final int PING_CATALOG_Y       = 43;
    /**
     * Ping rows start 20 pixels lower than the other lists; 7 rows from y+63 end at y+187, so the
     * page controls at y+200 stay free.
     */
    private static final int PING_LIST_Y          = 63;
    private static final int PING_ROWS_PER_PAGE   = 7;

    /**
     * Zero-based page into whichever list is current; every tab uses it, so each tab or catalog
     * switch resets it to 0.
     */
    private int page = 0;

    /**
     * Id of the selected creature, biome or ping, taken from the menu's lists; null when the
     * current list is empty. The recipes tab does not use it.
     */
    private String selectedEntry = null;
    /**
     * Immutable, name-sorted snapshot of the known shaped and shapeless recipes; it is rebuilt
     * only in init and when the recipes tab is entered, not on every frame.
     */
    private List<RecipeDisplayEntry> unlockedCraftingRecipes = List.of();
    /**
     * Index into unlockedCraftingRecipes, or -1 when nothing is selected; outside the recipes tab
     * it is kept at -1.
     */
    private int selectedRecipeIndex = -1;
    /**
     * Context for resolving recipe slot displays to item stacks; null when no level was available
     * at refresh, and then every resolution yields an empty stack.
     */
    private ContextMap recipeDisplayContext;
    /**
     * Recipe item under the cursor in the current frame; render resets it, and list icons and grid
     * slots fill it while they are drawn.
     */
    private ItemStack hoveredRecipeStack = ItemStack.EMPTY;

    public PDAGUIScreen(PDAGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        // The panel size must be set here, before init, because the container screen computes
        // leftPos and topPos from imageWidth and imageHeight there.
        this.imageWidth = 370;
        this.imageHeight = 220;
    }

    /**
     * Left empty: list contents and ping states are read from the menu each time they are drawn or
     * clicked.
     */
    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
    }

    @Override
    protected void init() {
        super.init();
        // Re-reads the recipe book on each init, then makes sure the current tab has a selection.
        refreshUnlockedCraftingRecipes();
        selectFirstEntryIfNecessary();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Cleared before drawing so that a recipe tooltip does not linger after the cursor leaves
        // a slot.
        hoveredRecipeStack = ItemStack.EMPTY;
        super.render(graphics, mouseX, mouseY, partialTick);
        renderContents(graphics, mouseX, mouseY);
        this.renderTooltip(graphics, mouseX, mouseY);
        // The recipe item tooltip is queued after the container's own tooltip, and only when
        // renderContents found a hovered recipe stack during this frame.
        if (!hoveredRecipeStack.isEmpty()) {
            graphics.setTooltipForNextFrame(this.font, hoveredRecipeStack, mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;

        // Two layered fills give an outer panel and an inset; four 2 pixel strips then draw the
        // border over them.
        graphics.fill(x, y, x + imageWidth, y + imageHeight, PANEL_COLOR);
        graphics.fill(x + 2, y + 2, x + imageWidth - 2, y + imageHeight - 2, INNER_COLOR);

        graphics.fill(x, y, x + imageWidth, y + 2, BORDER_COLOR);
        graphics.fill(x, y + imageHeight - 2, x + imageWidth, y + imageHeight, BORDER_COLOR);
        graphics.fill(x, y, x + 2, y + imageHeight, BORDER_COLOR);
        graphics.fill(x + imageWidth - 2, y, x + imageWidth, y + imageHeight, BORDER_COLOR);

        graphics.fill(x + DIVIDER_X, y + 43, x + DIVIDER_X + 2, y + imageHeight - 12, 0xAA2B8F9A);
    }

    /**
     * Draws the title and tabs, then either the recipe view or the id-based list for the current
     * category. Hover and selection colours are worked out per row, and rows past the end of the
     * list are still filled, so the list area keeps a fixed size.
     */
    private void renderContents(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;

        graphics.drawCenteredString(this.font, "PDA DATABANK", x + imageWidth / 2, y + 10, 0xFF6CF5FF);

        renderTab(graphics, x + CREATURES_TAB_X, y + TAB_Y, CREATURES_TAB_WIDTH, "CREATURES",
                category == Category.CREATURES, false, mouseX, mouseY);
        renderTab(graphics, x + BIOMES_TAB_X, y + TAB_Y, BIOMES_TAB_WIDTH, "BIOMES",
                category == Category.BIOMES, false, mouseX, mouseY);
        renderTab(graphics, x + PINGS_TAB_X, y + TAB_Y, PINGS_TAB_WIDTH, "PINGS",
                category == Category.PINGS, false, mouseX, mouseY);
        renderTab(graphics, x + RECIPES_TAB_X, y + TAB_Y, RECIPES_TAB_WIDTH, "RECIPES",
                category == Category.RECIPES, false, mouseX, mouseY);
        renderTab(graphics, x + FAUNA_TAB_X, y + TAB_Y, FAUNA_TAB_WIDTH, "SPAWNS",
                false, true, mouseX, mouseY);

        // Recipes use their own index-based list and return early, so the string-entry list and
        // detail panel below never run for them.
        if (category == Category.RECIPES) {
            renderRecipeList(graphics, x, y, mouseX, mouseY);
            renderPageControls(graphics, unlockedCraftingRecipes.size(), x, y);
            renderSelectedRecipe(graphics, x, y, mouseX, mouseY);
            return;
        }

        if (category == Category.PINGS) {
            renderPingCatalogSelector(graphics, x, y, mouseX, mouseY);
        }

        List<String> entries = currentEntries();
        int rowsPerPage = rowsPerPage();
        // First list index on this page; for example, page 2 with 7 ping rows starts at index 14.
        int startIndex = page * rowsPerPage;
        int listTop = y + (category == Category.PINGS ? PING_LIST_Y : 43);

        for (int row = 0; row < rowsPerPage; row++) {
            int index = startIndex + row;
            int rowY = listTop + row * 18;
            // The hover box matches the click box in mouseClicked: x+8 up to x+178, 16 pixels
            // tall.
            boolean hovered = inside(mouseX, mouseY, x + 8, rowY, 170, 16);
            // Selection is matched by id, not by row index, so the highlight follows the entry and
            // not a row position.
            boolean selected = index < entries.size() && entries.get(index).equals(selectedEntry);
            int rowColor = selected ? 0xCC247F8A : (hovered ? 0xAA1E5962 : 0x66163239);
            graphics.fill(x + 8, rowY, x + 178, rowY + 16, rowColor);
            if (selected) graphics.fill(x + 8, rowY, x + 10, rowY + 16, 0xFF67F4FF);
            if (index < entries.size()) renderEntryRow(graphics, entries.get(index), x + 12, rowY + 4);
        }

        renderPageControls(graphics, entries.size(), x, y);
        renderSelectedEntry(graphics, x, y, mouseX, mouseY);
    }


    /**
     * Two buttons above the ping list choose between the base and architect catalogs; their
     * positions must match the hit tests in mouseClicked.
     */
    private void renderPingCatalogSelector(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
        renderPingCatalogButton(graphics, x + 8, y + PING_CATALOG_Y, 82, "SUBNAUTICA",
                pingCatalog == PingCatalog.BASE, false, mouseX, mouseY);
        renderPingCatalogButton(graphics, x + 94, y + PING_CATALOG_Y, 84, "ARCHITECT",
                pingCatalog == PingCatalog.ARCHITECT, true, mouseX, mouseY);
    }

    /**
     * The architect style swaps in a different accent and active fill; the border and label
     * brighten when the button is active or hovered.
     */
    private void renderPingCatalogButton(GuiGraphics graphics, int x, int y, int width, String label,
                                         boolean active, boolean architectStyle, int mouseX, int mouseY) {
        boolean hovered = inside(mouseX, mouseY, x, y, width, 16);
        int accent = architectStyle ? 0xFF70F5C0 : 0xFF6CF5FF;
        int fill = active ? (architectStyle ? 0xCC17634D : 0xDD247F8A)
                : (hovered ? 0xAA1E5962 : 0x66163239);
        int border = active || hovered ? accent : 0x7735DDEB;
        graphics.fill(x, y, x + width, y + 16, fill);
        graphics.fill(x, y, x + width, y + 1, border);
        graphics.fill(x, y + 15, x + width, y + 16, border);
        graphics.drawCenteredString(this.font, label, x + width / 2, y + 4,
                active || hovered ? TEXT_COLOR : MUTED_COLOR);
    }

    /**
     * Recipe rows use ROWS_PER_PAGE directly, which is the value rowsPerPage() returns whenever
     * the category is RECIPES. Each filled row shows the result icon with its count decorations
     * and the hover name trimmed to 144 pixels.
     */
    private void renderRecipeList(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
        int startIndex = page * ROWS_PER_PAGE;
        for (int row = 0; row < ROWS_PER_PAGE; row++) {
            int index = startIndex + row;
            int rowY = y + 43 + row * 18;
            boolean hovered = inside(mouseX, mouseY, x + 8, rowY, 170, 16);
            boolean selected = index == selectedRecipeIndex;
            int rowColor = selected ? 0xCC247F8A : (hovered ? 0xAA1E5962 : 0x66163239);
            graphics.fill(x + 8, rowY, x + 178, rowY + 16, rowColor);
            if (selected) graphics.fill(x + 8, rowY, x + 10, rowY + 16, 0xFF67F4FF);

            // The background is drawn for all 8 rows before this check, so empty trailing rows
            // still look like list slots.
            if (index >= unlockedCraftingRecipes.size()) continue;

            RecipeDisplayEntry entry = unlockedCraftingRecipes.get(index);
            ItemStack result = resultStack(entry);
            if (!result.isEmpty()) {
                graphics.renderItem(result, x + 11, rowY);
                graphics.renderItemDecorations(this.font, result, x + 11, rowY);
                // Only the 16x16 icon area, not the whole row, sets the tooltip stack.
                if (inside(mouseX, mouseY, x + 11, rowY, 16, 16)) hoveredRecipeStack = result;
            }

            String name = result.isEmpty() ? "Unknown recipe" : result.getHoverName().getString();
            graphics.drawString(this.font, trimToWidth(name, 144), x + 31, rowY + 4, TEXT_COLOR, false);
        }
    }

    /**
     * In the pings tab the label gets an [ON] or [OFF] prefix from the menu's ping state, and a
     * colour that depends on both that state and whether the id is in the architect catalog.
     */
    private void renderEntryRow(GuiGraphics graphics, String entry, int x, int y) {
        String displayText = displayName(entry);
        int color = TEXT_COLOR;

        if (category == Category.PINGS) {
            boolean enabled = ((PDAGUIMenu) menu).isPingEnabled(entry);
            displayText = (enabled ? "[ON] " : "[OFF] ") + displayText;
            color = isArchitectPing(entry)
                    ? (enabled ? 0xFF70F5C0 : 0xFF789C8D)
                    : (enabled ? 0xFF70F7FF : MUTED_COLOR);
        }

        int textX = x;
        // Architect pings get a 10x10 icon drawn from the 16x16 texture, and the text shifts 13
        // pixels right; the trim width shrinks by the same amount, from 162 to 149.
        if (category == Category.PINGS && isArchitectPing(entry)) {
            graphics.blit(RenderPipelines.GUI_TEXTURED, ARCHITECT_ICON, x, y - 1, 0, 0, 10, 10, 16, 16, 16, 16);
            textX += 13;
        }
        graphics.drawString(this.font, trimToWidth(displayText, 162 - (textX - x)), textX, y, color, false);
    }

    /**
     * Back is active only past page 0, and forward only before the last page; for example, 17
     * entries at 8 rows gives 3 pages, so page index 2 shows 3/3 with forward dimmed.
     */
    private void renderPageControls(GuiGraphics graphics, int entryCount, int x, int y) {
        int pages = pageCount(entryCount);
        boolean backActive = page > 0;
        boolean forwardActive = page + 1 < pages;

        graphics.fill(x + 8, y + 200, x + 30, y + 214, backActive ? 0xAA1D6670 : 0x551D6670);
        graphics.fill(x + 156, y + 200, x + 178, y + 214, forwardActive ? 0xAA1D6670 : 0x551D6670);
        graphics.drawCenteredString(this.font, "<", x + 19, y + 203, backActive ? TEXT_COLOR : MUTED_COLOR);
        graphics.drawCenteredString(this.font, ">", x + 167, y + 203, forwardActive ? TEXT_COLOR : MUTED_COLOR);
        graphics.drawCenteredString(this.font, (page + 1) + "/" + pages, x + 93, y + 203, MUTED_COLOR);
    }

    /**
     * Creatures and biomes share one layout and differ only by the biome flag passed to
     * PDAEntryCatalog for name and description; pings branch to their own panel.
     */
    private void renderSelectedEntry(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
        if (selectedEntry == null) {
            graphics.drawCenteredString(this.font, "No unlocked entries", x + 278, y + 98, MUTED_COLOR);
            return;
        }

        if (category == Category.PINGS) {
            renderSelectedPing(graphics, x, y, mouseX, mouseY);
            return;
        }

        boolean biome = category == Category.BIOMES;
        String name = PDAEntryCatalog.displayName(selectedEntry, biome);
        graphics.drawCenteredString(this.font, name, x + 278, y + 46, 0xFF71F5FF);
        drawRightDivider(graphics, x, y);

        String sectionLabel = biome ? "ENVIRONMENTAL ASSESSMENT" : "BIOLOGICAL ASSESSMENT";
        graphics.drawString(this.font, sectionLabel, x + 196, y + 66, MUTED_COLOR, false);

        Component description = Component.literal(PDAEntryCatalog.description(selectedEntry, biome));
        // Description text wraps at 162 pixels and stops once the next line would start below
        // y+207.
        drawWrappedText(graphics, description, x + 196, y + 79, 162, y + 207, TEXT_COLOR);
    }

    /**
     * Draws the selected recipe as a 3x3 grid, an arrow and an output slot; an out-of-range index,
     * including -1, shows a placeholder instead.
     */
    private void renderSelectedRecipe(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
        if (selectedRecipeIndex < 0 || selectedRecipeIndex >= unlockedCraftingRecipes.size()) {
            graphics.drawCenteredString(this.font, "No unlocked crafting recipes", x + 278, y + 98, MUTED_COLOR);
            return;
        }

        RecipeDisplayEntry entry = unlockedCraftingRecipes.get(selectedRecipeIndex);
        RecipeDisplay display = entry.display();
        ItemStack result = resultStack(entry);

        String resultName = result.isEmpty() ? "Unknown recipe" : result.getHoverName().getString();
        graphics.drawCenteredString(this.font, trimToWidth(resultName, 158), x + 278, y + 46, 0xFF71F5FF);
        drawRightDivider(graphics, x, y);
        graphics.drawString(this.font, "CRAFTING BLUEPRINT", x + 196, y + 66, MUTED_COLOR, false);

        List<SlotDisplay> ingredientDisplays;
        int recipeWidth;
        int recipeHeight;
        String recipeType;

        if (display instanceof ShapedCraftingRecipeDisplay shaped) {
            ingredientDisplays = shaped.ingredients();
            // Shaped sizes are clamped to 1..3 so that the offsets and indexing below stay inside
            // the 3x3 grid.
            recipeWidth = Math.max(1, Math.min(3, shaped.width()));
            recipeHeight = Math.max(1, Math.min(3, shaped.height()));
            recipeType = "SHAPED " + recipeWidth + "x" + recipeHeight;
        } else if (display instanceof ShapelessCraftingRecipeDisplay shapeless) {
            ingredientDisplays = shapeless.ingredients();
            recipeWidth = 3;
            // Shapeless height is the number of 3-wide rows needed; for example, 5 ingredients
            // gives (5+2)/3 = 2.
            recipeHeight = Math.max(1, Math.min(3, (ingredientDisplays.size() + 2) / 3));
            recipeType = "SHAPELESS";
        } else {
            // Any other display type would show an empty grid labelled CRAFTING, but the refresh
            // filter keeps only shaped and shapeless entries in the list.
            ingredientDisplays = List.of();
            recipeWidth = 3;
            recipeHeight = 3;
            recipeType = "CRAFTING";
        }

        graphics.drawString(this.font, recipeType, x + 196, y + 79, 0xFF70F7FF, false);

        int gridX = x + 198;
        int gridY = y + 96;
        int slot = 20;

        // All nine slot frames are drawn first, so cells that no ingredient fills still appear as
        // empty slots.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                renderEmptyRecipeSlot(graphics, gridX + column * slot, gridY + row * slot);
            }
        }

        if (display instanceof ShapedCraftingRecipeDisplay) {
            // Center smaller shaped recipes inside the 3x3 grid
            int offsetX = (3 - recipeWidth) / 2;
            int offsetY = (3 - recipeHeight) / 2;
            // Ingredients are row-major in a width-by-height block; for example, a 2x1 recipe gets
            // offsetX 0 and offsetY 1 and lands in the middle row. The count is capped at
            // width*height in case the ingredient list is longer.
            int max = Math.min(ingredientDisplays.size(), recipeWidth * recipeHeight);
            for (int i = 0; i < max; i++) {
                int column = i % recipeWidth;
                int row = i / recipeWidth;
                ItemStack ingredient = firstStack(ingredientDisplays.get(i));
                renderRecipeSlotContents(graphics, ingredient,
                        gridX + (column + offsetX) * slot,
                        gridY + (row + offsetY) * slot,
                        mouseX, mouseY);
            }
        } else {
            // Shapeless ingredients fill the grid row by row from the top-left, at most nine.
            int max = Math.min(ingredientDisplays.size(), 9);
            for (int i = 0; i < max; i++) {
                int column = i % 3;
                int row = i / 3;
                ItemStack ingredient = firstStack(ingredientDisplays.get(i));
                renderRecipeSlotContents(graphics, ingredient,
                        gridX + column * slot,
                        gridY + row * slot,
                        mouseX, mouseY);
            }
        }

        // Three fills form an arrow between the grid and the output slot.
        int arrowY = y + 120;
        graphics.fill(x + 266, arrowY, x + 292, arrowY + 3, 0xCC35DDEB);
        graphics.fill(x + 286, arrowY - 4, x + 292, arrowY + 7, 0xCC35DDEB);
        graphics.fill(x + 290, arrowY - 2, x + 294, arrowY + 5, 0xFF6CF5FF);

        int resultX = x + 316;
        int resultY = y + 112;
        renderEmptyRecipeSlot(graphics, resultX, resultY);
        renderRecipeSlotContents(graphics, result, resultX, resultY, mouseX, mouseY);
        graphics.drawCenteredString(this.font, "OUTPUT", resultX + 9, y + 136, MUTED_COLOR);

        // Shows the snapshot size, which changes only when the recipes tab is re-entered or the
        // screen is initialised again.
        graphics.drawString(this.font, unlockedCraftingRecipes.size() + " UNLOCKED", x + 196, y + 174,
                0xFF70F7FF, false);
        drawWrappedText(graphics,
                Component.literal("This list updates from the player's vanilla recipe book and only includes known crafting recipes."),
                x + 196, y + 187, 162, y + 210, TEXT_COLOR);
    }

    /**
     * An 18x18 slot frame: a dark fill with a 1 pixel outline on each side.
     */
    private void renderEmptyRecipeSlot(GuiGraphics graphics, int x, int y) {
        graphics.fill(x, y, x + 18, y + 18, 0xAA0B252E);
        graphics.fill(x, y, x + 18, y + 1, 0xAA2B8F9A);
        graphics.fill(x, y + 17, x + 18, y + 18, 0xAA2B8F9A);
        graphics.fill(x, y, x + 1, y + 18, 0xAA2B8F9A);
        graphics.fill(x + 17, y, x + 18, y + 18, 0xAA2B8F9A);
    }

    /**
     * Items are inset by one pixel inside the 18 pixel frame; an empty stack draws nothing and
     * sets no tooltip. Hovering tints the slot and records the stack for the tooltip drawn at the
     * end of render.
     */
    private void renderRecipeSlotContents(GuiGraphics graphics, ItemStack stack, int x, int y, int mouseX, int mouseY) {
        if (stack.isEmpty()) return;
        graphics.renderItem(stack, x + 1, y + 1);
        graphics.renderItemDecorations(this.font, stack, x + 1, y + 1);
        if (inside(mouseX, mouseY, x, y, 18, 18)) {
            hoveredRecipeStack = stack;
            graphics.fill(x, y, x + 18, y + 18, 0x4435DDEB);
        }
    }

    /**
     * Looks the id up in both ping catalogs and draws nothing when neither has it. When the
     * architect catalog has it, that entry is used, because the architect flag comes from the same
     * lookup.
     */
    private void renderSelectedPing(GuiGraphics graphics, int x, int y, int mouseX, int mouseY) {
        boolean architect = isArchitectPing(selectedEntry);
        PDAPing basePing = PDAPing.byId(selectedEntry);
        ArchitectPingCatalog.ArchitectPing architectPing = ArchitectPingCatalog.byId(selectedEntry);
        if (basePing == null && architectPing == null) return;

        String name = architect ? architectPing.displayName() : basePing.displayName();
        String coordinates = architect ? architectPing.coordinatesText() : basePing.coordinatesText();
        int nameColor = architect ? 0xFF70F5C0 : 0xFF71F5FF;

        // The architect name is centred 8 pixels further right to leave room for the 16x16 icon at
        // x+198.
        if (architect) {
            graphics.blit(RenderPipelines.GUI_TEXTURED, ARCHITECT_ICON, x + 198, y + 40, 0, 0, 16, 16, 16, 16);
            graphics.drawCenteredString(this.font, name, x + 286, y + 46, nameColor);
        } else {
            graphics.drawCenteredString(this.font, name, x + 278, y + 46, nameColor);
        }

        drawRightDivider(graphics, x, y);
        graphics.drawString(this.font, architect ? "ARCHITECT SIGNAL" : "LOCATION SIGNAL",
                x + 196, y + 66, MUTED_COLOR, false);
        graphics.drawString(this.font, coordinates, x + 196, y + 81, nameColor, false);

        String description = architect
                ? "Architect signal detected in Sector Zero. Its last known location has been added to the PDA beacon manager."
                : basePing.description();
        drawWrappedText(graphics, Component.literal(description), x + 196, y + 97, 162, y + 168, TEXT_COLOR);

        // The button state is read from the menu every frame, so the local update made on click
        // shows at once; this rectangle must match the click test in mouseClicked.
        boolean enabled = ((PDAGUIMenu) menu).isPingEnabled(selectedEntry);
        int buttonX = x + 210;
        int buttonY = y + 181;
        int buttonWidth = 136;
        int buttonHeight = 22;
        boolean hovered = inside(mouseX, mouseY, buttonX, buttonY, buttonWidth, buttonHeight);
        int buttonColor = enabled
                ? (hovered ? (architect ? 0xEE268B69 : 0xEE2BA8B5) : (architect ? 0xCC17634D : 0xCC247F8A))
                : (hovered ? 0xCC66747A : 0xAA414D52);
        graphics.fill(buttonX, buttonY, buttonX + buttonWidth, buttonY + buttonHeight, buttonColor);
        graphics.fill(buttonX, buttonY, buttonX + buttonWidth, buttonY + 1,
                enabled ? nameColor : 0xFF84959A);
        graphics.drawCenteredString(this.font,
                enabled ? "SIGNAL ENABLED" : "SIGNAL DISABLED",
                buttonX + buttonWidth / 2, buttonY + 7,
                enabled ? 0xFFFFFFFF : 0xFFC2CBCD);
    }

    /**
     * True only for a non-null id that the architect catalog contains.
     */
    private boolean isArchitectPing(String id) {
        return id != null && ArchitectPingCatalog.byId(id) != null;
    }

    private void drawRightDivider(GuiGraphics graphics, int x, int y) {
        graphics.fill(x + 196, y + 59, x + 358, y + 60, 0xAA2B8F9A);
    }

    private void drawWrappedText(GuiGraphics graphics, Component text, int x, int startY, int width, int maxY, int color) {
        List<FormattedCharSequence> lines = this.font.split(text, width);
        int y = startY;
        for (FormattedCharSequence line : lines) {
            if (y > maxY) break;
            graphics.drawString(this.font, line, x, y, color, false);
            y += 10;
        }
    }

    /**
     * special marks the spawns button, which uses its own palette, always shows its underline and
     * ignores active; normal tabs brighten when active or hovered.
     */
    private void renderTab(GuiGraphics graphics, int x, int y, int width, String label, boolean active,
                           boolean special, int mouseX, int mouseY) {
        boolean hovered = inside(mouseX, mouseY, x, y, width, TAB_HEIGHT);

        int fill;
        int border;
        int underline;
        int textColor;

        if (special) {
            fill = hovered ? 0xD04A3421 : 0xA92B2B27;
            border = hovered ? 0xFFE7A553 : 0xAAAF7841;
            underline = 0xFFFFA94D;
            textColor = hovered ? 0xFFFFF2DE : 0xFFEACBA8;
        } else {
            fill = active ? 0xDD247F8A : (hovered ? 0xBB1B626C : 0x77143F47);
            border = active ? 0xFF6CF5FF : (hovered ? 0xCC35DDEB : 0x7735DDEB);
            underline = 0xFF6CF5FF;
            textColor = active || hovered ? TEXT_COLOR : MUTED_COLOR;
        }

        graphics.fill(x, y, x + width, y + TAB_HEIGHT, fill);

        graphics.fill(x, y, x + width, y + 1, border);
        graphics.fill(x, y + TAB_HEIGHT - 1, x + width, y + TAB_HEIGHT, border);
        graphics.fill(x, y, x + 1, y + TAB_HEIGHT, border);
        graphics.fill(x + width - 1, y, x + width, y + TAB_HEIGHT, border);
        if (active || hovered || special) {
            graphics.fill(x + 4, y + TAB_HEIGHT - 2, x + width - 4, y + TAB_HEIGHT, underline);
        }

        graphics.drawCenteredString(this.font, label, x + width / 2, y + 4, textColor);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) {
            int x = leftPos;
            int y = topPos;

            if (inside(mouseX, mouseY, x + CREATURES_TAB_X, y + TAB_Y, CREATURES_TAB_WIDTH, TAB_HEIGHT)) {
                switchCategory(Category.CREATURES);
                return true;
            }
            if (inside(mouseX, mouseY, x + BIOMES_TAB_X, y + TAB_Y, BIOMES_TAB_WIDTH, TAB_HEIGHT)) {
                switchCategory(Category.BIOMES);
                return true;
            }
            if (inside(mouseX, mouseY, x + PINGS_TAB_X, y + TAB_Y, PINGS_TAB_WIDTH, TAB_HEIGHT)) {
                switchCategory(Category.PINGS);
                return true;
            }
            if (inside(mouseX, mouseY, x + RECIPES_TAB_X, y + TAB_Y, RECIPES_TAB_WIDTH, TAB_HEIGHT)) {
                switchCategory(Category.RECIPES);
                return true;
            }
            if (inside(mouseX, mouseY, x + FAUNA_TAB_X, y + TAB_Y, FAUNA_TAB_WIDTH, TAB_HEIGHT)) {
                ClientPacketDistributor.sendToServer(OpenCustomCreaturesPayload.INSTANCE);
                return true;
            }

            // The catalog buttons sit at y+43, where the other tabs draw their first list row, so
            // they are tested only in the pings tab.
            if (category == Category.PINGS) {
                if (inside(mouseX, mouseY, x + 8, y + PING_CATALOG_Y, 82, 16)) {
                    switchPingCatalog(PingCatalog.BASE);
                    return true;
                }
                if (inside(mouseX, mouseY, x + 94, y + PING_CATALOG_Y, 84, 16)) {
                    switchPingCatalog(PingCatalog.ARCHITECT);
                    return true;
                }
            }

            // The count is taken before any selection change, so the forward button clamps to the
            // current list's last page.
            int entryCount = currentEntryCount();
            int rowsPerPage = rowsPerPage();
            int listTop = y + (category == Category.PINGS ? PING_LIST_Y : 43);

            for (int row = 0; row < rowsPerPage; row++) {
                int rowY = listTop + row * 18;
                if (inside(mouseX, mouseY, x + 8, rowY, 170, 16)) {
                    // A click on a row past the end of the list is still consumed but changes
                    // nothing.
                    int index = page * rowsPerPage + row;
                    if (category == Category.RECIPES) {
                        if (index < unlockedCraftingRecipes.size()) selectedRecipeIndex = index;
                    } else {
                        List<String> entries = currentEntries();
                        if (index < entries.size()) selectedEntry = entries.get(index);
                    }
                    return true;
                }
            }

            if (inside(mouseX, mouseY, x + 8, y + 200, 22, 14)) {
                // Paging moves the selection to the first item of the new page; on page 0, going
                // back still reselects index 0.
                page = Math.max(0, page - 1);
                selectFirstOnPage();
                return true;
            }
            if (inside(mouseX, mouseY, x + 156, y + 200, 22, 14)) {
                // pageCount is at least 1, so this clamp never makes page negative, even for an
                // empty list.
                page = Math.min(pageCount(entryCount) - 1, page + 1);
                selectFirstOnPage();
                return true;
            }

            // The toggle acts on selectedEntry, so it needs one; the box matches the button drawn
            // in renderSelectedPing.
            if (category == Category.PINGS && selectedEntry != null
                    && inside(mouseX, mouseY, x + 210, y + 181, 136, 22)) {
                // The menu is updated locally before the packet is sent, so the next frame shows
                // the new state; the payload carries the target state, not a request to flip it.
                boolean enabled = !((PDAGUIMenu) menu).isPingEnabled(selectedEntry);
                ((PDAGUIMenu) menu).setPingEnabledLocal(selectedEntry, enabled);
                ClientPacketDistributor.sendToServer(new TogglePingPayload(selectedEntry, enabled));
                return true;
            }
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean keyPressed(int key, int scanCode, int modifiers) {
        // This key closes the container through the player instead of closing only this screen.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, scanCode, modifiers);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    /**
     * A click on the catalog already shown keeps the page and selection. Otherwise the page goes
     * back to 0 and the first entry of the new list is selected, or null if that list is empty.
     */
    private void switchPingCatalog(PingCatalog newCatalog) {
        if (pingCatalog == newCatalog) return;
        pingCatalog = newCatalog;
        page = 0;
        List<String> entries = currentEntries();
        selectedEntry = entries.isEmpty() ? null : entries.get(0);
    }

    /**
     * Resets the page and clears selectedEntry so that the fallback picks from the new list
     * instead of keeping an id from the old one. Entering recipes re-reads the recipe book; any
     * other tab parks the recipe index at -1.
     */
    private void switchCategory(Category newCategory) {
        if (category == newCategory) return;
        category = newCategory;
        page = 0;
        selectedEntry = null;
        if (category == Category.RECIPES) {
            refreshUnlockedCraftingRecipes();
            selectedRecipeIndex = unlockedCraftingRecipes.isEmpty() ? -1 : 0;
        } else {
            selectedRecipeIndex = -1;
            selectFirstEntryIfNecessary();
        }
    }

    /**
     * Fills in a selection only when none exists, and leaves an existing one untouched.
     */
    private void selectFirstEntryIfNecessary() {
        if (category == Category.RECIPES) {
            if (selectedRecipeIndex < 0 && !unlockedCraftingRecipes.isEmpty()) selectedRecipeIndex = 0;
            return;
        }
        List<String> entries = currentEntries();
        if (selectedEntry == null && !entries.isEmpty()) selectedEntry = entries.get(0);
    }

    /**
     * Selects index page*rows in the current list, or clears the selection when the page is empty;
     * for example, page 1 of pings selects index 7.
     */
    private void selectFirstOnPage() {
        int index = page * rowsPerPage();
        if (category == Category.RECIPES) {
            selectedRecipeIndex = index < unlockedCraftingRecipes.size() ? index : -1;
            return;
        }
        List<String> entries = currentEntries();
        selectedEntry = index < entries.size() ? entries.get(index) : null;
    }

    /**
     * With no client, player or level, the snapshot is emptied and the context cleared, so the
     * resolution helpers return empty stacks. Otherwise recipes are gathered from every recipe
     * book collection.
     */
    private void refreshUnlockedCraftingRecipes() {
        if (minecraft == null || minecraft.player == null || minecraft.level == null) {
            unlockedCraftingRecipes = List.of();
            selectedRecipeIndex = -1;
            recipeDisplayContext = null;
            return;
        }

        // Set before sorting because the sort key resolves result names through this context.
        recipeDisplayContext = SlotDisplayContext.fromLevel(minecraft.level);
        // The LinkedHashSet drops entries that appear in more than one collection and keeps the
        // order in which they were first seen.
        Set<RecipeDisplayEntry> unique = new LinkedHashSet<>();

        for (RecipeCollection collection : minecraft.player.getRecipeBook().getCollections()) {
            for (RecipeDisplayEntry entry : collection.getRecipes()) {
                if (isCraftingRecipe(entry.display())) unique.add(entry);
            }
        }

        List<RecipeDisplayEntry> recipes = new ArrayList<>(unique);
        // Sorts by result name, ignoring case, then by recipe id, so recipes with the same name
        // keep a fixed order between refreshes.
        recipes.sort(Comparator
                .comparing(this::recipeResultName, String.CASE_INSENSITIVE_ORDER)
                .thenComparing(entry -> entry.id().toString()));
        unlockedCraftingRecipes = List.copyOf(recipes);

        // An in-range selection is kept across refreshes; an unset or out-of-range one falls back
        // to 0.
        if (unlockedCraftingRecipes.isEmpty()) {
            selectedRecipeIndex = -1;
        } else if (selectedRecipeIndex < 0 || selectedRecipeIndex >= unlockedCraftingRecipes.size()) {
            selectedRecipeIndex = 0;
        }
    }

    private boolean isCraftingRecipe(RecipeDisplay display) {
        return display instanceof ShapedCraftingRecipeDisplay
                || display instanceof ShapelessCraftingRecipeDisplay;
    }

    /**
     * Returns the first result item, or an empty stack when there is no context, no result or
     * resolution throws, so callers show Unknown recipe instead of failing the frame.
     */
    private ItemStack resultStack(RecipeDisplayEntry entry) {
        if (recipeDisplayContext == null) return ItemStack.EMPTY;
        try {
            List<ItemStack> results = entry.resultItems(recipeDisplayContext);
            return results.isEmpty() ? ItemStack.EMPTY : results.get(0);
        } catch (RuntimeException ignored) {
            return ItemStack.EMPTY;
        }
    }

    /**
     * Resolves a slot display to one representative stack, with the same empty fallbacks as
     * resultStack.
     */
    private ItemStack firstStack(SlotDisplay display) {
        if (recipeDisplayContext == null) return ItemStack.EMPTY;
        try {
            return display.resolveForFirstStack(recipeDisplayContext);
        } catch (RuntimeException ignored) {
            return ItemStack.EMPTY;
        }
    }

    /**
     * Sort key for the recipe list; all unresolved results sort under Unknown recipe.
     */
    private String recipeResultName(RecipeDisplayEntry entry) {
        ItemStack result = resultStack(entry);
        return result.isEmpty() ? "Unknown recipe" : result.getHoverName().getString();
    }

    /**
     * Recipes are counted from the snapshot because currentEntries has no string list for that
     * tab.
     */
    private int currentEntryCount() {
        return category == Category.RECIPES ? unlockedCraftingRecipes.size() : currentEntries().size();
    }

    /**
     * Reads the menu's unlocked id lists on every call, so new unlocks appear without another
     * init; the pings tab picks its list by the selected catalog.
     */
    private List<String> currentEntries() {
        return switch (category) {
            case CREATURES -> ((PDAGUIMenu) menu).getUnlockedCreatures();
            case BIOMES -> ((PDAGUIMenu) menu).getUnlockedBiomes();
            case PINGS -> pingCatalog == PingCatalog.ARCHITECT
                    ? ((PDAGUIMenu) menu).getUnlockedArchitectPings()
                    : ((PDAGUIMenu) menu).getUnlockedBasePings();
            case RECIPES -> List.of();
        };
    }

    /**
     * For pings the base catalog is checked before the architect catalog, and an id found in
     * neither is shown as it is.
     */
    private String displayName(String entry) {
        if (category == Category.PINGS) {
            PDAPing base = PDAPing.byId(entry);
            if (base != null) return base.displayName();
            ArchitectPingCatalog.ArchitectPing architect = ArchitectPingCatalog.byId(entry);
            return architect == null ? entry : architect.displayName();
        }
        return PDAEntryCatalog.displayName(entry, category == Category.BIOMES);
    }

    /**
     * Cuts the string so that it plus an ellipsis fits maxWidth; the room left is never below 0,
     * so a very small width yields only the ellipsis.
     */
    private String trimToWidth(String value, int maxWidth) {
        if (this.font.width(value) <= maxWidth) return value;
        return this.font.plainSubstrByWidth(value, Math.max(0, maxWidth - this.font.width("..."))) + "...";
    }

    private int rowsPerPage() {
        return category == Category.PINGS ? PING_ROWS_PER_PAGE : ROWS_PER_PAGE;
    }

    /**
     * Ceiling division with a minimum of one page; for example, 0 entries gives 1 page, and 16
     * entries at 8 rows gives 2.
     */
    private int pageCount(int entryCount) {
        int rowsPerPage = rowsPerPage();
        return Math.max(1, (entryCount + rowsPerPage - 1) / rowsPerPage);
    }

    /**
     * Half-open hit test: the left and top edges count as inside, the right and bottom edges do
     * not.
     */
    private static boolean inside(double mouseX, double mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
