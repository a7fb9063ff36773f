/*
 * Adds an oxygen-tank slot and a fins slot to the player inventory menu and routes shift-clicks
 * between them and the main inventory. The constructor injection appends both slots after the
 * vanilla slots, so they land at menu indices 46 and 47, which the constants name. The quick-move
 * injection runs before vanilla logic and cancels it only for the moves it handles; every other
 * click falls through to normal behaviour.
 */
package net.mcreator.se.mixin;

import net.mcreator.se.equipment.ExtraEquipment;
import net.mcreator.se.equipment.ExtraEquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(InventoryMenu.class)
public abstract class InventoryMenuMixin {
	/**
	 * These indices depend on the order of the two addSlot calls below; adding another slot ahead
	 * of them would shift both.
	 */
	private static final int SE_O2_MENU_SLOT = 46;
	private static final int SE_FINS_MENU_SLOT = 47;

	@Inject(method = "<init>", at = @At("TAIL"))
	private void se$addExtraEquipmentSlots(Inventory inventory, boolean active, Player owner, CallbackInfo callback) {
		AbstractContainerMenuAccessor accessor = (AbstractContainerMenuAccessor) this;
		// Inventory indices 41 and 42 and the positions 134/44 and 134/62 must match the frames
		// InventoryScreenMixin draws at the same offsets.
		accessor.se$invokeAddSlot(new ExtraEquipmentSlot(inventory, 41, 134, 44, ExtraEquipmentSlot.Type.O2_TANK));
		accessor.se$invokeAddSlot(new ExtraEquipmentSlot(inventory, 42, 134, 62, ExtraEquipmentSlot.Type.FINS));
	}

	@Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
	private void se$quickMoveExtraEquipment(Player player, int menuSlotIndex, CallbackInfoReturnable<ItemStack> callback) {
		InventoryMenu menu = (InventoryMenu) (Object) this;
		// Out-of-range indices are left for vanilla to deal with.
		if (menuSlotIndex < 0 || menuSlotIndex >= menu.slots.size()) {
			return;
		}

		Slot sourceSlot = menu.slots.get(menuSlotIndex);
		if (!sourceSlot.hasItem()) {
			return;
		}

		ItemStack movingStack = sourceSlot.getItem();
		ItemStack originalStack = movingStack.copy();
		AbstractContainerMenuAccessor accessor = (AbstractContainerMenuAccessor) this;
		boolean handled = false;
		boolean moved = false;

		// From an equipment slot the stack goes to menu slots 9 to 44, the main rows and hotbar,
		// because the end index 45 is exclusive.
		if (menuSlotIndex == SE_O2_MENU_SLOT || menuSlotIndex == SE_FINS_MENU_SLOT) {
			handled = true;
			moved = accessor.se$invokeMoveItemStackTo(movingStack, 9, 45, false);
		} else if (menuSlotIndex >= 9 && menuSlotIndex < 45) {
			if (movingStack.is(ExtraEquipment.O2_TANKS)) {
				handled = true;
				// The end bound is exclusive, so 46..47 targets only the O2 slot and 47..48 only
				// the fins slot.
				moved = accessor.se$invokeMoveItemStackTo(movingStack, SE_O2_MENU_SLOT, SE_FINS_MENU_SLOT, false);
			} else if (movingStack.is(ExtraEquipment.FINS)) {
				handled = true;
				moved = accessor.se$invokeMoveItemStackTo(movingStack, SE_FINS_MENU_SLOT, SE_FINS_MENU_SLOT + 1, false);
			}
		}

		if (!handled) {
			return;
		}

		// Returning EMPTY ends the shift-click here, so vanilla never tries another destination
		// for a handled item.
		if (!moved) {
			callback.setReturnValue(ItemStack.EMPTY);
			return;
		}

		if (movingStack.isEmpty()) {
			sourceSlot.setByPlayer(ItemStack.EMPTY);
		} else {
			sourceSlot.setChanged();
		}

		// If the count did not change, EMPTY is returned as if nothing moved.
		if (movingStack.getCount() == originalStack.getCount()) {
			callback.setReturnValue(ItemStack.EMPTY);
			return;
		}

		// Example: three tanks in slot 20 and slot 46 takes one; the count drops from 3 to 2, the
		// slot is marked changed, onTake fires and the copy with count 3 is returned.
		sourceSlot.onTake(player, movingStack);
		callback.setReturnValue(originalStack);
	}
}
