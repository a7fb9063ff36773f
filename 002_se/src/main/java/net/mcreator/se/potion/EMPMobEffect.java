package net.mcreator.se.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EMPMobEffect extends MobEffect {

	public EMPMobEffect() {
		// Electric spark particles show while the effect is active; no attribute or tick logic
		// here.
		super(MobEffectCategory.HARMFUL, -5177361
				, mobeffectinstance -> ParticleTypes.ELECTRIC_SPARK);
	}
}
