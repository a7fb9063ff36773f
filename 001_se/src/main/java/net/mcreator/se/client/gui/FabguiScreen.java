/*
 * Shows a client-side fabricator screen: six category disks on the left, a scrollable grid of
 * craftable outputs for the chosen category, and a side panel listing the hovered output's
 * ingredients against the player's inventory. Recipes come from the player's unlocked recipe book.
 * refreshRecipes filters them, merges duplicate outputs into alternatives and stores them in one
 * flat sorted list, which categoryRecipes slices per category. A periodic tick rechecks which
 * recovery outputs are unlocked and rebuilds the list when that set changes. Clicks send the
 * chosen recipe's display index to the menu through an inventory button click.
 */
package net.mcreator.se.client.gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

import net.mcreator.se.init.SeModScreens;
import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.world.inventory.FabguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeCollection;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.context.ContextMap;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.display.FurnaceRecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.ShapedCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplayContext;
import net.minecraft.world.item.crafting.display.SmithingRecipeDisplay;
import net.minecraft.world.item.crafting.display.StonecutterRecipeDisplay;

public class FabguiScreen extends AbstractContainerScreen<FabguiMenu> implements SeModScreens.ScreenAccessor {
	private static final int CORE_COLOR = 0xFF00FFE5, RING_COLOR = 0xFF126EA3;
	private static final int HOVER_CORE_COLOR = 0xFF00FF5E, HOVER_RING_COLOR = 0xFF0B472D;
	private static final int TEXT = 0xFF00FFE5;

	/**
	 * Outputs carrying this tag are always dropped in refreshRecipes, whatever their namespace or
	 * recovery status.
	 */
	private static final TagKey<Item> HIDDEN_FROM_FABRICATOR = TagKey
			.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", "hiddenrecipefromfabricator"));

	/**
	 * Layout offsets below are in GUI pixels relative to leftPos/topPos, and mouseClicked repeats
	 * the same arithmetic to hit-test, so changing one place means changing both.
	 */
	private static final int CATEGORY_X = 5;
	private static final int CATEGORY_Y = 9;
	private static final int CATEGORY_STEP = 35;
	private static final int ITEM_X = 42;
	private static final int ITEM_Y = 8;
	private static final int ITEM_STEP_X = 29;
	private static final int ITEM_STEP_Y = 27;
	private static final int CATEGORY_RADIUS = 12;
	private static final int ITEM_RADIUS = 8;
	private static final int ITEMS_PER_ROW = 9;
	private static final int VISIBLE_ROWS = 8;
	private static final int CATEGORY_COUNT = 6;
	/**
	 * Matched index-by-index against item hover names after lowercasing and stripping
	 * non-alphanumerics, so "prawn suit" is compared as "prawnsuit"; VANILLA_CATEGORY_FALLBACKS
	 * must keep the same length and order.
	 */
	private static final String[] CATEGORY_ICON_NAMES = {
			"fabricator",
			"prawn suit",
			"ultra high capacity",
			"titanium ingot",
			"raw bladderfish",
			"sea moth blue print"
	};
	private static final ItemStack[] VANILLA_CATEGORY_FALLBACKS = {
			new ItemStack(Items.CRAFTING_TABLE),
			new ItemStack(Items.IRON_CHESTPLATE),
			new ItemStack(Items.IRON_CHESTPLATE),
			new ItemStack(Items.IRON_INGOT),
			new ItemStack(Items.COD),
			new ItemStack(Items.FIREWORK_ROCKET)
	};
	/**
	 * Outputs with this tag are recovery items: they enter the list even when they are not mod
	 * items, can move to category 5, and are sent with the recovery flag when clicked there.
	 */
	private static final TagKey<Item> RECOVER = TagKey.create(Registries.ITEM,
			ResourceLocation.fromNamespaceAndPath("minecraft", "recover"));

