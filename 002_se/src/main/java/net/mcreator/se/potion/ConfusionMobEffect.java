/*
 * A harmful status effect with color -1 and no behaviour beyond that of the base effect class.
 */
package net.mcreator.se.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ConfusionMobEffect extends MobEffect {

	public ConfusionMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
