/*
 * Immutable item-and-count pair; construction rejects a null item and any count of zero or less.
 */
package net.mcreator.se.habitat;

import net.minecraft.world.item.Item;

public record HabitatMaterial(Item item, int count) {
    public HabitatMaterial {
        if (item == null) throw new IllegalArgumentException("item");
        if (count <= 0) throw new IllegalArgumentException("count must be positive");
    }
}
