/*
 * Runs a fabricator block's crafting screen on the server, where each button click carries a
 * recipe display index that can be flagged as a recovery request. clickMenuButton resolves that
 * display and checks the player's recipe book. It then works out the ingredients, reserves and
 * consumes matching inventory items, and hands over the result. Results tagged RECOVER craft for
 * free once a requirement-free recipe for them is known, or, for the Seamoth blueprint, once the
 * map flag is set, and a paid craft awards those free recipes. Closing the menu clears the block's
 * OPEN property.
 */
package net.mcreator.se.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.mcreator.se.block.FabricatorBlock;
import net.mcreator.se.init.SeModMenus;
import net.mcreator.se.init.SeModSounds;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.context.ContextMap;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.display.FurnaceRecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;
import net.minecraft.world.item.crafting.display.ShapedCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplayContext;
import net.minecraft.world.item.crafting.display.SmithingRecipeDisplay;
import net.minecraft.world.item.crafting.display.StonecutterRecipeDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class FabguiMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {

	/**
	 * An ingredient matched by an item with this tag must be present, but that item is never
	 * consumed.
	 */
	private static final TagKey<Item> BLUEPRINTS = TagKey.create(Registries.ITEM,
			ResourceLocation.fromNamespaceAndPath("minecraft", "blueprints"));
	/**
	 * Marks results that can be crafted again without materials once a requirement-free recipe for
	 * them is unlocked.
	 */
	private static final TagKey<Item> RECOVER = TagKey.create(Registries.ITEM,
			ResourceLocation.fromNamespaceAndPath("minecraft", "recover"));

	public final Level world;
	public final Player entity;
	public final int x;
	public final int y;
	public final int z;
	/**
	 * Bound to the block position so that removed can reach the block when the menu closes.
	 */
	private final ContainerLevelAccess access;

	/**
	 * Without extra data the menu points at BlockPos.ZERO.
	 */
	public FabguiMenu(int id, Inventory inv, FriendlyByteBuf data) {
		this(id, inv, data != null ? data.readBlockPos() : BlockPos.ZERO);
	}

	public FabguiMenu(int id, Inventory inv, BlockPos blockPos) {
		super(SeModMenus.FABGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.x = blockPos.getX();
		this.y = blockPos.getY();
		this.z = blockPos.getZ();
		this.access = ContainerLevelAccess.create(world, blockPos);
	}

	@Override
	public boolean clickMenuButton(Player player, int buttonId) {
		// Crafting happens only on the server; a client-side call returns false and changes
		// nothing.
		if (!(player instanceof ServerPlayer serverPlayer) || !(player.level() instanceof ServerLevel serverLevel)) {
			return false;
		}
		if (!stillValid(player) || buttonId < 0) {
			return false;
		}

		// The flag bit requests the recovery variant; the remaining bits hold the recipe display index
		int recoveryCategoryClick = 0x40000000;
		// For example, 0x40000005 requests the recovery craft of display 5, while a plain 5 asks
		// for the normal craft.
		boolean requestedRecovery = (buttonId & recoveryCategoryClick) != 0;
		int recipeDisplayIndex = buttonId & ~recoveryCategoryClick;
		if (recipeDisplayIndex < 0) {
			return false;
		}

		RecipeManager.ServerDisplayInfo displayInfo = serverLevel.getServer().getRecipeManager()
				.getRecipeFromDisplay(new RecipeDisplayId(recipeDisplayIndex));
		if (displayInfo == null) {
			return false;
		}

		RecipeDisplayEntry displayEntry = displayInfo.display();
		RecipeHolder<?> recipeHolder = displayInfo.parent();
		// The player must already know the recipe behind the display, or the click is refused.
		if (!serverPlayer.getRecipeBook().contains(recipeHolder.id())) {
			return false;
		}

		final List<ItemStack> resultStacks;
		try {
			// A failure while resolving the display is treated as an invalid recipe instead of
			// being passed on.
			resultStacks = displayEntry.resultItems(SlotDisplayContext.fromLevel(serverLevel));
		} catch (RuntimeException exception) {
			return false;
		}
		if (resultStacks == null || resultStacks.isEmpty() || resultStacks.get(0).isEmpty()) {
			return false;
		}

		ItemStack result = resultStacks.get(0).copy();
		// When a display lists no explicit requirements, the fallback builds one single-item
		// ingredient per resolved slot display. Slots that resolve to nothing add no requirement.
		List<Ingredient> requirements = displayEntry.craftingRequirements().orElseGet(() -> {
			List<Ingredient> fallbackRequirements = new ArrayList<>();
			for (SlotDisplay display : getIngredientDisplays(displayEntry.display())) {
				ItemStack stack;
				try {
					stack = display.resolveForFirstStack(SlotDisplayContext.fromLevel(serverLevel));
				} catch (RuntimeException exception) {
					stack = ItemStack.EMPTY;
				}
				if (!stack.isEmpty()) {
					fallbackRequirements.add(Ingredient.of(stack.getItem()));
				}
			}
			return fallbackRequirements;
		});

		Inventory inventory = serverPlayer.getInventory();
		SeModVariables.MapVariables mapVariables = SeModVariables.MapVariables.get(serverLevel);
		boolean unlocksSeaMoth = isSeaMothBlueprint(result);
		boolean seamothAlreadyUnlocked = unlocksSeaMoth && mapVariables.unlockedseamothbp;
		// A recovery craft needs the flag, a RECOVER result, and a known requirement-free recipe
		// for the same item and components.
		boolean recoveryUnlocked = requestedRecovery && result.is(RECOVER) && hasUnlockedRecovery(serverPlayer, serverLevel, result);
		// Free crafting applies only to RECOVER results. It is allowed when recovery is unlocked,
		// when the recipe lists no requirements, or when the result is the Seamoth blueprint and
		// the map flag is already set.
		boolean canCraftWithoutMaterials = result.is(RECOVER) && (recoveryUnlocked || requirements.isEmpty() || seamothAlreadyUnlocked);
		if (requestedRecovery && !result.is(RECOVER)) {
			return false;
		}
		if (requestedRecovery && !canCraftWithoutMaterials) {
			return false;
		}
		// A recipe with no requirements is refused unless it qualifies for free crafting.
		if (requirements.isEmpty() && !canCraftWithoutMaterials) {
			return false;
		}
		// reservedCounts stops one stack from matching more ingredients than it has items, and
		// consumedCounts records what will be removed from each slot.
		int[] reservedCounts = new int[inventory.getContainerSize()];
		int[] consumedCounts = new int[inventory.getContainerSize()];
		boolean creative = serverPlayer.getAbilities().instabuild;
		if (!creative && !canCraftWithoutMaterials) {
			// Each ingredient takes the first slot, in inventory order, that still has an
			// unreserved item. For example, two ingredients of the same item with a single stack
			// of 1 fail: on the second pass, count 1 is not greater than reserved 1.
			for (Ingredient ingredient : requirements) {
				if (ingredient == null || ingredient.isEmpty()) {
					continue;
				}
				int selectedSlot = -1;
				for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
					ItemStack stack = inventory.getItem(slot);
					if (!stack.isEmpty() && ingredient.test(stack) && stack.getCount() > reservedCounts[slot]) {
						selectedSlot = slot;
						break;
					}
				}
				if (selectedSlot < 0) {
					return false;
				}
				ItemStack selectedStack = inventory.getItem(selectedSlot);
				// Blueprint-tagged stacks are neither reserved nor consumed, so a single blueprint
				// can satisfy several ingredients.
				if (!selectedStack.is(BLUEPRINTS)) {
					reservedCounts[selectedSlot]++;
					consumedCounts[selectedSlot]++;
				}
			}
		}
		// Every slot is checked before any shrink happens, so the items are removed all together
		// or not at all.
		if (!creative) {
			for (int slot = 0; slot < consumedCounts.length; slot++) {
				int amount = consumedCounts[slot];
				if (amount > 0 && inventory.getItem(slot).getCount() < amount) {
					return false;
				}
			}
			for (int slot = 0; slot < consumedCounts.length; slot++) {
				int amount = consumedCounts[slot];
				if (amount > 0) {
					inventory.getItem(slot).shrink(amount);
				}
			}
		}

		// Inventory.add shrinks the stack by the amount that fits, and any leftover is dropped at
		// the player.
		ItemStack remainder = result.copy();
		inventory.add(remainder);
		if (!remainder.isEmpty()) {
			serverPlayer.drop(remainder, false);
		}
		// Paying for a RECOVER item awards its requirement-free recipes, so later recovery clicks
		// pass hasUnlockedRecovery.
		if (result.is(RECOVER) && !canCraftWithoutMaterials) {
			unlockRecoveryRecipes(serverPlayer, serverLevel, result);
		}
		// Only a paid craft sets the map flag, and markSyncDirty queues it for syncing.
		if (unlocksSeaMoth && !seamothAlreadyUnlocked && !canCraftWithoutMaterials) {
			mapVariables.unlockedseamothbp = true;
			mapVariables.markSyncDirty();
		}
		inventory.setChanged();
		serverPlayer.getInventory().setChanged();

		// Pushes the changed slots to the client for both the player inventory and the open menu.
		serverPlayer.inventoryMenu.broadcastChanges();
		serverPlayer.containerMenu.broadcastChanges();
		serverPlayer.playNotifySound(SeModSounds.FAB_CRAFT.get(), SoundSource.BLOCKS, 0.8F, 1.0F);

		return true;
	}

	private static boolean isSeaMothBlueprint(ItemStack stack) {
		if (stack == null || stack.isEmpty()) {
			return false;
		}
		// Reduces the registry path and the hover name to lowercase letters and digits, so
		// "Seamoth Blueprint" becomes "seamothblueprint".
		String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
		String name = stack.getHoverName().getString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
		// Matches either a registry path that contains both words or one of two exact normalized
		// names.
		return id.contains("seamoth") && id.contains("blueprint") || name.equals("seamothblueprint") || name.equals("seamothblueprintitem");
	}

	/**
	 * Scans the recipes in the player's recipe book for a display that has no requirements and
	 * whose first result has the same item and components as crafted and carries RECOVER.
	 */
	private static boolean hasUnlockedRecovery(ServerPlayer player, ServerLevel level, ItemStack crafted) {
		RecipeManager recipeManager = level.getServer().getRecipeManager();
		ContextMap displayContext = SlotDisplayContext.fromLevel(level);
		// A single-element array lets the lambda record a hit. Once it is set, later displays
		// return at once and the outer loop stops.
		boolean[] unlocked = {false};
		for (RecipeHolder<?> recipe : recipeManager.getRecipes()) {
			if (!player.getRecipeBook().contains(recipe.id())) {
				continue;
			}
			recipeManager.listDisplaysForRecipe(recipe.id(), displayEntry -> {
				if (unlocked[0]) {
					return;
				}
				try {
					List<ItemStack> resultStacks = displayEntry.resultItems(displayContext);
					if (resultStacks.isEmpty() || resultStacks.get(0).isEmpty()) {
						return;
					}
					ItemStack result = resultStacks.get(0);
					if (!ItemStack.isSameItemSameComponents(result, crafted) || !result.is(RECOVER)) {
						return;
					}
					List<Ingredient> recipeRequirements = displayEntry.craftingRequirements().orElseGet(() -> {
						List<Ingredient> fallbackRequirements = new ArrayList<>();
						for (SlotDisplay display : getIngredientDisplays(displayEntry.display())) {
							ItemStack stack;
							try {
								stack = display.resolveForFirstStack(displayContext);
							} catch (RuntimeException exception) {
								stack = ItemStack.EMPTY;
							}
							if (!stack.isEmpty()) {
								fallbackRequirements.add(Ingredient.of(stack.getItem()));
							}
						}
						return fallbackRequirements;
					});
					// Only a requirement-free display counts, with requirements worked out by the
					// same fallback as in clickMenuButton. A display that throws while resolving
					// is skipped.
					if (recipeRequirements.isEmpty()) {
						unlocked[0] = true;
					}
				} catch (RuntimeException exception) {
				}
			});
			if (unlocked[0]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Collects every server recipe, whether known or not, that has a requirement-free display for
	 * the same RECOVER item, and awards them all in one call.
	 */
	private static void unlockRecoveryRecipes(ServerPlayer player, ServerLevel level, ItemStack crafted) {
		List<RecipeHolder<?>> recipesToAward = new ArrayList<>();
		RecipeManager recipeManager = level.getServer().getRecipeManager();
		ContextMap displayContext = SlotDisplayContext.fromLevel(level);
		for (RecipeHolder<?> recipe : recipeManager.getRecipes()) {
			recipeManager.listDisplaysForRecipe(recipe.id(), displayEntry -> {
				try {
					List<ItemStack> resultStacks = displayEntry.resultItems(displayContext);
					if (resultStacks.isEmpty() || resultStacks.get(0).isEmpty()) {
						return;
					}
					ItemStack result = resultStacks.get(0);
					if (!ItemStack.isSameItemSameComponents(result, crafted) || !result.is(RECOVER)) {
						return;
					}
					List<Ingredient> recipeRequirements = displayEntry.craftingRequirements().orElseGet(() -> {
						List<Ingredient> fallbackRequirements = new ArrayList<>();
						for (SlotDisplay display : getIngredientDisplays(displayEntry.display())) {
							ItemStack stack;
							try {
								stack = display.resolveForFirstStack(displayContext);
							} catch (RuntimeException exception) {
								stack = ItemStack.EMPTY;
							}
							if (!stack.isEmpty()) {
								fallbackRequirements.add(Ingredient.of(stack.getItem()));
							}
						}
						return fallbackRequirements;
					});
					// A recipe with several matching displays is added only once.
					if (recipeRequirements.isEmpty() && !recipesToAward.contains(recipe)) {
						recipesToAward.add(recipe);
					}
				} catch (RuntimeException exception) {
				}
			});
		}
		if (!recipesToAward.isEmpty()) {
			player.awardRecipes(recipesToAward);
		}
	}

	/**
	 * Maps each listed display type to its input slot displays. Any other type yields an empty
	 * list, which produces no fallback requirements.
	 */
	private static List<SlotDisplay> getIngredientDisplays(RecipeDisplay display) {
		if (display instanceof ShapedCraftingRecipeDisplay shaped)
			return shaped.ingredients();
		if (display instanceof ShapelessCraftingRecipeDisplay shapeless)
			return shapeless.ingredients();
		if (display instanceof FurnaceRecipeDisplay furnace)
			return List.of(furnace.ingredient());
		if (display instanceof StonecutterRecipeDisplay stonecutter)
			return List.of(stonecutter.input());
		if (display instanceof SmithingRecipeDisplay smithing)
			return List.of(smithing.template(), smithing.base(), smithing.addition());
		return List.of();
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu stays valid only while the block is still a fabricator and the player is within
		// 8 blocks of its centre (64 is 8 squared).
		if (!(world.getBlockState(new BlockPos(x, y, z)).getBlock() instanceof FabricatorBlock))
			return false;
		return player.distanceToSqr(x + 0.5, y + 0.5, z + 0.5) <= 64;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// On the server only, sets OPEN back to false with flag 3, which updates neighbours and
		// sends the change to clients. Blocks without that property are left alone.
		access.execute((world, pos) -> {
			if (!world.isClientSide && world.getBlockState(pos).hasProperty(FabricatorBlock.OPEN)) {
				world.setBlock(pos, world.getBlockState(pos).setValue(FabricatorBlock.OPEN, false), Block.UPDATE_ALL);
			}
		});
	}

	/**
	 * There are no slots or menu state; all interaction goes through clickMenuButton.
	 */
	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.emptyMap();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return Collections.emptyMap();
	}
}
