/*
 * Copies the attribute modifiers that tank and fins items declare for the CHEST and FEET slots
 * onto the player while those items sit in the BODY and SADDLE slots. On each server-side player
 * tick it compares the worn stacks with copies saved at the last change. On any difference it
 * removes the modifiers derived from the old stacks, applies those of the new stacks, and saves
 * fresh copies. The copied modifiers get ids in the se namespace built from a slot label and the
 * original id, so apply and remove always address the same entries.
 */
package net.mcreator.se.equipment;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "se")
public final class ExtraEquipmentAttributeHandler {
	/**
	 * Keyed weakly by player, so an entry disappears once the player object is no longer
	 * referenced. A new player object has no entry and gets its modifiers applied on its first
	 * tick.
	 */
	private static final Map<Player, PreviousEquipment> PREVIOUS_EQUIPMENT = new WeakHashMap<>();

	private ExtraEquipmentAttributeHandler() {
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();

		if (player.level().isClientSide()) {
			return;
		}

		ItemStack currentTank = ExtraEquipment.getO2Tank(player);
		ItemStack currentFins = ExtraEquipment.getFins(player);

		PreviousEquipment previous = PREVIOUS_EQUIPMENT.get(player);

		// ItemStack.matches compares item, count and components, so a change in damage or other
		// components also triggers a reapply.
		if (
				previous != null &&
						ItemStack.matches(previous.tank(), currentTank) &&
						ItemStack.matches(previous.fins(), currentFins)
		) {
			return;
		}

		// Removal needs the old stacks because the ids to remove are rebuilt from their modifier
		// lists.
		if (previous != null) {
			removeModifiers(player, previous.tank(), EquipmentSlot.CHEST, "o2_tank");
			removeModifiers(player, previous.fins(), EquipmentSlot.FEET, "fins");
		}

		applyModifiers(player, currentTank, EquipmentSlot.CHEST, "o2_tank");
		applyModifiers(player, currentFins, EquipmentSlot.FEET, "fins");

		// Copies are stored so that later changes to the live slot stacks cannot alter the record
		// used for the next removal.
		PREVIOUS_EQUIPMENT.put(
				player,
				new PreviousEquipment(
						currentTank.copy(),
						currentFins.copy()
				)
		);
	}

	private static void applyModifiers(
			Player player,
			ItemStack stack,
			EquipmentSlot sourceSlot,
			String extraSlotName
	) {
		if (stack.isEmpty()) {
			return;
		}

		ItemAttributeModifiers modifiers = stack.get(DataComponents.ATTRIBUTE_MODIFIERS);

		if (modifiers == null) {
			return;
		}

		// Only modifiers declared for sourceSlot are copied; a modifier declared for any other
		// slot is ignored.
		modifiers.forEach(sourceSlot, (attribute, originalModifier) -> {
			AttributeInstance instance = player.getAttribute(attribute);

			if (instance == null) {
				return;
			}

			ResourceLocation copiedId = createCopiedModifierId(
					extraSlotName,
					originalModifier.id()
			);

			// Removing first means addTransientModifier never meets an existing modifier with the
			// same id.
			instance.removeModifier(copiedId);

			instance.addTransientModifier(
					new AttributeModifier(
							copiedId,
							originalModifier.amount(),
							originalModifier.operation()
					)
			);
		});
	}

	private static void removeModifiers(
			Player player,
			ItemStack stack,
			EquipmentSlot sourceSlot,
			String extraSlotName
	) {
		if (stack.isEmpty()) {
			return;
		}

		ItemAttributeModifiers modifiers = stack.get(DataComponents.ATTRIBUTE_MODIFIERS);

		if (modifiers == null) {
			return;
		}

		modifiers.forEach(sourceSlot, (attribute, originalModifier) -> {
			AttributeInstance instance = player.getAttribute(attribute);

			if (instance == null) {
				return;
			}

			ResourceLocation copiedId = createCopiedModifierId(
					extraSlotName,
					originalModifier.id()
			);

			instance.removeModifier(copiedId);
		});
	}

	/**
	 * Example: label fins and original id minecraft:armor.boots give
	 * se:extra_equipment/fins/minecraft/armor.boots.
	 */
	private static ResourceLocation createCopiedModifierId(
			String extraSlotName,
			ResourceLocation originalId
	) {
		return ResourceLocation.fromNamespaceAndPath(
				"se",
				"extra_equipment/" + extraSlotName + "/"
						+ originalId.getNamespace() + "/"
						+ originalId.getPath()
		);
	}

	private record PreviousEquipment(
			ItemStack tank,
			ItemStack fins
	) {
	}
}
