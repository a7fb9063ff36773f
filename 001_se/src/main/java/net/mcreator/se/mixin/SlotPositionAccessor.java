/*
 * Gets and sets a slot's x and y position; @Mutable lets the setters write these fields even
 * though Slot declares them final.
 */
package net.mcreator.se.mixin;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Slot.class)
public interface SlotPositionAccessor {
	@Accessor("x") int se$getX();

	@Accessor("x")
	@Mutable
	void se$setX(int x);

	@Accessor("y") int se$getY();

	@Accessor("y")
	@Mutable
	void se$setY(int y);
}
