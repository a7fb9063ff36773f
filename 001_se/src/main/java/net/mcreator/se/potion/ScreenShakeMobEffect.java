/*
 * Neutral effect with tint 5858159; it has no behavior and no modifiers.
 */
package net.mcreator.se.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScreenShakeMobEffect extends MobEffect {
	public ScreenShakeMobEffect() {
		super(MobEffectCategory.NEUTRAL, 5858159);
	}
}
