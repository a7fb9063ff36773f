/*
 * An inventory slot that accepts only items with the tank tag or the fins tag. Which tag applies
 * is chosen by the Type given at construction. Both stack size overrides cap the slot at one item.
 */
package net.mcreator.se.equipment;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExtraEquipmentSlot extends Slot {
	public enum Type {
		O2_TANK,
		FINS
	}

	private final Type type;

	public ExtraEquipmentSlot(Container container, int slot, int x, int y, Type type) {
		super(container, slot, x, y);
		this.type = type;
	}

	@Override
	public boolean mayPlace(ItemStack stack) {
		// The switch covers every Type constant, so adding a constant requires adding a case here.
		return switch (type) {
			case O2_TANK -> stack.is(ExtraEquipment.O2_TANKS);
			case FINS -> stack.is(ExtraEquipment.FINS);
		};
	}

	@Override
	public boolean mayPickup(Player player) {
		return true;
	}

	@Override
	public int getMaxStackSize() {
		return 1;
	}

	@Override
	public int getMaxStackSize(ItemStack stack) {
		return 1;
	}

	public Type getType() {
		return type;
	}
}
