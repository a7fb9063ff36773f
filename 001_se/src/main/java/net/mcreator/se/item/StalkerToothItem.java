/*
 * Defines a crafting material item whose only change from a plain item is the rare rarity tier.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class StalkerToothItem extends Item {
    public StalkerToothItem(Properties properties) {
        super(properties.rarity(Rarity.RARE));
    }
}
