/*
 * Neutral effect with tint -1; it has no behavior and no modifiers.
 */
package net.mcreator.se.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TelepathicMessageMobEffect extends MobEffect {
	public TelepathicMessageMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
