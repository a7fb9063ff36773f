/*
 * When a server player crafts the hatching enzyme without the recipe
 * unlocked, the result is emptied and a fixed refund is given: three nutrient blocks plus one each
 * of sulfur, acid mushroom, creepvine seeds, salt, creepvine sample and wood flakes.
 */
package net.mcreator.se.event;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Prevents crafting the hatching enzyme until the server player's recipe book
 * contains se:hatchingenzymerecipe. A blocked craft has its result voided and
 * its ingredients handed back to the player.
 */
@EventBusSubscriber(modid = "se")
public class HatchingEnzymeCraftingRestriction {
	private static final ResourceKey<Recipe<?>> HATCHING_ENZYME_RECIPE = ResourceKey.create(
			Registries.RECIPE,
			ResourceLocation.fromNamespaceAndPath("se", "hatchingenzymerecipe")
	);

	@SubscribeEvent
	public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
		// Only server players are checked; events for any other entity return without change.
		if (!(event.getEntity() instanceof ServerPlayer player))
			return;

		ItemStack crafted = event.getCrafting();

		// The item check comes before the recipe book lookup, so every other craft returns right
		// away.
		if (!crafted.is((Item) SeModItems.HATCHING_ENZYME.get()))
			return;

		// If the player has already learned the enzyme recipe, allow crafting normally.
		if (player.getRecipeBook().contains(HATCHING_ENZYME_RECIPE))
			return;

		// Invalidate this crafted result and refund the recipe ingredients. A shift-click has already
		// moved the result into the inventory and hands the event a copy, not the cursor's stack, so
		// the enzyme is taken back from the inventory as well.
		if (crafted != player.containerMenu.getCarried())
			player.getInventory().clearOrCountMatchingItems(stack -> stack.is((Item) SeModItems.HATCHING_ENZYME.get()), crafted.getCount(), event.getInventory());
		crafted.setCount(0);
		returnIngredients(player);
	}

	/**
	 * The refund list is fixed and does not depend on the ingredients actually consumed, so
	 * changing the recipe requires a matching change here.
	 */
	private static void returnIngredients(ServerPlayer player) {
		giveItem(player, new ItemStack((ItemLike) SeModItems.NUTRIENT_BLOCK.get(), 3));
		giveItem(player, new ItemStack((ItemLike) SeModItems.SULFUR.get(), 1));
		giveItem(player, new ItemStack((ItemLike) SeModItems.ACID_MUSHROOM.get(), 1));
		giveItem(player, new ItemStack((ItemLike) SeModItems.CREEPVINE_SEEDS.get(), 1));
		giveItem(player, new ItemStack((ItemLike) SeModItems.SALT.get(), 1));
		giveItem(player, new ItemStack((ItemLike) SeModItems.CREEPVINE_SAMPLE.get(), 1));
		giveItem(player, new ItemStack((ItemLike) SeModItems.WOOD_FLAKES.get(), 1));
	}

	private static void giveItem(ServerPlayer player, ItemStack stack) {
		if (stack.isEmpty())
			return;

		// Inventory.add can take part of the stack and shrink it; whatever remains is dropped at
		// the player.
		boolean added = player.getInventory().add(stack);

		if (!added && !stack.isEmpty())
			player.drop(stack, false);
	}
}
