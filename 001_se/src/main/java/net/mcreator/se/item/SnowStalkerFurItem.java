/*
 * Defines a crafting material item that differs from a plain item only in carrying the rare rarity
 * tier.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SnowStalkerFurItem extends Item {
    public SnowStalkerFurItem(Properties properties) {
        super(properties.rarity(Rarity.RARE));
    }
}
