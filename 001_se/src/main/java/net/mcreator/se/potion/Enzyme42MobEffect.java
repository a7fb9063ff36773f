/*
 * Beneficial effect that cures Khaara. When it is added and again on every tick, it removes the
 * Khaara effect and that infection's persistent tick counter.
 */
package net.mcreator.se.potion;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Enzyme42MobEffect extends MobEffect {
	public Enzyme42MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1, mobEffectInstance -> ParticleTypes.DRIPPING_HONEY);
		// Adds a flat 0.01 to max health while the effect is active.
		this.addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("se", "effect.enzyme_42_0"),
				0.01, AttributeModifier.Operation.ADD_VALUE);
	}

	@Override
	public void onEffectAdded(LivingEntity entity, int amplifier) {
		cureKhaara(entity);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		// Curing on every tick, not only when added, removes any Khaara infection gained while
		// this effect lasts.
		cureKhaara(entity);
		return true;
	}

	private static void cureKhaara(LivingEntity entity) {
		if (entity.hasEffect(SeModMobEffects.KHAARA))
			entity.removeEffect(SeModMobEffects.KHAARA);
		// The counter is removed even when no Khaara effect is present. A later infection then
		// starts from zero through KhaaraMobEffect.onEffectAdded.
		entity.getPersistentData().remove(KhaaraMobEffect.KHAARA_TICKS_TAG);
	}
}
