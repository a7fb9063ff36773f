/*
 * Beneficial effect with tint -5952982 and crimson spore particles; it defines no ticks or
 * attribute modifiers.
 */
package net.mcreator.se.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;

public class HeatedMobEffect extends MobEffect {
	public HeatedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -5952982, mobEffectInstance -> ParticleTypes.CRIMSON_SPORE);
	}
}
