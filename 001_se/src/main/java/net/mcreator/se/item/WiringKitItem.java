/*
 * Defines a crafting material item whose only customization is the rare rarity tier.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WiringKitItem extends Item {
    public WiringKitItem(Properties properties) {
        super(properties.rarity(Rarity.RARE));
    }
}
