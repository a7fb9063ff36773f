/*
 * Looks up the two extra equipment pieces a player wears: an oxygen tank read from the BODY slot
 * and fins read from the SADDLE slot. Each is accepted only when the stack carries the matching
 * item tag. Callers get either the worn stack or ItemStack.EMPTY, never null, so the has-methods
 * and the other handlers can test isEmpty.
 */
package net.mcreator.se.equipment;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ExtraEquipment {
	/**
	 * The tag is looked up in the minecraft namespace, so the tag's data file must be declared
	 * under that namespace for stack.is to match.
	 */
	public static final TagKey<Item> O2_TANKS = TagKey.create(
			Registries.ITEM,
			ResourceLocation.fromNamespaceAndPath("minecraft", "o2tanks")
	);

	public static final TagKey<Item> FINS = TagKey.create(
			Registries.ITEM,
			ResourceLocation.fromNamespaceAndPath("minecraft", "fins")
	);

	private ExtraEquipment() {
	}

	/**
	 * Any item in the BODY slot that lacks the tank tag counts as no tank.
	 */
	public static ItemStack getO2Tank(Player player) {
		ItemStack stack = player.getItemBySlot(EquipmentSlot.BODY);

		if (stack.is(O2_TANKS)) {
			return stack;
		}

		return ItemStack.EMPTY;
	}

	public static ItemStack getFins(Player player) {
		ItemStack stack = player.getItemBySlot(EquipmentSlot.SADDLE);

		if (stack.is(FINS)) {
			return stack;
		}

		return ItemStack.EMPTY;
	}

	public static boolean hasO2Tank(Player player) {
		return !getO2Tank(player).isEmpty();
	}

	public static boolean hasFins(Player player) {
		return !getFins(player).isEmpty();
	}
}
