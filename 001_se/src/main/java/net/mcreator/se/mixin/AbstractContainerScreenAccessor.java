/*
 * Reads the container screen's leftPos and topPos fields, which InventoryScreenMixin adds to its
 * slot offsets to place the frames it draws.
 */
package net.mcreator.se.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
	@Accessor("leftPos") int se$getLeftPos();

	@Accessor("topPos") int se$getTopPos();
}
