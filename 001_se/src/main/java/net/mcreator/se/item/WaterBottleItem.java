/*
 * Drinkable item that, once a player finishes drinking it, adds thirst through a separate
 * procedure before the normal food consumption runs.
 */
package net.mcreator.se.item;

import net.mcreator.se.procedures.ThirstProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A drink that is always drinkable and gives back thirst points instead of hunger.
 */
public class WaterBottleItem extends Item {
	private static final int THIRST_REFILL = 25;

	public WaterBottleItem(Item.Properties properties) {
		// Zero nutrition and saturation leave hunger untouched, and alwaysEdible lets it be drunk
		// even on a full hunger bar.
		super(properties.food(new FoodProperties.Builder().nutrition(0).saturationModifier(0f).alwaysEdible().build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		// Non-player entities get no thirst but still go through the default consumption below.
		if (entity instanceof Player player)
			ThirstProcedure.addThirst(player, THIRST_REFILL);
		return super.finishUsingItem(stack, level, entity);
	}
}
