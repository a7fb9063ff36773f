/*
 * Declares a plain item whose only customization is forcing uncommon rarity.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SiliconeRubberItem extends Item {

	public SiliconeRubberItem(Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON)
				);
	}

}