	private final ItemStack[] categoryIcons = new ItemStack[CATEGORY_COUNT];
	/**
	 * A single list holding every category; each entry's category field decides where it shows,
	 * and the list stays sorted by display name.
	 */
	private final List<FabricatorItem> recipes = new ArrayList<>();
	/**
	 * One grid cell: the output stack, its category index 0 to 5, and every unlocked recipe
	 * producing the same item and components, in discovery order.
	 */
	private record FabricatorItem(ItemStack output, int category, List<RecipeDisplayEntry> alternatives) {}
	private ContextMap displayContext;
	/**
	 * selectedCategory is -1 when no category is open; itemScroll counts rows, not items.
	 */
	private int selectedCategory = -1, itemScroll = 0, categoryScroll = 0;
	/**
	 * Both hold -1 unless the mouse is inside a disk this frame; hoveredRecipe is an index into
	 * the whole category list, scroll offset included.
	 */
	private int hoveredRecipe = -1, hoveredCategory = -1;
	/**
	 * Snapshot compared in containerTick to detect when the set of unlocked recovery items
	 * changes.
	 */
	private Set<Item> previouslyUnlockedRecoveryItems = new LinkedHashSet<>();
	private int recoveryRefreshTicker = 0;

	public FabguiScreen(FabguiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
		imageWidth = 430; imageHeight = 256; inventoryLabelY = 10000;
	}

	@Override public void updateMenuState(int elementType, String name, Object elementState) {}

	@Override protected void init() {
		super.init();
		// Must run before anything below, since resultStack and firstStack return empty stacks
		// while displayContext is null, which would empty the recipe list.
		displayContext = minecraft != null && minecraft.level != null ? SlotDisplayContext.fromLevel(minecraft.level) : null;
		resolveCategoryIcons();
		selectedCategory = -1; itemScroll = 0;
		refreshRecipes();
		// Taken after the refresh so the first tick comparison starts from the state the list was
		// built with.
		previouslyUnlockedRecoveryItems = collectUnlockedRecoveryItems();
	}

	@Override protected void containerTick() {
		super.containerTick();
		// Rescans only every tenth tick: the counter reaches 10, resets to 0, and the registry and
		// recipe book are walked once.
		if (++recoveryRefreshTicker < 10) return;
		recoveryRefreshTicker = 0;
		Set<Item> currentlyUnlocked = collectUnlockedRecoveryItems();
		if (previouslyUnlockedRecoveryItems.equals(currentlyUnlocked)) return;
		// True when the current set has an item the snapshot lacked; a pure removal leaves it
		// false and only rebuilds the list.
		boolean newlyUnlocked = !previouslyUnlockedRecoveryItems.containsAll(currentlyUnlocked);
		previouslyUnlockedRecoveryItems = currentlyUnlocked;
		// When something new unlocks while category 1 is open, the view jumps to category 5, where
		// unlocked recovery outputs are grouped, and returns to the top row.
		if (newlyUnlocked && selectedCategory == 1) {
			selectedCategory = 5; itemScroll = 0;
		}
		refreshRecipes(currentlyUnlocked);
	}

	private Set<Item> collectUnlockedRecoveryItems() {
		Set<Item> unlockedItems = new LinkedHashSet<>();
		// Returns an empty set before init has built displayContext, so recovery outputs stay
		// locked until recipes can be resolved.
		if (minecraft == null || minecraft.player == null || displayContext == null) return unlockedItems;
		// With the world flag set, every registry item recognised as a sea moth blueprint counts
		// as unlocked, whether or not a recipe for it is known.
		if (SeModVariables.MapVariables.get(minecraft.level).unlockedseamothbp) {
			for (Item item : BuiltInRegistries.ITEM) {
				ItemStack candidate = new ItemStack(item);
				if (isSeaMothBlueprint(candidate)) unlockedItems.add(item);
			}
		}
		Set<RecipeDisplayEntry> unlockedEntries = new LinkedHashSet<>();
		for (RecipeCollection collection : minecraft.player.getRecipeBook().getCollections())
			unlockedEntries.addAll(collection.getRecipes());
		for (RecipeDisplayEntry entry : unlockedEntries) {
			ItemStack output = resultStack(entry);
			// Blueprints are excluded here because their unlocked state comes only from the world
			// flag above.
			if (!output.isEmpty() && output.is(RECOVER) && !isSeaMothBlueprint(output))
				unlockedItems.add(output.getItem());
		}
		return unlockedItems;
	}

	private boolean hasUnlockedRecoveryRecipe(ItemStack output, Set<Item> unlockedRecoveryItems) {
		return !output.isEmpty() && unlockedRecoveryItems.contains(output.getItem());
	}

