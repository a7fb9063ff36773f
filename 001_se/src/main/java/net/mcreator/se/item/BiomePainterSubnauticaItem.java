/*
 * A plain item that passes its properties through unchanged.
 */
package net.mcreator.se.item;

import net.minecraft.world.item.Item;

public class BiomePainterSubnauticaItem extends Item {
	public BiomePainterSubnauticaItem(Item.Properties properties) {
		super(properties);
	}
}
