/*
 * Exposes AbstractContainerMenu's addSlot and moveItemStackTo through Mixin invokers, so
 * InventoryMenuMixin can append slots and run stack transfers from outside the menu's own methods.
 */
package net.mcreator.se.mixin;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractContainerMenu.class)
public interface AbstractContainerMenuAccessor {
	@Invoker("addSlot") Slot se$invokeAddSlot(Slot slot);

	@Invoker("moveItemStackTo") boolean se$invokeMoveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverse);
}
