/*
 * Defines a plain material item whose only customization is the uncommon rarity tier.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WoodFlakesItem extends Item {
    public WoodFlakesItem(Properties properties) {
        super(properties.rarity(Rarity.UNCOMMON));
    }
}