	private boolean isSeaMothBlueprint(ItemStack stack) {
		if (stack == null || stack.isEmpty()) return false;
		// Both the registry path and the display name are lowercased and stripped of
		// non-alphanumerics, so "Sea Moth Blueprint" becomes "seamothblueprint" and matches the
		// name test.
		String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
		String name = stack.getHoverName().getString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
		return (path.contains("seamoth") && path.contains("blueprint")) || name.equals("seamothblueprint") || name.equals("seamothblueprintitem");
	}

	/**
	 * For each category it tries an exact normalized name match over the whole registry, then a
	 * substring match, then the vanilla fallback; the titanium lookup afterwards overrides slot 3
	 * whenever that item exists.
	 */
	private void resolveCategoryIcons() {
		for (int i = 0; i < CATEGORY_COUNT; i++) {
			String wanted = CATEGORY_ICON_NAMES[i];
			ItemStack found = ItemStack.EMPTY;
			String normalizedWanted = wanted.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
			for (Item item : BuiltInRegistries.ITEM) {
				ItemStack candidate = new ItemStack(item);
				String name = candidate.getHoverName().getString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
				if (name.equals(normalizedWanted)) {
					found = candidate; break;
				}
			}
			if (found.isEmpty()) {
				for (Item item : BuiltInRegistries.ITEM) {
					ItemStack candidate = new ItemStack(item);
					String name = candidate.getHoverName().getString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
					if (name.contains(normalizedWanted)) {
						found = candidate; break;
					}
				}
			}
			// The fallback is copied so each screen holds its own stack, not the shared static
			// one.
			categoryIcons[i] = found.isEmpty() ? VANILLA_CATEGORY_FALLBACKS[i].copy() : found;
		}
		Optional<Holder.Reference<Item>> titanium = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("se", "titanium_ingot"));
		if (titanium.isPresent() && titanium.get().value() != Items.AIR) categoryIcons[3] = new ItemStack(titanium.get());
	}

	private void refreshRecipes() { refreshRecipes(collectUnlockedRecoveryItems()); }

	/**
	 * Builds the list in two passes over the unique recipe book entries: first it gathers vanilla
	 * items used as ingredients by recipes whose output is in the "se" namespace, then it keeps
	 * only outputs that are mod items, such vanilla ingredients, or recovery items.
	 */
	private void refreshRecipes(Set<Item> unlockedRecoveryItems) {
		recipes.clear();
		if (minecraft == null || minecraft.player == null) return;
		// A LinkedHashSet drops entries that appear in more than one recipe book collection while
		// keeping their order.
		Set<RecipeDisplayEntry> unique = new LinkedHashSet<>();
		for (RecipeCollection collection : minecraft.player.getRecipeBook().getCollections()) unique.addAll(collection.getRecipes());
		List<RecipeDisplayEntry> allUnlocked = new ArrayList<>(unique);

		Set<Item> vanillaIngredientsUsedByModRecipes = new LinkedHashSet<>();
		for (RecipeDisplayEntry entry : allUnlocked) {
			ItemStack output = resultStack(entry);
			if (!isModItem(output)) continue;
			for (SlotDisplay ingredientDisplay : ingredients(entry.display())) {
				ItemStack ingredient = firstStack(ingredientDisplay);
				if (!ingredient.isEmpty() && !isModItem(ingredient)) vanillaIngredientsUsedByModRecipes.add(ingredient.getItem());
			}
		}

		for (RecipeDisplayEntry entry : allUnlocked) {
			ItemStack output = resultStack(entry);
			if (output.isEmpty() || output.is(HIDDEN_FROM_FABRICATOR)) continue;

			boolean recoveryOutput = output.is(RECOVER);
			// A recovery recipe needs nothing: an empty requirements list when requirements are
			// present, otherwise an empty ingredient list from the display.
			boolean recoveryRecipe = recoveryOutput && entry.craftingRequirements()
					.map(List::isEmpty)
					.orElseGet(() -> ingredients(entry.display()).isEmpty());
			boolean modOutput = isModItem(output);
			boolean usedByModRecipe = !modOutput && vanillaIngredientsUsedByModRecipes.contains(output.getItem());
			if (!modOutput && !usedByModRecipe && !recoveryOutput) continue;
			boolean seamothBlueprint = isSeaMothBlueprint(output);
			boolean seamothUnlocked = seamothBlueprint && SeModVariables.MapVariables.get(minecraft.level).unlockedseamothbp;
			boolean recoveryUnlocked = recoveryOutput && (seamothUnlocked || hasUnlockedRecoveryRecipe(output, unlockedRecoveryItems));
			// Free recovery recipes are hidden until unlocked: blueprints need the world flag,
			// other recovery outputs need to be in the unlocked set. Recovery outputs whose
			// recipes do need ingredients stay visible in their normal category.
			if (seamothBlueprint ? !seamothUnlocked && recoveryRecipe : recoveryOutput && !recoveryUnlocked && recoveryRecipe) continue;

			// Unlocked recovery outputs all go to category 5; everything else maps through
			// groupOf.
			int category = (seamothBlueprint && seamothUnlocked) || (recoveryOutput && recoveryUnlocked)
					? 5 : groupOf(entry);
			// Linear search for an entry with the same category, item and components; a hit
			// becomes another alternative, so each grid cell shows one output.
			int existing = -1;
			for (int i = 0; i < recipes.size(); i++) {
				FabricatorItem current = recipes.get(i);
				if (current.category() == category && ItemStack.isSameItemSameComponents(current.output(), output)) {
					existing = i;
					break;
				}
			}
			if (existing >= 0) {
				FabricatorItem current = recipes.get(existing);
				List<RecipeDisplayEntry> alternatives = new ArrayList<>(current.alternatives());
				alternatives.add(entry);
				// The record is immutable, so a fresh record with an enlarged copy of the
				// alternatives replaces the old one.
				recipes.set(existing, new FabricatorItem(current.output(), category, alternatives));
			} else {
				recipes.add(new FabricatorItem(output.copy(), category, new ArrayList<>(List.of(entry))));
			}
		}
		// Sorting the flat list once keeps every categoryRecipes slice alphabetical, ignoring
		// case.
		recipes.sort(Comparator.comparing(item -> item.output().getHoverName().getString(),
				String.CASE_INSENSITIVE_ORDER));
	}

	private boolean isModItem(ItemStack stack) {
		return !stack.isEmpty() && "se".equals(BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace());
	}

	/**
	 * Maps the vanilla recipe book category to a screen category by identity: building blocks,
	 * furnace blocks and stonecutting go to 0; redstone to 1; equipment to 2; food and campfire to
	 * 4; everything else, unknown categories included, to 3. Category 5 is never returned here.
	 */
	private int groupOf(RecipeDisplayEntry entry) {
		Object category = entry.category();
		if (category == RecipeBookCategories.CRAFTING_BUILDING_BLOCKS) return 0;
		if (category == RecipeBookCategories.CRAFTING_REDSTONE) return 1;
		if (category == RecipeBookCategories.CRAFTING_EQUIPMENT) return 2;
		if (category == RecipeBookCategories.CRAFTING_MISC) return 3;
		if (category == RecipeBookCategories.FURNACE_FOOD || category == RecipeBookCategories.SMOKER_FOOD) return 4;
		if (category == RecipeBookCategories.FURNACE_BLOCKS || category == RecipeBookCategories.BLAST_FURNACE_BLOCKS
				|| category == RecipeBookCategories.STONECUTTER) return 0;
		if (category == RecipeBookCategories.FURNACE_MISC || category == RecipeBookCategories.BLAST_FURNACE_MISC
				|| category == RecipeBookCategories.SMITHING) return 3;
		if (category == RecipeBookCategories.CAMPFIRE) return 4;
		return 3;
	}

	private List<FabricatorItem> categoryRecipes(int category) {
		List<FabricatorItem> result = new ArrayList<>();
		for (FabricatorItem item : recipes) if (item.category() == category) result.add(item);
		return result;
	}

	/**
	 * Uses the first result only; a missing context, no results or a RuntimeException while
	 * resolving all give an empty stack, which callers treat as "skip this entry".
	 */
	private ItemStack resultStack(RecipeDisplayEntry entry) {
		if (displayContext == null) return ItemStack.EMPTY;
		try {
			List<ItemStack> results = entry.resultItems(displayContext);
			return results.isEmpty() ? ItemStack.EMPTY : results.get(0);
		} catch (RuntimeException exception) { return ItemStack.EMPTY; }
	}

	private ItemStack firstStack(SlotDisplay display) {
		if (displayContext == null) return ItemStack.EMPTY;
		try { return display.resolveForFirstStack(displayContext); } catch (RuntimeException exception) { return ItemStack.EMPTY; }
	}

	private String recipeName(RecipeDisplayEntry entry) {
		ItemStack stack = resultStack(entry); return stack.isEmpty() ? "" : stack.getHoverName().getString();
	}

	/**
	 * Fills one horizontal strip per row. For radius 8 and dy 0, halfWidth is 8 and the strip
	 * spans cx-8 to cx+8 inclusive, 17 pixels; at dy ±8 it shrinks to a single pixel.
	 */
	private void drawDisk(GuiGraphics g, int cx, int cy, int radius, int color) {
		for (int dy = -radius; dy <= radius; dy++) {
			int halfWidth = (int) Math.floor(Math.sqrt(radius * radius - dy * dy));
			g.fill(cx - halfWidth, cy + dy, cx + halfWidth + 1, cy + dy + 1, color);
		}
	}

	private void drawCircle(GuiGraphics g, int cx, int cy, int radius, boolean hover, boolean active) {
		boolean highlighted = hover || active;
		int outer = highlighted ? HOVER_RING_COLOR : RING_COLOR;
		int inner = highlighted ? HOVER_CORE_COLOR : CORE_COLOR;
		drawDisk(g, cx, cy, radius, outer);
		// The inner disk is two pixels smaller so the outer colour shows as a ring; Math.max keeps
		// it at radius 1 or more for tiny radii.
		drawDisk(g, cx, cy, Math.max(1, radius - 2), inner);
	}

	@Override protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
		// Hover state is cleared each frame before drawing, and renderItems must run before
		// renderHoveredRequirements, which reads the index it sets.
		hoveredRecipe = -1; hoveredCategory = -1;
		renderCategories(g, mouseX, mouseY);
		renderItems(g, mouseX, mouseY);
		renderHoveredRequirements(g, mouseX, mouseY);
	}

	private void renderCategories(GuiGraphics g, int mouseX, int mouseY) {
		for (int category = 0; category < CATEGORY_COUNT; category++) {
			int cx = leftPos + CATEGORY_X + CATEGORY_RADIUS;
			// Category 2, for example, is centred at leftPos+17, topPos+9+70+12 = topPos+91.
			int cy = topPos + CATEGORY_Y + category * CATEGORY_STEP + CATEGORY_RADIUS;
			boolean hover = distance(mouseX, mouseY, cx, cy) <= CATEGORY_RADIUS;
			boolean active = selectedCategory == category;
			drawCircle(g, cx, cy, CATEGORY_RADIUS, hover, active);
			ItemStack icon = categoryIcons[category];
			if (icon != null && !icon.isEmpty()) {
				g.pose().pushMatrix();
				g.pose().translate(cx, cy);
				// Items draw 16 pixels wide from their corner, so translating to the centre and
				// drawing at -8,-8 centres the scaled icon in the disk.
				g.pose().scale(0.92F, 0.92F);
				g.renderItem(icon, -8, -8);
				g.pose().popMatrix();
			}
			if (hover) hoveredCategory = category;
		}
	}

	private void renderItems(GuiGraphics g, int mouseX, int mouseY) {
		if (selectedCategory < 0) return;
		List<FabricatorItem> list = categoryRecipes(selectedCategory);
		// One page holds 72 items; with itemScroll 1 the page starts at index 9.
		int first = itemScroll * ITEMS_PER_ROW;
		int end = Math.min(list.size(), first + ITEMS_PER_ROW * VISIBLE_ROWS);
		for (int index = first; index < end; index++) {
			int local = index - first;
			int col = local % ITEMS_PER_ROW;
			int row = local / ITEMS_PER_ROW;
			// Column 3 of row 1 is centred at leftPos+42+87+8 = leftPos+137 and topPos+8+27+8 =
			// topPos+43.
			int cx = leftPos + ITEM_X + col * ITEM_STEP_X + ITEM_RADIUS;
			int cy = topPos + ITEM_Y + row * ITEM_STEP_Y + ITEM_RADIUS;
			boolean hover = distance(mouseX, mouseY, cx, cy) <= ITEM_RADIUS;
			drawCircle(g, cx, cy, ITEM_RADIUS, hover, false);
			ItemStack icon = list.get(index).output();
			if (!icon.isEmpty()) {
				g.pose().pushMatrix();
				g.pose().translate(cx, cy);
				g.pose().scale(0.68F, 0.68F);
				g.renderItem(icon, -8, -8);
				g.pose().popMatrix();
			}
			if (hover) hoveredRecipe = index;
		}
	}

	private void renderHoveredRequirements(GuiGraphics g, int mouseX, int mouseY) {
		if (hoveredRecipe < 0 || selectedCategory < 0) return;
		List<FabricatorItem> list = categoryRecipes(selectedCategory);
		if (hoveredRecipe >= list.size()) return;
		FabricatorItem selected = list.get(hoveredRecipe);
		ItemStack output = selected.output();
		if (output.isEmpty()) return;

		// Recovery outputs in category 5 get a fixed text panel instead of an ingredient list;
		// blueprints only when the world flag is set.
		if (selectedCategory == 5 && output.is(RECOVER) && (!isSeaMothBlueprint(output)
				|| SeModVariables.MapVariables.get(minecraft.level).unlockedseamothbp)) {
			// The panel sits right of the nine columns: leftPos+42+261+7 = leftPos+310.
			int panelX = leftPos + ITEM_X + ITEMS_PER_ROW * ITEM_STEP_X + 7;
			int panelY = topPos + ITEM_Y + 2;
			g.pose().pushMatrix();
			g.pose().translate(panelX, panelY); g.pose().scale(0.68F, 0.68F);
			g.drawString(font, output.getHoverName(), 0, 0, TEXT, false);
			g.drawString(font, "Reacquire blueprint", 0, 16, TEXT, false);
			g.drawString(font, "No resources required", 0, 27, TEXT, false);
			g.pose().popMatrix(); return;
		}
		int panelX = leftPos + ITEM_X + ITEMS_PER_ROW * ITEM_STEP_X + 7;
		int panelY = topPos + ITEM_Y + 2;
		float textScale = 0.68F;
		g.pose().pushMatrix();
		g.pose().translate(panelX, panelY);
		g.pose().scale(textScale, textScale);
		g.drawString(font, output.getHoverName(), 0, 0, TEXT, false);
		g.pose().popMatrix();

		// In creative mode counts are shown as infinity and never coloured red.
		boolean creative = minecraft != null && minecraft.player != null && minecraft.player.getAbilities().instabuild;
		int maxTextWidth = 108;
		int lineY = panelY + 15;
		int alternativeIndex = 0;
		for (RecipeDisplayEntry alternative : selected.alternatives()) {
			if (alternativeIndex > 0) {
				g.pose().pushMatrix();
				g.pose().translate(panelX, lineY);
				g.pose().scale(textScale, textScale);
				g.drawString(font, "OR", 0, 0, TEXT, false);
				g.pose().popMatrix();
				lineY += 10;
			}
			// Slots holding the same item and components are merged into one line with a slot
			// count, so three iron slots give one line needing 3.
			List<RequiredIngredient> combined = combinedIngredients(alternative.display());
			for (RequiredIngredient required : combined) {
				ItemStack ingredient = required.stack();
				if (ingredient.isEmpty()) continue;
				int have = minecraft != null && minecraft.player != null
						? countInInventory(minecraft.player.getInventory(), ingredient) : 0;
				g.renderItem(ingredient, panelX, lineY - 1);
				String amount = creative ? "\u221E / " + required.count() : have + " / " + required.count();
				String resourceText = amount + " " + ingredient.getHoverName().getString();
				List<String> wrapped = wrapText(resourceText, maxTextWidth);
				// Red when the player holds fewer than needed: having 1 of 3 shows "1 / 3" plus
				// the name in red.
				int resourceColor = !creative && have < required.count() ? 0xFFFF3333 : TEXT;
				int textY = lineY + 2;
				for (String part : wrapped) {
					g.pose().pushMatrix();
					g.pose().translate(panelX + 18, textY);
					g.pose().scale(textScale, textScale);
					g.drawString(font, part, 0, 0, resourceColor, false);
					g.pose().popMatrix();
					textY += 8;
				}
				// Each ingredient takes at least 17 pixels; three wrapped lines take 3*8+3 = 27.
				lineY += Math.max(17, wrapped.size() * 8 + 3);
				// Drawing stops once the next line would pass topPos+244, so long lists are cut
				// off instead of overflowing the window.
				if (lineY > topPos + imageHeight - 12) return;
			}
			alternativeIndex++;
		}
	}

	/**
	 * Greedy word wrap using the unscaled font width; a single word wider than maxWidth still gets
	 * a line of its own because a break only happens when the line already has text.
	 */
	private List<String> wrapText(String text, int maxWidth) {
		List<String> lines = new ArrayList<>();
		StringBuilder line = new StringBuilder();
		for (String word : text.split("\\s+")) {
			String candidate = line.length() == 0 ? word : line + " " + word;
			if (font.width(candidate) > maxWidth && line.length() > 0) {
				lines.add(line.toString());
				line.setLength(0);
				line.append(word);
			} else {
				if (line.length() > 0) line.append(' ');
				line.append(word);
			}
		}
		if (line.length() > 0) lines.add(line.toString());
		return lines;
	}

	private record RequiredIngredient(ItemStack stack, int count) {}

	/**
	 * Each non-empty slot adds one to the count, whatever the stack size its display resolves to;
	 * empty slots such as grid gaps are skipped.
	 */
	private List<RequiredIngredient> combinedIngredients(RecipeDisplay display) {
		List<RequiredIngredient> combined = new ArrayList<>();
		for (SlotDisplay slotDisplay : ingredients(display)) {
			ItemStack stack = firstStack(slotDisplay);
			if (stack.isEmpty()) continue;
			int match = -1;
			for (int i = 0; i < combined.size(); i++) {
				if (ItemStack.isSameItemSameComponents(combined.get(i).stack(), stack)) {
					match = i;
					break;
				}
			}
			if (match >= 0) {
				RequiredIngredient old = combined.get(match);
				combined.set(match, new RequiredIngredient(old.stack(), old.count() + 1));
			} else {
				combined.add(new RequiredIngredient(stack.copyWithCount(1), 1));
			}
		}
		return combined;
	}

	private List<Ingredient> requirementsFor(RecipeDisplayEntry entry) {
		return entry.craftingRequirements().orElseGet(() -> {
			List<Ingredient> requirements = new ArrayList<>();
			for (SlotDisplay slotDisplay : ingredients(entry.display())) {
				ItemStack stack = firstStack(slotDisplay);
				if (!stack.isEmpty()) requirements.add(Ingredient.of(stack.getItem()));
			}
			return requirements;
		});
	}

	/**
	 * Smithing slots are returned in template, base, addition order; display types not listed give
	 * an empty list, which refreshRecipes counts as needing no ingredients when requirements are
	 * absent.
	 */
	private List<SlotDisplay> ingredients(RecipeDisplay display) {
		if (display instanceof ShapedCraftingRecipeDisplay shaped) return shaped.ingredients();
		if (display instanceof ShapelessCraftingRecipeDisplay shapeless) return shapeless.ingredients();
		if (display instanceof FurnaceRecipeDisplay furnace) return List.of(furnace.ingredient());
		if (display instanceof StonecutterRecipeDisplay stonecutter) return List.of(stonecutter.input());
		if (display instanceof SmithingRecipeDisplay smithing) {
			List<SlotDisplay> result = new ArrayList<>();
			result.add(smithing.template());
			result.add(smithing.base());
			result.add(smithing.addition());
			return result;
		}
		return List.of();
	}

	/**
	 * Sums every slot whose stack has the same item and components as the target, so stacks split
	 * across slots add up.
	 */
	private int countInInventory(Inventory inventory, ItemStack target) {
		int count = 0;
		for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
			ItemStack stack = inventory.getItem(slot);
			if (ItemStack.isSameItemSameComponents(stack, target)) count += stack.getCount();
		}
		return count;
	}

	private double distance(double mx, double my, int cx, int cy) {
		double dx = mx - cx;
		double dy = my - cy;
		return Math.sqrt(dx * dx + dy * dy);
	}

	private void borderlessInventory(GuiGraphics g) {}

	@Override protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {}

	@Override public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		super.render(graphics, mouseX, mouseY, partialTick);
		renderTooltip(graphics, mouseX, mouseY);
	}

	/**
	 * Checks the first alternative's feasibility before a click is sent: creative always passes,
	 * an empty requirement list always fails, and each requirement must claim one unit from some
	 * slot.
	 */
	private boolean hasIngredientsFor(RecipeDisplayEntry entry) {
		if (minecraft == null || minecraft.player == null) return false;
		if (minecraft.player.getAbilities().instabuild) return true;
		List<Ingredient> requirements = entry.craftingRequirements().orElseGet(() -> {
			List<Ingredient> fallback = new ArrayList<>();
			for (SlotDisplay ingredientSlot : ingredients(entry.display())) {
				ItemStack ingredientStack = firstStack(ingredientSlot);
				if (!ingredientStack.isEmpty()) fallback.add(Ingredient.of(ingredientStack.getItem()));
			}
			return fallback;
		});
		if (requirements.isEmpty()) return false;
		Inventory inventory = minecraft.player.getInventory();
		// Per-slot count of items already claimed by earlier requirements
		int[] reserved = new int[inventory.getContainerSize()];
		for (Ingredient requirement : requirements) {
			if (requirement.isEmpty()) continue;
			int found = -1;
			for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
				ItemStack stack = inventory.getItem(slot);
				// A slot can serve another requirement only while it has units left: with two iron
				// requirements and one slot holding a single ingot, the second sees 1 > 1 fail and
				// must find another slot.
				if (!stack.isEmpty() && requirement.test(stack) && stack.getCount() > reserved[slot]) {
					found = slot; break;
				}
			}
			if (found < 0) return false;
			reserved[found]++;
		}
		return true;
	}

	@Override public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (button == 0) {
			// Converts the mouse to GUI-relative coordinates so the same layout constants as the
			// renderer can be used.
			int cx = (int) mouseX - leftPos;
			int cy = (int) mouseY - topPos;
			for (int category = 0; category < CATEGORY_COUNT; category++) {
				int x = CATEGORY_X + CATEGORY_RADIUS;
				int y = CATEGORY_Y + category * CATEGORY_STEP + CATEGORY_RADIUS;
				if (distance(cx, cy, x, y) <= CATEGORY_RADIUS) {
					// Clicking the open category closes it; any category change resets the scroll.
					selectedCategory = selectedCategory == category ? -1 : category;
					itemScroll = 0;
					return true;
				}
			}
			// Left clicks are consumed even when no category is open, so they never reach the
			// container below.
			if (selectedCategory < 0) return true;
			List<FabricatorItem> list = categoryRecipes(selectedCategory);
			int first = itemScroll * ITEMS_PER_ROW;
			int end = Math.min(list.size(), first + ITEMS_PER_ROW * VISIBLE_ROWS);
			for (int index = first; index < end; index++) {
				int local = index - first;
				int x = ITEM_X + (local % ITEMS_PER_ROW) * ITEM_STEP_X + ITEM_RADIUS;
				int y = ITEM_Y + (local / ITEMS_PER_ROW) * ITEM_STEP_Y + ITEM_RADIUS;
				if (distance(cx, cy, x, y) <= ITEM_RADIUS) {
					FabricatorItem selected = list.get(index);
					// Sends the first alternative the player can craft; recovery outputs and
					// creative mode skip the ingredient check. If none qualifies the click is
					// still consumed and nothing is sent.
					for (RecipeDisplayEntry alternative : selected.alternatives()) {
						if (!selected.output().is(RECOVER) && !minecraft.player.getAbilities().instabuild
								&& !hasIngredientsFor(alternative)) continue;
						int displayIndex = alternative.id().index();
						// High bit flags a blueprint recovery request for the menu
						if (selectedCategory == 5 && selected.output().is(RECOVER))
							displayIndex |= 0x40000000;
						// The flag is OR-ed in, so the low bits still carry the recipe display
						// index for the menu.
						minecraft.gameMode.handleInventoryButtonClick(menu.containerId, displayIndex);
						return true;
					}
					return true;
				}
			}
		}
		return super.mouseClicked(mouseX, mouseY, button);
	}

	@Override public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) {
		int x = (int) mouseX - leftPos;
		int y = (int) mouseY - topPos;
		// Wheel input counts only to the right of and below the grid origin; elsewhere it falls
		// through to the parent.
		if (selectedCategory >= 0 && x >= ITEM_X && y >= ITEM_Y) {
			int rows = (categoryRecipes(selectedCategory).size() + ITEMS_PER_ROW - 1) / ITEMS_PER_ROW;
			int maxScroll = Math.max(0, rows - VISIBLE_ROWS);
			// Scrolling up lowers the row; with 80 items there are 9 rows and maxScroll is 1,
			// while 20 items give 3 rows and no scrolling.
			itemScroll = Math.max(0, Math.min(maxScroll, itemScroll - (int) Math.signum(deltaY)));
			return true;
		}
		return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);
	}

	@Override public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Key code 256 closes the container directly instead of going through the parent's key
		// handling.
		if (key == 256) {
			if (minecraft != null && minecraft.player != null) minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}
}
